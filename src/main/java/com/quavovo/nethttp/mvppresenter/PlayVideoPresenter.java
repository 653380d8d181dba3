/*
 * Fetches playback data for a given tel value and hands its room to the view. getplayback builds a
 * ProgressSubscriber that passes the room to onSuccess when the code is 0 and the server message
 * to onFailure otherwise. It registers the subscriber in the CompositeDisposable and then starts
 * the request; detachView clears that composite.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.PlayBackBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.PlayVideoInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class PlayVideoPresenter extends BasePresenter<PlayVideoInterface> {


    private CompositeDisposable compositeDisposable;
    ProgressSubscriber progressSubscriber;
    Context context;
    public PlayVideoPresenter(PlayVideoInterface mvpView, Context context) {
        super(mvpView);
        this.context=context;
        compositeDisposable = new CompositeDisposable();
    }
    /**
     * tel is forwarded as is; no null or format check is made here.
     */
    public void getplayback(String tel) {
        progressSubscriber = new ProgressSubscriber<PlayBackBean>(new SubscriberOnNextListener<PlayBackBean>() {
            @Override
            public void onNext(PlayBackBean o) {

                try {
                    if (o.getCode() == 0) {
                        // Only the room part of the response reaches the view.
                        mvpView.onSuccess(o.getRoom());

                    } else {
                        mvpView.onFailure(o.getMsg());
                    }
                } catch (Exception e) {
                    // An exception from the view or a null response is printed and dropped.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError() {
                try {
                    // No error detail reaches here, so the view gets the fixed resource text.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        // Registered before the request starts, so detachView can cancel it.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getplayback(progressSubscriber,tel);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
