/*
 * Fetches two live-stream listings from the server, a top list and a paged list, and passes each
 * result to the attached view. Each request builds a listener. That listener sends a response with
 * code 0 to a success callback, and any other code or a transport error to onFailure. It is
 * wrapped in a ProgressSubscriber, registered in the shared CompositeDisposable and then handed to
 * the HttpMethods singleton. detachView clears the composite, so requests still pending stop
 * calling back into the view.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.LiveNewListBean;
import com.quavovo.entity.LiveNewTopBean;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.LiveNewInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class LiveNewPresenter extends BasePresenter<LiveNewInterface> {
    /**
     * Used only to read the generic failure text when a request errors.
     */
    Context context;
    /**
     * Collects every subscriber this presenter starts, so detachView can cancel them all in one
     * call.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Reassigned by each request, so it refers only to the most recently started one; the
     * composite keeps track of the rest.
     */
    ProgressSubscriber progressSubscriber;

    public LiveNewPresenter(LiveNewInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    public void getLivelistTop() {
        SubscriberOnNextListener<RetrofitResult<List<LiveNewTopBean>>> SubscriberOnNextListener = new SubscriberOnNextListener<RetrofitResult<List<LiveNewTopBean>>>() {
            @Override
            public void onNext(RetrofitResult<List<LiveNewTopBean>> homeViewBean) {
                try {
                    // Code 0 means the data is usable; any other code shows the server's message
                    // instead.
                    if (homeViewBean.getCode() == 0) {
                        mvpView.onSuccess(homeViewBean.getData());
                    } else {
                        mvpView.onFailure(homeViewBean.getMsg());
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
        // Registered before the call starts, so a detach at any moment after this line still
        // cancels the request.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getLivelistTop(progressSubscriber);
    }

    /**
     * page is forwarded unchanged to HttpMethods; no range check is made here.
     */
    public void getLiveList(int page) {
        SubscriberOnNextListener<RetrofitResult<LiveNewListBean>> SubscriberOnNextListener = new SubscriberOnNextListener<RetrofitResult<LiveNewListBean>>() {
            @Override
            public void onNext(RetrofitResult<LiveNewListBean> homeViewBean) {
                try {
                    if (homeViewBean.getCode() == 0) {
                        mvpView.onSuccessList(homeViewBean.getData());
                    } else {
                        mvpView.onFailure(homeViewBean.getMsg());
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
        HttpMethods.getInstance().getLiveList(progressSubscriber, page);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
