/*
 * Fetches one page of the home hot-money list for its view. getHotmoneyList wraps the response
 * handling in a ProgressSubscriber, tracks it in compositeDisposable and hands it to the
 * HttpMethods singleton. Code 0 delivers the whole bean to onHotListSuccess. Other codes, and
 * transport errors, reach onFailure, and detachView clears the composite.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.HomeHotmoneyBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.HomeHotmoneyInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class HomeHotmoneyPresent extends BasePresenter<HomeHotmoneyInterface> {
    /**
     * Overwritten by every getHotmoneyList call, while older subscribers remain in
     * compositeDisposable.
     */
    ProgressSubscriber progressSubscriber;
    Context context;

    private CompositeDisposable compositeDisposable;

    public HomeHotmoneyPresent(HomeHotmoneyInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    public void getHotmoneyList(int page) {
        progressSubscriber = new ProgressSubscriber<HomeHotmoneyBean>(new SubscriberOnNextListener<HomeHotmoneyBean>() {
            @Override
            public void onNext(HomeHotmoneyBean bean) {
                // A null bean, or an exception from the view callback, is caught and printed, and
                // the view gets no callback.
                try {
                    if (bean.getCode() == 0) {
                        mvpView.onHotListSuccess(bean);
                    } else {
                        mvpView.onFailure(bean.getMsg());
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
        }, context, true);

        // Added before the request starts, so a detach during the request cancels it.
        compositeDisposable.add(progressSubscriber);

        // The page number goes to HttpMethods as given; the caller keeps track of paging.
        HttpMethods.getInstance().getHotmoneyList(progressSubscriber, page);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
