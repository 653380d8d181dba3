/*
 * Asks the server for a new token and hands the result to the view. It follows the same
 * subscriber, composite and detach pattern as the other presenters, with a single request.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.RefreshTokenBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.BecomeAnchorSuccessInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class BecomeAnchorSuccessPresenter extends BasePresenter<BecomeAnchorSuccessInterface> {
    private CompositeDisposable compositeDisposable;
    ProgressSubscriber progressSubscriber;
    Context context;

    public BecomeAnchorSuccessPresenter(BecomeAnchorSuccessInterface mvpView, Context context) {
        super(mvpView);
        this.context=context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * On code 0 the whole RefreshTokenBean goes to onSuccessNewToken, so the view reads the token
     * from it; a non-zero code sends the server message to onFailure instead.
     */
    public void  refreshToken(){
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RefreshTokenBean>() {
            @Override
            public void onNext(RefreshTokenBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSuccessNewToken(bean);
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
                    // Failures without a server reply show the generic failure string, since there
                    // is no message to pass on.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        // Registered before the call starts, so detachView cancels it even if the reply has not
        // yet arrived.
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
