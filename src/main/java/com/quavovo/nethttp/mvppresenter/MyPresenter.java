/*
 * Fetches personal data for a MyInterface view. It builds a ProgressSubscriber, registers it in
 * the presenter's CompositeDisposable, and then asks the HttpMethods singleton to run the call.
 * Code 0 passes bean.getData() to OnSuccess. Other codes, and onError with the localized failure
 * text, go to OnFailure.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.MyBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.MyInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class MyPresenter extends BasePresenter<MyInterface> {
    /**
     * Replaced on each call to getpersiondata. Only compositeDisposable keeps every created
     * subscriber for detachView.
     */
    ProgressSubscriber progressSubscriber;
    Context context;
    private CompositeDisposable compositeDisposable;

    public MyPresenter(MyInterface view, Context con) {
        super(view);
        context = con;
        compositeDisposable = new CompositeDisposable();
    }

    public void getpersiondata() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<MyBean>() {
            @Override
            public void onNext(MyBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.OnSuccess(bean.getData());
                    } else {
                        mvpView.OnFailure(bean.getMsg());
                    }
                } catch (Exception e) {
                    // Exceptions from the bean or from the view callbacks are printed and
                    // swallowed, so the view then receives no callback at all.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    mvpView.OnFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        // Registered before the request starts, so a later detachView reaches this subscriber too.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getpersiondata(progressSubscriber);
    }


    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
