/*
 * Fetches one page of a list for a device id and hands the result's data to the view. The reply
 * arrives as a generic RetrofitResult wrapping a CheapBuyBean. As in the other presenters, code 0
 * means success and any other code sends the message to onFailure.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.CheapBuyBean;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.CleapBuyInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class CleapBuyPresenter extends BasePresenter<CleapBuyInterface> {
    private CompositeDisposable compositeDisposable;
    ProgressSubscriber progressSubscriber;
    Context context;

    public CleapBuyPresenter(CleapBuyInterface mvpView, Context context) {
        super(mvpView);
        this.context=context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * deviceId and page go unchanged to HttpMethods with no check here. On code 0, getData()
     * yields the CheapBuyBean that onSuccess receives.
     */
    public void getCleapBuyList(String deviceId,int page){
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RetrofitResult<CheapBuyBean>>() {
            @Override
            public void onNext(RetrofitResult<CheapBuyBean> paiPinBeanBaseResult) {
                try {
                    if (paiPinBeanBaseResult.getCode() == 0) {
                        mvpView.onSuccess(paiPinBeanBaseResult.getData());
                    } else {
                        mvpView.onFailure(paiPinBeanBaseResult.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    // Without a reply body there is no server message, so the generic failure
                    // string is shown.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getCleapBuyList(progressSubscriber,deviceId,page);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
