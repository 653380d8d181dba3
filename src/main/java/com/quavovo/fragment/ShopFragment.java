/*
 * Drives a shop owner's dashboard: it shows the profile, earnings, balance and order counts, and
 * sends each tapped tile to another screen. The presenter loads the profile whenever the fragment
 * is shown again. onSuccessAnchorInformation fills the views and stores anchorId, inviter, star,
 * nameAuth, categoryName and the three order counts in fields, which onViewClicked later reads to
 * build intents. Creating a live session runs through a chain: real-name check, then runtime
 * permissions, then presenter.getanchorinfo, then onSuccessAnchor. That last step either offers to
 * resume an existing room or opens the create screen. The root view is cached across onCreateView
 * calls, while its bindings are made each time and released in onDestroyView.
 */
package com.quavovo.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qiniu.pili.droid.streaming.PLAuthenticationResultCallback;
import com.yanzhenjie.permission.AndPermission;
import com.quavovo.R;
import com.quavovo.activity.AffiliatedMerchantsActivity;
import com.quavovo.activity.BusinessInvitationActivity;
import com.quavovo.activity.CreateLiveActivity;
import com.quavovo.activity.DisplayInformationTencentX5Activity;
import com.quavovo.activity.ImmediateWithdrawalActivity;
import com.quavovo.activity.MyCommodityLibraryActivity;
import com.quavovo.activity.MyIndustryCategoryActivity;
import com.quavovo.activity.MyNoticeActivity;
import com.quavovo.activity.MyRealNameAuthenticationActivity;
import com.quavovo.activity.MyShopOrderActivity;
import com.quavovo.activity.MyfansActivity;
import com.quavovo.activity.MyliveActivity;
import com.quavovo.activity.MyshopCustomerServiceActivity;
import com.quavovo.activity.PushActivity;
import com.quavovo.activity.ShopAccountdetailsActivity;
import com.quavovo.activity.ShopActivity;
import com.quavovo.activity.WebViewActivity;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.AppContent;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AnchorInfoIsliveBean;
import com.quavovo.entity.ShopAnchorInformationBean;
import com.quavovo.nethttp.mvpinterface.ShopInterface;
import com.quavovo.nethttp.mvppresenter.ShopPresenter;
import com.quavovo.view.MyProgressDialog;
import com.quavovo.view.NiceImageViewLV;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import q.rorbin.badgeview.QBadgeView;

/**
 * Acts as the ShopInterface view for ShopPresenter, which answers through
 * onSuccessAnchorInformation, onSuccessAnchor and onFailure.
 */
public class ShopFragment extends BaseMvpFragment<ShopPresenter> implements ShopInterface {
    @BindView(R.id.layoutShopPendingPayment)
    LinearLayout layoutShopPendingPayment;
    @BindView(R.id.layoutShopToBeShipped)
    LinearLayout layoutShopToBeShipped;
    @BindView(R.id.layoutShopGoodsToBeReceived)
    LinearLayout layoutShopGoodsToBeReceived;
    @BindView(R.id.layoutShopCompleted)
    LinearLayout layoutShopCompleted;
    @BindView(R.id.tvShopAccountBalance)
    TextView tvShopAccountBalance;
    @BindView(R.id.layoutAccountdetails)
    LinearLayout layoutAccountdetails;
    @BindView(R.id.layoutImmediateWithdrawal)
    LinearLayout layoutImmediateWithdrawal;
    @BindView(R.id.layoutShopMyLive)
    LinearLayout layoutShopMyLive;
    @BindView(R.id.layoutShopMyshop)
    LinearLayout layoutShopMyshop;
    @BindView(R.id.layoutShopCreateLive)
    LinearLayout layoutShopCreateLive;
    @BindView(R.id.layoutShopMycommoditylibarary)
    LinearLayout layoutShopMycommoditylibarary;
    @BindView(R.id.imgMyShopHead)
    NiceImageViewLV imgMyShopHead;
    Unbinder unbinder;
    @BindView(R.id.tvShopNickName)
    TextView tvShopNickName;
    @BindView(R.id.tvShopndustrycategory)
    TextView tvShopndustrycategory;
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
    ShopPresenter presenter;
    MyProgressDialog progressDialog;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Badges for the pending-payment, to-ship and to-receive tiles; they are built in init and
     * updated on each profile response.
     */
    QBadgeView qBadgeView1;
    QBadgeView qBadgeView2;
    QBadgeView qBadgeView3;
    /**
     * Counts copied from the last profile response; they stay 0 until the first success and are
     * forwarded when opening the to-ship order list.
     */
    int nopay = 0;
    int nosend = 0;
    int norecive = 0;
    /**
     * Root view kept across onCreateView calls so the inflated tree is reused rather than rebuilt.
     */
    View view;
    @BindView(R.id.tvShopCumulativeProfit)
    TextView tvShopCumulativeProfit;
    @BindView(R.id.layouinformation)
    LinearLayout layouinformation;
    @BindView(R.id.tvShopTotalOrder)
    TextView tvShopTotalOrder;
    @BindView(R.id.tvanchorId)
    TextView tvanchorId;

