/*
 * Loads pages of the explosion list, filtered by category and sale sort, for its view.
 * getExplosionList builds a ProgressSubscriber whose listener checks the RetrofitResult code,
 * registers it in compositeDisposable, and passes it to the HttpMethods singleton with the filters
 * and paging values. Code 0 hands the data to onSuccessExplosion. A non-zero code sends the server
 * msg to onFailure, and a transport error sends the localized failure text.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.HomeNewExplosionListBean;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.HomeMoreExplosionInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class HomeMoreExplosionPresenter extends BasePresenter<HomeMoreExplosionInterface> {
    /**
     * Replaced by every getExplosionList call, while the composite keeps earlier subscribers for
     * cancellation.
     */
    ProgressSubscriber progressSubscriber;
    Context context;

    private CompositeDisposable compositeDisposable;

    public HomeMoreExplosionPresenter(HomeMoreExplosionInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    public void getExplosionList(String goodsCategoryId, String saleSort, int page, int pageSize) {
        progressSubscriber = new ProgressSubscriber<RetrofitResult<HomeNewExplosionListBean>>(new SubscriberOnNextListener<RetrofitResult<HomeNewExplosionListBean>>() {
            @Override
            public void onNext(RetrofitResult result) {
                try {
                    if (result.getCode() == 0) {
                        // onNext receives a raw RetrofitResult, so getData is cast. A mismatched
                        // payload throws ClassCastException, which is caught and only printed.
                        mvpView.onSuccessExplosion((HomeNewExplosionListBean) result.getData());
                    } else {
                        mvpView.onFailure(result.getMsg());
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
        // Registered before the request begins, so detaching mid-request cancels it.
        compositeDisposable.add(progressSubscriber);

        // page and pageSize are forwarded unchanged, and the caller keeps the paging position.
        HttpMethods.getInstance().getExplosionList(progressSubscriber, goodsCategoryId, saleSort, page, pageSize);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
