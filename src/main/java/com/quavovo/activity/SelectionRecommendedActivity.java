package com.quavovo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quavovo.R;
import com.quavovo.base.BaseActivity;

/**
 * 精选推荐
 */
public class SelectionRecommendedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_recommended);
        ((TextView) findViewById(R.id.titleName)).setText("精选推荐");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
