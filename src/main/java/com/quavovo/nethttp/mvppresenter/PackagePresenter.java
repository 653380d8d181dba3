/*
 * Loads and acts on the package screen's data: a paged package list, a bag list, and an order
 * built from a form map. All three methods follow the same path. A ProgressSubscriber is built
 * with a listener that maps code 0 to the matching view callback, and any other code or a
 * transport error to onFailure. It is registered in the shared CompositeDisposable and then handed
 * to an HttpMethods call. All three share the one onFailure, so the view cannot tell which request
 * a failure came from.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.BagBean;
import com.quavovo.entity.BagOrderBean;
import com.quavovo.entity.PackageBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.PackageInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class PackagePresenter extends BasePresenter<PackageInterface> {


    /**
     * Holds every started subscriber so detachView can cancel them together.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Overwritten by every call, so when two requests overlap it refers only to the later one.
     */
    ProgressSubscriber progressSubscriber;
    Context context;

    public PackagePresenter(PackageInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * pageNo is passed through unchanged; no range check is made here.
     */
    public void getPackageList(int pageNo) {
        progressSubscriber = new ProgressSubscriber<PackageBean>(new SubscriberOnNextListener<PackageBean>() {
            @Override
            public void onNext(PackageBean o) {

                try {
                    // Code 0 means success; the whole PackageBean goes to the view, which reads
                    // the page's items itself.
                    if (o.getCode() == 0) {
                        mvpView.onPackageSuccess(o);

                    } else {
                        mvpView.onFailure(o.getMsg());
                    }
                } catch (Exception e) {
                    // Exceptions from the view or from a null response are printed and dropped, so
                    // no callback follows.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError() {
                try {
                    // No error detail is available here, so every transport failure shows the same
                    // resource string.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        // Registered before the request starts, so detachView can cancel it even mid-flight.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getPackageList(progressSubscriber,pageNo);

    }


    /**
     * Takes no parameters, so every call asks for the same list.
     */
    public void getBagList() {

        progressSubscriber = new ProgressSubscriber<BagBean>(new SubscriberOnNextListener<BagBean>() {
            @Override
            public void onNext(BagBean o) {

                try {
                    if (o.getCode() == 0) {
                        mvpView.onBagListSuccess(o);

                    } else {
                        mvpView.onFailure(o.getMsg());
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
        // The request starts only after the subscriber is in the composite.
        HttpMethods.getInstance().getBagList(progressSubscriber);



    }

    public void creataJfOrder(Map<String, String> map) {
        // A null map becomes an empty one, so the posted body is {} rather than null.
        if (map == null) {
            map = new HashMap<>();
        }
        progressSubscriber = new ProgressSubscriber<BagOrderBean>(new SubscriberOnNextListener<BagOrderBean>() {
            @Override
            public void onNext(BagOrderBean o) {

                try {
                    if (o.getCode() == 0) {
                        // The order response is passed on as returned; nothing here checks its
                        // contents.
                        mvpView.onSuccessCreateOrderBean(o);
                    } else {
                        mvpView.onFailure(o.getMsg());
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
        String postJson = getGson().toJson(map);
        // The form JSON is posted through HttpMethods.creataLBOrder.
        HttpMethods.getInstance().creataLBOrder(progressSubscriber, getBody(postJson));

    }



    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
