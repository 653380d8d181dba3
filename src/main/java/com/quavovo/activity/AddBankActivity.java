/*
 * Collects a bank card number, bank name, holder name, ID number and SMS code, and sends them to
 * the presenter to bind the card. When the bank-name field gains focus, the presenter is asked to
 * look up the card number now entered. onSeccessBankInfo stores the returned bank code together
 * with that card number, and submit refuses to send unless the current card number still matches
 * it. The code button requests an SMS code for the stored phone and runs a countdown on the
 * button. On create, a background thread also parses a bank list from assets and hands it to the
 * main thread through handlerUI.
 */
package com.quavovo.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.quavovo.R;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.AppContent;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.BankDefaultBean;
import com.quavovo.entity.BankInfoBean;
import com.quavovo.entity.BankListbean;
import com.quavovo.entity.BankWithdrawalRecordBean;
import com.quavovo.entity.ImmediateSuccessBean;
import com.quavovo.nethttp.mvpinterface.BankInterface;
import com.quavovo.nethttp.mvppresenter.BankPresenter;
import com.quavovo.utils.CountdownTimer;
import com.quavovo.view.addressAdministration.FileUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AddBankActivity extends BaseMvpActivity<BankPresenter> implements BankInterface {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.editbanknumber)
    EditText editbanknumber;
    @BindView(R.id.editbank)
    EditText editbank;
    @BindView(R.id.editCardName)
    EditText editCardName;
    @BindView(R.id.editIdNumber)
    EditText editIdNumber;
    @BindView(R.id.textphone)
    TextView textphone;
    @BindView(R.id.editqrcode)
    EditText editqrcode;
    @BindView(R.id.tvgetQRcode)
    TextView tvgetQRcode;
    @BindView(R.id.layoutbindingbank)
    LinearLayout layoutbindingbank;
    /**
     * Built once in init and reused for every code request.
     */
    private CountdownTimer mCountdownTimer;
    /**
     * Kept so that a repeat tap can dispose the running countdown before it starts a new one.
     */
    private Disposable mSubscription;
    /**
     * Assigned in createPresenter and used by the focus listener, getsmcode and submit.
     */
    BankPresenter presenter;

    //获取银行列表
    private void getbanklist() {
        // The asset is read and parsed off the main thread, and the result is posted back as a
        // message with what = 1.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String jsonString = FileUtils.readAssetsFile(AddBankActivity.this, "banklist.json");
                // Removes every space, including spaces inside names and values, so "a b" is
                // parsed as "ab".
                jsonString = jsonString.trim().replaceAll(" ", "");
                Map map = null;
                try {
                    map = new Gson().fromJson(jsonString, new TypeToken<Map<String, Object>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    // Malformed JSON gives a null map, and the handler then stores that null in
                    // mapdata.
                    map = null;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = map;
                handlerUI.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Created with no Looper argument during activity construction, so it runs on the main thread;
     * messages with any other what value are ignored.
     */
    public Handler handlerUI = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Replaces the initial empty map once parsing finishes, and becomes null if
                // parsing failed.
                mapdata = (Map) msg.obj;
            }
        }
    };

    /**
     * Stays empty until the asset-parsing thread delivers its result.
     */
    Map<String, String> mapdata = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        ButterKnife.bind(this);
        // Starts the asset parse before the views are set up, so mapdata may still be empty while
        // the screen is in use.
        getbanklist();
        init();
    }

    @Override
    protected BankPresenter createPresenter() {
        presenter = new BankPresenter(this, this);
        return presenter;
    }

    private void init() {
        titleName.setText("添加银行卡");
        mCountdownTimer = new CountdownTimer(60, "");
        textphone.setText(AppContent.getPhone());
        // The lookup runs only when the bank field gains focus, not on each keystroke, so after
        // the card number is edited the user must refocus this field to refresh bankcode.
        editbank.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // An empty card number only shows a toast and sends no request.
                    if (editbanknumber.getText().toString().length() == 0) {
                        ToastUtil.showToast(AddBankActivity.this, "请输入卡号");
                    } else {
                        // Recorded before the request so that the response can be tied to the
                        // number that was actually sent.
                        lookupCardNo = editbanknumber.getText().toString();
                        presenter.getbankinfo(editbanknumber.getText().toString());
                    }
                }
            }
        });
    }

    ///根据银行卡号查找银行信息
    private void getBankCode(String ccbNumber) {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url("https://ccdcapi.alipay.com/validateAndCacheCardInfo.json?_input_charset=utf-8&cardNo=" + ccbNumber + "&cardBinCheck=true")
                .build();
        okhttp3.Call call = mOkHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    Message message = Message.obtain();
                    message.what = 2;
                    message.obj = response;
                    handlerUI.sendMessage(message);
                }
            }
        });
    }

    String bankcode;
    String bankName;
    // Card number sent with the latest lookup, and the card number that bankcode belongs to.
    String lookupCardNo;
    String bankcodeCardNo;

    @OnClick({R.id.img_back, R.id.layoutbindingbank, R.id.tvgetQRcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layoutbindingbank:
                // Fields are checked in a fixed order, and only the first empty one is reported.
                // submit runs only when all six are non-empty, and it also needs a bank lookup
                // made for the card number now entered.
                if (editbanknumber.getText().toString().length() == 0) {
                    ToastUtil.showToast(AddBankActivity.this, "请输入银行卡号");
                } else if (editbank.getText().toString().length() == 0) {
                    ToastUtil.showToast(AddBankActivity.this, "请填写开户行");
                } else if (editCardName.getText().toString().length() == 0) {
                    ToastUtil.showToast(AddBankActivity.this, "请输入姓名");
                } else if (editIdNumber.getText().toString().length() == 0) {
                    ToastUtil.showToast(AddBankActivity.this, "请输入身份证号");
                } else if (textphone.getText().toString().length() == 0) {
                    ToastUtil.showToast(AddBankActivity.this, "手机号为空");
                } else if (editqrcode.getText().toString().length() == 0) {
                    ToastUtil.showToast(AddBankActivity.this, "请输入验证码");
                } else {
                    submit();
                }


                break;
            case R.id.tvgetQRcode:
                // Shows 60s on the button at once, before the countdown emits its first tick.
                long time = 60;
                setGetCodeTimeInfo(time);
                doRevalidateCountdown();
                getsmcode(textphone.getText().toString(), 2);
                break;
        }
    }

    /**
     * 设置重新获取时间
     */
    private void setGetCodeTimeInfo(long time) {
        // A value of zero or less leaves the text unchanged; the countdown's completion action
        // sets the final text instead. For example, 45 shows "45s" in gray.
        if (time > 0) {
            String timeStr = String.format(Locale.getDefault(), "<FONT COLOR='#A7A7A7'>%ss</FONT>", String.valueOf(time));
            tvgetQRcode.setText(Html.fromHtml(timeStr));
            tvgetQRcode.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * 倒计时
     */
    private void doRevalidateCountdown() {
        // Disposes the previous subscription so that two countdowns never write to the same
        // button.
        if ((mSubscription != null) && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }

        if (mCountdownTimer != null) {
            tvgetQRcode.setEnabled(false);

            // Results are observed on the main thread because the callbacks change the button.
            mSubscription = mCountdownTimer
                    .start(2)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            tvgetQRcode.setEnabled(false);
                            setGetCodeTimeInfo(aLong);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            // On completion the button is enabled again, with resend text in red.
                            tvgetQRcode.setText("重新发送");
                            tvgetQRcode.setEnabled(true);
                            tvgetQRcode.setTextColor(Color.parseColor("#FF4339"));
                        }
                    });
        }
    }

    private void getsmcode(String phone, int codeType) {
        presenter.getsmsCode(phone, codeType);
    }

    private void submit() {
        // Blocks the request if no lookup has succeeded or the card number changed since then. For
        // example, if the lookup ran for a number ending 01 and the field now ends 02, a toast is
        // shown and nothing is sent.
        if (bankcode == null || !editbanknumber.getText().toString().equals(bankcodeCardNo)) {
            ToastUtil.showToast(this, "请重新获取开户行");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("accountNo", editbanknumber.getText().toString());
        // bankcode is the code a successful lookup returned for this same card number.
        map.put("bankCode", bankcode);
        // Taken from the editable field, so it can differ from the bankName that the lookup
        // returned if the user changed it.
        map.put("bankName", editbank.getText().toString()); //开户行
        map.put("idCardNo", editIdNumber.getText().toString());//身份证号
        map.put("phone", textphone.getText().toString());
        map.put("smsCode", editqrcode.getText().toString());//验证码
        map.put("userName", editCardName.getText().toString());//真实姓名
        presenter.bindbankcard(map);

    }

    @Override
    public void onSuccess() {
        // The screen closes only after the presenter reports a successful bind.
        ToastUtil.showToast(this, "绑卡成功");
        finish();
    }

    @Override
    public void onFailure(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void onSeccessBankInfo(BankInfoBean.BankBean bankBean) {
        // A null bean only shows a toast; bankcode and bankcodeCardNo keep any earlier values.
        if (bankBean != null) {
            bankcode = bankBean.getBankCode();
            // Pairs the new code with the card number that was sent, which submit compares against
            // the field.
            bankcodeCardNo = lookupCardNo;
            bankName = bankBean.getBankName();
            // The field is filled only when a name comes back, and the cursor is placed at its
            // end.
            if (!TextUtils.isEmpty(bankName)) {

                editbank.setText(bankName);
                editbank.setSelection(bankName.length());
            }
        } else {
            ToastUtil.showToast(this, "不支持该银行");
        }
    }

    /**
     * This callback and the BankInterface callbacks below it do nothing on this screen.
     */
    @Override
    public void onSuccessAnchorwithdraw(ImmediateSuccessBean.DataBean dataBean) {
    }

    @Override
    public void onSuccessdel() {

    }

    @Override
    public void onSuccessBankList(List<BankListbean.BankListBean> banks) {

    }

    @Override
    public void onSuccessDefault(BankDefaultBean bankDefaultBean) {

    }

    @Override
    public void onSuccessWithdrawalRecord(BankWithdrawalRecordBean.PageBean pageBean) {


    }

    @Override
    public void onSuccessCode(String o) {

    }
}
