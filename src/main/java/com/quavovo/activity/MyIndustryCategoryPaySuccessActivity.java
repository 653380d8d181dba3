/*
 * Shows the confirmation screen after a successful payment, titled "交纳成功". The back button and the
 * layoutback row simply close it. The layoutDisassociation row opens AffiliatedMerchantsActivity
 * and then closes this screen.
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

public class MyIndustryCategoryPaySuccessActivity extends AppCompatActivity {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.layoutDisassociation)
    LinearLayout layoutDisassociation;
    @BindView(R.id.layoutback)
    LinearLayout layoutback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_industry_category_pay_success);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleName.setText("交纳成功");
    }

    @OnClick({R.id.img_back, R.id.layoutDisassociation, R.id.layoutback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layoutDisassociation:
                // finish follows startActivity, so leaving the merchants screen does not return
                // here.
                startActivity(new Intent(this, AffiliatedMerchantsActivity.class));
                finish();
                break;
            case R.id.layoutback:
                finish();
                break;
        }
    }
}
