/*
 * Handles sign-in by phone number and SMS code. Two text watchers keep the send-code button and
 * the login button enabled only while their inputs are non-empty, and onViewClicked routes every
 * tap. Sending a code starts a countdown on tvVerificationCode before asking the presenter for the
 * SMS, and login passes the phone and code to the presenter. The presenter answers through the
 * LoginInterface callbacks: a result with a token is saved into AppContent, LinkRong.connect is
 * called when user data is present, and the app moves to the main screen. The agreement checkbox
 * state lives in two fields that onViewClicked reads before any login request.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovo.R;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.AppContent;
import com.quavovo.common.Skip;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.LoginBean;
import com.quavovo.nethttp.mvpinterface.LoginInterface;
import com.quavovo.nethttp.mvppresenter.Loginpresenter;
import com.quavovo.rongyun.LinkRong;
import com.quavovo.utils.CountdownTimer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Locale;

public class LoginPhoneActivity extends BaseMvpActivity<Loginpresenter> implements LoginInterface {

    @BindView(R.id.layoutback)
    RelativeLayout layoutback;//返回
    @BindView(R.id.editPhone)
    EditText editPhone;//输入的手机号
    @BindView(R.id.editVerificationCode)
    EditText editVerificationCode;//验证码
    @BindView(R.id.tvVerificationCode)
    TextView tvVerificationCode;//获取验证码
    @BindView(R.id.imgAgreement)
    ImageView imgAgreement;//同意协议
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;//用户协议
    @BindView(R.id.tvPrivacy)
    TextView tvPrivacy;
    @BindView(R.id.layoutInput)
    LinearLayout layoutInput;//输入框
    @BindView(R.id.imgWechatLogin)
    ImageView imgWechatLogin;//微信登录
    @BindView(R.id.layoutLogin)
    LinearLayout layoutLogin;//点击登录
    @BindView(R.id.activity_login_phone)
    LinearLayout activityLoginPhone;
    /**
     * Countdown source for the resend label; it is built once in init and restarted on every
     * send-code tap.
     */
    private CountdownTimer mCountdownTimer;
    /**
     * Subscription of the running countdown, kept so that a second tap can dispose the first
     * countdown before starting another.
     */
    private Disposable mSubscription;
    /**
     * Login is allowed only while this is 1. It starts at 1, so the box counts as agreed before
     * any tap.
     */
    int AgreementStatus = 1;//1是同意
    /**
     * Tells what the next agreement tap does: false means the next tap unchecks (status 0), true
     * means it rechecks (status 1). Trace: tap 1 gives status 0 and flag true; tap 2 gives status
     * 1 and flag false.
     */
    boolean AgreementFlag = false;
    String activityType = "";
    Loginpresenter loginpresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_phone);
        ButterKnife.bind(this);
        activityType = getIntent().getStringExtra("activityType");
        init();
    }

    @Override
    protected Loginpresenter createPresenter() {
        // Kept in a field because getsmcode and login call the presenter directly.
        loginpresenter = new Loginpresenter(this, mContext);
        return loginpresenter;
    }

    private void init() {
        /**
         *短信管理工具
         */
        mCountdownTimer = new CountdownTimer(60, "");
        // Both buttons start disabled, and the watchers below are the only code here that enables
        // them.
        layoutLogin.setEnabled(false);
        tvVerificationCode.setEnabled(false);
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty phone text, even a single digit, enables the send-code button; no
                // format check is done here.
                if (s.length() != 0) {
                    tvVerificationCode.setEnabled(true);
                    tvVerificationCode.setTextColor(getResources().getColor(R.color.color_ff4399));
                } else {
                    tvVerificationCode.setEnabled(false);
                    tvVerificationCode.setTextColor(getResources().getColor(R.color.color_999999));
                }
                // The login button needs both fields. The code watcher below repeats this test, so
                // an edit in either field updates the button.
                if (s.length() != 0 && editVerificationCode.getText().length() != 0) {
                    layoutLogin.setBackgroundResource(R.drawable.bgbtngradualchange);
                    layoutLogin.setEnabled(true);

                } else {
                    layoutLogin.setBackgroundResource(R.drawable.bgbtngradualchangegrey);
                    layoutLogin.setEnabled(false);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && editPhone.getText().length() != 0) {
                    layoutLogin.setBackgroundResource(R.drawable.bgbtngradualchange);
                    layoutLogin.setEnabled(true);
                } else {
                    layoutLogin.setBackgroundResource(R.drawable.bgbtngradualchangegrey);
                    layoutLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.imgAgreement, R.id.tvAgreement, R.id.layoutback, R.id.tvVerificationCode, R.id.imgWechatLogin, R.id.layoutLogin, R.id.tvPrivacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutback://返回
                // Going back opens MainActivity with index "0" and finishes this screen, rather
                // than just popping it.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("index", "0");
                startActivity(intent);
                finish();
                break;
            case R.id.tvVerificationCode://获取验证码
                // The label shows "60s" at once, before the countdown's first value arrives.
                setGetCodeTimeInfo(60L);
                // The countdown starts before the request is sent, so the button stays locked even
                // when onFailure later reports an error.
                doRevalidateCountdown();
                getsmcode(editPhone.getText().toString(), 1);
                break;
            case R.id.imgAgreement://同意协议
                // The icon and status are set from the flag's old value, and then the flag flips;
                // see AgreementFlag.
                if (AgreementFlag) {
                    imgAgreement.setImageResource(R.mipmap.iconselectyes);
                    AgreementStatus = 1;
                } else {
                    imgAgreement.setImageResource(R.mipmap.iconselectno);
                    AgreementStatus = 0;
                }
                AgreementFlag = !AgreementFlag;
                break;
            case R.id.layoutLogin://登录
                // With the box unchecked, a toast asks the user to tick the user agreement and no
                // request is made.
                if (AgreementStatus == 1) {
                    login();
                } else {
                    ToastUtil.showToast(this, "请勾选用户协议");
                }

                break;
            case R.id.tvAgreement://跳转用户协议
                Intent intentyonghu = new Intent(this, WebViewActivity.class);
                intentyonghu.putExtra("url", "https://www.toyshop.example/h5/#/user/protocol");
                intentyonghu.putExtra("title", "用户协议");
                startActivity(intentyonghu);
                break;
            case R.id.tvPrivacy://隐私协议
                Intent intentyinsi = new Intent(this, WebViewActivity.class);
                intentyinsi.putExtra("url", "https://www.toyshop.example/h5/#/privacy/protocol");
                intentyinsi.putExtra("title", "隐私协议");
                startActivity(intentyinsi);
                break;
            default:
                break;
        }
    }

    private void getsmcode(String phone, int type) {
        loginpresenter.getsmsCode(phone, type);
    }

    //登录
    private void login() {
        loginpresenter.login(editPhone.getText().toString(), editVerificationCode.getText().toString());
    }

    /**
     * Only positive values change the label. For example, 60 becomes a grey "60s", while 0 or less
     * leaves the last shown value until the completion handler replaces it.
     */
    private void setGetCodeTimeInfo(long time) {
        if (time > 0) {
            String timeStr =
                    String.format(
                            Locale.getDefault(), "<FONT COLOR='#A7A7A7'>%ss</FONT>", String.valueOf(time));
            tvVerificationCode.setText(Html.fromHtml(timeStr));
            tvVerificationCode.setTextColor(Color.parseColor("#999999"));
        }
    }

    private void doRevalidateCountdown() {
        // Disposing the earlier countdown stops two timers from writing to the same label.
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
        if (mCountdownTimer != null) {
            tvVerificationCode.setEnabled(false);
            mSubscription =
                    mCountdownTimer
                            .start(2)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    new Consumer<Long>() {
                                        @Override
                                        public void accept(Long time) throws Exception {
                                            // The button is disabled again on each tick because
                                            // the phone watcher re-enables it whenever the phone
                                            // text changes.
                                            tvVerificationCode.setEnabled(false);
                                            setGetCodeTimeInfo(time);
                                        }
                                    },
                                    new Consumer<Throwable>() {
                                        // Errors are dropped here; only the completion handler
                                        // below restores the button.
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                        }
                                    },
                                    new Action() {
                                        @Override
                                        public void run() throws Exception {
                                            // On completion the label reads 重新发送, becomes
                                            // clickable again and switches to the active colour.
                                            tvVerificationCode.setText("重新发送");
                                            tvVerificationCode.setEnabled(true);
                                            tvVerificationCode.setTextColor(Color.parseColor("#FF4339"));
                                        }
                                    });
        }
    }

    /**
     * Nothing changes when a code is sent, because the countdown already started at tap time.
     */
    @Override
    public void OnSuccessCode(String message) {

    }


    //登录成功的结果
    @Override
    public void onSuccesslogin(LoginBean loginBean) {
        // A null result or an empty token leaves the user on this screen with no message.
        if (loginBean != null) {
            if (!TextUtils.isEmpty(loginBean.getToken())) {
                AppContent.setToken(loginBean.getToken());
                AppContent.setExpireTime(loginBean.getExpireTime());
                AppContent.setRole(loginBean.getRole());
                // The phone number stored is the one typed in the field, not a value from the
                // response.
                AppContent.setPhone(editPhone.getText().toString());
                AppContent.setInviteCode(loginBean.getInviteCode());
                // The user fields are saved and LinkRong connects only when the response carries a
                // user object; login proceeds either way.
                if (loginBean.getRongyunUser() != null) {
                    AppContent.setRongyunToken(loginBean.getRongyunUser().getToken());
                    AppContent.setRongyunUserId(loginBean.getRongyunUser().getId());
                    AppContent.setRongyunUserPortrait(loginBean.getRongyunUser().getPortrait());
                    AppContent.setRongyunUserName(loginBean.getRongyunUser().getName());
                    //连接融云
                    LinkRong linkRong = new LinkRong();
                    // connect receives the top-level token from the response together with the
                    // user's portrait and name.
                    linkRong.connect(loginBean.getRongyunToken(), loginBean.getRongyunUser().getPortrait(), loginBean.getRongyunUser().getName());
                }
                // The main screen is opened and this one is finished, so pressing back does not
                // return to login.
                Skip.toMain(this);
                finish();
            }
        }
    }

    //请求错误
    @Override
    public void onFailure(String message) {
        // Shows the presenter's message as a toast and leaves the buttons and countdown as they
        // are.
        ToastUtil.showToast(mContext, message);
    }
}
