/*
 * Loads the category list for an enterprise id and submits a category change, reporting each
 * result to the attached view. Each call wraps a listener in a ProgressSubscriber, tracks it in
 * compositeDisposable, and passes it to the HttpMethods singleton. Code 0 triggers the matching
 * success callback. Any other code sends the server message to onFailure, and a network error
 * sends a generic resource string. Detaching disposes every subscriber still registered.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.BecomeAnchorBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.MyIndustryInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class MyIndustryPresenter extends BasePresenter<MyIndustryInterface> {
    /**
     * Used to create each subscriber and to resolve the failure string when a request errors.
     */
    Context context;
    private CompositeDisposable compositeDisposable;
    ProgressSubscriber progressSubscriber;

    public MyIndustryPresenter(MyIndustryInterface myIndustryInterface, Context context) {
        super(myIndustryInterface);
        this.context=context;
        compositeDisposable=new CompositeDisposable();
    }

    /**
     * The enterprise id is passed to HttpMethods unchanged.
     */
    public void getCategorydata(String enterpriseid){
        progressSubscriber=
                new ProgressSubscriber<BecomeAnchorBean>(new SubscriberOnNextListener<BecomeAnchorBean>() {
                    @Override
                    public void onNext(BecomeAnchorBean byeBean) {
                        try {
                            if (byeBean.getCode()==0){
                                // Only the category list from the reply reaches the view, and the
                                // reply's other fields are not read.
                                mvpView.onSuccess(byeBean.getCategoryList());
                            }else {
                                mvpView.onFailure(byeBean.getMsg());
                            }
                        }catch (Exception e){
                            // Exceptions thrown while handling the reply are printed and
                            // discarded, so they do not propagate out of the listener.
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
        // Tracking happens before the request is issued, so detachView can dispose it at any point
        // afterwards.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getCategorydata(progressSubscriber,enterpriseid);
    }
    /**
     * Sends one category id. The reply's status code is the only thing checked, and success is
     * signalled without any payload.
     */
    public void updateCategory(String categoryId ){
        progressSubscriber=
                new ProgressSubscriber<StatusBean>(new SubscriberOnNextListener<StatusBean>() {
                    @Override
                    public void onNext(StatusBean byeBean) {
                        try {
                            if (byeBean.getCode()==0){
                                mvpView.onSueecssUpdata();
                            }else {
                                mvpView.onFailure(byeBean.getMsg());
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
        HttpMethods.getInstance().updateCategory(progressSubscriber,categoryId);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
