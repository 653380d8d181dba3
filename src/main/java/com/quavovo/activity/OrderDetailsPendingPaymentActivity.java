/*
 * Shows an order that is still awaiting payment. onCreate binds views, then init reads the order
 * id and status from the intent and sets up the item list, then initListeners waits for layout
 * before registering the scroll listener that fades the title bar, and finally getdata asks the
 * presenter for the order. When details arrive, OnsueecssOrderDetailed fills the views, resolves
 * address codes to names from the app-wide region list and seeds a payment countdown. A Handler
 * then runs a runnable once per second until the count reaches zero, and onDestroy cancels it.
 */
package com.quavovo.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavovo.MyApplication;
import com.quavovo.R;
import com.quavovo.adapter.OrderdetailsAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AfterSalesdetailsBean;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.CreateOrderBean;
import com.quavovo.entity.MyOrderBean;
import com.quavovo.entity.MyOrderDetailedBean;
import com.quavovo.nethttp.mvpinterface.MyOrderInterface;
import com.quavovo.nethttp.mvppresenter.MyOrderPresenter;
import com.quavovo.utils.DateUtilsLv;
import com.quavovo.view.GradationScrollView;
import com.quavovo.view.addressAdministration.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsPendingPaymentActivity extends BaseMvpActivity<MyOrderPresenter> implements GradationScrollView.ScrollViewListener, MyOrderInterface {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and must not be touched before it.
     */
    @BindView(R.id.recyorderdetails)
    RecyclerView recyorderdetails;
    @BindView(R.id.tvstatus)
    TextView tvstatus;
    @BindView(R.id.tvStatuscanal)
    TextView tvStatuscanal;
    @BindView(R.id.layoutStatuscanal)
    LinearLayout layoutStatuscanal;
    @BindView(R.id.tvStatusSubmit)
    TextView tvStatusSubmit;
    @BindView(R.id.layoutStatusSubmit)
    LinearLayout layoutStatusSubmit;
    @BindView(R.id.tvConsigneeName)
    TextView tvConsigneeName;
    @BindView(R.id.tvConsigneephone)
    TextView tvConsigneephone;
    @BindView(R.id.tvConsigneeaddress)
    TextView tvConsigneeaddress;
    @BindView(R.id.tvtotal)
    TextView tvtotal;
    @BindView(R.id.tvExpressPrice)
    TextView tvExpressPrice;
    @BindView(R.id.tvCouponDiscount)
    TextView tvCouponDiscount;
    @BindView(R.id.tvActivityDiscount)
    TextView tvActivityDiscount;
    @BindView(R.id.tvPayment)
    TextView tvPayment;
    @BindView(R.id.tvorderNumber)
    TextView tvorderNumber;
    @BindView(R.id.tvcreatetime)
    TextView tvcreatetime;
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.scrollview)
    GradationScrollView scrollview;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.texttitle)
    TextView texttitle;
    @BindView(R.id.layottitle)
    RelativeLayout layottitle;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    /**
     * Starts as the intent extra (default 0) and is replaced by the server's status once details
     * arrive.
     */
    int orderstatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details_pending_payment);
        // Must follow setContentView because the views are looked up in the inflated layout; init
        // and initListeners both use the bound fields.
        ButterKnife.bind(this);
        init();
        initListeners();
        // Runs after init because orderId is only read from the intent there.
        getdata();
    }

    //获取需要跳转的数据id
    String orderId = "";

    /**
     * This activity is handed to the presenter as its MyOrderInterface, so results come back
     * through the callbacks below.
     */
    private void getdata() {
        presenter.getorderdetailde(orderId);
    }

    /**
     * 订单详情
     */
    MyOrderPresenter presenter;

    @Override
    protected MyOrderPresenter createPresenter() {
        // Kept in a field so getdata can reach the presenter directly.
        presenter = new MyOrderPresenter(this, this);
        return presenter;
    }

    /**
     * Hold the resolved region names; each is overwritten only when a code matches, so an
     * unmatched code leaves "" or a name from an earlier match.
     */
    String province = "";
    String city = "";
    String district = "";
    /**
     * Replaced in init by the application's region tree of province, city and area entries, which
     * are searched by code.
     */
    List<AddressBean> listcitydata = new ArrayList<>();

    OrderdetailsAdapter orderdetailsAdapter;
    /**
     * The adapter is given this same list, so clearing and refilling it and then calling
     * setNewData refreshes the rows.
     */
    List<MyOrderDetailedBean.OrderBean.OrderDetailsListBean> listorderdetailed = new ArrayList<>();

    private void init() {
        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        orderId = getIntent().getStringExtra("orderId");
        orderstatus = getIntent().getIntExtra("orderstatus", 0);
        listcitydata = MyApplication.getApp().listcitydata;


        // Giving the banner focus at start keeps focus off the views below it, so the scroll view
        // is not moved to reveal a focused child.
        ivBanner.setFocusable(true);
        ivBanner.setFocusableInTouchMode(true);
        ivBanner.requestFocus();


        // This layout manager is replaced by the later setLayoutManager call, so the list is
        // finally laid out by the LinearLayoutManager.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyorderdetails.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyorderdetails.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter shares listorderdetailed, so changes to that list show in the rows.
        orderdetailsAdapter = new OrderdetailsAdapter(R.layout.itemdetails, listorderdetailed);
        recyorderdetails.setAdapter(orderdetailsAdapter);


        // With vertical scrolling disabled the list does not scroll by itself, and the whole page
        // scrolls as one inside the GradationScrollView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //是否竖向滑动
                return false;
            }
        };
        recyorderdetails.setLayoutManager(linearLayoutManager);
        orderdetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.layoutStatus) {
                    if (orderstatus == 1) {
                    }
                }
            }
        });
    }

    @OnClick({R.id.layoutStatuscanal, R.id.layoutStatusSubmit, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutStatuscanal:
                break;
            case R.id.layoutStatusSubmit:
                break;
            // Only the back button acts here: it closes the screen.
            case R.id.img_back:
                finish();
                break;
        }
    }


    private int height;

    private void initListeners() {
        // The banner's height is 0 until it has been laid out, so it is read in a layout callback;
        // the scroll listener is registered only after that, so the fade always has a height to
        // work with.
        ivBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                texttitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                // Sets the scroll range over which the title fades in onScrollChanged.
                height = ivBanner.getHeight();

                scrollview.setScrollViewListener(OrderDetailsPendingPaymentActivity.this);
            }
        });
    }

    //滚动View后回调控制TitleView的变色（透明 - 不透明）
    @Override
    public void onScrollChanged(GradationScrollView scrollView, int scrollY, int oldx, int oldy,int width) {
        // 不透明度
        if (scrollY <= 0) {   //设置标题的背景颜色
            // At the top, the title text and the bar share one dark color.
            texttitle.setTextColor(Color.parseColor("#1D1D1D"));
            layottitle.setBackgroundColor(Color.parseColor("#1D1D1D"));
        } else if (scrollY > 0 && scrollY <= height - 80) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
            // The fade runs from scroll 0 to height - 80. For example, with a height of 400 and
            // scrollY of 100, scale is 0.25 and alpha is 63; at scrollY 320 alpha is 204, and past
            // that it jumps to fully opaque. If height is 80 or less, this branch is never
            // reached.
            float scale = (float) scrollY / (height );
            float alpha = (255 * scale);

            texttitle.setTextColor(Color.argb((int) alpha, 255, 255, 255));
            layottitle.setBackgroundColor(Color.argb((int) alpha, 144, 151, 166));

        } else {
            texttitle.setTextColor(Color.parseColor("#ffffff"));    //滑动距离超出banner图的高度时，设置标题的背景颜色
            layottitle.setBackgroundColor(Color.parseColor("#1D1D1D"));
        }

    }

    @Override
    public void onFailure(String message) {
        // The failure message goes straight to the user as a toast.
        ToastUtil.showToast(mContext, message);
    }

    /**
     * Seconds left to pay; it is set when details arrive and decremented by the runnable.
     */
    private long time = 0;

    @Override
    public void OnsueecssOrderDetailed(MyOrderDetailedBean.OrderBean mData, long countDownDuration) {
        // When the data is null, the screen stays as it was and no countdown starts.
        if (mData != null) {

            // The server's status overrides the intent extra and is passed to the adapter for the
            // rows.
            orderstatus = mData.getOrderStatus();
            orderdetailsAdapter.setorderstatus(orderstatus);

            tvConsigneeName.setText(mData.getReceiverName());
            tvConsigneephone.setText(mData.getPhone());

            //地址  需判断各个id对应的了
            String province = mData.getProvince();
            String city = mData.getCity();
            String district = mData.getDistrict();
            String detail = mData.getDetail();

            // 只有找到区县时才结束整个查找
            search:
            for (int i = 0; i < listcitydata.size(); i++) {
                // Walks the tree from province to city to area by code, and the labeled break
                // leaves all three loops once the area matches. If only the province or city
                // matches, the search goes on through the remaining provinces. The server's codes
                // can be null safely because they are only the argument to equals.
                if (listcitydata.get(i).getCode().equals(province)) {
                    this.province = listcitydata.get(i).getName();
                    for (int j = 0; j < listcitydata.get(i).getCity().size(); j++) {
                        if (listcitydata.get(i).getCity().get(j).getCode().equals(city)) {
                            this.city = listcitydata.get(i).getCity().get(j).getName();
                            for (int k = 0; k < listcitydata.get(i).getCity().get(j).getArea().size(); k++) {
                                if (listcitydata.get(i).getCity().get(j).getArea().get(k).getCode().equals(district)) {
                                    this.district = listcitydata.get(i).getCity().get(j).getArea().get(k).getName();
                                    break search;
                                }
                            }
                        }
                    }
                }
            }
            // The names are joined with no separators, so province A, city B, area C and detail D
            // give "ABCD".
            tvConsigneeaddress.setText(this.province + this.city + this.district + detail);

            // A null item list leaves the rows from the previous load in place.
            if (mData.getOrderDetailsList() != null) {
                listorderdetailed.clear();
                listorderdetailed.addAll(mData.getOrderDetailsList());
                orderdetailsAdapter.setNewData(listorderdetailed);
            }

            // Each amount is shown as the getter returns it, with a ¥ prefix.
            tvtotal.setText("¥" + mData.getTotalPrice());
            tvExpressPrice.setText("¥" + mData.getExpressPrice());
            tvCouponDiscount.setText("¥" + mData.getCouponDiscount());
            tvActivityDiscount.setText("¥" + mData.getActivityDiscount());
            tvPayment.setText("¥" + mData.getPayment());

            tvorderNumber.setText("订单编号:  " + mData.getOrderNo());
            tvcreatetime.setText("创建时间:  " + mData.getCreateTime());

            // The pay deadline, as OrderDetailsActivity counts it.
            long datels = Long.parseLong(DateUtilsLv.data1(mData.getPayTime()));

            // Seconds left until the deadline by the server's clock. This seeds the countdown value.
            long hj = (datels - countDownDuration) / 1000;

            // The integer division truncates, so 5,999 ms left gives 5; a deadline that has
            // already passed gives 0 or less.
            time = hj;

            // The first tick comes one second later, and after that the runnable reposts itself.
            handler.postDelayed(runnable, 1000);
        }
    }

    @Override
    public void onSueecssAfter(AfterSalesdetailsBean.ServicesDetailsBean mData) {

    }


    @Override
    public void onSuccessPayment(CreateOrderBean.PayDataBean createOrderBean) {

    }


    @Override
    public void onSuccessRedPacket(String createOrderBean) {

    }

    @Override
    public void onFailureRedPacket(String error) {

    }

    @Override
    public void OnSuccess(MyOrderBean.PageBean pageBean) {

    }

    @Override
    public void onSuccessDel() {

    }

    @Override
    public void onSuccessCancel() {

    }

    @Override
    public void onSuccessconfirmReceipt(String message) {

    }

    @Override
    public void onSuccessChat(ChatBean.UserInfoBean hxToken) {
    }


    /**
     * Created during construction on the main thread, so the runnable runs on the UI thread and
     * may update views.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        // 在handler中的线程
        @Override
        public void run() {

            // The count drops before it is shown, so a start of 3600 first displays 0：59：59.
            time--;

            String s1 = formatLongToTimeStr(time);
            // Splits on the same full-width colon that formatLongToTimeStr uses between its three
            // parts.
            String[] split = s1.split("：");
            for (int i = 0; i < split.length; i++) {
            }

            // The three numbers are wrapped in font tags so that Html.fromHtml renders them
            // colored inside the sentence.
            String s = "剩余付款时间<font color='#F7B500'>" + split[0] + "</font>小时<font color='#F7B500'>"
                    + split[1] + "</font>分钟<font color='#F7B500'>" + split[2] + "</font>秒自动关闭";
            tvSurplusTime.setText(Html.fromHtml(s));

            // 每秒刷新一次，直到计时结束
            if (time > 0) {
                // Stops reposting once the count reaches 0; a starting time of 0 or less runs once
                // and stops.
                handler.postDelayed(this, 1000);
            }
        }

    };


    @BindView(R.id.tvSurplusTime)
    TextView tvSurplusTime;

    /**
     * @return 时分秒
     */
    public String formatLongToTimeStr(Long ms) {//03：15：19

        int hour = 0;
        int minute = 0;
        int second = 0;

        // Seconds become minutes and minutes become hours, with no zero padding. For example,
        // 11719 gives minute 195 and second 19, then hour 3 and minute 15, so "3：15：19", while 307
        // gives "0：5：7".
        second = ms.intValue();
        if (second > 60) {
            minute = second / 60;         // 取整
            second = second % 60;         // 取余
        }
        if (minute > 60) {
            hour = minute / 60;
            minute = minute % 60;
        }

        return hour + "：" + minute + "：" + second;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the pending tick so the runnable does not update views of a destroyed activity
        // and the handler queue no longer holds it.
        handler.removeCallbacks(runnable);
        Log.e("longcreate", "关闭了");
    }
}
