/*
 * Fetches one page of subordinate entries and sends a handling decision for a single entry named
 * by rzNum. Both methods follow one path. A ProgressSubscriber listener maps response code 0 to a
 * view success callback and any other code to onFailure with the server message. The subscriber is
 * then added to compositeDisposable, and the HttpMethods singleton performs the request. Each
 * method reports success through its own callback, so the view can tell the two results apart even
 * when both are pending.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.entity.StatusBean;
import com.quavovo.entity.VipSubordinateBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.VipDaiPaymentSubordinateInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class VipDaiPaymentSubordinatePresenter extends BasePresenter<VipDaiPaymentSubordinateInterface> {
    Context context;
    ProgressSubscriber progressSubscriber;

    private CompositeDisposable compositeDisposable;

    public VipDaiPaymentSubordinatePresenter(VipDaiPaymentSubordinateInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /***
     * 获取被代付人数据
     */
    public void getAnotherPayList(int currentPage) {
        // currentPage is passed to HttpMethods without any range check.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RetrofitResult<VipSubordinateBean>>() {
            @Override
            public void onNext(RetrofitResult<VipSubordinateBean> bean) {
                try {
                    if (bean.getCode() == 0) {
                        // Only the unwrapped VipSubordinateBean reaches the view; the code and
                        // message of the RetrofitResult stay here.
                        mvpView.onSuccess(bean.getData());
                    } else {
                        mvpView.onFailure(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                // onError carries no cause, so every error reported this way shows the same
                // R.string.failure text.
                try {
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getAnotherPayList(progressSubscriber, currentPage);
    }

    /**
     * 代付是、取消 处理
     */
    public void handlePayment(String rzNum, int type) {
        // rzNum and type are sent as given. Success carries no data, only the onSuccessPayment
        // signal.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSuccessPayment();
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
        // The subscriber joins the same composite as the list request, so clearing it cancels
        // both.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().handlePayment(progressSubscriber, rzNum, type);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
