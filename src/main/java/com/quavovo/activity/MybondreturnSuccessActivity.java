/*
 * Shows a static refund-success page; it reads no extras, keeps no state, and its back button only
 * finishes the activity.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavovo.R;

/**
 * 保证金退款成功
 */
public class MybondreturnSuccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybondreturn_success);
        ((TextView) findViewById(R.id.titleName)).setText("退款成功");
        // Finishing returns to whichever screen started this one.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
