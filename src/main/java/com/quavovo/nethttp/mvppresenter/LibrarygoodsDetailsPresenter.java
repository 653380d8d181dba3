/*
 * Backs a LibrarygoodsDetailsInterface view. It loads one goods record, looks up a SKU from a
 * goods id plus three attribute values, and links or unlinks a SKU by its id. Every call follows
 * the same order. It builds a ProgressSubscriber whose listener sends code 0 to a success callback
 * and any other code to onFailure, adds it to the CompositeDisposable, and then fires the matching
 * HttpMethods request. The link and unlink callbacks report only the outcome and carry no payload,
 * while the detail and SKU calls hand data to the view.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.LibrarygoodsdetailsBean;
import com.quavovo.entity.SkuBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.LibrarygoodsDetailsInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class LibrarygoodsDetailsPresenter extends BasePresenter<LibrarygoodsDetailsInterface> {
    /**
     * This field holds only the latest subscriber, because each method replaces it.
     * compositeDisposable still tracks every request created earlier.
     */
    ProgressSubscriber progressSubscriber;
    Context context;
    /**
     * detachView clears this container without disposing it, so the presenter can issue new
     * requests after a detach.
     */
    private CompositeDisposable compositeDisposable;

    public LibrarygoodsDetailsPresenter(LibrarygoodsDetailsInterface iView, Context context) {
        super(iView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * 库商品详情
     */
    public void getLibrarygoodsdetails(String goodsId) {
        progressSubscriber = new ProgressSubscriber<LibrarygoodsdetailsBean>(new SubscriberOnNextListener<LibrarygoodsdetailsBean>() {
            @Override
            public void onNext(LibrarygoodsdetailsBean librarygoodsdetailsBean) {
                try {
                    if (librarygoodsdetailsBean.getCode() == 0) {
                        // Only the goods-details part of the reply is handed to OnSuccess.
                        mvpView.OnSuccess(librarygoodsdetailsBean.getGoodsDetails());
                    } else {
                        mvpView.onFailure(librarygoodsdetailsBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    // The real cause of the error is not available here, so the view always
                    // receives the fixed R.string.failure text.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        // The subscriber is added before the request is fired, so it can be cancelled even while
        // the first network call is still pending.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getLibrarygoodsdetails(progressSubscriber, goodsId);
    }

    /**
     * 库商品关联
     */
    public void Associatedgoods(String skuId) {
        progressSubscriber = new ProgressSubscriber<StatusBean>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean statusBean) {
                try {
                    if (statusBean.getCode() == 0) {
                        // On code 0 the view learns only that the link succeeded, and no SKU data
                        // comes back with it.
                        mvpView.onSuccessAssociated();
                    } else {
                        mvpView.onFailure(statusBean.getMsg());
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
        // skuId is passed on unchanged, and a null or empty id is not rejected here.
        HttpMethods.getInstance().Associatedgoods(progressSubscriber, skuId);
    }

    /**
     * 库商品取消关联
     */

    public void CancelAssociatedgoods(String skuId) {
        progressSubscriber = new ProgressSubscriber<StatusBean>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean statusBean) {
                try {
                    if (statusBean.getCode() == 0) {
                        // Unlinking mirrors linking: code 0 means success with no payload, and any
                        // other code forwards the server's msg.
                        mvpView.onSuccessCancelAssociated();
                    } else {
                        mvpView.onFailure(statusBean.getMsg());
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
        HttpMethods.getInstance().CancelAssociatedgoods(progressSubscriber, skuId);
    }

    /**
     * Looks up a SKU from the goods id and three attribute strings. On code 0 the view receives
     * the whole SkuBean.
     */
    public void getgoodsSku(String goodsId, String skuAttr1, String skuAttr2, String skuAttr3){
        progressSubscriber = new ProgressSubscriber<SkuBean>(new SubscriberOnNextListener<SkuBean>() {
            @Override
            public void onNext(SkuBean skuBean) {
                try{
                    if(skuBean.getCode() == 0){
                        mvpView.OnSuccessSku(skuBean);
                    }else{
                        mvpView.onFailure(skuBean.getMsg());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try{
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                }catch (Exception e){
                    // Exceptions raised while reporting the failure, for example from the resource
                    // lookup, are printed and go no further.
                    e.printStackTrace();
                }
            }
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        // The four arguments are forwarded unchanged and in this order, with no check for null or
        // empty values.
        HttpMethods.getInstance().getgoodsSku(progressSubscriber, goodsId, skuAttr1, skuAttr2, skuAttr3);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
