/*
 * Drives a live-stream creation screen. Each request method builds a ProgressSubscriber whose
 * listener forwards the server reply to the attached view, adds it to the shared
 * CompositeDisposable, then hands it to the HttpMethods singleton, which issues the request. A
 * reply with code 0 goes to a success callback specific to that call. Any other code sends the
 * server msg to onFailure, and a transport error sends the failure string from resources. Requests
 * may overlap, since each subscriber stays tracked until detachView clears them.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.CreateliveBean;
import com.quavovo.entity.OssBean;
import com.quavovo.entity.StartLivePushURLBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.CreateliveInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class CreatelivePresenter extends BasePresenter<CreateliveInterface> {
    Context context;
    /**
     * Holds only the subscriber of the most recent request; each call overwrites it, while the
     * earlier subscribers stay registered in compositeDisposable.
     */
    ProgressSubscriber progressSubscriber;
    /**
     * Collects every subscriber created here, so detachView can dispose all of them with one
     * clear; it is created once, in the constructor.
     */
    private CompositeDisposable compositeDisposable;

    public CreatelivePresenter(CreateliveInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }
    public void createlive(Map<String, Object> object) {
        // A null map is replaced by an empty one, so Gson writes the body as {} instead of the
        // JSON literal null.
        if (object == null) {
            object = new HashMap<>();
        }
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<CreateliveBean>() {
            @Override
            public void onNext(CreateliveBean bean) {

                // Any exception here, whether from a null reply or a failing view callback, is
                // printed and swallowed, so it does not propagate into the subscriber.
                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSuccessCreate(bean);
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
                    // Transport errors carry no server message, so the view gets the generic
                    // failure string from resources instead.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        // Registered before the request is issued, so a detach that happens while the request runs
        // can still cancel it.
        compositeDisposable.add(progressSubscriber);
        String jsonBody = getGson().toJson(object);
        HttpMethods.getInstance().createlive(progressSubscriber, getBody(jsonBody));

    }

    public void  getosskey()
    {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<OssBean>() {
            @Override
            public void onNext(OssBean bean) {

                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSuccess(bean);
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

        HttpMethods.getInstance().getosskey(progressSubscriber);
    }

    public void  getpushurl(String name, int time)
    {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StartLivePushURLBean>() {
            @Override
            public void onNext(StartLivePushURLBean bean) {

                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSuccessPushUrl(bean);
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
        // name and time are forwarded unchanged, and on code 0 the whole StartLivePushURLBean
        // reaches onSuccessPushUrl.
        HttpMethods.getInstance().getpushurl(progressSubscriber,name,time);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
