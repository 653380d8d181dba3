/*
 * Loads one page of business data for an activity and passes the page object to the view, or
 * passes the server message on a non-zero code. Its single request method is tracked in the
 * CompositeDisposable until detachView clears it.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.BusinessBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.BusinessInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class BusinessPresenter extends BasePresenter<BusinessInterface> {
    private CompositeDisposable compositeDisposable;
    ProgressSubscriber progressSubscriber;
    Context context;

    public BusinessPresenter(BusinessInterface mvpView, Context context) {
        super(mvpView);
        this.context=context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * The id, page number and page size go unchanged to HttpMethods with no range check, so a page
     * of 0 or a negative size is sent as given. On code 0 only getPage() is forwarded, not the
     * whole bean.
     */
    public void  getbusinessdata(int activity_id, int Pages, int Size){
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<BusinessBean>() {
            @Override
            public void onNext(BusinessBean businessBean) {
                try {
                    if (businessBean.getCode() == 0) {
                        mvpView.onSuccess(businessBean.getPage());
                    } else {
                        mvpView.onFailure(businessBean.getMsg());
                    }
                } catch (Exception e) {
                    // An exception from the view callback is printed and dropped, so neither
                    // onSuccess nor onFailure follows it.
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
        HttpMethods.getInstance().getbusinessdata(progressSubscriber,activity_id,Pages,Size);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
