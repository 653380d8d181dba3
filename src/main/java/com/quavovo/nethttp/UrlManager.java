/*
 * Collects the server base address and the endpoint paths used elsewhere as static string
 * constants; there is no logic, only values. Most paths have no leading slash and read as suffixes
 * of URl, which ends in a slash, so appending login gives a path ending in app/user/login. A few
 * paths start with a slash, the two test entries are full addresses, and the h5 and starAnchor
 * entries are web page routes. Several constants hold identical strings, so only the constant name
 * separates those uses and comparing values cannot.
 */
package com.quavovo.nethttp;

public class UrlManager {
    /**
     * Base address and the only non-final field, so any code can replace it at run time; it ends
     * with a slash, so appending a relative path such as user/login needs no separator.
     */
    public static String URl = "https://api.app.example/app/";

    /**
     * Full absolute address on its own host, used as is rather than appended to URl.
     */
    public static final String testurl = "https://data.dev.example/mobile/app/i/appVersion";
    /**
     * Also a full absolute address, ending in .jpg; its query string is part of the constant.
     */
    public static final String testimgurl = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1758683838,870080854&fm=26&gp=0.jpg";


    //登录
    public static final String login = "user/login";
    public static final String savelocation = "user/env";
    public static final String getuserinfo = "rongyun/user";
    public static final String smsCode = "user/smsCode";
    public static final String refreshToken = "user/token";
    public static final String updateApp = "version/android";//版本更新


    //房间
    public static final String roomtype = "room/category/list";
    public static final String banner = "banner/list";
    public static final String roomlist = "room/index/list";
    public static final String roomindexnew = "room/index/new";
    /**
     * One of three room/index paths; entries that return paged lists throughout this class end in
     * page, like this one.
     */
    public static final String roomindexpage = "room/index/page";

    //个人信息
    public static final String usermy = "user/my";
    public static final String userbalance = "user/balance";
    /**
     * Bare user path; the many user/... entries extend it with further segments, and joined to URl
     * it gives a path ending in app/user.
     */
    public static final String userupdate = "user";

    //商城
    public static final String buttonlistnew = "/app/advert/button/list";//广告列表
    /**
     * Same root-relative form as buttonlistnew.
     */
    public static final String homemsg = "/app/mall/index/msg";

    //个人信息地址
    public static final String addresslist = "address/list";
    public static final String bank = "bank";
    public static final String defaultaddress = "address/default";
    public static final String addaddress = "address";

    /**
     * Web page route: the part after # is a URL fragment, which a browser keeps out of the
     * request, so the server sees only the h5/ path and the route is read on the page side.
     */
    public static final String Privacy = "h5/#/privacy/protocol";
    public static final String AboutUs = "h5/#/app/aboutUs";
    public static final String UserProtocol = "h5/#/user/protocol";

    //商品
    public static final String malltype = "goods/category/list";
    public static final String boutique = "index/goods/page";
    //购物车
    public static final String addcart = "cart";

    //我的粉丝团订单队列
    public static final String areaorderlist = "user/area/order/page";
    //我的粉丝团下单人数
    public static final String areaorder = "user/area/order";

    /**
     * Root-relative like buttonlistnew; resolved against URl it gives the same address as
     * marketing below, since app/ plus marketing/list is /app/marketing/list.
     */
    public static final String marketinglistnew = "/app/marketing/list";


    public static final String marketing = "marketing/list";
    public static final String livegoodslist = "goods/page/simple";
    public static final String createlive = "room";
    /**
     * Same string as orderdetailed, so the value alone does not show whether an order is created
     * or read.
     */
    public static final String createorder = "order";
    public static final String endlive = "room/status";
    public static final String getosskey = "aliyun/oss/sts";
    public static final String getanchordata = "anchor/avatar";
    public static final String roomgoodsup = "room/goods/up";
    public static final String roomgoodsdown = "room/goods/down";
    public static final String getlivedata = "room/live";
    public static final String getsupplierinfo = "sys/user/service";

    //主播相关
    public static final String anchorindex = "anchor/index";
    public static final String anchorinfo = "anchor/info";
    public static final String anchorbillpage = "anchor/bill/page";
    public static final String anchorfans = "anchor/fans/page";
    public static final String anchorAdvantage = "h5/#/advantage";
    public static final String anchorenter = "anchor/enter";
    public static final String anchorpaydata = "anchor/enter/fee";
    public static final String anchorcategory = "anchor/category";
    public static final String anchorlike = "anchor/like";

