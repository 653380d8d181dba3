/*
 * Builds the user's personal page: a profile header, a VIP level badge, balance and sales figures,
 * order-status badges and a grid of tool shortcuts, and sends each tap to another screen. When the
 * fragment is shown again, onHiddenChanged asks MyNewPresenter for data, and the reply arrives in
 * onSuccess. That method caches profile fields, fills the views and rebuilds listTools, a list the
 * grid adapter shares. The tap handlers read those cached fields, so before the first onSuccess
 * they see empty strings, null or zero. Creating a live needs nameAuth to be 1 and the runtime
 * permissions to be granted; the anchor lookup that follows answers in onSuccessAnchor.
 */
package com.quavovo.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.permission.AndPermission;
import com.quavovo.R;
import com.quavovo.activity.AffiliatedMerchantsActivity;
import com.quavovo.activity.BalanceRecordActivity;
import com.quavovo.activity.BecomeAnchorActivity;
import com.quavovo.activity.CreateLiveActivity;
import com.quavovo.activity.CustomerServiceAfterActivity;
import com.quavovo.activity.DisplayInformationTencentX5Activity;
import com.quavovo.activity.GoodsCumulativeIncomeActivity;
import com.quavovo.activity.GoodsSalesVolumeActivity;
import com.quavovo.activity.GoodsToBeRecordedActivity;
import com.quavovo.activity.ImmediateWithdrawalActivity;
import com.quavovo.activity.IntegralCenterActivity;
import com.quavovo.activity.LoginPhoneActivity;
import com.quavovo.activity.MessageActivity;
import com.quavovo.activity.MyCommodityLibraryActivity;
import com.quavovo.activity.MyNoticeActivity;
import com.quavovo.activity.MyOrderActivity;
import com.quavovo.activity.MyRealNameAuthenticationActivity;
import com.quavovo.activity.MyTeamActivity;
import com.quavovo.activity.MyfansActivity;
import com.quavovo.activity.MyfollowActivity;
import com.quavovo.activity.MyliveActivity;
import com.quavovo.activity.PersionActivity;
import com.quavovo.activity.PushActivity;
import com.quavovo.activity.SelectionRecommendedActivity;
import com.quavovo.activity.SettingActivity;
import com.quavovo.activity.ShopActivity;
import com.quavovo.activity.TeamOrderActivity;
import com.quavovo.activity.VipDaiPaymentActivity;
import com.quavovo.activity.WeiCrearteliveActivity;
import com.quavovo.activity.WeiSelectRoomActivity;
import com.quavovo.activity.WebViewActivity;
import com.quavovo.activity.WebViewTencentX5Activity;
import com.quavovo.adapter.MyToolsAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.AppContent;
import com.quavovo.common.AppTools;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AnchorInfoIsliveBean;
import com.quavovo.entity.MyNewBean;
import com.quavovo.nethttp.mvpinterface.MyNewInterface;
import com.quavovo.nethttp.mvppresenter.MyNewPresenter;
import com.quavovo.utils.Utils;
import com.quavovo.view.GaussTransformation;
import com.quavovo.view.NiceImageViewLV;
import com.quavovo.weiketang.activity.MyVipActivity;
import com.quavovo.weiketang.activity.ZhiMyNoticeActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class MyNewFragment extends BaseMvpFragment<MyNewPresenter> implements MyNewInterface {
    /**
     * Kept by createPresenter so that onHiddenChanged and checkislive can reach the same presenter
     * instance that the base class receives.
     */
    MyNewPresenter presenter;
    /**
     * Each bound view in this block is injected by ButterKnife.bind in onCreateView and stays null
     * until then, so no method that touches them may run before the view exists.
     */
    @BindView(R.id.imgSetting)
    ImageView imgSetting;
    @BindView(R.id.img_myhead)
    NiceImageViewLV imgMyhead;
    @BindView(R.id.tvnickName)
    TextView tvnickName;
    @BindView(R.id.tvanchorId)
    TextView tvanchorId;
    @BindView(R.id.imgviplevel)
    ImageView imgviplevel;
    @BindView(R.id.tvViplevel)
    TextView tvViplevel;
    @BindView(R.id.layoutViplevel)
    LinearLayout layoutViplevel;
    @BindView(R.id.layoutZhiMyCurriculum)
    LinearLayout layoutZhiMyCurriculum;
    @BindView(R.id.layoutbadge1)
    RelativeLayout layoutbadge1;
    @BindView(R.id.layoutbadge2)
    RelativeLayout layoutbadge2;
    @BindView(R.id.layoutbadge3)
    RelativeLayout layoutbadge3;
    @BindView(R.id.layoutbadge4)
    RelativeLayout layoutbadge4;
    @BindView(R.id.layoutbadge5)
    RelativeLayout layoutbadge5;
    @BindView(R.id.layoutmylookall)
    LinearLayout layoutmylookall;
    @BindView(R.id.recycTools)
    RecyclerView recycTools;
    @BindView(R.id.tvMyFansNew)
    TextView tvMyFansNew;
    @BindView(R.id.layout_CategoryName_And_AnchorNo)
    LinearLayout layoutCategoryNameAndAnchorNo;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.tvWithdrawalAmount)
    TextView tvWithdrawalAmount;

    @BindView(R.id.tvWithdrawBalance)
    TextView tvWithdrawBalance;
    @BindView(R.id.layoutWithdraw)
    LinearLayout layoutWithdraw;
    @BindView(R.id.layoutCumulativeSales)
    LinearLayout layoutCumulativeSales;
    @BindView(R.id.layoutCumulativeIncome)
    LinearLayout layoutCumulativeIncome;
    @BindView(R.id.layoutNoEntry)
    LinearLayout layoutNoEntry;
    @BindView(R.id.layoutProfit)
    LinearLayout layoutProfit;
    @BindView(R.id.layoutAnchorAdministration)
    LinearLayout layoutAnchorAdministration;
    @BindView(R.id.layout_refund)
    LinearLayout layoutRefund;
    @BindView(R.id.layout_PendingPayment)
    LinearLayout layoutPendingPayment;
    @BindView(R.id.layout_ToBeShipped)
    LinearLayout layoutToBeShipped;
    @BindView(R.id.layout_GoodsToBeReceived)
    LinearLayout layoutGoodsToBeReceived;
    @BindView(R.id.layout_Completed)
    LinearLayout layoutCompleted;
    @BindView(R.id.imgChat)
    ImageView imgChat;
    @BindView(R.id.imgtopbg)
    ImageView imgtopbg;
    @BindView(R.id.imgtobgAlpha)
    ImageView imgtobgAlpha;
    @BindView(R.id.tvBagBalance)
    TextView tvBagBalance;
    @BindView(R.id.layoutBalance)
    LinearLayout layoutBalance;
    @BindView(R.id.layoutVipCenter)
    LinearLayout layoutVipCenter;
    @BindView(R.id.layoutShop)
    LinearLayout layoutShop;
    @BindView(R.id.tvShopTodayProfit)
    TextView tvShopTodayProfit;
    @BindView(R.id.tvShopCumulativeProfit)
    TextView tvShopCumulativeProfit;
    @BindView(R.id.tvShopTotalOrder)
    TextView tvShopTotalOrder;

    @BindView(R.id.layoutVIPAndStarAnchor)
    LinearLayout layoutVIPAndStarAnchor;
    @BindView(R.id.layoutStarAnchor)
    RelativeLayout layoutStarAnchor;
    @BindView(R.id.tvStarAnchor)
    TextView tvStarAnchor;

    @BindView(R.id.tvShopName)
    TextView tvShopName;

    @BindView(R.id.layoutZhiMylive)
    LinearLayout layoutZhiMylive;
    @BindView(R.id.layoutZhiMyReservation)
    LinearLayout layoutZhiMyReservation;
    @BindView(R.id.layoutZhiCreateLive)
    LinearLayout layoutZhiCreateLive;
    @BindView(R.id.layoutZhiMyRoom)
    LinearLayout layoutZhiMyRoom;
    @BindView(R.id.layoutZhiVip)
    RelativeLayout layoutZhiVip;

    /**
     * Inflated once and reused for the fragment's lifetime, so the field and child view state
     * survive each new onCreateView call.
     */
    View view;
    Unbinder unbinder;
    /**
     * The same list instance is handed to MyToolsAdapter, so onSuccess edits it in place and then
     * calls notifyDataSetChanged rather than creating a new adapter; swapping the reference would
     * leave the grid showing the old list.
     */
    private List<String> listTools = new ArrayList<>();
    /**
     * Captured when the fragment object is created, so init reads that moment's date, not the date
     * each time the page is shown.
     */
    Calendar calendar = Calendar.getInstance();//日历对象
    int year = 0;   //当前年
    int month = 0;  //当前月
    int day = 0;    //当前天

    MyToolsAdapter myToolsAdapter;

    /**
     * Both flags pick the page opened by the star anchor entry; they stay false until onSuccess
     * stores the server values.
     */
    boolean star = false;
    boolean cityPartner = false;
    /**
     * These defaults are what the settings page and the anchor page address get if the user taps
     * before any data has loaded.
     */
    String phone = "";
    String nickName = "";
    String AvatarURL = "";
    String anchorId = "";
    int levelId = 0;
    /**
     * Read by onSuccess: 0 adds the become-anchor tool and hides anchor management, 1 shows anchor
     * management; any other value leaves anchor management hidden by hideYesVip.
     */
    int userStatus = 0;

    /**
     * Passed to the settings and profile pages; it is null rather than empty until onSuccess runs.
     */
    String qrContent = null;

    /**
     * The three badges sit on layoutbadge1 to layoutbadge3 and show the unpaid, unshipped and
     * unreceived order counts set in onSuccess.
     */
    QBadgeView qBadgeView1;

    QBadgeView qBadgeView2;

    QBadgeView qBadgeView3;

    /**
     * Nonzero adds the featured-recommendation tool to the grid; 0 leaves it out.
     */
    int recommend = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating only when view is null keeps one view tree across repeated onCreateView calls,
        // for example when the fragment is re-attached.
        if (view == null){
            view = inflater.inflate(R.layout.fragment_mynew,null);
        }
        // A reused view may still be attached to the container from the last pass, and a view can
        // have only one parent, so it is detached before being returned; adding it again would
        // otherwise throw.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null){
            parent.removeView(view);
        }
        // Binding runs on every onCreateView so the fields point into the returned tree; the
        // Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        // The base class runs its own setup first; init then wires the badges and the tool grid,
        // which assumes the ButterKnife fields are already bound.
        super.onInitView(view);
        init();
    }

    private void init(){


        year = calendar.get(Calendar.YEAR);   //获取当前年份
        // Calendar months are zero-based, so March comes back as 2 and is stored as 3.
        month = calendar.get(Calendar.MONTH) + 1;  //获取当前月份
        day = calendar.get(Calendar.DAY_OF_MONTH);    //获取当日期



        // The three badges share one style: red fill, no shadow, 9sp text and an offset of 9 by 2
        // in dp, since the final argument true marks the values as dp.
        qBadgeView1 = new QBadgeView(mContext);
        qBadgeView1.bindTarget(layoutbadge1);
        qBadgeView1.setShowShadow(false);//隐藏阴影
        qBadgeView1.setBadgeBackgroundColor(Color.parseColor("#F3462E"));
        qBadgeView1.setBadgeTextSize(9, true);//badgeSize文本大小单位用sp
        qBadgeView1.setGravityOffset(9, 2, true);

        qBadgeView2 = new QBadgeView(mContext);
        qBadgeView2.bindTarget(layoutbadge2);
        qBadgeView2.setShowShadow(false);//隐藏阴影
        qBadgeView2.setBadgeBackgroundColor(Color.parseColor("#F3462E"));
        qBadgeView2.setBadgeTextSize(9, true);
        qBadgeView2.setGravityOffset(9, 2, true);

        qBadgeView3 = new QBadgeView(mContext);
        qBadgeView3.bindTarget(layoutbadge3);
        qBadgeView3.setShowShadow(false);//隐藏阴影
        qBadgeView3.setBadgeBackgroundColor(Color.parseColor("#F3462E"));
        qBadgeView3.setBadgeTextSize(9, true);
        qBadgeView3.setGravityOffset(9, 2, true);



        recycTools.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        // The grid that is actually used has four columns laid out vertically, so each row of the
        // tools section holds up to four shortcuts.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recycTools.setLayoutManager(manager);
        ((SimpleItemAnimator) recycTools.getItemAnimator()).setSupportsChangeAnimations(false);



        // The adapter renders each label string with the itemmytools layout; it starts empty and
        // fills only after onSuccess rebuilds listTools.
        myToolsAdapter = new MyToolsAdapter(R.layout.itemmytools,listTools);

        recycTools.setAdapter(myToolsAdapter);

        // Clicks are matched on the label text at the tapped position, so a label changed in
        // onSuccess must also be changed in this switch. A label with no case, or any label not
        // listed here, does nothing when tapped.
        myToolsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The team-orders and area-orders labels open the same TeamOrderActivity and
                // differ only in the actyvityType extra, 1 or 2; become-anchor also forwards the
                // cached phone.
                switch (listTools.get(position).toString()){
                    case "我的关注":
                        Intent intent2 = new Intent(mContext, MyfollowActivity.class);
                        startActivity(intent2);
                        break;
                    case "成为主播":
                        Intent intent3 = new Intent(mContext, BecomeAnchorActivity.class);
                        intent3.putExtra("phone",phone);
                        startActivity(intent3);
                        break;
                    case "我的团队":
                        Intent intent4 = new Intent(mContext, MyTeamActivity.class);
                        startActivity(intent4);
                        break;
                    case "会员代付":
                        Intent intent5 = new Intent(mContext, VipDaiPaymentActivity.class);
                        startActivity(intent5);
                        break;
                    case "团队订单":
                        Intent intentTeamOrde= new Intent(mContext, TeamOrderActivity.class);
                        intentTeamOrde.putExtra("actyvityType", 1);//类型（1：团队订单 2：区域订单）
                        startActivity(intentTeamOrde);
                        break;
                    case "积分中心":
                        Intent intentIntegral= new Intent(mContext, IntegralCenterActivity.class);
                        startActivity(intentIntegral);
                        break;
                    case "区域订单":
                        Intent intentAreaOrde= new Intent(mContext, TeamOrderActivity.class);
                        intentAreaOrde.putExtra("actyvityType", 2);//类型（1：团队订单 2：区域订单）
                        startActivity(intentAreaOrde);
                        break;
                    case "精选推荐":
                        Intent intentImportCommodity = new Intent(mContext, SelectionRecommendedActivity.class);
                        startActivity(intentImportCommodity);
                        break;
                }

            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on each show and hide of the fragment, for example when it is switched in a tab
        // host; only the transition to visible (hidden false) reloads, so a hidden page makes no
        // request.
        super.onHiddenChanged(hidden);
        if (!hidden){

            presenter.getMyNewData();

        }
    }

    @Override
    protected MyNewPresenter createPresenter() {
        // mContext comes from the base fragment; the presenter reports back through the
        // MyNewInterface methods this class implements.
        presenter = new MyNewPresenter(this,mContext);
        return presenter;
    }

    @Override
    public void onSuccess(MyNewBean myNewBean) {

        // A null reply changes nothing, so the views and cached fields keep their previous values.
        if (myNewBean != null){
            // These fields feed later taps: settings, the profile page, the anchor page URL, the
            // star anchor page and the live-creation check.
            levelId = myNewBean.getLevelId();
            userStatus = myNewBean.getUserStatus();
            qrContent = myNewBean.getQrContent();
            nameAuth = myNewBean.getNameAuth();
            phone = myNewBean.getPhone();
            nickName = myNewBean.getNickName();
            AvatarURL = myNewBean.getAvatarUrl();
            anchorId = myNewBean.getAnchorId();
            star = myNewBean.isStar();
            cityPartner = myNewBean.isCityPartner();

            tvnickName.setText(myNewBean.getNickName());

            // TextUtils.isEmpty treats null and an empty string alike, so a missing user number
            // hides the line instead of showing the prefix alone.
            if (!TextUtils.isEmpty(myNewBean.getUserNo())){
                tvanchorId.setVisibility(View.VISIBLE);
                tvanchorId.setText("会员号:"+myNewBean.getUserNo());
            }else {
                tvanchorId.setVisibility(View.GONE);
            }



            tvphone.setText(myNewBean.getPhone());

            // The avatar URL goes through AppTools.getImgUrl with 55 by 55 as sizes; placeholder,
            // fallback and error are all set to null, so nothing is drawn while loading or on
            // failure.
            Glide.with(mContext)
                    .load(AppTools.getImgUrl(myNewBean.getAvatarUrl(), 55, 55))
                    .apply(RequestOptions
                            .placeholderOf(null)
                            .fallback(null)
                            .error(null))
                    .into(imgMyhead);

            //背景设置模糊
            RequestOptions options = new RequestOptions()
                    .transform(new GaussTransformation(mContext, 25, 3));

            // The header background is the full avatar URL blurred by GaussTransformation, so it
            // changes whenever the avatar does.
            Glide.with(mContext)
                    .load(myNewBean.getAvatarUrl())
                    .apply(options)
                    .into(imgtopbg);
            // mutate gives this view its own drawable state, so the alpha change does not leak to
            // other views built from the same drawable resource; 180 of 255 leaves the overlay
            // about 71 percent opaque.
            imgtobgAlpha.getBackground().mutate().setAlpha(180);

                tvWithdrawalAmount.setText(myNewBean.getTotalBalance());
                tvWithdrawBalance.setText(myNewBean.getWithdrawBalance());
                tvShopTodayProfit.setText(myNewBean.getTotalSale());
                tvShopCumulativeProfit.setText(myNewBean.getTotalEarning());
                tvShopTotalOrder.setText(myNewBean.getUnEntryEarning());
                tvBagBalance.setText(myNewBean.getBagBalance());
                tvMyFansNew.setText(myNewBean.getFansNum());

                // Each count goes to its badge as returned; how zero or negative counts look is
                // left to QBadgeView.
                qBadgeView1.setBadgeNumber(myNewBean.getNoPay());

                qBadgeView2.setBadgeNumber(myNewBean.getNoSend());

                qBadgeView3.setBadgeNumber(myNewBean.getNoRecive());

                tvShopName.setText(myNewBean.getShopName());

                // The list is emptied and rebuilt on every reply so that repeated loads do not
                // pile up duplicate labels.
                if (listTools != null){
                    listTools.clear();
                }


                // Order of the adds is the order of the grid. Example: recommend 1, userStatus 0,
                // levelId 6 gives eight tools: the five fixed ones, featured recommendation,
                // become anchor, then area orders.
                listTools.add("我的团队");
                listTools.add("团队订单");
                listTools.add("会员代付");
                listTools.add("积分中心");
                listTools.add("我的关注");

                recommend = myNewBean.getRecommend();
                if (recommend != 0){
                    listTools.add("精选推荐");
                }

                // This has to run before the userStatus check, because it hides anchor management
                // and only the userStatus 1 branch shows it again.
                hideYesVip();

                if (userStatus == 0){
                    layoutAnchorAdministration.setVisibility(View.GONE);
                    listTools.add("成为主播");
                    myToolsAdapter.notifyDataSetChanged();
                }else if (userStatus == 1){
                    layoutAnchorAdministration.setVisibility(View.VISIBLE);
                    myToolsAdapter.notifyDataSetChanged();
                }


            // Both VIP rows are shown first, then the level switch may hide them. Level -1 hides
            // both, level 0 hides only the level badge, and any level without a case keeps both
            // visible with the new level name.
            layoutViplevel.setVisibility(View.VISIBLE);
            layoutVipCenter.setVisibility(View.VISIBLE);

            tvViplevel.setText(myNewBean.getLevelName());
            // Level 0 hides the badge row and then falls into level 1's text color, icon and
            // background, as the existing note states.
            switch (levelId){
                case 0:
                    layoutViplevel.setVisibility(View.GONE);
                    // 等级0沿用普通会员样式
                case 1:
                    tvViplevel.setTextColor(Color.parseColor("#794A29"));
                    imgviplevel.setImageResource(R.mipmap.imgvipputong);
                    layoutViplevel.setBackgroundResource(R.drawable.bgcolorvipputong);
                    break;
                case 2:
                    tvViplevel.setTextColor(Color.parseColor("#794A29"));
                    imgviplevel.setImageResource(R.mipmap.imgviphuangjin);
                    layoutViplevel.setBackgroundResource(R.drawable.bgcolorviphuangjin);
                    break;
                case 3:
                    tvViplevel.setTextColor(Color.parseColor("#457581"));
                    imgviplevel.setImageResource(R.mipmap.imgvipbojin);
                    layoutViplevel.setBackgroundResource(R.drawable.bgcolorvipbojin);
                    break;
                case 4:
                    tvViplevel.setTextColor(Color.parseColor("#674980"));
                    imgviplevel.setImageResource(R.mipmap.imgvipzuanshi);
                    layoutViplevel.setBackgroundResource(R.drawable.bgcolorvipzuanshi);
                    break;
                case 5:
                    tvViplevel.setTextColor(Color.parseColor("#FFDE6D"));
                    imgviplevel.setImageResource(R.mipmap.imgviptuanzhang);
                    layoutViplevel.setBackgroundResource(R.drawable.bgcolorviptuanduizhang);
                    break;
                case 6:
                    tvViplevel.setTextColor(Color.parseColor("#02F4FE"));
                    imgviplevel.setImageResource(R.mipmap.imgvipjingli);
                    layoutViplevel.setBackgroundResource(R.drawable.bgcolorvipjingli);

                    // The area-orders tool is added after every other label, so for level 6 it is
                    // always last in the grid.
                    listTools.add("区域订单");
                    myToolsAdapter.notifyDataSetChanged();
                    break;
                case  -1:
                    layoutVipCenter.setVisibility(View.GONE);
                    layoutViplevel.setVisibility(View.GONE);
                    break;
            }

        }


    }

    /**
     * 没有开通VIP时候的布局设置
     */
    private void hideNoVip(){

        // The cast assumes the header image sits in a RelativeLayout; a different parent type
        // would throw ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgtopbg.getLayoutParams();
        // 200 is converted from dp to pixels by Utils.dip2px, so the header keeps the same
        // physical size on screens of different density.
        layoutParams.height = Utils.dip2px(mContext,200);//修改高度值
        imgtopbg.setLayoutParams(layoutParams);
        // The overlay gets the same height as the background image, so the darkening layer covers
        // the blurred header exactly.
        RelativeLayout.LayoutParams layoutParamsAlpha = (RelativeLayout.LayoutParams) imgtobgAlpha.getLayoutParams();
        layoutParamsAlpha.height = Utils.dip2px(mContext,200);//修改高度值
        imgtobgAlpha.setLayoutParams(layoutParamsAlpha);

        // These settings are the reverse of hideYesVip: the phone line is shown and the
        // member-number, profit, balance, anchor-management and VIP-center blocks are hidden.
        tvphone.setVisibility(View.VISIBLE);
            //手机号或者分类会员号
            layoutCategoryNameAndAnchorNo.setVisibility(View.GONE);
            //利润
            layoutProfit.setVisibility(View.GONE);
            //余额
            layoutBalance.setVisibility(View.GONE);
            //是否显示会员经营
            layoutAnchorAdministration.setVisibility(View.GONE);

        //会员中心
        layoutVipCenter.setVisibility(View.GONE);

    }

    /**
     * 开通VIP时候的布局设置
     */
    private void hideYesVip(){
        //tvphone
        tvphone.setVisibility(View.GONE);
        //手机号或者分类会员号
        layoutCategoryNameAndAnchorNo.setVisibility(View.VISIBLE);
        //是否显示会员经营
        layoutAnchorAdministration.setVisibility(View.GONE);
        //利润
        layoutProfit.setVisibility(View.VISIBLE);
        //余额
        layoutBalance.setVisibility(View.VISIBLE);
        //会员中心
        layoutVipCenter.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFailure(String message) {
        // Shows the presenter's message text as is; the page keeps whatever it showed before the
        // failed request.
        ToastUtil.showToast(mContext,message);
    }

    @Override
    public void onSuccessAnchor(AnchorInfoIsliveBean.RoomBean roomBean) {
        // A non-null room means a live is still running. The user may rejoin it through
        // PushActivity or cancel, and cancel does nothing; a null room goes straight to live
        // creation.
        if (roomBean != null){
            // The room values are read into locals before the dialog is built so the confirm
            // listener can capture them; Java requires captured locals to be effectively final.
            int roomStatus = roomBean.getRoomStatus();
            String roomId = roomBean.getId();
            String PushUrl = roomBean.getPushUrl();
            String chatroomId = roomBean.getChatroomId();
            int paytype  = roomBean.getPlayType();
            AlertDialog alertDialog2 = new AlertDialog.Builder(getActivity())
                    .setMessage("当前有一个直播正在进行,是否进入?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        // The extra keys, including fragmentRoomStatus and playtype, are what
                        // PushActivity reads, so renaming any of them breaks the rejoin.
                        Intent intent = new Intent(mContext,PushActivity.class);
                        intent.putExtra("roomId",roomId);
                        intent.putExtra("pushUrl",PushUrl);
                        intent.putExtra("chatroomId",chatroomId);
                        intent.putExtra("fragmentRoomStatus",roomStatus);
                        intent.putExtra("playtype",paytype);
                        startActivity(intent);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create();
            alertDialog2.show();

        }else {
            jumpactivity();
        }

    }

    /**
     * Called only after permissions were granted and the anchor lookup returned no running room.
     */
    private void jumpactivity(){
        startActivity(new Intent(mContext, CreateLiveActivity.class));
    }
    /**
     * Set in onSuccess. Any value other than 1, including the default 0 before data loads, makes
     * the create-live tap show the verification prompt instead of asking for permissions.
     */
    int nameAuth;

    @OnClick({2131297098, 2131297137, 2131297186, 2131296677, 2131296728, 2131297312, 2131297177, 2131297193,
            2131297196, 2131297192, 2131297190, 2131297224, 2131297121, 2131297181, 2131297185, 2131297183, 2131297182,
            2131297184, 2131297167, 2131297003, 2131297002, 2131297068, 2131297066, 2131296756, 2131297065, 2131297001,
            2131297062, 2131297064, 2131297031, 2131297061, 2131297010})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; an id with no case, or a view not wired by the
        // annotation above, does nothing.
        switch (view.getId()) {
            case R.id.imgChat: //消息
                // Signed-out users are sent to phone login instead of the message list.
                if (AppContent.isLogin()){
                    startActivity(new Intent(mContext,MessageActivity.class));
                }else {
                    startActivity(new Intent(mContext, LoginPhoneActivity.class));
                }

                break;
            case R.id.imgSetting:  //设置

                // Forwards the cached profile fields to settings, so a tap before the first
                // onSuccess passes empty strings and a null qrContent.
                Intent intent = new Intent(mContext, SettingActivity.class);
                intent.putExtra("phone",phone);
                intent.putExtra("nickName",nickName);
                intent.putExtra("AvatarURL",AvatarURL);
                intent.putExtra("qrContent",qrContent);

                startActivity(intent);
                break;
            case R.id.img_myhead:  //个人资料

                Intent intent1 = new Intent(mContext, PersionActivity.class);
                intent1.putExtra("qrContent",qrContent);
                startActivity(intent1);

                break;
            case R.id.layoutCreateLiveNew: //创建直播
                // Only a verified account reaches the permission request and the anchor lookup.
                // Otherwise the dialog's confirm opens the real-name verification page and its
                // cancel only closes the dialog.
                if (nameAuth == 1){
                    requestPermission();
                }else {
                    AlertDialog alertDialog2 = new AlertDialog.Builder(mContext)
                            .setMessage("您还未实名认证，请先去实名认证")
                            .setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(MyRealNameAuthenticationActivity.class);//页面跳转用这个
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).create();
                    alertDialog2.show();
                }

                break;
            case R.id.layoutDisplayInformationNew: //主播展示页面

                // The anchor page address ends with the cached anchorId, so before data loads it
                // points at the bare prefix.
                Intent intent2 = new Intent(mContext, DisplayInformationTencentX5Activity.class);
                intent2.putExtra("Url","https://www.app.example/h5/#/anchor/"+anchorId);
                startActivity(intent2);

                break;
            case R.id.layoutMyLibraryGoodsNew: //我的商品库
                startActivity(new Intent(mContext, MyCommodityLibraryActivity.class));

                break;
            case R.id.layout_PendingPayment:  //待付款
                // The status extra picks the starting tab of MyOrderActivity: 1 to 4 match the
                // four status entries here, and view-all passes 0.
                Intent intentPendingPayment = new Intent(mContext, MyOrderActivity.class);
                intentPendingPayment.putExtra("status",1);
                startActivity(intentPendingPayment);

                break;
            case R.id.layout_ToBeShipped:  //待发货
                Intent intentToBeShipped = new Intent(mContext, MyOrderActivity.class);
                intentToBeShipped.putExtra("status",2);
                startActivity(intentToBeShipped);

                break;
            case R.id.layout_GoodsToBeReceived:  //待收货
                Intent intentGoodsToBeReceived = new Intent(mContext, MyOrderActivity.class);
                intentGoodsToBeReceived.putExtra("status",3);
                startActivity(intentGoodsToBeReceived);

                break;
            case R.id.layout_Completed:  //已完成
                Intent intentCompleted = new Intent(mContext, MyOrderActivity.class);
                intentCompleted.putExtra("status",4);
                startActivity(intentCompleted);

                break;
            case R.id.layoutmylookall: //查看全部订单

                Intent intent4 = new Intent(mContext, MyOrderActivity.class);
                intent4.putExtra("status",0);
                startActivity(intent4);

                break;
            case R.id.layoutMyLiveNew: //我的直播列表
                startActivity(new Intent(mContext, MyliveActivity.class));

                break;
            case R.id.layoutMyfansNew: //我的粉丝

                startActivity(new Intent(mContext, MyfansActivity.class));

                break;
            case R.id.layoutGuanMerchantsNew: //关联商家
                startActivity(new Intent(mContext, AffiliatedMerchantsActivity.class));

                break;
            case R.id.layoutMyNoticeNew: //我的通知
                startActivity(new Intent(mContext, MyNoticeActivity.class));

                break;
            case R.id.layoutCumulativeSales:  //累计销售额
                startActivity(new Intent(mContext, GoodsSalesVolumeActivity.class));

                break;
            case R.id.layoutCumulativeIncome:  //累计收入
                startActivity(new Intent(mContext, GoodsCumulativeIncomeActivity.class));

                break;
            case R.id.layoutNoEntry: //待录入

                startActivity(new Intent(mContext, GoodsToBeRecordedActivity.class));

                break;
            case R.id.layoutRedEnvelopes:  //红包卡券

                // Red envelopes only shows a not-yet-open toast and starts nothing.
                ToastUtil.showToast(mContext,"暂未开放");

                break;
            case R.id.layoutNewBalanceRecord:  //余额记录
                startActivity(new Intent(mContext, BalanceRecordActivity.class));

                break;
            case R.id.layoutWithdraw:  //立即提现
                startActivity(new Intent(mContext, ImmediateWithdrawalActivity.class));

                break;
            case R.id.layout_refund: //售后退款

                startActivity(new Intent(mContext, CustomerServiceAfterActivity.class));

                break;
            case R.id.layoutVipCenter: //会员中心

                // The VIP center page gets the current login token as a query parameter, so the
                // address is built on each tap, not cached.
                Intent intent7 = new Intent(mContext, WebViewTencentX5Activity.class);
                intent7.putExtra("url", "https://www.app.example/h5/#/member/center?token=" + AppContent.getToken());
                startActivity(intent7);

                break;
            case R.id.layoutStarAnchor: //星级主播

                Intent intent6 = new Intent(mContext, WebViewActivity.class);
                // A city partner gets the partner page even when also starred. Otherwise a starred
                // anchor gets the star page, and anyone else gets the pending page with the
                // invite code saved at login.
                if (cityPartner) {
                    intent6.putExtra("url", "https://www.app.example/starAnchor/#/partner/index/" + AppContent.getToken());
                } else if (star) {//是否是星级主播
                    intent6.putExtra("url", "https://www.app.example/starAnchor/#/star/index/" + AppContent.getToken());
                } else {
                    intent6.putExtra("url", "https://www.app.example/starAnchor/#/star/pending/" + AppContent.getInviteCode());
                }

                startActivity(intent6);

                break;
            case R.id.layoutShop: //商城

                // Both extras are sent as strings, not ints, so ShopActivity has to read them with
                // the string getters.
                Intent intent5 = new Intent(mContext, ShopActivity.class);
                intent5.putExtra("activityType","1");
                intent5.putExtra("goodsSource","4");
                startActivity(intent5);

                break;
            case R.id.layoutZhiMyReservation: //我的预约
                // Uses the class-only startActivity overload, as the real-name page does, rather
                // than building an Intent.
                startActivity(ZhiMyNoticeActivity.class);
                break;
            case R.id.layoutZhiMyRoom: //我的直播间
                // activityType 1 is passed as an int here, unlike the string extras sent to
                // ShopActivity.
                startActivity(new Intent(mContext,WeiSelectRoomActivity.class).putExtra("activityType",1));
                break;
            case R.id.layoutZhiMylive: //我的直播课
                startActivity(new Intent(mContext,MyliveActivity.class));
                break;
            case R.id.layoutZhiCreateLive: //开课
                startActivity(new Intent(mContext, WeiCrearteliveActivity.class));
                break;
            case R.id.layoutZhiVip: //VIP
                startActivity(new Intent(mContext, MyVipActivity.class));
                break;

        }
    }

    /**
     * The camera, microphone and storage permissions asked for before a live can be created; all
     * must be granted before checkislive runs.
     */
    private String[] permission = {
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * 申请权限
     */
    private void requestPermission() {

        // The rationale callback continues at once without showing an explanation. Granting leads
        // to checkislive. A denial that includes a permanently denied permission opens the system
        // settings page with request code 33; any other denial just stops.
        AndPermission.with(this).runtime()
                .permission(permission)
                .rationale((context, data, executor) -> executor.execute())
                .onGranted(data -> checkislive())
                .onDenied(data ->{
                    if (AndPermission.hasAlwaysDeniedPermission(getActivity(), data)) {
                        AndPermission.with(getActivity()).runtime().setting().start(33);
                    }
                })
                .start();
    }


    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before onCreateView ever bound it.
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }

    private void checkislive(){
        // Passes null to the presenter's anchor lookup; the result arrives in onSuccessAnchor,
        // which either offers to rejoin a running room or opens live creation.
        presenter.getanchorinfo(null);
    }
}
