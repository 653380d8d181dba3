/*
 * Shows the member pay-on-behalf screen: the balance, fetched once through the presenter, plus two
 * tabs that swap between two fragments in one container. The tab labels are "apply to superior"
 * and "subordinate requests". Clicks are caught by reading each tab's private mView field through
 * reflection and attaching a listener that calls switchTabHost. Fragments are created on first use
 * and looked up again by tag. They are then hidden and shown rather than replaced, so each keeps
 * its state across switches. selected_tab records the current tab so that tapping it again does
 * nothing.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quavovo.R;
import com.quavovo.base.BaseFragment;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.fragment.VipDaiPaymentSubordinateFragment;
import com.quavovo.fragment.VipDaiPaymentSuperiorFragment;
import com.quavovo.nethttp.mvpinterface.VipDaiPaymentInterface;
import com.quavovo.nethttp.mvppresenter.VipDayPaymentPresenter;

import java.lang.reflect.Field;

/**
 * 会员代付 首页
 */
public class VipDaiPaymentActivity extends BaseMvpActivity<VipDayPaymentPresenter> implements VipDaiPaymentInterface {

    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.xTablayoutdaipayment)
    XTabLayout xTablayoutdaipayment;


    /**
     * Assigned in createPresenter and used by getdata to request the balance.
     */
    VipDayPaymentPresenter presenter;
    @Override
    protected VipDayPaymentPresenter createPresenter() {
        presenter = new VipDayPaymentPresenter(this, this);
        return presenter;
    }

    private void getdata() {
        // Called once from onCreate, after init has set up the tabs. The result arrives in
        // onSuccess or onFailure.
        presenter.getDaiPaymentData();
    }

    @Override
    public void onSuccess(String message) {
        // The presenter's message string is shown as the balance text exactly as given.
        tvBalance.setText(message);

    }

    @Override
    public void onFailure(String message) {
        ToastUtil.showToast(this, message);

    }


    /**
     * These values equal the tab indices stored with setTag, so the click handler can compare a
     * tag directly against them.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;

    /**
     * The tags let switchTabHost find fragments that fragmentManager already holds, for example
     * after the activity is recreated, instead of adding duplicates.
     */
    private static final String TAG_SUPERIOR = "tag_superior";
    private static final String TAG_SUBORDINATE = "tag_subordinate";

    private BaseFragment mCurrentFragment;
    //向上级申请
    private VipDaiPaymentSuperiorFragment superiorFragment;
    //下级代付申请
    private VipDaiPaymentSubordinateFragment subordinateFragment;

    /**
     * Mirrors the last checkId passed to switchTabHost, and is set before any fragment work.
     * Starts at 0, matching the first tab shown in init.
     */
    private int selected_tab = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_dai_payment);
        ButterKnife.bind(this);
        init();
        getdata();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    public void thisfinish() {
        finish();
    }


    private void init() {
        titleName.setText("会员代付");
        xTablayoutdaipayment.addTab(xTablayoutdaipayment.newTab().setText("向上级申请代付"));
        xTablayoutdaipayment.addTab(xTablayoutdaipayment.newTab().setText("下级代付申请"));
        // The first tab's fragment is shown before any tab listener exists.
        switchTabHost(TYPE_0);
        //通过反射获取每个tab的mView属性，设置点击切换
        for (int i = 0; i < xTablayoutdaipayment.getTabCount(); i++) {
            XTabLayout.Tab tab = null;
            tab = xTablayoutdaipayment.getTabAt(i);
            // A return here, or at the null check below, ends the whole of init. Any later tab
            // would then get no click listener.
            if (tab == null) {
                return;
            }
            Class<?> c = tab.getClass();
            try {
                Field field = null;
                // getDeclaredField looks only at the tab's own class. If the field is missing, the
                // exception is caught below, printed, and the loop moves on to the next tab.
                field = c.getDeclaredField("mView");
                field.setAccessible(true);
                final Object obj = field.get(tab);
                if (obj == null) {
                    return;
                }
                final View view = (View) obj;
                // The index is stored as a boxed Integer and read back in the listener with an
                // (int) cast.
                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //tab本身没有ID，所以在setTag中设置下角标来进行标记，
                        //点击的不是当前tab时才切换
                        int i = (int) view.getTag();
                        switch (i) {
                            case TYPE_0:
                                if (selected_tab != TYPE_0) {
                                    switchTabHost(TYPE_0);
                                }
                                break;
                            case TYPE_1:
                                if (selected_tab != TYPE_1) {
                                    switchTabHost(TYPE_1);
                                }
                                break;
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records the choice, then fills any fragment field that is still null from fragmentManager by
     * tag. It hides every known fragment, adds or shows the chosen one, and commits, all in one
     * transaction. For example, TYPE_0 at startup adds the superior fragment. A later TYPE_1 hides
     * it and adds the subordinate fragment, and returning to TYPE_0 shows the superior one again.
     * Any other checkId leaves everything hidden and mCurrentFragment unchanged.
     */
    public void switchTabHost(int checkId) {
        this.selected_tab = checkId;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (superiorFragment == null) {
            superiorFragment = (VipDaiPaymentSuperiorFragment) fragmentManager.findFragmentByTag(TAG_SUPERIOR);
        }
        if (subordinateFragment == null) {
            subordinateFragment = (VipDaiPaymentSubordinateFragment) fragmentManager.findFragmentByTag(TAG_SUBORDINATE);
        }
        hideAllFragment(transaction);
        switch (checkId) {
            case TYPE_0:
                if (superiorFragment == null) {
                    superiorFragment = new VipDaiPaymentSuperiorFragment();
                    transaction.add(R.id.content_daipayment, superiorFragment, TAG_SUPERIOR);
                } else {
                    transaction.show(superiorFragment);
                }
                mCurrentFragment = superiorFragment;
                break;
            case TYPE_1:
                if (subordinateFragment == null) {
                    subordinateFragment = new VipDaiPaymentSubordinateFragment();
                    transaction.add(R.id.content_daipayment, subordinateFragment, TAG_SUBORDINATE);
                } else {
                    transaction.show(subordinateFragment);
                }
                mCurrentFragment = subordinateFragment;
                break;

        }
        // commitAllowingStateLoss does not throw if the activity's state has already been saved.
        // In that case the change may not survive recreation.
        transaction.commitAllowingStateLoss();
    }


    /**
     * 隐藏所有的fragment
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        if (superiorFragment != null) {
            transaction.hide(superiorFragment);
        }
        if (subordinateFragment != null) {
            transaction.hide(subordinateFragment);
        }
    }
}
