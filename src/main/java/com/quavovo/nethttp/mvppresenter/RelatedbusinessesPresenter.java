/*
 * Fetches two paged business lists for its view, the related list and the user's own list, through
 * the HttpMethods singleton. Both methods take the same page number, page size and keyword and
 * read the same RelatedbusinessesBean reply. They differ only in the request they issue and in the
 * success callback, OnSuccess or onSuccessMyBusiness. Every subscriber is tracked in
 * compositeDisposable so that detachView can cancel pending requests.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.RelatedbusinessesBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.RelatebusinessesInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Des:关联营业业务类
 */

public class RelatedbusinessesPresenter extends BasePresenter<RelatebusinessesInterface> {

    /**
     * Holds the subscribers of both list requests until detachView clears them.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Only the latest subscriber; each list request replaces it.
     */
    ProgressSubscriber progressSubscriber;
    Context context;

    public RelatedbusinessesPresenter(RelatebusinessesInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * 关联营业列表
     *
     * @param pageNum
     * @param pageSize
     * @param keyword
     */
    public void getRelatedbusinessesData(int pageNum, int pageSize, String keyword) {
        // The arguments are forwarded unchanged; on code 0 only the page object of the reply
        // reaches OnSuccess.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RelatedbusinessesBean>() {
            @Override
            public void onNext(RelatedbusinessesBean statusBean) {
                // Exceptions from reading the reply or from the view callback are printed and
                // swallowed.
                try {
                    if (statusBean.getCode() == 0) {
                        mvpView.OnSuccess(statusBean.getPage());
                    } else {
                        mvpView.onFailure(statusBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                // A transport error falls back to the failure string resource.
                try {
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        // Registered before the request starts, so a detach mid-request still cancels it.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getRelatedbusinessesData(progressSubscriber, pageNum, pageSize, keyword);
    }

    /**
     * 我的营业列表
     *
     * @param pageNum
     * @param pageSize
     * @param keyword
     */
    public void getMybusinesslist(int pageNum, int pageSize, String keyword) {
        // Same reply type as the related list, but a code 0 result is routed to
        // onSuccessMyBusiness so the view can tell the two lists apart.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RelatedbusinessesBean>() {
            @Override
            public void onNext(RelatedbusinessesBean statusBean) {
                try {
                    if (statusBean.getCode() == 0) {
                        mvpView.onSuccessMyBusiness(statusBean.getPage());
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
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getMybusinesslist(progressSubscriber, pageNum, pageSize, keyword);
    }

    /**
     * Clearing the composite after the base detach cancels whichever list requests are still
     * pending.
     */
    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