    public static final String anchorshop = "anchor/shop";//查询店铺信息
    public static final String anchorshopgoodslist = "anchor/shop/goods";//店铺商品列表
    /**
     * Same string as anchorinfo, so reading and editing anchor info share one path.
     */
    public static final String editanchorinfo = "anchor/info";
    public static final String editanchorshopinfo = "anchor/shop/info";

    //直播
    public static final String anchorgoodshot = "anchor/goods";//热销商品
    public static final String anchorroomback = "anchor/room/back";//查看直播回放列表

    //全部商品
    public static final String shoppinglist = "goods/category/two/page";

    public static final String liveplayback = "anchor/room/page";
    public static final String anchorwithdraw = "anchor/withdraw";

    public static final String packageList = "goods/bag/page";


    public static final String userexpress = "services/user/express";

    public static final String updataCartnumber = "cart/number";//更新购物车数量
    public static final String anchorroomgoods = "room/goods/page";//主播直播间列表
    public static final String anchorgoodsdetail = "anchor/goods/detail";//主播直播间商品详情
    /**
     * Same string as anchorgoodshot; the two names map to one path.
     */
    public static final String anchorgoods = "anchor/goods";//主播店铺bangoods进来的商品列表

    public static final String anchorroomlive = "anchor/room/enter";//主播店铺，房间内进入判断是否可播


    public static final String useraccountlist = "user/account/list";//获取用户收款账号
    public static final String anchorattention = "anchor/attention";//获取关注的主播列表

    public static final String anchorenterfeerule = "anchor/enter/fee/rule";//入驻金额/规则

    public static final String useraccountdefaults = "user/account/defaults";//设置默认账号

    public static final String anchororderpage = "anchor/order/page";//运营方订单记录
    public static final String anchororderservicepage = "anchor/order/service/page";//仅退款订单记录

    public static final String goodssearch = "goods/search";//商品搜索

    //业务
    public static final String myteam = "user/group/data";
    public static final String teamorder = "user/group/order";
    public static final String teamorderlist = "user/group/order/page";
    //订单
    public static final String myorder = "my/order";
    public static final String cart = "cart/page";//购物车
    public static final String delcart = "cart";//单个购物车删除
    public static final String marketingList = "marketing/goods/page";//营销列表
    public static final String expresslist = "order/express/list";//物流信息
    public static final String withdrawalRecord = "anchor/withdraw/page";//提现记录
    public static final String mybusinesslist = "anchor/supplier/related/page";// 主播业务人员已有对接列表

    public static final String relatedbusinesses = "anchor/supplier/recommend/page";//对接人列表
    public static final String anchorsupplier = "anchor/supplier";//添加对接人

    //二维码
    public static final String getAppletQRcode = "wechat/applet/wxacode";
    public static final String goodscategoryone = "goods/category/one/page";
    public static final String goodscomment = "goods/comment";
    public static final String goodscommentpage = "goods/comment/page";//商品评论
    public static final String goodsdetailed = "goods";//商品详情
    public static final String goodssku = "goods/sku";//商品sku
    public static final String anchorsuppliergoodspage = "anchor/supplier/goods/page";//商家
    public static final String anchorsupplierlogpage = "anchor/supplier/log/page";
    public static final String attention = "user/attention/page";//关注的正常主播
    public static final String cancelattention = "user/attention";//取消关注
    /**
     * Same string as anchorattention, so following an anchor and listing followed anchors use one
     * path.
     */
    public static final String liveanchorattention = "anchor/attention";//关注主播
    public static final String suppliergoodspage = "supplier/goods/page";
    public static final String supplierinfo = "supplier/info";//商家详情
    public static final String settlement = "cart/goods/detail";//结算


