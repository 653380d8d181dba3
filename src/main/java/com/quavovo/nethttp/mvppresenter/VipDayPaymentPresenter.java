/*
 * Loads the data for one payment home screen. getDaiPaymentData builds a ProgressSubscriber and
 * registers it in compositeDisposable, and the HttpMethods singleton sends the request. The
 * listener sends the payload to onSuccess when the code is 0 and the server message to onFailure
 * otherwise. detachView cancels the request if it is still running.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.VipDayPaymentDataBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.VipDaiPaymentInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class VipDayPaymentPresenter extends BasePresenter<VipDaiPaymentInterface> {
    Context context;
    ProgressSubscriber progressSubscriber;

    private CompositeDisposable compositeDisposable;

    public VipDayPaymentPresenter(VipDaiPaymentInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * 代付首页数据
     */
    public void getDaiPaymentData() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<VipDayPaymentDataBean>() {
            @Override
            public void onNext(VipDayPaymentDataBean bean) {
                // A null bean or an exception thrown by the view is printed and dropped inside
                // this block.
                try {
                    // VipDayPaymentDataBean holds code and msg itself rather than inside a
                    // RetrofitResult, and only its getData part reaches the view.
                    if (bean.getCode() == 0) {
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
                try {
                    // onError has no cause, so every error shows the same R.string.failure text.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getDaiPaymentData(progressSubscriber);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
