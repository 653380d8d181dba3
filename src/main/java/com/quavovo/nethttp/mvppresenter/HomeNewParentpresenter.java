/*
 * Loads the categories under a parent category id for its view. gettype wraps the handling in a
 * ProgressSubscriber, tracks it in compositeDisposable and starts the request through the
 * HttpMethods singleton. Code 0 passes the bean's category list to onSuccessType, and other codes
 * pass the server msg to onFailure. Transport errors go to a separate callback, onHttpError, and
 * detachView clears the composite.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.MallTypeBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.HomeNewParentInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class HomeNewParentpresenter extends BasePresenter<HomeNewParentInterface> {

    /**
     * Overwritten by every gettype call, while the composite keeps earlier subscribers for
     * cancellation.
     */
    ProgressSubscriber progressSubscriber;
    Context context;

    private CompositeDisposable compositeDisposable;

    public HomeNewParentpresenter(HomeNewParentInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    public void gettype(String typeParentId) {
        progressSubscriber = new ProgressSubscriber<MallTypeBean>(new SubscriberOnNextListener<MallTypeBean>() {
            @Override
            public void onNext(MallTypeBean bean) {
                // A null bean, or an exception from the view, is caught and printed, and the view
                // receives nothing.
                try {
                    if (bean.getCode() == 0) {
                        // Only the category list reaches the view, not the whole MallTypeBean.
                        mvpView.onSuccessType(bean.getCategoryList());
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
                    // Transport errors use onHttpError instead of onFailure, so the view can tell
                    // them apart from refusals by the server.
                    mvpView.onHttpError(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        // Registered before the request starts, so detaching mid-request cancels it.
        compositeDisposable.add(progressSubscriber);

        HttpMethods.getInstance().gettype(progressSubscriber, typeParentId);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
