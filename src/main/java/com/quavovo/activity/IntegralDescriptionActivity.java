/*
 * Static screen explaining points: it binds its views, sets the title text and closes when the
 * back layout is tapped.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovo.R;
import com.quavovo.base.BaseActivity;

public class IntegralDescriptionActivity extends BaseActivity {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_description);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleName.setText("积分说明");
    }

    /**
     * 标题栏点击事件
     */
    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        // Only img_back is routed here, so the switch has a single case.
        switch (view.getId()) {
            case R.id.img_back:   //返回
                finish();
                break;
        }
    }
}
