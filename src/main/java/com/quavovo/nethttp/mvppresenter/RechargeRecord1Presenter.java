/*
 * Loads one page of the recharge history for its view. getRecharge registers a ProgressSubscriber
 * in compositeDisposable, asks HttpMethods for the page, and on success unwraps the generic
 * RetrofitResult reply into a RechargeRecord1Bean. detachView cancels pending requests by clearing
 * the composite.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.RechargeRecord1Bean;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.RechargeRecord1Interface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Des:充值记录页业务类
 */

public class RechargeRecord1Presenter extends BasePresenter<RechargeRecord1Interface> {

    private CompositeDisposable compositeDisposable;
    ProgressSubscriber progressSubscriber;
    Context context;

    public RechargeRecord1Presenter(RechargeRecord1Interface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * 获取充值记录
     *
     * @param page
     */
    public void getRecharge(int page) {
        // The page number is passed to HttpMethods unchanged; nothing here checks its range.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RetrofitResult<RechargeRecord1Bean>>() {
            // The parameter is the raw RetrofitResult, so getData returns Object and must be cast.
            // A wrong type would throw ClassCastException, which the catch below prints and
            // swallows without telling the view.
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                try {
                    if (retrofitResult.getCode() == 0) {
                        mvpView.onSuccess((RechargeRecord1Bean) retrofitResult.getData());
                    } else {
                        mvpView.onFailure(retrofitResult.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    // A transport failure shows the generic failure string, since no server
                    // message exists.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        // Added before the request starts, so a detach in mid-request still cancels it.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getRecharge(progressSubscriber, page);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
