/*
 * Shows a team or region order summary above four order-list tabs, with the mode chosen by an int
 * intent extra. onCreate sets the title and which summary block is visible, asks the presenter for
 * the matching data, then builds the tabs. The presenter answers through the TeamOrderInterface
 * callbacks, which fill the text views. Each tab click goes to switchTabHost, which keeps one
 * fragment per tab: it creates the fragment on first use and afterwards only hides and shows it,
 * so a tab's fragment outlives switching away. selected_tab and the four fragment fields are the
 * state shared by the click listeners and switchTabHost.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.quavovo.entity.AreaOrderBean;
import com.quavovo.entity.TeamOrderBean;
import com.quavovo.entity.TeamOrderListBean;
import com.quavovo.fragment.TeamOrderAllFragment;
import com.quavovo.fragment.TeamOrderInvalidFragment;
import com.quavovo.fragment.TeamOrderNoEntryFragment;
import com.quavovo.fragment.TeamOrderYesEntryFragment;
import com.quavovo.nethttp.mvpinterface.TeamOrderInterface;
import com.quavovo.nethttp.mvppresenter.TeamOrderPresenter;

import java.lang.reflect.Field;

public class TeamOrderActivity extends BaseMvpActivity<TeamOrderPresenter> implements TeamOrderInterface {

    @BindView(R.id.xTablayoutOrder)
    XTabLayout xTablayoutOrder;
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.layoutTeamView)
    LinearLayout layoutTeamView;
    @BindView(R.id.layoutRegionView)
    LinearLayout layoutRegionView;
    @BindView(R.id.tvGroupSale)
    TextView tvGroupSale;
    @BindView(R.id.tvGroupEarnings)
    TextView tvGroupEarnings;
    @BindView(R.id.tvMonthSale)
    TextView tvMonthSale;
    @BindView(R.id.tvMonthEarnings)
    TextView tvMonthEarnings;
    @BindView(R.id.tvTotalOrder)
    TextView tvTotalOrder;
    @BindView(R.id.tvTotalEarnings)
    TextView tvTotalEarnings;

    /**
     * Index of the tab last passed to switchTabHost. Tab clicks compare against it, so tapping the
     * current tab does nothing.
     */
    private int selected_tab = 0;
    private BaseFragment mCurrentFragment;

    /**
     * Cached per-tab fragments. Each stays null until its tab is first shown, or until
     * switchTabHost finds one already in the fragment manager under its tag.
     */
    private TeamOrderAllFragment allFragment;
    private TeamOrderYesEntryFragment yesEntryFragment;
    private TeamOrderNoEntryFragment noEntryFragment;
    private TeamOrderInvalidFragment invalidFragment;
    /**
     * Same object that createPresenter returns; getTeamOrderData and getAreaOrderData need it set
     * before they run.
     */
    TeamOrderPresenter presenter;

    /**
     * Values for the "actyvityType" extra: 1 selects team mode, 2 selects region mode, and 0 is
     * the default when the extra is absent.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;

    public int source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_order);
        ButterKnife.bind(this);
        // With no extra, or any value other than 1 or 2, neither case below runs. Both summary
        // blocks keep their layout visibility, the title is not set and no summary data is
        // requested, but the tabs are still built.
        source = getIntent().getIntExtra("actyvityType", TYPE_0);

        switch (source) {
            case TYPE_1:
                titleName.setText("团队订单");
                layoutTeamView.setVisibility(View.VISIBLE);
                layoutRegionView.setVisibility(View.GONE);
                getTeamOrderData();
                break;
            case TYPE_2:
                titleName.setText("区域订单");
                layoutTeamView.setVisibility(View.GONE);
                layoutRegionView.setVisibility(View.VISIBLE);
                getAreaOrderData();
                break;

        }
        init();
    }

    @Override
    protected TeamOrderPresenter createPresenter() {
        presenter = new TeamOrderPresenter(this, this);
        return presenter;
    }

    private void getTeamOrderData() {
        presenter.getTeamOrderData();
    }

    private void getAreaOrderData() {
        presenter.getAreaOrderData();
    }

    /**
     * Fills the team summary block from the bean's getters; a null bean leaves the previous text
     * in place.
     */
    @Override
    public void onSuccess(TeamOrderBean bean) {
        if (bean != null) {
            tvGroupSale.setText(bean.getGroupSale());
            tvGroupEarnings.setText(bean.getGroupEarnings());
            tvMonthSale.setText(bean.getMonthSale());
            tvMonthEarnings.setText(bean.getMonthEarnings());
        }
    }

    /**
     * Region counterpart of onSuccess, filling the two total fields; a null bean is ignored.
     */
    @Override
    public void onSuccessArea(AreaOrderBean bean) {
        if (bean != null) {
            tvTotalOrder.setText(bean.getTotalOrder());
            tvTotalEarnings.setText(bean.getTotalEarnings());
        }
    }

    /**
     * Shows the presenter's error message as a toast, and the summary fields keep whatever they
     * held.
     */
    @Override
    public void onFailure(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void onSueecssList(TeamOrderListBean result) {

    }

    /**
     * Reached through the binding's click listener on the back button, and finishes the activity.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Adds four tabs in a fixed order that matches indexes 0 to 3 in switchTabHost, shows tab 0,
     * then hooks a click listener onto each tab's own view.
     */
    private void init() {

        xTablayoutOrder.addTab(xTablayoutOrder.newTab().setText("所订单"));
        xTablayoutOrder.addTab(xTablayoutOrder.newTab().setText("已入账"));
        xTablayoutOrder.addTab(xTablayoutOrder.newTab().setText("待入账"));
        xTablayoutOrder.addTab(xTablayoutOrder.newTab().setText("已失效"));

        //默认显示全部订单
        switchTabHost(0);

        //Tab 选中之后的点击事件
        for (int i = 0; i < xTablayoutOrder.getTabCount(); i++) {
            // A null tab returns from init, so every later tab gets no listener.
            XTabLayout.Tab tab = xTablayoutOrder.getTabAt(i);
            if (tab == null) {
                return;
            }
            // The tab's view is read by reflection from its declared field named mView. If that
            // field is absent or unreadable, the exception is printed, that tab is left without a
            // listener and the loop moves on.
            Class c = tab.getClass();
            try {
                Field field = c.getDeclaredField("mView");
                field.setAccessible(true);

                final View view = (View) field.get(tab);
                if (view == null) {
                    return;
                }
                // The tab index is stored as the view's tag so the listener can read it back from
                // the clicked view. For example, clicking the third tab's view gives tag 2 and
                // calls switchTabHost(2) unless tab 2 is already selected.
                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int i = (Integer) v.getTag();
                        switch (i) {
                            case 0:
                                if (selected_tab != 0) {
                                    switchTabHost(0);
                                }
                                break;
                            case 1:
                                if (selected_tab != 1) {
                                    switchTabHost(1);
                                }
                                break;
                            case 2:
                                if (selected_tab != 2) {
                                    switchTabHost(2);
                                }
                                break;
                            case 3:
                                if (selected_tab != 3) {
                                    switchTabHost(3);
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
     * Makes the fragment for index 0 to 3 the only visible one in the content_order container. An
     * index outside that range hides every fragment and shows none, while selected_tab still takes
     * the new value.
     */
    public void switchTabHost(int index) {

        selected_tab = index;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Fragments are looked up by tag before any new ones are created. This lets fragments that
        // the FragmentManager restored after recreation be reused, instead of a second copy being
        // added under the same tag.
        if (allFragment == null)
            allFragment = (TeamOrderAllFragment) fragmentManager.findFragmentByTag("teamOrderAll");
        if (yesEntryFragment == null)
            yesEntryFragment = (TeamOrderYesEntryFragment) fragmentManager.findFragmentByTag("teamOrderYesEntry");
        if (noEntryFragment == null)
            noEntryFragment = (TeamOrderNoEntryFragment) fragmentManager.findFragmentByTag("teamOrderNoEntry");
        if (invalidFragment == null)
            invalidFragment = (TeamOrderInvalidFragment) fragmentManager.findFragmentByTag("teamOrderInvalid");

        // Everything is hidden first and the chosen fragment is then shown or added, all in one
        // transaction, so the switch applies as a single change.
        hideAllFragment(transaction);

        switch (index) {
            case 0:
                // The first visit creates the fragment and adds it with its tag, and later visits
                // only show it. For example, the first switchTabHost(1) adds a new fragment tagged
                // teamOrderYesEntry. The second finds the field set, hides the others and shows
                // it.
                if (allFragment == null) {
                    allFragment = new TeamOrderAllFragment();
                    transaction.add(R.id.content_order, allFragment, "teamOrderAll");
                } else {
                    transaction.show(allFragment);
                }
                mCurrentFragment = allFragment;
                break;
            case 1:
                if (yesEntryFragment == null) {
                    yesEntryFragment = new TeamOrderYesEntryFragment();
                    transaction.add(R.id.content_order, yesEntryFragment, "teamOrderYesEntry");
                } else {
                    transaction.show(yesEntryFragment);
                }
                mCurrentFragment = yesEntryFragment;
                break;
            case 2:
                if (noEntryFragment == null) {
                    noEntryFragment = new TeamOrderNoEntryFragment();
                    transaction.add(R.id.content_order, noEntryFragment, "teamOrderNoEntry");
                } else {
                    transaction.show(noEntryFragment);
                }
                mCurrentFragment = noEntryFragment;
                break;
            case 3:
                if (invalidFragment == null) {
                    invalidFragment = new TeamOrderInvalidFragment();
                    transaction.add(R.id.content_order, invalidFragment, "teamOrderInvalid");
                } else {
                    transaction.show(invalidFragment);
                }
                mCurrentFragment = invalidFragment;
                break;
        }
        // Commits even if the activity's state was already saved, where a plain commit would
        // throw; the change can then be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides only fragments that exist; null fields are skipped because those fragments have not
     * been created or found yet.
     */
    private void hideAllFragment(FragmentTransaction transaction) {

        if (allFragment != null) {
            transaction.hide(allFragment);
        }
        if (yesEntryFragment != null) {
            transaction.hide(yesEntryFragment);
        }
        if (noEntryFragment != null) {
            transaction.hide(noEntryFragment);
        }
        if (invalidFragment != null) {
            transaction.hide(invalidFragment);
        }
    }
}
