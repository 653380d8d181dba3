/*
 * Loads category data for the MallInterface view. gettype requests by goods type id and
 * getTypeDetailed by pid, both through the HttpMethods singleton. Each request wraps its listener
 * in a ProgressSubscriber, tracks it in compositeDisposable, and then starts the call. Code 0 goes
 * to a success callback, while other codes and transport errors go to onFailure.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.MallTypeBean;
import com.quavovo.entity.MallTypeDetailedBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.MallInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 商城
 */
public class MallPresenter extends BasePresenter<MallInterface> {


    Context context;
    ProgressSubscriber progressSubscriber;
    /**
     * Every subscriber created here is added to it. detachView therefore cancels all pending
     * requests, not only the one held in progressSubscriber.
     */
    private CompositeDisposable compositeDisposable;

    public MallPresenter(MallInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * On code 0 only categoryList reaches OnSuccessType. This is the one request in this class
     * built with true as the third ProgressSubscriber argument; getTypeDetailed uses false.
     */
    public void gettype(String goodTypeId) {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<MallTypeBean>() {
            @Override
            public void onNext(MallTypeBean data) {
                try {
                    if (data.getCode() == 0) {
                        mvpView.OnSuccessType(data.getCategoryList());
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
                    // A transport error has no server message, so the text is read from the
                    // failure string resource through context.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().gettype(progressSubscriber, goodTypeId);
    }


    /**
     * pid is passed through unchanged. On code 0 the reply's categoryList goes to
     * OnSuccessDetailed; otherwise the server's msg goes to onFailure.
     */
    public void getTypeDetailed(String pid) {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<MallTypeDetailedBean>() {
            @Override
            public void onNext(MallTypeDetailedBean data) {
                try {
                    if (data.getCode() == 0) {
                        mvpView.OnSuccessDetailed(data.getCategoryList());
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
        HttpMethods.getInstance().getTypeDetailed(progressSubscriber, pid);
    }

    /**
     * clear() rather than dispose() keeps the container usable, so a later request is still
     * tracked.
     */
    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
