/*
 * Runs a checkout screen for one points-priced item passed in as a serialized bean. The screen
 * shows the item, gets a receiver address, quotes freight, then creates and pays an order. The
 * presenter's default address arrives in onSuccess, and an address picked on the address screen
 * arrives in onActivityResult. Both turn the province, city and district codes into names through
 * the shared city list and then request freight, whose reply in OnSuccessFreightList sets payPrice
 * and enables or greys the confirm button. Confirming opens PayDialogFragment, whose choice calls
 * createorder, and onSuccessCreate passes the returned pay data to the WeChat SDK or to an Alipay
 * call on a worker thread that reports back through mHandler. A balance success, an Alipay status
 * of 9000 or a null pay payload shows the dialog built in showdialog, while a reported failure
 * cancels the order held in orderId.
 */
package com.quavovo.activity;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quavovo.MyApplication;
import com.quavovo.R;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.CreateOrderBean;
import com.quavovo.entity.DefaultaddressBean;
import com.quavovo.entity.FreightBean;
import com.quavovo.entity.JFGoodsSettlementBean;
import com.quavovo.nethttp.mvpinterface.IntegralSubmitInterface;
import com.quavovo.nethttp.mvppresenter.IntegralSubmitPresenter;
import com.quavovo.utils.PayResult;
import com.quavovo.view.NiceImageViewLV;
import com.quavovo.view.PayDialogFragment;
import com.quavovo.view.ShareDialog;
import com.quavovo.view.addressAdministration.AddressBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品结算
 */

