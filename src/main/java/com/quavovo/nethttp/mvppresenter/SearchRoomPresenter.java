/*
 * Searches by keyword and page number and reports the result page or an error message to a
 * SearchRoomInterface view. Each getsearchdata call creates a fresh subscriber, tracks it in
 * compositeDisposable and then hands it to HttpMethods.getsearchdata, whose reply drives one of
 * the two view callbacks.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.SearchRoomBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.SearchRoomInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class SearchRoomPresenter extends BasePresenter<SearchRoomInterface> {

    /**
     * Overwritten on each search, so it refers only to the newest request; older ones are still
     * held by compositeDisposable.
     */
    ProgressSubscriber progressSubscriber;
    Context context;
    private CompositeDisposable compositeDisposable;

    public SearchRoomPresenter(SearchRoomInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();

    }

    /**
     * Takes no page size, unlike the mall search; only keywords and pageNow are sent.
     */
    public void getsearchdata(String keywords, int pageNow) {

        progressSubscriber = new ProgressSubscriber<SearchRoomBean>(new SubscriberOnNextListener<SearchRoomBean>() {
            @Override
            public void onNext(SearchRoomBean data) {
                try {

                    // A code of 0 delivers getPage() to onSuccess; any other code passes the
                    // server's msg to onFailure. A throw from the view is printed, not propagated.
                    if (data.getCode() == 0) {
                        mvpView.onSuccess(data.getPage());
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
                    // The view receives the generic failure string from resources, not the cause
                    // of the error.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        // Tracking comes before the call so that detaching at any point after this line cancels
        // the search.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getsearchdata(progressSubscriber, keywords, pageNow);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
