/*
 * Sets the title, and makes the back control finish the screen; nothing else is loaded.
 */
package com.quavovo.weiketang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quavovo.R;
import com.quavovo.base.BaseActivity;

/**
 * 我的预约
 */
public class ZhiMyNoticeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_my_notice);
        ((TextView) findViewById(R.id.titleName)).setText("我的预约");
        // The layout must contain img_back and titleName, or these lookups return null.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
