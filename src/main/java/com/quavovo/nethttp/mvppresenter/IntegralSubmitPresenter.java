/*
 * Sends the requests behind an IntegralSubmitInterface view: a default address, freight data,
 * creation of an order, and cancellation of an order. Each reply with code 0 goes to a success
 * callback, and every other reply or transport error goes to onFailure. Every subscriber is kept
 * in a CompositeDisposable that detachView clears. Two of the methods send JSON bodies. The
 * freight method takes a ready JSON string, while order creation serializes a parameter map with
 * the inherited Gson, and both pass the text through the inherited getBody before sending it.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.CreateOrderBean;
import com.quavovo.entity.DefaultaddressBean;
import com.quavovo.entity.FreiBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.IntegralSubmitInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class IntegralSubmitPresenter extends BasePresenter<IntegralSubmitInterface> {
    /**
     * This field is overwritten by each request. Only compositeDisposable keeps hold of the
     * earlier requests that are still running.
     */
    ProgressSubscriber progressSubscriber;
    Context context;
    private CompositeDisposable compositeDisposable;

    public IntegralSubmitPresenter(IntegralSubmitInterface iView, Context context) {
        super(iView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * 获取默认地址
     */
    public void getdata() {
        progressSubscriber = new ProgressSubscriber<DefaultaddressBean>(new SubscriberOnNextListener<DefaultaddressBean>() {
            @Override
            public void onNext(DefaultaddressBean defaultaddressBean) {
                try {
                    if (defaultaddressBean.getCode() == 0) {
                        // Only the address part of the reply reaches the view, and the code and
                        // msg stay behind.
                        mvpView.onSuccess(defaultaddressBean.getAddress());
                    } else {
                        mvpView.onFailure(defaultaddressBean.getMsg());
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
        HttpMethods.getInstance().getaddressdefault(progressSubscriber);
    }

    /**
     * 获取商品运费信息
     */
    public void getFreighttemplate(String json){
        progressSubscriber = new ProgressSubscriber<FreiBean>(new SubscriberOnNextListener<FreiBean>() {
            @Override
            public void onNext(FreiBean reightBean) {
                try{
                    // Success needs both code 0 and a non-null freightList. A reply with code 0
                    // but a null list still goes to onFailure, carrying whatever msg the server
                    // sent with it.
                    if(reightBean.getCode() == 0 && reightBean.freightList != null){
                        mvpView.OnSuccessFreightList(reightBean.freightList);
                    }else{
                        mvpView.onFailure(reightBean.getMsg());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try{
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        // The JSON string is wrapped by the inherited getBody before it is sent, and it is not
        // parsed or checked here.
        HttpMethods.getInstance().getFreighttemplate(progressSubscriber, getBody(json));
    }

    /**
     * 积分商品购买
     */
    public void creataJfOrder(Map<String, String> jfOrderParams) {
        // A null map is replaced with an empty HashMap, so Gson writes the empty object {} instead
        // of the literal text null.
        if(jfOrderParams == null){
            jfOrderParams = new HashMap<>();
        }
        progressSubscriber = new ProgressSubscriber<CreateOrderBean>(new SubscriberOnNextListener<CreateOrderBean>() {
            @Override
            public void onNext(CreateOrderBean createOrderBean) {
                try {
                    if (createOrderBean.getCode() == 0) {
                        // Only getPayData() reaches the view, and the other fields of
                        // CreateOrderBean are not passed on.
                        mvpView.onSuccessCreate(createOrderBean.getPayData());
                    } else {
                        mvpView.onFailure(createOrderBean.getMsg());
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
        // The map is serialized after the subscriber is registered. For example, a map holding one
        // entry a=1 becomes the text {"a":"1"}.
        String json = getGson().toJson(jfOrderParams);
        HttpMethods.getInstance().creataJfOrder(progressSubscriber, getBody(json));
    }

    /**
     * 积分订单取消
     */
    public void CancelJfOrder(String orderId) {
        progressSubscriber = new ProgressSubscriber<StatusBean>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean statusBean) {
                try {
                    if (statusBean.getCode() == 0) {
                        // A cancellation reports only that it succeeded, and StatusBean carries
                        // nothing further to the view.
                        mvpView.onSuccessJFOrderCanCel();
                    } else {
                        mvpView.onFailure(statusBean.getMsg());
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
        // orderId is forwarded unchecked, so a null or empty id reaches HttpMethods as it is.
        HttpMethods.getInstance().CancelJfOrder(progressSubscriber, orderId);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
