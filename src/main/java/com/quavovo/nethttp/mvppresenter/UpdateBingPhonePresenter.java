/*
 * Lets a screen rebind the account's phone number: one method asks the server for an SMS code, the
 * other submits the new binding. Each call builds a ProgressSubscriber, registers it in
 * compositeDisposable and hands it to the HttpMethods singleton. The subscriber's listener turns
 * response code 0 into a success callback on the view, and any other code into onFailure with the
 * server message. Nothing here makes updatebindphone wait for getsmsCode; the two calls are
 * independent.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.SmsCodeBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.UpdateBingPhoneInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class UpdateBingPhonePresenter extends BasePresenter<UpdateBingPhoneInterface> {
    Context context;
    /**
     * Holds only the subscriber from the latest call. Earlier subscribers stay reachable through
     * compositeDisposable, and cancellation relies on that.
     */
    ProgressSubscriber progressSubscriber;

    private CompositeDisposable compositeDisposable;

    public UpdateBingPhonePresenter(UpdateBingPhoneInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }


    public void updatebindphone(Map<String, String> params) {
        // A null map becomes an empty one, so Gson writes {} as the request body instead of the
        // text null.
        if (params == null) {
            params = new HashMap<>();
        }
        // The body is the params map as JSON, wrapped by the inherited getBody before it goes to
        // HttpMethods.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean statusBean) {
                // Any exception while reading the response or calling the view, such as a null
                // bean, is printed and dropped instead of escaping into the subscriber.
                try {
                    if (statusBean.getCode() == 0) {
                        mvpView.onSuccess();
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
        }, context, true);
        // The subscriber is registered before the request is fired, so a detach at any later point
        // cancels it.
        compositeDisposable.add(progressSubscriber);
        String RequestJson = getGson().toJson(params);
        HttpMethods.getInstance().updatebindphone(progressSubscriber, getBody(RequestJson));
    }

    /**
     * phone and codeType are sent unchecked. On code 0 the view receives the code string from the
     * response through OnSuccessCode.
     */
    public void getsmsCode(String phone, int codeType) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<SmsCodeBean>() {
            @Override
            public void onNext(SmsCodeBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.OnSuccessCode(bean.getSmCode());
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
        HttpMethods.getInstance().getsmsCode(progressSubscriber, phone, codeType);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
