/*
 * Lets the user move their account from an old phone number to a new one, with an SMS code for
 * each number. Four text watchers keep the two get-code buttons and the submit layout enabled only
 * while the needed fields hold text. A get-code tap starts that number's countdown, then asks the
 * presenter to send a code. Submit passes all four values to the presenter. The presenter reports
 * back through onSuccess, which stores the new number and returns it to the caller, or through
 * onFailure, which shows a toast.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovo.R;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.AppContent;
import com.quavovo.common.ToastUtil;
import com.quavovo.nethttp.mvpinterface.UpdateBingPhoneInterface;
import com.quavovo.nethttp.mvppresenter.UpdateBingPhonePresenter;
import com.quavovo.utils.CountdownTimer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 修改绑定手机号
 */
public class UpdateBindPhoneActivity extends BaseMvpActivity<UpdateBingPhonePresenter> implements UpdateBingPhoneInterface {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.editOldphone)
    EditText editOldphone;
    @BindView(R.id.editOldcode)
    EditText editOldcode;
    @BindView(R.id.btnOldgetCode)
    Button btnOldgetCode;
    @BindView(R.id.editNewPhone)
    EditText editNewPhone;
    @BindView(R.id.editNewCode)
    EditText editNewCode;
    @BindView(R.id.btnNewGetCode)
    Button btnNewGetCode;
    @BindView(R.id.layout_bindNewPhone)
    LinearLayout layoutBindNewPhone;

    /**
     * Assigned in createPresenter and kept so that click handlers can reach the presenter for code
     * requests and the final update.
     */
    UpdateBingPhonePresenter presenter;

    @Override
    protected UpdateBingPhonePresenter createPresenter() {
        presenter = new UpdateBingPhonePresenter(this, this);
        return presenter;
    }


    /**
     * The number saved and returned under "NewPhone" is read from the field when this callback
     * runs. The caller receives RESULT_OK only on this path. Back and failure return no result
     * intent.
     */
    @Override
    public void onSuccess() {
        AppContent.setPhone(editNewPhone.getText().toString());
        Intent intent = new Intent();
        intent.putExtra("NewPhone", editNewPhone.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onFailure(String message) {
        ToastUtil.showToast(this, message);
    }


    /**
     * Each phone number has its own timer and subscription, so the two countdowns run and restart
     * independently and never write to each other's button.
     */
    private CountdownTimer mCountdownTimer;
    private CountdownTimer mCountdownTimerNew;
    private Disposable mSubscription; //倒计时
    private Disposable mSubscriptionNew; //倒计时
    String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_bind_phone);
        ButterKnife.bind(this);
        init();
    }


    /**
     * Starts with both code buttons and the submit layout disabled. They stay that way until the
     * watchers see text.
     */
    private void init() {
        titleName.setText("更改手机号");
        mCountdownTimer = new CountdownTimer(60, "");
        mCountdownTimerNew = new CountdownTimer(60, "");
        btnOldgetCode.setEnabled(false);
        btnNewGetCode.setEnabled(false);
        layoutBindNewPhone.setEnabled(false);
        editOldphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The old-number code button depends only on its own field being non-empty. There
                // is no length or format check, so typing a single "1" enables it, and clearing
                // the field disables it and greys it again.
                if (s.length() != 0) {
                    btnOldgetCode.setEnabled(true);
                    btnOldgetCode.setTextColor(getResources().getColor(R.color.color_ff4399));
                } else {
                    btnOldgetCode.setEnabled(false);
                    btnOldgetCode.setTextColor(getResources().getColor(R.color.color_999999));
                }

                // onTextChanged receives the field's new text as s, so s stands in for this field
                // and the other three are read directly. Each of the four watchers repeats this
                // test, so after any edit the submit layout is enabled exactly when all four
                // fields are non-empty. For example, clearing the old code disables it even if the
                // other three are filled.
                if (s.length() != 0 && editOldcode.getText().length() != 0 && editNewPhone.getText().length() != 0 && editNewCode.getText().length() != 0) {
                    layoutBindNewPhone.setEnabled(true);
                    layoutBindNewPhone.setBackgroundResource(R.drawable.bgbtngradualchange);
                } else {
                    layoutBindNewPhone.setEnabled(false);
                    layoutBindNewPhone.setBackgroundResource(R.drawable.bgbtngradualchangegrey);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editOldcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same all-four-fields rule, with s standing in for the old code field.
                if (s.length() != 0 && editOldphone.getText().length() != 0 && editNewPhone.getText().length() != 0 && editNewCode.getText().length() != 0) {
                    layoutBindNewPhone.setEnabled(true);
                    layoutBindNewPhone.setBackgroundResource(R.drawable.bgbtngradualchange);
                } else {
                    layoutBindNewPhone.setEnabled(false);
                    layoutBindNewPhone.setBackgroundResource(R.drawable.bgbtngradualchangegrey);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editNewPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the old-number button rule: the new-number code button follows only
                // whether this field is empty.
                if (s.length() != 0) {
                    btnNewGetCode.setEnabled(true);
                    btnNewGetCode.setTextColor(getResources().getColor(R.color.color_ff4399));
                } else {
                    btnNewGetCode.setEnabled(false);
                    btnNewGetCode.setTextColor(getResources().getColor(R.color.color_999999));
                }

                if (s.length() != 0 && editOldcode.getText().length() != 0 && editOldphone.getText().length() != 0 && editNewCode.getText().length() != 0) {
                    layoutBindNewPhone.setEnabled(true);
                    layoutBindNewPhone.setBackgroundResource(R.drawable.bgbtngradualchange);
                } else {
                    layoutBindNewPhone.setEnabled(false);
                    layoutBindNewPhone.setBackgroundResource(R.drawable.bgbtngradualchangegrey);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editNewCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same all-four-fields rule, with s standing in for the new code field.
                if (s.length() != 0 && editOldcode.getText().length() != 0 && editNewPhone.getText().length() != 0 && editOldphone.getText().length() != 0) {
                    layoutBindNewPhone.setEnabled(true);
                    layoutBindNewPhone.setBackgroundResource(R.drawable.bgbtngradualchange);
                } else {
                    layoutBindNewPhone.setEnabled(false);
                    layoutBindNewPhone.setBackgroundResource(R.drawable.bgbtngradualchangegrey);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Shared by both get-code buttons. Only the phone text differs between them, and the second
     * argument is 1 in both cases.
     */
    private void getsmsCode(String phone) {
        presenter.getsmsCode(phone, 1);
    }


    /**
     * A single handler for the four views wired in the binding class, dispatched by view id.
     */
    @OnClick({R.id.img_back, R.id.btnOldgetCode, R.id.btnNewGetCode, R.id.layout_bindNewPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btnOldgetCode:
                // Shows "60s" at once, before the first tick arrives. The countdown then disables
                // the button before the request goes out, so a second tap cannot send another code
                // while it counts.
                setGetCodeTimeInfo(60L);
                doRevalidateCountdown();
                getsmsCode(editOldphone.getText().toString());
                break;
            case R.id.btnNewGetCode:
                setGetCodeTimeInfoNew(60L);
                doRevalidateCountdownNew();
                getsmsCode(editNewPhone.getText().toString());
                break;
            case R.id.layout_bindNewPhone:
                // Sends the raw field text under the keys oldPhone, oldCode, newPhone and newCode,
                // with no trimming. The layout can only be tapped once all four are non-empty.
                Map<String, String> map = new HashMap<String, String>();
                map.put("oldPhone", editOldphone.getText().toString());
                map.put("oldCode", editOldcode.getText().toString());
                map.put("newPhone", editNewPhone.getText().toString());
                map.put("newCode", editNewCode.getText().toString());
                presenter.updatebindphone(map);
                break;
        }
    }

    /**
     * The code reported here is not used, because the countdown was already started on click.
     */
    @Override
    public void OnSuccessCode(String code) {
    }


    /**
     * 设置[获取验证码]倒计时时间信息
     *
     * @param surplusSeconds 剩余秒数
     */
    private void setGetCodeTimeInfo(long surplusSeconds) {
        // Values of 0 or below leave the text unchanged, so the button never shows a zero count.
        // The completion handler sets the final text instead. For an input of 60, the button shows
        // "60s" inside a grey FONT tag rendered by Html.fromHtml. The locale has no effect, since
        // the value is inserted with %s.
        if (surplusSeconds > 0) {
            //设置倒计时时间信息
            String leftTime = String.format(Locale.getDefault(), "<FONT COLOR='#A7A7A7'>%ss</FONT>", String.valueOf(surplusSeconds));
            btnOldgetCode.setText(Html.fromHtml(leftTime));
            btnOldgetCode.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * 重新开始旧手机号验证码倒计时
     */
    private void doRevalidateCountdown() {
        //防止重复订阅
        if (mSubscription != null && !mSubscription.isDisposed()) {
            // Dropping the earlier subscription stops two countdowns from writing to the same
            // button after a repeat tap.
            mSubscription.dispose();
        }
        if (mCountdownTimer != null) {
            // Disabled here as well as on each tick, so the button is locked before the first
            // value arrives.
            btnOldgetCode.setEnabled(false);
            // The timer's values are moved to the main thread because every callback changes
            // views.
            mSubscription = mCountdownTimer.start(2)
                    .observeOn(AndroidSchedulers.mainThread())
                    //在主线程回调
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long surplusSeconds) throws Exception {
                            //重复获取验证码UI改变
                            btnOldgetCode.setEnabled(false);
                            // Each tick disables the button again and redraws the remaining
                            // seconds.
                            setGetCodeTimeInfo(surplusSeconds);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            //倒计时完毕置为可点击状态
                            btnOldgetCode.setText("重新发送");
                            btnOldgetCode.setEnabled(true);
                            btnOldgetCode.setTextColor(Color.parseColor("#FF4339"));
                        }
                    });
        }

    }

    /**
     * Same as setGetCodeTimeInfo but for the new-number button. Values of 0 or below again leave
     * the text as it is.
     */
    private void setGetCodeTimeInfoNew(long surplusSeconds) {
        if (surplusSeconds > 0) {
            //设置倒计时时间信息
            String leftTime = String.format(Locale.getDefault(), "<FONT COLOR='#A7A7A7'>%ss</FONT>", String.valueOf(surplusSeconds));
            btnNewGetCode.setText(Html.fromHtml(leftTime));
            btnNewGetCode.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * 重新开始新手机号验证码倒计时
     */
    private void doRevalidateCountdownNew() {
        //防止重复订阅
        if (mSubscriptionNew != null && !mSubscriptionNew.isDisposed()) {
            mSubscriptionNew.dispose();
        }
        // Same flow as doRevalidateCountdown, using the new-number timer, subscription and button,
        // so an old-number countdown in progress is not disturbed.
        if (mCountdownTimerNew != null) {
            btnNewGetCode.setEnabled(false);
            mSubscriptionNew = mCountdownTimerNew.start(2)
                    .observeOn(AndroidSchedulers.mainThread())
                    //在主线程回调
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long surplusSeconds) throws Exception {
                            //重复获取验证码UI改变
                            btnNewGetCode.setEnabled(false);
                            setGetCodeTimeInfoNew(surplusSeconds);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            //倒计时完毕置为可点击状态
                            btnNewGetCode.setText("重新发送");
                            btnNewGetCode.setEnabled(true);
                            btnNewGetCode.setTextColor(Color.parseColor("#FF4339"));
                        }
                    });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
