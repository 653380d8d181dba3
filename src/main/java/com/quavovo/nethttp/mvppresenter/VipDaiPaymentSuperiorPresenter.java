/*
 * Backs an application screen with three requests: the data that fills the form, the full list of
 * levels, and the submission for one rzNum. Each method creates a ProgressSubscriber whose
 * listener sends code 0 to a method-specific success callback and any other code to onFailure with
 * the server message. Each subscriber is added to compositeDisposable before HttpMethods runs the
 * request. Because every result has its own callback, the requests can run in any order or at the
 * same time. detachView drops whatever is still pending.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.entity.StatusBean;
import com.quavovo.entity.VipDaiPaymentInfotmationBean;
import com.quavovo.entity.VipLevelBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.VipDaiPaymentSuperiorInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class VipDaiPaymentSuperiorPresenter extends BasePresenter<VipDaiPaymentSuperiorInterface> {
    Context context;
    /**
     * Overwritten by each call, so it names only the newest subscriber. Cancelling relies on
     * compositeDisposable, not on this field.
     */
    ProgressSubscriber progressSubscriber;

    private CompositeDisposable compositeDisposable;

    public VipDaiPaymentSuperiorPresenter(VipDaiPaymentSuperiorInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * 代付申请--判断页面填充数据
     */
    public void getDaiPayInformation() {
        // No arguments are sent; the request is built entirely inside
        // HttpMethods.getDaiPayInformation.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RetrofitResult<VipDaiPaymentInfotmationBean>>() {
            @Override
            public void onNext(RetrofitResult<VipDaiPaymentInfotmationBean> bean) {
                // Exceptions from a null bean or from the view are printed and swallowed so they
                // never reach the subscriber.
                try {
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
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getDaiPayInformation(progressSubscriber);
    }

    /***
     * 代付申请--获取所有等级
     */
    public void getLevelList() {
        // Results go to onSuccessList, not onSuccess, so the level list is never confused with the
        // form data. This request passes false to ProgressSubscriber, while the other two methods
        // pass true.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RetrofitResult<List<VipLevelBean>>>() {
            @Override
            public void onNext(RetrofitResult<List<VipLevelBean>> bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSuccessList(bean.getData());
                    } else {
                        mvpView.onFailure(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                // Every error reported through onError shows the fixed R.string.failure text; the
                // cause is not available here.
                try {
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getLevelList(progressSubscriber);
    }

    /**
     * 代付申请提交
     */
    public void applyPaymentOnbehalf(String rzNum) {
        // Success returns no data: the view only gets onSuccessapply, or onFailure with the server
        // message.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSuccessapply();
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
        HttpMethods.getInstance().applyPaymentOnbehalf(progressSubscriber, rzNum);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
