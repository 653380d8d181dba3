/*
 * Sends the requests behind MerchantinventoryInterface through the HttpMethods singleton. It
 * fetches enterprise information and a page of goods for a supplier, calls RelatedBusinesses and
 * CancelRelatedBusinesses for a shopId, and calls Associatedgoods and CancelAssociatedgoods for
 * goods. All six request methods share one pattern: a ProgressSubscriber wraps a listener, is
 * registered in compositeDisposable, and is then handed to the matching HttpMethods call. A reply
 * code of 0 goes to a success callback and any other code passes the server's msg to onFailure. A
 * transport error passes the localized failure string to onFailure.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.MerchantinertoryBean;
import com.quavovo.entity.MerchantinvertorygoodsBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.MerchantinventoryInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 经销商库存
 */
public class MerchantinventoryPresenter extends BasePresenter<MerchantinventoryInterface> {

    Context context;
    /**
     * Points only at the last request's subscriber; earlier ones stay reachable through
     * compositeDisposable.
     */
    ProgressSubscriber progressSubscriber;
    /**
     * Built in the constructor before any request can run, so the add() in every method always has
     * a container.
     */
    private CompositeDisposable compositeDisposable;

    public MerchantinventoryPresenter(MerchantinventoryInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * On code 0 only supplierInfo reaches onSuccess. This is the one request in this class built
     * with true as the third ProgressSubscriber argument.
     */
    public void getEnterpriseinformation(String supplier) {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<MerchantinertoryBean>() {
            @Override
            public void onNext(MerchantinertoryBean data) {
                try {
                    if (data.getCode() == 0) {
                        mvpView.onSuccess(data.getSupplierInfo());
                    } else {
                        mvpView.onFailure(data.getMsg());
                    }
                } catch (Exception e) {
                    // A null reply field or a throwing view callback ends here. The exception is
                    // printed and dropped, so the view gets neither a success nor a failure
                    // callback.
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
        HttpMethods.getInstance().getEnterpriseinformation(progressSubscriber, supplier);
    }

    /**
     * All four arguments go to HttpMethods unchanged, placed after the subscriber. On code 0 the
     * reply's page object goes to onSuccessGoods.
     */
    public void getMerchantinventorygoods(int categoryId, String supplier, int curr, int type) {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<MerchantinvertorygoodsBean>() {
            @Override
            public void onNext(MerchantinvertorygoodsBean data) {
                try {
                    if (data.getCode() == 0) {
                        mvpView.onSuccessGoods(data.getPage());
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
        HttpMethods.getInstance().getMerchantinventorygoods(progressSubscriber, categoryId, supplier, curr, type);
    }

    /**
     * On code 0 this calls the same no-argument onSuccess as CancelRelatedBusinesses. The view
     * therefore cannot tell from the callback alone which of the two finished.
     */
    public void RelatedBusinesses(String shopId) {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean data) {
                try {
                    if (data.getCode() == 0) {
                        mvpView.onSuccess();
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
        // Registered before the call starts, so clearing in detachView can cancel the request even
        // before any reply.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().RelatedBusinesses(progressSubscriber, shopId);
    }

    /**
     * Takes the same shopId argument and uses the same callbacks as RelatedBusinesses; only the
     * HttpMethods call differs.
     */
    public void CancelRelatedBusinesses(String shopId) {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean data) {
                try {
                    if (data.getCode() == 0) {
                        mvpView.onSuccess();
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
        HttpMethods.getInstance().CancelRelatedBusinesses(progressSubscriber, shopId);
    }

    /**
     * Unlike the shopId requests, this reports success through its own onSuccessAssociated, so the
     * view can tell it apart from CancelAssociatedgoods.
     */
    public void Associatedgoods(String goods) {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean data) {
                try {
                    if (data.getCode() == 0) {
                        mvpView.onSuccessAssociated();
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
        HttpMethods.getInstance().Associatedgoods(progressSubscriber, goods);
    }

    /**
     * Pairs with Associatedgoods. Success goes to onSuccessCancelAssociated and failure to the
     * shared onFailure.
     */
    public void CancelAssociatedgoods(String goods) {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean data) {
                try {
                    if (data.getCode() == 0) {
                        mvpView.onSuccessCancelAssociated();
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
        HttpMethods.getInstance().CancelAssociatedgoods(progressSubscriber, goods);
    }

    /**
     * clear() instead of dispose() leaves the container open, so requests made after detach are
     * tracked rather than disposed at once.
     */
    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
