/*
 * Activity base that builds its presenter after the base onCreate and detaches it in onDestroy
 * when one exists.
 */
package com.quavovo.base;

import android.os.Bundle;

/**
 * 带有mvp的baseactivity
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {
    protected P mvpPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 创建presenter
        mvpPresenter = createPresenter();
    }

    /**
     * Called after BaseActivity's setup, so onInitData overrides run while mvpPresenter is still
     * null.
     */
    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }
}
