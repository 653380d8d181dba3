/*
 * Builds the home screen from several independent requests: banner, category grid, function
 * buttons, marketing slots, a horizontal market list, a paged recommendation grid, and two
 * rotating message rows for order and withdraw notices. The view setup creates each RecyclerView
 * adapter over a list field that the fragment keeps. Each presenter callback clears and refills
 * that same list, hands it back to the adapter, and closes the pull-to-refresh and load-more
 * indicators. The marketing list is read by fixed index: image slots, click targets and the market
 * title all depend on which item sits at positions 0 to 4. Two Handler loops rotate the message
 * rows every four seconds; they are cancelled before each rebuild and when the view is destroyed.
 */
package com.quavovo.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.quavovo.R;
import com.quavovo.activity.ChatActivity;
import com.quavovo.activity.CheapBuyActivity;
import com.quavovo.activity.FoundGoodsActivity;
import com.quavovo.activity.HomeHotmoneyActivity;
import com.quavovo.activity.IntegralCenterActivity;
import com.quavovo.activity.LiveActivity;
import com.quavovo.activity.MainActivity;
import com.quavovo.activity.MoreNewPeopleActivity;
import com.quavovo.activity.PackageActivity;
import com.quavovo.activity.PlayGuoChaoActivity;
import com.quavovo.activity.ShoppingMallSecondActivity;
import com.quavovo.activity.WebViewActivity;
import com.quavovo.adapter.HomeButtonAdapter;
import com.quavovo.adapter.HomeNewExclusiveAdapter;
import com.quavovo.adapter.HomeNewRecommendAdapter;
import com.quavovo.adapter.HomeNewTypeAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.AppContent;
import com.quavovo.common.Skip;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.BannerBean;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.HomeBoutiqueBean;
import com.quavovo.entity.HomeButtonBean;
import com.quavovo.entity.HomeMallSecondCategoryBean;
import com.quavovo.entity.HomeMarketListBean;
import com.quavovo.entity.HomeMsgBean;
import com.quavovo.entity.MarketingBean;
import com.quavovo.nethttp.mvpinterface.HomeNewinterface;
import com.quavovo.nethttp.mvppresenter.HomeNewpresenter;
import com.quavovo.sku.GoodsDetailsActivity;
import com.quavovo.utils.Utils;
import com.quavovo.view.CircleImageView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 *      desc   : 首页
 * </pre>
 */

public class HomeOneFragment extends BaseMvpFragment<HomeNewpresenter> implements HomeNewinterface, OnRefreshLoadmoreListener {


    @BindView(R.id.banner_homepage)
    Banner bannerHomepage;
    /**
     * Raw banner entries, kept in the same order as listbannerset so a banner position indexes
     * both lists.
     */
    List<BannerBean.BannerListBean> listbanner = new ArrayList<>();
    /**
     * Cover image URLs taken from listbanner in setbanner; this is the list the Banner widget
     * actually displays.
     */
    List<String> listbannerset = new ArrayList<>();
    @BindView(R.id.refreshHomeNwe)
    SmartRefreshLayout refreshHomeNwe;
    HomeNewTypeAdapter homeNewTypeAdapter;
    @BindView(R.id.recyclerviewType)
    RecyclerView recyclerviewType;
    private List<HomeMallSecondCategoryBean.DataBean> listClassfication = new ArrayList<>();
    /**
     * Filled by both OnMarketingList and onSuccessMarketing, so whichever response arrives last
     * decides what the fixed-index clicks in onViewClicked open.
     */
    private List<MarketingBean.DataBean> listmarketing = new ArrayList<>();
    @BindView(R.id.recyclerviweExclusive)
    RecyclerView recyclerviweExclusive;
    HomeNewExclusiveAdapter homeNewExclusiveAdapter;
    private List<HomeMarketListBean.DataBean> listExclusive = new ArrayList<>();
    @BindView(R.id.recyclerviewRecommended)
    RecyclerView recyclerviewRecommended;
    HomeNewRecommendAdapter homeNewRecommendAdapter;
    /**
     * Backing list of the recommendation adapter; page 1 replaces it and later pages append to it.
     */
    private List<HomeBoutiqueBean.DataBean> listRecommend = new ArrayList<>();
    /**
     * Page number of the next or current recommendation request; onRefresh and the retry button
     * reset it to 1, and onLoadmore increments it before requesting.
     */
    int page = 1;
    @BindView(R.id.recyclerview_mallTypeNew)
    RecyclerView recyclerview_mallTypeNew;
    HomeButtonAdapter homeButtonAdapterTen;
    private List<HomeButtonBean.DataBean> homeButtonList = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Cached root view, inflated once and reused across onCreateView calls so the fragment's
     * layout survives being recreated.
     */
    View view;
    @BindView(R.id.layoutmarketTitle)
    LinearLayout layoutmarketTitle;
    @BindView(R.id.tvMarketTitle)
    TextView tvMarketTitle;
    @BindView(R.id.imgAppshare)
    ImageView imgAppshare;
    @BindView(R.id.layoutAgain)
    LinearLayout layoutAgain;
    @BindView(R.id.layoutNoHttp)
    LinearLayout layoutNoHttp;
    @BindView(R.id.leftOne)
    ImageView leftOne;
    @BindView(R.id.RightOne)
    ImageView RightOne;
    @BindView(R.id.RightTwo)
    ImageView RightTwo;
    @BindView(R.id.imgNewAnchor)
    ImageView imgNewAnchor;
    @BindView(R.id.imgPlayGuoChao)
    ImageView imgPlayGuoChao;
    @BindView(R.id.imgNewTwo)
    ImageView imgNewTwo;
    @BindView(R.id.imgNewOne)
    ImageView imgNewOne;
    @BindView(R.id.ivmsghead)
    CircleImageView ivMsgHead;
    @BindView(R.id.ordermsg)
    TextView ordermsg;
    @BindView(R.id.llordermsg)
    LinearLayout llordermsg;

