/*
 * Serves a category screen with three independent requests: category details under a parent id,
 * the explosion list, and the selling list. Each method builds its own ProgressSubscriber, stores
 * it in the shared progressSubscriber field, adds it to compositeDisposable, and hands it to the
 * HttpMethods singleton. This lets the three run at the same time, and detachView cancels them all
 * together. Results arrive through separate view callbacks. Only getTypeDetailed sends transport
 * errors to onHttpError, while the two list requests send them to onFailure.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.HomeNewExplosionListBean;
import com.quavovo.entity.HomeNewSellingListBean;
import com.quavovo.entity.MallTypeDetailedBean;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.HomeNewTwoInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class HomeNewTwoPresenter extends BasePresenter<HomeNewTwoInterface> {
    /**
     * Holds whichever request started last, so it does not identify any one of the three request
     * methods. compositeDisposable tracks all of them.
     */
    ProgressSubscriber progressSubscriber;
    Context context;

    private CompositeDisposable compositeDisposable;

    public HomeNewTwoPresenter(HomeNewTwoInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    public void getTypeDetailed(String goodsCategoryParentId) {
        progressSubscriber = new ProgressSubscriber<MallTypeDetailedBean>(new SubscriberOnNextListener<MallTypeDetailedBean>() {
            @Override
            public void onNext(MallTypeDetailedBean bean) {
                // A null bean, or an exception from the view, is caught and printed, and the view
                // gets no callback.
                try {
                    if (bean.getCode() == 0) {
                        // On code 0, only the bean's category list reaches the view.
                        mvpView.OnSuccessDetailed(bean.getCategoryList());
                    } else {
                        mvpView.onFailure(bean.getMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    // Transport errors here go to onHttpError, unlike the two list requests below,
                    // which use onFailure.
                    mvpView.onHttpError(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getTypeDetailed(progressSubscriber, goodsCategoryParentId);
    }

    public void getExplosionList(String goodsCategoryId, String saleSort, int page, int pageSize) {
        // Same request and handling as HomeMoreExplosionPresenter.getExplosionList, but the third
        // ProgressSubscriber argument is false instead of true.
        progressSubscriber = new ProgressSubscriber<RetrofitResult<HomeNewExplosionListBean>>(new SubscriberOnNextListener<RetrofitResult<HomeNewExplosionListBean>>() {
            @Override
            public void onNext(RetrofitResult result) {
                try {
                    if (result.getCode() == 0) {
                        // getData from the raw RetrofitResult is cast. A mismatched payload throws
                        // ClassCastException, which is caught and printed.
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
        }, context, false);
        compositeDisposable.add(progressSubscriber);

        // page and pageSize are forwarded as given, and the caller tracks the paging position.
        HttpMethods.getInstance().getExplosionList(progressSubscriber, goodsCategoryId, saleSort, page, pageSize);
    }

    public void getSellingList(String goodsCategoryId, String id, int page) {
        progressSubscriber = new ProgressSubscriber<RetrofitResult<HomeNewSellingListBean>>(new SubscriberOnNextListener<RetrofitResult<HomeNewSellingListBean>>() {
            @Override
            public void onNext(RetrofitResult result) {
                try {
                    if (result.getCode() == 0) {
                        // The data is cast to HomeNewSellingListBean. A payload of another type is
                        // caught and printed, and the view gets no callback.
                        mvpView.onSuccesSelling((HomeNewSellingListBean) result.getData());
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
        }, context, false);

        // Registered before the request starts, so it is cancelled with the other two on detach.
        compositeDisposable.add(progressSubscriber);
        // The category id, the id and the page number are forwarded unchanged, with no page size.
        HttpMethods.getInstance().getSellingList(progressSubscriber, goodsCategoryId, id, page);
    }

    /**
     * clear, unlike dispose, leaves the composite usable, so requests started afterwards are still
     * tracked.
     */
    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
