/*
 * Runs the withdrawal screen: the user types an amount, may pick another bank account, confirms
 * with an SMS code, and the request goes to the presenter. onCreate binds views, sets up the
 * amount watcher, builds the code dialog, then asks the presenter for default data, which
 * onSuccessDefault turns into the balance, the account label and accountId. The amount watcher
 * enables the confirm button only while the typed amount is within aDoubleTvnumber. A confirm tap
 * needs at least 100 before the dialog opens. The dialog's button calls submit, and
 * onSuccessAnchorwithdraw opens the success screen.
 */
package com.quavovo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.BankDefaultBean;
import com.quavovo.entity.BankInfoBean;
import com.quavovo.entity.BankListbean;
import com.quavovo.entity.BankWithdrawalRecordBean;
import com.quavovo.entity.ImmediateSuccessBean;
import com.quavovo.nethttp.mvpinterface.BankInterface;
import com.quavovo.nethttp.mvppresenter.BankPresenter;
import com.quavovo.utils.CountdownTimer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Of the BankInterface callbacks, only onSuccessAnchorwithdraw, onFailure and onSuccessDefault
 * have bodies; the rest are empty.
 */
public class ImmediateWithdrawalActivity extends BaseMvpActivity<BankPresenter> implements BankInterface {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.imgWithdrawalMethod)
    ImageView imgWithdrawalMethod;
    @BindView(R.id.tvWithdrawalMethod)
    TextView tvWithdrawalMethod;
    @BindView(R.id.layoutWithdrawalMethod)
    RelativeLayout layoutWithdrawalMethod;
    @BindView(R.id.editWithdrawal)
    EditText editWithdrawal;
    @BindView(R.id.tvWithdrawalamount)
    TextView tvWithdrawalamount;
    @BindView(R.id.layouttxsure)
    LinearLayout layouttxsure;
    @BindView(R.id.tvallWithdrawal)
    TextView tvallWithdrawal;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.layoutWithdrawableAmount)
    LinearLayout layoutWithdrawableAmount;


    /**
     * The dialog and the view fields below it are filled by showverificationCodedialog from the
     * inflated dialog layout, not by ButterKnife.
     */
    private Dialog verificationCodedialog;
    TextView tvDialogBankName;
    ImageView imgdialogclose;
    TextView tvdialogprice;
    EditText editdialogcode;
    TextView tvdialoggetcode;
    TextView tvdialogphone;
    LinearLayout layoutdialogsure;
    /**
     * Set in createPresenter; getdata, getsmcode and submit all call through this reference.
     */
    BankPresenter presenter;
    int selectionStart;
    int selectionEnd;
    /**
     * Last value parsed from the amount box, overwritten on each non-empty edit.
     */
    Double aDoubleEditnumber;
    /**
     * Parsed balance that the amount watcher compares against; empty balance text in
     * onSuccessDefault leaves it unchanged.
     */
    Double aDoubleTvnumber = 0.0;
    private CountdownTimer mCountdownTimer; // 倒数定时器
    //倒数定时器订阅对象
    private Disposable mSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_immediate_withdrawal);
        ButterKnife.bind(this);
        init();
        // The dialog is built here, before getdata, because onSuccessDefault and onActivityResult
        // write tvDialogBankName and a confirm tap writes tvdialogprice.
        showverificationCodedialog();
        getdata();

    }

    @Override
    protected BankPresenter createPresenter() {
        // Kept in a field so the private helpers can call the presenter directly.
        presenter = new BankPresenter(this, this);
        return presenter;
    }

    private void getdata() {
        // Only forwards the request; the balance and account on screen are filled later in
        // onSuccessDefault.
        presenter.getdefaulftdata();
    }

    private void init() {
        titleName.setText("我的账户");
        titleRight.setText("提现记录");
        titleRight.setVisibility(View.VISIBLE);
        // The confirm button starts disabled; the amount watcher is the only thing in this screen
        // that enables it.
        layouttxsure.setEnabled(false);
        mCountdownTimer = new CountdownTimer(60, "");

        editWithdrawal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone dot becomes "0." with the cursor after it: for "." the length is 1, so
                // the selection goes to 2.
                if (s.length() > 0) {
                    if (s.length() == 1 && s.toString().equals(".")) {
                        editWithdrawal.setText("0" + s.toString());
                        editWithdrawal.setSelection(s.length() + 1);
                        return;
                    } else if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            editWithdrawal.setText(s.subSequence(0, 1));
                            editWithdrawal.setSelection(1);
                            return;
                        }
                    }
                    editWithdrawal.setTextSize(35);
                    layouttxsure.setEnabled(true);
                    layouttxsure.setBackgroundResource(R.drawable.bgbtngradualchange);
                    // Reached with text such as "12" or "0.5"; the rewrites above return early, so
                    // only settled text gets here.
                    aDoubleEditnumber = Double.parseDouble(s.toString());
                    // Over the balance, the withdrawable line is hidden, the tip is shown and the
                    // button is greyed. aDoubleTvnumber stays 0 until onSuccessDefault sets it.
                    if (aDoubleEditnumber > aDoubleTvnumber) {
                        layoutWithdrawableAmount.setVisibility(View.GONE);
                        tvTips.setVisibility(View.VISIBLE);
                        editWithdrawal.setTextSize(35);
                        layouttxsure.setEnabled(false);
                        layouttxsure.setBackgroundResource(R.drawable.bgbtngradualchangegrey);
                    } else {
                        layoutWithdrawableAmount.setVisibility(View.VISIBLE);
                        tvTips.setVisibility(View.GONE);
                        editWithdrawal.setTextSize(35);
                        layouttxsure.setEnabled(true);
                        layouttxsure.setBackgroundResource(R.drawable.bgbtngradualchange);
                    }

                } else {
                    // Empty box: smaller text size and a disabled, grey button.
                    editWithdrawal.setTextSize(18);
                    layouttxsure.setEnabled(false);
                    layouttxsure.setBackgroundResource(R.drawable.bgbtngradualchangegrey);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts the decimals to two places. For "12.345" split gives "345", one surplus
                // digit, so newS is "12.34". "12." splits into one part and is left alone.
                String temp = s.toString();
                if (temp.contains(".")) {
                    String[] split = temp.split("\\.");
                    if (split.length > 1) {
                        if (split[1].length() > 2) {
                            String newS = s.toString().subSequence(0, s.length() - (split[1].length() - 2)).toString();
                            editWithdrawal.setText(newS);
                            editWithdrawal.setSelection(newS.length());
                        }
                    }
                }
            }
        });
    }

    /**
     * 判断是否为最多带两位小数的数字
     */
    public static boolean isOnlyPointNumber(String number) {
        // Accepts digits, an optional dot, then up to two digits: "12", "12." and "12.34" match,
        // ".5" and "12.345" do not.
        Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        Matcher matcher = pattern.matcher(number);
        return matcher.matches();
    }


    @OnClick({R.id.img_back, R.id.layoutWithdrawalMethod, R.id.title_right, R.id.layouttxsure, R.id.tvallWithdrawal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layoutWithdrawalMethod:
                // Request code 101 is the one onActivityResult checks for a picked account.
                startActivityForResult(new Intent(ImmediateWithdrawalActivity.this, MybankActivity.class), 101);
                break;
            case R.id.title_right:
                startActivity(new Intent(ImmediateWithdrawalActivity.this, WithdrawalRecordActivity.class));
                break;
            case R.id.layouttxsure:
                // The typed text is copied into the dialog before the checks. Empty text opens
                // nothing; "99.99" shows the toast, "100" opens the dialog.
                String price = this.editWithdrawal.getText().toString();
                this.tvdialogprice.setText(price);
                if (!TextUtils.isEmpty(price)) {
                    if (Double.valueOf(Double.parseDouble(price)) < 100) {
                        ToastUtil.showToast(ImmediateWithdrawalActivity.this, "提现金额不足100");
                        break;
                    }
                    if (verificationCodedialog != null) {
                        verificationCodedialog.show();
                    }

                }
                break;
            case R.id.tvallWithdrawal:
                // Puts the balance text into the amount box; the watcher then runs the same
                // balance checks and formatting as for typed input.
                editWithdrawal.setText(tvWithdrawalamount.getText().toString());
                editWithdrawal.setSelection(tvWithdrawalamount.getText().toString().length());
                break;
            default:
                break;
        }
    }

    private void showverificationCodedialog() {

        // Inflated with no parent because the dialog takes it as its content view.
        View verificationcodeview = getLayoutInflater().inflate(R.layout.dialogtxverificationcode, null);
        tvDialogBankName = (TextView) verificationcodeview.findViewById(R.id.tvDialogBankName);
        imgdialogclose = (ImageView) verificationcodeview.findViewById(R.id.imgdialogclose);
        tvdialogprice = (TextView) verificationcodeview.findViewById(R.id.tvdialogprice);
        editdialogcode = (EditText) verificationcodeview.findViewById(R.id.editdialogcode);
        tvdialoggetcode = (TextView) verificationcodeview.findViewById(R.id.tvdialoggetcode);
        tvdialogphone = (TextView) verificationcodeview.findViewById(R.id.tvdialogphone);
        tvdialogphone.setText("验证码将发送至：" + AppContent.getPhone());
        layoutdialogsure = (LinearLayout) verificationcodeview.findViewById(R.id.layoutdialogsure);
        // The dialog's confirm stays disabled until the code box has text.
        layoutdialogsure.setEnabled(false);
        verificationCodedialog = new Dialog(this, R.style.DefaultStyle);
        verificationCodedialog.setContentView(verificationcodeview);
        verificationCodedialog.setCancelable(true);// 用户可以点击后退关闭 Dialog

        Window verificationCodedialogwindow = verificationCodedialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = verificationCodedialogwindow.getAttributes();  // 获取对话框当前的参数值
        // Dialog width is 78% of the screen width, truncated: 1080 px gives 842.
        p.width = (int) (d.getWidth() * 0.78); // 宽度设置为屏幕的0.78
        verificationCodedialogwindow.setAttributes(p);

        editdialogcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty code enables confirm; length and digits are not checked here.
                if (s.length() > 0) {
                    layoutdialogsure.setEnabled(true);
                    layoutdialogsure.setBackgroundResource(R.drawable.bgbtngradualchange);
                } else {
                    layoutdialogsure.setEnabled(false);
                    layoutdialogsure.setBackgroundResource(R.drawable.bgbtngradualchangegrey);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        layoutdialogsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then submit reads the current amount and code text.
                if (verificationCodedialog != null) {
                    verificationCodedialog.dismiss();
                }
                submit();
            }
        });

        tvdialoggetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows "60s" at once, starts the countdown, then asks the presenter for a code
                // with type 3 for the stored phone.
                setGetCodeTimeInfo(60); // 设置初始60秒倒计时值
                doRevalidateCountdown();
                getsmcode(AppContent.getPhone(), 3);
            }
        });


        imgdialogclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (verificationCodedialog != null) {
                    verificationCodedialog.dismiss();
                }
            }
        });

    }

    private void getsmcode(String phone, int type) {
        presenter.getsmsCode(phone, type);//获取验证码
    }

    /**
     * Filled by onSuccessDefault or onActivityResult; submit sends accountId, which stays empty
     * until one of them sets it.
     */
    String accountId = "";
    String accountNo = "";
    String bankName = "";

    /**
     * Sends the amount as the raw box text, already limited by the watcher to two decimals.
     */
    private void submit() {
        Map<String, String> params = new HashMap<>();
        params.put("accountId", accountId);
        params.put("amount", editWithdrawal.getText().toString());
        params.put("smsCode", editdialogcode.getText().toString());
        presenter.anchorwithdraw(params);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onSuccessAnchorwithdraw(ImmediateSuccessBean.DataBean data) {
        // Null data leaves the user on this screen. Otherwise the extras go to the success screen
        // and finish removes this one from the back stack.
        if (data != null) {
            Intent intent = new Intent(ImmediateWithdrawalActivity.this, CashwithdrawalSuccessActivity.class);
            intent.putExtra("money", data.getMoney());
            intent.putExtra("desc", data.getDesc());
            intent.putExtra("expectDate", data.getExpectDate());
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void onSuccessdel() {

    }

    @Override
    public void onSeccessBankInfo(BankInfoBean.BankBean data) {

    }

    @Override
    public void onSuccessCode(String message) {

    }

    @Override
    public void onSuccessBankList(List<BankListbean.BankListBean> data) {

    }

    @Override
    public void onSuccessWithdrawalRecord(BankWithdrawalRecordBean.PageBean data) {

    }

    /**
     * 设置重新获取验证码按钮显示
     *
     * @param seconds 验证码倒数时间
     */
    private void setGetCodeTimeInfo(long seconds) {
        // 大于0，则继续显示倒数时间
        if (seconds > 0) {
            // For 45 the text becomes "45s" in grey.
            String html = String.format(Locale.getDefault(), "<FONT COLOR='#A7A7A7'>%ss</FONT>", String.valueOf(seconds));
            tvdialoggetcode.setText(Html.fromHtml(html));
            tvdialoggetcode.setTextColor(Color.parseColor("#999999"));
        }
    }


    private void doRevalidateCountdown() {

        // A running countdown is disposed first so repeated taps never leave two timers updating
        // the same button.
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
        if (mCountdownTimer != null) {
            tvdialoggetcode.setEnabled(false);
            // Emissions are moved to the main thread because each one updates a view.
            mSubscription = mCountdownTimer.start(2)     // 开始倒数
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(final Long time) throws Exception {
                            tvdialoggetcode.setEnabled(false);
                            // Each tick keeps the button disabled and shows the remaining seconds.
                            setGetCodeTimeInfo(time); // 设置下次倒计间隔值
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(final Throwable throwable) throws Exception {
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            // 倒数计时完成后，显示状态
                            tvdialoggetcode.setText("重新发送");
                            tvdialoggetcode.setEnabled(true);
                            tvdialoggetcode.setTextColor(Color.parseColor("#FF4339"));

                        }
                    });
        }

    }

    @Override
    public void onFailure(String message) {
        // Shows the presenter's failure message as a toast.
        ToastUtil.showToast(ImmediateWithdrawalActivity.this, message);
    }

    @Override
    public void onSuccessDefault(BankDefaultBean data) {
        if (data != null) {
            // Empty balance leaves the displayed amount and aDoubleTvnumber as they were.
            String balance = data.getBalance();
            if (!TextUtils.isEmpty(balance)) {
                tvWithdrawalamount.setText(balance);
                aDoubleTvnumber = Double.parseDouble(balance);
            }
            if (data.getAccount() != null) {

                accountId = data.getAccount().getId();
                String string = data.getAccount().getAccountNo();
                // Shows the bank name with the last four digits after removing spaces: "6222 0000
                // 1234 5678" gives "5678". Both the screen and the dialog get the label.
                if (!TextUtils.isEmpty(string) && string.length() >= 4) {
                    String s = string.replace(" ", "");
                    String substring = s.substring(s.length() - 4, s.length());
                    tvWithdrawalMethod.setText(data.getAccount().getBankName() + "(" + substring + ")");
                    tvDialogBankName.setText(data.getAccount().getBankName() + "(" + substring + ")");
                }
            } else {
                // With no account, accountId keeps its previous value.
                tvWithdrawalMethod.setText("暂未绑定银行卡");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves the current account unchanged.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // The picked account replaces the current one and gets the same last-four label as in
            // onSuccessDefault.
            accountId = data.getStringExtra("id");
            accountNo = data.getStringExtra("accountNo");
            bankName = data.getStringExtra("bankName");
            if (!TextUtils.isEmpty(accountNo) && accountNo.length() >= 4) {
                accountNo = accountNo.replace(" ", "");
                String substring = accountNo.substring(accountNo.length() - 4, accountNo.length());
                tvWithdrawalMethod.setText(bankName + "(" + substring + ")");
                tvDialogBankName.setText(bankName + "(" + substring + ")");
            }

        }
    }
}
