/*
 * Drives the add-evaluation screen's two server calls: fetching an upload key and posting a new
 * evaluation. Each call builds a ProgressSubscriber whose listener turns a response with code 0
 * into a success callback on the view, and any other code into onFailure with the server's
 * message. A transport error yields onFailure with the localized failure string. Every subscriber
 * goes into one CompositeDisposable made in the constructor, so detachView can cancel whatever is
 * still running; clear leaves the composite usable, so later calls can still be added to it.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.OssBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.NewAddEvaluationInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class NewAddEvaluationPresenter extends BasePresenter<NewAddEvaluationInterface> {


    /**
     * Holds every subscriber this presenter starts; it is created once in the constructor and
     * emptied, not disposed, by detachView.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Each call overwrites this, so it only ever points at the latest request; earlier ones are
     * reachable only through compositeDisposable.
     */
    ProgressSubscriber progressSubscriber;
    /**
     * Used both to build each subscriber and to look up the failure string in onError.
     */
    Context context;

    public NewAddEvaluationPresenter(NewAddEvaluationInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    public void getosskey() {

        progressSubscriber = new ProgressSubscriber<OssBean>(new SubscriberOnNextListener<OssBean>() {
            @Override
            public void onNext(OssBean o) {

                try {
                    // Code 0 is the only success value; any other code passes the server's msg to
                    // the view.
                    if (o.getCode() == 0) {
                        mvpView.onSuccess(o);

                    } else {
                        mvpView.onFailure(o.getMsg());
                    }
                } catch (Exception e) {
                    // An exception thrown by the view, or by a null response, is printed and
                    // swallowed, so the request ends with no callback.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError() {
                try {
                    // onError receives no error object, so the view gets the same resource text
                    // whatever went wrong.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        // Registered before the request starts, so detachView covers it from the first moment.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getosskey(progressSubscriber);
    }


    public void newAddEvaluation(Map<String, String> map) {
        // A null map is replaced by an empty one, so the body sent is the JSON object {} rather
        // than null.
        if (map == null) {
            map = new HashMap<>();
        }
        progressSubscriber = new ProgressSubscriber<StatusBean>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean o) {

                try {
                    if (o.getCode() == 0) {
                        // Success carries no data here; the view only gets the signal.
                        mvpView.onSueecssNewAdd();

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
        // The form fields are serialized to JSON with the base presenter's Gson and wrapped by
        // getBody as the request body.
        String postJson = getGson().toJson(map);
        HttpMethods.getInstance().newAddEvaluation(progressSubscriber, getBody(postJson));

    }




    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
