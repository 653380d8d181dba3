/*
 * Lets the user type a group notice while a label shows how many characters have been entered, out
 * of 500. onCreate sets the layout, binds views and runs init. init sets the title, shows the
 * right-hand title text and attaches a text watcher to the editor. The back view and the
 * right-hand text both close the screen through onViewClicked.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovo.R;

public class WeiGroupnoticeActivity extends AppCompatActivity {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tvnum)
    TextView tvnum;
    @BindView(R.id.editnocite)
    EditText editnocite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_groupnotice);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleName.setText("群公告");
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText("发布");

        editnocite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs after each edit with the full new text, so typing "abc" sets the label to
                // "3/500". The label only displays the length, and it keeps its layout value until
                // the first edit.
                tvnum.setText(s.length()+"/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Both ids end in finish(); the typed text is not read here.
     */
    @OnClick({R.id.img_back, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.title_right:
                finish();
                break;
        }
    }
}
