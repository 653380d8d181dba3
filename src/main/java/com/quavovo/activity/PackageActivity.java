/*
 * Shows a paged list of package goods and lets the user buy a membership level through WeChat Pay
 * or Alipay. The presenter does the requests: getPackageList and getBagList answer in
 * onPackageSuccess and onBagListSuccess, which fill listData and bagList. A purchase runs from the
 * level dialog to goPay (the payment-type sheet), then createorder, then onSuccessCreateOrderBean,
 * which starts the chosen payment SDK. The order number kept in orderId is later handed to
 * PayCompleteActivity by either the Alipay handler or the pay dialog's success callback. page is
 * shared by the load-more, failure and success handlers, and is rolled back when a page fails or
 * comes back empty.
 */
package com.quavovo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quavovo.R;
import com.quavovo.adapter.PackageAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.BagBean;
import com.quavovo.entity.BagOrderBean;
import com.quavovo.entity.PackageBean;
import com.quavovo.nethttp.mvpinterface.PackageInterface;
import com.quavovo.nethttp.mvppresenter.PackagePresenter;
import com.quavovo.sku.GoodsDetailsActivity;
import com.quavovo.utils.PayResult;
import com.quavovo.view.PayDialogFragment;
import com.quavovo.view.ShareDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackageActivity extends BaseMvpActivity<PackagePresenter> implements OnRefreshLoadmoreListener, PackageInterface {

    @BindView(R.id.recyclerviewbuy)
    RecyclerView recyclerviewbuy;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    PackageAdapter packageAdapter;
    /**
     * One-based number of the last requested page; it is incremented before each load-more
     * request.
     */
    int page = 1;
    private List<PackageBean.DataBeanX.DataBean> listData = new ArrayList<>();
    /**
     * Membership levels in server order. The dialog uses only the first three entries, by index 0,
     * 1 and 2.
     */
    private List<BagBean.DataBean> bagList = new ArrayList<>();

    /**
     * Same instance that createPresenter returns; kept so the callbacks here can issue requests.
     */
    PackagePresenter presenter;
    IWXAPI api;
    PayDialogFragment payDialogFragment;
    private String orderId;
    /**
     * Payment type last chosen in the pay dialog and sent as payType. A value of 1 triggers the
     * WeChat install check, and any other value goes straight to order creation. It persists
     * across dialogs and is passed back when the dialog is shown again.
     */
    int paytype = 1;
    /**
     * Message code marking Alipay results posted from the worker thread in alipay. mHandler
     * ignores any other code.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created on the thread that builds the activity, so the Alipay result produced on a worker
     * thread is handled on that thread, where starting activities and showing toasts is allowed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Opens the completion screen with orderId, which onSuccessCreateOrderBean
                        // set before the payment started.
                        Intent intent = new Intent(mContext, PayCompleteActivity.class);
                        intent.putExtra("orderNumber", orderId);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(PackageActivity.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_package);
        // Binding must come before init, which uses smartRefresh and recyclerviewbuy.
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        payDialogFragment = new PayDialogFragment();
        // The WeChat API object is registered once here and reused by onSuccessCreateOrderBean to
        // send the payment request.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Both requests are asynchronous. Until onBagListSuccess fills bagList, the level dialog
        // keeps its layout's labels and its confirm button does nothing.
        presenter.getPackageList(page);
        presenter.getBagList();
        init();
    }

    @Override
    protected PackagePresenter createPresenter() {
        presenter = new PackagePresenter(this, this);
        return presenter;
    }


    private void init() {
        smartRefresh.setOnRefreshLoadmoreListener(this);
        // Pull-to-refresh is off, so the list grows only through load-more, and onRefresh has
        // nothing to do.
        smartRefresh.setEnableRefresh(false);

        recyclerviewbuy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerviewbuy.getItemAnimator();
        // Turning off change animations stops items from cross-fading when setNewData refreshes
        // them.
        animator.setSupportsChangeAnimations(false);
        // The adapter is given listData itself, so onPackageSuccess edits that same list and then
        // passes it back through setNewData.
        packageAdapter = new PackageAdapter(R.layout.itempackage,listData);
        recyclerviewbuy.setAdapter(packageAdapter);

        packageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes listData directly, which matches because the adapter shows that
                // same list.
                String goodsId=listData.get(position).getId();
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("goodsSource", "2");
                intent.putExtra("packageflag","true");
                startActivity(intent);
            }
        });
    }


    @OnClick({R.id.imgBack, R.id.imgbutton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgbutton:
                showUpdateDialog();
                break;
        }
    }

    /**
     * Holds the most recently created level dialog; a new one is built on every tap of imgbutton.
     */
    Dialog dialogUpgeade;
    /**
     * 升级等级选择 dialog
     */
    private void showUpdateDialog() {
        // The three text views act as one single-choice group. The chosen view is disabled and
        // coloured colorPrimaryDark, while the other two are enabled and coloured color_package.
        View layout = getLayoutInflater().inflate(R.layout.dialogpackage, null);
         TextView tv_package_zongjingxiao=layout.findViewById(R.id.tv_package_zongjingxiao);
         TextView tv_package_dongshi=layout.findViewById(R.id.tv_package_dongshi);
         TextView tv_package_zongcai=layout.findViewById(R.id.tv_package_zongcai);

        Button btnupgradeCancled = (Button) layout.findViewById(R.id.btnupgradeCancel);
        Button btnupgradeDetermined = (Button)layout.findViewById(R.id.btnupgradeDetermine);
        dialogUpgeade = new Dialog(mContext, R.style.style_appversion);
        dialogUpgeade.setContentView(layout);
        dialogUpgeade.setCanceledOnTouchOutside(true);
        // Labels are filled only when at least three levels are loaded; with fewer, the layout's
        // own text stays.
        if (bagList.size()>2){
            tv_package_zongjingxiao.setText(bagList.get(0).getLevelName());
            tv_package_dongshi.setText(bagList.get(1).getLevelName());
            tv_package_zongcai.setText(bagList.get(2).getLevelName());
        }
        Window mWindow = dialogUpgeade.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // The dialog is 76% of the screen width, truncated. For example, a 1080-pixel display
        // gives (int) 820.8 = 820.
        lp.width = (int) (display.getWidth() * 0.76);
        mWindow.setAttributes(lp);
        dialogUpgeade.show();

        tv_package_zongjingxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_package_zongjingxiao.setEnabled(false);
                tv_package_dongshi.setEnabled(true);
                tv_package_zongcai.setEnabled(true);
                tv_package_zongjingxiao.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                tv_package_dongshi.setTextColor(getResources().getColor(R.color.color_package));
                tv_package_zongcai.setTextColor(getResources().getColor(R.color.color_package));
            }
        });
        tv_package_dongshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_package_dongshi.setEnabled(false);
                tv_package_zongjingxiao.setEnabled(true);
                tv_package_zongcai.setEnabled(true);
                tv_package_dongshi.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                tv_package_zongcai.setTextColor(getResources().getColor(R.color.color_package));
                tv_package_zongjingxiao.setTextColor(getResources().getColor(R.color.color_package));
            }
        });
        tv_package_zongcai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_package_zongcai.setEnabled(false);
                tv_package_zongjingxiao.setEnabled(true);
                tv_package_dongshi.setEnabled(true);
                tv_package_zongcai.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                tv_package_dongshi.setTextColor(getResources().getColor(R.color.color_package));
                tv_package_zongjingxiao.setTextColor(getResources().getColor(R.color.color_package));
            }
        });

        btnupgradeCancled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogUpgeade != null) {
                    dialogUpgeade.dismiss();
                }
            }
        });

        btnupgradeDetermined.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Confirm reads the choice from the enabled state in the order 0, 1, 2, and the
               // first disabled view wins. If nothing was tapped, all three are enabled and the
               // else branch picks level 2. With fewer than three levels, confirm does nothing.
               if (bagList.size()<=2){
                   return;
               }
               if (!tv_package_zongjingxiao.isEnabled()){
                   goPay(bagList.get(0).getId(),bagList.get(0).getBagPrice());
               }else if (!tv_package_dongshi.isEnabled()){
                   goPay(bagList.get(1).getId(),bagList.get(1).getBagPrice());
               }else {
                   goPay(bagList.get(2).getId(),bagList.get(2).getBagPrice());
               }
            }
        });

    }

    /**
     * Reuses one payDialogFragment, replacing its arguments and listener on each call and opening
     * it with the last paytype selected. The fragment reads these bundle keys exactly as spelled
     * here.
     */
    private void goPay(String levelId, String payMoney) {
        if (payDialogFragment!=null){
            Bundle bundle=new Bundle();
            bundle.putString("redPacket","0");
            bundle.putString("payMoeney",payMoney);
            bundle.putString("activityType","PackageActivity");
            payDialogFragment.setArguments(bundle);
            payDialogFragment.show(this,paytype);
            payDialogFragment.setOnDialogListener(new PayDialogFragment.OnDialogListener() {
                @Override
                public void onDialogClick(int type) {
                    // Storing the choice makes createorder send it and makes the next dialog open
                    // with it.
                    paytype = type;
                    if (paytype==1){
                        // WeChat is tried only when its client is installed. Otherwise a toast
                        // reports it missing and no order is created.
                        if (ShareDialog.isWeixinAvilible(PackageActivity.this)) {
                            createorder(levelId);
                        } else {
                            ToastUtil.showToast(PackageActivity.this,"微信客户端未安装");
                        }
                    }else {
                        createorder(levelId);
                    }
                }

                @Override
                public void onPayonSuccessListener(int code, String activityType) {
                    // With code 0 and activityType "PackageActivity", this closes the dialog,
                    // opens the completion screen with orderId and ends this activity. Code 0 with
                    // any other activityType does nothing, and a non-zero code shows a
                    // payment-failed toast.
                    if (code ==0){
                        if (!TextUtils.isEmpty(activityType) && activityType.equals("PackageActivity")){
                            try {
                                if (payDialogFragment!=null && payDialogFragment.isAdded() ){
                                    payDialogFragment.dismiss();
                                }
                                Intent intent = new Intent(mContext, PayCompleteActivity.class);
                                intent.putExtra("orderNumber", orderId);
                                startActivity(intent);
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }else {
                        ToastUtil.showToast(PackageActivity.this, "支付失败");
                    }
                }

            });
        }
    }

    private void createorder(String levelId) {
        // Raw map of strings sent to the presenter: payType from paytype, clientType fixed at "3",
        // and the chosen levelId. The reply arrives in onSuccessCreateOrderBean.
        Map param = new HashMap();
        param.put("payType", paytype + "");
        param.put("clientType", "3");
        param.put("levelId", levelId);
        presenter.creataJfOrder(param);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Incremented before the request. onFailure or an empty onPackageSuccess rolls it back: if
        // page 3 comes back empty, page returns to 2, so the next load-more asks for 3 again.
        page++;
        presenter.getPackageList(page);
    }

    @Override
    public void onFailure(String msg) {
        // A failed load-more gives back its page number, so the next load-more asks for it again.
        if (smartRefresh.isLoading() && page > 1) {
            page--;
        }
        smartRefresh.finishLoadmore(true);
        ToastUtil.showToast(mContext, msg);
    }

    @Override
    public void onPackageSuccess(PackageBean bean) {
        // The loading state is ended first so that every return path below stops the load-more
        // spinner.
        smartRefresh.finishLoadmore(true);
        if (bean == null || bean.getData()==null) {
            return;
        }
        // An empty page means there is no more data, so page is wound back to name the last page
        // that had items.
        if ((bean.getData().getData()).size() == 0) {
            if (page > 1) {
                page--;
            }
            return;
        }
        // Page 1 replaces the list contents; later pages append to them.
        if (page == 1) {
            listData.clear();
        }
        listData.addAll(bean.getData().getData());
        packageAdapter.setNewData(listData);
    }

    @Override
    public void onBagListSuccess(BagBean bean) {
        // The list is replaced rather than appended, so a repeated request leaves only the latest
        // levels, whose order decides the dialog's indexes.
        bagList.clear();
        bagList.addAll(bean.getData());
    }

    @Override
    public void onSuccessCreateOrderBean(BagOrderBean bean) {
        BagOrderBean.DataBean dataBean = bean.getData();
        if (dataBean != null) {
            // orderId is set before the payment type is checked, so it holds this order's number
            // even when no payment starts.
            orderId = dataBean.getOutTradeNo();
            String paytypes = dataBean.getPayType();
            if (!TextUtils.isEmpty(paytypes)) {
                if (paytypes.equals("1")) { //微信支付
                    {
                        // All seven WeChat fields must be non-empty. Otherwise a retry toast is
                        // shown and nothing is sent.
                        if (!TextUtils.isEmpty(dataBean.getPartnerid()) &&
                                !TextUtils.isEmpty(dataBean.getPrepayid()) &&
                                !TextUtils.isEmpty(dataBean.getPackages()) &&
                                !TextUtils.isEmpty(dataBean.getNoncestr()) &&
                                !TextUtils.isEmpty(dataBean.getTimestamp()) &&
                                !TextUtils.isEmpty(dataBean.getPaySign()) &&
                                !TextUtils.isEmpty(dataBean.getSigntype())) {
                            PayReq request = new PayReq();
                            request.appId = "YOUR_WECHAT_APP_ID";
                            request.partnerId = dataBean.getPartnerid(); // 微信支付商户号
                            request.prepayId = dataBean.getPrepayid(); // 预支付码
                            request.packageValue = dataBean.getPackages();
                            request.nonceStr = dataBean.getNoncestr(); // 随机字符串
                            request.timeStamp = dataBean.getTimestamp(); // 时间戳
                            request.sign = dataBean.getPaySign();
                            request.signType = dataBean.getSigntype();
                            api.sendReq(request);
                        } else {
                            ToastUtil.showToast(this, "支付异常，请重试");
                        }
                    }
                } else if (paytypes.equals("2")) {
                    if (dataBean.getAliPayData() != null) {
                        alipay(dataBean.getAliPayData());
                    } else {
                        ToastUtil.showToast(this, "支付异常，请重试");
                    }
                }
            }
        }
    }


    private void alipay(String orderInfo) {
        // 在子线程中调用支付宝接口，结果通过 mHandler 回到主线程
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                Map<String, String> result;
                AuthTask authTask = new AuthTask(PackageActivity.this);
                // The call runs on this worker thread, and its result map becomes msg.obj for
                // mHandler.
                result = authTask.authV2(orderInfo, false);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }
}
