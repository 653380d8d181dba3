/*
 * Supplies only the title bar and back button; MyfansFragment is placed in contentfans once.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quavovo.R;
import com.quavovo.base.BaseActivity;
import com.quavovo.fragment.MyfansFragment;

/**
 * 我的粉丝：列表在MyfansFragment
 */
public class MyfansActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfans);
        ((TextView) findViewById(R.id.titleName)).setText("我的粉丝");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A recreated activity gets its earlier fragment back from saved state, so adding only
        // when savedInstanceState is null keeps a single MyfansFragment in contentfans.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(R.id.contentfans, new MyfansFragment()).commit();
        }
    }
}
