/*
 * Wraps the app's Retrofit service interface so that screens can start each backend call with one
 * method and get the result through an RxJava Observer. Each instance builds its own OkHttpClient
 * with 30 second connect, read and write limits, an interceptor that adds headers to every
 * request, and a Retrofit that turns MovieService declarations into Observables. Every public call
 * takes an Observable from that service and passes it to toSubscribe, which runs the network work
 * on the io scheduler and delivers results on the Android main thread. The default instance signs
 * each request from its query parameters and raw body. The liveness instance only sets a multipart
 * content type and the token. The token is looked up at send time, so a token stored between calls
 * is picked up by the next request.
 */
package com.quavovo.nethttp;

import android.text.TextUtils;

import com.quavovo.activity.BecomeInThatBean;
import com.quavovo.common.AppContent;
import com.quavovo.common.SignUtils;
import com.quavovo.common.SystemUtil;
import com.quavovo.entity.AddAfterSalesBean;
import com.quavovo.entity.AddCartBean;
import com.quavovo.entity.AddbabyBean;
import com.quavovo.entity.AddressQueryBean;
import com.quavovo.entity.AfterSalesBean;
import com.quavovo.entity.AfterSalesdetailsBean;
import com.quavovo.entity.AnchorAccountDetailedBean;
import com.quavovo.entity.AnchorApplyInfoBean;
import com.quavovo.entity.AnchorAttentionBean;
import com.quavovo.entity.AnchorFansBean;
import com.quavovo.entity.AnchorGoodslistBean;
import com.quavovo.entity.AnchorInfoIsliveBean;
import com.quavovo.entity.AnchorShopBean;
import com.quavovo.entity.AppletQRcode;
import com.quavovo.entity.AreaOrderBean;
import com.quavovo.entity.BagBean;
import com.quavovo.entity.BagOrderBean;
import com.quavovo.entity.BankDefaultBean;
import com.quavovo.entity.BankInfoBean;
import com.quavovo.entity.BankListbean;
import com.quavovo.entity.BankWithdrawalRecordBean;
import com.quavovo.entity.BannerBean;
import com.quavovo.entity.BecomeAnchorBean;
import com.quavovo.entity.BusinessBean;
import com.quavovo.entity.CartBean;
import com.quavovo.entity.CartSettlementBean;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.CheapBuyBean;
import com.quavovo.entity.CreateOrderBean;
import com.quavovo.entity.CreateliveBean;
import com.quavovo.entity.Data3Bean;
import com.quavovo.entity.DefaultaddressBean;
import com.quavovo.entity.DisplayAnchorInformatiomBean;
import com.quavovo.entity.Evaluationbean;
import com.quavovo.entity.FreiBean;
import com.quavovo.entity.GoodsBalanceRecordBean;
import com.quavovo.entity.GoodsBalanceRecordListBean;
import com.quavovo.entity.GoodsCumulativaEarningsBean;
import com.quavovo.entity.GoodsCumulativaEarningsListBean;
import com.quavovo.entity.GoodsDetailedBean;
import com.quavovo.entity.GoodsSaleBean;
import com.quavovo.entity.GoodsSaleListBean;
import com.quavovo.entity.GoodsToBeUnEntryEarningsBean;
import com.quavovo.entity.GoodsToBeUnEntryEarningsListBean;
import com.quavovo.entity.HomeBoutiqueBean;
import com.quavovo.entity.HomeButtonBean;
import com.quavovo.entity.HomeHotmoneyBean;
import com.quavovo.entity.HomeMallSecondCategoryBean;
import com.quavovo.entity.HomeMarketListBean;
import com.quavovo.entity.HomeMsgBean;
import com.quavovo.entity.HomeNewExplosionListBean;
import com.quavovo.entity.HomeNewSellingListBean;
import com.quavovo.entity.ImmediateSuccessBean;
import com.quavovo.entity.IntegralGoodsInfoBean;
import com.quavovo.entity.IntegralGoodsListBean;
import com.quavovo.entity.IntegralInfo;
import com.quavovo.entity.IntergralExchangeRecordBean;
import com.quavovo.entity.LibrarygoodsdetailsBean;
import com.quavovo.entity.LiveGoodsBean;
import com.quavovo.entity.LiveNewListBean;
import com.quavovo.entity.LiveNewTopBean;
import com.quavovo.entity.LivePlaybackBean;
import com.quavovo.entity.LoginBean;
import com.quavovo.entity.LogisticsBean;
import com.quavovo.entity.LogisticsMultipleBean;
import com.quavovo.entity.MallTypeBean;
import com.quavovo.entity.MallTypeDetailedBean;
import com.quavovo.entity.MarketingBean;
import com.quavovo.entity.MerchantinertoryBean;
import com.quavovo.entity.MerchantinvertorygoodsBean;
import com.quavovo.entity.MyBean;
import com.quavovo.entity.MyNewBean;
import com.quavovo.entity.MyOrderBean;
import com.quavovo.entity.MyOrderDetailedBean;
import com.quavovo.entity.MyTeamBean;
import com.quavovo.entity.MyfollowBean;
import com.quavovo.entity.MyinventorygoodsBean;
import com.quavovo.entity.OssBean;
import com.quavovo.entity.PackageBean;
import com.quavovo.entity.PlayBackBean;
import com.quavovo.entity.PointsTodayBean;
import com.quavovo.entity.PushGoodsSJBean;
import com.quavovo.entity.RechargeRecord1Bean;
import com.quavovo.entity.RedPacketBean;
import com.quavovo.entity.RefreshTokenBean;
import com.quavovo.entity.RefundReasonBean;
import com.quavovo.entity.RelatedbusinessesBean;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.entity.RoomLiveAnchorBean;
import com.quavovo.entity.RoomlistBean;
import com.quavovo.entity.RoomliveBean;
import com.quavovo.entity.RoomtypeBean;
import com.quavovo.entity.SearchRoomBean;
import com.quavovo.entity.SelectionRecommedBean;
import com.quavovo.entity.ServicesReapplyBean;
import com.quavovo.entity.ShopAfterOrderBean;
import com.quavovo.entity.ShopAnchorInformationBean;
import com.quavovo.entity.ShopOrderBean;
import com.quavovo.entity.ShoppingDefaultBean;
import com.quavovo.entity.SkuBean;
import com.quavovo.entity.SmsCodeBean;
import com.quavovo.entity.StartLivePushURLBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.entity.TeamOrderBean;
import com.quavovo.entity.TeamOrderListBean;
import com.quavovo.entity.Testbean;
import com.quavovo.entity.ToRechargeBean;
import com.quavovo.entity.UpGradeBean;
import com.quavovo.entity.UserCertBean;
import com.quavovo.entity.VipDaiPaymentInfotmationBean;
import com.quavovo.entity.VipDayPaymentDataBean;
import com.quavovo.entity.VipLevelBean;
import com.quavovo.entity.VipSubordinateBean;
import com.quavovo.entity.VipUpgradeBean;
import com.quavovo.nethttp.subscribers.RetryWithDelay;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpMethods {
    /**
     * Used only in the constructors, as the factory that produces movieService; after construction
     * nothing in this class reads it again.
     */
    private Retrofit retrofit;
    /**
     * 设置超时时间
     */
    private static final int DEFAULT_TIMEOUT = 30;
    /**
     * debug 地址
     */
    public static String DEBUG_URL = "";

    /**
     * Proxy that Retrofit generates from the MovieService interface; every public method here
     * calls exactly one of its methods and forwards its arguments in the order received.
     */
    private MovieService movieService;

    /**
     * Builds a fresh HttpMethods on every call, so each caller gets a new OkHttpClient,
     * interceptor and Retrofit. Since each client comes from a new builder, separate instances
     * share no connection pool, and callers that issue many requests pay the setup cost each time.
     */
    public static HttpMethods getInstance() {
        return new HttpMethods();
    }

    /**
     * Returns the lazily built multipart instance. The first call loads SingletonHolder, which
     * constructs both of its fields at that moment, and every later call returns the same object.
     */
    public static HttpMethods getInstanceLiveness() {
        return SingletonHolder.INSTANCE_LIVENESS;
    }

    /**
     * Builds the signing client in a fixed order: timeouts, then the header and sign interceptor,
     * then Retrofit with its converter and adapter factories, and last the service proxy, which
     * can only be made from the finished Retrofit.
     */
    private HttpMethods() {
        //手动创建一个OkHttpClient并设置超时时间
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each of the three limits is DEFAULT_TIMEOUT seconds on its own, so a stalled connect, a
        // slow response and a slow upload each fail after 30 seconds and reach the observer's
        // onError.
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        //settings网络拦截器
        builder.addInterceptor(new Interceptor() {
            // Runs for every request of this client on an OkHttp thread. It copies the outgoing
            // request, adds the shared headers, computes a signature from the query parameters and
            // body, and proceeds with the copy.
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // newBuilder starts from the original method, URL, headers and body. The original
                // request stays untouched and is still read below for its URL and body, while
                // request1 only gains headers.
                Request.Builder request1 = request.newBuilder();
                // Added to every request of this client, including bodyless GET requests.
                request1.addHeader("Content-Type", "application/json");
                // The token is fetched per request rather than captured once, so a login or token
                // refresh takes effect on the next call without rebuilding the client.
                String token = AppContent.getToken();
                // When no token is stored, the header is still sent with an empty value, so every
                // request from this client carries a token header.
                if (!TextUtils.isEmpty(token)) {
                    request1.addHeader("token", token);
                } else {
                    request1.addHeader("token", "");
                }
                // Fixed API version sent with every request of this client; the liveness client
                // sends no such header.
                request1.addHeader("api-version", "1.7");
                // The device lookups and the addHeader call run inside try, so a failure in either
                // one drops only the user-env header. OkHttp's addHeader rejects some characters
                // in header values, and that exception is caught here too. The stack trace is
                // printed and the request still goes out signed.
                try {
                    // Joins brand, model, Android version and the app version with slashes; a
                    // device reporting brand B, model M and version 10 yields B/M/Android
                    // 10/1.6.2.
                    request1.addHeader("user-env", SystemUtil.getDeviceBrand() + "/"+SystemUtil.getSystemModel() + "/Android " + SystemUtil.getSystemVersion()+"/1.6.2");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Collects the URL's query parameters into a name-to-value map for signing; a URL
                // ending in ?page=2&type=1 yields page=2 and type=1.
                Map<String, String> params = new HashMap<String, String>();
                HttpUrl url = request.url();
                // queryParameterNames lists each name once and queryParameter returns only the
                // first value, so with ?id=1&id=2 only id=1 reaches the signer.
                Set<String> nameSet = url.queryParameterNames();
                for (String s : nameSet) {
                    params.put(s, url.queryParameter(s));
                }
                // json stays null when there is no body and when the body is a form, so only raw
                // bodies add body text to the signature input.
                String json = null;
                // GET requests have a null body, so they are signed from their query parameters
                // alone.
                if (request.body() != null) {
                    RequestBody body = request.body();
                    HashMap<String, String> paramModel = new HashMap<>();
                    // 如果是表单提交则以这种方式解析参数
                    if (body instanceof FormBody) {
                        // Form fields are read in their encoded form, so a value with spaces or
                        // non-ASCII characters is stored percent-encoded. A repeated field name
                        // keeps only its last value, because put overwrites the earlier one.
                        FormBody formBody = (FormBody) body;
                        for (int i = 0; i < formBody.size(); i++) {
                            paramModel.put(formBody.encodedName(i), formBody.encodedValue(i));
                        }
                    } else {
                        // raw 方式提交的json 则以这种方式解析参数
                        Buffer buffer = new Buffer();
                        // Copies the body's bytes into an in-memory buffer. The same body object
                        // is written again when the request is actually sent, so it is serialized
                        // twice, and a large upload is held fully in memory for this step.
                        body.writeTo(buffer);
                        // Decoded as UTF-8 whatever charset the body declares.
                        json = buffer.readUtf8();
                    }
                }
                //添加签名
                request1.addHeader("sign", SignUtils.tosignBoty(params, json));
                Request request2 = request1.build();
                // Proceeding with request2 rather than request is what puts the added headers on
                // the wire. The response is returned unchanged, which leaves status handling to
                // the converters and observers.
                return chain.proceed(request2);
            }
        });
        // Retrofit tries converter factories in the order they were added and uses the first one
        // that can handle a type. ResponseConvertFactory therefore gets the first chance at every
        // type, ahead of the scalars and Gson factories. The RxJava2 adapter is what lets service
        // methods return Observables.
        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(ResponseConvertFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(UrlManager.URl)
                .build();


        // Created after build so that the proxy uses the client and factories configured above.
        movieService = retrofit.create(MovieService.class);
    }

    /**
     * Builds the second client with the same timeouts but a simpler interceptor: a multipart
     * content type and the token, with no api-version, user-env or sign header. The liveness
     * argument only selects this overload. Its Retrofit has no scalars converter, so String types
     * are left to the two remaining factories.
     */
    private HttpMethods(String liveness) {
        //手动创建一个OkHttpClient并设置超时时间
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        //settings网络拦截器
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder request1 = request.newBuilder();
                // Applied to every request of this client whatever its body, so a service call
                // made through getInstanceLiveness is labeled multipart even when it sends
                // nothing.
                request1.addHeader("Content-Type", "multipart/form-data");
                // Same empty-value fallback as the signing client, so a logged-out request still
                // carries a token header.
                if (!TextUtils.isEmpty(AppContent.getToken())) {
                    request1.addHeader("token", AppContent.getToken());
                } else {
                    request1.addHeader("token", "");
                }
                // No signature is computed, so this client never reads a request body before
                // sending it.
                Request request2 = request1.build();
                return chain.proceed(request2);
            }
        });
        // Same factory order as the signing client minus the scalars converter, so
        // ResponseConvertFactory still has the first chance at every body.
        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(ResponseConvertFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(UrlManager.URl)
                .build();

        // Separate proxy object from the default instance's, built from the same interface and
        // base URL.
        movieService = retrofit.create(MovieService.class);
    }

    /**
     * Initialization-on-demand holder: the JVM initializes this class, and with it both fields, on
     * the first access from getInstanceLiveness. Class initialization is thread safe, so
     * concurrent first calls still build one liveness instance.
     */
    private static class SingletonHolder {
        private static final HttpMethods INSTANCE = new HttpMethods();
        private static final HttpMethods INSTANCE_LIVENESS = new HttpMethods("liveness");
    }

    //订阅
    private <T> void toSubscribe(Observable<T> o, Observer<T> s) {
        // Subscribes on io so the blocking OkHttp call runs off the main thread, and observes on
        // the Android main thread so onNext, onError and onComplete can touch views directly.
        // Disposal also happens on io, which keeps cancelling the call off the main thread.
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * Uses the same scheduling as the two-argument form, plus a retryWhen stage placed before
     * observeOn. Each retry resubscribes the Retrofit Observable and sends the HTTP request again.
     * The request passes through the interceptor again too, which reads the token afresh.
     */
    private <T> void toSubscribe(Observable<T> o, Observer<T> s, boolean retry) {
        if (retry) {
            o.subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2000)) //出现错误重试3次，每次间隔2000ms
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s);
        }
    }

    /**
     * 获得热搜
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getshoppinghotwords(Observer<RetrofitResult<List<Testbean>>> subscriber,RequestBody map) {
        // The service returns a raw Observable, so the compiler does not check its element type
        // against RetrofitResult<List<Testbean>>, and a mismatch only shows when the observer uses
        // the value. The map body is serialized once by the interceptor for the sign header and
        // again when it is sent.
        Observable observable = movieService.getshoppinghotwords(map);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获得轮播图
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getbanner(Observer<BannerBean> subscriber) {
        // Takes no arguments, so the sign header comes only from what the service declaration
        // places in the URL and body. The plain BannerBean arrives on the main thread.
        Observable observable = movieService.getbanner();
        toSubscribe(observable, subscriber);
    }

    /**
     * 获得商城
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getMarketList(Observer<RetrofitResult<HomeMarketListBean>> subscriber, String s1, int s2) {
        // s1 and s2 reach the service in the order received. Unlike getbanner, the result is
        // wrapped in RetrofitResult, so the observer must be typed to match.
        Observable observable = movieService.getMarketList(s1, s2);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获得商城二级分类
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getSecondCategory(Observer<HomeMallSecondCategoryBean> subscriber) {
        // Like every public call here, it is started once and not retried. A 30 second timeout or
        // a network failure reaches the observer's onError on the main thread.
        Observable observable = movieService.getSecondCategory();
        toSubscribe(observable, subscriber);
    }

    /**
     * 获得集市营销
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getMarketing(Observer<MarketingBean> subscriber) {
        // Delivers the same MarketingBean type as getMarketingList, but through a different
        // service method.
        Observable observable = movieService.getMarketing();
        toSubscribe(observable, subscriber);
    }

    /**
     * 获得精品列表
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getBoutique(Observer<RetrofitResult<HomeBoutiqueBean>> subscriber, int s1) {
        // s1 is the only argument and is forwarded unchanged; the wrapped HomeBoutiqueBean arrives
        // on the main thread.
        Observable observable = movieService.getBoutique(s1);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获得直播类型
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getroomtype(Observer<RoomtypeBean> subscriber) {
        // The subscription starts inside this call, so the request is under way before the method
        // returns. The only handle for cancelling it is the Disposable passed to the observer's
        // onSubscribe.
        Observable observable = movieService.getroomtype();
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取直播间列表
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getroomlist(Observer<RoomlistBean> subscriber, int s1, int s2, int s3) {
        // The three ints are forwarded by position, so swapping s1, s2 and s3 at a call site
        // compiles but sends different values.
        Observable observable = movieService.getroomlist(s1, s2, s3);
        toSubscribe(observable, subscriber);
    }

    /**
     * 发送验证码
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getsmsCode(Observer<SmsCodeBean> subscriber, String s1, int s2) {
        // s1 and s2 are passed through without any check here, so an empty s1 is still sent.
        Observable observable = movieService.getsmsCode(s1, s2);
        toSubscribe(observable, subscriber);
    }

    /**
     * 默认银行信息
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getdefaulftdata(Observer<BankDefaultBean> subscriber) {
        // With no stored token the request still goes out, carrying an empty token header, and
        // whatever the server answers reaches the observer as BankDefaultBean or as an error.
        Observable observable = movieService.getdefaulftdata();
        toSubscribe(observable, subscriber);
    }

    /**
     * 我的银行卡列表
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getMyBankList(Observer<BankListbean> subscriber) {
        // Takes no arguments; which cards come back depends only on the token header the
        // interceptor attaches at send time.
        Observable observable = movieService.getMyBankList();
        toSubscribe(observable, subscriber);
    }

    /**
     * 删除银行卡
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void delbank(Observer<StatusBean> subscriber, String s1) {
        // s1 is passed as a String untouched. The observer learns the outcome as a StatusBean but
        // not the updated card list, which getMyBankList fetches separately.
        Observable observable = movieService.delbank(s1);
        toSubscribe(observable, subscriber);
    }

    /**
     * 提现记录
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getWithdrawalRecord(Observer<BankWithdrawalRecordBean> subscriber, int s1) {
        // s1 is forwarded as an int, and the result is a plain BankWithdrawalRecordBean rather
        // than a RetrofitResult wrapper.
        Observable observable = movieService.getWithdrawalRecord(s1);
        toSubscribe(observable, subscriber);
    }

    /**
     * 银行卡详情
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getbankinfo(Observer<BankInfoBean> subscriber, String  s1) {
        Observable observable = movieService.getbankinfo(s1);
        toSubscribe(observable, subscriber);
    }


    /**
     * 登陆
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void login(Observer<LoginBean> subscriber, String s1, String s2) {
        // s1 and s2 are forwarded in order, and the request carries whatever token is currently
        // stored, or an empty one. This method stores nothing from the LoginBean, so later
        // requests keep sending whatever AppContent.getToken returns.
        Observable observable = movieService.login(s1, s2);
        toSubscribe(observable, subscriber);
    }

    /**
     * 添加收货地址
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void addaddress(Observer<StatusBean> subscriber, RequestBody map) {
        // The interceptor reads the address RequestBody into memory and passes its UTF-8 text to
        // SignUtils along with the URL's query map.
        Observable observable = movieService.addaddress(map);
        toSubscribe(observable, subscriber);
    }


    /**
     * 购买积分商品生成订单
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void creataJfOrder(Observer<CreateOrderBean> subscriber, RequestBody map) {
        // Delivers CreateOrderBean, the same type as createorder, getpaydata and NowPayment, so
        // one observer class can serve all four.
        Observable observable = movieService.creataJfOrder(map);
        toSubscribe(observable, subscriber);
    }

    /**
     * 购买集市商品生成订单
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void creataLBOrder(Observer<BagOrderBean> subscriber, RequestBody map) {
        // Unlike creataJfOrder, the result type here is BagOrderBean.
        Observable observable = movieService.creataLBOrder(map);
        toSubscribe(observable, subscriber);
    }

    /**
     * 绑定银行卡
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void bindbankcard(Observer<StatusBean> subscriber, RequestBody map) {
        Observable observable = movieService.bindbankcard(map);
        toSubscribe(observable, subscriber);
    }

    /**
     * 立即提现申请
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void anchorwithdraw(Observer<ImmediateSuccessBean> subscriber, RequestBody map) {
        // The submission answers with ImmediateSuccessBean instead of the StatusBean most other
        // submissions in this class return.
        Observable observable = movieService.anchorwithdraw(map);
        toSubscribe(observable, subscriber);
    }

    /**
     * 提交实名认证信息
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void submitUsercert(Observer<StatusBean> subscriber, RequestBody map) {
        Observable observable = movieService.submitUsercert(map);
        toSubscribe(observable, subscriber);
    }

    /**
     * 修改绑定手机号
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void updatebindphone(Observer<StatusBean> subscriber, RequestBody map) {
        Observable observable = movieService.updatebindphone(map);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取收货地址列表
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getaddresslist(Observer<AddressQueryBean> subscriber) {
        Observable observable = movieService.getaddresslist();
        toSubscribe(observable, subscriber);
    }


    /**
     * 获取我的积分
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getIntrgral(Observer<Data3Bean> subscriber) {
        // Delivers Data3Bean, the same type confirmReceipt uses.
        Observable observable = movieService.getIntrgral();
        toSubscribe(observable, subscriber);
    }

    /**
     * 兑换记录
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getJfExchangeRecord(Observer<RetrofitResult<IntergralExchangeRecordBean>> subscriber, int page) {
        Observable observable = movieService.getJfExchangeRecord(page);
        toSubscribe(observable, subscriber);
    }


    /**
     * 积分明细
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getIntegralInfoList(Observer<RetrofitResult<IntegralInfo>> subscriber, int page) {
        Observable observable = movieService.getIntegralInfoList(page);
        toSubscribe(observable, subscriber);
    }

    /**
     * 签到
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void setGoSignIn(Observer<RetrofitResult<IntegralInfo>> subscriber, int page) {
        // Takes a page argument and delivers the same RetrofitResult<IntegralInfo> type as
        // getIntegralInfoList, so one observer class can handle both.
        Observable observable = movieService.setGoSignIn(page);
        toSubscribe(observable, subscriber);
    }

    /**
     * 签到详情
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getToday(Observer<RetrofitResult<PointsTodayBean>> subscriber) {
        // Takes no paging argument, unlike setGoSignIn and getIntegralInfoList.
        Observable observable = movieService.getToday();
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取积分商品
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getIntegralGoodsList(Observer<RetrofitResult<IntegralGoodsListBean>> subscriber, int page) {
        Observable observable = movieService.getIntegralGoodsList(page);
        toSubscribe(observable, subscriber);
    }

    /**
     * 积分商品详情
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getGoodsInfo(Observer<RetrofitResult<IntegralGoodsInfoBean>> subscriber, String id) {
        // id is a String. The sibling getJFsku takes the same kind of id and returns SkuBean, the
        // type getgoodsSku also yields.
        Observable observable = movieService.getGoodsInfo(id);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取积分规格
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getJFsku(Observer<SkuBean> subscriber, String id) {
        Observable observable = movieService.getJFsku(id);
        toSubscribe(observable, subscriber);
    }

    //获取我的团队数据
    public void getMyTeamData(Observer<RetrofitResult<MyTeamBean>> subscriber, int page) {
        Observable observable = movieService.getMyTeamData(page);
        toSubscribe(observable, subscriber);
    }

    //获取优悟代付数据
    public void getDaiPaymentData(Observer<VipDayPaymentDataBean> subscriber) {
        Observable observable = movieService.getDaiPaymentData();
        toSubscribe(observable, subscriber);
    }

    //获取我的团队优悟订单
    public void getTeamOrderData(Observer<RetrofitResult<TeamOrderBean>> subscriber) {
        Observable observable = movieService.getTeamOrderData();
        toSubscribe(observable, subscriber);
    }
    //获取我的团队详情
    public void getTeamOrderList(Observer<RetrofitResult<TeamOrderListBean>> subscriber, int page, int type) {
        // page and type are forwarded in that order. getAreaOrderList takes the same pair and
        // delivers the same RetrofitResult<TeamOrderListBean>.
        Observable observable = movieService.getTeamOrderList(page, type);
        toSubscribe(observable, subscriber);
    }

    //获取区域优悟订单
    public void getAreaOrderData(Observer<RetrofitResult<AreaOrderBean>> observer) {
        Observable observable = movieService.getAreaOrderData();
        toSubscribe(observable, observer);
    }

    //获取区域优悟详情
    public void getAreaOrderList(Observer<RetrofitResult<TeamOrderListBean>> subscriber, int page, int type) {
        Observable observable = movieService.getAreaOrderList(page, type);
        toSubscribe(observable, subscriber);
    }

    //代付下级用户列表
    public void getAnotherPayList(Observer<RetrofitResult<VipSubordinateBean>> subscriber, int page) {
        Observable observable = movieService.getAnotherPayList(page);
        toSubscribe(observable, subscriber);
    }

    //优悟支付代付信息
    public void getDaiPayInformation(Observer<RetrofitResult<VipDaiPaymentInfotmationBean>> subscriber) {
        Observable observable = movieService.getDaiPayInformation();
        toSubscribe(observable, subscriber);
    }

    //获取优悟等级列表
    public void getLevelList(Observer<RetrofitResult<List<VipLevelBean>>> subscriber) {
        Observable observable = movieService.getLevelList();
        toSubscribe(observable, subscriber);
    }

    //申请优悟代付
    public void applyPaymentOnbehalf(Observer<StatusBean> subscriber, String uid) {
        // uid is a String here while handlePayment takes an int uid, so callers supply the two
        // calls in different forms.
        Observable observable = movieService.applyPaymentOnbehalf(uid);
        toSubscribe(observable, subscriber);
    }

    //同意拒绝优悟代付
    public void handlePayment(Observer<StatusBean> subscriber, String act, int uid) {
        // act and uid are forwarded in order, and act is passed unchanged as a String.
        Observable observable = movieService.handlePayment(act, uid);
        toSubscribe(observable, subscriber);
    }

    //获得优悟商品销量数据
    public void getGoodsSale(Observer<RetrofitResult<GoodsSaleBean>> subscriber) {
        Observable observable = movieService.getGoodsSale();
        toSubscribe(observable, subscriber);
    }

    //获得待升级优悟等级数据
    public void getLevelUpgradeList(Observer<VipUpgradeBean> subscriber) {
        Observable observable = movieService.getLevelUpgradeList();
        toSubscribe(observable, subscriber);
    }

    //立即升级优悟等级
    public void setLevelUPgrade(Observer<StatusBean> subscriber, String id) {
        Observable observable = movieService.setLevelUPgrade(id);
        toSubscribe(observable, subscriber);
    }

    //获得优悟等级管理商品详情
    public void getGoodsSaleList(Observer<RetrofitResult<GoodsSaleListBean>> subscriber, int type) {
        Observable observable = movieService.getGoodsSaleList(type);
        toSubscribe(observable, subscriber);
    }

    //带货中心分类
    public void SelectionRecommendList(Observer<RetrofitResult<SelectionRecommedBean>> subscriber, int type, String search) {
        Observable observable = movieService.SelectionRecommendList(type, search);
        toSubscribe(observable, subscriber);
    }

    /**带货中心商品加入橱窗
     * */
    public void setJxTjPOST(Observer<StatusBean> subscriber, String json) {
        // json is a ready-made String handed straight to the service; this method neither builds
        // nor checks it.
        Observable observable = movieService.setJxTjPOST(json);
        toSubscribe(observable, subscriber);
    }

    /**带货中心商品从橱窗删除
     * */
    public void setJxTDELETE(Observer<StatusBean> subscriber, String id) {
        Observable observable = movieService.setJxTDELETE(id);
        toSubscribe(observable, subscriber);
    }

    //获得优悟商品商品商品累计收益
    public void getMyEarnings(Observer<RetrofitResult<GoodsCumulativaEarningsBean>> subscriber) {
        Observable observable = movieService.getMyEarnings();
        toSubscribe(observable, subscriber);
    }

    //获得优悟商品商品累计收益详情
    public void getMyEarningsList(Observer<RetrofitResult<GoodsCumulativaEarningsListBean>> subscriber, int id) {
        // The three detail lists for cumulative earnings, pending earnings and entry amounts each
        // take an int id, while their summary calls take no arguments.
        Observable observable = movieService.getMyEarningsList(id);
        toSubscribe(observable, subscriber);
    }

    //商品待入账收益
    public void getUnEntryEarnings(Observer<GoodsToBeUnEntryEarningsBean> subscriber) {
        Observable observable = movieService.getUnEntryEarnings();
        toSubscribe(observable, subscriber);
    }

    //商品待入账收益列表
    public void getUnEntryEarningsList(Observer<RetrofitResult<GoodsToBeUnEntryEarningsListBean>> subscriber, int id) {
        Observable observable = movieService.getUnEntryEarningsList(id);
        toSubscribe(observable, subscriber);
    }

    //获得优悟商品入账金额
    public void getBillEntryAmount(Observer<GoodsBalanceRecordBean> subscriber) {
        Observable observable = movieService.getBillEntryAmount();
        toSubscribe(observable, subscriber);
    }

    //获得优悟商品入账金额列表
    public void getBillEntryAmountList(Observer<RetrofitResult<GoodsBalanceRecordListBean>> subscriber, int id) {
        Observable observable = movieService.getBillEntryAmountList(id);
        toSubscribe(observable, subscriber);
    }

    //充值记录
    public void getRecharge(Observer<RetrofitResult<RechargeRecord1Bean>> subscriber, int page) {
        Observable observable = movieService.getRecharge(page);
        toSubscribe(observable, subscriber);
    }

    //充值
    public void recharge(Observer<ToRechargeBean> subscriber, RequestBody map) {
        // The RequestBody is signed by the interceptor like every other body sent through the
        // default client, and the ToRechargeBean reaches the observer on the main thread.
        Observable observable = movieService.recharge(map);
        toSubscribe(observable, subscriber);
    }

    //获取回放数据
    public void getplayback(Observer<PlayBackBean> subscriber, String id) {
        Observable observable = movieService.getplayback(id);
        toSubscribe(observable, subscriber);
    }

    //删除收货地址
    public void deladdress(Observer<StatusBean> subscriber, int id) {
        // id is an int here, while most other deletions in this class take a String id.
        Observable observable = movieService.deladdress(id);
        toSubscribe(observable, subscriber);
    }

    //获得企业信息
    public void getEnterpriseinformation(Observer<MerchantinertoryBean> subscriber, String id) {
        Observable observable = movieService.getEnterpriseinformation(id);
        toSubscribe(observable, subscriber);
    }

    //关联商户
    public void RelatedBusinesses(Observer<StatusBean> subscriber, String id) {
        // Paired with CancelRelatedBusinesses below; both take a String id and return StatusBean.
        Observable observable = movieService.RelatedBusinesses(id);
        toSubscribe(observable, subscriber);
    }

    //取消关联商户
    public void CancelRelatedBusinesses(Observer<StatusBean> subscriber, String id) {
        Observable observable = movieService.CancelRelatedBusinesses(id);
        toSubscribe(observable, subscriber);
    }

    //关联商品
    public void Associatedgoods(Observer<StatusBean> subscriber, String id) {
        Observable observable = movieService.Associatedgoods(id);
        toSubscribe(observable, subscriber);
    }

    //取消关联商品
    public void CancelAssociatedgoods(Observer<StatusBean> subscriber, String id) {
        Observable observable = movieService.CancelAssociatedgoods(id);
        toSubscribe(observable, subscriber);
    }

    //商家关联商品列表
    public void getMerchantinventorygoods(Observer<MerchantinvertorygoodsBean> subscriber, int id, String keyword, int uid, int gid) {
        // Forwards four arguments by position: id, keyword, uid and gid. getMyInventorylist takes
        // the same four plus type.
        Observable observable = movieService.getMerchantinventorygoods(id, keyword, uid, gid);
        toSubscribe(observable, subscriber);
    }

    //我的关联商品列表
    public void getMyInventorylist(Observer<MyinventorygoodsBean> subscriber, int id, String keyword, int uid, int gid,int type) {
        Observable observable = movieService.getMyInventorylist(id, keyword, uid, gid,type);
        toSubscribe(observable, subscriber);
    }

    //更新收货地址
    public void updateaddress(Observer<StatusBean> subscriber, RequestBody map) {
        // Same shape as addaddress: a prepared RequestBody in, a StatusBean out.
        Observable observable = movieService.updateaddress(map);
        toSubscribe(observable, subscriber);
    }

    //获取当前直播间商品列表
    public void getlivegoodslist(Observer<LiveGoodsBean> subscriber, String id, int page, int merId) {
        // id is a String while page and merId are ints, and all three are forwarded in that order.
        Observable observable = movieService.getlivegoodslist(id, page, merId);
        toSubscribe(observable, subscriber);
    }

    //获取规格
    public void getgoodsSku(Observer<SkuBean> subscriber, String gid, String act, String uid, String totalPrice) {
        // All four values, including totalPrice, are Strings forwarded unchanged, so any
        // formatting of the price happens before this call.
        Observable observable = movieService.getgoodsSku(gid, act, uid, totalPrice);
        toSubscribe(observable, subscriber);
    }

    //获取商城分类
    public void gettype(Observer<MallTypeBean> subscriber, String id) {
        Observable observable = movieService.gettype(id);
        toSubscribe(observable, subscriber);
    }

    //获得优品列表
    public void getTypeDetailed(Observer<MallTypeDetailedBean> subscriber, String id) {
        Observable observable = movieService.getTypeDetailed(id);
        toSubscribe(observable, subscriber);
    }

    //获得商城消息
    public void getHomeMsg(Observer<HomeMsgBean> subscriber) {
        Observable observable = movieService.getHomeMsg();
        toSubscribe(observable, subscriber);
    }

    //获得集市营销
    public void getMarketingList(Observer<MarketingBean> subscriber) {
        Observable observable = movieService.getMarketingList();
        toSubscribe(observable, subscriber);
    }

    //获得首页大按钮
    public void getButtonList(Observer<HomeButtonBean> subscriber) {
        Observable observable = movieService.getButtonList();
        toSubscribe(observable, subscriber);
    }

    //获得爆品列表
    public void getExplosionList(Observer<RetrofitResult<HomeNewExplosionListBean>> subscriber, String cty, String district, int page, int pageNum) {
        // Passes cty, district, page and pageNum in order. getSellingList takes the same first
        // three but no pageNum.
        Observable observable = movieService.getExplosionList(cty, district, page,pageNum);
        toSubscribe(observable, subscriber);
    }

    //获得新品列表
    public void getSellingList(Observer<RetrofitResult<HomeNewSellingListBean>> subscriber, String cty, String district, int page) {
        Observable observable = movieService.getSellingList(cty, district, page);
        toSubscribe(observable, subscriber);
    }


    /**
     * 获得商城二级分类数据列表
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getcategorytwo(Observer<ShoppingDefaultBean> subscriber, String id, int page,int type) {
        Observable observable = movieService.getcategorytwo(id, page,type);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获得商城商品详细信息
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getgoodsdetailed(Observer<GoodsDetailedBean> subscriber, String id, String goodsId, String s1, String activityType) {
        // id, goodsId, s1 and activityType are all Strings, forwarded in that order.
        Observable observable = movieService.getgoodsdetailed(id, goodsId, s1, activityType);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获得商城评论信息
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getEvaluationList(Observer<RetrofitResult<Evaluationbean>> subscriber, String id, int page, int type) {
        Observable observable = movieService.getEvaluationList(id, page, type);
        toSubscribe(observable, subscriber);
    }

    /**
     * 主播店铺首页
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getAnchorShopdata(Observer<AnchorShopBean> subscriber, String id) {
        Observable observable = movieService.getAnchorShopdata(id);
        toSubscribe(observable, subscriber);
    }


    /**
     * 全部商品和主推商品
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void sethot(Observer<StatusBean> subscriber, int id, String hotList) {
        // id is an int and hotList a String, forwarded exactly as received.
        Observable observable = movieService.sethot(id, hotList);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获得商城全部商品列表
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getGoodslist(Observer<AnchorGoodslistBean> subscriber, String id, int page) {
        Observable observable = movieService.getGoodslist(id, page);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获得集市商品列表
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getaddbabyGoodslist(Observer<AddbabyBean> subscriber, int page) {
        Observable observable = movieService.getaddbabyGoodslist(page);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获得秒杀列表
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getCleapBuyList(Observer<RetrofitResult<CheapBuyBean>> subscriber, String page, int page1) {
        // The first argument is a String named page and the second an int named page1; both reach
        // the service in that order.
        Observable observable = movieService.getCleapBuyList(page, page1);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获得商城类型列表
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getPackageList(Observer<PackageBean> subscriber, int page) {
        Observable observable = movieService.getPackageList(page);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获得热销列表
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getHotmoneyList(Observer<HomeHotmoneyBean> subscriber, int page) {
        Observable observable = movieService.getHotmoneyList(page);
        toSubscribe(observable, subscriber);
    }
    /**
     * 获得商品库商品详情
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getLibrarygoodsdetails(Observer<LibrarygoodsdetailsBean> subscriber, String page) {
        Observable observable = movieService.getaddbabyGoodslist(page);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获得商城集市列表
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getBagList(Observer<BagBean> subscriber) {
        Observable observable = movieService.getBagList();
        toSubscribe(observable, subscriber);
    }

    /**
     * 认识商家数据
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getRelatedbusinessesData(Observer<RelatedbusinessesBean> subscriber, int page, int uid, String keyword) {
        // page, uid and keyword are forwarded in that order. getMybusinesslist takes the same
        // three and delivers the same RelatedbusinessesBean type.
        Observable observable = movieService.getRelatedbusinessesData(page, uid, keyword);
        toSubscribe(observable, subscriber);
    }

    /**
     * 被认识商家数据
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getMybusinesslist(Observer<RelatedbusinessesBean> subscriber, int page, int uid, String keyword) {
        Observable observable = movieService.getMybusinesslist(page, uid, keyword);
        toSubscribe(observable, subscriber);
    }

    /**
     * 开通店铺
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void updateanchorshop(Observer<StatusBean> subscriber, RequestBody map) {
        Observable observable = movieService.updateanchorshop(map);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获得购物车
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getdata(Observer<CartBean> subscriber) {
        Observable observable = movieService.getdata();
        toSubscribe(observable, subscriber);
    }


    /**
     * 修改购物车数量
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void updataCartnumber(Observer<StatusBean> subscriber, int id, int num) {
        // id and num are ints forwarded unchanged, and this wrapper does not check num for zero or
        // negative values.
        Observable observable = movieService.updataCartnumber(id, num);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取购物车结算
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void settlement(Observer<CartSettlementBean> subscriber, String id) {
        Observable observable = movieService.settlement(id);
        toSubscribe(observable, subscriber);
    }


    /**
     * 删除购物车
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void delcart(Observer<StatusBean> subscriber, String id) {
        // delcart and delcarts both take a String id and return StatusBean, but each calls its own
        // service method.
        Observable observable = movieService.delcart(id);
        toSubscribe(observable, subscriber);
    }

    /**
     * 删除购物车商品
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void delcarts(Observer<StatusBean> subscriber, String id) {
        Observable observable = movieService.delcarts(id);
        toSubscribe(observable, subscriber);
    }


    /**
     * 查询所有订单
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void myOrderdata(Observer<MyOrderBean> subscriber, String int1, int int2) {
        // The first argument is a String named int1 and the second an int named int2; they are
        // forwarded in that order.
        Observable observable = movieService.myOrderdata(int1, int2);
        toSubscribe(observable, subscriber);
    }


    /**
     * 售后详情
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getAfterSaleId(Observer<AfterSalesdetailsBean> subscriber, String s1) {
        // Delivers AfterSalesdetailsBean, the same type as getaftersalesdetailsdata, through a
        // different service method.
        Observable observable = movieService.getAfterSaleId(s1);
        toSubscribe(observable, subscriber);
    }

    /**
     * 订单详情
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void orderdetailed(Observer<MyOrderDetailedBean> subscriber, String s1) {
        Observable observable = movieService.orderdetailed(s1);
        toSubscribe(observable, subscriber);
    }

    /**
     * 删除购物记录
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void delorder(Observer<StatusBean> subscriber, String id) {
        Observable observable = movieService.delorder(id);
        toSubscribe(observable, subscriber);
    }

    /**
     * 取消订单
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void cancelorder(Observer<StatusBean> subscriber, String id) {
        Observable observable = movieService.cancelorder(id);
        toSubscribe(observable, subscriber);
    }

    /**
     * 添加购物车
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void setaddcart(Observer<AddCartBean> subscriber, RequestBody map) {
        Observable observable = movieService.setaddcart(map);
        toSubscribe(observable, subscriber);
    }

    /**
     * 点赞
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void setlikenumber(Observer<StatusBean> subscriber, RequestBody map) {
        Observable observable = movieService.setlikenumber(map);
        toSubscribe(observable, subscriber);
    }

    /**
     * 搜索直播间
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getsearchdata(Observer<SearchRoomBean> subscriber, String id, int page) {
        Observable observable = movieService.getsearchdata(id, page);
        toSubscribe(observable, subscriber);
    }

    /**
     * 搜索商城商品
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getSearchMalldata(Observer<ShoppingDefaultBean> subscriber, String keyword, int page,int type) {
        // keyword, page and type mirror getcategorytwo's arguments, and both deliver
        // ShoppingDefaultBean.
        Observable observable = movieService.getSearchMalldata(keyword, page,type);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取OSS key
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getosskey(Observer<OssBean> subscriber) {
        // Nothing in this class caches the OssBean, so each call sends a new request and the
        // result arrives on the main thread.
        Observable observable = movieService.getosskey();
        toSubscribe(observable, subscriber);
    }


    /**
     * app更新
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void updateApp(Observer<UpGradeBean> subscriber) {
        Observable observable = movieService.updateApp();
        toSubscribe(observable, subscriber);
    }

    /**
     * 保存位置
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void saveLocation(Observer<StatusBean> subscriber, String id, String s) {
        Observable observable = movieService.saveLocation(id, s);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取实名认证信息
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getusercert(Observer<UserCertBean> subscriber) {
        Observable observable = movieService.getusercert();
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取直播间数据
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getlivedata(Observer<RoomliveBean> subscriber, String int1) {
        Observable observable = movieService.getlivedata(int1);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取主播信息
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getanchordata(Observer<RoomLiveAnchorBean> subscriber, String id) {
        Observable observable = movieService.getanchordata(id);
        toSubscribe(observable, subscriber);
    }

    /**
     * 主播关注
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void anchorattention(Observer<AnchorAttentionBean> subscriber, String id) {
        // Returns AnchorAttentionBean, whereas cancelfollow returns StatusBean.
        Observable observable = movieService.anchorattention(id);
        toSubscribe(observable, subscriber);
    }

    /**
     * 单页面二维码
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getAppletQRcode(Observer<AppletQRcode> subscriber, String sceneId, String url) {
        // sceneId and url are forwarded unchanged, in that order.
        Observable observable = movieService.getAppletQRcode(sceneId, url);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获得个人中心信息
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getpersiondata(Observer<MyBean> subscriber) {
        // Delivers a plain MyBean, whereas getMyNewData wraps MyNewBean in RetrofitResult.
        Observable observable = movieService.getpersiondata();
        toSubscribe(observable, subscriber);
    }

    //我的新接口
    //获得个人中心信息
    public void getMyNewData(Observer<RetrofitResult<MyNewBean>> subscriber) {
        Observable observable = movieService.getMyNewData();
        toSubscribe(observable, subscriber);
    }
    //获得直播间上方信息
    public void getLivelistTop(Observer<RetrofitResult<List<LiveNewTopBean>>> subscriber) {
        Observable observable = movieService.getLivelistTop();
        toSubscribe(observable, subscriber);
    }
    //获得直播间列表
    public void getLiveList(Observer<RetrofitResult<LiveNewListBean>> subscriber, int id) {
        Observable observable = movieService.getLiveList(id);
        toSubscribe(observable, subscriber);
    }
    //更新名称
    public void uploadnickname(Observer<StatusBean> subscriber, RequestBody map) {
        // Both profile updates, the nickname here and the avatar below, take a prepared
        // RequestBody, and its text goes into the sign header computation.
        Observable observable = movieService.uploadnickname(map);
        toSubscribe(observable, subscriber);
    }
    //更新图像
    public void uploadAvatarUrl(Observer<StatusBean> subscriber, RequestBody map) {
        Observable observable = movieService.uploadAvatarUrl(map);
        toSubscribe(observable, subscriber);
    }


    /**
     * 获取默认地址
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getaddressdefault(Observer<DefaultaddressBean> subscriber) {
        Observable observable = movieService.getaddressdefault();
        toSubscribe(observable, subscriber);
    }

    /**
     * 领取红包
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getRedPacket(Observer<RedPacketBean> subscriber) {
        Observable observable = movieService.getRedPacket();
        toSubscribe(observable, subscriber);
    }
    /**
     * 生成订单
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void createorder(Observer<CreateOrderBean> subscriber, RequestBody map) {
        Observable observable = movieService.createorder(map);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取物流数据
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getlogisticedata(Observer<LogisticsBean> subscriber, String id) {
        Observable observable = movieService.getlogisticedata(id);
        toSubscribe(observable, subscriber);
    }


    /**
     * 获取物流数据
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getlogisticeMultipledata(Observer<LogisticsBean> subscriber, String id) {
        // Delivers LogisticsBean like getlogisticedata, while getlogisticeMultiple below delivers
        // LogisticsMultipleBean.
        Observable observable = movieService.getlogisticeMultipledata(id);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取多份物流数据
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getlogisticeMultiple(Observer<LogisticsMultipleBean> subscriber, String id) {
        Observable observable = movieService.getlogisticeMultiple(id);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获得关注列表
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getfollowdata(Observer<MyfollowBean> subscriber, int id) {
        Observable observable = movieService.getfollowdata(id);
        toSubscribe(observable, subscriber);
    }

    /**
     * 取消关注
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void cancelfollow(Observer<StatusBean> subscriber, String id) {
        Observable observable = movieService.cancelfollow(id);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取售后列表
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getaftersalesdata(Observer<AfterSalesBean> subscriber, int int1) {
        Observable observable = movieService.getaftersalesdata(int1);
        toSubscribe(observable, subscriber);
    }

    /**
     * 重新申请
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void servicesReapply(Observer<ServicesReapplyBean> subscriber, String id) {
        Observable observable = movieService.servicesReapply(id);
        toSubscribe(observable, subscriber);
    }

    /**
     * 删除售后订单
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void delaftersalesorder(Observer<StatusBean> subscriber, String id) {
        Observable observable = movieService.delaftersalesorder(id);
        toSubscribe(observable, subscriber);
    }

    /**
     * 售后详细信息
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getaftersalesdetailsdata(Observer<AfterSalesdetailsBean> subscriber, String id) {
        Observable observable = movieService.getaftersalesdetailsdata(id);
        toSubscribe(observable, subscriber);
    }

    /**
     * 发起售后
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void addafterSales(Observer<AddAfterSalesBean> subscriber, RequestBody map) {
        Observable observable = movieService.addafterSales(map);
        toSubscribe(observable, subscriber);
    }

    /**
     * 取消售后
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void cancelAftersales(Observer<StatusBean> subscriber, String id) {
        Observable observable = movieService.cancelAftersales(id);
        toSubscribe(observable, subscriber);
    }

    /**
     * 发起物流
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void userSendExpress(Observer<StatusBean> subscriber, RequestBody map) {
        Observable observable = movieService.userSendExpress(map);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取退货理由
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getReturnReasondata(Observer<RefundReasonBean> subscriber, int id) {
        Observable observable = movieService.getReturnReasondata(id);
        toSubscribe(observable, subscriber);
    }

    /**
     * 成为主播获得分类列表
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getCategorydata(Observer<BecomeAnchorBean> subscriber, String id) {
        Observable observable = movieService.getCategorydata(id);
        toSubscribe(observable, subscriber);
    }

    /**
     * 选择分类
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void updateCategory(Observer<StatusBean> subscriber, String id) {
        Observable observable = movieService.updateCategory(id);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取支付列表
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getpaydata(Observer<CreateOrderBean> subscriber, int int1, int int2) {
        Observable observable = movieService.getpaydata(int1, int2);
        toSubscribe(observable, subscriber);
    }

    /**
     * 申请主播
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void submitApplyimmediately(Observer<StatusBean> subscriber, RequestBody map) {
        Observable observable = movieService.submitApplyimmediately(map);
        toSubscribe(observable, subscriber);
    }

    /**
     * 成为主播获取入驻信息
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getInthatdata(Observer<BecomeInThatBean> subscriber) {
        // BecomeInThatBean is imported from the activity package rather than the entity package
        // that holds the other result types.
        Observable observable = movieService.getInthatdata();
        toSubscribe(observable, subscriber);
    }

    /**
     * 我的直播申请审核信息
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getAnchorApplyInfo(Observer<AnchorApplyInfoBean> subscriber) {
        Observable observable = movieService.getAnchorApplyInfo();
        toSubscribe(observable, subscriber);
    }

    /**
     * 店铺获取主播信息
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getAnchorPersonalInformation(Observer<ShopAnchorInformationBean> subscriber) {
        Observable observable = movieService.getAnchorPersonalInformation();
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取粉丝列表
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getanchorfans(Observer<AnchorFansBean> subscriber, int id) {
        Observable observable = movieService.getanchorfans(id);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取账户明细
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getanchoraccountdetailed(Observer<AnchorAccountDetailedBean> subscriber, int id) {
        Observable observable = movieService.getanchoraccountdetailed(id);
        toSubscribe(observable, subscriber);
    }

    /**
     * 店铺获得售后列表
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getanchorafterorder(Observer<ShopAfterOrderBean> subscriber, int id) {
        Observable observable = movieService.getanchorafterorder(id);
        toSubscribe(observable, subscriber);
    }

    /**
     * 商家关注
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void addfollew(Observer<AnchorFansBean> subscriber, String id) {
        // Returns AnchorFansBean, the same type getanchorfans delivers.
        Observable observable = movieService.addfollew(id);
        toSubscribe(observable, subscriber);

    }

    /**
     * 获得商家订单
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getshopOrderdata(Observer<ShopOrderBean> subscriber, String type, int page) {
        Observable observable = movieService.getshopOrderdata(type, page);
        toSubscribe(observable, subscriber);

    }

    /**
     * 获取店铺入驻信息
     *
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getbusinessdata(Observer<BusinessBean> subscriber, int id, int int1, int int2) {
        // id, int1 and int2 are all ints, forwarded by position.
        Observable observable = movieService.getbusinessdata(id, int1, int2);
        toSubscribe(observable, subscriber);
    }

    /**
     * 编辑能够展示的地方
     */
    public void diaplayedit(Observer<StatusBean> subscriber,RequestBody body) {
        Observable observable = movieService.diaplayedit(body);
        toSubscribe(observable, subscriber);
    }

    /**
     * 新增评论
     */
    public void newAddEvaluation(Observer<StatusBean> subscriber,RequestBody body) {
        Observable observable = movieService.newAddEvaluation(body);
        toSubscribe(observable, subscriber);

    }

    /**
     * 展示店铺信息
     */
    public void getanchorDisplayinformation(Observer<DisplayAnchorInformatiomBean> subscriber) {
        Observable observable = movieService.getanchorDisplayinformation();
        toSubscribe(observable, subscriber);
    }

    /**
     * 获得运费模板
     */
    public void getFreighttemplate(Observer<FreiBean> subscriber,RequestBody id) {
        // The parameter named id is a RequestBody, so the interceptor serializes and signs it like
        // any other body instead of treating it as a plain value.
        Observable observable = movieService.getFreighttemplate(id);
        toSubscribe(observable, subscriber);
    }



    /**
     * 取消积分订单
     */
    public void CancelJfOrder(Observer<StatusBean> subscriber, String id) {
        Observable observable = movieService.CancelJfOrder(id);
        toSubscribe(observable,subscriber);
    }


    /**
     * 查询直播间回放
     */
    public void getliveplaybacklist(Observer<LivePlaybackBean> subscriber, String liveId,int type) {
        Observable observable = movieService.getliveplaybacklist(liveId,type);
        toSubscribe(observable,subscriber);
    }

    /**
     * 删除回放
     */
    public void delplayback(Observer<StatusBean> subscriber, String id) {
        Observable observable = movieService.delplayback(id);
        toSubscribe(observable,subscriber);
    }


    /**
     * 创建直播
     */
    public void createlive(Observer<CreateliveBean> subscriber,RequestBody requestBody) {
        // The interceptor reads the whole requestBody for signing before it is sent.
        Observable observable = movieService.createlive(requestBody);
        toSubscribe(observable,subscriber);
    }

    /**
     * 查询上架的商品
     */
    public void getGoodsSJYES(Observer<PushGoodsSJBean> subscriber,String id,int liveId,int i) {
        // id is a String and liveId an int, forwarded together with i in that order.
        Observable observable = movieService.getGoodsSJYES(id,liveId,i);
        toSubscribe(observable,subscriber);
    }

    /**
     * 下架商品
     */
    public void setgoodsXJ(Observer<StatusBean> subscriber, RequestBody requestBody) {
        // setgoodsXJ and setgoodsSJ have the same shape, a RequestBody in and a StatusBean out,
        // and differ only in the service method they call.
        Observable observable = movieService.setgoodsXJ(requestBody);
        toSubscribe(observable,subscriber);
    }

    /**
     * 上架商品
     */
    public void setgoodsSJ(Observer<StatusBean> subscriber, RequestBody requestBody) {
        Observable observable = movieService.setgoodsSJ(requestBody);
        toSubscribe(observable,subscriber);
    }

    /**
     * 查询用户直播状态
     */
    public void getanchorinfo(Observer<AnchorInfoIsliveBean> subscriber, String id) {
        Observable observable = movieService.getanchorinfo(id);
        toSubscribe(observable,subscriber);
    }

    /**
     * 结束直播
     */
    public void endlive(Observer<StatusBean> subscriber,String id,int status) {
        Observable observable = movieService.endlive(id,status);
        toSubscribe(observable,subscriber);
    }

    /**
     * 获取推流地址
     */
    public void getpushurl(Observer<StartLivePushURLBean> subscriber,String id,int act) {
        Observable observable = movieService.getpushurl(id,act);
        toSubscribe(observable,subscriber);
    }

    //获取融云用户信息
    public void getRongyunUserInfo(Observer<ChatBean> subscriber,String id) {
        // Both chat lookups, the user one here and the supplier one below, deliver ChatBean
        // through separate service methods.
        Observable observable = movieService.getRongyunUserInfo(id);
        toSubscribe(observable,subscriber);
    }

    //获取融云供应商信息
    public void getRongyunSupplierInfo(Observer<ChatBean> subscriber,String id) {
        Observable observable = movieService.getRongyunSupplierInfo(id);
        toSubscribe(observable,subscriber);
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(Observer<Data3Bean> subscriber, String id) {
        Observable observable =  movieService.confirmReceipt(id);
        toSubscribe(observable,subscriber);
    }

    /**
     * refreshToken
     */
    public void refreshToken(Observer<RefreshTokenBean> subscriber) {
        // The refresh request carries the token currently stored. This method keeps nothing from
        // the RefreshTokenBean, so the interceptor keeps sending whatever AppContent.getToken
        // returns until the caller stores a new token.
        Observable observable =  movieService.refreshToken();
        toSubscribe(observable,subscriber);
    }

    /**
     * 立即付款接口
     */
    public void NowPayment(Observer<CreateOrderBean> subscriber, RequestBody id) {
        // The parameter named id is a RequestBody and is signed like other bodies; the
        // CreateOrderBean result matches createorder's.
        Observable observable =  movieService.NowPayment(id);
        toSubscribe(observable,subscriber);
    }
}
