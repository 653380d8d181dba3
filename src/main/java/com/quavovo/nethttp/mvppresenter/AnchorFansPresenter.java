/*
 * Loads pages of the anchor's fan list and sends a follow request, reporting both to the
 * AnchorFansInterface view. Each call creates a ProgressSubscriber and adds it to the shared
 * CompositeDisposable, then calls HttpMethods. A reply code of 0 triggers the method's success
 * callback, and any other code sends the server message to onFailure. detachView clears the
 * container.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.AnchorFansBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.AnchorFansInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 我的主播粉丝
 */
public class AnchorFansPresenter extends BasePresenter<AnchorFansInterface> {

    /**
     * Holds every subscriber from both methods until detachView.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Overwritten by each call, so after a list load followed by a follow it refers to the follow
     * request.
     */
    ProgressSubscriber progressSubscriber;
    Context context;

    public AnchorFansPresenter(AnchorFansInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }


    /**
     * 获取我的粉丝列表
     *
     * @param page 页数
     */
    public void getanchorfans(int page) {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<AnchorFansBean>() {
            @Override
            public void onNext(AnchorFansBean data) {
                try {
                    if (data.getCode() == 0) {
                        // Unwraps page then data; a missing page throws inside the try and the
                        // view gets no callback.
                        mvpView.onSuccess(data.getPage().getData());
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
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getanchorfans(progressSubscriber, page);
    }


    /**
     * 关注
     */
    public void addfollew(String id) {
        // The follow reply is parsed as AnchorFansBean too, but only its code and msg are used.
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<AnchorFansBean>() {
            @Override
            public void onNext(AnchorFansBean data) {
                try {
                    if (data.getCode() == 0) {
                        // Success carries no data; the view only learns that the follow returned
                        // code 0.
                        mvpView.onSuccessattention();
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
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        // The id string is passed through unchanged; empty or null values are not checked here.
        HttpMethods.getInstance().addfollew(progressSubscriber, id);
    }

    @Override
    public void detachView() {
        // Clearing rather than disposing keeps the container usable after the view detaches.
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
