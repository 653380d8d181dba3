/*
 * Fetches a sales summary and a paged sales list over HTTP and passes each outcome to the attached
 * view. Both request methods build a ProgressSubscriber around a listener, register it in
 * compositeDisposable, and then hand it to the HttpMethods singleton, which runs the call and
 * invokes the listener. A reply with code 0 goes to onSuccess or onSuccessList. Any other code
 * forwards the server message to onFailure, and a transport error reports a generic failure
 * string.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.GoodsSaleBean;
import com.quavovo.entity.GoodsSaleListBean;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.MyGoodsSalesVolumeInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class MyGoodsSalesVolumePresenter extends BasePresenter<MyGoodsSalesVolumeInterface> {

    /**
     * Kept for the presenter's lifetime because every ProgressSubscriber is built with it and
     * onError loads the failure text through it.
     */
    Context context;
    private CompositeDisposable compositeDisposable;
    /**
     * Each request overwrites this field, so earlier subscribers are reachable only through
     * compositeDisposable.
     */
    ProgressSubscriber progressSubscriber;

    public MyGoodsSalesVolumePresenter(MyGoodsSalesVolumeInterface myGoodsSalesVolumeInterface, Context context) {
        super(myGoodsSalesVolumeInterface);
        this.context=context;
        compositeDisposable=new CompositeDisposable();
    }

    public void getGoodsSale(){
        progressSubscriber=
                new ProgressSubscriber<RetrofitResult<GoodsSaleBean>>(new SubscriberOnNextListener<RetrofitResult<GoodsSaleBean>>() {
                    @Override
                    public void onNext(RetrofitResult retrofitResult) {
                        try {
                            // Code 0 is the only success value. The cast is needed because the
                            // parameter uses the raw RetrofitResult type, so its data comes back
                            // untyped.
                            if(retrofitResult.getCode()==0){
                                mvpView.onSuccess((GoodsSaleBean) retrofitResult.getData());
                            }else {
                                mvpView.onFailure(retrofitResult.getMsg());
                            }
                        }catch (Exception e){
                            // An exception here, such as a failed cast or one thrown by the view,
                            // is printed and dropped so it never propagates out of the listener.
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
        // Registering before the request starts means detachView can cancel it even while the
        // reply is pending.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getGoodsSale(progressSubscriber);
    }
    /**
     * Follows the same flow as getGoodsSale for one page, and page is passed to HttpMethods
     * unchanged.
     */
    public void getGoodsSaleList(int page){
        progressSubscriber=
                new ProgressSubscriber<RetrofitResult<GoodsSaleListBean>>(new SubscriberOnNextListener<RetrofitResult<GoodsSaleListBean>>() {
                    @Override
                    public void onNext(RetrofitResult retrofitResult) {
                        try {
                            if(retrofitResult.getCode()==0){
                                mvpView.onSuccessList((GoodsSaleListBean) retrofitResult.getData());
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
        HttpMethods.getInstance().getGoodsSaleList(progressSubscriber,page);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
