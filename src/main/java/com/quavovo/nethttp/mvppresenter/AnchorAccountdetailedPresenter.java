/*
 * Fetches one page of the anchor account detail list and passes its entries to the
 * AnchorAccountdetailedInterface view on code 0, or the server message otherwise. The subscriber
 * is kept in a CompositeDisposable that detachView clears.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.AnchorAccountDetailedBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.AnchorAccountdetailedInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 主播账户明细
 */
public class AnchorAccountdetailedPresenter extends BasePresenter<AnchorAccountdetailedInterface> {

    private CompositeDisposable compositeDisposable;
    ProgressSubscriber progressSubscriber;
    Context context;

    public AnchorAccountdetailedPresenter(AnchorAccountdetailedInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }


    /**
     * 获取主播账户明细
     *
     * @param page 页数
     */
    public void getanchoraccountdetailed(int page) {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<AnchorAccountDetailedBean>() {
            @Override
            public void onNext(AnchorAccountDetailedBean data) {
                try {
                    if (data.getCode() == 0) {
                        // Unwraps two levels, the page and then its data; if the page is missing,
                        // the exception is caught below and the view gets neither callback.
                        mvpView.onSuccess(data.getPage().getData());
                    } else {
                        mvpView.onFailure(data.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    // Errors reaching onError show the generic failure string from resources.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        // Registered first so that clearing on detach also covers this request while it runs.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getanchoraccountdetailed(progressSubscriber, page);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
