/*
 * Shows the result of a withdrawal request. onCreate reads the money, desc and expectDate strings
 * from the launching intent, and init writes them into the text views. Both the back button and
 * the back-to-main row open MainActivity with index "4", and this activity stays in place.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovo.R;

public class CashwithdrawalSuccessActivity extends AppCompatActivity {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.layoutbackmain)
    LinearLayout layoutbackmain;
    @BindView(R.id.tvdesc)
    TextView tvdesc;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.tvtime)
    TextView tvtime;
    String money;
    String desc;
    String expectDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashwithdrawal_success);
        ButterKnife.bind(this);
        // The extras are read after binding and before init. A missing extra gives null, and
        // setText(null) shows an empty view.
        money = getIntent().getStringExtra("money");
        desc = getIntent().getStringExtra("desc");
        expectDate = getIntent().getStringExtra("expectDate");
        init();
    }

    private void init() {
        titleName.setText("提现申请");
        tvdesc.setText(desc);
        // For example, money "100" is shown as "100元"; a missing money extra is shown as "null元".
        tvmoney.setText(money + "元");
        tvtime.setText(expectDate);
    }

    @OnClick({R.id.img_back, R.id.layoutbackmain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.layoutbackmain:
                // finish() is not called here, so this screen stays on the back stack beneath
                // MainActivity.
                Intent it = new Intent(this, MainActivity.class);
                it.putExtra("index", "4");
                startActivity(it);
                break;


        }
    }
}
