/*
 * Loads shop data for a ShopInterface view through two independent requests: the current user's
 * anchor information and the room information of a given anchor. Both methods build a subscriber,
 * add it to the shared compositeDisposable and start the matching HttpMethods call. Each success
 * goes to a different view callback, while both report failures through the same onFailure, so the
 * view cannot tell from that callback which request failed. Both requests can run at once, and
 * detachView cancels whichever are still pending.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.AnchorInfoIsliveBean;
import com.quavovo.entity.ShopAnchorInformationBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.ShopInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class ShopPresenter extends BasePresenter<ShopInterface> {

    /**
     * Shared by both request methods and overwritten by each, so it names only the latest
     * subscriber.
     */
    ProgressSubscriber progressSubscriber;
    Context context;
    private CompositeDisposable compositeDisposable;

    public ShopPresenter(ShopInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();

    }

    /**
     * Takes no argument; HttpMethods.getAnchorPersonalInformation receives only the subscriber.
     */
    public void getAnchorPersonalInformation() {

        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<ShopAnchorInformationBean>() {
            @Override
            public void onNext(ShopAnchorInformationBean data) {
                try {

                    // On code 0 the view gets getAnchorIndex(), not the whole reply; other codes
                    // forward msg.
                    if (data.getCode() == 0) {
                        mvpView.onSuccessAnchorInformation(data.getAnchorIndex());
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
                    // Falls back to the resource text R.string.failure on any request error.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        // Tracked before the request so detaching can cancel it.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getAnchorPersonalInformation(progressSubscriber);
    }

    /**
     * Fetches room details for anchorId; the reply type carries a room that goes to
     * onSuccessAnchor.
     */
    public void getanchorinfo(String anchorId) {
        progressSubscriber = new ProgressSubscriber<AnchorInfoIsliveBean>(new SubscriberOnNextListener<AnchorInfoIsliveBean>() {
            @Override
            public void onNext(AnchorInfoIsliveBean data) {
                try {
                    // Code 0 hands getRoom() to the view; any other code shows the server's msg.
                    if (data.getCode() == 0) {
                        mvpView.onSuccessAnchor(data.getRoom());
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
        }, context,  false);
        // Lives in the same container as the anchor-information request, so one clear covers both.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getanchorinfo(progressSubscriber,anchorId);

    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