    /**
     * Set in createPresenter; every request helper below calls through this field, so they need
     * createPresenter to have run first.
     */
    HomeNewpresenter presenter;
    /**
     * Handler and Runnable pair driving the rotating order message row; kept as fields so the loop
     * can be cancelled on refresh and in onDestroyView.
     */
    private Handler handler;
    private Runnable runnable;

    @BindView(R.id.withdraw)
    TextView withdraw;
    @BindView(R.id.llwithdraw)
    LinearLayout llwithdraw;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    /**
     * Same pattern as handler/runnable, for the withdraw message row.
     */
    private Runnable withdrawRunnable;
    private Handler withdrawHandler;
    private LinearLayout layoutTop;
    private XTabLayout xtablayouthomenew;
    private LinearLayout layoutFunction;
    @BindView(R.id.imgLive)
    ImageView imgLive;
    @BindView(R.id.imgFoundGoods)
    ImageView imgFoundGoods;
    @BindView(R.id.imgCheap)
    ImageView imgCheap;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.layoutLookMoreAll)
    LinearLayout layoutLookMoreAll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_homeone, null);
        }
        // 复用视图前先从原父布局中移除
        ViewGroup parent = (ViewGroup) view.getParent();
        // A View can have only one parent, and adding one that still has a parent throws
        // IllegalStateException, so the cached view is detached before being returned again.
        if (parent != null) {
            parent.removeView(view);
        }
        // Binding runs on every call, including reuse, because onDestroyView unbinds; the new
        // Unbinder replaces the old one.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Adapters and listeners are set up by init before any request goes out, because the success
     * callbacks call setNewData on these adapters and would hit null adapters otherwise. The seven
     * requests then run independently, and their results return through the HomeNewinterface
     * callbacks.
     */
    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        init();
        //获取Banner
        getbanner();
        //获取商城二级分类
        getSecondCategory();
        //获取营销位列表
        getMarketing();
        //获取精品推荐列表
        getBoutique(page);
        //跑马灯数据
        getHomeMsg();
        //获取营销活动数据
        getMarketingList();
        //获取功能按钮
        getButtonList();
    }

    private void getbanner() {
        presenter.getbanner();
    }

    private void getSecondCategory() {
        presenter.getSecondCategory();
    }

    private void getHomeMsg() {
        presenter.getHomeMsg();
    }

    private void getMarketingList() {
        presenter.getMarketingList();
    }

    private void getButtonList() {
        presenter.getButtonList();
    }

    private void getMarketing() {
        presenter.getMarketing();
    }

    /**
     * The page argument goes straight to the presenter; onSuccessBoutique later reads the page
     * field, not this argument, to decide whether to clear the list.
     */
    private void getBoutique(int page) {
        presenter.getBoutique(page);
    }


    /**
     * Wires each RecyclerView to its layout manager and to an adapter built over one of the list
     * fields. The click listeners read the item from that same field, so the list and the
     * adapter's data must stay the same object.
     */
    private void init() {
        refreshHomeNwe.setOnRefreshLoadmoreListener(this);
        //==========商城商品大分类=========================
        StaggeredGridLayoutManager mLayoutManag = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewType.setLayoutManager(mLayoutManag);
        //解决Item闪烁
        ((SimpleItemAnimator) recyclerviewType.getItemAnimator()).setSupportsChangeAnimations(false);
        homeNewTypeAdapter = new HomeNewTypeAdapter(R.layout.itemhomenewtype, listClassfication);
        recyclerviewType.setAdapter(homeNewTypeAdapter);
        // Opens the second-level shop page for the tapped category, passing its id and name as the
        // categoryId and title extras.
        homeNewTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = listClassfication.get(position).getId();
                String title = listClassfication.get(position).getCategoryName();
                Intent intent = new Intent(mContext, ShoppingMallSecondActivity.class);
                intent.putExtra("categoryId", id);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });
        //==============商城商品大分类结束======================
        //=======================商城分类功能入口================
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        recyclerview_mallTypeNew.setLayoutManager(mLayoutManager);
        //解决Item闪烁
        ((SimpleItemAnimator) recyclerview_mallTypeNew.getItemAnimator()).setSupportsChangeAnimations(false);
        homeButtonAdapterTen = new HomeButtonAdapter(R.layout.itemhomebutton, homeButtonList);
        recyclerview_mallTypeNew.setAdapter(homeButtonAdapterTen);
        homeButtonAdapterTen.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Maps the server's unionValue string to a local code before acting on it. A value
                // not listed leaves itemtype at -1, and the tap does nothing. A null value would
                // throw, because a switch on a null String throws NullPointerException. Example:
                // "points" gives 1, which opens IntegralCenterActivity, the same screen as
                // "signIn".
                String type = homeButtonList.get(position).getUnionValue();
                int itemtype = -1;
                switch (type) {
                    case "signIn":
                        itemtype = 0;
                        break;
                    case "points":
                        itemtype = 1;
                        break;
                    case "bag":
                        itemtype = 2;
                        break;
                    case "live":
                        itemtype = 3;
                        break;
                    case "12":
                        itemtype = 4;
                        break;


                }
                // Cases 0 and 1 open the same activity. Case 3 casts the host to MainActivity, so
                // this fragment must be hosted there.
                switch (itemtype) {
                    // 签到
                    case 0:
                        Intent intent = new Intent(mContext, IntegralCenterActivity.class);
                        HomeOneFragment.this.startActivity(intent);
                        break;
                    // 积分
                    case 1:
                        intent = new Intent(mContext, IntegralCenterActivity.class);
                        HomeOneFragment.this.startActivity(intent);
                        break;
                    // 礼包
                    case 2:
                        startActivity(new Intent(mContext, PackageActivity.class));
                        break;
                    // 直播
                    case 3:
                        ((MainActivity) getActivity()).switchTabHost(7);
                        break;
                    case 4:
                        Intent intent2 = new Intent(mContext, HomeHotmoneyActivity.class);
                        HomeOneFragment.this.startActivity(intent2);
                        break;

                }

            }
        });
        //=======================商城分类功能入口结束============
        //=======================必须搬更多========================
        recyclerviweExclusive.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        //解决Item闪烁
        ((SimpleItemAnimator) recyclerviweExclusive.getItemAnimator()).setSupportsChangeAnimations(false);
        // Items here are opened as goods detail with goodsSource fixed to "2", the same value the
        // recommendation list uses below.
        homeNewExclusiveAdapter = new HomeNewExclusiveAdapter(R.layout.itemhomenewexclusive, listExclusive);
        recyclerviweExclusive.setAdapter(homeNewExclusiveAdapter);
        homeNewExclusiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = listExclusive.get(position).getId();
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", id);
                intent.putExtra("goodsSource", "2");
                startActivity(intent);
            }
        });
        //====================必须搬更多结束======================
        //====================精品推荐==========================
        StaggeredGridLayoutManager mLayoutManagerRecommended = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewRecommended.setLayoutManager(mLayoutManagerRecommended);
        //解决Item闪烁
        ((SimpleItemAnimator) recyclerviewRecommended.getItemAnimator()).setSupportsChangeAnimations(false);
        homeNewRecommendAdapter = new HomeNewRecommendAdapter(R.layout.itemhomenewrecommend, listRecommend);
        recyclerviewRecommended.setAdapter(homeNewRecommendAdapter);
        homeNewRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = listRecommend.get(position).getId();
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", id);
                intent.putExtra("goodsSource", "2");
                startActivity(intent);
            }
        });
        //====================精品推荐结束======================


    }

    /**
     * One handler for all the fixed entry points. Most of them need listmarketing to have been
     * filled first, and each one checks the list size before indexing, so a tap before data
     * arrives does nothing.
     */
    @OnClick({R.id.RightOne, R.id.RightTwo, R.id.imgCheap, R.id.imgLive, R.id.imgFoundGoods, R.id.imgNewAnchor, R.id.imgNewTwo, R.id.imgPlayGuoChao, R.id.layoutAgain, R.id.layoutLookMoreAll, R.id.leftOne, R.id.imgAppkefu, R.id.imgAppshare, R.id.imgNewOne})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //客服
            case R.id.imgAppkefu:
                // Not logged in sends the user to login; otherwise the presenter request answers
                // in onSuccessChat.
                if (AppContent.isLogin()) {
                    presenter.getRongyunSupplierInfo("0");
                } else {
                    Skip.tologin(getActivity());
                }

                break;
            //切换界面
            case R.id.imgLive:
            // The live image and the leftOne slot both switch MainActivity's tab rather than
            // starting an activity.
            case R.id.leftOne:
                ((MainActivity) getActivity()).switchTabHost(7);
                break;

            case R.id.imgAppshare:
            //小程序分享
                if(isWeixinAvilible(mContext)){
                    // Reached only when isWeixinAvilible finds the package. The share params
                    // describe a mini-program share, type 11, whose path carries the user's invite
                    // code. Results come back to shareListener.
                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                    // 设置分享的内容
                    Platform.ShareParams sp = new Platform.ShareParams();
                    String inviteCode = AppContent.getInviteCode();
                    sp.setShareType(11);// 分享的微信小程序
                    sp.setTitle("好货不贵,专家严选,值得购买");  // 标题
                    sp.setText("");   // 内容
                    sp.setUrl("http://www.mall.example");
                    //缩略图
                    sp.setImageUrl("https://upload.mall.example/wechat/share/wechat_share.png");
                    sp.setWxUserName("YOUR_MINIPROGRAM_ID");         //填写微信小程序原始ID
                    // The invite code is concatenated into the query string; a null code would
                    // become the text "null".
                    sp.setWxPath("pages/index/index?&inviteCode="+inviteCode);
                    wechat.setPlatformActionListener(shareListener);
                    wechat.share(sp);
                }else{
                    ToastUtil.showToast(mContext, "微信客户端未安装");
                }

                break;

            // 加载更多
            case R.id.layoutLookMoreAll:
                // Needs at least five marketing items, because index 4 supplies both the id and
                // the title of the "more" page.
                if (listmarketing != null && listmarketing.size() > 4) {

                    String id = listmarketing.get(4).getId();
                    String title = listmarketing.get(4).getTitle();
                    Intent intent = new Intent(mContext, MoreNewPeopleActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
                break;

            //切换界面
            case R.id.imgNewTwo:
            case R.id.RightOne:
                ((MainActivity) getActivity()).switchTabHost(7);
                break;

            //特价（固定营销ID）
            case R.id.RightTwo:
                // The size check only guards against an empty or nearly empty list; the activity
                // receives the constant "10" instead of an id from the list.
                if (listmarketing != null && listmarketing.size() > 1) {
                    Intent intent = new Intent(mContext, CheapBuyActivity.class);
                    intent.putExtra("marketingId", "10");
                    startActivity(intent);
                }
                break;

            //今日特价
            case R.id.imgCheap:

                // Index 0 is the slot whose image OnMarketingList loads into imgNewTwo.
                if (listmarketing != null && listmarketing.size() > 1) {
                    String id = listmarketing.get(0).getId();
                    Intent intent = new Intent(mContext, CheapBuyActivity.class);
                    intent.putExtra("marketingId", id);
                    startActivity(intent);
                }

                break;
            //发现好货
            case R.id.imgFoundGoods:
                // Index 3 supplies the id here and the image for RightTwo in OnMarketingList.
                if (listmarketing != null && listmarketing.size() > 3) {
                    String id = listmarketing.get(3).getId();
                    Intent intent = new Intent(mContext, FoundGoodsActivity.class);
                    intent.putExtra("marketingId", id);
                    startActivity(intent);
                }

                break;
            //顽玩主播
            case R.id.imgNewAnchor:
                // Requires three items but reads index 1, and opens its link in a web view rather
                // than its id.
                if (listmarketing != null && listmarketing.size() > 2) {
                    String id = listmarketing.get(1).getLink();
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", id);
                    startActivity(intent);
                }
                break;
            // Index 2 supplies this id and the RightOne image.
            case R.id.imgPlayGuoChao:
                if (listmarketing != null && listmarketing.size() > 2) {
                    String id = listmarketing.get(2).getId();
                    Intent intent = new Intent(mContext, PlayGuoChaoActivity.class);
                    intent.putExtra("marketingId", id);
                    startActivity(intent);
                }
                break;

            //刷新
            case R.id.layoutAgain:
                // Retry from the no-network layout. Unlike onRefresh, it does not reload the
                // button list or the home messages. The page is reset before the request so
                // onSuccessBoutique replaces the list instead of appending to it.
                getbanner();
                getSecondCategory();
                getMarketing();
                page = 1;
                getBoutique(page);
                break;
        }
    }

    // 判断用户是否安装微信客户端
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for an exact name match and returns true on the first hit.
        // An empty or null list gives false.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    //获取小程序邀请二维码
    private void setWXQRCode() {
        String page = "pages/index/index";
        String scene = AppContent.getInviteCode() +"" + "-";
        presenter.getAppletQRcode(page, scene);

    }


    @Override
    public void onSuccessAppletQRcode(String xweima) {
        if (TextUtils.isEmpty(xweima)) {
            return;
        }
    }

    /**
     * Runs after the support request started from the imgAppkefu tap. The checks run in order: no
     * result means no agent is available. An empty id or an id equal to the local user's is
     * rejected. Without a local id the method returns silently.
     */
    @Override
    public void onSuccessChat(ChatBean.UserInfoBean result) {
        if (result == null) {
            ToastUtil.showToast(getActivity(), "客服亲休息了哦...");
            return;
        }
        if (TextUtils.isEmpty(result.getId())) {
            ToastUtil.showToast(getActivity(), "系统异常,请稍后再试");
            return;
        }
        String rongyunUserId = AppContent.getRongyunUserId();
        if (TextUtils.isEmpty(rongyunUserId)) {
            return;
        }
        if (result.getId().equals(rongyunUserId)) {
            ToastUtil.showToast(getActivity(), "系统异常,请稍后再试");
            return;
        } else {
            // Name and portrait are both required, because they seed RongIM's user cache before
            // the chat screen opens, so the agent shows with a name and avatar.
            if (!TextUtils.isEmpty(result.getName()) && !TextUtils.isEmpty(result.getPortrait())) {
                UserInfo userInfo = new UserInfo(result.getId(), result.getName(), Uri.parse(result.getPortrait()));
                RongIM.getInstance().refreshUserInfoCache(userInfo);
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("targetId", result.getId());
                intent.putExtra("receivePortrait", result.getPortrait());
                intent.putExtra("receiveName", result.getName());
                startActivity(intent);
            } else {
                ToastUtil.showToast(getActivity(), "系统异常,请稍后再试");
            }
        }
    }

    /**
     * 订单 和 提现信息
     *
     * @param listmarketing
     */
    @Override
    public void OnSuccessHomeMsg(HomeMsgBean listmarketing) {
        // The pending rotation posts are removed before new lists are read, so a refresh never
        // leaves two loops updating the same row.
        CloseSmartRefreshLayout();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (withdrawHandler != null) {
            withdrawHandler.removeCallbacks(withdrawRunnable);
        }
        // Assumes getData() and both lists are non-null; any of them being null would throw here.
        final List<HomeMsgBean.DataBean.OrderMsgList2Bean> orderMsgList = listmarketing.getData().getOrderMsgList2();
        final List<String> withdrawMsgList = listmarketing.getData().getWithdrawMsgList();
        // A rotation is only started when there are at least two messages. With zero or one
        // message the row is hidden.
        if (orderMsgList.size() > 1) {
            llordermsg.setVisibility(View.VISIBLE);
            if (handler == null) {
                handler = new Handler();
            }
            //循环滚动显示条目
            runnable = new Runnable() {
                @Override
                public void run() {
                    // orderMsgPage is a field that keeps its value across refreshes, so it wraps
                    // here whenever it reaches the current list size. Example: with 3 messages it
                    // shows 0, 1, 2, then wraps at 3 back to 0.
                    if (orderMsgPage >= orderMsgList.size()) {
                        orderMsgPage = 0;
                    }
                    ordermsg.setText(orderMsgList.get(orderMsgPage).getMsg());
                    Glide.with(getActivity())
                            .load(orderMsgList.get(orderMsgPage).getAvatarUrl())
                            .placeholder(R.mipmap.default_photo)
                            .error(R.mipmap.ic_launcher)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)

                            .into(ivMsgHead);
                    // The next index is stored before re-posting, so the next run, four seconds
                    // later, shows the following message.
                    orderMsgPage++;
                    handler.postDelayed(this, 4000);
                }
            };

            // The first message appears after 100 ms; later ones follow every 4000 ms from the
            // re-post inside run.
            handler.postDelayed(runnable, 100);
        } else {
            llordermsg.setVisibility(View.GONE);
        }

        if (withdrawMsgList.size() > 1) {
            llwithdraw.setVisibility(View.VISIBLE);
            if (withdrawHandler == null) {
                withdrawHandler = new Handler();
            }
            //循环滚动显示条目
            withdrawRunnable = new Runnable() {
                @Override
                public void run() {
                    // Same wrap-around as the order row, using withdrawPage.
                    if (withdrawPage >= withdrawMsgList.size()) {
                        withdrawPage = 0;
                    }
                    withdraw.setText(withdrawMsgList.get(withdrawPage));
                    withdrawPage++;
                    withdrawHandler.postDelayed(this, 4000);
                }
            };

            withdrawHandler.postDelayed(withdrawRunnable, 100);
        } else {
            llwithdraw.setVisibility(View.GONE);
        }
    }


    /**
     * Rotation positions shared by the runnables above; they are never reset, only wrapped when
     * they exceed the list size.
     */
    private int orderMsgPage = 0;
    private int withdrawPage = 0;

    @Override
    public void OnMarketingList(MarketingBean bean) {
        // Replaces listmarketing, then loads the first four slot images and sizes each view to
        // keep its bitmap's aspect ratio. With four or fewer items the market title row is hidden
        // and no images load.
        CloseSmartRefreshLayout();
        if (bean == null) {
            return;
        }
        if (bean.getData() == null) {
            return;
        }
        listmarketing.clear();
        listmarketing.addAll(bean.getData());
        if (listmarketing != null && listmarketing.size() > 3) {
            // A fifth item sets the market title and requests the market list that
            // onSuccessMarketList puts in the horizontal row.
            if (listmarketing.size() >= 5) {
                tvMarketTitle.setText(listmarketing.get(4).getTitle());
                getMarketList(listmarketing.get(4).getId());
            }

            // SIZE_ORIGINAL keeps the bitmap at its true size, so its width-to-height ratio can be
            // read. RGB_565 uses 2 bytes per pixel instead of 4.
            Glide.with(mContext)
                    .asBitmap()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).format(DecodeFormat.PREFER_RGB_565).load(listmarketing.get(0).getImage())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override

                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            int height = bitmap.getHeight();
                            int width = bitmap.getWidth();

                            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imgNewTwo.getLayoutParams();
                            // Full screen width minus 32 dp of margin.
                            linearParams.width = Utils.getwidth(mContext) - Utils.dip2px(mContext, 32);

                            // Height follows the image ratio with integer maths. Example: a width
                            // of 984 px and a 750 by 300 bitmap give 984 * 300 / 750 = 393 px.
                            linearParams.height = linearParams.width * height / width;

                            imgNewTwo.setLayoutParams(linearParams);
                            imgNewTwo.setImageBitmap(bitmap);

                        }
                    });

            // 第二个
            Glide.with(mContext)
                    .asBitmap()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).format(DecodeFormat.PREFER_RGB_565).load(listmarketing.get(1).getImage())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            int height = bitmap.getHeight();
                            int width = bitmap.getWidth();

                            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) leftOne.getLayoutParams();
                            // The right column's width divided by 1.7, then scaled to 0.7.
                            // Example: 984 / 1.7 = 578.8, and * 0.7 = 405 px after truncation.
                            linearParams.width = (int) (((Utils.getwidth(mContext) - Utils.dip2px(mContext, 32)) / 1.7) * 0.7);
                            linearParams.height = linearParams.width * height / width;
                            leftOne.setLayoutParams(linearParams);
                            leftOne.setImageBitmap(bitmap);
                            Log.e("tag", "图片原始宽高比：" + height);
                            Log.e("tag", "图片原始宽高比：" + width);
                            Log.e("tag", "计算后的高：" + linearParams.height);
                            Log.e("tag", "计算后的宽：" + linearParams.width);
                        }
                    });


            //top
            Glide.with(mContext)
                    .asBitmap()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).format(DecodeFormat.PREFER_RGB_565).load(listmarketing.get(2).getImage())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override

                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            int height = bitmap.getHeight();
                            int width = bitmap.getWidth();

                            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) RightOne.getLayoutParams();
                            // Same base width as leftOne but at full scale: 984 / 1.7 gives 578
                            // px. RightTwo uses the same formula, so both right images share one
                            // width.
                            linearParams.width = (int) (((Utils.getwidth(mContext) - Utils.dip2px(mContext, 32)) / 1.7) * 1.0);
                            linearParams.height = linearParams.width * height / width;
                            RightOne.setLayoutParams(linearParams);
                            RightOne.setImageBitmap(bitmap);

                        }
                    });

            //bottom
            Glide.with(mContext)
                    .asBitmap()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).format(DecodeFormat.PREFER_RGB_565).load(listmarketing.get(3).getImage())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override

                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            int height = bitmap.getHeight();
                            int width = bitmap.getWidth();


                            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) RightTwo.getLayoutParams();
                            linearParams.width = (int) (((Utils.getwidth(mContext) - Utils.dip2px(mContext, 32)) / 1.7) * 1.0);
                            linearParams.height = linearParams.width * height / width;
                            RightTwo.setLayoutParams(linearParams);
                            RightTwo.setImageBitmap(bitmap);

                        }
                    });
        } else {
            // Under four items, the slot images and the market title row are skipped and the title
            // row is hidden.
            layoutmarketTitle.setVisibility(View.GONE);
        }


    }

    @Override
    public void OnButtonList(HomeButtonBean bean) {
        // Replaces the function buttons; a null response or null data leaves the current buttons
        // in place.
        CloseSmartRefreshLayout();
        if (bean == null) {
            return;
        }
        if (bean.getData() == null) {
            return;
        }
        homeButtonList.clear();
        homeButtonList.addAll(bean.getData());
        homeButtonAdapterTen.setNewData(homeButtonList);
    }

    @Override
    public void OnFailure(String str) {

    }

    @Override
    protected HomeNewpresenter createPresenter() {
        // The presenter is kept in its own field as well as returned, because the request helpers
        // call it directly.
        presenter = new HomeNewpresenter(this, mContext);
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending rotation posts are removed before unbinding; otherwise they would keep firing
        // and write to views that ButterKnife has released.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (withdrawHandler != null) {
            withdrawHandler.removeCallbacks(withdrawRunnable);
        }
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onSuccessbanner(List<BannerBean.BannerListBean> list) {
        // Banner success also acts as the network check: it shows the content and hides the
        // no-network layout, the reverse of onHttpError.
        CloseSmartRefreshLayout();
        if (list != null) {
            // Both lists are cleared so setbanner rebuilds the URL list without keeping covers
            // from an earlier response.
            listbanner.clear();
            listbannerset.clear();
            listbanner.addAll(list);
            setbanner();
        }
        nestedScrollView.setVisibility(View.VISIBLE);
        layoutNoHttp.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessSecondCategory(HomeMallSecondCategoryBean list) {
        CloseSmartRefreshLayout();
        // Replaces the category grid only when data is present; otherwise the old categories stay.
        if (list != null && list.getData() != null) {
            listClassfication.clear();
            listClassfication.addAll(list.getData());
            homeNewTypeAdapter.setNewData(listClassfication);
        }
    }

    @Override
    public void onSuccessMarketing(MarketingBean list) {
        CloseSmartRefreshLayout();
        // Fills the same list as OnMarketingList but loads no images. It requests the market list
        // only when there are more than five items.
        if (list != null && list.getData() != null) {
            listmarketing.clear();
            listmarketing.addAll(list.getData());
            if (listmarketing != null && listmarketing.size() > 3) {
                if (listmarketing.size() > 5) {
                    tvMarketTitle.setText(listmarketing.get(4).getTitle());
                    getMarketList(listmarketing.get(4).getId());
                }
            } else {
                layoutmarketTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Always asks for page 1 of the market list for the given marketing id.
     */
    private void getMarketList(String id) {
        presenter.getMarketList(id,1);
    }

    @Override
    public void onFailure(String str) {
        // Shared failure path: it stops the refresh indicators and shows the presenter's message.
        imgAppshare.setVisibility(View.VISIBLE);
        CloseSmartRefreshLayout();
        ToastUtil.showToast(mContext, str);
    }

    @Override
    public void onSuccessBoutique(HomeBoutiqueBean bean) {
        // Page 1 replaces the recommendations and later pages append. An empty page changes
        // nothing, though the page counter has already moved on.
        CloseSmartRefreshLayout();
        if (bean == null) {
            return;
        }
        if (bean != null) {
            if (bean.getData().size() != 0) {
                // Relies on the page field still matching the request that produced this response.
                if (page == 1) {
                    listRecommend.clear();
                }
                listRecommend.addAll(bean.getData());
                homeNewRecommendAdapter.setNewData(listRecommend);
            }

        }
    }

    @Override
    public void onSuccessMarketList(HomeMarketListBean bean) {
        // Replaces the horizontal market list with the response data.
        imgAppshare.setVisibility(View.VISIBLE);
        if (bean != null) {
            listExclusive.clear();
            listExclusive.addAll(bean.getData());
            homeNewExclusiveAdapter.setNewData(listExclusive);
        }
    }

    @Override
    public void onHttpError(String error) {
        // Hides the scrollable content and shows the retry layout, whose layoutAgain button
        // re-issues the main requests.
        nestedScrollView.setVisibility(View.GONE);
        layoutNoHttp.setVisibility(View.VISIBLE);
    }

    private void setbanner() {
        // Views are looked up in the host activity so that page changes can recolour the
        // activity's top bar, tab layout and function row. The activity must contain these ids.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        layoutFunction = activity.findViewById(R.id.layoutFunction);
        layoutTop = activity.findViewById(R.id.layoutTop);
        xtablayouthomenew = activity.findViewById(R.id.xtablayouthomenew);
        // Builds the image list in the same order as listbanner, so Banner positions map back to
        // listbanner entries.
        for (int i = 0; i < listbanner.size(); i++) {
            listbannerset.add(listbanner.get(i).getBannerCover());
        }
        //设置banner样式
        bannerHomepage.setBannerStyle(1);
        //设置图片加载器
        bannerHomepage.setImageLoader(new GlideImageLoader());
        //设置图片集合
        bannerHomepage.setImages(listbannerset);
        //设置banner动画效果
        bannerHomepage.setBannerAnimation(Transformer.Default);
        //设置自动轮播，默认为true
        bannerHomepage.isAutoPlay(true);
        //设置轮播时间
        bannerHomepage.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        bannerHomepage.setIndicatorGravity(6);
        // Each selected page recolours four backgrounds with its bgColor. A page with an empty
        // colour leaves the previous colours.
        bannerHomepage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {


                // bgColor must be in a form Color.parseColor accepts, such as #RRGGBB, or
                // parseColor throws IllegalArgumentException.
                if (listbanner != null && !TextUtils.isEmpty(listbanner.get(position).getBgColor())) {
                    llBanner.setBackgroundColor(Color.parseColor(listbanner.get(position).getBgColor()));
                    layoutFunction.setBackgroundColor(Color.parseColor(listbanner.get(position).getBgColor()));
                    layoutTop.setBackgroundColor(Color.parseColor(listbanner.get(position).getBgColor()));
                    xtablayouthomenew.setBackgroundColor(Color.parseColor(listbanner.get(position).getBgColor()));

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //Banner 监听
        bannerHomepage.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // bannerLink is a JSON string whose keys depend on bannerType: 1 needs goodsId and
                // goodsSource, 2 needs h5Url, and 3 needs id, anchorId and coverImage. Other types
                // do nothing.
                if (listbanner != null) {
                    //链接类型(1代表跳转商品,2代表跳转H5,3代表跳转直播)
                    int bannerType = listbanner.get(position).getBannerType();
                    String bannerLink = listbanner.get(position).getBannerLink();

                    switch (bannerType) {
                        case 1:
                            if (!TextUtils.isEmpty(bannerLink)) {
                                // Goods detail opens only when both ids are present in the JSON.
                                JSONObject object = JSON.parseObject(bannerLink);

                                String goodsId = object.getString("goodsId");

                                String goodsSource = object.getString("goodsSource");
                                if (!TextUtils.isEmpty(goodsId) && !TextUtils.isEmpty(goodsSource)) {
                                    Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                                    intent.putExtra("goodsId", goodsId);
                                    intent.putExtra("goodsSource", goodsSource);
                                    startActivity(intent);
                                }
                            }
                            break;
                        case 2:
                            if (!TextUtils.isEmpty(bannerLink)) {
                                JSONObject object = JSON.parseObject(bannerLink);
                                // A missing h5Url key gives null, which is still passed on as the
                                // url extra.
                                String h5url = object.getString("h5Url");
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("url", h5url);
                                intent.putExtra("title", "");
                                startActivity(intent);
                            }
                            break;
                        case 3:
                            if (!TextUtils.isEmpty(bannerLink)) {
                                JSONObject object = JSON.parseObject(bannerLink);

                                // The JSON field id is forwarded as the live room id.
                                String roomId = object.getString("id");
                                String anchorId = object.getString("anchorId");
                                String coverImage = object.getString("coverImage");
                                Intent intent = new Intent(mContext, LiveActivity.class);
                                intent.putExtra("roomId", roomId);
                                intent.putExtra("anchorId", anchorId);
                                intent.putExtra("coverImage", coverImage);
                                startActivity(intent);
                            }
                            break;

                    }
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用
        bannerHomepage.start();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The counter moves on before the request; onSuccessBoutique appends because page is no
        // longer 1.
        page++;
        getBoutique(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh re-issues every request from onInitView except getMarketingList, so the
        // slot images are not reloaded.
        getbanner();
        getSecondCategory();
        getMarketing();
        // Reset before the request so onSuccessBoutique clears the list rather than appending.
        page = 1;
        getBoutique(page);
        getButtonList();
        getHomeMsg();
    }

    private void CloseSmartRefreshLayout() {
        // Both indicators are finished on every call, since callers cannot tell whether a refresh
        // or a load-more started the request.
        refreshHomeNwe.finishLoadmore(true);
        refreshHomeNwe.finishRefresh(true);
    }

    /**
     * 自定义轮播图片的ImageLoader
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Centre-crops each banner image, then rounds the corners by 12 px. The same
            // placeholder is used while loading, for a null path and on error. The path is
            // converted with toString, so it must not be null.
            Glide.with(mContext)
                    .load(path.toString())
                    .apply(new RequestOptions().dontAnimate()
                            .transforms(new CenterCrop(), new RoundedCorners(12))

                            .placeholder(R.mipmap.placehomepagebanner).fallback(R.mipmap.placehomepagebanner).error(R.mipmap.placehomepagebanner))
                    .into(imageView);
        }
    }

    int width = 230;
    int height = 180;
    int Picwidth = 0;

    /**
     * Set on the platform just before share in the share branch of onViewClicked.
     */
    private PlatformActionListener shareListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            //分享结果
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            //分享失败
        }

        @Override
        public void onCancel(Platform platform, int i) {
            //分享取消
        }
    };
}
