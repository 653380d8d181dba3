/*
 * Lists followed items page by page and removes a follow, reporting to a MyfollowInterface view.
 * Both request methods build a ProgressSubscriber around a listener, add it to the shared
 * CompositeDisposable, and then call the HttpMethods singleton. Code 0 selects OnSuccess or
 * onSuccessCancel. Any other code forwards the server message to onFailure, and onError forwards
 * the localized failure text. detachView clears the shared set, so results from either request
 * stop reaching the view after the screen goes away.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.MyfollowBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.MyfollowInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class MyfollowPresenter extends BasePresenter<MyfollowInterface> {
    /**
     * Each request method overwrites this field, so it holds only the newest subscriber. Earlier
     * subscribers are still tracked through compositeDisposable.
     */
    ProgressSubscriber progressSubscriber;
    Context context;
    private CompositeDisposable compositeDisposable;

    public MyfollowPresenter(MyfollowInterface view, Context con) {
        super(view);
        context = con;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * page is forwarded unchanged. On success the view receives bean.getPage().
     */
    public void getfollowdata(int page) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<MyfollowBean>() {
            @Override
            public void onNext(MyfollowBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.OnSuccess(bean.getPage());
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
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getfollowdata(progressSubscriber, page);
    }

    /**
     * followid is passed to cancelfollow as given. The StatusBean is checked only for its code,
     * and success carries no payload to the view.
     */
    public void cancel(String followid) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSuccessCancel();
                    } else {
                        mvpView.onFailure(bean.getMsg());
                    }
                } catch (Exception e) {
                    // Exceptions from the bean or from the view callback are printed and
                    // swallowed, so the view gets neither success nor failure.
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
        // Registered before the request is sent, so a detach issued while the cancel is in flight
        // also covers it.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().cancelfollow(progressSubscriber, followid);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
