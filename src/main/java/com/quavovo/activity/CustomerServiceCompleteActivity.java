/*
 * Displays an after-sales detail screen. onCreate sets the layout, binds every annotated view
 * field to its id, and then sets the header title and the right-hand icon. ButterKnife.bind must
 * come after setContentView, because binding looks the ids up in the content view, and init must
 * come after bind, because it writes to bound views. Clicks on img_back and on layoutRefundPath
 * both reach onViewClicked, which picks its action by view id.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovo.R;

public class CustomerServiceCompleteActivity extends AppCompatActivity {


    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.imgright)
    ImageView imgright;
    @BindView(R.id.imgShopIcon)
    ImageView imgShopIcon;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.imgDescribe1)
    ImageView imgDescribe1;
    @BindView(R.id.imgDescribe2)
    ImageView imgDescribe2;
    @BindView(R.id.imgDescribe3)
    ImageView imgDescribe3;
    @BindView(R.id.tvSpecifications)
    TextView tvSpecifications;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.layoutrefundTotalAmount)
    RelativeLayout layoutrefundTotalAmount;
    @BindView(R.id.tvrefundTotalAmount)
    TextView tvrefundTotalAmount;
    @BindView(R.id.tvReasonForRefund)
    TextView tvReasonForRefund;
    @BindView(R.id.tvSpecificDescription)
    TextView tvSpecificDescription;
    @BindView(R.id.tvRefundAmount)
    TextView tvRefundAmount;
    @BindView(R.id.tvReturnNo)
    TextView tvReturnNo;
    @BindView(R.id.tvApplicationTime)
    TextView tvApplicationTime;
    @BindView(R.id.tvstatus)
    TextView tvstatus;
    @BindView(R.id.tvstatusinfo)
    TextView tvstatusinfo;
    @BindView(R.id.layoutRefundPath)
    RelativeLayout layoutRefundPath;
    @BindView(R.id.activity_customer_service_complete)
    LinearLayout activityCustomerServiceComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service_complete);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The title text and the icon are the only views this class fills in itself.
        titleName.setText("售后详情");
        imgright.setImageResource(R.mipmap.iconcustomerservicewhite);
    }

    @OnClick({R.id.img_back, R.id.layoutRefundPath})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
