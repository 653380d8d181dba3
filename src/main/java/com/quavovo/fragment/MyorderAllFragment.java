/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more. Each row's three
 * buttons are routed by the order's numeric status to detail or logistics screens, supplier chat,
 * delete, cancel or confirm-receipt requests, or a payment flow. Requests go through
 * MyOrderPresenter, which answers through the MyOrderInterface callbacks here. Those callbacks
 * change listorder and push it back to the adapter. Every click saves the row's index, order id,
 * supplier id and payment amount in fields, so the later callbacks act on that row. Payment first
 * fetches a red packet, then opens PayDialogFragment, then dispatches on the pay type the server
 * returns.
 */
package com.quavovo.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alipay.sdk.app.AuthTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quavovo.R;
import com.quavovo.activity.ChatActivity;
import com.quavovo.activity.LogisticsInformationActivity;
import com.quavovo.activity.LogisticsInformationMultipleActivity;
import com.quavovo.activity.OrderDetailsActivity;
import com.quavovo.activity.PayCompleteActivity;
import com.quavovo.adapter.OrderAllAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AfterSalesdetailsBean;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.CreateOrderBean;
import com.quavovo.entity.MyOrderBean;
import com.quavovo.entity.MyOrderDetailedBean;
import com.quavovo.nethttp.mvpinterface.MyOrderInterface;
import com.quavovo.nethttp.mvppresenter.MyOrderPresenter;
import com.quavovo.utils.PayResult;
import com.quavovo.view.PayDialogFragment;
import com.quavovo.view.ShareDialog;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyorderAllFragment extends BaseMvpFragment<MyOrderPresenter> implements  MyOrderInterface, OnRefreshLoadmoreListener {
    /**
     * Inflated once and reused by later onCreateView calls, so the layout survives view
     * destruction while the bindings do not.
     */
    View view;
    Unbinder unbinder;

    OrderAllAdapter orderAllAdapter;
    MyOrderPresenter presenter;
    IWXAPI api;
    PayDialogFragment payDialogFragment;
    String redPacket;
    String payMoeney;

    @BindView(R.id.recyclerviewAll)
    RecyclerView recyclerviewAll;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.refreshall)
    SmartRefreshLayout refreshall;


    /**
     * Backing list shared with the adapter. It is cleared when page 1 arrives and appended for
     * later pages; every removal is followed by setNewData so the adapter redraws.
     */
    List<MyOrderBean.PageBean.DataBean> listorder=new ArrayList<>();
    /**
     * One-based page number. Load-more raises it and onFailure rolls it back when loadingMore is
     * set.
     */
    int page=1;
    boolean loadingMore=false;
    /**
     * Index of the row last clicked. The delete, cancel and receipt callbacks remove this index,
     * so the list must not be reloaded between the click and the reply.
     */
    int thisposition=0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null)
            view = inflater.inflate(R.layout.fragment_order_all, null);
        // A reused view may still be attached to the previous container; adding a view that
        // already has a parent throws, so it is detached first.
        ViewGroup parent = ((ViewGroup) view.getParent());
        if (parent != null) {
            parent.removeView(view);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        // init must run before the first request, because the success callback writes into the
        // adapter it creates.
        init();
        getdata(page);
    }

    private void getdata(int page) {
        // Passes an empty first argument and the page number; the reply arrives in OnSuccess or
        // onFailure.
        presenter.getorderdata("",page);
    }

    @Override
    protected MyOrderPresenter createPresenter() {
        // Kept in a field of its own because every request in this fragment is made through this
        // reference.
        presenter=new MyOrderPresenter(this,mContext);
        return presenter;
    }


    /**
     * 初始化
     */
    private void init() {
        // This API object is used later by onSuccessPayment to hand a prepared payment request to
        // WeChat.
        api = WXAPIFactory.createWXAPI(mContext, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        payDialogFragment=new PayDialogFragment();
        refreshall.setOnRefreshLoadmoreListener(this);
        // A single-span vertical staggered grid, which lays the orders out as a plain list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewAll.setLayoutManager(staggeredGridLayoutManager);
        ((SimpleItemAnimator) recyclerviewAll.getItemAnimator()).setSupportsChangeAnimations(false);
        orderAllAdapter=new OrderAllAdapter(R.layout.itemall,listorder,0);
        recyclerviewAll.setAdapter(orderAllAdapter);

        orderAllAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //订单状态
                int orderstatus = listorder.get(position).getOrderStatus();
                //订单id
                String orderId = listorder.get(position).getId();
                // Saved for goPay, which sends this id in the payment request after the red-packet
                // round trip.
                MyorderAllFragment.this.orderId = orderId;
                //供应商的id
                supplierId = listorder.get(position).getSupplierId();

                // The number of goods in the order; for status 3 it picks the single-item or
                // multi-item logistics screen.
                int size = listorder.get(position).getOrderDetailsList().size();

                thisposition=position;
                payMoeney=listorder.get(position).getPayment();

                switch (view.getId()) {
                    case R.id.layoutAllLookdetailed:
                        OnItemChildClick1(orderstatus, orderId,size);
                        break;
                    case R.id.layoutAllCancelOrder:

                        OnItemChildClick2(orderstatus, orderId);
                        break;
                    case R.id.layoutAllImmediatePayment:
                        OnItemChildClick3(orderstatus, orderId);
                        break;
                }
            }
        });
    }

    /**
     * Handles the details button. Statuses 0, 1, 4, 5 and 6 open order details; status 3 opens
     * logistics; status 2 asks for the supplier's chat profile. For example, status 3 with one
     * item opens LogisticsInformationActivity with number "1" and that item's cover image, while
     * two items open the multi-item screen.
     */
    private void OnItemChildClick1(int orderstatus, String orderId,int size) {
        if (orderstatus == 0 || orderstatus == 1 || orderstatus == 4||orderstatus ==6||orderstatus ==5) {

            Intent intent = new Intent(mContext, OrderDetailsActivity.class);
            intent.putExtra("orderstatus", orderstatus);
            intent.putExtra("orderId", orderId);//订单id
            intent.putExtra("index", 0);
            // Request code 101 is what onActivityResult checks before reloading the list.
            startActivityForResult(intent, 101);

        } else if (orderstatus == 3) {

            if (size==1){
                Intent intent = new Intent(mContext, LogisticsInformationActivity.class);
                intent.putExtra("orderId", orderId);
                //0 不显示数量  1：显示数量
                intent.putExtra("activityType", 1);
                // Guards the get(0) call on the item list.
                if (listorder.get(thisposition).getOrderDetailsList().size()>0){
                    intent.putExtra("number", "1");
                    intent.putExtra("coverImage", listorder.get(thisposition).getOrderDetailsList().get(0).getCoverImage());
                }
                startActivity(intent);
            }else {
                Intent intent = new Intent(mContext, LogisticsInformationMultipleActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("activityType", 2);
                startActivity(intent);
            }
        }else if (orderstatus==2){
            // The profile comes back in onSuccessChat, which opens the chat.
            presenter.getRongyunSupplierInfo(supplierId);
        }
    }

    /**
     * Handles the second button. Statuses 0, 4 and 5 delete after confirmation and status 1
     * cancels after confirmation; statuses 2 and 3 open details, and status 6 opens multi-item
     * logistics.
     */
    private void OnItemChildClick2(int orderstatus, String id) {
        if (orderstatus == 0 || orderstatus == 4||orderstatus == 5) {//删除订单
            AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
            builder1.setMessage("确定删除该订单吗?");
            builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // On success the presenter calls onSuccessDel, which removes the row at
                    // thisposition.
                    presenter.delorder(id);
                }
            });
            builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            AlertDialog alertDialog1 = builder1.create();
            alertDialog1.show();
        } else if (orderstatus==1) { //取消订单
            AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
            builder1.setMessage("确定取消该订单吗?");
            builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancelorder(id);
                }
            });
            builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            AlertDialog alertDialog1 = builder1.create();
            alertDialog1.show();
        }
        else if (orderstatus==2){//待发货
            Log.e("log","待发货");
            Intent intent = new Intent(mContext, OrderDetailsActivity.class);
            intent.putExtra("orderstatus", orderstatus);
            intent.putExtra("orderId", id);
            intent.putExtra("index", 0);
            startActivityForResult(intent, 101);
        }else if (orderstatus==3){//到货点收

            Log.e("log","待收货");

            Intent intent = new Intent(mContext, OrderDetailsActivity.class);
            intent.putExtra("orderstatus", orderstatus);
            intent.putExtra("orderId", id);
            intent.putExtra("index", 0);
            startActivityForResult(intent, 101);
        }
        else if (orderstatus==6){//查看物流
            Intent intent = new Intent(mContext, LogisticsInformationMultipleActivity.class);
            intent.putExtra("orderId", id);
            intent.putExtra("activityType", 2);
            startActivity(intent);
        }
    }

    private void cancelorder(String id) {
        // On success the presenter calls onSuccessCancel, which drops the row at thisposition.
        presenter.cancelorder(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a details screen that returns RESULT_OK triggers a reload, and it restarts from
        // page 1 so the list is replaced rather than appended to.
        if (requestCode==101 && resultCode==Activity.RESULT_OK){
            page=1;
            getdata(page);
        }
    }

    //联系供应商
    String supplierId="";
    /**
     * Handles the third button. Status 0 does nothing; status 1 fetches a red packet, and either
     * red-packet callback then opens payment. Status 2 shows the reminder tip and status 3
     * confirms receipt.
     */
    private void OnItemChildClick3(int orderstatus, String id) {
        if (orderstatus == 0) {

        } else if(orderstatus==1) {//点击马上领取红包，跳转支付界面
            presenter.getRedPacket();
        } else if (orderstatus==2){//提醒发货
            showTip();
        }else if (orderstatus==3){//到货点收
            presenter.confirmReceipt(id);
        }
    }



    /**
     * 提示提醒发货
     */
    private void showTip() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
        builder1.setPositiveButton("知道啦", (dialog, which) -> {
            dialog.dismiss();
        });
        AlertDialog alertDialog = builder1.create();

        TextView textView = new TextView(mContext);
        alertDialog.setMessage("已提醒商家尽快发货，请您耐心等待哦 ~");
        alertDialog.show();
        // The dialog creates its buttons only when shown, so this lookup must come after show().
        Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // The cast relies on the dialog's button bar giving its buttons LinearLayout parameters.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT; //调节高度
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;//调节宽度
        params.gravity = Gravity.CENTER;
        params.setMargins(100, 20, 100, 10);
        button.setLayoutParams(params);
        button.setTextColor(ContextCompat.getColor(mContext, R.color.white));//按钮字体颜色
        button.setTextSize(16);
        button.setTextColor(Color.parseColor("#333333"));

    }

    @Override
    public void OnSuccess(MyOrderBean.PageBean bean) {
        CloseSmartRefreshLayout();
        loadingMore=false;
        if (bean!=null&&bean.getData()!=null){
            if (bean.getData().size()==0){
                if (page==1){
                    layoutNodata.setVisibility(View.VISIBLE);
                    recyclerviewAll.setVisibility(View.GONE);
                }
            }else {
                recyclerviewAll.setVisibility(View.VISIBLE);
                layoutNodata.setVisibility(View.GONE);

                if (page==1)
                    listorder.clear();

                listorder.addAll(bean.getData());
                // The same list object is passed back, so the adapter keeps sharing listorder.
                orderAllAdapter.setNewData(listorder);
            }
        }
    }

    /**
     * Left empty; the interface requires it but this screen does not load single-order details.
     */
    @Override
    public void OnsueecssOrderDetailed(MyOrderDetailedBean.OrderBean bean, long payTime) {

    }

    @Override
    public void onSueecssAfter(AfterSalesdetailsBean.ServicesDetailsBean servicesDetails) {

    }

    /**
     * Removes the clicked row locally instead of reloading, then shows the no-data layout if the
     * list is now empty.
     */
    @Override
    public void onSuccessDel() {
        listorder.remove(thisposition);
        orderAllAdapter.setNewData(listorder);
        if (listorder.size()==0){
            recyclerviewAll.setVisibility(View.GONE);
            layoutNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccessCancel() {
        // Handles a cancelled order the same way as a delete, dropping the row from this list.
        listorder.remove(thisposition);
        orderAllAdapter.setNewData(listorder);
        if (listorder.size()==0){
            recyclerviewAll.setVisibility(View.GONE);
            layoutNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccessChat(ChatBean.UserInfoBean data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getId()) && !TextUtils.isEmpty(data.getName()) && !TextUtils.isEmpty(data.getPortrait())){
                io.rong.imlib.model.UserInfo userInfo = new io.rong.imlib.model.UserInfo(data.getId(), data.getName(), Uri.parse(data.getPortrait()));
                RongIM.getInstance().refreshUserInfoCache(userInfo);
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("targetId", data.getId());//对方id
                intent.putExtra("receivePortrait", data.getPortrait());
                intent.putExtra("receiveName", data.getName());
                startActivity(intent);
            }else {
                ToastUtil.showToast(mContext, "系统异常，请稍后再试");
            }
        } else {
            ToastUtil.showToast(mContext, "客服亲休息了哦...");
        }
    }

    /**
     * Set by each payment reply and passed to PayCompleteActivity by any of the success paths.
     */
    String orderNumber="";
    @Override
    public void onSuccessPayment(CreateOrderBean.PayDataBean bean) {
        if (bean!=null){
            orderNumber=bean.getOutTradeNo();
            String paytype = bean.getPayType();
            if (!TextUtils.isEmpty(paytype)){
                if (paytype.equals("1")){//微信支付
                    // All seven signed fields are required; if one is empty the request is not
                    // sent and a retry toast is shown.
                    if (!TextUtils.isEmpty(bean.getPartnerid()) && !TextUtils.isEmpty(bean.getPrepayid())
                            && !TextUtils.isEmpty(bean.getPackages()) && !TextUtils.isEmpty(bean.getNoncestr())
                            && !TextUtils.isEmpty(bean.getTimestamp()) && !TextUtils.isEmpty(bean.getPaySign())
                            && !TextUtils.isEmpty(bean.getSigntype())){
                        PayReq req = new PayReq();
                        req.appId = "YOUR_WECHAT_APP_ID";
                        req.partnerId = bean.getPartnerid();
                        req.prepayId = bean.getPrepayid();
                        req.packageValue = bean.getPackages();
                        req.nonceStr = bean.getNoncestr();
                        req.timeStamp = bean.getTimestamp();
                        req.sign = bean.getPaySign();
                        req.signType = bean.getSigntype();

                        api.sendReq(req);
                    }else {
                        ToastUtil.showToast(mContext, "支付异常，请重试");
                    }
                }else if (paytype.equals("2")){//支付宝支付
                    if (bean.getAliPayData()!=null){
                        alipay(bean.getAliPayData());
                    }
                }else if (paytype.equals("5")){//红包支付成功
                    Intent intent =new Intent(mContext, PayCompleteActivity.class);
                    intent.putExtra("orderNumber", orderNumber);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onSuccessconfirmReceipt(String message) {
        // Removes the received order from the list first, then shows the server's message in a
        // dialog only if one was returned.
        listorder.remove(thisposition);
        orderAllAdapter.setNewData(listorder);
        if (listorder.size()==0){
            recyclerviewAll.setVisibility(View.GONE);
            layoutNodata.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(message)){
            AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
            builder1.setMessage(message);
            builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            AlertDialog alertDialog1 = builder1.create();
            alertDialog1.show();
        }

    }

    @Override
    public void onSuccessRedPacket(String message) {
        // Success and failure both go on to goPay. On failure redPacket keeps its earlier value,
        // which is null if no fetch has yet succeeded.
        redPacket=message;
        goPay();
    }

    @Override
    public void onFailureRedPacket(String message) {
        goPay();
    }

    /**
     * The pay method preselected in the dialog; it is overwritten with the user's choice, so the
     * next dialog opens on the last method used.
     */
    int paytype=1;
    /**
     * Holds the id of the last clicked row; it is sent as orderId in the payment request.
     */
    String orderId="";

    /**
     * 支付
     */
    private void goPay() {

        // The arguments carry the red packet, amount and caller tag; the listener is replaced on
        // each call, so only the latest dialog's choices reach the presenter.
        if (payDialogFragment!=null){
            Bundle bundle = new Bundle();
            bundle.putString("redPacket",redPacket);
            bundle.putString("payMoeney",payMoeney);
            bundle.putString("activityType", "MyorderAllFragment");
            payDialogFragment.setArguments(bundle);
            payDialogFragment.show(getActivity(), paytype);

            payDialogFragment.setOnDialogListener(new PayDialogFragment.OnDialogListener() {
                @Override
                public void onDialogClick(int type) {
                    paytype = type;
                    // Type 1 checks first that WeChat is installed; any other type sends the same
                    // request map without a check.
                    if (paytype == 1) {
                        if (ShareDialog.isWeixinAvilible(mContext)) {//是否安装微信
                            Map map = new HashMap();
                            map.put("payType",paytype);
                            map.put("orderId",orderId);
                            map.put("clientType",3);
                            presenter.NowPayment(map);
                        } else {
                            ToastUtil.showToast(mContext, "微信客户端未安装");
                        }

                    } else {
                        Map map = new HashMap();
                        map.put("payType",paytype);
                        map.put("orderId",orderId);
                        map.put("clientType",3);
                        presenter.NowPayment(map);
                    }
                }

                @Override
                public void onPayonSuccessListener(int code, String errMsg) {

                    if (code==0){
                        //支付成功
                        if (!TextUtils.isEmpty(errMsg)){
                            // Only a success tagged with the same activityType string this
                            // fragment passed in its arguments opens the completion screen, so
                            // payments started elsewhere are ignored here.
                            if (errMsg.equals("MyorderAllFragment")){
                                try {
                                    if (payDialogFragment !=null){
                                        payDialogFragment.dismiss();
                                    }
                                    Intent intent =new Intent(mContext, PayCompleteActivity.class);
                                    intent.putExtra("orderNumber", orderNumber);
                                    startActivity(intent);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }else {
                        ToastUtil.showToast(mContext,"支付失败");
                    }
                }
            });
        }
    }

    //////////////////////////支付宝支付///////////////////////////////////////////////////
    private static final int SDK_PAY_FLAG = 1;
    /**
     * 进行支付宝支付
     */
    private void alipay(String orderInfo) {
        // The SDK call is synchronous, so it runs on a new thread. Its result map is posted to
        // mHandler so the UI work happens on the handler's thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 调用授权接口，获取授权结果
                Map<String, String> result = new AuthTask(getActivity()).authV2(orderInfo, false);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * A Handler built with no Looper argument binds to the thread that constructs the fragment.
     * handleMessage therefore runs there and can start activities and show toasts.
     */
    @SuppressWarnings("unchecked")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only the exact status "9000" counts as success; any other value, including
                    // null, takes the failure branch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showToast(mContext, "支付成功");
                        Intent intent = new Intent(mContext, PayCompleteActivity.class);
                        intent.putExtra("orderNumber", orderNumber);
                        startActivity(intent);
                        // After the completion screen is opened, the host activity is finished as
                        // well.
                        getActivity().finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.showToast(mContext, "支付失败");
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound view fields. The cached view is kept and bound again on the
        // next onCreateView.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onFailure(String meg) {
        // For example, if load-more asks for page 3 and fails, page drops back to 2, so the next
        // load-more asks for page 3 again. A failed refresh leaves page at 1.
        CloseSmartRefreshLayout();
        if (loadingMore){
            loadingMore=false;
            page--;
        }
        ToastUtil.showToast(mContext,meg);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The flag tells onFailure to undo this increment if the request fails.
        page++;
        loadingMore=true;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the flag so a failure during refresh does not lower the page below 1.
        loadingMore=false;
        page=1;
        getdata(page);
    }

    private void CloseSmartRefreshLayout() {
        // Both indicators are stopped because the fragment does not record whether a refresh or a
        // load-more is in progress.
        refreshall.finishLoadmore(true);
        refreshall.finishRefresh(true);
    }
}
