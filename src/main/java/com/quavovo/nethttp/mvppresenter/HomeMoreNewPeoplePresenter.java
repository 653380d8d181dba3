/*
 * Loads pages of the market list, sorted by saleSort, for its view. getMarketList builds a
 * ProgressSubscriber, registers it in compositeDisposable, and hands it to the HttpMethods
 * singleton. Code 0 passes the RetrofitResult data to onSuccessMarketList. Non-zero codes pass the
 * server msg to onFailure, and transport errors pass the localized failure text. detachView clears
 * the composite.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.HomeMarketListBean;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.HomeMoreNewOPeopleInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class HomeMoreNewPeoplePresenter extends BasePresenter<HomeMoreNewOPeopleInterface> {
    /**
     * Overwritten by every getMarketList call, while earlier subscribers stay in
     * compositeDisposable.
     */
    ProgressSubscriber progressSubscriber;
    Context context;

    private CompositeDisposable compositeDisposable;

    public HomeMoreNewPeoplePresenter(HomeMoreNewOPeopleInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    public void getMarketList(String saleSort, int page) {
        progressSubscriber = new ProgressSubscriber<RetrofitResult<HomeMarketListBean>>(new SubscriberOnNextListener<RetrofitResult<HomeMarketListBean>>() {
            @Override
            public void onNext(RetrofitResult result) {
                try {
                    if (result.getCode() == 0) {
                        // The raw RetrofitResult forces a cast of getData. A payload of another
                        // type throws ClassCastException, which is caught and printed without any
                        // view callback.
                        mvpView.onSuccessMarketList((HomeMarketListBean) result.getData());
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
        // Added before the request starts, so a detach during it cancels it.
        compositeDisposable.add(progressSubscriber);

        // Only a sort key and a page number are sent, with no page size.
        HttpMethods.getInstance().getMarketList(progressSubscriber, saleSort, page);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
