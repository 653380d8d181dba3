/*
 * Sends the two login-screen requests and reports their results to LoginInterface. One asks for an
 * SMS code for a phone number and the other logs in with a username and password. Each builds a
 * listener where code 0 leads to the success callback and any other code, or a transport failure,
 * leads to onFailure with either the server's message or the generic failure string. The listener
 * is wrapped in a ProgressSubscriber, tracked in the CompositeDisposable and run through
 * HttpMethods. detachView cancels whatever is still pending.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.LoginBean;
import com.quavovo.entity.SmsCodeBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.LoginInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class Loginpresenter extends BasePresenter<LoginInterface> {

    /**
     * Kept only to resolve the failure string in onError.
     */
    Context context;
    private CompositeDisposable compositeDisposable;
    /**
     * Replaced by each call, so only the latest request is held here; the composite tracks all of
     * them.
     */
    ProgressSubscriber progressSubscriber;

    public Loginpresenter(LoginInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * cache is forwarded as an int without being interpreted here.
     */
    public void getsmsCode(String phone, int cache) {
        SubscriberOnNextListener<SmsCodeBean> SubscriberOnNextListener = new SubscriberOnNextListener<SmsCodeBean>() {
            @Override
            public void onNext(SmsCodeBean smsCodeBean) {
                try {
                    if (smsCodeBean.getCode() == 0) {
                        // The view receives the SMS code value from the response, not the whole
                        // bean.
                        mvpView.OnSuccessCode(smsCodeBean.getSmCode());
                    } else {
                        mvpView.onFailure(smsCodeBean.getMsg());
                    }
                } catch (Exception e) {
                    // Errors from the view callback are printed and swallowed, so they never reach
                    // the subscriber.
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
        // Registered before HttpMethods starts the request, so a detach at any later point cancels
        // it.
        progressSubscriber = new ProgressSubscriber(SubscriberOnNextListener, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getsmsCode(progressSubscriber, phone, cache);
    }

    public void login(String username, String password) {
        SubscriberOnNextListener<LoginBean> SubscriberOnNextListener = new SubscriberOnNextListener<LoginBean>() {
            @Override
            public void onNext(LoginBean loginBean) {
                try {
                    if (loginBean.getCode() == 0) {
                        // The whole LoginBean is passed on, leaving it to the view to read
                        // whatever fields it needs.
                        mvpView.onSuccesslogin(loginBean);
                    } else {
                        mvpView.onFailure(loginBean.getMsg());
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
        progressSubscriber = new ProgressSubscriber(SubscriberOnNextListener, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().login(progressSubscriber, username, password);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
