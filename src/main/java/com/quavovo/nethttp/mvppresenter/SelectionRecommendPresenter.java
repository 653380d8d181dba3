/*
 * Loads a page of selection recommendations and lets the user add or remove a product from that
 * selection, reporting each outcome to a SelectionRecommendInterface view. The three request
 * methods share one shape: build a subscriber, add it to compositeDisposable, then fire the
 * matching HttpMethods call. Each reply with code 0 goes to its own success callback. Every other
 * code, and every transport error, ends in onFailure. The two product calls pass true as the
 * subscriber's flag, while the list call passes false.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.entity.SelectionRecommedBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.SelectionRecommendInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class SelectionRecommendPresenter extends BasePresenter<SelectionRecommendInterface> {

    /**
     * Points at the subscriber of whichever of the three requests ran last; all of them remain in
     * compositeDisposable.
     */
    ProgressSubscriber progressSubscriber;
    Context context;
    private CompositeDisposable compositeDisposable;

    public SelectionRecommendPresenter(SelectionRecommendInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();

    }

    /**
     * page and search go straight to HttpMethods.SelectionRecommendList; nothing is checked here.
     */
    public void SelectionRecommendList(int page, String search) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RetrofitResult<SelectionRecommedBean>>() {
            @Override
            public void onNext(RetrofitResult result) {
                try {

                    if (result.getCode() == 0) {
                        // On code 0 the unwrapped SelectionRecommedBean is handed to the view.
                        mvpView.onSuccess((SelectionRecommedBean) result.getData());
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
        HttpMethods.getInstance().SelectionRecommendList(progressSubscriber, page, search);
    }

    /**
     * Adds productId to the selection; success carries no data, so the view only gets
     * onSueecssPost.
     */
    public void setJxTjPOST(String productId) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean data) {
                try {

                    // Only code 0 triggers onSueecssPost; otherwise the server's msg is shown
                    // through onFailure.
                    if (data.getCode() == 0) {
                        mvpView.onSueecssPost();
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
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().setJxTjPOST(progressSubscriber, productId);
    }

    /**
     * Removes productId from the selection, mirroring setJxTjPOST but reporting success through
     * onSuccessDelete.
     */
    public void setJxTDELETE(String productId) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean data) {
                try {

                    // Code 0 reports the removal; any other code forwards msg.
                    if (data.getCode() == 0) {
                        mvpView.onSuccessDelete();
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
        }, context, true);
        // Added before the request so detachView can cancel a delete still in flight.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().setJxTDELETE(progressSubscriber, productId);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
