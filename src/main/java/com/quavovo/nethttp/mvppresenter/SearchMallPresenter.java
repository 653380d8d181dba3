/*
 * Runs a paged keyword search and hands the outcome to a SearchMallInterface view. getsearchdata
 * builds a subscriber whose callbacks turn the reply into onSuccess or onFailure. It registers
 * that subscriber in compositeDisposable and then starts the request through the HttpMethods
 * singleton, so detachView can drop any reply still pending.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.ShoppingDefaultBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.SearchMallInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class SearchMallPresenter extends BasePresenter<SearchMallInterface> {

    /**
     * Holds only the latest request's subscriber; each call replaces it, while earlier ones stay
     * tracked in compositeDisposable.
     */
    ProgressSubscriber progressSubscriber;
    Context context;
    private CompositeDisposable compositeDisposable;

    public SearchMallPresenter(SearchMallInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();

    }

    public void getsearchdata(String keywords, int pageNow, int pageSize) {

        progressSubscriber = new ProgressSubscriber<ShoppingDefaultBean>(new SubscriberOnNextListener<ShoppingDefaultBean>() {
            @Override
            public void onNext(ShoppingDefaultBean data) {
                try {

                    // Only code 0 counts as success and passes the page on; any other code
                    // forwards the server's msg to the view. Exceptions thrown here are printed
                    // and swallowed.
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
                    // Errors reach this callback without detail, so the view gets the fixed
                    // R.string.failure text.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        // Registered before the request starts, so a detachView that comes before the reply can
        // still cancel it.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getSearchMalldata(progressSubscriber, keywords, pageNow, pageSize);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
