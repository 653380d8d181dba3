package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.entity.Testbean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.Testinterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for one Testinterface view. Each request builds a new ProgressSubscriber and
 * overwrites this field, so the field only points at the latest request.
 */
public class Testpresenter extends BasePresenter<Testinterface> {
    Context context;
    ProgressSubscriber progressSubscriber;

    private CompositeDisposable compositeDisposable;

    public Testpresenter(Testinterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * 获取购物首页 根据关键词
     */
    public void getshoppinghotwords(Map<String, String> params) {
        // A null map is replaced by an empty one, so the request body is serialized as {} and not
        // as JSON null.
        if (params == null) {
            params = new HashMap<>();
        }
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RetrofitResult<List<Testbean>>>() {
            @Override
            public void onNext(RetrofitResult<List<Testbean>> listRetrofitResult) {
                // Only code 0 counts as success, and the view then receives the list.
                // There is no try/catch here, so an exception thrown by the view escapes into the
                // subscriber.
                if (listRetrofitResult.getCode() == 0) {
                    mvpView.onSuccess(listRetrofitResult.getData());
                } else {
                    mvpView.onFailure(listRetrofitResult.getMsg());
                }
            }

            @Override
            public void onError() {
                mvpView.onFailure(context.getResources().getString(R.string.failure));
            }
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        String RequestJson = getGson().toJson(params);
        HttpMethods.getInstance().getshoppinghotwords(progressSubscriber, getBody(RequestJson));
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
