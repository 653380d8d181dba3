/*
 * Loads order summaries and paged order lists for two scopes, team and area, and reports them to a
 * TeamOrderInterface view. Each of the four methods builds a subscriber over a RetrofitResult,
 * unwraps getData() with a cast when the code is 0, and calls the matching view method. Otherwise
 * it sends msg, or on a request error the generic failure string, to onFailure. All subscribers
 * are tracked in compositeDisposable before their request starts. The two summary calls pass true
 * as the subscriber flag, and the two list calls pass false.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.AreaOrderBean;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.entity.TeamOrderBean;
import com.quavovo.entity.TeamOrderListBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.TeamOrderInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class TeamOrderPresenter extends BasePresenter<TeamOrderInterface> {

    /**
     * Holds whichever of the four requests was started last; the rest stay tracked only in
     * compositeDisposable.
     */
    ProgressSubscriber progressSubscriber;
    Context context;
    private CompositeDisposable compositeDisposable;

    public TeamOrderPresenter(TeamOrderInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();

    }

    /**
     * Requests the team summary; the reply's data is cast to TeamOrderBean.
     */
    public void getTeamOrderData() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RetrofitResult<TeamOrderBean>>() {
            @Override
            public void onNext(RetrofitResult result) {
                try {

                    if (result.getCode() == 0) {
                        // On code 0 the unwrapped summary goes to onSuccess; other codes forward
                        // msg.
                        mvpView.onSuccess((TeamOrderBean)result.getData());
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
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getTeamOrderData(progressSubscriber);
    }

    /**
     * PageNow and PageSize are passed unchanged to HttpMethods.getTeamOrderList.
     */
    public void getTeamOrderList(int PageNow, int PageSize) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RetrofitResult<TeamOrderListBean>>() {
            @Override
            public void onNext(RetrofitResult result) {
                try {

                    if (result.getCode() == 0) {
                        // Team lists go to onSueecssList, the same callback used for area lists,
                        // so a view that loads both cannot tell them apart by the callback alone.
                        mvpView.onSueecssList((TeamOrderListBean)result.getData());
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
        HttpMethods.getInstance().getTeamOrderList(progressSubscriber, PageNow, PageSize);
    }

    /**
     * Requests the area summary; the data is cast to AreaOrderBean and reported through
     * onSuccessArea.
     */
    public void getAreaOrderData() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RetrofitResult<AreaOrderBean>>() {
            @Override
            public void onNext(RetrofitResult result) {
                try {

                    if (result.getCode() == 0) {
                        // Code 0 delivers the area summary; any other code sends the server's msg
                        // to onFailure.
                        mvpView.onSuccessArea((AreaOrderBean)result.getData());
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
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getAreaOrderData(progressSubscriber);
    }

    /**
     * Mirrors getTeamOrderList but calls getAreaOrderList; the reply is still typed as
     * TeamOrderListBean.
     */
    public void getAreaOrderList(int PageNow, int PageSize) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RetrofitResult<TeamOrderListBean>>() {
            @Override
            public void onNext(RetrofitResult result) {
                try {

                    if (result.getCode() == 0) {
                        // Both list variants share this callback; when both lists are loaded, the
                        // view has to track which one it asked for.
                        mvpView.onSueecssList((TeamOrderListBean)result.getData());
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
                    // As in the other requests, a transport error gives the view only the resource
                    // text R.string.failure.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        // Registered before the request starts, so a detach can cancel any of the four requests
        // still running.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getAreaOrderList(progressSubscriber, PageNow, PageSize);
    }

    @Override
    public void detachView() {
        // CompositeDisposable.clear disposes the tracked subscribers but leaves the container
        // usable, so this presenter can still start new requests afterwards.
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
