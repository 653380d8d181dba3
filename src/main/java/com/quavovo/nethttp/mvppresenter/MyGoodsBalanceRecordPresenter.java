/*
 * Loads balance-record data for the MyGoodsBalanceRecordeInterface view. getBillEntryAmount
 * fetches a GoodsBalanceRecordBean and getBillEntryAmountList fetches one page of entries, each
 * through the HttpMethods singleton. Both wrap a listener in a ProgressSubscriber, register it in
 * compositeDisposable and then start the call. Code 0 goes to a success callback; other codes and
 * transport errors go to onFailure.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.GoodsBalanceRecordBean;
import com.quavovo.entity.GoodsBalanceRecordListBean;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.MyGoodsBalanceRecordeInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 投资余额列表
 */
public class MyGoodsBalanceRecordPresenter extends BasePresenter<MyGoodsBalanceRecordeInterface> {
    Context context;
    ProgressSubscriber progressSubscriber;
    private CompositeDisposable compositeDisposable;

    public MyGoodsBalanceRecordPresenter(MyGoodsBalanceRecordeInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }
    /**
     * On code 0 the data part of the GoodsBalanceRecordBean goes to onSuccess. A transport error
     * sends the failure string resource, since there is no server msg.
     */
    public void getBillEntryAmount() {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<GoodsBalanceRecordBean>() {
            @Override
            public void onNext(GoodsBalanceRecordBean data) {
                try {
                    if (data.getCode() == 0) {
                        mvpView.onSuccess(data.getData());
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
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getBillEntryAmount(progressSubscriber);
    }

    /**
     * onNext takes a raw RetrofitResult, so getData() returns Object and is cast to
     * GoodsBalanceRecordListBean. A reply of another type would throw ClassCastException; the
     * catch prints and drops it, and the view gets no callback.
     */
    public void getBillEntryAmountList(int currentPage){
        progressSubscriber = new ProgressSubscriber<RetrofitResult<GoodsBalanceRecordListBean>>(new SubscriberOnNextListener<RetrofitResult<GoodsBalanceRecordListBean>>() {
            @Override
            public void onNext(RetrofitResult data) {
                try {
                    if (data.getCode() == 0) {
                        mvpView.onSuccessList((GoodsBalanceRecordListBean) data.getData());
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
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        // currentPage is passed through unchanged. The subscriber was added to compositeDisposable
        // just before, so it is tracked before the request starts.
        HttpMethods.getInstance().getBillEntryAmountList(progressSubscriber,currentPage);
    }

    /**
     * clear() keeps the container usable for later requests, whereas dispose() would not.
     */
    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
