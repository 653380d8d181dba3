/*
 * Drives the shopping cart screen: loading the cart, changing a line's quantity, settling chosen
 * items and deleting entries. Each method stores a new ProgressSubscriber in the field and in the
 * shared CompositeDisposable, then starts the HttpMethods call. Code 0 calls the matching success
 * callback, and any other code sends the message to OnFailure. The view callbacks here begin with
 * a capital O, unlike those of the other presenters. detachView clears the composite so no reply
 * reaches a view that is gone.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.CartBean;
import com.quavovo.entity.CartSettlementBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.CartInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class Cartpresenter extends BasePresenter<CartInterface> {
    private CompositeDisposable compositeDisposable;
    /**
     * Keeps only the most recent subscriber; the composite is what cancels them all.
     */
    ProgressSubscriber progressSubscriber;
    Context context;

    public Cartpresenter(CartInterface mvpView, Context context) {
        super(mvpView);
        this.context=context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Loads the cart. On code 0 the view receives the page and, as a second argument, that page's
     * total count.
     */
    public void getdata(){
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<CartBean>() {
            @Override
            public void onNext(CartBean cartBean) {
                try {
                    if (cartBean.getCode() == 0) {
                        // getPage() is read twice; if it returns null, getTotalCount throws, the
                        // catch below prints it and the view gets neither callback.
                        mvpView.OnSuccess(cartBean.getPage(),cartBean.getPage().getTotalCount());
                    } else {
                        mvpView.OnFailure(cartBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    // No server message exists on this path, so the generic failure string is
                    // shown.
                    mvpView.OnFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getdata(progressSubscriber);
    }

    /**
     * Sets a cart line to the given quantity; the whole StatusBean goes to OnSuccessUpdataNumber.
     * Quantity is not checked here, so 0 or a negative value is sent as given.
     */
    public void updataCartnumber(int cartId, int quantity) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean updataCartnumBeanBaseResult) {
                try {
                    if (updataCartnumBeanBaseResult.getCode() == 0) {
                        mvpView.OnSuccessUpdataNumber(updataCartnumBeanBaseResult);
                    } else {
                        mvpView.OnFailure(updataCartnumBeanBaseResult.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    mvpView.OnFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        // Registered before the call so a detach cancels a pending quantity change's reply.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().updataCartnumber(progressSubscriber,cartId,quantity);
    }

    /**
     * The id string goes unchanged to HttpMethods; on code 0 the reply's getData() reaches
     * OnSuccessSubmit.
     */
    public void settlement(String CardId){
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<CartSettlementBean>() {
            @Override
            public void onNext(CartSettlementBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.OnSuccessSubmit(bean.getData());
                    } else {
                        mvpView.OnFailure(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    mvpView.OnFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().settlement(progressSubscriber,CardId);
    }

    /**
     * Deletes by the id string given and reports through OnSuccessdel. delcarts below also takes a
     * string but calls a different HttpMethods method and reports through OnSuccessdels, so the
     * view can tell the two successes apart.
     */
    public void delcart(String cartInventoryIds){
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.OnSuccessdel();
                    } else {
                        mvpView.OnFailure(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    mvpView.OnFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().delcart(progressSubscriber,cartInventoryIds);
    }

    public void delcarts(String str){
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.OnSuccessdels();
                    } else {
                        mvpView.OnFailure(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    mvpView.OnFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().delcarts(progressSubscriber,str);
    }

    /**
     * clear() keeps the composite usable after detaching, so the presenter can still start and
     * track requests later.
     */
    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
