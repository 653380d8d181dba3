/*
 * Hosts two tabs of merchant lists in one container, with a shared search box above them. The type
 * field records which tab is showing. Tab clicks restyle the headers and call switchTabHost, which
 * hides both fragments and then shows or creates the chosen one. The keyboard's search action and
 * the cancel button send the search text, or an empty string, to the fragment of the active tab.
 * Each fragment is created once and then only hidden and shown.
 */
package com.quavovo.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovo.R;
import com.quavovo.base.BaseActivity;
import com.quavovo.base.BaseFragment;
import com.quavovo.fragment.AffMybusinessFragment;
import com.quavovo.fragment.AffiliatedFragment;

public class AffiliatedMerchantsActivity extends BaseActivity implements TextView.OnEditorActionListener {
    //关联商家
    public static final int MAIN_TYPE_HOME = 0;
    //我的商家
    public static final int MAIN_TYPE_SHOPPINGMALL = 1;
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.tvcancel)
    TextView tvcancel;
    @BindView(R.id.layoutaffshop)
    LinearLayout layoutaffshop;
    @BindView(R.id.tvaffshop)
    TextView tvaffshop;
    @BindView(R.id.viewshop)
    View viewshop;
    @BindView(R.id.tvmyshop)
    TextView tvmyshop;
    @BindView(R.id.viewmyshop)
    View viewmyshop;
    @BindView(R.id.layoutmyshop)
    LinearLayout layoutmyshop;
    @BindView(R.id.contentaff)
    FrameLayout contentaff;
    /**
     * Null until its tab is first shown, unless init finds it already in the fragment manager.
     */
    AffMybusinessFragment affMybusinessFragment;
    AffiliatedFragment affiliatedFragment;
    private BaseFragment mCurrentFragment;
    /**
     * Active tab, one of the two constants; search input goes to that tab's fragment.
     */
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affiliated_merchants);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleName.setText("关联商家");
        editSearch.setOnEditorActionListener(this);//设置软键盘回车键的监听
        // After the activity is recreated, the inherited fragmentManager may already hold these
        // fragments. Picking them up here lets switchTabHost show them instead of adding second
        // copies.
        for (Fragment f : fragmentManager.getFragments()) {
            if (f instanceof AffiliatedFragment) {
                affiliatedFragment = (AffiliatedFragment) f;
            } else if (f instanceof AffMybusinessFragment) {
                affMybusinessFragment = (AffMybusinessFragment) f;
            }
        }
        // Shows the first tab on start, which matches type's starting value of MAIN_TYPE_HOME.
        switchTabHost(MAIN_TYPE_HOME);
        // The cancel button appears when the box is clicked or gains focus. It hides again only
        // when cancel itself is tapped.
        editSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvcancel.setVisibility(View.VISIBLE);
            }
        });
        editSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvcancel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.img_back, R.id.tvcancel, R.id.layoutaffshop, R.id.layoutmyshop, R.id.contentaff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Hides cancel, empties the box and runs an empty search on the active tab's fragment.
            case R.id.tvcancel:
                tvcancel.setVisibility(View.GONE);
                editSearch.setText("");
                // The active tab's fragment exists here because switchTabHost created it when that
                // tab was shown.
                if (type == MAIN_TYPE_HOME) {
                    affiliatedFragment.search("");
                } else if (type == MAIN_TYPE_SHOPPINGMALL) {
                    affMybusinessFragment.search("");
                }
                break;
            case R.id.layoutaffshop:
                // The chosen tab gets size 15, bold, color_333333 text and a visible underline.
                // The other gets size 14, normal, color_666666 text and an INVISIBLE underline
                // that still keeps its space.
                tvaffshop.setTextSize(15);
                tvmyshop.setTextSize(14);
                tvaffshop.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                tvmyshop.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                viewshop.setVisibility(View.VISIBLE);
                viewmyshop.setVisibility(View.INVISIBLE);
                tvaffshop.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//设置字体样式为粗体
                tvmyshop.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                type = MAIN_TYPE_HOME;
                switchTabHost(MAIN_TYPE_HOME);
                break;
            case R.id.layoutmyshop:
                tvaffshop.setTextSize(14);
                tvmyshop.setTextSize(15);
                tvaffshop.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                tvmyshop.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                viewshop.setVisibility(View.INVISIBLE);
                viewmyshop.setVisibility(View.VISIBLE);
                type = MAIN_TYPE_SHOPPINGMALL;
                tvaffshop.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvmyshop.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//设置字体样式为粗体
                switchTabHost(MAIN_TYPE_SHOPPINGMALL);
                break;

            // Clicks on the fragment container are caught and ignored.
            case R.id.contentaff:
                break;
        }
    }

    /**
     * 切换fragment
     */
    private void switchTabHost(int mainTabType) {
        // Both existing fragments are hidden, then the requested one is shown, or created and
        // added to contentaff on first use. Hidden fragments stay alive, so each keeps its list
        // between switches. Any other tab value just hides both.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideAllFragment(fragmentTransaction);
        switch (mainTabType) {
            case MAIN_TYPE_HOME:
                if (affiliatedFragment == null) {
                    affiliatedFragment = new AffiliatedFragment();
                    fragmentTransaction.add(R.id.contentaff, affiliatedFragment);
                } else {
                    fragmentTransaction.show(affiliatedFragment);
                }
                mCurrentFragment = affiliatedFragment;
                break;
            case MAIN_TYPE_SHOPPINGMALL:
                if (affMybusinessFragment == null) {
                    affMybusinessFragment = new AffMybusinessFragment();
                    fragmentTransaction.add(R.id.contentaff, affMybusinessFragment);
                } else {
                    fragmentTransaction.show(affMybusinessFragment);
                }
                mCurrentFragment = affMybusinessFragment;
                break;
        }
        // Allows the commit even after the activity state has been saved, at the risk that this
        // change is lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (affiliatedFragment != null) {
            fragmentTransaction.hide(affiliatedFragment);
        }
        if (affMybusinessFragment != null) {
            fragmentTransaction.hide(affMybusinessFragment);
        }
    }

    /**
     * Only the search action sends the current text to the active tab's fragment, and other
     * actions do nothing. Returning true in every case marks the action as handled, so the
     * keyboard's own default handling is skipped.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //只处理软键盘的搜索键
        switch (actionId) {
            case EditorInfo.IME_ACTION_UNSPECIFIED:
                break;
            case 6:
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                //获取到文本框输入的文字
                if (type == MAIN_TYPE_HOME) {
                    affiliatedFragment.search(v.getText().toString());
                } else if (type == MAIN_TYPE_SHOPPINGMALL) {
                    affMybusinessFragment.search(v.getText().toString());
                }
                break;

        }
        return true;
    }
}
