/*
 * Loads one page of items for a category and delivers it to a ShoppingDefaultInterface view.
 * getdata creates a subscriber, stores it in compositeDisposable and starts
 * HttpMethods.getcategorytwo. The reply's code decides between onSuccess with the page and
 * onFailure with a message. The caller chooses the subscriber flag for each request.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.ShoppingDefaultBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.ShoppingDefaultInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class ShoppingDefaultPresenter extends BasePresenter<ShoppingDefaultInterface> {

    /**
     * Reassigned per request; compositeDisposable keeps the earlier ones for cancellation.
     */
    ProgressSubscriber progressSubscriber;
    Context context;
    private CompositeDisposable compositeDisposable;

    public ShoppingDefaultPresenter(ShoppingDefaultInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();

    }

    /**
     * `is` is not used for the query; it only becomes the subscriber's flag below.
     */
    public void getdata(String categoryId, int pageNow, int pageSize,boolean is) {

        progressSubscriber = new ProgressSubscriber<ShoppingDefaultBean>(new SubscriberOnNextListener<ShoppingDefaultBean>() {
            @Override
            public void onNext(ShoppingDefaultBean data) {
                try {

                    // Only code 0 counts as success; any other code sends the server's msg to
                    // onFailure.
                    if (data.getCode() == 0) {
                        mvpView.onSuccess(data.getPage());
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
                    // Errors reach the view as the fixed failure string, never the underlying
                    // cause.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, is);
        compositeDisposable.add(progressSubscriber);
        // categoryId, pageNow and pageSize are sent as given to getcategorytwo.
        HttpMethods.getInstance().getcategorytwo(progressSubscriber, categoryId, pageNow, pageSize);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
