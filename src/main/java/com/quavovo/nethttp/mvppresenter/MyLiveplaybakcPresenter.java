/*
 * Serves a live-room screen with four HTTP requests: a paged playback list for a room, deleting a
 * playback, fetching the room's anchor information, and getting a mini-program QR code URL. Each
 * method wraps a listener in a ProgressSubscriber, registers it in compositeDisposable, and only
 * then asks the HttpMethods singleton to run the call. The server code picks the path: 0 calls a
 * request-specific success method with the relevant part of the reply, and other codes pass the
 * server message to onFailure. Network errors produce a generic string resource.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.AnchorInfoIsliveBean;
import com.quavovo.entity.AppletQRcode;
import com.quavovo.entity.LivePlaybackBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.MyLiveplaybackInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class MyLiveplaybakcPresenter extends BasePresenter<MyLiveplaybackInterface> {
    /**
     * Needed for building subscribers and for looking up the failure string in onError.
     */
    Context context;
    private CompositeDisposable compositeDisposable;
    /**
     * Replaced on every request, so only the latest subscriber is referenced here. Cancellation on
     * detach goes through compositeDisposable.
     */
    ProgressSubscriber progressSubscriber;
    public MyLiveplaybakcPresenter(MyLiveplaybackInterface myLiveplaybackInterface, Context context) {
        super(myLiveplaybackInterface);
        this.context=context;
        compositeDisposable=new CompositeDisposable();
    }

    /**
     * Room id and page are passed through unchanged.
     */
    public void getliveplaybacklist(String roomid, int page){
        progressSubscriber=
                new ProgressSubscriber<LivePlaybackBean>(new SubscriberOnNextListener<LivePlaybackBean>() {
                    @Override
                    public void onNext(LivePlaybackBean byeBean) {
                        try {
                            if (byeBean.getCode()==0){
                                // The page data and the server's current time come from the same
                                // reply and reach the view together in one call.
                                mvpView.onSuccess(byeBean.getPage(),byeBean.getNowTime());
                            }else {
                                mvpView.onFailure(byeBean.getMsg());
                            }
                        }catch (Exception e){
                            // Exceptions while reading the reply or updating the view are printed
                            // and suppressed, so they never leave the listener.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError() {
                        try {
                            mvpView.onFailure(context.getResources().getString(R.string.failure));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                },context,true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getliveplaybacklist(progressSubscriber,roomid,page);
    }
    /**
     * Deletes the playback identified by the given string. Success carries no data, and only the
     * status code is checked.
     */
    public void delplayback(String playback){
        progressSubscriber=
                new ProgressSubscriber<StatusBean>(new SubscriberOnNextListener<StatusBean>() {
                    @Override
                    public void onNext(StatusBean byeBean) {
                        try {
                            if (byeBean.getCode()==0){
                                mvpView.onSuccessDel();
                            }else {
                                mvpView.onFailure(byeBean.getMsg());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError() {
                        try {
                            mvpView.onFailure(context.getResources().getString(R.string.failure));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                },context,true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().delplayback(progressSubscriber,playback);
    }
    /**
     * Fetches room details for the given room id, and only the room object from the reply reaches
     * the view.
     */
    public void getanchorinfo(String roomid){
        progressSubscriber=
                new ProgressSubscriber<AnchorInfoIsliveBean>(new SubscriberOnNextListener<AnchorInfoIsliveBean>() {
                    @Override
                    public void onNext(AnchorInfoIsliveBean byeBean) {
                        try {
                            if (byeBean.getCode()==0){
                                mvpView.onSuccessAnchor(byeBean.getRoom());
                            }else {
                                mvpView.onFailure(byeBean.getMsg());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError() {
                        try {
                            mvpView.onFailure(context.getResources().getString(R.string.failure));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                },context,false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getanchorinfo(progressSubscriber,roomid);
    }
    public void getAppletQRcode(String page,String scene){
        // The diamond operator takes its type argument from the listener, so this subscriber is
        // typed to AppletQRcode.
        progressSubscriber=new ProgressSubscriber<>(new SubscriberOnNextListener<AppletQRcode>() {
            @Override
            public void onNext(AppletQRcode byeBean) {
                try {
                    if (byeBean.getCode()==0){
                        // Only the code image URL is forwarded, and the reply's other fields are
                        // ignored.
                        mvpView.onSuccessAppletQRcode(byeBean.getWxacodeUrl());
                    }else {
                        mvpView.onFailure(byeBean.getMsg());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        },context,true);
        // Added to the container before the request begins, so detaching cancels it even if the
        // reply is pending.
        compositeDisposable.add(progressSubscriber);
        // The page and scene strings are forwarded to HttpMethods unchanged.
        HttpMethods.getInstance().getAppletQRcode(progressSubscriber,page,scene);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
