/*
 * Backs the recharge screen with a single request. recharge serializes the given map to JSON,
 * sends it through HttpMethods and reports either the payment data or an error to the
 * RechargeInterface view. The subscriber joins compositeDisposable before the call, so detachView
 * can cancel it.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.ToRechargeBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.RechargeInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Des:充值页业务类
 */

public class RechargePresenter extends BasePresenter<RechargeInterface> {

    /**
     * Collects every recharge subscriber so that detachView can cancel them all.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Overwritten by each recharge call, so only the latest subscriber is kept here.
     */
    ProgressSubscriber progressSubscriber;
    Context context;

    public RechargePresenter(RechargeInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * 充值
     *
     * @param maps
     */
    public void recharge(Map<String, Object> maps) {
        // A null map becomes an empty map, which Gson writes as {}.
        if (maps == null) maps = new HashMap<>();
        // On code 0 the pay data from the reply goes to onSuccess; any other code passes the
        // server message to onFailure.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<ToRechargeBean>() {
            @Override
            public void onNext(ToRechargeBean statusBean) {
                try {
                    if (statusBean.getCode() == 0) {
                        mvpView.onSuccess(statusBean.getPayData());
                    } else {
                        mvpView.onFailure(statusBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    // A transport error has no server message, so the failure string resource is
                    // used instead.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        // The map goes out as a JSON request body built by getBody.
        String jsonStr = getGson().toJson(maps);
        HttpMethods.getInstance().recharge(progressSubscriber, getBody(jsonStr));
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
