/*
 * Runs the product-detail screen's server calls: detail, SKU, add-to-cart, chat user info,
 * mini-program QR code, freight list and review pages. Each request method follows the same path.
 * It builds a ProgressSubscriber around a listener, records it in the shared progressSubscriber
 * field and in compositeDisposable, and hands it to the HttpMethods singleton, which performs the
 * request. The listener treats code 0 as success and passes the payload to a view callback. Any
 * other code passes the server's msg to a failure callback, and a transport error passes the
 * localized failure string. detachView clears the composite.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.AddCartBean;
import com.quavovo.entity.AppletQRcode;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.Evaluationbean;
import com.quavovo.entity.FreiBean;
import com.quavovo.entity.GoodsDetailedBean;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.entity.SkuBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.GoodsDetailedInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class GoodsDetailedpresenter extends BasePresenter<GoodsDetailedInterface> {

    /**
     * Holds only the subscriber of the request started most recently, because every request method
     * overwrites it. Earlier subscribers stay reachable through compositeDisposable and are still
     * cancelled on detach.
     */
    ProgressSubscriber progressSubscriber;
    /**
     * Supplies the localized failure text in every onError and is passed to each
     * ProgressSubscriber.
     */
    Context context;

    /**
     * Collects every subscriber this presenter starts, so detachView can cancel all of them, not
     * just the one in progressSubscriber.
     */
    private CompositeDisposable compositeDisposable;

    public GoodsDetailedpresenter(GoodsDetailedInterface view, Context context) {
        super(view);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    // 获取商品详情
    public void getgoodsdetailed(String goodId, String sku, String type, String areaId) {
        progressSubscriber = new ProgressSubscriber<GoodsDetailedBean>(new SubscriberOnNextListener<GoodsDetailedBean>() {
            @Override
            public void onNext(GoodsDetailedBean bean) {
                // A null bean, or an exception thrown by the view callback, is caught here and
                // only printed. In that case the view gets no callback at all.
                try {
                    // Code 0 means success, and only the goods-detail part of the bean reaches the
                    // view. Any other code passes the server's msg to OnFailure.
                    if (bean.getCode() == 0) {
                        mvpView.OnSuccessGoodsDetailed(bean.getGoodsDetail());
                    } else {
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
        // The subscriber is registered before the request starts, so a detach while the request is
        // in flight disposes it too.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getgoodsdetailed(progressSubscriber, goodId, sku, type, areaId);
    }

    public void getgoodsSku(String goodsId, String specId, String goodsPrice, String goodsSpecId) {
        // Unlike the detail request, the whole SkuBean goes to the view, and the third
        // ProgressSubscriber argument is false instead of true.
        progressSubscriber = new ProgressSubscriber<SkuBean>(new SubscriberOnNextListener<SkuBean>() {
            @Override
            public void onNext(SkuBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.OnSuccessSku(bean);
                    } else {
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
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getgoodsSku(progressSubscriber, goodsId, specId, goodsPrice, goodsSpecId);

    }

    /**
     * Sends params to the cart request as a JSON body. Success carries no data to the view, only
     * the OnSuccessAdd call.
     */
    public void setaddcart(Map<String, Object> params) {
        // Gson turns a null map into the text null, while an empty map gives {}. This way the body
        // is always a JSON object.
        if (params == null) {
            params = new HashMap();
        }
        progressSubscriber = new ProgressSubscriber<AddCartBean>(new SubscriberOnNextListener<AddCartBean>() {
            @Override
            public void onNext(AddCartBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        mvpView.OnSuccessAdd();
                    } else {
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
        // For example, a map with goodsId="12" and num=1 becomes {"goodsId":"12","num":1}, in
        // HashMap key order. That string is then passed through getBody to HttpMethods.
        String strEntity = getGson().toJson(params);
        HttpMethods.getInstance().setaddcart(progressSubscriber, getBody(strEntity));
    }

    // 获取融云的id
    public void getRongyunSupplierInfo(String goodId) {
        progressSubscriber = new ProgressSubscriber<ChatBean>(new SubscriberOnNextListener<ChatBean>() {
            @Override
            public void onNext(ChatBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        // On success the view receives only the user info from the bean, not the
                        // whole ChatBean.
                        mvpView.onSuccessChat(bean.getUserInfo());
                    } else {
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
        HttpMethods.getInstance().getRongyunSupplierInfo(progressSubscriber, goodId);
    }

    /**
     * 获取转发的小程序二维码
     *
     * @param scene
     * @param page
     */
    public void getAppletQRcode(String scene, String page) {
        // QR failures, both non-zero codes and transport errors, go to onFailureAppletQRcode
        // instead of the shared OnFailure. This lets the view handle them apart from other errors.
        progressSubscriber = new ProgressSubscriber<AppletQRcode>(new SubscriberOnNextListener<AppletQRcode>() {
            @Override
            public void onNext(AppletQRcode rcode) {
                try {
                    if (rcode.getCode() == 0) {
                        // Only the code image URL reaches the view.
                        mvpView.onSuccessAppletQRcode(rcode.getWxacodeUrl());
                    } else {
                        mvpView.onFailureAppletQRcode(rcode.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    mvpView.onFailureAppletQRcode(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getAppletQRcode(progressSubscriber, scene, page);

    }

    /**
     * 获取运费
     *
     * @param goodsFreightId
     */
    public void getFreighttemplate(String goodsFreightId) {
        progressSubscriber = new ProgressSubscriber<FreiBean>(new SubscriberOnNextListener<FreiBean>() {
            @Override
            public void onNext(FreiBean bean) {
                try {
                    // Success needs both code 0 and a non-null freightList. A code 0 response with
                    // no list still goes to OnFailure, with whatever msg it carries.
                    if (bean.getCode() == 0 && bean.freightList != null) {
                        mvpView.OnSuccessFreightList(bean.freightList);
                    } else {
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
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        // The freight id string itself goes to getBody, without the Gson step that setaddcart
        // uses.
        HttpMethods.getInstance().getFreighttemplate(progressSubscriber, getBody(goodsFreightId));
    }

    /**
     * 获取评价列表
     *
     * @param goodsId
     * @param page
     * @param pageSize
     */
    public void getEvaluationList(String goodsId, int page, int pageSize) {
        progressSubscriber = new ProgressSubscriber<RetrofitResult<Evaluationbean>>(new SubscriberOnNextListener<RetrofitResult<Evaluationbean>>() {
            @Override
            public void onNext(RetrofitResult result) {
                try {
                    if (result.getCode() == 0) {
                        // onNext takes a raw RetrofitResult, so getData must be cast. A payload of
                        // another type throws ClassCastException, which the catch below swallows
                        // without telling the view.
                        mvpView.onSuccessEvaluationList((Evaluationbean) result.getData());
                    } else {
                        mvpView.OnFailure(result.getMsg());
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
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        // page and pageSize pass through unchanged. The presenter keeps no paging state, so the
        // caller tracks which page comes next.
        HttpMethods.getInstance().getEvaluationList(progressSubscriber, goodsId, page, pageSize);
    }

    /**
     * clear, unlike dispose, leaves the composite usable, so requests started later on this
     * presenter are still tracked.
     */
    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
