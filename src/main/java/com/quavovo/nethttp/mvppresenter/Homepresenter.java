/*
 * Fetches banners and room categories through the HttpMethods singleton and reports them to the
 * attached Homeinterface view. Each method builds a ProgressSubscriber, adds it to the
 * CompositeDisposable and then starts the request, so detachView can cancel whatever is still
 * pending. Code 0 means success, and any other code passes the server message to onFailure.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.BannerBean;
import com.quavovo.entity.RoomtypeBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.Homeinterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class Homepresenter extends BasePresenter<Homeinterface> {
    /**
     * Reassigned by both request methods, so it points only at the latest subscriber; the earlier
     * ones remain in compositeDisposable.
     */
    ProgressSubscriber progressSubscriber;
    Context context;
    private CompositeDisposable compositeDisposable;

    public Homepresenter(Homeinterface mv, Context context) {
        super(mv);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }


    public void getbanner(Map<String, String> map) {
        if (map == null) {
            map = new HashMap<>();
        }

        progressSubscriber = new ProgressSubscriber<BannerBean>(new SubscriberOnNextListener<BannerBean>() {
            @Override
            public void onNext(BannerBean basebean) {
                try {
                    if (basebean.getCode() == 0) {
                        // Success passes only the banner list to onSuccess. A null bean throws
                        // inside the try, so it is printed and not reported to the view.
                        mvpView.onSuccess(basebean.getBannerList());
                    } else {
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
        HttpMethods.getInstance().getbanner(progressSubscriber);

    }

    public void getroomtype(Map<String, String> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        progressSubscriber = new ProgressSubscriber<RoomtypeBean>(new SubscriberOnNextListener<RoomtypeBean>() {
            @Override
            public void onNext(RoomtypeBean basebean) {
                try {
                    if (basebean.getCode() == 0) {
                        // Only the category list from the bean is passed on to the view.
                        mvpView.onSuccessRoomType(basebean.getCategoryList());
                    } else {
                        mvpView.onFailure(basebean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    // Transport failures here send a fixed literal message instead of reading
                    // R.string.failure as getbanner does.
                    mvpView.onFailure("数据异常,请重试！");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);

        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getroomtype(progressSubscriber);

    }

    @Override
    public void detachView() {
        // clear() disposes the pending requests but leaves the composite open, so later calls on
        // this presenter are still tracked.
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
