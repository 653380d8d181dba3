/*
 * Drives the server calls of an anchor's shop screen. Each public method sends one request through
 * the HttpMethods singleton and routes the reply to one AnchorShopInterface callback. Every
 * request follows the same pattern: a ProgressSubscriber wraps a listener whose onNext treats code
 * 0 as success and otherwise passes the server's message to onFailure, while onError sends the
 * localized failure string. Each subscriber is registered in the shared CompositeDisposable before
 * its request starts, so detachView can cancel every request still pending. The methods are
 * independent and can be called in any order, and the form-style ones serialize a string map to
 * JSON for the request body.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.google.gson.Gson;
import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.AnchorGoodslistBean;
import com.quavovo.entity.AnchorShopBean;
import com.quavovo.entity.AppletQRcode;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.OssBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.AnchorShopInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

/*
 *   主播店铺mvp
 * */
public class AnchorShopPresenter extends BasePresenter<AnchorShopInterface> {
    /**
     * Used to build each ProgressSubscriber and to look up the failure text in every onError.
     */
    Context context;
    /**
     * Collects every subscriber this presenter creates and is cleared only in detachView.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Each request overwrites this, so it holds only the latest subscriber. Earlier ones stay
     * reachable through compositeDisposable, and cancellation relies on that.
     */
    ProgressSubscriber progressSubscriber;


    /**
     * The composite is created here, so it already exists when any request method adds to it.
     */
    public AnchorShopPresenter(AnchorShopInterface baseView, Context context) {
        super(baseView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }


    //获取阿里云的各种参数
    public void getosskey() {
        // On code 0 the whole OssBean goes to onSuccessOssKey, not just one part of it.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<OssBean>() {
            @Override
            public void onNext(OssBean ossBean) {
                // Any exception while reading the bean or calling the view, including a null bean
                // or view, is printed and swallowed. That request then ends with no view callback
                // at all.
                try {
                    // Code 0 is the only success value. A reply with code 1 and msg "x" ends in
                    // onFailure("x").
                    if (ossBean.getCode() == 0) {
                        mvpView.onSuccessOssKey(ossBean);
                    } else {
                        mvpView.onFailure(ossBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    // onError receives no argument, so the view gets the generic failure string
                    // from resources rather than a server message.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        // Registered before the request is issued, so detachView can cancel it at any point after
        // this.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getosskey(progressSubscriber);
    }

    //更新主播店铺信息
    public void updateanchorshop(Map<String, String> map) {
        // A null map becomes an empty one, which Gson serializes as {} instead of the text null.
        if (map == null) {
            map = new HashMap<>();
        }
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean statusBean) {
                try {
                    if (statusBean.getCode() == 0) {
                        mvpView.onSuccessupdate();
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
        Gson gson = getGson();
        // The map is serialized flat, and every value is a string: an entry "name" -> "a" becomes
        // {"name":"a"}.
        String route = gson.toJson(map);
        // The JSON text is wrapped by getBody before it is handed to the request.
        HttpMethods.getInstance().updateanchorshop(progressSubscriber, getBody(route));

    }

    //获取主播的商品列表
    public void getGoodslist(String shopId, int pageNo) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<AnchorGoodslistBean>() {
            @Override
            public void onNext(AnchorGoodslistBean anchorGoodslistBean) {
                try {
                    if (anchorGoodslistBean.getCode() == 0) {
                        // Only the page part of the bean reaches the view. pageNo goes to the
                        // request as given, so paging state is left to the caller.
                        mvpView.OnSuccessGoodslist(anchorGoodslistBean.getPage());
                    } else {
                        mvpView.onFailure(anchorGoodslistBean.getMsg());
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
        HttpMethods.getInstance().getGoodslist(progressSubscriber, shopId, pageNo);
    }

    //获取主播店铺信息
    public void getAnchorShopdata(String shopId) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<AnchorShopBean>() {
            @Override
            public void onNext(AnchorShopBean anchorShopBean) {
                try {
                    if (anchorShopBean.getCode() == 0) {
                        // Only the shop info part of the reply is passed on to the view.
                        mvpView.OnSuccessAnchorShop(anchorShopBean.getShopInfo());
                    } else {
                        mvpView.onFailure(anchorShopBean.getMsg());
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
        HttpMethods.getInstance().getAnchorShopdata(progressSubscriber, shopId);


    }

    //热门推荐
    public void sethot(int hot, String videoId) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean statusBean) {
                try {
                    if (statusBean.getCode() == 0) {
                        mvpView.onSuccessSethot();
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
        // hot and videoId go to the request unchanged. On success the view is told only that the
        // call succeeded and gets no data.
        HttpMethods.getInstance().sethot(progressSubscriber, hot, videoId);
    }


    /**
     * 获取融云的用户信息
     */
    public void getRongyunUserInfo(String userId) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<ChatBean>() {
            @Override
            public void onNext(ChatBean token) {
                try {
                    if (token.getCode() == 0) {
                        // Only the user info carried in the ChatBean reaches the view.
                        mvpView.onSuccessChat(token.getUserInfo());
                    } else {
                        mvpView.onFailure(token.getMsg());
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
        HttpMethods.getInstance().getRongyunUserInfo(progressSubscriber, userId);
    }

    /*
     * 获取小程序二维码地址
     */
    public void getAppletQRcode(String path, String scene) {
        progressSubscriber = new ProgressSubscriber<AppletQRcode>(new SubscriberOnNextListener<AppletQRcode>() {
            @Override
            public void onNext(AppletQRcode qRcode) {
                try {
                    if (qRcode.getCode() == 0) {
                        // Only the value of getWxacodeUrl is handed to the view.
                        mvpView.onSuccessAppletQRcode(qRcode.getWxacodeUrl());
                    } else {
                        mvpView.onFailure(qRcode.getMsg());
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
        HttpMethods.getInstance().getAppletQRcode(progressSubscriber, path, scene);
    }

    @Override
    public void detachView() {
        // The base class detaches first. The composite is then cleared rather than disposed, so it
        // stays usable, and a request issued after this would still be added and would run.
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
