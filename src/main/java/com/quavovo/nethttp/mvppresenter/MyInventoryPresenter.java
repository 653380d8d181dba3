/*
 * Backs an inventory screen with six HTTP requests: supplier details, a paged goods list,
 * following or unfollowing a supplier, and linking or unlinking a goods item. Every request
 * follows one sequence: create a ProgressSubscriber around a listener, add it to
 * compositeDisposable, and then pass it with its arguments to the HttpMethods singleton. The
 * server's code decides the callback: 0 leads to a request-specific success method, anything else
 * forwards the server message to onFailure. A transport error reports a generic failure string.
 * Following and unfollowing both end in the same no-argument onSuccess, whereas linking and
 * unlinking goods each have their own success callback.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.MerchantinertoryBean;
import com.quavovo.entity.MyinventorygoodsBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.MyInventoryInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

//库存管理
public class MyInventoryPresenter extends BasePresenter<MyInventoryInterface> {
    /**
     * Held so each subscriber can be built with it and so onError can load the failure string
     * resource.
     */
    Context context;
    private CompositeDisposable compositeDisposable;
    /**
     * Overwritten by every request method, so it always holds the most recent subscriber only.
     * Disposal relies on compositeDisposable, not on this field.
     */
    ProgressSubscriber progressSubscriber;

    public MyInventoryPresenter(MyInventoryInterface myInventoryInterface, Context context) {
        super(myInventoryInterface);
        this.context=context;
        compositeDisposable=new CompositeDisposable();
    }
    //获取商家信息
    public void getEnterpriseinformation(String enterpriseId){
        // Fetches details for one enterprise id, and only the supplier info part of the reply is
        // handed to the view.
        progressSubscriber=
                new ProgressSubscriber<MerchantinertoryBean>(new SubscriberOnNextListener<MerchantinertoryBean>() {
                    @Override
                    public void onNext(MerchantinertoryBean byeBean) {
                        try {
                            if (byeBean.getCode()==0){
                                mvpView.onSuccess(byeBean.getSupplierInfo());
                            }else {
                                mvpView.onFailure(byeBean.getMsg());
                            }
                        }catch (Exception e){
                            // Any exception while unpacking the reply or calling the view is
                            // printed and ignored, so the listener never throws.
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
        // Registered before the request is sent so that detachView can dispose it while the reply
        // is still pending.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getEnterpriseinformation(progressSubscriber,enterpriseId);
    }

    /**
     * All five arguments are forwarded to HttpMethods in the same order without checks, so paging
     * and filtering are entirely up to the caller and the server.
     */
    public void getMyInventorylist(int type, String supplierName,int keytype,int page,int pageSize){
        progressSubscriber=
                new ProgressSubscriber<MyinventorygoodsBean>(new SubscriberOnNextListener<MyinventorygoodsBean>() {
                    @Override
                    public void onNext(MyinventorygoodsBean byeBean) {
                        try {
                            if (byeBean.getCode()==0){
                                // Only the reply's page object reaches the view, through a
                                // callback separate from the supplier-info one.
                                mvpView.onSuccessGoods(byeBean.getPage());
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
                            // The error callback receives no cause, so every transport failure
                            // looks identical to the view.
                            mvpView.onFailure(context.getResources().getString(R.string.failure));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                },context,false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getMyInventorylist(progressSubscriber,type,supplierName,keytype,page,pageSize);
    }
    //关联供应商（关注）
    public void RelatedBusinesses(String supplierId){
        // Follows the given supplier id. A success carries no data and uses the same onSuccess
        // overload as unfollowing, so the view cannot tell from the callback which action
        // finished.
        progressSubscriber=
                new ProgressSubscriber<StatusBean>(new SubscriberOnNextListener<StatusBean>() {
                    @Override
                    public void onNext(StatusBean byeBean) {
                        try {
                            if (byeBean.getCode()==0){
                                mvpView.onSuccess();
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
                },context,false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().RelatedBusinesses(progressSubscriber,supplierId);
    }
    //取消关注
    public void CancelRelatedBusinesses(String supplierId){
        // Reverse of RelatedBusinesses for the same kind of supplier id, with identical result
        // handling.
        progressSubscriber=
                new ProgressSubscriber<StatusBean>(new SubscriberOnNextListener<StatusBean>() {
                    @Override
                    public void onNext(StatusBean byeBean) {
                        try {
                            if (byeBean.getCode()==0){
                                mvpView.onSuccess();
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
                },context,false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().CancelRelatedBusinesses(progressSubscriber,supplierId);
    }
    public void Associatedgoods(String goodsId){
        // Links one goods id. Success is reported through its own callback, so the view can tell
        // it apart from unlinking.
        progressSubscriber=
                new ProgressSubscriber<StatusBean>(new SubscriberOnNextListener<StatusBean>() {
                    @Override
                    public void onNext(StatusBean byeBean) {
                        try {
                            if (byeBean.getCode()==0){
                                mvpView.onSuccessAssociated();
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
        HttpMethods.getInstance().Associatedgoods(progressSubscriber,goodsId);
    }
    public void CancelAssociatedgoods(String goodsId){
        // Reverse of Associatedgoods, with a distinct success callback and the same failure
        // handling.
        progressSubscriber=
                new ProgressSubscriber<StatusBean>(new SubscriberOnNextListener<StatusBean>() {
                    @Override
                    public void onNext(StatusBean byeBean) {
                        try {
                            if (byeBean.getCode()==0){
                                mvpView.onSuccessCancelAssociated();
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
        HttpMethods.getInstance().CancelAssociatedgoods(progressSubscriber,goodsId);
    }

    /**
     * clear() disposes the registered subscribers but, unlike dispose(), leaves the container
     * usable, so a request made after detaching is still added and tracked.
     */
    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
