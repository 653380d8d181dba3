/*
 * Reads the level and upgrade information and applies an upgrade to a given level. Each method
 * registers a ProgressSubscriber in compositeDisposable and passes it to HttpMethods. The listener
 * maps code 0 to onSuccess and other codes to onFailure with the server message; both methods pass
 * false to ProgressSubscriber. Exceptions inside callbacks are printed and swallowed, and
 * detachView cancels any request still running.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.StatusBean;
import com.quavovo.entity.VipUpgradeBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.VipUpgradeInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class VipUpgradePresenter extends BasePresenter<VipUpgradeInterface> {
    Context context;
    ProgressSubscriber progressSubscriber;

    private CompositeDisposable compositeDisposable;

    public VipUpgradePresenter(VipUpgradeInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * 查看等级（升级提示）
     */
    public void getLevelUpgradeList() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<VipUpgradeBean>() {
            @Override
            public void onNext(VipUpgradeBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        // The whole bean goes to the view, not just a data field, so the view
                        // reads the code and fields itself.
                        mvpView.onSuccess(bean);
                    } else {
                        // Any non-zero code takes this branch, including codes the view may not
                        // know, and only the message is passed on.
                        mvpView.onFailure(bean.getMsg());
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
        HttpMethods.getInstance().getLevelUpgradeList(progressSubscriber);
    }

    /**
     * vipLev is sent unchecked. Success uses the no-argument onSuccess overload, which keeps it
     * apart from getLevelUpgradeList's onSuccess(bean).
     */
    public void setLevelUPgrade(String vipLev) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSuccess();
                    } else {
                        mvpView.onFailure(bean.getMsg());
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
        // Registered before the call so that detachView can cancel an upgrade still in flight.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().setLevelUPgrade(progressSubscriber, vipLev);

    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
