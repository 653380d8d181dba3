/*
 * Loads one page of shop orders filtered by an order type and forwards the result to a
 * ShopOrderInterface view. getshopOrderdata builds a subscriber that maps code 0 to onSuccess and
 * everything else to onFailure. It tracks the subscriber in compositeDisposable, then hands it to
 * HttpMethods.getshopOrderdata.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.ShopOrderBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.ShopOrderInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class ShopOrderPresenter extends BasePresenter<ShopOrderInterface> {

    /**
     * Only the last request's subscriber is kept here; compositeDisposable keeps them all for
     * cancellation.
     */
    ProgressSubscriber progressSubscriber;
    Context context;
    private CompositeDisposable compositeDisposable;

    public ShopOrderPresenter(ShopOrderInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();

    }

    /**
     * orderType and pageNow are passed through unchanged to the HTTP layer.
     */
    public void getshopOrderdata(String orderType, int pageNow) {

        progressSubscriber = new ProgressSubscriber<ShopOrderBean>(new SubscriberOnNextListener<ShopOrderBean>() {
            @Override
            public void onNext(ShopOrderBean data) {
                try {

                    // Code 0 sends getPage() to the view; other codes send the server's msg
                    // instead.
                    if (data.getCode() == 0) {
                        mvpView.onSuccess(data.getPage());
                    } else {
                        mvpView.onFailure(data.getMsg());
                    }

                } catch (Exception e) {
                    // Exceptions from the reply or the view end here and are only printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    // The fixed failure string replaces whatever error occurred, so the view never
                    // sees the cause.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        // Adding before the request starts keeps every in-flight order request cancellable by
        // detachView.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getshopOrderdata(progressSubscriber, orderType, pageNow);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
