/*
 * Loads and changes the data behind one screen: a MyNewBean result and an anchor's live-room
 * details, each handed to the attached MyNewInterface view. Each request method wraps a listener
 * in a ProgressSubscriber, adds that subscriber to the presenter's CompositeDisposable, and then
 * passes it to the HttpMethods singleton, which runs the call and feeds the listener. A response
 * code of 0 goes to a success callback. Any other code, or a call to onError, goes to onFailure.
 * detachView must run when the view goes away so that every registered subscriber is cleared.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.AnchorInfoIsliveBean;
import com.quavovo.entity.MyNewBean;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.MyNewInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class MyNewPresenter extends BasePresenter<MyNewInterface> {
    /**
     * Holds only the most recently created subscriber, since each request method overwrites it.
     * Earlier subscribers stay in compositeDisposable, and that set is what detachView clears.
     */
    ProgressSubscriber progressSubscriber;
    Context context;
    private CompositeDisposable compositeDisposable;

    public MyNewPresenter(MyNewInterface view, Context con) {
        super(view);
        context = con;
        compositeDisposable = new CompositeDisposable();
    }

    public void getMyNewData() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RetrofitResult<MyNewBean>>() {
            @Override
            public void onNext(RetrofitResult bean) {
                try {
                    // The raw RetrofitResult parameter makes getData return Object, which is why
                    // the cast is needed. A payload of another type throws ClassCastException; the
                    // catch below prints it and the view gets no callback.
                    if (bean.getCode() == 0) {
                        mvpView.onSuccess((MyNewBean) bean.getData());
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
        // The subscriber is registered before HttpMethods starts the request, so a detach at any
        // moment after this line also covers it.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getMyNewData(progressSubscriber);
    }

    public void getanchorinfo(String anchorid) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<AnchorInfoIsliveBean>() {
            @Override
            public void onNext(AnchorInfoIsliveBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSuccessAnchor(bean.getRoom());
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
        HttpMethods.getInstance().getanchorinfo(progressSubscriber, anchorid);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
