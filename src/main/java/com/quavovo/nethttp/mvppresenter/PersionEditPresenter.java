/*
 * Backs the profile edit screen: reading the profile, getting an upload key, and saving a new
 * nickname or avatar URL. Each method builds a ProgressSubscriber whose listener sends code 0 to a
 * success callback and other codes or transport errors to a failure callback. It then registers
 * the subscriber in the shared CompositeDisposable and starts the matching HttpMethods request. A
 * failed avatar save goes to onFailureAvatarUrl while the other requests use onFailure, so the
 * view can handle it on its own. The upload key and avatar calls pass false as the subscriber's
 * last argument; the profile and nickname calls pass true.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.MyBean;
import com.quavovo.entity.OssBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.PersionEditInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class PersionEditPresenter extends BasePresenter<PersionEditInterface> {


    /**
     * Every subscriber is added here so detachView can cancel all of them at once.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Overwritten by each call, so it only refers to the latest request.
     */
    ProgressSubscriber progressSubscriber;
    Context context;

    public PersionEditPresenter(PersionEditInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    public void getosskey() {

        progressSubscriber = new ProgressSubscriber<OssBean>(new SubscriberOnNextListener<OssBean>() {
            @Override
            public void onNext(OssBean o) {

                try {
                    if (o.getCode() == 0) {
                        // The whole OssBean is passed on; reading the key fields is left to the
                        // view.
                        mvpView.onSuccess(o);

                    } else {
                        mvpView.onFailure(o.getMsg());
                    }
                } catch (Exception e) {
                    // An exception from the view or a null response is printed and swallowed, so
                    // no callback follows.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError() {
                try {
                    // onError carries no error, so the view always gets the same resource text.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        // Registered before the request starts, so detachView covers it while it runs.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getosskey(progressSubscriber);
    }

    public void getpersiondata() {
        progressSubscriber = new ProgressSubscriber<MyBean>(new SubscriberOnNextListener<MyBean>() {
            @Override
            public void onNext(MyBean o) {

                try {
                    if (o.getCode() == 0) {
                        // Only the data part of MyBean reaches the view; code and msg stay here.
                        mvpView.OnSuccessPersion(o.getData());

                    } else {
                        mvpView.onFailure(o.getMsg());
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
        HttpMethods.getInstance().getpersiondata(progressSubscriber);
    }

    public void uploadNickName(Map<String, String> map) {
        // A null map becomes an empty one, so the body sent is {} rather than null.
        if (map == null) {
            map = new HashMap<>();
        }
        progressSubscriber = new ProgressSubscriber<StatusBean>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean o) {

                try {
                    if (o.getCode() == 0) {
                        // The success text is a fixed literal, not taken from the response or from
                        // resources.
                        mvpView.onSuccessUploadName("修改成功");

                    } else {
                        mvpView.onFailure(o.getMsg());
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
        // The map is turned into a JSON request body with the base presenter's Gson and getBody.
        String postJson = getGson().toJson(map);
        HttpMethods.getInstance().uploadnickname(progressSubscriber, getBody(postJson));

    }

    public void uploadAvatarUrl(Map<String, String> map){
        // Same null handling as uploadNickName: an empty map posts {}.
        if (map == null) {
            map = new HashMap<>();
        }
        progressSubscriber = new ProgressSubscriber<StatusBean>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean o) {

                try {
                    if (o.getCode() == 0) {
                        mvpView.onSuccessUploadAvatarUrl("修改成功");

                    } else {
                        // Failures of this request, from the server or the transport alike, go to
                        // onFailureAvatarUrl instead of onFailure.
                        mvpView.onFailureAvatarUrl(o.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError() {
                try {
                    // Keeps transport errors on the avatar-specific callback, matching the
                    // server-error branch above.
                    mvpView.onFailureAvatarUrl(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        // Added to the composite before the request starts.
        compositeDisposable.add(progressSubscriber);
        String postJson = getGson().toJson(map);
        HttpMethods.getInstance().uploadAvatarUrl(progressSubscriber, getBody(postJson));

    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
