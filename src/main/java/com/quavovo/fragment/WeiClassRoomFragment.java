/*
 * Hosts a two-tab screen that swaps a course child fragment and a live child fragment inside one
 * container, and changes the top-right icon and what it opens to match the tab. onCreateView
 * inflates the root view once and reuses it. onInitView then runs init, which styles the title
 * bar, builds a tips dialog, shows the first tab and wires each tab's click through the tab's
 * inner view. switchTabHost is the only place that writes selected_tab and shows, hides or lazily
 * adds the children. onViewClicked reads selected_tab to decide whether the icon opens the
 * more-list screen or the dialog.
 */
package com.quavovo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.quavovo.R;
import com.quavovo.activity.MainActivity;
import com.quavovo.activity.WeiCrearteliveActivity;
import com.quavovo.activity.WeiOpenVIPActivity;
import com.quavovo.base.BaseFragment;
import com.quavovo.view.TipsDialogFragment;
import com.quavovo.weiketang.activity.CurriculumMoreListActivity;
import com.quavovo.weiketang.activity.SearchWeiketangActivity;
import com.quavovo.weiketang.fragment.CurriculumFragment;
import com.quavovo.weiketang.fragment.LiveFragment;

import java.lang.reflect.Field;

/**
 * 微课堂
 */
public class WeiClassRoomFragment extends BaseFragment {

