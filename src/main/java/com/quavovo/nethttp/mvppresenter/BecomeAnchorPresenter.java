/*
 * Turns the anchor application screen's requests into server calls and routes each reply back to
 * the view. Each public method builds a ProgressSubscriber whose listener reads the reply's code.
 * Code 0 sends the data to a success callback, and any other code sends the server message to
 * onFailure. The subscriber is registered in the shared CompositeDisposable before the HttpMethods
 * singleton starts the call. Transport errors reach onError, which shows a fixed failure string,
 * and detachView drops every pending reply.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.activity.BecomeInThatBean;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.AnchorApplyInfoBean;
import com.quavovo.entity.BecomeAnchorBean;
import com.quavovo.entity.CreateOrderBean;
import com.quavovo.entity.OssBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.BecomeAnchorInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class BecomeAnchorPresenter extends BasePresenter<BecomeAnchorInterface> {
    /**
     * Holds the subscriber of every request this presenter starts, so detachView can cancel all of
     * them at once and not just the latest.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Overwritten by each request method, so it refers only to the most recent subscriber; earlier
     * ones stay reachable through the composite.
     */
    ProgressSubscriber progressSubscriber;
    Context context;

    public BecomeAnchorPresenter(BecomeAnchorInterface mvpView, Context context) {
        super(mvpView);
        this.context=context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Code 0 hands getCategoryList() to onSuccess. This method passes false as the subscriber's
     * last argument; submitApplyimmediately and getAnchorApplyInfo pass true.
     */
    public void  getCategorydata(String type){
        progressSubscriber = new ProgressSubscriber<BecomeAnchorBean>(new SubscriberOnNextListener<BecomeAnchorBean>() {
            @Override
            public void onNext(BecomeAnchorBean becomeAnchorBean) {
                try {
                    if (becomeAnchorBean.getCode() == 0) {
                        mvpView.onSuccess(becomeAnchorBean.getCategoryList());
                    } else {
                        mvpView.onFailure(becomeAnchorBean.getMsg());
                    }
                } catch (Exception e) {
                    // An exception from the view callback or a getter is caught and only printed,
                    // so it never propagates into the subscriber and no further callback follows
                    // it.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    // Errors without a server reply carry no message, so the view always gets the
                    // same localised failure text.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        // Added before the request starts, so a detach while the call is in flight still cancels
        // it.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getCategorydata(progressSubscriber,type);
    }

    public void submitApplyimmediately(Map<String, String> map) {
        // A null map becomes an empty one, so the body is the empty JSON object {} and not Gson's
        // output for null.
        if (map == null) {
            map = new HashMap<>();
        }
        progressSubscriber = new ProgressSubscriber<StatusBean>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSuccesssubmit();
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
        // Gson turns the map into a flat JSON object; keys a and b holding 1 and 2 give
        // {"a":"1","b":"2"}, with key order following the HashMap. The string then goes through
        // the inherited getBody to make the request body.
        String json = getGson().toJson(map);
        HttpMethods.getInstance().submitApplyimmediately(progressSubscriber, getBody(json));
    }

    /**
     * On code 0 the whole OssBean, not one field of it, is passed to onSuccessOssKey.
     */
    public void getosskey(){
        progressSubscriber = new ProgressSubscriber<OssBean>(new SubscriberOnNextListener<OssBean>() {
            @Override
            public void onNext(OssBean ossBean) {
                try {
                    if (ossBean.getCode() == 0) {
                        mvpView.onSuccessOssKey(ossBean);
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
     * Only getAnchorEnter() of the reply reaches onSuccessApply.
     */
    public void getAnchorApplyInfo(){
        progressSubscriber = new ProgressSubscriber<AnchorApplyInfoBean>(new SubscriberOnNextListener<AnchorApplyInfoBean>() {
            @Override
            public void onNext(AnchorApplyInfoBean anchorApplyInfoBean) {
                try {
                    if (anchorApplyInfoBean.getCode() == 0) {
                        mvpView.onSuccessApply(anchorApplyInfoBean.getAnchorEnter());
                    } else {
                        mvpView.onFailure(anchorApplyInfoBean.getMsg());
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
        HttpMethods.getInstance().getAnchorApplyInfo(progressSubscriber);
    }

    /**
     * Only the reply's getEnterFee() value reaches onSuccessRule; the rest of the bean is not
     * forwarded.
     */
    public void getInthatdata(){
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<BecomeInThatBean>() {
            @Override
            public void onNext(BecomeInThatBean becomeInThatBean) {
                try {
                    if (becomeInThatBean.getCode() == 0) {
                        mvpView.onSuccessRule(becomeInThatBean.getEnterFee());
                    } else {
                        mvpView.onFailure(becomeInThatBean.getMsg());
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
        HttpMethods.getInstance().getInthatdata(progressSubscriber);
    }

    /**
     * Both ints go unchanged to HttpMethods, with no range check here; on code 0 the order's
     * getPayData() goes to onSuccessPay.
     */
    public void getpaydata(int anchor_leaguer,int payType){
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<CreateOrderBean>() {
            @Override
            public void onNext(CreateOrderBean orderBean) {
                try {
                    if (orderBean.getCode() == 0) {
                        mvpView.onSuccessPay(orderBean.getPayData());
                    } else {
                        mvpView.onFailure(orderBean.getMsg());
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
        HttpMethods.getInstance().getpaydata(progressSubscriber,anchor_leaguer,payType);
    }

    /**
     * clear(), unlike dispose(), leaves the composite usable, so requests started after a detach
     * are still tracked. A disposed composite would cancel each new subscriber as soon as it was
     * added.
     */
    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
