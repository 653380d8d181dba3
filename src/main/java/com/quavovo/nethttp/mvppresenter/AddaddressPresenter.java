/*
 * Sends the delivery-address requests of one screen (add, list, delete, update) and reports each
 * outcome to the AddaddressInterface view given at construction. Each public method builds a fresh
 * ProgressSubscriber and registers it in the shared CompositeDisposable. It then hands the
 * subscriber to the HttpMethods singleton. The subscriber's listener turns a reply code of 0 into
 * a success call on the view, and any other code into onFailure with the server's message. Add and
 * update serialize their parameter map to JSON first, and detachView clears the container so
 * pending replies are dropped.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.google.gson.Gson;
import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.AddressQueryBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.AddaddressInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class AddaddressPresenter extends BasePresenter<AddaddressInterface> {

    /**
     * Holds every subscriber this presenter starts until detachView clears it; completed
     * subscribers stay in it until then.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Overwritten by each request method, so it points only at the latest request; earlier ones
     * are still held by compositeDisposable.
     */
    ProgressSubscriber progressSubscriber;
    /**
     * Passed to each subscriber and used in every onError to load the failure text.
     */
    Context context;

    public AddaddressPresenter(AddaddressInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * 新增收货地址
     *
     * @param map 参数集合
     */
    public void addaddress(Map<String, Object> map) {
        // A null map becomes an empty one, so the request is still sent with the JSON body {}.
        if (null == map) {
            map = new HashMap<>();
        }

        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean data) {
                // Any exception here, including one thrown by the view's own callback, is caught
                // and printed and never reaches the subscriber; in that case the view may get no
                // callback at all.
                try {
                    // Code 0 means success; any other code, for example 1 with msg "x", sends "x"
                    // unchanged to onFailure.
                    if (data.getCode() == 0) {
                        mvpView.OnSuccess("新增成功");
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
                    // Errors reaching onError show the generic failure string from resources,
                    // never a server message.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        // Registered before the request is started, so a detachView that runs while the request is
        // in flight still covers it.
        compositeDisposable.add(progressSubscriber);
        Gson gson = getGson();
        // The map becomes one JSON object with the map's keys as fields; the result of getBody on
        // that text is what HttpMethods receives.
        String s = gson.toJson(map);
        HttpMethods.getInstance().addaddress(progressSubscriber, getBody(s));
    }

    /**
     * 获取收货地址
     */
    public void getaddresslist() {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<AddressQueryBean>() {
            @Override
            public void onNext(AddressQueryBean data) {
                try {
                    if (data.getCode() == 0) {
                        // The address list from the reply is passed on as is; an empty or null
                        // list gets no special handling here.
                        mvpView.OnSuccesslist(data.getAddressList());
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
        HttpMethods.getInstance().getaddresslist(progressSubscriber);
    }

    /**
     * 删除地址
     */
    public void deladdress(int addressId) {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean data) {
                try {
                    if (data.getCode() == 0) {
                        mvpView.OnSuccess("删除成功");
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
        // The id is passed straight through with no check, so zero or negative values reach the
        // server unchanged.
        HttpMethods.getInstance().deladdress(progressSubscriber, addressId);
    }

    /**
     * 修改地址
     *
     * @param map 参数集合
     */
    public void updateaddress(Map<String, Object> map) {
        // Same null handling as addaddress: the update is sent with the body {}.
        if (null == map) {
            map = new HashMap<>();
        }
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean data) {
                try {
                    if (data.getCode() == 0) {
                        mvpView.OnSuccess("修改成功");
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
        String s = gson.toJson(map);
        HttpMethods.getInstance().updateaddress(progressSubscriber, getBody(s));
    }

    @Override
    public void detachView() {
        // The container is emptied with clear rather than dispose, so it still accepts new
        // subscribers if a request method runs again later.
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
