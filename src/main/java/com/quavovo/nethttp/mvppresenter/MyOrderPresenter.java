/*
 * Drives an order screen. It lists orders, loads order and after-sale details, deletes, cancels
 * and confirms orders, starts a payment, and fetches red-packet and chat-supplier data, reporting
 * each result to a MyOrderInterface view. Every request method follows the same path: build a
 * ProgressSubscriber around a listener, add it to the shared CompositeDisposable, then hand it to
 * the HttpMethods singleton with the method's arguments. Response code 0 selects the success
 * callback, and any other code forwards the server's message. detachView clears the shared set, so
 * it must run when the view is destroyed.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.AfterSalesdetailsBean;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.CreateOrderBean;
import com.quavovo.entity.Data3Bean;
import com.quavovo.entity.MyOrderBean;
import com.quavovo.entity.MyOrderDetailedBean;
import com.quavovo.entity.RedPacketBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.MyOrderInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class MyOrderPresenter extends BasePresenter<MyOrderInterface> {
    /**
     * Overwritten by every request method, so it refers only to the latest call. Older subscribers
     * remain reachable through compositeDisposable alone.
     */
    ProgressSubscriber progressSubscriber;
    Context context;
    private CompositeDisposable compositeDisposable;

    public MyOrderPresenter(MyOrderInterface view, Context con) {
        super(view);
        context = con;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * status and page are passed to myOrderdata unchanged, with no checks. On success the view
     * receives only bean.getPage().
     */
    public void getorderdata(String status, int page) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<MyOrderBean>() {
            @Override
            public void onNext(MyOrderBean bean) {
                try {
                    // Only code 0 counts as success. Any other value, including a non-zero code
                    // sent with data, passes bean.getMsg() to the view instead.
                    if (bean.getCode() == 0) {
                        mvpView.OnSuccess(bean.getPage());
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
                    // onError receives no error detail, so the view always gets the same localized
                    // R.string.failure text, whatever went wrong.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().myOrderdata(progressSubscriber, status, page);
    }

    /**
     * Both server-side failures and onError go to onFailureRedPacket instead of onFailure, which
     * keeps red-packet errors separate from the order errors that the other methods report.
     */
    public void getRedPacket() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RedPacketBean>() {
            @Override
            public void onNext(RedPacketBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSuccessRedPacket(bean.getData());
                    } else {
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
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getRedPacket(progressSubscriber);
    }

    /**
     * On success, bean.getOrder() and bean.getNowTime() reach the view together in one callback.
     */
    public void getorderdetailde(String orderid) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<MyOrderDetailedBean>() {
            @Override
            public void onNext(MyOrderDetailedBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.OnsueecssOrderDetailed(bean.getOrder(), bean.getNowTime());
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
        HttpMethods.getInstance().orderdetailed(progressSubscriber, orderid);
    }

    /**
     * delorder and cancelorder both read only the code of a StatusBean and signal success through
     * different callbacks. Their failures share onFailure, so that callback alone does not show
     * which action failed.
     */
    public void delorder(String orderid) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSuccessDel();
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
        HttpMethods.getInstance().delorder(progressSubscriber, orderid);
    }

    public void cancelorder(String orderid) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSuccessCancel();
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
        HttpMethods.getInstance().cancelorder(progressSubscriber, orderid);
    }

    /**
     * cpyId is forwarded as given. On success the view receives bean.getUserInfo().
     */
    public void getRongyunSupplierInfo(String cpyId) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<ChatBean>() {
            @Override
            public void onNext(ChatBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSuccessChat(bean.getUserInfo());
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
        HttpMethods.getInstance().getRongyunSupplierInfo(progressSubscriber, cpyId);
    }

    /**
     * A null map is replaced by an empty HashMap, which Gson serializes as "{}". The payment
     * request is therefore always sent with a JSON object body.
     */
    public void NowPayment(Map<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<CreateOrderBean>() {
            @Override
            public void onNext(CreateOrderBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSuccessPayment(bean.getPayData());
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
        // getGson and getBody are inherited helpers. The JSON body is built after the subscriber
        // has been registered, so a detach during serialization still covers this call.
        String json = getGson().toJson(map);
        HttpMethods.getInstance().NowPayment(progressSubscriber, getBody(json));
    }


    /**
     * orderid is forwarded unchanged. On success the Data3Bean payload is passed to
     * onSuccessconfirmReceipt.
     */
    public void confirmReceipt(String orderid) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<Data3Bean>() {
            @Override
            public void onNext(Data3Bean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSuccessconfirmReceipt(bean.getData());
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
        HttpMethods.getInstance().confirmReceipt(progressSubscriber, orderid);
    }

    /**
     * applyId is forwarded unchanged. On success the view receives bean.getServicesDetails().
     */
    public void getAfterSaleId(String applyId) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<AfterSalesdetailsBean>() {
            @Override
            public void onNext(AfterSalesdetailsBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSueecssAfter(bean.getServicesDetails());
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
        HttpMethods.getInstance().getAfterSaleId(progressSubscriber, applyId);
    }




    /**
     * All nine request methods register in the same disposable set, so this one clear covers every
     * outstanding order call.
     */
    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
