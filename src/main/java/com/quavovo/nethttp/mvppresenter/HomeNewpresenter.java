/*
 * Fetches the sections of a home screen (banners, categories, marketing data, chat user info,
 * market and boutique lists, a share QR code, messages and buttons) through the shared HttpMethods
 * singleton and passes each outcome to the attached HomeNewinterface view. Every public method
 * follows the same order: build a ProgressSubscriber around a listener, add it to the
 * CompositeDisposable, then start the request with it, so detachView can cancel anything still
 * pending. A response with code 0 goes to a section-specific success callback, and any other code
 * sends the server message to a failure callback. A transport error sends the localized failure
 * string instead. Context is used only to read that string and to construct each subscriber.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.AppletQRcode;
import com.quavovo.entity.BannerBean;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.HomeBoutiqueBean;
import com.quavovo.entity.HomeButtonBean;
import com.quavovo.entity.HomeMallSecondCategoryBean;
import com.quavovo.entity.HomeMarketListBean;
import com.quavovo.entity.HomeMsgBean;
import com.quavovo.entity.MarketingBean;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.HomeNewinterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class HomeNewpresenter extends BasePresenter<HomeNewinterface> {

    Context context;
    /**
     * Holds every subscriber this presenter has created, not only the latest one, so detachView's
     * clear() also reaches requests started by earlier calls.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Each request method reassigns this field, so after several calls it points only at the most
     * recent subscriber; the earlier ones stay reachable through compositeDisposable.
     */
    ProgressSubscriber progressSubscriber;

    public HomeNewpresenter(HomeNewinterface hi, Context context) {
        super(hi);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    public void getbanner() {

        // The final constructor flag is false here, as in getSecondCategory, getMarketing,
        // getMarketList and getBoutique; the other five request methods pass true.
        progressSubscriber = new ProgressSubscriber<BannerBean>(new SubscriberOnNextListener<BannerBean>() {
            @Override
            public void onNext(BannerBean bean) {
                try {
                    // Only code 0 counts as success: with code 0 the banner list is delivered,
                    // while a code of 1 or -1 forwards getMsg() to onFailure.
                    if (bean.getCode() == 0) {
                        mvpView.onSuccessbanner(bean.getBannerList());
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
                    // Transport errors for banners go to onHttpError, not onFailure, which keeps
                    // them apart from a non-zero server code; getHomeMsg, getMarketingList and
                    // getButtonList do the same.
                    mvpView.onHttpError(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        // The subscriber is registered before the request starts, so a response that has not yet
        // arrived is still cancelled by detachView.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getbanner(progressSubscriber);

    }

    /**
     * 获取商城首页二级分类列表
     */
    public void getSecondCategory() {

        progressSubscriber = new ProgressSubscriber<HomeMallSecondCategoryBean>(new SubscriberOnNextListener<HomeMallSecondCategoryBean>() {
            @Override
            public void onNext(HomeMallSecondCategoryBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        // The whole bean is passed on, not a single list pulled out of it as in
                        // getbanner.
                        mvpView.onSuccessSecondCategory(bean);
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
                    // Here a transport error and a non-zero server code both reach onFailure, so
                    // the view cannot tell them apart by which callback fires.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getSecondCategory(progressSubscriber);

    }

    /**
     * 营销专区
     */
    public void getMarketing() {

        progressSubscriber = new ProgressSubscriber<MarketingBean>(new SubscriberOnNextListener<MarketingBean>() {
            @Override
            public void onNext(MarketingBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.onSuccessMarketing(bean);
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

        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getMarketing(progressSubscriber);

    }

    /**
     * 在线客服
     */
    public void getRongyunSupplierInfo(String supplierId) {

        progressSubscriber = new ProgressSubscriber<ChatBean>(new SubscriberOnNextListener<ChatBean>() {
            @Override
            public void onNext(ChatBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        // Only the user info inside the bean reaches the view.
                        mvpView.onSuccessChat(bean.getUserInfo());
                    } else {
                        // This method reports both outcomes through OnFailure with a capital O, a
                        // different view method from the onFailure used by the rest of this class.
                        mvpView.OnFailure(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    mvpView.OnFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        // supplierId is handed to HttpMethods unchanged; nothing here checks it for null or empty.
        HttpMethods.getInstance().getRongyunSupplierInfo(progressSubscriber, supplierId);

    }

    /**
     * 集市列表
     */
    public void getMarketList(String type, int page) {

        // The subscriber is typed to the generic RetrofitResult wrapper, but onNext below takes a
        // raw RetrofitResult, so getData() returns Object and needs a cast.
        progressSubscriber = new ProgressSubscriber<RetrofitResult<HomeMarketListBean>>(new SubscriberOnNextListener<RetrofitResult<HomeMarketListBean>>() {
            @Override
            public void onNext(RetrofitResult bean) {
                try {
                    if (bean.getCode() == 0) {
                        // If getData() holds some other type, the cast throws ClassCastException,
                        // which the catch prints, and the view hears nothing; a null data field
                        // casts without error and reaches the view as null.
                        mvpView.onSuccessMarketList((HomeMarketListBean) bean.getData());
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

        compositeDisposable.add(progressSubscriber);
        // type and page are forwarded unchanged, with no range check on page here.
        HttpMethods.getInstance().getMarketList(progressSubscriber, type, page);

    }

    /**
     * 商城首页精品
     */
    public void getBoutique(int type) {

        progressSubscriber = new ProgressSubscriber<RetrofitResult<HomeBoutiqueBean>>(new SubscriberOnNextListener<RetrofitResult<HomeBoutiqueBean>>() {
            @Override
            public void onNext(RetrofitResult bean) {
                try {
                    if (bean.getCode() == 0) {
                        // This uses the same raw-wrapper cast as getMarketList, here to
                        // HomeBoutiqueBean, with the same outcome when the data has the wrong
                        // type.
                        mvpView.onSuccessBoutique((HomeBoutiqueBean) bean.getData());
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
        compositeDisposable.add(progressSubscriber);
        // type is an int here, unlike the String type taken by getMarketList.
        HttpMethods.getInstance().getBoutique(progressSubscriber, type);

    }

    /**
     * 商品分享
     */
    public void getAppletQRcode(String path, String scene) {

        progressSubscriber = new ProgressSubscriber<AppletQRcode>(new SubscriberOnNextListener<AppletQRcode>() {
            @Override
            public void onNext(AppletQRcode bean) {
                try {
                    if (bean.getCode() == 0) {
                        // Only the QR code URL string from the bean reaches the view.
                        mvpView.onSuccessAppletQRcode(bean.getWxacodeUrl());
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
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        // path and scene are forwarded unchanged, without null or empty checks.
        HttpMethods.getInstance().getAppletQRcode(progressSubscriber, path, scene);

    }

    /**
     * 首页消息通知
     */
    public void getHomeMsg() {

        // From here to the end of the class, each request passes true as the final subscriber flag
        // and sends transport errors to onHttpError.
        progressSubscriber = new ProgressSubscriber<HomeMsgBean>(new
                SubscriberOnNextListener<HomeMsgBean>() {
                    @Override
                    public void onNext(HomeMsgBean bean) {
                        try {
                            if (bean.getCode() == 0) {
                                mvpView.OnSuccessHomeMsg(bean);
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
                            mvpView.onHttpError(context.getResources().getString(R.string.failure));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getHomeMsg(progressSubscriber);
    }

    /**
     * 获取营销专区列表
     */
    public void getMarketingList() {

        // This method reads the same MarketingBean type as getMarketing but through a separate
        // HttpMethods call. Success goes to OnMarketingList rather than onSuccessMarketing, and
        // transport errors go to onHttpError rather than onFailure.
        progressSubscriber = new ProgressSubscriber<MarketingBean>(new
                SubscriberOnNextListener<MarketingBean>() {
                    @Override
                    public void onNext(MarketingBean bean) {
                        try {
                            if (bean.getCode() == 0) {
                                mvpView.OnMarketingList(bean);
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
                            mvpView.onHttpError(context.getResources().getString(R.string.failure));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getMarketingList(progressSubscriber);

    }

    /**
     * 获取首页按钮列表
     */
    public void getButtonList() {

        progressSubscriber = new ProgressSubscriber<HomeButtonBean>(new
                SubscriberOnNextListener<HomeButtonBean>() {
                    @Override
                    public void onNext(HomeButtonBean bean) {
                        try {
                            if (bean.getCode() == 0) {
                                // The whole HomeButtonBean is handed to OnButtonList; no field is
                                // extracted here.
                                mvpView.OnButtonList(bean);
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
                            mvpView.onHttpError(context.getResources().getString(R.string.failure));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getButtonList(progressSubscriber);

    }

    @Override
    public void detachView() {
        // The parent detach runs first and the pending subscribers are cleared after it. Because
        // clear(), unlike dispose(), leaves the CompositeDisposable usable, a request started
        // after this call is still tracked.
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
