/*
 * Issues the network requests behind an IntegralCenterInterface view and turns each reply into a
 * view callback. Each public method builds a ProgressSubscriber whose listener sends a reply with
 * code 0 to a success callback for that request. Any other code goes to onFailure with the
 * server's message, and a transport error goes to onFailure with a localized fallback text. The
 * subscriber is added to one shared CompositeDisposable and is then handed to the matching
 * HttpMethods singleton call. The methods do not depend on each other and may overlap, because
 * each one creates its own subscriber.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.Data3Bean;
import com.quavovo.entity.IntegralGoodsInfoBean;
import com.quavovo.entity.IntegralGoodsListBean;
import com.quavovo.entity.IntegralInfo;
import com.quavovo.entity.IntergralExchangeRecordBean;
import com.quavovo.entity.PointsTodayBean;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.entity.SkuBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.IntegralCenterInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class IntegralCenterPresenter extends BasePresenter<IntegralCenterInterface> {
    /**
     * Holds only the subscriber created most recently, because every request method overwrites it.
     * Earlier requests that are still running can be reached only through compositeDisposable.
     */
    ProgressSubscriber progressSubscriber;
    /**
     * Used for the resource lookup in every onError and passed to every ProgressSubscriber. It is
     * kept for the whole life of the presenter.
     */
    Context context;
    /**
     * Collects every subscriber this presenter creates. detachView calls clear() rather than
     * dispose(), so the container stays usable and later calls can still add new requests.
     */
    private CompositeDisposable compositeDisposable;

    public IntegralCenterPresenter(IntegralCenterInterface iView, Context context) {
        super(iView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * 获取积分信息
     */
    public void getIntrgral() {
        // Data3Bean carries code, msg and payload itself, so no cast is needed here, unlike the
        // calls that wrap their replies in RetrofitResult.
        progressSubscriber = new ProgressSubscriber<Data3Bean>(new SubscriberOnNextListener<Data3Bean>() {
            @Override
            public void onNext(Data3Bean data3Bean) {
                try {
                    // Only code 0 counts as success. Any other code, for example 1, forwards the
                    // server's msg text to the view unchanged.
                    if (data3Bean.getCode() == 0) {
                        mvpView.onSuccessIntegral(data3Bean.getData());
                    } else {
                        mvpView.onFailure(data3Bean.getMsg());
                    }
                } catch (Exception e) {
                    // An exception thrown inside the view callback is printed and swallowed here
                    // instead of leaving onNext. A null reply would fail at getCode and end here
                    // in the same way.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    // onError receives no detail about the failure, so every failure reaches the
                    // view as the same R.string.failure text.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        // The subscriber is registered before the request starts, so it is already tracked if
        // detachView runs while the call is still pending.
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getIntrgral(progressSubscriber);
    }

    /**
     * 获取积分商品列表
     */
    public void getIntegralGoodsList(int pageIndex) {
        progressSubscriber = new ProgressSubscriber<RetrofitResult<IntegralGoodsListBean>>(new SubscriberOnNextListener<RetrofitResult<IntegralGoodsListBean>>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                try {
                    if (retrofitResult.getCode() == 0) {
                        // onNext takes the raw RetrofitResult, so getData() returns Object and
                        // must be cast. A payload of another type throws ClassCastException, the
                        // catch below absorbs it, and no view callback runs for that reply.
                        mvpView.onSuccess((IntegralGoodsListBean) retrofitResult.getData());
                    } else {
                        mvpView.onFailure(retrofitResult.getMsg());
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
        // pageIndex is forwarded exactly as given, and no range check is made here.
        HttpMethods.getInstance().getIntegralGoodsList(progressSubscriber, pageIndex);
    }

    /**
     * 获取积分商品详情
     */
    public void getGoodsInfo(String jfgoodsId) {
        progressSubscriber = new ProgressSubscriber<RetrofitResult<IntegralGoodsInfoBean>>(new SubscriberOnNextListener<RetrofitResult<IntegralGoodsInfoBean>>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                try {
                    if (retrofitResult.getCode() == 0) {
                        mvpView.onSuccessGoodsInfo((IntegralGoodsInfoBean) retrofitResult.getData());
                    } else {
                        mvpView.onFailure(retrofitResult.getMsg());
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
        // jfgoodsId is passed through unchecked, so a null or empty id reaches HttpMethods as it
        // is.
        HttpMethods.getInstance().getGoodsInfo(progressSubscriber, jfgoodsId);
    }

    /**
     * 获取积分商品sku信息
     */
    public void getJFsku(String json) {
        // The reply is a SkuBean with no wrapper, and on success the whole bean, not one field of
        // it, goes to onSuccessSku.
        progressSubscriber = new ProgressSubscriber<SkuBean>(new SubscriberOnNextListener<SkuBean>() {
            @Override
            public void onNext(SkuBean skuBean) {
                try {
                    if (skuBean.getCode() == 0) {
                        mvpView.onSuccessSku(skuBean);
                    } else {
                        mvpView.onFailure(skuBean.getMsg());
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
        // json goes to HttpMethods as a raw string here. IntegralSubmitPresenter, by contrast,
        // wraps its JSON with getBody.
        HttpMethods.getInstance().getJFsku(progressSubscriber, json);
    }

    /**
     * 获取积分兑换记录
     */
    public void getJfExchangeRecord(int page) {
        // The same cast pattern applies here: a payload that is not an IntergralExchangeRecordBean
        // ends in the catch, and the view gets neither success nor failure.
        progressSubscriber = new ProgressSubscriber<RetrofitResult<IntergralExchangeRecordBean>>(new SubscriberOnNextListener<RetrofitResult<IntergralExchangeRecordBean>>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                try {
                    if (retrofitResult.getCode() == 0) {
                        mvpView.onSuccessJFJfExchangeRecord((IntergralExchangeRecordBean) retrofitResult.getData());
                    } else {
                        mvpView.onFailure(retrofitResult.getMsg());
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
        HttpMethods.getInstance().getJfExchangeRecord(progressSubscriber, page);
    }

    /**
     * 获取积分明细
     */
    public void getIntegralInfoList(int pageIndex) {
        progressSubscriber = new ProgressSubscriber<RetrofitResult<IntegralInfo>>(new SubscriberOnNextListener<RetrofitResult<IntegralInfo>>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                try {
                    if (retrofitResult.getCode() == 0) {
                        // The page of points detail is delivered as one IntegralInfo object, cast
                        // from the raw payload.
                        mvpView.onSuccessIntegralInfo((IntegralInfo) retrofitResult.getData());
                    } else {
                        mvpView.onFailure(retrofitResult.getMsg());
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
        HttpMethods.getInstance().getIntegralInfoList(progressSubscriber, pageIndex);
    }

    /**
     * 签到接口
     */
    public void setGoSignIn(int count) {
        // The reply is declared as RetrofitResult<IntegralInfo>, but only its code is read. The
        // payload is ignored, and onSuccessSinIn receives no data.
        progressSubscriber = new ProgressSubscriber<RetrofitResult<IntegralInfo>>(new SubscriberOnNextListener<RetrofitResult<IntegralInfo>>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                try {
                    if (retrofitResult.getCode() == 0) {
                        mvpView.onSuccessSinIn();
                    } else {
                        mvpView.onFailure(retrofitResult.getMsg());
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
        // count is forwarded as an int with no check on its value.
        HttpMethods.getInstance().setGoSignIn(progressSubscriber, count);
    }

    /**
     * 今日签到接口
     */
    public void getToday() {
        // The last argument is false here, whereas the page loads and sign-in above pass true. The
        // value is passed through to ProgressSubscriber and is not otherwise used in this class.
        progressSubscriber = new ProgressSubscriber<RetrofitResult<PointsTodayBean>>(new SubscriberOnNextListener<RetrofitResult<PointsTodayBean>>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                try {
                    if (retrofitResult.getCode() == 0) {
                        mvpView.onSuccessToDay((PointsTodayBean) retrofitResult.getData());
                    } else {
                        mvpView.onFailure(retrofitResult.getMsg());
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
        HttpMethods.getInstance().getToday(progressSubscriber);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
