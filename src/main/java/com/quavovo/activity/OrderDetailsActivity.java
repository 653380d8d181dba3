/*
 * Shows one order's details and lets the user act on it according to its status: pay, cancel,
 * delete, contact the supplier, track shipping, confirm receipt, or open an after-sale request for
 * a single item. onCreate reads the order id and list index from the intent, and init wires the
 * views. Each onStart asks the presenter for the order, and OnsueecssOrderDetailed fills the
 * screen and stores orderstatus. The click handlers then branch on orderstatus (and on index for
 * status 6) and call the presenter, whose callbacks below open other screens or finish with
 * RESULT_OK. Payment runs in a chain: red packet lookup, then the pay dialog, then the server pay
 * request, then the WeChat SDK or an Alipay background thread.
 */
package com.quavovo.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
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
import com.quavovo.utils.PayResult;
import com.quavovo.view.PayDialogFragment;
import com.quavovo.view.ShareDialog;
import com.quavovo.view.addressAdministration.AddressBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements MyOrderInterface, so every presenter result for this screen arrives through the
 * callback methods below.
 */
public class OrderDetailsActivity extends BaseMvpActivity<MyOrderPresenter> implements MyOrderInterface {

    /**
     * The item last tapped in the list, kept so it can be passed as the "databean" extra to the
     * after-sale screens.
     */
    MyOrderDetailedBean.OrderBean.OrderDetailsListBean beannext ;

    @BindView(R.id.img_back) LinearLayout imgBack;
    @BindView(R.id.titleName) TextView titleName;
    @BindView(R.id.tvstatus) TextView tvstatus;
    @BindView(R.id.tvsupplierName) TextView tvsupplierName;
    @BindView(R.id.tvTime) TextView tvTime;
    @BindView(R.id.tvConsigneeName) TextView tvConsigneeName;
    @BindView(R.id.tvConsigneephone) TextView tvConsigneephone;
    @BindView(R.id.tvConsigneeaddress) TextView tvConsigneeaddress;
    @BindView(R.id.layoutContactCustomerService) LinearLayout layoutContactCustomerService;
    @BindView(R.id.recyorderdetails) RecyclerView recyorderdetails;
    @BindView(R.id.tvtotal) TextView tvtotal;
    @BindView(R.id.tvExpressPrice) TextView tvExpressPrice;
    @BindView(R.id.tvCouponDiscount) TextView tvCouponDiscount;
    @BindView(R.id.tvActivityDiscount) TextView tvActivityDiscount;
    @BindView(R.id.tvPayment) TextView tvPayment;
    @BindView(R.id.tvorderNumber) TextView tvorderNumber;
    @BindView(R.id.tvcreatetime) TextView tvcreatetime;
    @BindView(R.id.layoutStatuscanal) LinearLayout layoutStatuscanal;
    @BindView(R.id.layoutStatusSubmit) LinearLayout layoutStatusSubmit;
    @BindView(R.id.tvStatuscanal) TextView tvStatuscanal;
    @BindView(R.id.tvStatusSubmit) TextView tvStatusSubmit;







    /**
     * Stays -1 until the order details load; at -1 no case in onClickleft or onClickright matches,
     * so taps before then do nothing.
     */
    int  orderstatus = -1;
    /**
     * Comes from the intent and is the id sent in every presenter request on this screen; orderid
     * below is only stored from the response.
     */
    String orderId = "";
    PayDialogFragment payDialogFragment;
    List<String> list = new ArrayList<>();
    int paytype = 1; //  支付方式   1微信   2 支付宝
    OrderdetailsAdapter orderdetailsAdapter;
    /**
     * List index passed by the caller; it is read only for status 6, where it decides whether the
     * header offers receipt or shipping-reminder actions.
     */
    int index = -1;
    IWXAPI api;
    String province="";
    String city="";
    String district="";
    /**
     * Province, city and area tree that the address lookup in OnsueecssOrderDetailed uses to turn
     * region codes into names.
     */
    List<AddressBean> listcitydata = new ArrayList<>();
    /**
     * The single list instance the adapter is built on; the details callback clears and refills it
     * instead of replacing it.
     */
    List<MyOrderDetailedBean.OrderBean.OrderDetailsListBean> listorderdetailed = new ArrayList<>();
    MyOrderPresenter presenter;
    String orderid = "";
    String supplierId = "";
    private int height;

