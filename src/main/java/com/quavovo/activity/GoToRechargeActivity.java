/*
 * Lets the user enter a recharge amount, cleans up the typed text and enables the confirm button,
 * then shows PayDialogFragment to choose a payment method. The chosen method (paytype) and the
 * cleaned amount (payment) are sent through RechargePresenter.recharge, and the server reply comes
 * back in onSuccess. A WeChat reply is turned into a PayReq and handed to IWXAPI. An Alipay reply
 * is passed to AuthTask on a worker thread, and its result map is posted to mHandler on the main
 * thread. A success from the dialog listener or from mHandler sets RESULT_OK and finishes the
 * activity.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quavovo.R;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.ToRechargeBean;
import com.quavovo.nethttp.mvpinterface.RechargeInterface;
import com.quavovo.nethttp.mvppresenter.RechargePresenter;
import com.quavovo.utils.PayResult;
import com.quavovo.view.PayDialogFragment;
import com.quavovo.view.ShareDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 充值页面
 */
public class GoToRechargeActivity extends BaseMvpActivity<RechargePresenter> implements RechargeInterface {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.editAmount)
    EditText editAmount;
    @BindView(R.id.tvWithdrawalamount)
    TextView tvWithdrawalamount;
    @BindView(R.id.layoutGoTo)
    LinearLayout layoutGoTo;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.title_right)
    TextView titleRight;

    /**
     * Set in createPresenter and used by createorder to send the recharge request.
     */
    RechargePresenter presenter;
    /**
     * Payment method last picked in the dialog; 1 takes the WeChat branch, and it is passed back
     * to the dialog on the next show.
     */
    int paytype = 1;
    /**
     * Last accepted amount text; it only changes in the else branch of onTextChanged, so clearing
     * the field leaves the old value here.
     */
    String payment = "";

    IWXAPI api;
    /**
     * Tag on the Message posted from the Alipay thread so handleMessage can pick it out.
     */
    private static final int SDK_PAY_FLAG = 1;

    PayDialogFragment payDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_to_recharge);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected RechargePresenter createPresenter() {
        presenter = new RechargePresenter(this, this);
        return presenter;
    }

    private void init() {
        titleName.setText("我的账户");
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText("充值记录");
        // The IWXAPI instance is created and registered once here, because onSuccess later calls
        // api.sendReq on it.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Stays disabled until onTextChanged accepts a non-empty amount, so goPay cannot run on an
        // empty field.
        layoutGoTo.setEnabled(false);
        payDialogFragment = new PayDialogFragment();

        editAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText inside this callback fires onTextChanged again with the new text; the
                // rewritten text then falls through to the else branch and is stored in payment.
                if (s.length() > 0) {
                    // A lone "." becomes "0." with the cursor at 2; the re-entered call stores
                    // payment = "0.".
                    if (s.length() == 1 && s.toString().equals(".")) {
                        editAmount.setText("0" + s.toString());
                        editAmount.setSelection(s.length() + 1);
                    } else if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                        editAmount.setText(s.subSequence(0, 1));
                        editAmount.setSelection(1);
                    } else {
                        payment = s.toString();
                        editAmount.setTextSize(35);
                        layoutGoTo.setEnabled(true);
                        layoutGoTo.setBackgroundResource(R.drawable.bgbtngradualchange);
                    }
                } else {
                    // Empty field: smaller text, grey background, and the button is disabled.
                    editAmount.setTextSize(18);
                    layoutGoTo.setEnabled(false);
                    layoutGoTo.setBackgroundResource(R.drawable.bgbtngradualchangegrey);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.img_back, R.id.layoutGoTo, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.title_right:
                startActivity(new Intent(this, RechargeRecordActivity.class));
                break;
            case R.id.layoutGoTo:
                goPay();
                break;
        }
    }

    String value = null;

    /**
     * 弹出支付方式选择框，选定后创建充值订单
     */
    private void goPay() {
        if (payDialogFragment != null) {
            // The dialog gets the amount and an activityType string; onPayonSuccessListener checks
            // that same string before finishing.
            Bundle b = new Bundle();
            b.putString("redPacket", value);
            b.putString("payMoeney", payment);
            b.putString("activityType", "GoToRechargeActivity");
            payDialogFragment.setArguments(b);
            payDialogFragment.show(this, paytype);
            // The listener is attached on every click, and each one replaces the one set before.
            payDialogFragment.setOnDialogListener(new PayDialogFragment.OnDialogListener() {
                @Override
                public void onDialogClick(int payType) {
                    paytype = payType;
                    // WeChat (1) needs the WeChat client installed before an order is created; any
                    // other type creates the order straight away.
                    if (paytype == 1) {
                        if (ShareDialog.isWeixinAvilible(GoToRechargeActivity.this)) {
                            createorder();
                        } else {
                            ToastUtil.showToast(GoToRechargeActivity.this, "微信客户端未安装");
                        }
                    } else {
                        createorder();
                    }


                }

                @Override
                public void onPayonSuccessListener(int code, String payType) {
                    if (code == 0) {//支付成功
                        // Only a success whose payType equals the activityType sent in the bundle
                        // closes the dialog and ends this screen with RESULT_OK.
                        if (!TextUtils.isEmpty(payType) && payType.equals("GoToRechargeActivity")) {
                            try {
                                if (payDialogFragment != null) {
                                    payDialogFragment.dismiss();
                                }
                                setResult(RESULT_OK);

                                finish();
                            } catch (Exception e) {
                            }

                        }
                    } else {
                        ToastUtil.showToast(GoToRechargeActivity.this, "支付失败");
                    }
                }
            });
        }
    }

    /**
     * 创建充值订单
     */
    private void createorder() {
        // Request body: amount as the typed string, payType as the int from the dialog, and a
        // fixed clientType of "3".
        Map<String, Object> map = new HashMap<>();
        map.put("amount", payment);
        map.put("payType", paytype);
        map.put("clientType", "3");
        presenter.recharge(map);
    }

    @Override
    public void onSuccess(ToRechargeBean.DataBean result) {
        // The reply's payType selects the SDK. With an empty payType, or a value other than "1" or
        // "2", nothing happens and no toast is shown.
        if (result != null) {
            String payType = result.getPayType();
            if (!TextUtils.isEmpty(payType)) {
                if (payType.equals("1")) {//微信支付
                    // Every PayReq field has to be non-empty; if any one is missing, a retry toast
                    // is shown and no request is sent.
                    if (!TextUtils.isEmpty(result.getPartnerid()) && !TextUtils.isEmpty(result.getPrepayid())
                            && !TextUtils.isEmpty(result.getPackages()) && !TextUtils.isEmpty(result.getNoncestr())
                            && !TextUtils.isEmpty(result.getTimestamp()) && !TextUtils.isEmpty(result.getPaySign())
                            && !TextUtils.isEmpty(result.getSigntype())
                            ) {
                        PayReq request = new PayReq();
                        request.appId = "YOUR_WECHAT_APP_ID";
                        request.partnerId = result.getPartnerid();
                        request.prepayId = result.getPrepayid();
                        request.packageValue = result.getPackages();
                        request.nonceStr = result.getNoncestr();
                        request.timeStamp = result.getTimestamp();
                        request.sign = result.getPaySign();
                        request.signType = result.getSigntype();
                        // Passes the request to the installed WeChat client through the registered
                        // api.
                        api.sendReq(request);
                    } else {
                        ToastUtil.showToast(this, "支付异常，请重试");
                    }

                } else if (payType.equals("2")) {//支付宝支付
                    // The server-provided string is passed to the Alipay SDK unchanged.
                    if (result.getAliPayData() != null) {
                        alipay(result.getAliPayData());
                    } else {
                        ToastUtil.showToast(this, "支付异常，请重试");
                    }
                }
            }

        } else {
            ToastUtil.showToast(this, "支付异常，请重试");
        }


    }

    @Override
    public void onFailure(String msg) {
        ToastUtil.showToast(this, msg);
    }

    private void alipay(String info) {
        // The SDK call runs off the main thread, and its result is handed back through mHandler
        // instead of touching views here.
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(GoToRechargeActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(info, false);

                // The result map is carried as msg.obj; handleMessage casts it back to Map<String,
                // String>.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Created during activity construction, so it handles messages on the main thread where toasts
     * and finish() are allowed.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult reads the status and result text from the map the worker thread
                    // posted.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showToast(GoToRechargeActivity.this, "充值成功");
                        // Same exit as the dialog success path: the caller sees RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.showToast(GoToRechargeActivity.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
