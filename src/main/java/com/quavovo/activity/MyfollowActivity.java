/*
 * Supplies only the title bar and back button; MyfollowFragment is placed in contentfollow once.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quavovo.R;
import com.quavovo.base.BaseActivity;
import com.quavovo.fragment.MyfollowFragment;

/**
 * 我的关注：列表在MyfollowFragment
 */
public class MyfollowActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfollow);
        ((TextView) findViewById(R.id.titleName)).setText("我的关注");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A recreated activity gets its earlier fragment back from saved state, so adding only
        // when savedInstanceState is null keeps a single MyfollowFragment in contentfollow.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(R.id.contentfollow, new MyfollowFragment()).commit();
        }
    }
}