    /**
     * Reads the extras before init, but the order itself is not loaded here; that happens in
     * onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("orderId");
        index = getIntent().getIntExtra("index",-1);
        init();
    }


    /**
     * Reloads the order every time the screen becomes visible, so after-sale or refund screens
     * opened from here show updated item states on return.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getdata();
    }

    private void getdata() {
        presenter.getorderdetailde(orderId);
    }

    /**
     * Keeps its own reference to the presenter so the listeners and callbacks in this class can
     * call it directly.
     */
    @Override
    protected MyOrderPresenter createPresenter() {
        presenter = new MyOrderPresenter(OrderDetailsActivity.this, OrderDetailsActivity.this);
        return presenter;
    }







    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Sets the title, registers the WeChat API used later by onSuccessPayment, and connects the
     * adapter to listorderdetailed.
     */
    private void init() {
        titleName.setText("订单详情");
        api = WXAPIFactory.createWXAPI(mContext,null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        payDialogFragment = new PayDialogFragment();
        // Takes the shared region list held by the application object rather than copying it.
        listcitydata = MyApplication.getApp().listcitydata;

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyorderdetails.setLayoutManager(staggeredGridLayoutManager);
        ((SimpleItemAnimator) recyorderdetails.getItemAnimator()).setSupportsChangeAnimations(false);

        orderdetailsAdapter = new OrderdetailsAdapter(R.layout.itemdetails,listorderdetailed);
        recyorderdetails.setAdapter(orderdetailsAdapter);

        // This manager is set last, so it is the one the list uses; canScrollVertically returning
        // false means the list itself never scrolls vertically.
        LinearLayoutManager recyVertical = new LinearLayoutManager(OrderDetailsActivity.this) {
            @Override
            public boolean canScrollVertically() {

                return false;
            }
        };
        recyorderdetails.setLayoutManager(recyVertical);



        // Handles taps on a child view inside a list row and picks the after-sale screen from the
        // order status and that item's serviceStatus.
        orderdetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                beannext = listorderdetailed.get(position);
                String id = listorderdetailed.get(position).getId();
               int serviceStatus = listorderdetailed.get(position).getServiceStatus();
                // Only the row's layoutStatus view is acted on; child clicks on other views fall
                // through.
                if (view.getId()==R.id.layoutStatus) {
                    // Status 2: an item with serviceStatus 1 already has a service record, so its
                    // id is fetched and onSueecssAfter opens its details; serviceStatus 0 opens
                    // the refund form with type 3.
                    if (orderstatus == 2) {
                        if (serviceStatus==1) {
                            getAfterSaleId(id);
                        } else if (serviceStatus==0) {
                            Intent intent = new Intent(OrderDetailsActivity.this, CustomerServiceRefundActivity.class);
                            intent.putExtra("databean",beannext);
                            intent.putExtra("type",3);
                            startActivity(intent);
                        }
                    } else if (orderstatus == 4) {
                        // Status 4 follows the same rule, except that serviceStatus 0 opens the
                        // service type chooser instead of the refund form.
                        if (serviceStatus == 1) {
                            getAfterSaleId(id);
                        } else if (serviceStatus==0) {
                            Intent intent = new Intent(OrderDetailsActivity.this, CustomerServiceTypeActivity.class);
                            intent.putExtra("databean",beannext);
                            startActivity(intent);
                        }
                    }else if(orderstatus==6){
                        if (listorderdetailed.get(position).getDeliverStatus()==0) {
                            Intent intent = new Intent(OrderDetailsActivity.this, CustomerServiceRefundActivity.class);
                            intent.putExtra("databean",beannext);
                            intent.putExtra("type",3);
                            startActivity(intent);
                        }
                    }
                }
            }
        });

    }
    /**
     * The answer arrives in onSueecssAfter.
     */
    private void getAfterSaleId(String id) {
        presenter.getAfterSaleId(id);
    }
    /**
     * Opens the refund details screen with the service id and status; a null result opens nothing.
     */
    @Override
    public void onSueecssAfter(AfterSalesdetailsBean.ServicesDetailsBean servicesDetailsBean) {
      if (servicesDetailsBean!=null) {
          String id = servicesDetailsBean.getId();
          int serviceStatus = servicesDetailsBean.getServiceStatus();
          Intent intent = new Intent(OrderDetailsActivity.this, CustomerServiceRefundDetailsActivity.class);
          intent.putExtra("servicesId",id);
          intent.putExtra("status",serviceStatus);
          startActivity(intent);
      }
    }




    // 红包
    String redPacket;
    /**
     * Amount to pay, taken from the loaded order and handed to the pay dialog in goPay.
     */
    String payMoeney;

    /**
     * Stores the red packet value and then opens the pay dialog, so payment always waits for this
     * lookup first.
     */
    @Override
    public void onSuccessRedPacket(String redPacket) {
        this.redPacket=redPacket;
        goPay();
    }

    /**
     * A failed lookup still opens the dialog; redPacket keeps whatever was stored before, which is
     * null if no lookup has succeeded.
     */
    @Override
    public void onFailureRedPacket(String message) {
        goPay();
    }

    /**
     * Puts the red packet, amount and the tag "OrderDetailsActivity" into the dialog's arguments,
     * shows it with the current paytype, and reacts to the choice the dialog reports.
     */
    private void goPay() {
        if (payDialogFragment!=null) {
            Bundle bundle = new Bundle();
            bundle.putString("redPacket",redPacket);
            bundle.putString("payMoeney",payMoeney);
            bundle.putString("activityType","OrderDetailsActivity");
            payDialogFragment.setArguments(bundle);

            // The arguments are set before show, so the dialog receives the values from this call.
            payDialogFragment.show(this,paytype);
            // Attaches a new listener on every goPay call, which replaces the listener from any
            // earlier call.
            payDialogFragment.setOnDialogListener(new PayDialogFragment.OnDialogListener() {
                @Override
                public void onDialogClick(int paytype) {
                    OrderDetailsActivity.this.paytype = paytype;
                    // WeChat payment (type 1) is requested only when the WeChat app is installed;
                    // any other type goes straight to NowPayment, and the answer comes back in
                    // onSuccessPayment.
                    if (OrderDetailsActivity.this.paytype==1) {
                        if (ShareDialog.isWeixinAvilible(mContext)) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("payType",OrderDetailsActivity.this.paytype);
                            map.put("orderId",orderId);
                            map.put("clientType",3);
                            presenter.NowPayment(map);
                        } else {
                            ToastUtil.showToast(mContext,"微信客户端未安装");
                        }

                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("payType",OrderDetailsActivity.this.paytype);
                        map.put("orderId",orderId);
                        map.put("clientType",3);
                        presenter.NowPayment(map);
                    }

                }

                // The WeChat payment result is reported here; errCode 0 counts as success and any
                // other code shows a failure toast.
                @Override
                public void onPayonSuccessListener(int errCode, String payType) {
                    if (errCode==0) {
                        // The result is acted on only when the reported type equals the tag put
                        // into the bundle above.
                        if (!TextUtils.isEmpty(payType)&&payType.equals("OrderDetailsActivity")) {
                            try {
                                if (payDialogFragment!=null)  payDialogFragment.dismiss();
                                Intent intent = new Intent(mContext, PayCompleteActivity.class);
                                // orderNumber was set from the server's out trade number in
                                // onSuccessPayment before the payment started.
                                intent.putExtra("orderNumber",orderNumber);
                                startActivity(intent);
                                finish();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        ToastUtil.showToast(mContext,"支付失败");
                    }

                }
            });
        }
    }

    /**
     * The order list result is not used on this screen.
     */
    @Override
    public void OnSuccess(MyOrderBean.PageBean pageBean) {

    }


    /**
     * Out trade number from the latest payment request; it is passed to the pay completion screen.
     */
    String orderNumber = "";
    /**
     * Fills the whole screen from the loaded order: the status header and action buttons, the
     * address, the item list and the price lines. A null order leaves the screen unchanged.
     */
    @Override
    public void OnsueecssOrderDetailed(MyOrderDetailedBean.OrderBean orderBean, long systime) {
        if (orderBean!=null) {
            orderid = orderBean.getId();
            orderstatus = orderBean.getOrderStatus();
            // The adapter also gets the status, so each row can show the after-sale actions that
            // fit it.
            orderdetailsAdapter.setorderstatus(orderstatus);
            supplierId = orderBean.getSupplierId();
            // Both action rows are shown first, and then each status case hides what it does not
            // use, so no visibility is left over from an earlier load.
            layoutStatuscanal.setVisibility(View.VISIBLE);
            layoutStatusSubmit.setVisibility(View.VISIBLE);
            // Saved for the pay dialog in case the user pays from status 1.
            payMoeney = orderBean.getPayment();
            switch (orderstatus) {
                // Any status outside 0 to 6 hides the contact row and both action buttons.
                default:
                    layoutContactCustomerService.setVisibility(View.GONE);
                    layoutStatuscanal.setVisibility(View.GONE);
                    layoutStatusSubmit.setVisibility(View.GONE);
                    break;
                case 0:  // 关闭  删除
                    layoutContactCustomerService.setVisibility(View.VISIBLE);
                    tvStatuscanal.setText("删除订单");
                    layoutStatusSubmit.setVisibility(View.GONE);
                    tvstatus.setText("交易关闭");
                    tvTime.setText("小主，您和心爱的宝贝擦肩而过了呢～");
                    break;
                case 1: // 支付
                    layoutContactCustomerService.setVisibility(View.VISIBLE);
                    tvStatuscanal.setText("取消订单");
                    tvStatusSubmit.setText("立即付款");
                    tvstatus.setText("待付款");
                    // The remaining payment time is worked out from the order's payTime and the
                    // server time systime; if either step gives an empty string, the line is
                    // cleared.
                    String payTime = orderBean.getPayTime();
                    if (!TextUtils.isEmpty(payTime)) {
                        String timedifference = DateUtilsLv.timeDifference(payTime, systime);
                        if (!TextUtils.isEmpty(timedifference)) {
                            tvTime.setText("剩余付款时间" + timedifference + "自动关闭");
                        }else {
                            tvTime.setText("");
                        }
                    }else {
                        tvTime.setText("");
                    }
                    break;
                // Here the left button's text is contact support and it calls the supplier chat in
                // onClickleft, while the separate contact row is hidden.
                case 2:  // 已付款
                    // 客服
                    tvStatuscanal.setText("联系客服");
                    tvStatusSubmit.setText("提醒发货");
                    tvstatus.setText("待发货");
                    layoutContactCustomerService.setVisibility(View.GONE);
                    tvTime.setText("买家已付款，等待商家发货");
                    break;
                // Same countdown pattern as status 1, but it is based on receiverTime and shows
                // the time left before receipt is confirmed automatically.
                case 3: {
                    // 物流
                    layoutContactCustomerService.setVisibility(View.GONE);
                    tvStatuscanal.setText("查看物流");
                    tvStatusSubmit.setText("确认收货");
                    tvstatus.setText("待收货");
                    String receiverTime = orderBean.getReceiverTime();
                    if (!TextUtils.isEmpty(receiverTime)) {
                        String timedifference = DateUtilsLv.timeDifference(receiverTime, systime);
                        if (!TextUtils.isEmpty(timedifference)) {
                            tvTime.setText("还剩"+timedifference+"自动确认收货");
                        }else {
                            tvTime.setText("");
                        }
                    }else {
                        tvTime.setText("");
                    }
                    break;
                }
                case 4: // 已完成
                    layoutContactCustomerService.setVisibility(View.VISIBLE);
                    tvStatuscanal.setText("删除订单");
                    layoutStatusSubmit.setVisibility(View.GONE);
                    tvstatus.setText("已完成");
                    tvTime.setText("订单完成，感谢您的支持。");
                    break;
                case 5: // 完结
                    layoutContactCustomerService.setVisibility(View.VISIBLE);
                    tvStatuscanal.setText("删除订单");
                    layoutStatusSubmit.setVisibility(View.GONE);
                    tvstatus.setText("已完成");
                    tvTime.setText("订单完成，感谢您的支持。");
                    break;
                case 6: // 部分发货
                   // For partly shipped orders the header follows the list tab the user came from:
                   // index 0 or 3 shows the receipt view and 2 shows the waiting-for-shipment
                   // view.
                   switch (index) {
                       case 0:  // 全部
                       case 3:  // 待收货
                           layoutContactCustomerService.setVisibility(View.GONE);
                           tvStatuscanal.setText("查看物流");
                           tvStatusSubmit.setText("确认收货");
                           layoutStatusSubmit.setVisibility(View.VISIBLE);
                           tvstatus.setText("待收货");
                           String receiverTime = orderBean.getReceiverTime();
                           if (!TextUtils.isEmpty(receiverTime)) {
                               String timedifference = DateUtilsLv.timeDifference(receiverTime, systime);
                               if (!TextUtils.isEmpty(timedifference)) {
                                   tvTime.setText("还剩"+timedifference+"自动确认收货");
                               }else {
                                   tvTime.setText("");
                               }
                           }else {
                               tvTime.setText("");
                           }
                           break;
                       case 1: // 待付款
                           break;
                       // Index 2 shows the same texts as status 2, but the submit row stays
                       // visible from the reset above.
                       case 2:
                           layoutContactCustomerService.setVisibility(View.GONE);
                           tvStatuscanal.setText("联系客服");
                           tvStatusSubmit.setText("提醒发货");
                           tvstatus.setText("待发货");
                           tvTime.setText("买家已付款，等待商家发货");
                           break;
                   }
                    break;
            }
            tvConsigneeName.setText(orderBean.getReceiverName());
            tvConsigneephone.setText(orderBean.getPhone());

            // These locals are region codes and they shadow the name fields of the same names; the
            // loop below writes the names through this.
            String province = orderBean.getProvince();
            String city = orderBean.getCity();
            String district = orderBean.getDistrict();
            String detail = orderBean.getDetail();
            // 按编码查出省、市、区的名称，找到区后结束查找
            search:
            for (int i = 0; i < listcitydata.size(); i++) {
                // Example: province matches but no city code matches, so the scan moves on to
                // later provinces and the shown city and district keep their previous values,
                // which are empty on first load.
                if (listcitydata.get(i).getCode().equals(province)) {
                    this.province = listcitydata.get(i).getName();
                    for (int j = 0; j < listcitydata.get(i).getCity().size(); j++) {
                        if (listcitydata.get(i).getCity().get(j).getCode().equals(city)) {
                            this.city = listcitydata.get(i).getCity().get(j).getName();
                            for (int k = 0; k < listcitydata.get(i).getCity().get(j).getArea().size(); k++) {
                                if (listcitydata.get(i).getCity().get(j).getArea().get(k).getCode().equals(district)) {
                                    this.district = listcitydata.get(i).getCity().get(j).getArea().get(k).getName();
                                    // Leaves all three loops as soon as the district is found,
                                    // since nothing more needs to be matched.
                                    break search;
                                }
                            }
                        }
                    }
                }
            }
            // Builds the address from the three looked-up names and the detail line, with no
            // separators.
            tvConsigneeaddress.setText(this.province+this.city+this.district+detail);
            // The list is refilled in place so the adapter and the click listener keep using the
            // same list.
            if (orderBean.getOrderDetailsList()!=null) {
                listorderdetailed.clear();
                listorderdetailed.addAll(orderBean.getOrderDetailsList());
                orderdetailsAdapter.setNewData(listorderdetailed);
            }
            // Each amount is shown as it comes from the server, with a yuan sign in front; no
            // formatting or rounding is done here.
            tvtotal.setText("¥"+orderBean.getTotalPrice());
            tvExpressPrice.setText("¥"+orderBean.getExpressPrice());
            tvCouponDiscount.setText("¥"+orderBean.getCouponDiscount());
            tvActivityDiscount.setText("¥"+orderBean.getActivityDiscount());
            tvPayment.setText("¥"+orderBean.getPayment());
            tvorderNumber.setText("订单编号:  "+orderBean.getOrderNo());
            tvcreatetime.setText("创建时间:  "+orderBean.getCreateTime());
        }

    }

    /**
     * After a delete, RESULT_OK tells the caller to refresh, and this screen closes.
     */
    @Override
    public void onSuccessDel() {
       Intent intent = new Intent();
       setResult(Activity.RESULT_OK, intent);
       finish();
    }

    /**
     * Same result after a cancel.
     */
    @Override
    public void onSuccessCancel() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Opens a chat with the supplier only when id, name and portrait are all present; a null user
     * means no one is available.
     */
    @Override
    public void onSuccessChat(ChatBean.UserInfoBean userInfo) {
        if (userInfo!=null) {
            if (!TextUtils.isEmpty(userInfo.getId())&&!TextUtils.isEmpty(userInfo.getName())&&!TextUtils.isEmpty(userInfo.getPortrait())) {
                UserInfo userInfo1 = new UserInfo(userInfo.getId(), userInfo.getName(), Uri.parse(userInfo.getPortrait()));
                // Updates the IM user cache first so the chat screen can show the supplier's name
                // and avatar.
                RongIM.getInstance().refreshUserInfoCache(userInfo1);
                Intent intent = new Intent(OrderDetailsActivity.this, ChatActivity.class);
                intent.putExtra("targetId",userInfo.getId());
                intent.putExtra("receivePortrait",userInfo.getPortrait());
                intent.putExtra("receiveName",userInfo.getName());
                startActivity(intent);
            } else {
                ToastUtil.showToast(OrderDetailsActivity.this,"系统异常,请稍后再试");
            }
        }else {
            ToastUtil.showToast(OrderDetailsActivity.this,"客服亲休息了哦...");
        }
    }

    /**
     * Receives the server's pay data and starts the payment that matches its payType string: "1"
     * WeChat, "2" Alipay, "5" completion screen directly. Other values or a null payload do
     * nothing.
     */
    @Override
    public void onSuccessPayment(CreateOrderBean.PayDataBean payData) {
        if (payData!=null) {
            // Saved before branching so that every success path passes the same number to
            // PayCompleteActivity.
            orderNumber = payData.getOutTradeNo();
            // This local is the server's string type and is separate from the int field paytype.
            String paytype = payData.getPayType();
            if (!TextUtils.isEmpty(paytype)) {
                if (paytype.equals("1")) {
                    // The WeChat request is sent only when all seven signed fields are non-empty;
                    // otherwise a retry toast is shown.
                    if (!TextUtils.isEmpty(payData.getPartnerid())
                            &&!TextUtils.isEmpty(payData.getPrepayid())
                            &&!TextUtils.isEmpty(payData.getPackages())
                            &&!TextUtils.isEmpty(payData.getNoncestr())
                            &&!TextUtils.isEmpty(payData.getTimestamp())
                            &&!TextUtils.isEmpty(payData.getPaySign())
                            &&!TextUtils.isEmpty(payData.getSigntype())) {
                        PayReq req = new PayReq();
                        req.appId = "YOUR_WECHAT_APP_ID";
                        req.partnerId = payData.getPartnerid();
                        req.prepayId = payData.getPrepayid();
                        req.packageValue = payData.getPackages();
                        req.nonceStr = payData.getNoncestr();
                        req.timeStamp = payData.getTimestamp();
                        req.sign = payData.getPaySign();
                        req.signType = payData.getSigntype();
                        // The WeChat result comes back asynchronously, through the pay dialog's
                        // onPayonSuccessListener.
                        api.sendReq(req);
                    } else {
                        ToastUtil.showToast(mContext, "支付异常，请重试");
                    }
                } else if (paytype.equals("2")) {
                    // A missing Alipay order string shows the same retry toast.
                    if (payData.getAliPayData()!=null) {
                        alipay(payData.getAliPayData());
                    } else {
                        ToastUtil.showToast(mContext,"支付异常，请重试");
                    }
                }else if (paytype.equals("5")) {
                    // For type 5 no third-party payment is started, and unlike the other success
                    // paths this screen is not finished.
                    Intent intent = new Intent(mContext, PayCompleteActivity.class);
                    intent.putExtra("orderNumber",orderNumber);
                    startActivity(intent);

                }
            }
        }

    }

    /**
     * A non-empty message is shown in a dialog, and OK sets RESULT_OK and closes the screen; an
     * empty message closes at once with the same result.
     */
    @Override
    public void onSuccessconfirmReceipt(String message) {
        if (!TextUtils.isEmpty(message)) {
            if (!TextUtils.isEmpty(message)) {
                new AlertDialog.Builder(mContext)
                        .setMessage(message)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                OrderDetailsActivity.this.setResult(Activity.RESULT_OK, intent);

                                OrderDetailsActivity.this.finish();
                            }
                        })
                        .create().show();
            }

        } else {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Marks messages from the Alipay thread so mHandler can tell them apart.
     */
    private static final int SDK_PAY_FLAG = 1;
    /** 支付宝支付 **/
    private void alipay(String aliPayData) {
        // The Alipay call blocks until its flow ends, so it runs on a new thread and posts its
        // result map to mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // Passing false means the SDK shows no loading dialog of its own during this call.
                Map<String, String> result = new AuthTask(OrderDetailsActivity.this).authV2(aliPayData, false);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result is handed to the main thread, because the views and startActivity are
                // used in the handler.
                mHandler.sendMessage(msg);
            }
        };
        Thread alipaythread = new Thread(payRunnable);
        alipaythread.start();
    }

    /**
     * Created during construction on the main thread, so handleMessage runs on the main looper; it
     * turns the result map into a PayResult and acts on its status.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success it opens the completion screen with orderNumber and closes
                        // this one; any other status shows a failure toast.
                        ToastUtil.showToast(mContext,"支付成功");
                        Intent intent = new Intent(OrderDetailsActivity.this, PayCompleteActivity.class);
                        intent.putExtra("orderNumber",orderNumber);
                        startActivity(intent);
                        finish();
                    }  else {
                        ToastUtil.showToast(mContext,"支付失败");
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };




    /**
     * Butter Knife routes the four header and footer buttons here; the actions depend on
     * orderstatus, which is only set once the details have loaded.
     */
    @OnClick({R.id.img_back, R.id.layoutStatuscanal,R.id.layoutContactCustomerService,R.id.layoutStatusSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layoutStatuscanal:
                onClickleft();
                break;
            case R.id.layoutStatusSubmit:
                onClickright();
                break;
            case R.id.layoutContactCustomerService:
                // The reply goes to onSuccessChat.
                presenter.getRongyunSupplierInfo(supplierId);
                break;
        }
    }

    /**
     * Left action row. Statuses 0, 4 and 5 confirm and delete, 1 confirms and cancels, 2 contacts
     * the supplier, 3 shows logistics, and 6 branches on index. Each server result arrives in its
     * matching callback.
     */
    private void onClickleft() {
        switch (orderstatus) {
            // Deleting is sent only after the user confirms; the negative button just closes the
            // dialog.
            case 0: // 关闭
               new AlertDialog.Builder(OrderDetailsActivity.this)
                       .setMessage("确定删除该订单吗?")
                       .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                         @Override
                         public void onClick(DialogInterface dialog,int which) {
                             presenter.delorder(orderId);
                         }
                     }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                         @Override
                         public void onClick(DialogInterface dialog,int which) {

                         }
                     }).create().show();
                break;
            // Cancelling also needs confirmation; success is reported in onSuccessCancel.
            case 1: // 支付
                new AlertDialog.Builder(OrderDetailsActivity.this)
                        .setMessage("确定取消该订单吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,int which) {
                                presenter.cancelorder(orderId);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,int which) {

                            }
                        }).create().show();
                break;
            // In this state the left button acts as contact support.
            case 2: // 已付款
                presenter.getRongyunSupplierInfo(supplierId);
                break;
            case 3:  // 待收货
                // Exactly one item opens the single logistics screen with its cover image
                // (activityType 1); zero or several items open the multi-parcel screen
                // (activityType 2).
                if (listorderdetailed.size()==1) {
                    Intent intent = new Intent(mContext, LogisticsInformationActivity.class);
                    intent.putExtra("orderId",orderId);
                    intent.putExtra("activityType",1);
                    intent.putExtra("number","1");
                    intent.putExtra("coverImage",listorderdetailed.get(0).getCoverImage());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LogisticsInformationMultipleActivity.class);
                    intent.putExtra("orderId",orderId);
                    intent.putExtra("activityType",2);
                    startActivity(intent);
                }
                break;
            case 4: // 已完成
                new AlertDialog.Builder(OrderDetailsActivity.this)
                        .setMessage("确定删除该订单吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,int which) {
                                presenter.delorder(orderId);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,int which) {

                            }
                        }).create().show();
                break;
            case 5: // 完结
                new AlertDialog.Builder(OrderDetailsActivity.this)
                        .setMessage("确定删除该订单吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,int which) {
                                presenter.delorder(orderId);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,int which) {

                            }
                        }).create().show();
                break;
            case 6:  // 部分发货
                // Partly shipped orders always use the multi-parcel screen, since items may ship
                // separately; index 1 does nothing.
                switch (index) {
                    case 0:  // 全部
                    case 3:  // 待收货
                        Intent intent = new Intent(mContext, LogisticsInformationMultipleActivity.class);
                        intent.putExtra("orderId",orderId);
                        intent.putExtra("activityType",2);
                        startActivity(intent);
                        break;
                    case 1: // 待付款
                        break;
                    case 2:
                        presenter.getRongyunSupplierInfo(supplierId);
                        break;
                }
                break;
        }
    }
    int deliverStatus = -1;
    /**
     * Right action row: status 1 starts the payment chain, 2 shows a local reminder, 3 and 6
     * confirm receipt, and the others do nothing.
     */
    private void onClickright() {
        switch (orderstatus) {
            case 0: // 关闭
                break;
            case 1: // 支付
                // Payment starts with the red packet lookup; either of its callbacks then opens
                // the pay dialog through goPay.
                presenter.getRedPacket();
                break;
            case 2: // 已付款
                // Only a local dialog is shown; no request is made.
                showTip();
                break;
            case 3:  // 待收货
                // The reply comes back in onSuccessconfirmReceipt.
                presenter.confirmReceipt(orderId);
                break;
            case 4: // 已完成
                break;
            case 5: // 完结
                break;
            case 6: // 部分发货
                presenter.confirmReceipt(orderId);
                break;
        }
    }
    /**
     * Shows the shipping-reminder dialog and restyles its single button to fill the width.
     */
    private void showTip() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setPositiveButton("知道啦", (dialog, which) -> {
            dialog.dismiss();
        });
        AlertDialog mDialog = builder.create();
        TextView textView = new TextView(mContext);
        mDialog.setMessage("已提醒商家尽快发货，请您耐心等待哦 ~");
        // show must come before getButton, because the dialog's buttons are created only when it
        // is first shown.
        mDialog.show();
        Button buttonPositive = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // The cast expects the button's parent to use LinearLayout.LayoutParams.
        LinearLayout.LayoutParams buttonPositiveLp  = (LinearLayout.LayoutParams) buttonPositive
                .getLayoutParams();
        buttonPositiveLp.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        buttonPositiveLp.width=ViewGroup.LayoutParams.MATCH_PARENT;
        buttonPositiveLp.gravity=Gravity.CENTER;
        // Margins are in pixels, so their on-screen size depends on the display density.
        buttonPositiveLp.setMargins(100,20,100,10);
        buttonPositive.setLayoutParams(buttonPositiveLp);
        buttonPositive.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        buttonPositive.setTextSize(16);
        // This later call decides the final text color.
        buttonPositive.setTextColor(Color.parseColor("#333333"));
    }



    /**
     * Every presenter failure on this screen ends here and only shows the message; no state is
     * reset.
     */
    @Override
    public void onFailure(String msg) {

        ToastUtil.showToast(mContext,msg);
    }
}
