/*
 * Serves a screen with four independent requests: the default address, order creation, the freight
 * template list and the red packet data. Every method follows one pattern: it creates a
 * ProgressSubscriber whose listener unpacks the reply for the view, adds it to the shared
 * CompositeDisposable, then passes it to the HttpMethods singleton. Code 0 delivers only the
 * relevant part of the bean (address, pay data, freight list or data), never the whole bean. Other
 * codes and transport errors reach a failure callback.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.CreateOrderBean;
import com.quavovo.entity.DefaultaddressBean;
import com.quavovo.entity.FreiBean;
import com.quavovo.entity.RedPacketBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.DefaultaddressInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class Defaultaddresspresenter extends BasePresenter<DefaultaddressInterface> {
    /**
     * Overwritten by each request, so only the latest subscriber is kept here, while all of them
     * stay in compositeDisposable.
     */
    ProgressSubscriber progressSubscriber;
    Context context;
    private CompositeDisposable compositeDisposable;

    public Defaultaddresspresenter(DefaultaddressInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    public void getdata() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<DefaultaddressBean>() {
            @Override
            public void onNext(DefaultaddressBean bean) {

                // Exceptions from a null reply or a view callback are printed and swallowed, which
                // leaves the view without any callback for this reply.
                try {
                    if (bean.getCode() == 0) {
                        mvpView.OnSuccess(bean.getAddress());
                    } else {
                        mvpView.OnFailure(bean.getMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    mvpView.OnFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);

        compositeDisposable.add(progressSubscriber);

        HttpMethods.getInstance().getaddressdefault(progressSubscriber);
    }
    /**
     * jsonBody must already be serialized JSON and is passed to getBody as it is, unlike the
     * map-taking methods in the other presenters, which serialize with Gson first.
     */
    public void createorder(String jsonBody)
    {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<CreateOrderBean>() {
            @Override
            public void onNext(CreateOrderBean bean) {

                try {
                    if (bean.getCode() == 0) {
                        // Only the pay data reaches the view, not the order bean itself.
                        mvpView.onSuccesscreateorder(bean.getPayData());
                    } else {
                        mvpView.OnFailure(bean.getMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    mvpView.OnFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);

        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().createorder(progressSubscriber,getBody(jsonBody));
    }
    public void  getFreighttemplate(String jsonBody)
    {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<FreiBean>() {
            @Override
            public void onNext(FreiBean bean) {

                try {
                    // A code 0 reply without freightList is still treated as a failure, so
                    // OnSuccessFreightList never receives null; the view then gets whatever msg
                    // the server sent.
                    if (bean.getCode() == 0&&bean.freightList!=null) {
                        mvpView.OnSuccessFreightList(bean.freightList);
                    } else {
                        mvpView.OnFailure(bean.getMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    mvpView.OnFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);

        compositeDisposable.add(progressSubscriber);

        HttpMethods.getInstance().getFreighttemplate(progressSubscriber,getBody(jsonBody));
    }

    public void getRedPacket() {
        progressSubscriber = new ProgressSubscriber<RedPacketBean>(new SubscriberOnNextListener<RedPacketBean>() {
            @Override
            public void onNext(RedPacketBean bean) {

                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSuccessRedPacket(bean.getData());
                    } else {
                        // Both server and transport failures for red packets go to
                        // onFailureRedPacket, never to the shared OnFailure used by the address,
                        // order and freight requests.
                        mvpView.onFailureRedPacket(bean.getMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    mvpView.onFailureRedPacket(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context,true);
        // Tracked like the other subscribers, so detachView cancels it if the screen goes away
        // mid-request.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getRedPacket(progressSubscriber);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
