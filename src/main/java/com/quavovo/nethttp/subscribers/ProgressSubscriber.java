/*
 * RxJava observer that wraps a network call with an optional loading dialog and forwards the
 * result to a SubscriberOnNextListener. The dialog is built in the constructor, shown in onStart
 * when the subscription begins, and dismissed on either terminal event. onNext forwards each value
 * and leaves the dialog alone.
 */
package com.quavovo.nethttp.subscribers;

import android.content.Context;

import com.quavovo.view.MyProgressDialog;

import io.reactivex.observers.DisposableObserver;

/**
 * 请求的观察者：showProgress为true时请求期间显示加载框，结果交给SubscriberOnNextListener
 */
public class ProgressSubscriber<T> extends DisposableObserver<T> {
    private SubscriberOnNextListener<T> mSubscriberOnNextListener;
    private MyProgressDialog progressDialog;

    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, Context context, boolean showProgress) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        if (showProgress) {
            // Built only when showProgress is true; otherwise progressDialog stays null, and every
            // dialog step checks for that.
            progressDialog = new MyProgressDialog(context, null);
        }
    }

    @Override
    protected void onStart() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        if (mSubscriberOnNextListener != null) {
            // The throwable is not passed on: the listener only learns that the call failed.
            mSubscriberOnNextListener.onError();
        }
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }

    private void dismissProgressDialog() {
        // The isShowing check makes dismissal harmless if the dialog was never shown or is already
        // gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