    public static final String userrecommendgoodspage = "user/recommend/goods/page";//推荐商品列表
    public static final String userrecommendgoods = "user/recommend/goods";//推荐商品
    public static final String userrecharge = "user/recharge";//充值下单
    public static final String userrechargepage = "user/recharge/page";//充值记录
    public static final String useraccount = "user/account";//添加/修改账号信息
    public static final String usersale = "user/sale";//申请资质
    public static final String usercert = "user/cert";//修改营业资质
    public static final String usersalelist = "user/sale/page";//营业资质列表
    public static final String points = "points";//积分申请
    public static final String unEntryEarnings = "user/unEntryEarnings";//待入账收益
    public static final String unEntryEarningslist = "user/unEntryEarnings/page";//待入账收益记录
    public static final String userbillpage = "user/bill/page";//入账记录列表
    public static final String billentryamount = "user/bill/entry/amount";//入账金额
    public static final String userearningspage = "user/earnings/page";//查询生效中收益记录
    public static final String earnings = "user/earnings";//结算待入账收益
    public static final String pointstoday = "points/today";//今日积分
    public static final String pointslogpage = "points/log/page";//积分流水
    public static final String pointsgoodspage = "points/goods/page";//积分商品列表
    public static final String pointsgoods = "points/goods";//积分商品
    public static final String pointsgoodsskulist = "points/goods/sku/list";//积分sku列表
    public static final String pointsorderpage = "points/order/page";//积分订单列表
    public static final String pointsordercancel = "points/order/cancel";//取消积分订单
    public static final String pointsorder = "points/order";//下积分订单
    /**
     * Sits under user/ while the other points entries start with points/.
     */
    public static final String pointsbalance = "user/points/balance";

    public static final String aftersles = "services/page";//售后


    /**
     * The token query parameter is left without a value and sits inside the fragment after #, so
     * the address carries a token only if text is appended to the end, and that token stays on the
     * page side rather than in the request.
     */
    public static final String vipcenter = "h5/#/member/center?token=";//会员中心

    public static final String memberlevelgreater = "member/level/greater";

    public static final String setmemberupgrade = "member/upgrade";//vip升级调起支付
    public static final String hotmoneyList = "mall/goods/hot/page";//热卖营销列表
    public static final String secondCategory = "mall/index/secondCategory";//热卖营销分类
    /**
     * Root-relative but without the app segment, so under standard resolution against URl it
     * points at social/hotWord/list directly under the host, outside the app/ path.
     */
    public static final String HOTWORDS = "/social/hotWord/list";
    public static final String srarchroom = "room/search";
    public static final String reasonlist = "services/reason/list";
    public static final String servicesreapply = "services/reapply";//申请售后退货物流
    public static final String servicesclose = "services/close";//关闭售后申请
    public static final String delaftersalesorder = "services";//删除订单

    /**
     * Same string as createorder, so value comparison cannot separate creating from fetching an
     * order.
     */
    public static final String orderdetailed = "order";//订单详情
    public static final String orderdetailsservice = "order/details/service";//此接口用于查询订单与售后订单信息
    public static final String ordercancel = "order/cancel";//订单取消

    public static final String goodsfreight = "goods/freight";

    //权益包
    public static final String baglist = "member/level/bag/list";
    public static final String bagorder = "level/bag/order";
    public static final String anotherPaylist = "member/anotherPay/list";//获取信息
    public static final String anotherPaybalance = "member/anotherPay/balance";
    public static final String levellist = "member/anotherPay/level/list";//等级奖励列表，有的会员等级不能享受权益，列表中的状态字段为禁止
    public static final String memberanotherPay = "member/anotherPay";
    /**
     * Same string as memberanotherPay on the line above; only the constant name differs.
     */
    public static final String applyPaymentOnbehalf = "member/anotherPay";
    public static final String anotherPaystatus = "member/anotherPay/status";

    //当前支付提交
    public static final String NowPayment = "order/payment";
    public static final String confirmReceipt = "order/status/receive";//确认收货并完成订单

    //快递轨迹
    public static final String track = "order/express/track";

    ///////////////星农////////////////
    /**
     * 创建星农主播群
     */
    public static final String starAnchorgroupbuild = "starAnchor/#/group/build/";
    /**
     * Like starAnchorgroupbuild, these routes end with a slash inside the fragment, so anything
     * appended becomes the last route segment with no separator needed.
     */
    public static final String starAnchorgroupsetUp = "starAnchor/#/group/setUp/";
    public static final String starAnchorgroupjoin = "starAnchor/#/group/join/";

    ///////////主播分享链接//////////
    public static final String shareanchor = "h5/#/anchor/";
}
