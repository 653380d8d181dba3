/*
 * Runs the requests of the personal certification screen: fetching upload parameters, reading the
 * user's current certification state and submitting certification details. Each method sends one
 * call through HttpMethods with a ProgressSubscriber. Its onNext treats code 0 as success and
 * otherwise passes the server's message to onFailure, and its onError shows the localized failure
 * string. All subscribers go into one CompositeDisposable, which detachView clears to cancel
 * requests still in flight.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.google.gson.Gson;
import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.OssBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.entity.UserCertBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.AuthenticationInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

/*
 *   进行个人认证时调用的mvp
 * */
public class AuthenticationPresenter extends BasePresenter<AuthenticationInterface> {
    Context context;
    private CompositeDisposable compositeDisposable;
    /**
     * Replaced on every call. Earlier subscribers are still tracked by compositeDisposable, and
     * cancellation goes through that.
     */
    ProgressSubscriber progressSubscriber;


    public AuthenticationPresenter(AuthenticationInterface baseView, Context context) {
        super(baseView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }


    //获取阿里云的各种参数
    public void getosskey() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<OssBean>() {
            @Override
            public void onNext(OssBean ossBean) {
                // An exception from a null bean or from the view callback is printed and
                // swallowed, which leaves the view without any callback for that request.
                try {
                    if (ossBean.getCode() == 0) {
                        // The whole OssBean goes to onSuccess, while the other two calls here pass
                        // on only part of their reply or nothing.
                        mvpView.onSuccess(ossBean);
                    } else {
                        mvpView.onFailure(ossBean.getMsg());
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
        HttpMethods.getInstance().getosskey(progressSubscriber);
    }

    //用户认证时，获取用户的认证情况
    public void getusercert() {
        progressSubscriber = new ProgressSubscriber<UserCertBean>(new SubscriberOnNextListener<UserCertBean>() {
            @Override
            public void onNext(UserCertBean userCertBean) {
                try {
                    if (userCertBean.getCode() == 0) {
                        // On code 0 only the cert info section reaches the view.
                        mvpView.onSuccessUserCert(userCertBean.getCertInfo());

                    } else {
                        mvpView.onFailure(userCertBean.getMsg());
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
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getusercert(progressSubscriber);
    }

    //提交用户认证信息
    public void submitUsercert(Map<String, String> map) {
        // Null becomes an empty map, so the body is {} rather than null.
        if (map == null) {
            map = new HashMap<>();
        }
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean statusBean) {
                try {
                    if (statusBean.getCode() == 0) {
                        // onSuccessSave receives no data, so the submitted values are not passed
                        // back to the view.
                        mvpView.onSuccessSave();
                    } else {
                        mvpView.onFailure(statusBean.getMsg());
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
        // Tracked before the request starts, so detachView can cancel it from here on.
        compositeDisposable.add(progressSubscriber);
        Gson gson = getGson();
        // Each map entry becomes a JSON string property. For example, "k" -> "v" becomes
        // {"k":"v"}, which getBody then wraps for the request.
        String route = gson.toJson(map);
        HttpMethods.getInstance().submitUsercert(progressSubscriber, getBody(route));
    }

    @Override
    public void detachView() {
        // clear, unlike dispose, keeps the composite reusable, so requests issued after detaching
        // are still added and still run.
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
