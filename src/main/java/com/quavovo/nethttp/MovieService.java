/*
 * Declares the client's HTTP API as a Retrofit service interface: each abstract method pairs an
 * HTTP verb and a path with typed parameters, and Retrofit generates the implementation that
 * builds the request and parses the response body into the declared bean. Small values travel as
 * query or path parameters, while larger payloads are passed as prebuilt okhttp RequestBody
 * objects that callers must serialize themselves. Every method returns an RxJava 2 Observable, so
 * the Retrofit instance that creates this service needs an RxJava 2 call adapter and a converter
 * that can produce these bean types. Relative paths resolve against the Retrofit base URL, while a
 * leading slash or a full URL bypasses part or all of that base. Several paths are declared more
 * than once with different parameters or result types, so the chosen method decides how the same
 * response is parsed.
 */
package com.quavovo.nethttp;

import com.quavovo.activity.BecomeInThatBean;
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

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Obtained through Retrofit.create. No request is sent until the returned Observable is
 * subscribed, and each new subscription issues a fresh call. Methods that share a path differ only
 * in the parameters they send and the bean the body is parsed into.
 */
public interface MovieService {
    /**
     * 登录
     *
     */
    @GET("user/login")
    Observable<LoginBean> login(@Query("phone") String phone, @Query("smCode") String smCode);

    /**
     * 版本更新
     */
    @GET("version/android")
    Observable<UpGradeBean> updateApp();

    /**
     *   获取商城分类
     */
    @GET("goods/category/list")
    Observable<MallTypeBean> gettype(@Query("parentId") String parentId);

    /**
     * 获取购物热词
     */
    @POST("https://app.example/mobile/app/i/appVersion")
    Observable<RetrofitResult<List<Testbean>>> getshoppinghotwords(@Body RequestBody requestBody);

    /**
     * *获取商城详细分类
     */
    @GET("goods/category/list")
    Observable<MallTypeDetailedBean> getTypeDetailed(@Query("parentId")String parentId );

    /**
     * 商品搜索
     */
    @GET("goods/search")
    Observable<ShoppingDefaultBean> getSearchMalldata(@Query("key")String key , @Query("order")int order , @Query("page")int page);

    /**
     * 提交认证
     */
    @POST("user/cert")
    Observable<StatusBean> submitUsercert(@Body RequestBody requestBody);

    /**
     * 获取认证（实名/支付/）
     */
    @GET("user/cert")
    Observable<UserCertBean> getusercert();

    /**
     * 获取OSS临时凭证
     */
    @GET("aliyun/oss/sts")
    Observable<OssBean> getosskey();

    /**
     * 直播--获取房间类型
     */
    @GET("room/category/list")
    Observable<RoomtypeBean> getroomtype();

