/*
 * Screen for returning a deposit: it sets its title and, on a click, either closes or opens
 * MybondreturnSuccessActivity. It extends AppCompatActivity directly and uses no presenter.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovo.R;

public class MybondreturnActivity extends AppCompatActivity {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.tvgetcode)
    TextView tvgetcode;
    @BindView(R.id.editcode)
    EditText editcode;
    @BindView(R.id.layoutbondreturn)
    LinearLayout layoutbondreturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybondreturn);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleName.setText("退回保证金");
    }

    /**
     * Three views route here, and the switch picks the action by view id.
     */
    @OnClick({R.id.img_back, R.id.tvgetcode, R.id.layoutbondreturn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // The back button simply closes this screen.
                finish();
                break;
            case R.id.layoutbondreturn://跳转到退款成功界面
                startActivity(new Intent(this, MybondreturnSuccessActivity.class));
                break;
        }
    }
}
