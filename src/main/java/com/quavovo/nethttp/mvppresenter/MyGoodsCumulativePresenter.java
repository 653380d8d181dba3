/*
 * Loads earnings data for the MyGoodsCumulativeInterface view. getMyEarnings fetches a
 * GoodsCumulativaEarningsBean and getMyEarningsList fetches one page of entries, both via the
 * HttpMethods singleton. Each wraps its listener in a ProgressSubscriber typed over
 * RetrofitResult, registers it in compositeDisposable and starts the call. Code 0 delivers the
 * cast data to a success callback and other codes pass msg to onFailure. A transport error passes
 * the failure string resource to onFailure.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.GoodsCumulativaEarningsBean;
import com.quavovo.entity.GoodsCumulativaEarningsListBean;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.MyGoodsCumulativeInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 投资累计相关
 */
public class MyGoodsCumulativePresenter extends BasePresenter<MyGoodsCumulativeInterface> {
    Context context;
    ProgressSubscriber progressSubscriber;
    private CompositeDisposable compositeDisposable;

    public MyGoodsCumulativePresenter(MyGoodsCumulativeInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }
    /**
     * onNext receives a raw RetrofitResult, so getData() is an Object that must be cast to
     * GoodsCumulativaEarningsBean. A wrong type throws ClassCastException, which the catch prints
     * and swallows, and the view gets no callback.
     */
    public void getMyEarnings() {
        progressSubscriber = new ProgressSubscriber<RetrofitResult<GoodsCumulativaEarningsBean>>(new SubscriberOnNextListener<RetrofitResult<GoodsCumulativaEarningsBean>>() {
            @Override
            public void onNext(RetrofitResult data) {
                try {
                    if (data.getCode() == 0) {
                        mvpView.onSuccess((GoodsCumulativaEarningsBean) data.getData());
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
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getMyEarnings(progressSubscriber);
    }
    /**
     * Follows the getMyEarnings pattern, with the data cast to GoodsCumulativaEarningsListBean.
     * This request alone uses true as the third ProgressSubscriber argument. curr goes to
     * HttpMethods unchanged.
     */
    public void getMyEarningsList(int curr){
        progressSubscriber = new ProgressSubscriber<RetrofitResult<GoodsCumulativaEarningsListBean>>(new SubscriberOnNextListener<RetrofitResult<GoodsCumulativaEarningsListBean>>() {
            @Override
            public void onNext(RetrofitResult data) {
                try {
                    if (data.getCode() == 0) {
                        mvpView.onSuccessList((GoodsCumulativaEarningsListBean) data.getData());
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
                    // Context supplies the text because a transport error carries no server msg.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getMyEarningsList(progressSubscriber,curr);
    }

    /**
     * clear() rather than dispose() leaves the container able to track requests made afterwards.
     */
    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
