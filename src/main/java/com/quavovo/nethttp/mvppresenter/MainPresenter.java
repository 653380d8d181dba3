/*
 * Sends the requests behind MainInterface (user and supplier chat info, the storage key, the app
 * version and a location save) through the HttpMethods singleton, and passes each reply to the
 * view. Each request method follows the same steps: it wraps a listener in a ProgressSubscriber,
 * registers that subscriber in compositeDisposable, then starts the call with it. A reply with
 * code 0 goes to a success callback. Any other code sends the server's msg to a failure callback,
 * and a transport error sends the localized failure string instead.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.OssBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.entity.UpGradeBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.MainInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 主Presenter
 */
public class MainPresenter extends BasePresenter<MainInterface> {


    Context context;
    /**
     * Holds only the subscriber of the latest request, because each call overwrites it.
     * compositeDisposable still holds every earlier subscriber, so those can be cancelled too.
     */
    ProgressSubscriber progressSubscriber;
    /**
     * Collects the subscriber of every request so detachView can cancel them all at once. It is
     * created in the constructor, so it is set before any request method can run.
     */
    private CompositeDisposable compositeDisposable;

    public MainPresenter(MainInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * On code 0 only the userInfo part of the ChatBean reaches onSuccess. An exception thrown by a
     * getter or by the view callback is printed and dropped, so it never reaches the subscriber.
     */
    public void getRongyunUserInfo(String userId) {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<ChatBean>() {
            @Override
            public void onNext(ChatBean chatBean) {
                try {
                    if (chatBean.getCode() == 0) {
                        mvpView.onSuccess(chatBean.getUserInfo());
                    } else {
                        mvpView.onFailure(chatBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    // A transport error carries no server msg, so the text comes from the app's
                    // string resources. For that lookup, context must still be usable when the
                    // error arrives.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        // The subscriber is registered before the call starts, so it is tracked from the first
        // moment. A clear() in detachView can then cancel it even if no reply has come yet.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getRongyunUserInfo(progressSubscriber, userId);
    }

    /**
     * Only a nonzero code is passed on to the view, as onFailure with the server's msg. A code of
     * 0 produces no view callback.
     */
    public void getRongyunSupplierInfo(String userId) {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<ChatBean>() {
            @Override
            public void onNext(ChatBean chatBean) {
                try {
                    if (chatBean.getCode() != 0) {
                        mvpView.onFailure(chatBean.getMsg());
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
        HttpMethods.getInstance().getRongyunSupplierInfo(progressSubscriber, userId);
    }

    /**
     * On code 0 the whole OssBean, not one field of it, goes to onSuccessOssKey.
     */
    public void getosskey() {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<OssBean>() {
            @Override
            public void onNext(OssBean chatBean) {
                try {
                    if (chatBean.getCode() == 0) {
                        mvpView.onSuccessOssKey(chatBean);
                    } else {
                        mvpView.onFailure(chatBean.getMsg());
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

    /**
     * On code 0 only the version part of the UpGradeBean is handed to onSuccessUpgrade.
     */
    public void updateApp() {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<UpGradeBean>() {
            @Override
            public void onNext(UpGradeBean data) {
                try {
                    if (data.getCode() == 0) {
                        mvpView.onSuccessUpgrade(data.getVersion());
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
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().updateApp(progressSubscriber);
    }

    /**
     * Both a nonzero code and a transport error are reported through onFailureLocation rather than
     * onFailure, so the view receives location failures on their own path. lat and lng are passed
     * to HttpMethods unchanged.
     */
    public void saveLocation(String lat, String lng) {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean data) {
                try {
                    if (data.getCode() == 0) {
                        mvpView.onSuccessLocation();
                    } else {
                        mvpView.onFailureLocation(data.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    mvpView.onFailureLocation(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().saveLocation(progressSubscriber, lat, lng);
    }

    /**
     * clear() rather than dispose() leaves the container usable, so a request started after detach
     * is still added and tracked rather than disposed at once.
     */
    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
