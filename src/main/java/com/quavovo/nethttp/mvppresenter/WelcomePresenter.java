/*
 * Asks the server for a new token for the welcome screen. refreshToken registers a
 * ProgressSubscriber in compositeDisposable and passes it to HttpMethods. The listener gives the
 * view the whole RefreshTokenBean on code 0 and the server message on any other code. detachView
 * cancels the request if the screen closes first.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.RefreshTokenBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.WelcomeInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class WelcomePresenter extends BasePresenter<WelcomeInterface> {
    Context context;
    ProgressSubscriber progressSubscriber;

    private CompositeDisposable compositeDisposable;

    public WelcomePresenter(WelcomeInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * 刷新token
     */
    public void refreshToken() {
        // The method takes no arguments; whatever the request sends is decided inside
        // HttpMethods.refreshToken.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RefreshTokenBean>() {
            @Override
            public void onNext(RefreshTokenBean refreshTokenBean) {
                try {
                    if (refreshTokenBean.getCode() == 0) {
                        // The full bean is passed on, leaving it to the view to read and store the
                        // new token.
                        mvpView.onSuccessNewToken(refreshTokenBean);
                    } else {
                        mvpView.onFailure(refreshTokenBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    // Every error reported through onError shows R.string.failure, whatever its
                    // cause.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().refreshToken(progressSubscriber);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
