/*
 * Loads one page of team data for a MyTeamInterface view. Each call builds a ProgressSubscriber,
 * adds it to the presenter's CompositeDisposable, and then hands it to the HttpMethods singleton
 * with the page number. Code 0 sends the cast payload to onSuccess. Other codes, and onError with
 * the localized failure string, go to onFailure.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.MyTeamBean;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.MyTeamInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class MyTeamPresenter extends BasePresenter<MyTeamInterface> {
    ProgressSubscriber progressSubscriber;
    Context context;
    private CompositeDisposable compositeDisposable;

    public MyTeamPresenter(MyTeamInterface view, Context con) {
        super(view);
        context = con;
        compositeDisposable = new CompositeDisposable();
    }

    public void getMyTeamData(int page) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RetrofitResult<MyTeamBean>>() {
            @Override
            public void onNext(RetrofitResult bean) {
                try {
                    if (bean.getCode() == 0) {
                        // Because the parameter is a raw RetrofitResult, getData returns Object
                        // and needs this cast. A mismatched payload throws ClassCastException,
                        // which the catch prints and swallows.
                        mvpView.onSuccess((MyTeamBean) bean.getData());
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
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        // page is forwarded without checks. Zero or negative values reach HttpMethods unchanged.
        HttpMethods.getInstance().getMyTeamData(progressSubscriber, page);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