    /**
     * Kept across view re-creation, so the layout is inflated only on the first onCreateView call
     * and reused afterwards.
     */
    View view;
    Unbinder unbinder;
    @BindView(R.id.layoutTop)
    LinearLayout layoutTop;
    @BindView(R.id.xtablayoutwei)
    XTabLayout xtablayoutwei;
    @BindView(R.id.layoutWeiHomeSearch)
    LinearLayout layoutWeiHomeSearch;
    @BindView(R.id.imgmore)
    ImageView imgmore;
    @BindView(R.id.contentWeiketang)
    FrameLayout contentWeiketang;
    /**
     * Index of the tab whose child is visible, equal to TYPE_0 or TYPE_1. It is written only by
     * switchTabHost and read by the tab listeners and the icon click.
     */
    private int selected_tab = 0;
    CurriculumFragment curriculumFragment;
    LiveFragment liveFragment;
    /**
     * Child fragment most recently shown by switchTabHost.
     */
    private BaseFragment mCurrentFragment;
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragmentclassroom, null);
        }
        // A reused view can still be attached to the container from the previous view cycle.
        // Detaching it first prevents the IllegalStateException thrown when a view that already
        // has a parent is added again.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        //移除父视图
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        // Binding runs on every call because onDestroyView unbinds, which clears the view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        init();


    }

    TipsDialogFragment dialogFragment;

    private void init() {
        ((MainActivity) getActivity()).mImmersionBar.titleBar(layoutTop).init();

        // The dialog is built once and reused by every press of the plus icon; its button
        // listeners are set when it is shown.
        dialogFragment = TipsDialogFragment.newInstance("开通直·学堂直播", "您的直播间未开通/已过期，需要续费即可开发使用？","开通/续费",0.96F);


        // The course child is shown before the tabs are added, so selected_tab is already TYPE_0
        // when a tab listener first compares against it.
        switchTabHost(0);

        xtablayoutwei.addTab(xtablayoutwei.newTab().setText("课程"));
        xtablayoutwei.addTab(xtablayoutwei.newTab().setText("直播"));

        // Each tab's click is taken over on its inner view, which is read by reflection from the
        // tab's mView field. setOnClickListener replaces any listener already on that view.
        for (int i = 0; i < xtablayoutwei.getTabCount(); i++) {//获取tablayout
            final XTabLayout.Tab tab = xtablayoutwei.getTabAt(i);
            // A missing tab ends the whole loop through return, so later tabs get no listener.
            if (tab == null) {
                return;
            }

            Class<?> c = tab.getClass();
            try {
                Field field = c.getDeclaredField("mView");
                field.setAccessible(true);
                final View view = (View) field.get(tab);
                if (view == null) {
                    return;
                }
                // The tab index is stored as the view's tag so the shared listener knows its tab.
                // For example, the second tab gets tag 1, which maps to TYPE_1.
                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int current = (int) view.getTag();
                        switch (current) {
                            case 0:
                                // Clicking the tab that is already selected does nothing, so the
                                // icon change and the transaction run only on a real switch.
                                if (selected_tab != TYPE_0) {
                                    imgmore.setImageResource(R.mipmap.imgweihomepagemore);
                                    switchTabHost(TYPE_0);
                                }
                                break;
                            case 1:
                                if (selected_tab != TYPE_1) {
                                    imgmore.setImageResource(R.mipmap.imgweihomepagejia);
                                    switchTabHost(TYPE_1);
                                }
                                break;
                        }
                    }
                });
            } catch (Exception e) {
                // A missing or inaccessible field is printed and the loop moves on to the next
                // tab.
                e.printStackTrace();
            }
        }

    }

    @OnClick({R.id.layoutWeiHomeSearch, R.id.imgmore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutWeiHomeSearch:
                Intent intent = new Intent();
                intent.setClass(mContext, SearchWeiketangActivity.class);
                startActivity(intent);
                break;
            case R.id.imgmore:
                // The icon's action follows the current tab: the course tab opens
                // CurriculumMoreListActivity and the live tab shows the dialog.
                if (selected_tab == TYPE_0) {//课程  更多

                    Intent weikemore = new Intent();
                    weikemore.setClass(mContext, CurriculumMoreListActivity.class);
                    startActivity(weikemore);

                } else if (selected_tab == TYPE_1) {//加号

                    // Both dialog listeners are set again on each press, after show is called.
                    dialogFragment.show(getActivity().getSupportFragmentManager(),"classroomfragment");
                    dialogFragment.setOnCancelClickListener(new TipsDialogFragment.onCancelClickListener() {
                        @Override
                        public void onCancelClick(View view) {
                            // The cancel callback dismisses the dialog before starting
                            // WeiCrearteliveActivity.
                            dialogFragment.dismiss();
                            Intent intent = new Intent();
                            intent.setClass(mContext, WeiCrearteliveActivity.class);
                            startActivity(intent);
                        }
                    });

                    dialogFragment.setOnItemClickListener(new TipsDialogFragment.onItemClickListener() {
                        @Override
                        public void onItemClick(View view) {
                            // The item callback dismisses the dialog and starts
                            // WeiOpenVIPActivity.
                            dialogFragment.dismiss();
                            Intent intent = new Intent();
                            intent.setClass(mContext, WeiOpenVIPActivity.class);
                            startActivity(intent);
                        }
                    });

                }
                break;
        }
    }

    /**
     * 设置显示页面
     */
    private void switchTabHost(int type) {
        // Children are looked up by tag first, so instances the child manager restored (for
        // example after re-creation) are reused rather than added a second time.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (curriculumFragment == null)
            curriculumFragment = (CurriculumFragment) getChildFragmentManager().findFragmentByTag("curriculum");
        if (liveFragment == null)
            liveFragment = (LiveFragment) getChildFragmentManager().findFragmentByTag("live");
        // Hiding every known child first leaves only the chosen one visible once it is shown or
        // added.
        hideAllFragment(ft);
        selected_tab = type;
        switch (selected_tab) {
            case TYPE_0:
                // A child is created and added under its tag only on its first selection. Later
                // selections show the same instance again, so its state is kept.
                if (curriculumFragment == null) {
                    curriculumFragment = new CurriculumFragment();
                    ft.add(R.id.contentWeiketang, curriculumFragment, "curriculum");
                } else {
                    ft.show(curriculumFragment);
                }
                mCurrentFragment = curriculumFragment;
                break;
            case TYPE_1:
                if (liveFragment == null) {
                    liveFragment = new LiveFragment();
                    ft.add(R.id.contentWeiketang, liveFragment, "live");
                } else {
                    ft.show(liveFragment);
                }
                mCurrentFragment = liveFragment;
                break;
        }
        // commitAllowingStateLoss lets the switch commit even after state has been saved; the
        // change may then be missing after a restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有的页面
     */
    private void hideAllFragment(FragmentTransaction ft) {
        // Children that were never created are null and are skipped.
        if (curriculumFragment != null) {
            ft.hide(curriculumFragment);
        }
        if (liveFragment != null) {
            ft.hide(liveFragment);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if onCreateView never ran for this instance.
        if (unbinder != null)
            unbinder.unbind();
    }
}
