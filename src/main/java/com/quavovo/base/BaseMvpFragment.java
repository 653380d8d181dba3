/*
 * Fragment base that creates a presenter for each view in onViewCreated and detaches it in
 * onDestroyView, so a rebuilt view gets a new presenter.
 */
package com.quavovo.base;

import android.os.Bundle;
import android.view.View;

/**
 * The type Base mvp fragment.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {
    protected P mvpPresenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs before onActivityCreated, so mvpPresenter is already set when onInitView is
        // called.
        mvpPresenter = createPresenter();
    }

    protected abstract P createPresenter();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }
}
