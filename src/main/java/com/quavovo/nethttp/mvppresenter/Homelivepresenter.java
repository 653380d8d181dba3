/*
 * Requests one page of rooms through HttpMethods and gives the room data to the attached
 * Homeliveinterface view. A non-zero server code or a transport error is sent to onFailure as a
 * message. The subscriber is added to a CompositeDisposable before the call starts, so detachView
 * can cancel a request that is still pending.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.RoomlistBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.Homeliveinterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class Homelivepresenter extends BasePresenter<Homeliveinterface> {
    ProgressSubscriber progressSubscriber;
    Context context;
    private CompositeDisposable compositeDisposable;

    public Homelivepresenter(Homeliveinterface mv, Context context) {
        super(mv);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }


    /**
     * page, pagesize and roomtype are forwarded unchanged with no range checks. Each call replaces
     * progressSubscriber, but every subscriber stays in the composite.
     */
    public void getroomlist(int page, int pagesize, int roomtype) {

        progressSubscriber = new ProgressSubscriber<RoomlistBean>(new SubscriberOnNextListener<RoomlistBean>() {
            @Override
            public void onNext(RoomlistBean basebean) {
                try {
                    if (basebean.getCode()==0){
                        // This reaches two levels into the bean: a null page makes
                        // getPage().getData() throw, the catch prints it, and the view gets no
                        // callback.
                        mvpView.onSuccessRoomlist(basebean.getPage().getData());
                    }else {
                        mvpView.onFailure(basebean.getMsg());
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
        HttpMethods.getInstance().getroomlist(progressSubscriber, page, pagesize, roomtype);

    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
