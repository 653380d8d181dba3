/*
 * Loads shipment tracking for the logistics screen. It fetches tracking for one express number
 * through two different endpoints, and the list of expresses for an order. Each request makes a
 * listener that sends code-0 results to a LogisticsInterface success callback and other codes or
 * errors to onFailure. The listener is wrapped in a ProgressSubscriber, added to the shared
 * CompositeDisposable, and the call is then started through HttpMethods. Both express-number
 * methods hand their track data to the same OnSuccess callback, so the view cannot tell which
 * endpoint answered. detachView clears the composite so late responses are dropped.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.LogisticsBean;
import com.quavovo.entity.LogisticsMultipleBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.LogisticsInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class LogisticsPresenter extends BasePresenter<LogisticsInterface> {
    /**
     * Used only to read the failure string resource in onError.
     */
    Context context;
    /**
     * Every request's subscriber is added here, so detachView can cancel all of them at once.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Holds only the last subscriber started; earlier ones are reachable only through the
     * composite.
     */
    ProgressSubscriber progressSubscriber;

    public LogisticsPresenter(LogisticsInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    public void getlogisticedata(String expressNo) {
        SubscriberOnNextListener<LogisticsBean> SubscriberOnNextListener = new SubscriberOnNextListener<LogisticsBean>() {
            @Override
            public void onNext(LogisticsBean data) {
                try {
                    // Code 0 sends the track data to the view; any other code sends the server's
                    // message to onFailure instead.
                    if (data.getCode() == 0) {
                        mvpView.OnSuccess(data.getTrackData());
                    } else {
                        mvpView.onFailure(data.getMsg());
                    }
                } catch (Exception e) {
                    // Exceptions thrown by the view are printed and swallowed here.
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
        };
        // Added to the composite before the request starts, so detaching mid-request cancels it.
        progressSubscriber = new ProgressSubscriber(SubscriberOnNextListener, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getlogisticedata(progressSubscriber, expressNo);
    }

    /**
     * Parses the reply as a LogisticsBean and handles it exactly as getlogisticedata does; only
     * the HttpMethods endpoint differs.
     */
    public void getlogisticeMultipledata(String expressNo) {
        SubscriberOnNextListener<LogisticsBean> SubscriberOnNextListener = new SubscriberOnNextListener<LogisticsBean>() {
            @Override
            public void onNext(LogisticsBean data) {
                try {
                    if (data.getCode() == 0) {
                        // Same callback as the single-number lookup, so the view shows both
                        // results the same way.
                        mvpView.OnSuccess(data.getTrackData());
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
        };
        progressSubscriber = new ProgressSubscriber(SubscriberOnNextListener, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getlogisticeMultipledata(progressSubscriber, expressNo);
    }

    /**
     * Takes an order id rather than an express number and returns a list instead of a single
     * track.
     */
    public void getlogisticeMultiple(String orderId) {
        SubscriberOnNextListener<LogisticsMultipleBean> SubscriberOnNextListener = new SubscriberOnNextListener<LogisticsMultipleBean>() {
            @Override
            public void onNext(LogisticsMultipleBean androidRes) {
                try {
                    if (androidRes.getCode() == 0) {
                        // Only the express list reaches the view, through its own callback
                        // separate from OnSuccess.
                        mvpView.onSuccessMyutiple(androidRes.getExpressList());
                    } else {
                        mvpView.onFailure(androidRes.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    // A transport failure gives the view only the generic failure text, not the
                    // cause.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        progressSubscriber = new ProgressSubscriber(SubscriberOnNextListener, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getlogisticeMultiple(progressSubscriber, orderId);
    }

    @Override
    public void detachView() {
        // super.detachView runs first, then the composite is cleared, cancelling any lookup still
        // in flight.
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
