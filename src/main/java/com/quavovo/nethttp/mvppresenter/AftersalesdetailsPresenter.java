/*
 * Drives the after-sales detail screen: loading one service record, cancelling it, reporting the
 * return shipment and fetching the chat user info for a supplier. Each method wraps an
 * AftersalesdetailsInterface callback in a new ProgressSubscriber and registers it in the shared
 * CompositeDisposable. It then calls HttpMethods. A reply code of 0 leads to the method-specific
 * success call, and any other code sends the server message to onFailure. The detail and cancel
 * requests pass false as the subscriber's third argument, whereas the other two pass true.
 * userSendExpress posts its map as a JSON body.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.google.gson.Gson;
import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.AfterSalesdetailsBean;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.AftersalesdetailsInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 售后详情
 */
public class AftersalesdetailsPresenter extends BasePresenter<AftersalesdetailsInterface> {

    /**
     * Keeps all subscribers created here until detachView clears them.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Points only at the latest request; earlier ones stay held by compositeDisposable.
     */
    ProgressSubscriber progressSubscriber;
    Context context;

    public AftersalesdetailsPresenter(AftersalesdetailsInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * 获取售后详情数据
     */
    public void getaftersalesdetailsdata(String servicesId) {
        // The subscriber is built with false here, unlike most requests in this file.
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<AfterSalesdetailsBean>() {
            @Override
            public void onNext(AfterSalesdetailsBean data) {
                try {
                    if (data.getCode() == 0) {
                        // The service details and the server's current time come from the same
                        // reply and are passed together.
                        mvpView.onSuccess(data.getServicesDetails(), data.getNowTime());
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
        }, context, false);
        // Registered before the request starts so that detachView also covers it while it is in
        // flight.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getaftersalesdetailsdata(progressSubscriber, servicesId);
    }


    /**
     * 取消售后订单
     */
    public void cancelAftersales(String servicesId) {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean data) {
                try {
                    if (data.getCode() == 0) {
                        // A successful cancel passes no data; the view only learns that code was
                        // 0.
                        mvpView.onSuccessCancel();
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
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().cancelAftersales(progressSubscriber, servicesId);
    }

    /**
     * 用户退货寄出
     */
    public void userSendExpress(Map<String, String> map) {
        // A null map becomes empty, so the request still goes out with the JSON body {}.
        if (null == map) {
            map = new HashMap<>();
        }
        // This request passes true, like getRongyunSupplierInfo, while the detail and cancel
        // requests pass false.
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean data) {
                try {
                    // Code 0 is the only success case; any other value forwards the server's msg
                    // text.
                    if (data.getCode() == 0) {
                        mvpView.onSuccessSendExpress();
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
        Gson gson = getGson();
        // String keys and values become one flat JSON object, for example a map with one entry k
        // to v gives {"k":"v"}.
        String s = gson.toJson(map);
        HttpMethods.getInstance().userSendExpress(progressSubscriber, getBody(s));
    }

    /**
     * 根据供应商id获取融云用户信息
     */
    public void getRongyunSupplierInfo(String supplierId) {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<ChatBean>() {
            @Override
            public void onNext(ChatBean data) {
                try {
                    if (data.getCode() == 0) {
                        // Only the user info part of the reply is forwarded to the view.
                        mvpView.onSuccessChat(data.getUserInfo());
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
                    // Failures that reach onError show the generic resource string in all four
                    // requests.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getRongyunSupplierInfo(progressSubscriber, supplierId);

    }

    @Override
    public void detachView() {
        // Uses clear, so the container stays open for new subscribers after detaching.
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
