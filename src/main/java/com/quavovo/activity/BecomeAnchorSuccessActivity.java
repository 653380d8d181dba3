/*
 * Shows the screen that follows becoming an anchor. onCreate binds the views, sets the title,
 * calls AppContent.logoutInfo and then opens a dialog that cannot be cancelled. The dialog's only
 * button opens LoginPhoneActivity with activityType "0" and finishes this activity, so the user
 * has to sign in again. The click handler either opens AffiliatedMerchantsActivity or simply
 * closes the screen.
 */
package com.quavovo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovo.R;
import com.quavovo.common.AppContent;
import com.quavovo.nethttp.mvppresenter.BecomeAnchorSuccessPresenter;

public class BecomeAnchorSuccessActivity extends AppCompatActivity {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.layoutfinish)
    LinearLayout layoutfinish;
    BecomeAnchorSuccessPresenter presenter;
    @BindView(R.id.layout_Affiliated_Enterprise)
    LinearLayout layoutAffiliatedEnterprise;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_anchor_success);
        // Must run after setContentView, because it looks up the views in the inflated layout and
        // fills the @BindView fields that init uses next.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleName.setText("成为主播");
        // Runs before the dialog is shown, so the logout step has already happened by the time the
        // user reads the message.
        AppContent.logoutInfo();
        showTip();
    }

    private void showTip() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("知道啦", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent it = new Intent(BecomeAnchorSuccessActivity.this, LoginPhoneActivity.class);
                it.putExtra("activityType", "0");
                startActivity(it);
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        TextView inflate = new TextView(this);

        dialog.setMessage("恭喜您成为主播！需要您退出重新登录，快使用新的身份去登录吧！");
        // Back presses and taps outside the dialog do not close it, so the positive button is the
        // only way out.
        dialog.setCancelable(false);
        // getButton returns the button only after show() has built the dialog's views, so the
        // styling below has to come after this call.
        dialog.show();
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

        // The cast works only if the button's parent gives it LinearLayout params; any other
        // params type would throw ClassCastException here.
        LinearLayout.LayoutParams quxiao = (LinearLayout.LayoutParams) button.getLayoutParams();
        quxiao.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        quxiao.width = ViewGroup.LayoutParams.MATCH_PARENT;
        quxiao.gravity = Gravity.CENTER;
        // These margins are raw pixels, not dp, so the button looks narrower on low-density
        // screens.
        quxiao.setMargins(100, 20, 100, 10);
        button.setLayoutParams(quxiao);
        button.setTextColor(ContextCompat.getColor(this, R.color.white));
        button.setTextSize(16);
        // Applied after the white color above, so the text shows in this dark grey.
        button.setTextColor(Color.parseColor("#333333"));

    }

    /**
     * The binding class wires all three views to this handler. The affiliated-enterprise row opens
     * the merchants screen and closes this one, while the back and finish rows only close it.
     */
    @OnClick({R.id.img_back, R.id.layoutfinish, R.id.layout_Affiliated_Enterprise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_Affiliated_Enterprise:
                Intent intent = new Intent(this, AffiliatedMerchantsActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.img_back:
            case R.id.layoutfinish:
                finish();
                break;
        }
    }
}
