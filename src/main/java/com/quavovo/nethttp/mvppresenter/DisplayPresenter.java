/*
 * Issues three requests for the display view: getosskey, getanchorDisplayinformation and
 * diaplayedit. Each one builds a ProgressSubscriber whose listener maps the reply onto the view,
 * registers it in the shared CompositeDisposable and passes it to the HttpMethods singleton. On
 * code 0 a success callback gets the whole OssBean, only getAnchorInfo(), or no argument for an
 * edit. Other codes send the server msg to onFailure, and transport errors send the failure
 * string.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.DisplayAnchorInformatiomBean;
import com.quavovo.entity.OssBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.DisplayInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class DisplayPresenter extends BasePresenter<DisplayInterface> {
    Context context;
    /**
     * Only the latest subscriber is kept here; earlier ones remain registered in
     * compositeDisposable.
     */
    ProgressSubscriber progressSubscriber;
    private CompositeDisposable compositeDisposable;

    public DisplayPresenter(DisplayInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    public void  getosskey()
    {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<OssBean>() {
            @Override
            public void onNext(OssBean bean) {

                try {
                    if (bean.getCode() == 0) {
                        // The whole OssBean is passed on, unlike getanchorDisplayinformation,
                        // which unwraps its bean first.
                        mvpView.onSuccess(bean);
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
        }, context, false);
        compositeDisposable.add(progressSubscriber);

        HttpMethods.getInstance().getosskey(progressSubscriber);
    }

    public void diaplayedit(Map<String, String> object) {
        // A null map becomes an empty one, so Gson writes {} as the body rather than the literal
        // null.
        if (object == null) {
            object = new HashMap<>();
        }

        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean bean) {
                // Exceptions from a null reply or from the view are printed and swallowed, so in
                // that case the view gets no callback at all.
                try {
                    if (bean.getCode() == 0) {
                        // Success passes nothing on; only the code is read from the reply.
                        mvpView.onSuccessEdit();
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
                    // Transport errors have no server message, so the generic failure string from
                    // resources is used.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        // Added before the request starts, so detachView can cancel it while it is still running.
        compositeDisposable.add(progressSubscriber);
        String jsonBody = getGson().toJson(object);
        HttpMethods.getInstance().diaplayedit(progressSubscriber, getBody(jsonBody));

    }
    public void  getanchorDisplayinformation()
    {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<DisplayAnchorInformatiomBean>() {
            @Override
            public void onNext(DisplayAnchorInformatiomBean bean) {

                try {
                    if (bean.getCode() == 0) {
                        // Only the anchor info inside the bean is handed on, not the bean itself.
                        mvpView.onSuccessAnchorInformataion(bean.getAnchorInfo());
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
        }, context, false);
        compositeDisposable.add(progressSubscriber);

        HttpMethods.getInstance().getanchorDisplayinformation(progressSubscriber);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