public class IntegralSubmitActivity extends BaseMvpActivity<IntegralSubmitPresenter> implements IntegralSubmitInterface {


    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.layoutTitle)
    RelativeLayout layoutTitle;
    @BindView(R.id.layoutAddress)
    LinearLayout layoutAddress;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.layouthaveaddreaa)
    LinearLayout layouthaveaddreaa;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvselectaddress)
    TextView tvselectaddress;
    @BindView(R.id.imgCoverImage)
    NiceImageViewLV imgCoverImage;
    @BindView(R.id.imgIcon)
    ImageView imgIcon;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.itemShopSpecifications)
    TextView itemShopSpecifications;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvExpress)
    TextView tvExpress;
    @BindView(R.id.tvPriceTotal)
    TextView tvPriceTotal;
    @BindView(R.id.layoutbuttom)
    RelativeLayout layoutbuttom;
    @BindView(R.id.layoutDeterminee)
    LinearLayout layoutDeterminee;
    @BindView(R.id.tvInvalid)
    TextView tvInvalid;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvDay)
    TextView tvDay;


    /**
     * Item being settled, read from the "bean" intent extra; init, getFreighttemplate,
     * OnSuccessFreightList and createorder all dereference it, and only init checks it for null.
     */
    JFGoodsSettlementBean bean;
    IntegralSubmitPresenter presenter;
    PayDialogFragment payDialogFragment;
    /**
     * Cash part of the total as a string: it starts as the item price and is replaced by price
     * plus freight once a freight quote arrives; goPay hands it to the pay dialog as "payMoeney".
     */
    String payPrice;

    /**
     * Provinces, each with nested cities and areas; init replaces this empty list with the
     * application's list, which the code-to-name lookups walk.
     */
    List<AddressBean> listcitydata = new ArrayList<AddressBean>();

    /**
     * Selected payment method (0 balance, 1 WeChat, 2 Alipay per the comments below); it starts at
     * 1 and is overwritten by the pay dialog's click.
     */
    int paytype = 1;

    /**
     * Receiver codes and contact fields, filled by onSuccess or onActivityResult and sent
     * unchanged by createorder; province, city and district instead hold the names looked up from
     * the codes.
     */
    String provincecode = null;
    String citycode = null;
    String districtcode = null;
    String detail = null;
    String province = null;
    String city = null;
    String district = null;
    String phone = null;
    String receiverName = null;

    /**
     * Error code of the first freight entry; 400004 disables checkout.
     */
    int errCode = 0;

    /**
     * Set from the created order's pay data, so that a failed Alipay or balance payment can cancel
     * that order.
     */
    String orderId = null;

    IWXAPI api;

    /**
     * Non-cancelable success dialog built once in showdialog; its button returns to MainActivity.
     */
    Dialog dialog;

    Button btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_submit);
        ButterKnife.bind(this);

        // Read before init, because init fills the item views from it.
        bean = (JFGoodsSettlementBean) getIntent().getSerializableExtra("bean");
        init();
        // Building the dialog here means it exists before any payment callback tries to show it.
        showdialog();
        // The address fetch starts last, after init has loaded the listcitydata that onSuccess
        // searches.
        getaddressdefault();
    }

    @Override
    protected IntegralSubmitPresenter createPresenter() {
        // Also kept in a field so the private helpers can call the presenter directly.
        presenter = new IntegralSubmitPresenter(this, this);
        return presenter;
    }

    private void init() {
        titleName.setText("商品结算");
        // Plain reference assignment, so this screen reads the application's own list object.
        listcitydata = MyApplication.getApp().listcitydata;

        payDialogFragment = new PayDialogFragment();

        // Registers with the WeChat SDK so that api.sendReq in onSuccessCreate can launch payment.
        api = WXAPIFactory.createWXAPI(IntegralSubmitActivity.this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Without a bean the item views stay blank and payPrice stays null.
        if (bean != null) {
            // Null placeholder, fallback and error drawables mean nothing is drawn while the cover
            // loads or if loading fails.
            RequestOptions options = RequestOptions.placeholderOf(null)
                    .fallback(null)
                    .error(null);
            Glide.with(mContext).load(bean.getCoverImage()).apply(options).into(imgCoverImage);
            tvGoodsName.setText(bean.getGoodsName());
            itemShopSpecifications.setText(bean.getSpecification());
            tvNum.setText(bean.getNum() + "");
            payPrice = bean.getPrice();
            // An empty cash price shows points alone, e.g. a trade price of 500 gives "500积分";
            // otherwise both parts are shown, such as "500积分 + ¥9.9".
            if (!TextUtils.isEmpty(payPrice)) {
                tvPrice.setText(bean.getTradePrice() + "积分 + ¥" + payPrice);
                tvPriceTotal.setText(bean.getTradePrice() + "积分 + ¥" + payPrice);
            } else {
                tvPrice.setText(bean.getTradePrice() + "积分");
                tvPriceTotal.setText(bean.getTradePrice() + "积分");
            }
        }
    }

    private void getaddressdefault() {
        // The result arrives asynchronously in onSuccess.
        presenter.getdata();
    }

    //    取消积分订单
    private void CancelJfOrder(String orderId) {
        presenter.CancelJfOrder(orderId);
    }

    @Override
    public void onSuccess(DefaultaddressBean.AddressBean bean) {
        // A null address means none is set, so the select-address prompt replaces the address
        // block and no freight is requested.
        if (bean != null) {
            layouthaveaddreaa.setVisibility(View.VISIBLE);
            tvselectaddress.setVisibility(View.GONE);
            tvName.setText(bean.getReceiverName());
            tvPhone.setText(bean.getPhone());
            provincecode = bean.getProvince();
            citycode = bean.getCity();
            districtcode = bean.getDistrict();
            detail = bean.getDetail();
            phone = bean.getPhone();
            receiverName = bean.getReceiverName();

            // Labeled loop: a matching district code exits all three levels at once. Province and
            // city names are set as soon as their codes match, even when deeper codes don't, and
            // when no code matches the names from earlier lookups stay.
            search:
            for (int i = 0; i < listcitydata.size(); i++) {
                if (listcitydata.get(i).getCode().equals(provincecode)) {
                    province = listcitydata.get(i).getName();
                    for (int j = 0; j < listcitydata.get(i).getCity().size(); j++) {
                        if (listcitydata.get(i).getCity().get(j).getCode().equals(citycode)) {
                            city = listcitydata.get(i).getCity().get(j).getName();
                            for (int k = 0; k < listcitydata.get(i).getCity().get(j).getArea().size(); k++) {
                                if (listcitydata.get(i).getCity().get(j).getArea().get(k).getCode().equals(districtcode)) {
                                    district = listcitydata.get(i).getCity().get(j).getArea().get(k).getName();
                                    break search;
                                }
                            }
                        }
                    }
                }
            }
            // Names and detail are joined with no separators.
            tvAddress.setText(province + city + district + detail);

            //            获取快递费用
            getFreighttemplate(citycode);

        } else {
            layouthaveaddreaa.setVisibility(View.GONE);
            tvselectaddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void OnSuccessFreightList(List<FreightBean> list) {
        // A null or empty list leaves the price, the button and the tips as they were.
        if (list != null && list.size() > 0) {
            errCode = list.get(0).errCode;
//          当code为400004时不可点击去支付
            if (errCode == 400004) {
                // Shows the server's message and zero freight, and the button is both disabled and
                // greyed, so it looks and acts inactive.
                tvInvalid.setVisibility(View.VISIBLE);
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText(list.get(0).errMsg);
                tvExpress.setText("快递 0.00 元");
                tvDay.setVisibility(View.GONE);

                layoutDeterminee.setEnabled(false);
                layoutDeterminee.setBackgroundResource(R.drawable.bgbtngradualchangegrey);
            } else {
                // Re-enables the button in case an earlier address had disabled it.
                layoutDeterminee.setEnabled(true);
                layoutDeterminee.setBackgroundResource(R.drawable.bgbtngradualchange);

                tvInvalid.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
                tvExpress.setText("快递  " + list.get(0).freightPrice + "元");
                tvDay.setVisibility(View.VISIBLE);

                // The cash total is item price plus freight: price "10.5" with freight 6.0 gives a
                // sum of 16.5, shown after the points and stored as payPrice "16.5". With no item
                // price, the freight alone is payable.
                Double freightPrice = list.get(0).freightPrice;
                String price = bean.getPrice();
                if (!TextUtils.isEmpty(price)) {
                    Double sum = Double.parseDouble(price) + freightPrice;
                    tvPriceTotal.setText(bean.getTradePrice() + "积分 + ¥" + sum);
                    payPrice = String.valueOf(sum);
                } else {
                    tvPriceTotal.setText(bean.getTradePrice() + "积分 + ¥" + freightPrice);
                    payPrice = String.valueOf(freightPrice);
                }
            }
        }
    }

    @Override
    public void onSuccessCreate(CreateOrderBean.PayDataBean dataBean) {
        // A null payload skips the payment SDKs and shows the success dialog directly.
        if (dataBean != null) {
            orderId = dataBean.getOrderId();
            String payType = dataBean.getPayType();
            // Only types 1 and 2 are acted on here; any other value does nothing.
            if (!TextUtils.isEmpty(payType)) {
                if (payType.equals("1")) {//0余额 1微信 2支付宝
                    // All seven WeChat fields must be non-empty before the request is built;
                    // otherwise a retry toast is shown.
                    if (!TextUtils.isEmpty(dataBean.getPartnerid()) &&
                            !TextUtils.isEmpty(dataBean.getPrepayid()) &&
                            !TextUtils.isEmpty(dataBean.getPackages()) &&
                            !TextUtils.isEmpty(dataBean.getNoncestr()) &&
                            !TextUtils.isEmpty(dataBean.getTimestamp()) &&
                            !TextUtils.isEmpty(dataBean.getPaySign()) &&
                            !TextUtils.isEmpty(dataBean.getSigntype())) {
                        PayReq payReq = new PayReq();
                        // Same app id string as the one passed to registerApp in init.
                        payReq.appId = "YOUR_WECHAT_APP_ID";
                        payReq.partnerId = dataBean.getPartnerid();
                        payReq.prepayId = dataBean.getPrepayid();
                        payReq.packageValue = dataBean.getPackages();
                        payReq.nonceStr = dataBean.getNoncestr();
                        payReq.timeStamp = dataBean.getTimestamp();
                        payReq.sign = dataBean.getPaySign();
                        payReq.signType = dataBean.getSigntype();
                        // sendReq only hands the request to the WeChat client; nothing in this
                        // class reacts to the WeChat outcome.
                        api.sendReq(payReq);
                    } else {
                        ToastUtil.showToast(IntegralSubmitActivity.this, "支付异常，请重试");
                    }
                } else if (payType.equals("2")) {
                    if (dataBean.getAliPayData() != null) {
                        // The Alipay order string goes to alipay, which runs away from the main
                        // thread.
                        alipay(dataBean.getAliPayData());
                    } else {
                        ToastUtil.showToast(IntegralSubmitActivity.this, "支付异常，请重试");
                    }
                }
            }
        } else {
            if (dialog != null) {
                dialog.show();
            }
        }
    }


    /**
     * 在子线程中调用支付宝接口，结果交给mHandler处理
     */
    private void alipay(final String orderInfo) {
        // The SDK call blocks, so it runs on a new thread and posts its result map back to
        // mHandler instead of touching views.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask alipay = new AuthTask(IntegralSubmitActivity.this);
                Map<String, String> result = alipay.authV2(orderInfo, false);

                Message msg = new Message();
                // SDK_PAY_FLAG lets handleMessage tell this result apart from any other message.
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult wraps the map returned by authV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus为9000代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (dialog != null) {
                            dialog.show();
                        }
                    } else {
                        // 其他状态值则为支付失败
                        ToastUtil.showToast(IntegralSubmitActivity.this, "支付失败");
                        // Cancels the order whose id came from onSuccessCreate;
                        // onSuccessJFOrderCanCel does nothing with the reply.
                        CancelJfOrder(orderId);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onFailure(String msg) {
        // Shared failure path: the presenter's message is shown as a toast.
        ToastUtil.showToast(this, msg);
    }

    /**
     * 快递费用
     */
    private void getFreighttemplate(String citycode) {
        // The body is {"areaCode": city code, "list": [{"goodsId", "number", "skuId"}]}, with one
        // entry for the single item.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaCode", citycode);

            JSONArray list1 = new JSONArray();

            JSONObject list2 = new JSONObject();
            list2.put("goodsId", bean.getId());
            list2.put("number", bean.getNum());
            list2.put("skuId", bean.getSkuId());

            list1.put(list2);

            jsonObject.put("list", list1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        presenter.getFreighttemplate(jsonObject.toString());
    }

    @OnClick({R.id.img_back, R.id.layoutAddress, R.id.layoutDeterminee})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layoutAddress:
                // Request code 3 is the one onActivityResult checks for.
                Intent intent = new Intent(this, MyAddressActivity.class);
                startActivityForResult(intent, 3);
                break;
            case R.id.layoutDeterminee:
                // The province name is set only after an address code matched the city list, so
                // this gates checkout on a resolved address.
                if (!TextUtils.isEmpty(province)) {
                    goPay();
                } else {
                    ToastUtil.showToast(this, "请选择收货地址");
                }
                break;
        }
    }

    /**
     * 弹出支付页面
     */
    private void goPay() {
        // The single fragment created in init is reused; its arguments and listener are replaced
        // on every tap.
        if (payDialogFragment != null) {
            Bundle bundle = new Bundle();
            bundle.putString("redPacket", null);
            bundle.putString("payMoeney", payPrice);
            // activityType tags the results so that onPayonSuccessListener reacts only to this
            // screen.
            bundle.putString("activityType", "IntegralSubmitActivity");
            payDialogFragment.setArguments(bundle);
            // The current paytype, initially 1, is passed on to the dialog.
            payDialogFragment.show(this, paytype);
            payDialogFragment.setOnDialogListener(new PayDialogFragment.OnDialogListener() {
                @Override
                public void onDialogClick(int i) {
                    // WeChat requires the client to be installed before an order is created; other
                    // methods create the order at once.
                    paytype = i;//0余额 1微信 2支付宝
                    if (paytype == 1) {
                        if (ShareDialog.isWeixinAvilible(IntegralSubmitActivity.this)) {
                            createorder();
                        } else {
                            ToastUtil.showToast(IntegralSubmitActivity.this, "微信客户端未安装");
                        }
                    } else {
                        createorder();
                    }
                }

                @Override
                public void onPayonSuccessListener(int resut, String activityType) {
                    if (payDialogFragment != null) {
                        payDialogFragment.dismiss();
                    }
                    // A resut of 0 shows the success dialog; any other value toasts a failure and
                    // cancels orderId.
                    if (resut == 0) {//余额支付成功
                        if (!TextUtils.isEmpty(activityType) && activityType.equals("IntegralSubmitActivity")) {
                            // Any exception from showing the dialog is caught and printed, so the
                            // callback still completes.
                            try {
                                if (dialog != null) {
                                    dialog.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {//失败
                        if (!TextUtils.isEmpty(activityType) && activityType.equals("IntegralSubmitActivity")) {
                            ToastUtil.showToast(IntegralSubmitActivity.this, "支付失败");
                            CancelJfOrder(orderId);
                        }
                    }
                }
            });
        }
    }


    private void createorder() {
        // Every value is a string, and the address fields are whatever the last address callback
        // stored.
        Map<String, String> map = new HashMap<>();
        map.put("num", bean.getNum() + "");
        map.put("skuId", bean.getSkuId() + "");//商品skuId
        map.put("city", citycode);//收货人市
        map.put("detail", detail);//收获人详细地址
        map.put("district", districtcode);//收获人区县
        map.put("payType", paytype + "");//支付方式 0：余额 1：微信 2：支付宝
        map.put("phone", phone);//收货人手机号
        map.put("province", provincecode);//收获人省
        map.put("receiverName", receiverName);//收获人姓名
        map.put("clientType", "3");
        // The reply arrives in onSuccessCreate.
        presenter.creataJfOrder(map);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择地址返回
        if (requestCode == 3 && resultCode == 5) {
            // Only request 3 with result code 5 is treated as a chosen address.
            layouthaveaddreaa.setVisibility(View.VISIBLE);
            tvselectaddress.setVisibility(View.GONE);
            // These codes replace the default address's codes and are resolved to names by the
            // same lookup as in onSuccess.
            provincecode = data.getStringExtra("province");
            citycode = data.getStringExtra("city");
            districtcode = data.getStringExtra("district");
            detail = data.getStringExtra("detail");

            receiverName = data.getStringExtra("receiverName");
            phone = data.getStringExtra("phone");
            tvName.setText(receiverName);
            tvPhone.setText(phone);

            search:
            for (int i = 0; i < listcitydata.size(); i++) {
                if (listcitydata.get(i).getCode().equals(provincecode)) {
                    province = listcitydata.get(i).getName();
                    for (int j = 0; j < listcitydata.get(i).getCity().size(); j++) {
                        if (listcitydata.get(i).getCity().get(j).getCode().equals(citycode)) {
                            city = listcitydata.get(i).getCity().get(j).getName();
                            for (int k = 0; k < listcitydata.get(i).getCity().get(j).getArea().size(); k++) {
                                if (listcitydata.get(i).getCity().get(j).getArea().get(k).getCode().equals(districtcode)) {
                                    district = listcitydata.get(i).getCity().get(j).getArea().get(k).getName();
                                    break search;
                                }
                            }
                        }
                    }
                }
            }
            tvAddress.setText(province + city + district + detail);

            //            获取快递费用
            getFreighttemplate(citycode);
        }
    }

    @Override
    public void onSuccessJFOrderCanCel() {

    }

    private void showdialog() {
        // Inflated without a parent, because the dialog supplies the window.
        View view = getLayoutInflater().inflate(R.layout.dialogintegralexchangesuccess, null);
        btnBack = (Button) view.findViewById(R.id.btnBack);

        dialog = new Dialog(this, R.style.DefaultStyle);
        dialog.setContentView(view);
        // Non-cancelable, so the back key can't close it and btnBack is the way out.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();

        Display d = getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams p = window.getAttributes();
        // The width is 80% of the display, e.g. a 1080 px wide display gives 864.
        p.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(p);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                Intent intent = new Intent();
                intent.setClass(IntegralSubmitActivity.this, MainActivity.class);
                intent.putExtra("index", "0");
                startActivity(intent);
                // Finishing removes this checkout from the back stack after MainActivity starts.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog's window isn't left attached to the destroyed activity.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
