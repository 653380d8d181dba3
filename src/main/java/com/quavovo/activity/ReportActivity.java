/*
 * Shows the report layout and nothing else: no fields, listeners or data loading.
 */
package com.quavovo.activity;

import android.os.Bundle;

import com.quavovo.R;
import com.quavovo.base.BaseActivity;

public class ReportActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);

    }
}
