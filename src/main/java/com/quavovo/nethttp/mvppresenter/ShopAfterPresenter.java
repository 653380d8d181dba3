/*
 * Fetches one page of after-sale orders for a ShopAfterInterface view. getanchorafterorder
 * registers a new subscriber in compositeDisposable and starts HttpMethods.getanchorafterorder
 * with it. A code 0 reply passes the page together with the server's nowTime to onSuccess, other
 * codes and errors go to onFailure, and detachView clears the pending requests.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.ShopAfterOrderBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.ShopAfterInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class ShopAfterPresenter extends BasePresenter<ShopAfterInterface> {

    /**
     * Replaced on each call; earlier subscribers are still tracked, so detaching cancels them too.
     */
    ProgressSubscriber progressSubscriber;
    Context context;
    private CompositeDisposable compositeDisposable;

    public ShopAfterPresenter(ShopAfterInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();

    }

    public void getanchorafterorder(int pageNow) {

        progressSubscriber = new ProgressSubscriber<ShopAfterOrderBean>(new SubscriberOnNextListener<ShopAfterOrderBean>() {
            @Override
            public void onNext(ShopAfterOrderBean data) {
                try {

                    // The view receives both the page and getNowTime() in one call, so it can use
                    // the server's time alongside the orders.
                    if (data.getCode() == 0) {
                        mvpView.onSuccess(data.getPage(),data.getNowTime());
                    } else {
                        mvpView.onFailure(data.getMsg());
                    }

                } catch (Exception e) {
                    // Failures inside the callback, including from the view, are printed and go no
                    // further.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    // A request error gives the view only the generic R.string.failure text.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getanchorafterorder(progressSubscriber, pageNow);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