    /**
     * 直播--获取房间信息显示
     */
    @GET("room/index/list")
    Observable<RoomlistBean> getroomlist(@Query("categoryId") int categoryId,@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * 直播--获取房间信息显示（新）
     */
    @GET("room/index/page")
    Observable<RetrofitResult<LiveNewListBean>> getLiveList(@Query("page") int page);

    /**
     * 直播--获取房间信息显示（新）置顶
     */
    @GET("room/index/new")
    Observable<RetrofitResult<List<LiveNewTopBean>>> getLivelistTop();

    /**
     * 直播--获取主播信息
     */
    @GET("anchor/room/enter")
    Observable<AnchorInfoIsliveBean> getanchorinfo(@Query("roomId") String roomId);

    /**
     * 直播--获取房间信息
     */
    @GET("room/live/{roomId}")
    Observable<RoomliveBean> getlivedata(@Path("roomId")String roomId);

    /**
     * 直播--获取主播头像信息
     */
    @GET("anchor/avatar")
    Observable<RoomLiveAnchorBean> getanchordata(@Query("anchorId")String anchorId);

    /**
     *  直播--获取房间货盘
     */
    @GET("goods/page/simple")
    Observable<LiveGoodsBean> getlivegoodslist(@Query("roomId")String roomId , @Query("page")int page , @Query("pageSize")int pagesize);

    /**
     *  直播--搜索房间
     */
    @GET("room/search")
    Observable<SearchRoomBean> getsearchdata(@Query("key")String key  , @Query("page")int page);

    /**
     *  直播--创建房间
     */
    @POST("room")
    Observable<CreateliveBean> createlive(@Body RequestBody requestBody);

    /**
     *  直播--上架货盘
     */
    @POST("room/goods/up")
    Observable<StatusBean> setgoodsSJ(@Body RequestBody requestBody);

    /**
     *  直播--下架货盘
     */
    @POST("room/goods/down")
    Observable<StatusBean> setgoodsXJ(@Body RequestBody requestBody);

    /**
     *  直播--已经上架货盘
     */
    @GET("room/goods/page")
    Observable<PushGoodsSJBean> getGoodsSJYES(@Query("roomId") String roomId , @Query("status") int status , @Query("pageSize")int pageSize);

    /**
     *  直播--删除回放
     */
    @DELETE("room")
    Observable<StatusBean> delplayback(@Query("roomId") String roomId);

    /***
     *  主播--获取回播信息
     */
    @GET("anchor/room/back")
    Observable<PlayBackBean> getplayback(@Query("roomId") String roomId);

    /***
     *  直播--获取主播订单信息
     */
    @GET("anchor/order/page")
    Observable<ShopOrderBean> getshopOrderdata(@Query("status") String status  , @Query("page") int page);

    /***
     *  直播--获取主播售后订单信息
     */
    @GET("anchor/order/service/page")
    Observable<ShopAfterOrderBean> getanchorafterorder(@Query("page") int page);

    /***
     *   设置直播间状态
     */
    @PUT("room/status")
    Observable<StartLivePushURLBean> getpushurl(@Query("roomId") String roomId , @Query("status") int status);

    /***
     *   获取回放列表
     */
    @GET("anchor/room/page")
    Observable<LivePlaybackBean> getliveplaybacklist(@Query("status")String status ,@Query("page")int page);


    /***
     *   结束直播
     */
    @PUT("room/status")
    Observable<StatusBean> endlive(@Query("roomId")String roomId ,@Query("status")int status);

    /**
     * 直播--上传头像信息
     */
    @PUT("user")
    Observable<StatusBean> uploadAvatarUrl(@Body RequestBody requestBody);

    /**
     * 直播--上传昵称信息
     */
    @PUT("user")
    Observable<StatusBean> uploadnickname(@Body RequestBody requestBody);

    /**
     * 修改绑定手机号
     */
    @PUT("user")
    Observable<StatusBean> updatebindphone(@Body RequestBody requestBody);

    /**
     * 我的--订单
     */
    @GET("my/order")
    Observable<MyOrderBean> myOrderdata(@Query("status")String type ,@Query("page")int page);

    /**
     * 商城--二级分类商品
     */
    @GET("goods/category/two/page")
    Observable<ShoppingDefaultBean> getcategorytwo(@Query("categoryId") String categoryId , @Query("page")int page,@Query("order")int order);

    /**
     * 我的--订单详情
     */
    @GET("order")
    Observable<MyOrderDetailedBean> orderdetailed(@Query("orderId") String orderId);

    /**
     * 我的--取消订单
     */
    @PUT("order/cancel")
    Observable<StatusBean> cancelorder(@Query("orderId") String orderId);

    /**
     * 我的--删除订单
     */
    @DELETE("order")
    Observable<StatusBean> delorder(@Query("orderId") String orderId);

    /**
     * 我的--地址列表
     */
    @GET("address/list")
    Observable<AddressQueryBean> getaddresslist();

    /**
     * 我的--获取默认地址
     */
    @GET("address/default")
    Observable<DefaultaddressBean> getaddressdefault();

    /**
     * 我的--新增地址
     */
    @POST("address")
    Observable<StatusBean> addaddress(@Body RequestBody requestBody);

    /**
     * 我的--更新地址
     */
    @PUT("address")
    Observable<StatusBean> updateaddress(@Body RequestBody requestBody);

    /**
     * 我的--删除地址
     */
    @DELETE("address")
    Observable<StatusBean> deladdress(@Query("addressId") int addressId);

    /**
     * 我的--创建订单
     */
    @POST("order")
    Observable<CreateOrderBean> createorder(@Body RequestBody requestBody);

    /**
     * 我的
     */
    @GET("user/my")
    Observable<MyBean> getpersiondata();

    /**
     * 获取验证码接口
     */
    @GET("user/smsCode")
    Observable<SmsCodeBean> getsmsCode(@Query("phone") String phone,@Query("type") int type);

    /**
     * 关注主播
     */
    @POST("anchor/attention")
    Observable<AnchorAttentionBean> anchorattention(@Query("anchorId") String anchorId);

    /**
     * 删除关注
     */
    @DELETE("user/attention")
    Observable<StatusBean> cancelfollow(@Query("anchorId") String anchorId );

    /**
     * 获取我的关注
     */
    @GET("user/attention/page")
    Observable<MyfollowBean> getfollowdata(@Query("page") int page);

    /**
     * 点赞
     */
    @POST("anchor/like")
    Observable<StatusBean> setlikenumber(@Body RequestBody requestBody);

    /**
     * 获取轮播图
     */
    @GET("banner/list")
    Observable<BannerBean> getbanner( );

    /**
     * 获取小程序码
     */
    @GET("wechat/applet/wxacode")
    Observable<AppletQRcode> getAppletQRcode(@Query("page") String page, @Query("scene") String scene);

    /**
     * 绑定银行卡
     */
    @POST("user/account")
    Observable<StatusBean> bindbankcard( @Body RequestBody requestBody);

    /**
     * 删除银行卡
     */
    @DELETE("user/account")
    Observable<StatusBean> delbank(@Query("id") String id );

    /**
     *   查询所有银行卡
     */
    @GET("user/account/list")
    Observable<BankListbean> getMyBankList();

    /**
     *  查询默认银行卡
     */
    @GET("user/account/defaults")
    Observable<BankDefaultBean> getdefaulftdata();

    /**
     *  根据卡号查询银行信息
     */
    @GET("bank")
    Observable<BankInfoBean> getbankinfo(@Query("no") String no);

    /**
     *  获取钱包余额
     */
    @GET("user/balance")
    Observable<RedPacketBean> getRedPacket();

    /**
     *  钱包 --余额充值
     */
    @POST("user/recharge")
    Observable<ToRechargeBean> recharge(@Body RequestBody requestBody);

    /**
     *  钱包 --我的积分
     */
    @GET("user/points/balance")
    Observable<Data3Bean> getIntrgral();

    /**
     *  钱包 --充值记录
     */
    @GET("user/recharge/page")
    Observable<RetrofitResult<RechargeRecord1Bean>> getRecharge(@Query("page") int page);

    /**
     *     删除购物车商品
     */
    @DELETE("cart")
    Observable<StatusBean> delcart(@Query("cartIds")String cartIds);

    /**
     *     批量删除购物车商品
     */
    @DELETE("cart")
    Observable<StatusBean> delcarts(@Query("cartIds")String cartIds);

    /**
     *     添加购物车商品
     */
    @POST("cart")
    Observable<AddCartBean> setaddcart(@Body RequestBody requestBody);

    /**
     *     获取商品详情
     */
    @GET("goods")
    Observable<GoodsDetailedBean> getgoodsdetailed(@Query("goodsId") String goodsId ,@Query("anchorId") String anchorId , @Query("roomId") String roomId, @Query("goodsSource") String goodsSource);

    /**
     *     获取商品SKU类型
     */
    @GET("goods/sku")
    Observable<SkuBean> getgoodsSku(@Query("goodsId") String goodsId , @Query("anchorId") String anchorId  , @Query("goodsSource") String goodsSource , @Query("roomId") String roomId);

    /**
     *     取消精选推荐
     */
    @DELETE("user/recommend/goods")
    Observable<StatusBean> setJxTDELETE(@Query("id")String id);

    /**
     *     添加精选推荐
     */
    @POST("user/recommend/goods")
    Observable<StatusBean> setJxTjPOST(@Query("id")String id);


    /**
     *     提交评论
     */
    @POST("goods/comment")
    Observable<StatusBean> newAddEvaluation(@Body RequestBody requestBody);

    /**
     *    获取评论列表
     */
    @GET("goods/comment/page")
    Observable<RetrofitResult<Evaluationbean>> getEvaluationList(@Query("goodsId") String goodsId , @Query("page") int page , @Query("pageSize")int page2);

    /**
     *     申请售后
     */
    @POST("services")
    Observable<AddAfterSalesBean> addafterSales(@Body RequestBody requestBody);

    /**
     *     售后详情
     */
    @GET("services")
    Observable<AfterSalesdetailsBean> getaftersalesdetailsdata(@Query("servicesId") String servicesId);

    /**
     *    删除售后
     */
    @DELETE("services")
    Observable<StatusBean> delaftersalesorder(@Query("serviceId") String serviceId);

    /**
     *     获取售后
     */
    @GET("services/page")
    Observable<AfterSalesBean> getaftersalesdata(@Query("page") int page);

    /**
     *    获取跳转到售后的Id
     */
    @GET("order/details/service")
    Observable<AfterSalesdetailsBean> getAfterSaleId(@Query("orderDetailsId") String orderDetailsId);

    /**
     *    获取售后原因
     */
    @GET("services/reason/list")
    Observable<RefundReasonBean> getReturnReasondata(@Query("type")int type);

    /**
     *    用户寄出物品
     */
    @POST("services/user/express")
    Observable<StatusBean> userSendExpress(@Body RequestBody requestBody);

    /**
     *    重新申请
     */
    @GET("services/reapply")
    Observable<ServicesReapplyBean> servicesReapply(@Query("serviceId") String serviceId);

    /**
     *     物流列表
     */
    @GET("order/express/list")
    Observable<LogisticsMultipleBean> getlogisticeMultiple(@Query("orderId") String orderId);

    /**
     *    物流轨迹
     */
    @GET("order/express/track")
    Observable<LogisticsBean> getlogisticeMultipledata(@Query("id") String id);


    /**
     *     物流轨迹
     */
    @GET("order/express/track")
    Observable<LogisticsBean> getlogisticedata(@Query("orderId") String orderId);

    /**
     *     物流轨迹
     */
    @GET("order/express/track")
    Observable<LogisticsBean> getlogisticeMutlple(@Query("id") String id);

    /**
     *     购物车数据
     */
    @GET("cart/page")
    Observable<CartBean> getdata();

    /**
     *     设置购物车数量
     */
    @PUT("cart/number")
    Observable<StatusBean> updataCartnumber( @Query("cartId") int cartId ,@Query("number")int number);

    /**
     *     购物车结算
     */
    @GET("cart/goods/detail")
    Observable<CartSettlementBean> settlement(@Query("cartIds") String cartIds);

    /**
     *    计算运费
     */
    @POST("goods/freight")
    Observable<FreiBean> getFreighttemplate(@Body RequestBody requestBody);

    /**
     *  获取主播粉丝列表
     */
    @GET("anchor/fans/page")
    Observable<AnchorFansBean> getanchorfans(@Query("page") int page);

    /**
     *  主播获取商城
     */
    @GET("anchor/shop")
    Observable<AnchorShopBean> getAnchorShopdata(@Query("anchorId")String anchorId);

    /**
     * Same path as getaddbabyGoodslist(int), but this variant also sends anchorId and parses into
     * AnchorGoodslistBean, so it can request a named anchor's shop goods rather than only a page
     * number.
     */
    @GET("anchor/shop/goods")
    Observable<AnchorGoodslistBean> getGoodslist(@Query("anchorId")String anchorId,@Query("page") int page);

    /**
     *   添加货盘
     */
    @POST("anchor/goods")
    Observable<StatusBean> Associatedgoods(@Query("goodsId")String goodsId);

    /**
     *   取消添加货盘
     */
    @DELETE("anchor/goods")
    Observable<StatusBean> CancelAssociatedgoods(@Query("goodsId")String goodsId);


    /**
     *   获取货盘数据
     */
    @GET("anchor/shop/goods")
    Observable<AddbabyBean> getaddbabyGoodslist(@Query("page") int page);

    /**
     *   获取货盘商品详情
     */
    @GET("anchor/goods/detail")
    Observable<LibrarygoodsdetailsBean> getaddbabyGoodslist(@Query("goodsId") String goodsId);

    /**
     *   获取库存商品数据
     */
    @GET("anchor/supplier/goods/page")
    Observable<MyinventorygoodsBean> getMyInventorylist(@Query("page")int page,@Query("supplierId")String supplierId,@Query("stocks")int stocks,@Query("order")int order,@Query("related")int releted);

    /**
     *   获取商家库存商品数据
     */
    @GET("supplier/goods/page")
    Observable<MerchantinvertorygoodsBean> getMerchantinventorygoods(@Query("page")int page,@Query("supplierId")String supplierId,@Query("stocks")int stocks,@Query("order")int order);

    /**
     *   获取商家信息
     */
    @GET("supplier/info")
    Observable<MerchantinertoryBean> getEnterpriseinformation(@Query("supplierId")String supplierId);

    /**
     *   提交主播入驻申请
     */
    @POST("anchor/enter")
    Observable<StatusBean> submitApplyimmediately(@Body RequestBody requestBody);

    /**
     *   获取显示主播认证信息
     */
    @GET("anchor/enter")
    Observable<AnchorApplyInfoBean> getAnchorApplyInfo();

    /**
     *   获取主播入驻费用说明
     */
    @GET("anchor/enter/fee/rule")
    Observable<BecomeInThatBean> getInthatdata();

    /**
     *   支付主播入驻费用
     */
    @POST("anchor/enter/fee")
    Observable<CreateOrderBean> getpaydata(@Query("method") int method, @Query("client") int client);


    /**
     *    获取推荐商家
     */
    @GET("anchor/supplier/recommend/page")
    Observable<RelatedbusinessesBean> getRelatedbusinessesData(@Query("page")int page,@Query("type")int type,@Query("key")String key);

    /**
     *    获取已关联商家
     */
    @GET("anchor/supplier/related/page")
    Observable<RelatedbusinessesBean> getMybusinesslist(@Query("page")int page,@Query("type")int type,@Query("key")String key);

    /**
     * 关注用户
     */
    @POST("anchor/attention")
    Observable<AnchorFansBean> addfollew(@Query("userId")String userId);

    /**
     *   设置热销
     */
    @PUT("anchor/goods")
    Observable<StatusBean> sethot(@Query("hot")int hot,@Query("goodsId")String goodsId);

    /**
     *   主播账户明细
     */
    @GET("anchor/bill/page")
    Observable<AnchorAccountDetailedBean> getanchoraccountdetailed(@Query("page")int page);

    /**
     *  获取主播展示信息
     */
    @GET("anchor/info")
    Observable<DisplayAnchorInformatiomBean> getanchorDisplayinformation();

    /**
     *   修改主播展示信息
     */
    @PUT("anchor/info")
    Observable<StatusBean> diaplayedit(@Body RequestBody requestBody);

    /**
     *    修改店铺信息
     */
    @PUT("anchor/shop/info")
    Observable<StatusBean> updateanchorshop(@Body RequestBody requestBody);

    /**
     *    修改商城分类
     */
    @PUT("anchor/category")
    Observable<StatusBean> updateCategory(@Query("id")String id);

    /**
     *   获取主播中心信息
     */
    @GET("anchor/index")
    Observable<ShopAnchorInformationBean> getAnchorPersonalInformation();

    /**
     *   获取商家合作记录
     */
    @GET("anchor/supplier/log/page")
    Observable<BusinessBean> getbusinessdata(@Query("page")int page,@Query("status")int status,@Query("type")int type);

    /**
     *   取消售后
     */
    @PUT("services/close")
    Observable<StatusBean> cancelAftersales(@Query("serviceId")String serviceId);

    /**
     *   商家合作
     */
    @POST("anchor/supplier")
    Observable<StatusBean> RelatedBusinesses(@Query("supplierId")String supplierId);

    /**
     *   取消商家合作
     */
    @DELETE("anchor/supplier")
    Observable<StatusBean> CancelRelatedBusinesses(@Query("supplierId")String supplierId);

    /**
     *   主播提现
     */
    @POST("anchor/withdraw")
    Observable<ImmediateSuccessBean> anchorwithdraw(@Body RequestBody requestBody);

    /**
     *   提现记录
     */
    @GET("anchor/withdraw/page")
    Observable<BankWithdrawalRecordBean> getWithdrawalRecord(@Query("page")int page);

    /**
     *   获取商品分类
     */
    @GET("goods/category/list")
    Observable<BecomeAnchorBean> getCategorydata(@Query("parentId")String parentId);

    /**
     * Takes no parameters, so the server chooses the levels from the request context alone. The
     * result is the bean itself rather than a RetrofitResult envelope.
     */
    @GET("member/level/greater")
    Observable<VipUpgradeBean> getLevelUpgradeList();

    /**
     * Uses PUT with the order id as a query parameter. The response is parsed as Data3Bean, the
     * same type the points balance call uses, so both share one response model.
     */
    @PUT("order/status/receive")
    Observable<Data3Bean> confirmReceipt(@Query("orderId") String orderId);

    /**
     * Only the page number is sent. The payload arrives inside the generic RetrofitResult, so
     * callers unwrap HomeBoutiqueBean from that envelope.
     */
    @GET("index/goods/page")
    Observable<RetrofitResult<HomeBoutiqueBean>> getBoutique(@Query("page") int page);

    /**
     * The order details go in the caller-built request body, and the reply is parsed as
     * BagOrderBean instead of the CreateOrderBean that other order-creating calls use.
     */
    @POST("level/bag/order")
    Observable<BagOrderBean> creataLBOrder(@Body RequestBody requestBody);

    /**
     * Lists the bags under the member level path with no parameters, unlike getPackageList, which
     * pages through goods/bag.
     */
    @GET("member/level/bag/list")
    Observable<BagBean> getBagList();

    /**
     * Pages through goods/bag one page number at a time; the response is parsed straight into
     * PackageBean without the RetrofitResult envelope.
     */
    @GET("goods/bag/page")
    Observable<PackageBean> getPackageList(@Query("page") int page);

    /**
     * Parameterless GET whose whole body maps to HomeMallSecondCategoryBean.
     */
    @GET("mall/index/secondCategory")
    Observable<HomeMallSecondCategoryBean> getSecondCategory();

    /**
     * Shares its path with getSellingList. This variant also sends pageSize and parses into
     * HomeNewExplosionListBean. The order value is a String here, whereas getSearchMalldata and
     * getcategorytwo send order as an int.
     */
    @GET("goods/category/one/page")
    Observable<RetrofitResult<HomeNewExplosionListBean>> getExplosionList(@Query("categoryId") String categoryId,
                                                                          @Query("order") String order,
                                                                          @Query("page") int page,
                                                                          @Query("pageSize") int pageSize);

    /**
     * Same endpoint and first three parameters as getExplosionList, but no pageSize query is
     * added, and the payload is parsed as HomeNewSellingListBean.
     */
    @GET("goods/category/one/page")
    Observable<RetrofitResult<HomeNewSellingListBean>> getSellingList(@Query("categoryId") String categoryId,
                                                                          @Query("order") String order,
                                                                          @Query("page") int page);

    /**
     * Posts a caller-built body to points/order and parses the reply as CreateOrderBean, the same
     * result type as createorder and NowPayment, so one payment flow can handle all of them.
     */
    @POST("points/order")
    Observable<CreateOrderBean> creataJfOrder(@Body RequestBody requestBody);

    /**
     * Pages through member/anotherPay/list and returns the rows as VipSubordinateBean inside a
     * RetrofitResult.
     */
    @GET("member/anotherPay/list")
    Observable<RetrofitResult<VipSubordinateBean>> getAnotherPayList(@Query("page") int page);

    /**
     * POST carrying only levelId as a query parameter, with no body; the outcome is reported
     * through the generic StatusBean.
     */
    @POST("member/anotherPay")
    Observable<StatusBean> applyPaymentOnbehalf(@Query("levelId") String levelId);

    /**
     * Reads member/anotherPay/balance with no parameters; the body maps directly to
     * VipDayPaymentDataBean.
     */
    @GET("member/anotherPay/balance")
    Observable<VipDayPaymentDataBean> getDaiPaymentData();

    /**
     * GET on member/anotherPay with no parameters. The path is the one applyPaymentOnbehalf posts
     * to, but with a different verb, and the payload is wrapped in RetrofitResult.
     */
    @GET("member/anotherPay")
    Observable<RetrofitResult<VipDaiPaymentInfotmationBean>> getDaiPayInformation();

    /**
     * Updates one record's status by id through PUT query parameters. Retrofit sends the int
     * status as its decimal text.
     */
    @PUT("member/anotherPay/status")
    Observable<StatusBean> handlePayment(@Query("id") String id, @Query("status") int status);

    /**
     * Posts the target level id as the upLevelId query parameter; there is no request body.
     */
    @POST("member/upgrade")
    Observable<StatusBean> setLevelUPgrade(@Query("upLevelId") String upLevelId);

    /**
     * Payment details go in the request body, and the reply uses CreateOrderBean, the same shape
     * returned when an order is created.
     */
    @POST("order/payment")
    Observable<CreateOrderBean> NowPayment(@Body RequestBody requestBody);

    /**
     * Paged team data under user/group, returned inside the RetrofitResult envelope.
     */
    @GET("user/group/data")
    Observable<RetrofitResult<MyTeamBean>> getMyTeamData(@Query("page") int page);

    /**
     * Hits user/my, the same path as getpersiondata, but expects the RetrofitResult<MyNewBean>
     * shape. The two methods therefore parse one response with different models.
     */
    @GET("user/my")
    Observable<RetrofitResult<MyNewBean>> getMyNewData();

    /**
     * Summary call for group orders. The paged rows come from getTeamOrderList.
     */
    @GET("user/group/order")
    Observable<RetrofitResult<TeamOrderBean>> getTeamOrderData();

    /**
     * Sends both page and status as query parameters, and the rows are parsed as
     * TeamOrderListBean.
     */
    @GET("user/group/order/page")
    Observable<RetrofitResult<TeamOrderListBean>> getTeamOrderList(@Query("page") int page, @Query("status") int status);

    /**
     * Area-level order summary, parallel to getTeamOrderData but typed as AreaOrderBean.
     */
    @GET("user/area/order")
    Observable<RetrofitResult<AreaOrderBean>> getAreaOrderData();

    /**
     * Area order rows reuse TeamOrderListBean, so team and area lists share one row model and must
     * stay compatible with both endpoints.
     */
    @GET("user/area/order/page")
    Observable<RetrofitResult<TeamOrderListBean>> getAreaOrderList(@Query("page") int page, @Query("status") int status);

    /**
     * Sale summary with no parameters. Its paged detail comes from getGoodsSaleList.
     */
    @GET("user/sale")
    Observable<RetrofitResult<GoodsSaleBean>> getGoodsSale();

    /**
     * Pages through user/sale/page; the payload is GoodsSaleListBean inside RetrofitResult.
     */
    @GET("user/sale/page")
    Observable<RetrofitResult<GoodsSaleListBean>> getGoodsSaleList(@Query("page") int page);

    /**
     * Unlike its paged counterpart, this summary is parsed directly into
     * GoodsToBeUnEntryEarningsBean with no RetrofitResult envelope.
     */
    @GET("user/unEntryEarnings")
    Observable<GoodsToBeUnEntryEarningsBean> getUnEntryEarnings();

    /**
     * Paged counterpart of getUnEntryEarnings. This one wraps its rows in RetrofitResult.
     */
    @GET("user/unEntryEarnings/page")
    Observable<RetrofitResult<GoodsToBeUnEntryEarningsListBean>> getUnEntryEarningsList(@Query("page") int page);

    /**
     * Earnings summary wrapped in RetrofitResult; getMyEarningsList supplies the rows page by
     * page.
     */
    @GET("user/earnings")
    Observable<RetrofitResult<GoodsCumulativaEarningsBean>> getMyEarnings();

    /**
     * Sends only the page number to user/earnings/page.
     */
    @GET("user/earnings/page")
    Observable<RetrofitResult<GoodsCumulativaEarningsListBean>> getMyEarningsList(@Query("page") int page);

    /**
     * Parsed directly into GoodsBalanceRecordBean. The related list call, getBillEntryAmountList,
     * uses the RetrofitResult envelope instead.
     */
    @GET("user/bill/entry/amount")
    Observable<GoodsBalanceRecordBean> getBillEntryAmount();

    /**
     * Paged bill rows from user/bill/page, wrapped in RetrofitResult.
     */
    @GET("user/bill/page")
    Observable<RetrofitResult<GoodsBalanceRecordListBean>> getBillEntryAmountList(@Query("page") int page);

    /**
     * Pages through the goods under the points path; getGoodsInfo fetches one of them by id.
     */
    @GET("points/goods/page")
    Observable<RetrofitResult<IntegralGoodsListBean>> getIntegralGoodsList(@Query("page") int page);

    /**
     * Paged log under the points path, parsed into the same IntegralInfo type that setGoSignIn
     * returns.
     */
    @GET("points/log/page")
    Observable<RetrofitResult<IntegralInfo>> getIntegralInfoList(@Query("page") int page);

    /**
     * POST to points with only a type query parameter and no body. The reply reuses IntegralInfo
     * inside RetrofitResult.
     */
    @POST("points")
    Observable<RetrofitResult<IntegralInfo>> setGoSignIn(@Query("type") int type);

    /**
     * Parameterless read of points/today, wrapped in RetrofitResult.
     */
    @GET("points/today")
    Observable<RetrofitResult<PointsTodayBean>> getToday();

    /**
     * Fetches one goods record under the points path by its id query value.
     */
    @GET("points/goods")
    Observable<RetrofitResult<IntegralGoodsInfoBean>> getGoodsInfo(@Query("id") String id);

    /**
     * Reuses SkuBean, the type of getgoodsSku, so both SKU screens can share parsing. Only goodsId
     * is sent here, with no anchor, source or room values.
     */
    @GET("points/goods/sku/list")
    Observable<SkuBean> getJFsku(@Query("goodsId") String goodsId);

    /**
     * Pages through points/order/page; an entry's order id is the kind of value CancelJfOrder
     * sends.
     */
    @GET("points/order/page")
    Observable<RetrofitResult<IntergralExchangeRecordBean>> getJfExchangeRecord(@Query("page") int page);

    /**
     * PUT with the order id as a query parameter; the outcome comes back as a StatusBean.
     */
    @PUT("points/order/cancel")
    Observable<StatusBean> CancelJfOrder(@Query("orderId") String orderId);

    /**
     * Lists the goods under user/recommend/goods, the path that setJxTjPOST adds to and
     * setJxTDELETE removes from. The key is sent as a query parameter alongside the page, and
     * Retrofit URL-encodes it.
     */
    @GET("user/recommend/goods/page")
    Observable<RetrofitResult<SelectionRecommedBean>> SelectionRecommendList(@Query("page") int page,
                                                                             @Query("key") String key);

    /**
     * Sends both values as URL-encoded query parameters on a GET to user/env. The result is only a
     * StatusBean.
     */
    @GET("user/env")
    Observable<StatusBean> saveLocation(@Query("location") String location,
                                        @Query("areaCode") String areaCode);

    /**
     * Relative path, resolved under the base URL's path. Compare getMarketingList, which uses a
     * leading slash.
     */
    @GET("marketing/list")
    Observable<MarketingBean> getMarketing();

    /**
     * Shares marketing/goods/page and its parameters with getCleapBuyList. Only the bean the
     * payload is parsed into differs.
     */
    @GET("marketing/goods/page")
    Observable<RetrofitResult<HomeMarketListBean>> getMarketList(@Query("mid") String mid,
                                                                   @Query("page") int page);

    /**
     * Identical request to getMarketList; the response is parsed as CheapBuyBean instead of
     * HomeMarketListBean.
     */
    @GET("marketing/goods/page")
    Observable<RetrofitResult<CheapBuyBean>> getCleapBuyList(@Query("mid") String mid,
                                                                        @Query("page") int page);

    /**
     * The leading slash makes Retrofit resolve this against the host root and drop the base URL's
     * own path. With a base path of /api/, the request goes to /app/marketing/list on the same
     * host.
     */
    @GET("/app/marketing/list")
    Observable<MarketingBean> getMarketingList();

    /**
     * Root-relative like getMarketingList, so any path segment in the base URL is ignored.
     */
    @GET("/app/advert/button/list")
    Observable<HomeButtonBean> getButtonList();

    /**
     * Also root-relative, so the path is taken from the host root rather than appended to the base
     * URL.
     */
    @GET("/app/mall/index/msg")
    Observable<HomeMsgBean> getHomeMsg();

    /**
     * Relative path with only the page number. The body maps directly to HomeHotmoneyBean.
     */
    @GET("mall/goods/hot/page")
    Observable<HomeHotmoneyBean> getHotmoneyList(@Query("page") int page);

    /**
     * Looks up chat info for a user id. getRongyunSupplierInfo returns the same ChatBean for a
     * supplier.
     */
    @GET("rongyun/user")
    Observable<ChatBean> getRongyunUserInfo(@Query("userId") String userId);

    /**
     * The Java parameter is named userId, but the annotation sends it as the supplierId query
     * parameter, so callers must pass a supplier id here.
     */
    @GET("sys/user/service")
    Observable<ChatBean> getRongyunSupplierInfo(@Query("supplierId") String userId);

    /**
     * Returns a bare list of VipLevelBean inside RetrofitResult rather than a paged bean.
     */
    @GET("member/anotherPay/level/list")
    Observable<RetrofitResult<List<VipLevelBean>>> getLevelList();

    /**
     * Parameterless GET to user/token, so nothing in this declaration carries the current token;
     * the reply is parsed as RefreshTokenBean.
     */
    @GET("user/token")
    Observable<RefreshTokenBean> refreshToken();
}
