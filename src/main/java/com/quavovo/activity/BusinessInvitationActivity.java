/*
 * Shows sent and received business invitations as two tabs that share one container. Tapping a tab
 * header enlarges its label, shows its underline and calls switchTabHost. switchTabHost hides both
 * fragments, then shows the chosen one or adds it the first time. The fragments are cached in
 * fields and also looked up by tag in fragmentManager (from BaseActivity). When the manager
 * already holds them, for example after the activity is recreated, they are reused instead of
 * being added a second time.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovo.R;
import com.quavovo.base.BaseActivity;
import com.quavovo.base.BaseFragment;
import com.quavovo.fragment.BusinessISendFragment;
import com.quavovo.fragment.BusinessIhaveFragment;

public class BusinessInvitationActivity extends BaseActivity {
    /**
     * Tab indexes accepted by switchTabHost: 0 selects the sent list and 1 selects the received
     * list.
     */
    public static final int type_Send = 0;
    public static final int type_Have = 1;

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tvISendOut)
    TextView tvISendOut;
    @BindView(R.id.viewISendOut)
    View viewISendOut;
    @BindView(R.id.layouISendOut)
    LinearLayout layouISendOut;
    @BindView(R.id.tvIhavereceived)
    TextView tvIhavereceived;
    @BindView(R.id.viewIhavereceived)
    View viewIhavereceived;
    @BindView(R.id.layoutIhavereceived)
    LinearLayout layoutIhavereceived;
    @BindView(R.id.contentbusiness)
    FrameLayout contentbusiness;
    BusinessISendFragment businessISendFragment;
    BusinessIhaveFragment businessIhaveFragment;
    private BaseFragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_invitation);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleName.setText("商家邀请");
        // Only the fragment changes here. The header text sizes and underlines keep whatever the
        // layout defines.
        switchTabHost(0);
    }

    @OnClick({R.id.img_back, R.id.layouISendOut, R.id.layoutIhavereceived})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layouISendOut:
                // The selected tab's label is drawn at 16 and the other at 13, and only the
                // selected tab's underline is visible.
                tvISendOut.setTextSize(16);
                tvIhavereceived.setTextSize(13);
                viewISendOut.setVisibility(View.VISIBLE);
                viewIhavereceived.setVisibility(View.GONE);
                switchTabHost(0);
                break;
            case R.id.layoutIhavereceived:
                tvISendOut.setTextSize(13);
                tvIhavereceived.setTextSize(16);
                viewISendOut.setVisibility(View.GONE);
                viewIhavereceived.setVisibility(View.VISIBLE);
                switchTabHost(1);
                break;

        }
    }

    private void switchTabHost(int tabIndex) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // If the field is empty, checks whether the manager already holds a fragment under this
        // tag before deciding to create a new one.
        if (businessISendFragment == null)
            businessISendFragment = (BusinessISendFragment) fragmentManager.findFragmentByTag("businessISend");
        if (businessIhaveFragment == null)
            businessIhaveFragment = (BusinessIhaveFragment) fragmentManager.findFragmentByTag("businessIhave");
        // Hiding both fragments first means that at most one is visible after the show or add
        // below.
        hideAllFragment(ft);
        // Any index other than 0 or 1 matches no case, so both fragments stay hidden and
        // mCurrentFragment keeps its old value.
        switch (tabIndex) {
            case type_Send:
                if (businessISendFragment == null) {
                    businessISendFragment = new BusinessISendFragment();
                    // The first visit adds the fragment with a tag so later calls can find it
                    // again through findFragmentByTag.
                    ft.add(R.id.contentbusiness, businessISendFragment, "businessISend");
                } else {
                    ft.show(businessISendFragment);
                }
                mCurrentFragment = businessISendFragment;
                break;
            case type_Have:
                if (businessIhaveFragment == null) {
                    businessIhaveFragment = new BusinessIhaveFragment();
                    ft.add(R.id.contentbusiness, businessIhaveFragment, "businessIhave");
                } else {
                    ft.show(businessIhaveFragment);
                }
                mCurrentFragment = businessIhaveFragment;
                break;



        }
        // Commits even after the activity's state has been saved, instead of throwing
        // IllegalStateException; a change made after saving can be lost if the activity is
        // restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Each fragment is hidden only if it exists, because a tab that has never been opened has no
     * fragment yet.
     */
    private void hideAllFragment(FragmentTransaction ft) {
        if (businessISendFragment != null)
            ft.hide(businessISendFragment);
        if (businessIhaveFragment != null)
            ft.hide(businessIhaveFragment);
    }
}
