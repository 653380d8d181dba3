/*
 * Loads the after-sales order list page by page, deletes an after-sales order, and fetches the
 * default data for reapplying. Each result goes to the AftersalesInterface view. Every method
 * follows the same path: create a ProgressSubscriber, add it to the shared CompositeDisposable,
 * then call the matching HttpMethods method. A reply code of 0 calls that method's success
 * callback, and any other code sends the server message to onFailure. detachView clears the
 * container.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.AfterSalesBean;
import com.quavovo.entity.ServicesReapplyBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.AftersalesInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class AfterSalesPresenter extends BasePresenter<AftersalesInterface> {

    /**
     * Holds every subscriber started here until detachView, including the ones already finished.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Replaced on each call, so it tracks only the latest request.
     */
    ProgressSubscriber progressSubscriber;
    Context context;

    public AfterSalesPresenter(AftersalesInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }


    /**
     * 获取售后订单列表
     *
     * @param page 页数
     */
    public void getaftersalesdata(int page) {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<AfterSalesBean>() {
            @Override
            public void onNext(AfterSalesBean data) {
                try {
                    if (data.getCode() == 0) {
                        // Passes the page together with the server's current time from the same
                        // reply, so the view can compare order times against the server clock
                        // rather than the device clock.
                        mvpView.onSuccess(data.getPage(), data.getNowTime());
                    } else {
                        // A non-zero code, for example the server refusing the page number,
                        // reaches the view only as its message text.
                        mvpView.onFailure(data.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    // Errors reaching onError show the generic failure string from resources.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getaftersalesdata(progressSubscriber, page);
    }

    /**
     * 删除售后订单
     */
    public void delorder(String id) {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean data) {
                try {
                    if (data.getCode() == 0) {
                        // Deletion success carries no data; the view only learns that code was 0.
                        mvpView.onSuccessdel();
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
        // delorder goes to the HttpMethods method named delaftersalesorder, with the id string
        // unchanged.
        HttpMethods.getInstance().delaftersalesorder(progressSubscriber, id);
    }

    /**
     * 重新申请售后的默认信息
     */
    public void servicesReapply(String id) {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<ServicesReapplyBean>() {
            @Override
            public void onNext(ServicesReapplyBean data) {
                try {
                    if (data.getCode() == 0) {
                        // Hands the reply's data object to the view as the defaults for a new
                        // application.
                        mvpView.onSuccessServicesReapply(data.getData());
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
        HttpMethods.getInstance().servicesReapply(progressSubscriber, id);
    }

    @Override
    public void detachView() {
        // Clearing rather than disposing leaves the container usable if the presenter is used
        // again.
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
