/*
 * Shows a confirmation screen after a payment. On creation it reads the order number from the
 * launching intent and fills in the title, the order number and the current date and time. Each of
 * the three click targets then either closes the screen or opens another screen and closes this
 * one.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovo.R;
import com.quavovo.base.BaseActivity;
import com.quavovo.utils.DateUtilsLv;

/**
 * 支付成功页面
 */
public class PayCompleteActivity extends BaseActivity {
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tvOrderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.layoutBackMain)
    LinearLayout layoutBackMain;
    @BindView(R.id.layoutSeeOrder)
    LinearLayout layoutSeeOrder;
    String orderNumber = "";

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_complete);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // layout it installs.
        ButterKnife.bind(this);
        // If the caller left out the "orderNumber" extra this is null, and the concatenation in
        // init then shows the text "null".
        orderNumber = getIntent().getStringExtra("orderNumber");
        init();
    }

    private void init() {
        titleName.setText("支付成功");
        tvOrderNumber.setText("订单编号:  " + orderNumber);
        // The time shown is when this screen was built, not a value passed in by the caller.
        tvOrderTime.setText("交易时间:  " + DateUtilsLv.getTodayDateTime());
    }


    @OnClick({R.id.img_back, R.id.layoutBackMain, R.id.layoutSeeOrder})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layoutBackMain:
                intent = new Intent(PayCompleteActivity.this, MainActivity.class);
                intent.putExtra("index", "0");
                startActivity(intent);
                // Finishing after starting the next screen takes this one off the back stack, so
                // pressing back never returns to it.
                finish();
                break;
            case R.id.layoutSeeOrder:
                intent = new Intent(PayCompleteActivity.this, MyOrderActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
