/*
 * Shows a paged, pull-to-refresh list of the orders the presenter returns for category "1", and
 * lets the user cancel an order, open its details or pay for it. Payment runs as a chain of steps.
 * The pay button asks the presenter for a red packet, and either red-packet callback opens
 * PayDialogFragment. The chosen pay type then goes to presenter.NowPayment, and onSuccessPayment
 * launches WeChat, Alipay or PayCompleteActivity according to the type it receives back. The click
 * handler stores orderId, payMoeney and thisposition in fields so that these later callbacks act
 * on the clicked order. The Alipay call runs on a separate thread and reports back through
 * mHandler.
 */
package com.quavovo.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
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
import com.quavovo.utils.RxBus;
import com.quavovo.view.PayDialogFragment;
import com.quavovo.view.ShareDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单的代付款Fragment
 */
public class MyOrderPendingPaymentFragment extends BaseMvpFragment<MyOrderPresenter> implements MyOrderInterface, OnRefreshLoadmoreListener {

    /**
     * Filled by ButterKnife.bind in onCreateView and nulled by unbind in onDestroyView.
     */
    @BindView(R.id.recyclerview_pendingpayment)
    RecyclerView recyclerviewPendingpayment;
    /**
     * Root view kept across onCreateView calls and reattached instead of being inflated again.
     */
    View view;
    Unbinder unbinder;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.refreshdfk)
    SmartRefreshLayout refreshdfk;
    OrderAllAdapter orderAllAdapter;
    int page = 1;
    MyOrderPresenter presenter;
    List<MyOrderBean.PageBean.DataBean> listorder = new ArrayList<>();
    int thisposition;
    /**
     * Message code that tags Alipay results on their way from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Last chosen pay type. It is passed to the dialog each time it is shown and overwritten by
     * every choice.
     */
    int paytype = 1;
    /**
     * Order id of the last clicked row, used when building the payment request.
     */
    String orderId = "";
    String payMoeney;
    IWXAPI api;
    PayDialogFragment payDialogFragment;
    /**
     * Set only by a successful red-packet lookup. After a failed lookup, the previous value, or
     * null, is passed on to the dialog.
     */
    String redPacket;
    /**
     * Trade number from the last payment response, forwarded to PayCompleteActivity on every
     * success path.
     */
    String orderNumber = "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_order_pendingpayment, null);
        }
        /**
         * 缓存的rootView需要判断是否已经被加过parent
         * 如果有parent需要从parent所删除
         * 需要先判断
         */
        ViewGroup parent = (ViewGroup) view.getParent();
        // A view still attached to its old container would make the framework throw when it is
        // added again, so it is detached first.
        if (parent != null) {
            parent.removeView(view);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        init();
        // The first page loads once, when the view is initialised. After that, only refresh,
        // load-more and a returning details screen reload the list.
        getdata(page);
    }

    private void getdata(int page) {
        presenter.getorderdata("1", page);
    }

    @Override
    protected MyOrderPresenter createPresenter() {
        presenter = new MyOrderPresenter(this, mContext);
        return presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().removeStickyEvent(Integer.class);
    }

    private void init() {
        // The WeChat API object created here is the one onSuccessPayment later uses to send the
        // pay request.
        api = WXAPIFactory.createWXAPI(mContext, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // A single dialog instance is reused; goPay gives it fresh arguments and a new listener
        // for each payment.
        payDialogFragment = new PayDialogFragment();

        refreshdfk.setOnRefreshLoadmoreListener(this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewPendingpayment.setLayoutManager(layoutManager);
        //解决刷新闪动问题
        ((SimpleItemAnimator) recyclerviewPendingpayment.getItemAnimator()).setSupportsChangeAnimations(false);
        orderAllAdapter = new OrderAllAdapter(R.layout.itemall, listorder, 1);
        recyclerviewPendingpayment.setAdapter(orderAllAdapter);
        orderAllAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                int orderStatus = listorder.get(position).getOrderStatus();//当前点击的订单状态
                final String id = listorder.get(position).getId();//当前点击的订单的orderId
                // Kept in fields because the payment and cancel callbacks run later and no longer
                // have this position.
                orderId = listorder.get(position).getId();//当前点击的订单的orderId
                payMoeney = listorder.get(position).getPayment();//当前点击的订单的花费
                thisposition = position;
                switch (view.getId()) {
                    case R.id.layoutAllCancelOrder://取消订单
                        AlertDialog dialog = new AlertDialog.Builder(mContext).setMessage("确定取消该订单吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cancelorder(id);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                        dialog.show();
                        break;
                    case R.id.layoutAllImmediatePayment://立即支付
                        // Payment starts with a red-packet lookup, and both of its callbacks
                        // continue into goPay.
                        presenter.getRedPacket();//获取红包
                        break;
                    case R.id.layoutAllLookdetailed://查看详情
                        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                        intent.putExtra("orderstatus", orderStatus);
                        intent.putExtra("orderId", id);
                        intent.putExtra("index",1);
                        // Request code 1 matches the check in onActivityResult, so a RESULT_OK
                        // return reloads the list from page 1.
                        startActivityForResult(intent, 1);
                        break;
                }
            }
        });
    }

    /**
     * 取消订单
     *
     * @param id
     */
    private void cancelorder(String id) {
        presenter.cancelorder(id);
    }

    /**
     * 数据请求成功
     *
     * @param pageBean
     */
    @Override
    public void OnSuccess(MyOrderBean.PageBean pageBean) {
        if (pageBean != null && pageBean.getData() != null) {
            if (pageBean.getData().size() == 0) {
                if (page == 1) {
                    recyclerviewPendingpayment.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    // Example: load-more asked for page 3 and got nothing, so page goes back to 2
                    // and the next pull asks for page 3 again.
                    page--;
                }
            } else {
                recyclerviewPendingpayment.setVisibility(View.VISIBLE);
                layoutNodata.setVisibility(View.GONE);
                if (page == 1) {
                    listorder.clear();
                }
                listorder.addAll(pageBean.getData());
                orderAllAdapter.setNewData(listorder);
            }
        }
        // Runs after the list update. A null response skips straight here, so the spinners always
        // stop.
        CloseSmartRefreshLayout();
    }

    /**
     * 获取红包成功
     *
     * @param string
     */
    @Override
    public void onSuccessRedPacket(String string) {
        // Stored for goPay, which hands it to the pay dialog.
        this.redPacket = string;
        goPay();
    }

    /**
     * 获取红包失败
     *
     * @param string
     */
    @Override
    public void onFailureRedPacket(String string) {
        goPay();
    }

    /**
     * 跳转到支付界面
     */
    private void goPay() {
        if (payDialogFragment != null) {
            Bundle bundle = new Bundle();
            bundle.putString("redPacket", redPacket);
            bundle.putString("payMoeney", payMoeney);
            bundle.putString("activityType", "MyOrderPendingPaymentFragment");
            payDialogFragment.setArguments(bundle);
            // The previous pay choice is passed in together with the arguments set just above.
            payDialogFragment.show(getActivity(), paytype);
            // The listener is replaced on every call, so only the handlers for the current order
            // are active.
            payDialogFragment.setOnDialogListener(new PayDialogFragment.OnDialogListener() {
                @Override
                public void onDialogClick(int paytypes) {
                    paytype = paytypes;
                    // Pay type 1 is sent only when the WeChat app is found installed; every other
                    // type is sent without that check.
                    if (paytype == 1) {
                        if (ShareDialog.isWeixinAvilible(mContext)) {
                            Map map = new HashMap<>();
                            map.put("payType", paytype);
                            map.put("orderId", orderId);
                            map.put("clientType", 3);
                            presenter.NowPayment(map);
                        } else {
                            ToastUtil.showToast(mContext, "微信客户端未安装");
                        }
                    } else {
                        Map map = new HashMap<>();
                        map.put("payType", paytype);
                        map.put("orderId", orderId);
                        map.put("clientType", 3);
                        presenter.NowPayment(map);
                    }
                }

                @Override
                public void onPayonSuccessListener(int code, String activityType) {
                    // Code 0 counts as success. Results tagged with another activityType are
                    // ignored, so only this fragment's payment opens the completion screen.
                    if (code == 0) {//支付成功
                        if (!TextUtils.isEmpty(activityType) && activityType.equals("MyOrderPendingPaymentFragment")) {
                            try {
                                if (payDialogFragment != null) {
                                    payDialogFragment.dismiss();
                                }
                                Intent intent = new Intent(mContext, PayCompleteActivity.class);
                                intent.putExtra("orderNumber", orderNumber);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        //支付失败
                        ToastUtil.showToast(mContext, "支付失败");
                    }
                }
            });
        }
    }

    /**
     * 页面返回的时候
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            page = 1;
            getdata(page);
        }
    }

    /**
     * 取消成功
     */
    @Override
    public void onSuccessCancel() {
        // Removes the row recorded at the click. For example, cancelling the only order empties
        // the list and shows the empty state.
        listorder.remove(thisposition);
        orderAllAdapter.setNewData(listorder);
        if (listorder.size() == 0) {
            recyclerviewPendingpayment.setVisibility(View.GONE);
            layoutNodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取支付信息成功
     *
     * @param payDataBean
     */
    @Override
    public void onSuccessPayment(CreateOrderBean.PayDataBean payDataBean) {
        if (payDataBean != null) {
            // Saved before branching, so every path to PayCompleteActivity carries this number.
            orderNumber = payDataBean.getOutTradeNo();
            String paytype = payDataBean.getPayType();//支付的方式（1 = 微信，2= 支付宝）
            if (!TextUtils.isEmpty(paytype)) {
                // Type "1" goes to WeChat only when all seven fields are non-empty; otherwise a
                // retry toast is shown.
                if (paytype.equals("1")) {
                    //微信支付
                    if (!TextUtils.isEmpty(payDataBean.getPartnerid()) &&
                            !TextUtils.isEmpty(payDataBean.getPrepayid()) &&
                            !TextUtils.isEmpty(payDataBean.getPackages()) &&
                            !TextUtils.isEmpty(payDataBean.getNoncestr()) &&
                            !TextUtils.isEmpty(payDataBean.getTimestamp()) &&
                            !TextUtils.isEmpty(payDataBean.getPaySign()) &&
                            !TextUtils.isEmpty(payDataBean.getSigntype())
                    ) {
                        PayReq request = new PayReq();
                        request.appId = "YOUR_WECHAT_APP_ID";
                        request.partnerId = payDataBean.getPartnerid();
                        request.prepayId = payDataBean.getPrepayid();
                        request.packageValue = payDataBean.getPackages();
                        request.nonceStr = payDataBean.getNoncestr();
                        request.timeStamp = payDataBean.getTimestamp();
                        request.sign = payDataBean.getPaySign();
                        request.signType = payDataBean.getSigntype();
                        api.sendReq(request);

                    } else {
                        ToastUtil.showToast(mContext, "支付异常，请重试");
                    }

                } else if (paytype.equals("2")) {
                    // Type "2" needs the Alipay order string; without it only the retry toast
                    // appears.
                    if (payDataBean.getAliPayData() != null) {
                        alipay(payDataBean.getAliPayData());
                    } else {
                        ToastUtil.showToast(mContext, "支付异常，请重试");
                    }
                } else if (paytype.equals("5")) {
                    Intent intent = new Intent(mContext, PayCompleteActivity.class);
                    intent.putExtra("orderNumber", orderNumber);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * 支付宝支付跳转
     *
     * @param aliPayData
     */
    private void alipay(String aliPayData) {

        final String orderInfo = aliPayData;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The SDK call runs on its own thread. Its result map is posted to mHandler so
                // that toasts and navigation run on the thread that created the handler.
                AuthTask alipay = new AuthTask(getActivity());
                Map<String, String> result = alipay.authV2(orderInfo, true);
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
     * Receives messages from the Alipay worker thread and acts only on SDK_PAY_FLAG.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    // 判断resultStatus 为9000则代表支付成功
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast(mContext, "支付成功");
                        Intent intent = new Intent(mContext, PayCompleteActivity.class);
                        intent.putExtra("orderNumber", orderNumber);
                        startActivity(intent);

                    } else {
                        // Any other status, including a missing one, is reported as a failure.
                        ToastUtil.showToast(mContext, "支付失败");

                    }
                    break;
                default:
                    break;
            }
        };
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 获取数据失败
     *
     * @param msg
     */
    @Override
    public void onFailure(String msg) {
        ToastUtil.showToast(mContext, msg);
        // refreshdfk.isLoading() tells whether the failed request was a load-more. Only then is
        // the page increment undone, and page never drops below 1.
        if (page > 1 && refreshdfk.isLoading()) {
            page--;
        }
        CloseSmartRefreshLayout();
    }

    /**
     * 上拉加载
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Page is advanced before the request; an empty result or a failed load-more rolls it
        // back.
        page++;
        getdata(page);
    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getdata(page);
    }

    /**
     * Both spinners are finished because the callers do not record which gesture started the
     * request.
     */
    private void CloseSmartRefreshLayout() {
        refreshdfk.finishLoadmore(true);
        refreshdfk.finishRefresh(true);
    }

    /**
     * The remaining interface callbacks are left empty and have no effect here.
     */
    @Override
    public void onSuccessChat(ChatBean.UserInfoBean userInfoBean) {

    }

    /**
     * 获取订单详情接口成功回调
     *
     * @param orderBean
     * @param status
     */
    @Override
    public void OnsueecssOrderDetailed(MyOrderDetailedBean.OrderBean orderBean, long status) {

    }

    /**
     * 删除成功的回调
     */
    @Override
    public void onSuccessDel() {

    }

    /**
     * 申请售后的回调
     *
     * @param servicesDetailsBean
     */
    @Override
    public void onSueecssAfter(AfterSalesdetailsBean.ServicesDetailsBean servicesDetailsBean) {

    }

    /**
     * 确认收货
     *
     * @param string
     */
    @Override
    public void onSuccessconfirmReceipt(String string) {

    }

}
