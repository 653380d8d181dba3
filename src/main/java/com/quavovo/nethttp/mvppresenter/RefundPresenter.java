/*
 * Drives the refund application screen through three independent requests: the list of return
 * reasons, the OSS credentials, and the submission of an after-sales request. Each builds a
 * ProgressSubscriber, adds it to compositeDisposable and starts the call on the HttpMethods
 * singleton. Code 0 replies go to a dedicated success callback on RefundInterface. Submission
 * errors are reported through onFailureUpload, while the two lookups use onFailure; the order of
 * the calls is left to the view.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.AddAfterSalesBean;
import com.quavovo.entity.OssBean;
import com.quavovo.entity.RefundReasonBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.RefundInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 退款申请业务类
 */

public class RefundPresenter extends BasePresenter<RefundInterface> {

    /**
     * Tracks every subscriber so that detachView can cancel all pending requests.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Only the latest subscriber; each request method overwrites it.
     */
    ProgressSubscriber progressSubscriber;
    Context context;

    /**
     * The composite is created here, before any request method can add to it.
     */
    public RefundPresenter(RefundInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }
    /**
     * 获取退货理由列表
     */
    public void getReturnReasondata(int type) {
        // type is forwarded unchanged; on code 0 only the reason list from the reply goes to
        // onSuccess.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RefundReasonBean>() {
            @Override
            public void onNext(RefundReasonBean reasonBean) {
                // Exceptions from reading the reply or from the view callback are printed and
                // swallowed.
                try {
                    if (reasonBean.getCode() == 0) {
                        mvpView.onSuccess(reasonBean.getReasonList());
                    } else {
                        mvpView.onFailure(reasonBean.getMsg());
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
        HttpMethods.getInstance().getReturnReasondata(progressSubscriber,type);
    }

    /**
     * 获取OSS校验信息
     */
    public void getosskey() {
        // Takes no parameters and passes the whole OssBean to onSuccessosskey, leaving the view to
        // read whichever fields it needs.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<OssBean>() {
            @Override
            public void onNext(OssBean ossBean) {
                try {
                    if (ossBean.getCode() == 0) {
                        mvpView.onSuccessosskey(ossBean);
                    } else {
                        mvpView.onFailure(ossBean.getMsg());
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
        HttpMethods.getInstance().getosskey(progressSubscriber);
    }

    /**
     * 申请售后
     * @param maps
     */
    public void addafterSales( Map<String, Object> maps) {
        // A null map is replaced by an empty one, so the JSON body becomes {}.
        if (maps == null) maps = new HashMap<>();
        // On code 0 the id returned by the server goes to onSuccessAddaftersales. Both server and
        // transport failures go to onFailureUpload, so the view handles a failed submission apart
        // from failed lookups.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<AddAfterSalesBean>() {
            @Override
            public void onNext(AddAfterSalesBean commentBean) {
                try {
                    if (commentBean.getCode() == 0) {
                        mvpView.onSuccessAddaftersales(commentBean.getId());
                    } else {
                        mvpView.onFailureUpload(commentBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    mvpView.onFailureUpload(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        // The map is serialized by Gson and wrapped by getBody as the request body.
        String jsonStr = getGson().toJson(maps);
        HttpMethods.getInstance().addafterSales(progressSubscriber,getBody(jsonStr));
    }

    /**
     * Clearing after the base detach cancels any lookup or submission still running.
     */
    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