    /**
     * Stays empty until a profile arrives, so the information page opened before then gets an
     * empty id at the end of its address.
     */
    String anchorId = "";
    @BindView(R.id.tvShopTodayProfit)
    TextView tvShopTodayProfit;
    @BindView(R.id.imgBecomeStarAnchor)
    TextView imgBecomeStarAnchor;
    @BindView(R.id.layoutCategory)
    LinearLayout layoutCategory;
    @BindView(R.id.layoutAnchorID)
    LinearLayout layoutAnchorID;
    @BindView(R.id.tvfans)
    TextView tvfans;
    @BindView(R.id.layoutShoprefund)
    LinearLayout layoutShoprefund;
    @BindView(R.id.layoutShoprelation)
    LinearLayout layoutShoprelation;
    @BindView(R.id.layoutMyIndustry)
    LinearLayout layoutMyIndustry;
    @BindView(R.id.layoutmyfans)
    LinearLayout layoutmyfans;
    @BindView(R.id.layoutmyshoplookall)
    LinearLayout layoutmyshoplookall;
    @BindView(R.id.layoutbusinessinvitation)
    LinearLayout layoutbusinessinvitation;
    @BindView(R.id.layoutShopMyNotice)
    LinearLayout layoutShopMyNotice;
    /**
     * Only the value 1 unlocks live creation; the default 0 makes a tap before loading show the
     * verification dialog.
     */
    int nameAuth = 0;
    /**
     * A non-empty value together with star picks the joined-team label and page instead of the
     * own-team ones.
     */
    String inviter;//邀请人code
    String categoryName;
    @BindView(R.id.textView)
    TextView textView;
    /**
     * Chooses between the become-star and team variants, both for the button label and for the
     * page it opens.
     */
    boolean star=false;//是否是星主播

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation happens only on the first call; later calls reuse the cached tree.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_shop, null);
        }
        // 缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，否则会报 already has a parent
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Binding is redone on every call because onDestroyView unbinds while the cached view
        // lives on.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected ShopPresenter createPresenter() {
        // The presenter is also kept in a field because getAnchorPersonalInformation and
        // checkislive call it through this field.
        presenter = new ShopPresenter(this, mContext);
        return presenter;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        init();

    }

    public static void checkAuthentication(PLAuthenticationResultCallback plAuthenticationResultCallback) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the profile only when the fragment becomes visible again, so the counts and
        // balance refresh after returning from other tabs.
        if (!hidden) {
            getAnchorPersonalInformation();
        }

    }

    private void getAnchorPersonalInformation() {
        presenter.getAnchorPersonalInformation();
    }

    private void init() {
        // mutate gives this view its own drawable state, so the alpha change does not leak to
        // other views sharing that background; 45 of 255 is about 18% opacity.
        layoutCategory.getBackground().mutate().setAlpha(45);//0~255透明度值
        layoutAnchorID.getBackground().mutate().setAlpha(45);//0~255透明度值
        // Scrolls 20 pixels down from the top with animation.
        scrollview.smoothScrollTo(0, 20);

        progressDialog = new MyProgressDialog(mContext, "资源初始化中(仅加载一次)");
        /*动态控制待支付圈圈数字*/
        qBadgeView1 = new QBadgeView(mContext);
        // Each badge attaches to its own wrapper layout; the text size is in sp and the offsets 9
        // and 2 are in dp, as the true flags select.
        qBadgeView1.bindTarget(layoutbadge1);
        qBadgeView1.setBadgeBackgroundColor(Color.parseColor("#F3462E"));
        qBadgeView1.setBadgeTextSize(9, true);
        qBadgeView1.setShowShadow(false);
        qBadgeView1.setGravityOffset(9, 2, true);

        qBadgeView2 = new QBadgeView(mContext);
        qBadgeView2.bindTarget(layoutbadge2);
        qBadgeView2.setBadgeBackgroundColor(Color.parseColor("#F3462E"));
        qBadgeView2.setBadgeTextSize(9, true);
        qBadgeView2.setShowShadow(false);
        qBadgeView2.setGravityOffset(9, 2, true);

        qBadgeView3 = new QBadgeView(mContext);
        qBadgeView3.setBadgeBackgroundColor(Color.parseColor("#F3462E"));
        qBadgeView3.bindTarget(layoutbadge3);
        qBadgeView3.setShowShadow(false);
        qBadgeView3.setBadgeTextSize(9, true);
        qBadgeView3.setGravityOffset(9, 2, true);

    }

    @Override
    public void onSuccessAnchorInformation(ShopAnchorInformationBean.AnchorIndexBean anchorIndexBean) {
        // A null payload changes nothing, so the views keep whatever the previous response set.
        if (anchorIndexBean != null) {
            nameAuth = anchorIndexBean.getNameAuth();
            Glide.with(mContext).load(anchorIndexBean.getShopAvatar()).apply(new RequestOptions().placeholder(null).fallback(null).error(null)).into(imgMyShopHead);//加载头像
            anchorId = anchorIndexBean.getId();

            inviter = anchorIndexBean.getInviter();
            star=anchorIndexBean.isStar();
            // The button stays hidden until the first profile arrives, since its label and target
            // depend on star and inviter.
            imgBecomeStarAnchor.setVisibility(View.VISIBLE);//显示布局
            // Three cases: star with an inviter gets the joined-team label, star alone gets
            // my-team, and non-star gets become-star. The click branch for imgBecomeStarAnchor
            // repeats this choice and must stay in step with it.
            if (star) {
                if (!TextUtils.isEmpty(inviter)) {
                    //来自邀请进入我成为了星主播
                    imgBecomeStarAnchor.setText("我加入的团队");
                } else {
                    //我自己成为的星主播
                    imgBecomeStarAnchor.setText("我的团队");
                }
            } else {
                //不是星主播
                imgBecomeStarAnchor.setText("成为星主播");
            }
            tvShopNickName.setText(anchorIndexBean.getShopName());//店铺名称
            categoryName = anchorIndexBean.getCategoryName();
            tvShopndustrycategory.setText(categoryName);//行业分类
            tvShopCumulativeProfit.setText(anchorIndexBean.getTotalCommission());//累计收益
            tvShopTotalOrder.setText(anchorIndexBean.getOrderCount());//累计订单
            tvanchorId.setText("ID:" + anchorIndexBean.getAnchorNo());//ID
            layoutCategory.setVisibility(View.VISIBLE);//显示布局
            layoutAnchorID.setVisibility(View.VISIBLE);//显示布局

            // The counts are stored as well as shown because the to-ship tile passes them on to
            // the order screen.
            nopay = anchorIndexBean.getNoPay();
            nosend = anchorIndexBean.getNoSend();
            norecive = anchorIndexBean.getNoReceive();
            qBadgeView1.setBadgeNumber(nopay);
            qBadgeView2.setBadgeNumber(nosend);
            qBadgeView3.setBadgeNumber(norecive);

            tvShopTodayProfit.setText( anchorIndexBean.getTodayCommission());//今日收益
            // Appending an empty string turns the value into text, so setText takes the
            // CharSequence overload.
            tvfans.setText(anchorIndexBean.getFansNumber() + "");//粉丝

            String balance = anchorIndexBean.getBalance();
            if (!TextUtils.isEmpty(balance)) {//判空
                // Values below one are shown exactly as sent, because the pattern "#,###.00" would
                // drop the leading zero and turn 0.5 into ".50".
                if (balance.startsWith("0.")) {//判断是否以“0.”开头
                    tvShopAccountBalance.setText(balance);
                } else {

                    // FLOOR rounds toward negative infinity, so the shown balance never exceeds
                    // the real one: "12345.678" becomes "12,345.67".
                    DecimalFormat df = new DecimalFormat("#,###.00");
                    //设置舍入模式
                    df.setRoundingMode(RoundingMode.FLOOR);
                    // A balance that is not numeric makes parseDouble throw NumberFormatException,
                    // and this method does not catch it.
                    String format = df.format(Double.parseDouble(balance));
                    tvShopAccountBalance.setText(format);
                }

            } else {
                // A null or empty balance is shown as zero with two decimals.
                tvShopAccountBalance.setText("0.00");
            }
        }
    }

    @Override
    public void onFailure(String failure) {
        // Any presenter failure message is shown as a toast and leaves the views unchanged.
        ToastUtil.showToast(mContext, failure);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView; the view fields are released here while the cached
        // root view is kept.
        unbinder.unbind();
    }

    /**
     * One handler serves every id listed here; the switch below dispatches on the id of the tapped
     * view.
     */
    @OnClick({R.id.layoutmyfans, R.id.imgBecomeStarAnchor, R.id.layouinformation, R.id.layoutShopPendingPayment, R.id.layoutShopToBeShipped, R.id.layoutShopGoodsToBeReceived, R.id.layoutShopCompleted, R.id.layoutAccountdetails, R.id.layoutImmediateWithdrawal, R.id.layoutShopMyLive, R.id.layoutMyIndustry, R.id.layoutShopMyshop, R.id.layoutShopCreateLive, R.id.layoutShopMycommoditylibarary, R.id.layoutShoprefund, R.id.layoutShoprelation, R.id.layoutbusinessinvitation, R.id.layoutmyshoplookall, R.id.layoutShopMyNotice})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.layouinformation://信息
                Intent informationintent = new Intent(mContext, DisplayInformationTencentX5Activity.class);
                // The page address ends with anchorId from the last profile, or nothing if none
                // has loaded yet.
                informationintent.putExtra("Url", "https://www.starlive.example/h5/#/anchor/" + anchorId);
                startActivity(informationintent);
                break;
            case R.id.layoutmyfans://我的粉丝
                startActivity(MyfansActivity.class);
                break;
            case R.id.layoutmyshoplookall://查看全部订单
                Intent intentmyshoporder3 = new Intent(mContext, MyShopOrderActivity.class);
                // Status 0 opens the full order list; the tiles below pass 1 to 4 for their own
                // tabs.
                intentmyshoporder3.putExtra("status", 0);
                startActivity(intentmyshoporder3);
                break;
            case R.id.layoutbusinessinvitation://商家邀请
                startActivity(BusinessInvitationActivity.class);//商家邀请
                break;
            case R.id.layoutShopMyNotice://我的公告
                startActivity(MyNoticeActivity.class);
                break;
            case R.id.layoutShopPendingPayment:
                Intent intentmyshoporderPendingPayment = new Intent(mContext, MyShopOrderActivity.class);
                intentmyshoporderPendingPayment.putExtra("status", 1);//待支付类型
                startActivity(intentmyshoporderPendingPayment);

                break;
            case R.id.layoutShopToBeShipped://待发货
                Intent intentmyshoporderToBeShipped = new Intent(mContext, MyShopOrderActivity.class);
                intentmyshoporderToBeShipped.putExtra("status", 2);//待发货类型
                // Only this tile also forwards the three stored counts, taken from the most recent
                // profile response.
                intentmyshoporderToBeShipped.putExtra("nopay", nopay);//待支付数量
                intentmyshoporderToBeShipped.putExtra("nosend", nosend);//待发货数量
                intentmyshoporderToBeShipped.putExtra("norecive", norecive);//待收货数量
                startActivity(intentmyshoporderToBeShipped);
                break;
            case R.id.layoutShopGoodsToBeReceived://待收货
                Intent intentmyshoporderGoodsToBeReceived = new Intent(mContext, MyShopOrderActivity.class);
                intentmyshoporderGoodsToBeReceived.putExtra("status", 3);//待收货类型
                startActivity(intentmyshoporderGoodsToBeReceived);
                break;
            case R.id.layoutShopCompleted://已完成
                Intent intentmyshoporderComplete = new Intent(mContext, MyShopOrderActivity.class);
                intentmyshoporderComplete.putExtra("status", 4);//已完成类型
                startActivity(intentmyshoporderComplete);
                break;
            case R.id.layoutAccountdetails://账户明细
                startActivity(ShopAccountdetailsActivity.class);
                break;
            case R.id.layoutImmediateWithdrawal://立即提现
                startActivity(ImmediateWithdrawalActivity.class);
                break;
            case R.id.layoutShopMyLive://我的直播
                startActivity(MyliveActivity.class);
                break;
            case R.id.layoutMyIndustry://我的行业
                Intent intentmyindustry = new Intent(mContext, MyIndustryCategoryActivity.class);
                // categoryName comes from the last profile and is null if no profile has loaded.
                intentmyindustry.putExtra("categoryName", categoryName);//分类名称
                startActivity(intentmyindustry);
                break;
            case R.id.layoutShopMyshop://我的店铺
                Intent intentshop = new Intent(mContext, ShopActivity.class);
                // Both extras are sent as strings, so the receiving screen must read them as
                // strings and not as ints.
                intentshop.putExtra("activityType", "1");
                intentshop.putExtra("goodsSource", "4");
                startActivity(intentshop);
                break;
            case R.id.layoutShopCreateLive://创建直播
                // Verified users go on to the permission request; others get a dialog that offers
                // the verification screen.
                if (nameAuth == 1) {
                    requestPermission();//已实名认证，申请权限
                } else {
                    new AlertDialog.Builder(mContext)
                            .setMessage("您还未实名认证，请先去实名认证")
                            .setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens verification; the negative button's empty listener
                                    // just lets the dialog close.
                                    startActivity(MyRealNameAuthenticationActivity.class);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create().show();
                }

                break;
            case R.id.layoutShopMycommoditylibarary://我的商品库
                startActivity(MyCommodityLibraryActivity.class);
                break;
            case R.id.layoutShoprelation://关联商家
                startActivity(AffiliatedMerchantsActivity.class);
                break;
            case R.id.layoutShoprefund://联系商家
                startActivity(MyshopCustomerServiceActivity.class);
                break;
            case R.id.imgBecomeStarAnchor://成为星直播
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // Same three-way choice as the button label: join with the inviter code, build, or
                // set up. Each adds the session token from AppContent to the page address.
                if (star) {
                    if (!TextUtils.isEmpty(inviter)) {
                        //来自邀请进入我成为了星主播
                        intent.putExtra("url", "https://www.starlive.example/starAnchor/#/group/join/" + inviter + "/" + AppContent.getToken());
                    } else {
                        //我自己成为的星主播
                        intent.putExtra("url", "https://www.starlive.example/starAnchor/#/group/build/" + AppContent.getToken());
                    }

                } else {
                        //不是星主播
                        intent.putExtra("url", "https://www.starlive.example/starAnchor/#/group/setUp/" + AppContent.getToken());
                }
                // The WebViewActivity is opened with the address chosen above under the extra key
                // "url".
                startActivity(intent);
                break;

        }

    }

    /**
     * All four permissions are requested together; onGranted runs only once the whole set is
     * granted.
     */
    private String[] permission = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private void requestPermission() {
        // The rationale callback continues at once without showing an explanation. On grant the
        // flow moves on to checkislive. On denial, settings open with request code 33 only when
        // some permission is permanently denied; otherwise nothing happens until the next tap.
        AndPermission.with(this).runtime()
                .permission(permission)
                .rationale((context, data, executor) -> executor.execute())
                .onGranted(data -> {
                    checkislive();
                })
                .onDenied(data -> {
                    if (AndPermission.hasAlwaysDeniedPermission(getActivity(), data)) {
                        AndPermission.with(getActivity()).runtime().setting().start(33);
                    }
                })
                .start();
    }

    /**
     * 检查是否已经开启直播
     */

    private void checkislive() {
        // The result comes back asynchronously through onSuccessAnchor, or through onFailure if
        // the call fails.
        presenter.getanchorinfo(null);

    }

    @Override
    public void onSuccessAnchor(AnchorInfoIsliveBean.RoomBean roombean) {

        // A non-null room means a live session already exists, so the user is offered to re-enter
        // it; null leads straight to the create screen.
        if (roombean != null) {
            // The room values are read once here and captured by the dialog's click listener, so
            // the intent carries the room as it was when the response arrived.
            final int roomStatus = roombean.getRoomStatus();
            String roomId = roombean.getId();
            final String PushUrl = roombean.getPushUrl();
            final String chatroomId = roombean.getChatroomId();
            int paytype = roombean.getPlayType();
            // Confirming opens PushActivity with the room id, push address, chat room id, status
            // and play type; cancelling only closes the dialog.
            new AlertDialog.Builder(getActivity())
                    .setMessage("当前有一个直播正在进行,是否进入?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//进入直播间
                            Intent intent = new Intent(mContext, PushActivity.class);
                            intent.putExtra("roomId", roomId);
                            intent.putExtra("pushUrl", PushUrl);
                            intent.putExtra("fragmentChatroomId", chatroomId);
                            intent.putExtra("fragmentRoomStatus", roomStatus);
                            intent.putExtra("playtype", paytype);
                            startActivity(intent);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).create().show();
        } else {
            // No session is running, so the user goes to the screen for creating a new room.
            jumpactivity();
        }
    }

    private void jumpactivity() {
        // The create screen receives the industry category name from the last profile, which is
        // null if none has loaded.
        Intent intent = new Intent(mContext, CreateLiveActivity.class);//如果未开启直播，跳到创建直播房间
        intent.putExtra("categoryName", categoryName);//行业分类名称
        startActivity(intent);
    }
}
