/*
 * Backs the live-push screen: each public method builds a ProgressSubscriber whose listener turns
 * a server reply into a call on the PushInterface view, adds it to compositeDisposable, then
 * starts the request through the HttpMethods singleton. A reply with code 0 goes to the matching
 * success callback with its payload. Any other code sends the server message to onFailure, except
 * when ending a live, which uses onfailuerCloseLive; a transport error sends the failure string
 * resource instead. Calls may overlap: each one only replaces the progressSubscriber field, while
 * every subscriber stays in the composite until detachView clears it.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.AnchorInfoIsliveBean;
import com.quavovo.entity.AppletQRcode;
import com.quavovo.entity.PushGoodsSJBean;
import com.quavovo.entity.StartLivePushURLBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.PushInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Des:推流页业务类
 */

public class PushPresenter extends BasePresenter<PushInterface> {

    /**
     * Holds every subscriber this presenter starts, so detachView can cancel all requests still in
     * flight, not just the latest one.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Only the most recent subscriber; each request method overwrites it, so earlier subscribers
     * are reachable only through compositeDisposable.
     */
    ProgressSubscriber progressSubscriber;
    /**
     * Used both to build each subscriber and to read the failure text in onError.
     */
    Context context;

    /**
     * The composite is created here, so every request method depends on the presenter having been
     * built through this constructor.
     */
    public PushPresenter(PushInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }


    /**
     * 上架商品
     *
     * @param keyword
     */
    public void getGoodsSJYES(String keyword,int page,int pagesize) {
        // Requests one page of listed goods matching keyword; on code 0 only the page object from
        // the reply reaches OnSuccessSJYES.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<PushGoodsSJBean>() {
            @Override
            public void onNext(PushGoodsSJBean loginBean) {
                // Exceptions thrown while reading the reply or inside a view callback are printed
                // and swallowed, so they never propagate back into the subscriber.
                try {
                    // Code 0 is the only success value; for example, a reply with code 1 and msg
                    // "x" ends in onFailure("x").
                    if (loginBean.getCode() == 0) {
                        mvpView.OnSuccessSJYES(loginBean.getPage());
                    } else {
                        mvpView.onFailure(loginBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    // A transport or parsing error carries no server message, so the generic
                    // failure string resource is shown instead.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        // Registered before the request starts, so a detach that happens while the request is
        // under way still cancels it.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getGoodsSJYES(progressSubscriber, keyword,page,pagesize);
    }
    /**
     * 未上架商品
     *
     * @param keyword
     */
    public void getGoodsSJNO(String keyword,int page,int pagesize) {
        // Takes the same keyword, page and pagesize as the listed-goods query, but a code 0 reply
        // is delivered to OnSuccessSJNO instead.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<PushGoodsSJBean>() {
            @Override
            public void onNext(PushGoodsSJBean loginBean) {
                try {
                    if (loginBean.getCode() == 0) {
                        mvpView.OnSuccessSJNO(loginBean.getPage());
                    } else {
                        mvpView.onFailure(loginBean.getMsg());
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
        HttpMethods.getInstance().getGoodsSJYES(progressSubscriber, keyword,page,pagesize);
    }
    /**
     * 商品下架
     *
     * @param maps
     */
    public void setgoodsXJ(Map<String, Object> maps) {
        // A null map is replaced by an empty one, so Gson writes {} rather than the literal null.
        if (maps == null) maps = new HashMap<>();
        // Takes goods off sale. Success carries no data, so onSuccessXJ is called without
        // arguments.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean statusBean) {
                try {
                    if (statusBean.getCode() == 0) {
                        mvpView.onSuccessXJ();
                    } else {
                        mvpView.onFailure(statusBean.getMsg());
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
        // The parameter map is sent as a JSON body: Gson turns it into a string, and getBody wraps
        // that string for HttpMethods.
        String jsonStr = getGson().toJson(maps);
        HttpMethods.getInstance().setgoodsXJ(progressSubscriber, getBody(jsonStr));
    }

    /**
     * 商品一键下架
     *
     * @param maps
     */
    public void setgoodsXJAll(Map<String, Object> maps) {
        if (maps == null) maps = new HashMap<>();
        // Bulk variant: the map is sent through setgoodsXJ exactly as in the single call. Only the
        // success callback differs (onSuccessXJAll), so the view can tell the two results apart.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean statusBean) {
                try {
                    if (statusBean.getCode() == 0) {
                        mvpView.onSuccessXJAll();
                    } else {
                        mvpView.onFailure(statusBean.getMsg());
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
        String jsonStr = getGson().toJson(maps);
        HttpMethods.getInstance().setgoodsXJ(progressSubscriber, getBody(jsonStr));
    }

    /**
     * 商品上架
     *
     * @param maps
     */
    public void setgoodsSJ(Map<String, Object> maps) {
        if (maps == null) maps = new HashMap<>();
        // Puts goods on sale using the fields of the map; a code 0 reply triggers onSuccessSJ.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean statusBean) {
                try {
                    if (statusBean.getCode() == 0) {
                        mvpView.onSuccessSJ();
                    } else {
                        mvpView.onFailure(statusBean.getMsg());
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
        String jsonStr = getGson().toJson(maps);
        HttpMethods.getInstance().setgoodsSJ(progressSubscriber, getBody(jsonStr));
    }

    /**
     * 商品一键上架
     *
     * @param maps
     */
    public void setgoodsSJAll(Map<String, Object> maps) {
        if (maps == null) maps = new HashMap<>();
        // Bulk listing: the JSON is sent through setgoodsSJ like the single call, with
        // onSuccessSJAll as the success callback.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean statusBean) {
                try {
                    if (statusBean.getCode() == 0) {
                        mvpView.onSuccessSJAll();
                    } else {
                        mvpView.onFailure(statusBean.getMsg());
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
        String jsonStr = getGson().toJson(maps);
        HttpMethods.getInstance().setgoodsSJ(progressSubscriber, getBody(jsonStr));
    }

    /**
     * 主播信息
     *
     * @param id
     */
    public void getanchorinfo(String id) {
        // Fetches anchor info by id and hands only the room part of the reply to onSuccessAnchor.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<AnchorInfoIsliveBean>() {
            @Override
            public void onNext(AnchorInfoIsliveBean statusBean) {
                try {
                    if (statusBean.getCode() == 0) {
                        mvpView.onSuccessAnchor(statusBean.getRoom());
                    } else {
                        mvpView.onFailure(statusBean.getMsg());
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
        HttpMethods.getInstance().getanchorinfo(progressSubscriber, id);
    }

    /**
     * 关闭直播间
     *
     * @param liveId
     * @param result
     */
    public void endlive(String liveId, int result) {
        // Ends the live identified by liveId and passes result through unchanged. Both a non-zero
        // code and a transport error go to onfailuerCloseLive rather than onFailure, which keeps
        // close failures apart from the screen's other errors.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean statusBean) {
                try {
                    if (statusBean.getCode() == 0) {
                        mvpView.onSuccessCloseLive();
                    } else {
                        mvpView.onfailuerCloseLive(statusBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    mvpView.onfailuerCloseLive(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().endlive(progressSubscriber, liveId, result);
    }

    /**
     * 主播获取推流链接
     *
     * @param liveid
     */
    public void getpushurl(String liveid, int isNeedUrl) {
        // Fetches the push address for liveid, passing isNeedUrl through as is. Unlike the other
        // calls, the whole reply bean goes to onSuccessPushUrl.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StartLivePushURLBean>() {
            @Override
            public void onNext(StartLivePushURLBean pushURLBean) {
                try {
                    if (pushURLBean.getCode() == 0) {
                        mvpView.onSuccessPushUrl(pushURLBean);
                    } else {
                        mvpView.onFailure(pushURLBean.getMsg());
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
        HttpMethods.getInstance().getpushurl(progressSubscriber, liveid, isNeedUrl);
    }

    /**
     * 获取小程序码
     *
     * @param parent_id
     * @param live_id
     */
    public void getAppletQRcode(String parent_id, String live_id) {
        // Requests the code for parent_id and live_id and passes only the URL from getWxacodeUrl
        // to onSuccessAppletQRcode.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<AppletQRcode>() {
            @Override
            public void onNext(AppletQRcode appletQRcode) {
                try {
                    if (appletQRcode.getCode() == 0) {
                        mvpView.onSuccessAppletQRcode(appletQRcode.getWxacodeUrl());
                    } else {
                        mvpView.onFailure(appletQRcode.getMsg());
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
        HttpMethods.getInstance().getAppletQRcode(progressSubscriber, parent_id, live_id);
    }

    /**
     * The base class detaches first, then the composite is cleared; clear leaves a
     * CompositeDisposable reusable, so requests made later are still tracked.
     */
    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
