/*
 * Requests chat profile information for a target id, either as a user or as a supplier, through
 * two otherwise matching methods. Unlike the other presenters, a code 0 reply is not passed to the
 * view at all; only non-zero codes and transport errors reach onFailure. Both subscribers pass
 * true as the last ProgressSubscriber argument, and both stay in the composite until detachView.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.ChatBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.ChatInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class ChatPresenter extends BasePresenter<ChatInterface> {
    private CompositeDisposable compositeDisposable;
    ProgressSubscriber progressSubscriber;
    Context context;

    public ChatPresenter(ChatInterface mvpView, Context context) {
        super(mvpView);
        this.context=context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Only the ChatBean's code and message are read here, so a successful call produces no view
     * callback.
     */
    public void getRongyunUserInfo(String targetId){
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<ChatBean>() {
            @Override
            public void onNext(ChatBean bean) {
                try {
                    if (bean.getCode() != 0) {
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
        // Added before the call, so a pending lookup is cancelled when the view detaches.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getRongyunUserInfo(progressSubscriber,targetId);
    }

    /**
     * Matches getRongyunUserInfo but asks HttpMethods for supplier info; the same targetId string
     * is forwarded unchanged.
     */
    public void getRongyunSupplierInfo(String targetId){
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<ChatBean>() {
            @Override
            public void onNext(ChatBean bean) {
                try {
                    if (bean.getCode() != 0) {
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
        HttpMethods.getInstance().getRongyunSupplierInfo(progressSubscriber,targetId);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
