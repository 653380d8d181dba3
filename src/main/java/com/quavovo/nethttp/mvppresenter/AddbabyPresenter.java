/*
 * Asks the server whether a goods item can be added, using its goodsId, and passes the reply's
 * page to the AddbabyInterface view on code 0 or the server message otherwise. The subscriber is
 * held in a CompositeDisposable that detachView clears.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.AddbabyBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.AddbabyInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class AddbabyPresenter extends BasePresenter<AddbabyInterface> {

    private CompositeDisposable compositeDisposable;
    ProgressSubscriber progressSubscriber;
    Context context;

    public AddbabyPresenter(AddbabyInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }


    /**
     * 新增宝贝判读
     */
    public void getaddbabyGoodslist(int goodsId) {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<AddbabyBean>() {
            @Override
            public void onNext(AddbabyBean data) {
                try {
                    if (data.getCode() == 0) {
                        // Only the page part of the reply reaches the view; on success the code
                        // and msg are dropped.
                        mvpView.OnSuccess(data.getPage());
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
                    // Failures that reach onError show the generic resource string, not a server
                    // message.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);

        // Added before the request starts, so clearing on detach also covers a request that is
        // still running.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getaddbabyGoodslist(progressSubscriber, goodsId);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
