/*
 * Fetches a paged, keyword-filtered business list for a MyCommodityLibraryInterface view. The
 * request method wraps its listener in a ProgressSubscriber, registers it in the presenter's
 * CompositeDisposable, and lets the HttpMethods singleton run the call. Code 0 delivers
 * bean.getPage() to onSuccessMyBusiness. Other codes, and onError, report a message through
 * onFailure.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.RelatedbusinessesBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.MyCommodityLibraryInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class MycommodityLibraryPresenter extends BasePresenter<MyCommodityLibraryInterface> {
    ProgressSubscriber progressSubscriber;
    Context context;
    private CompositeDisposable compositeDisposable;

    public MycommodityLibraryPresenter(MyCommodityLibraryInterface view, Context con) {
        super(view);
        context = con;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * page, size and keyword are passed on as given, with no validation. A null keyword or a size
     * of zero reaches HttpMethods unchanged.
     */
    public void getMybusinesslist(int page, int size, String keyword) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RelatedbusinessesBean>() {
            @Override
            public void onNext(RelatedbusinessesBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSuccessMyBusiness(bean.getPage());
                    } else {
                        mvpView.onFailure(bean.getMsg());
                    }
                } catch (Exception e) {
                    // An exception thrown while reading the bean or calling the view is printed
                    // here and goes no further, so the view gets no callback.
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
        // Added to the set before the request starts, so detachView can cancel it at any point
        // afterwards.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getMybusinesslist(progressSubscriber, page, size, keyword);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
