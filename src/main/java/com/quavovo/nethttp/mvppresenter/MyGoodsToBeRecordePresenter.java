/*
 * Requests a summary and a paged list through HttpMethods and routes each reply to the attached
 * view. Every call builds a fresh ProgressSubscriber, registers it in compositeDisposable, and
 * only then starts the request. The summary reply carries code, message and data itself, while the
 * list reply is wrapped in RetrofitResult, so the two listeners unpack their results differently.
 * Code 0 means success, other codes forward the server message, and transport errors show a
 * generic failure string.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.GoodsToBeUnEntryEarningsBean;
import com.quavovo.entity.GoodsToBeUnEntryEarningsListBean;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.MyGoodsTobeRecordeInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class MyGoodsToBeRecordePresenter extends BasePresenter<MyGoodsTobeRecordeInterface> {
    /**
     * Needed both for constructing subscribers and for reading the failure string resource in
     * onError.
     */
    Context context;
    private CompositeDisposable compositeDisposable;
    /**
     * Shared by both request methods and replaced on every call, so it only ever points at the
     * latest subscriber.
     */
    ProgressSubscriber progressSubscriber;

    public MyGoodsToBeRecordePresenter(MyGoodsTobeRecordeInterface myGoodsTobeRecordeInterface, Context context) {
        super(myGoodsTobeRecordeInterface);
        this.context=context;
        compositeDisposable=new CompositeDisposable();
    }

    public void getUnEntryEarnings(){
        progressSubscriber=
                new ProgressSubscriber<GoodsToBeUnEntryEarningsBean>(new SubscriberOnNextListener<GoodsToBeUnEntryEarningsBean>() {
                    @Override
                    public void onNext(GoodsToBeUnEntryEarningsBean goodsToBeUnEntryEarningsBean) {
                        try {
                            // The bean is its own response envelope, so getData() is forwarded
                            // without the cast the list method needs.
                            if(goodsToBeUnEntryEarningsBean.getCode()==0){
                                mvpView.onSuccess(goodsToBeUnEntryEarningsBean.getData());
                            }else {
                                mvpView.onFailure(goodsToBeUnEntryEarningsBean.getMsg());
                            }
                        }catch (Exception e){
                            // Callback failures are printed and swallowed, so a bad reply or a
                            // view exception does not propagate out of the listener.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError() {
                        try {
                            mvpView.onFailure(context.getResources().getString(R.string.failure));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                },context,false);
        // Added to the container first so a detach that happens before the reply arrives still
        // disposes this subscriber.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getUnEntryEarnings(progressSubscriber);
    }
    /**
     * Page number goes straight to HttpMethods, and the view receives the list through
     * onSuccessList, separate from the summary callback.
     */
    public void getUnEntryEarningsList(int page){
        progressSubscriber=
                new ProgressSubscriber<RetrofitResult<GoodsToBeUnEntryEarningsListBean>>(new SubscriberOnNextListener<RetrofitResult<GoodsToBeUnEntryEarningsListBean>>() {
                    @Override
                    public void onNext(RetrofitResult retrofitResult) {
                        try {
                            if(retrofitResult.getCode()==0){
                                // The parameter is a raw RetrofitResult, so its data must be cast.
                                // A type mismatch throws ClassCastException, which the surrounding
                                // catch absorbs.
                                mvpView.onSuccessList((GoodsToBeUnEntryEarningsListBean) retrofitResult.getData());
                            }else {
                                mvpView.onFailure(retrofitResult.getMsg());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError() {
                        try {
                            mvpView.onFailure(context.getResources().getString(R.string.failure));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                },context,true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getUnEntryEarningsList(progressSubscriber,page);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
