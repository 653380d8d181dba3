/*
 * Shows a screen with a fixed title and two tabs, each backed by its own fragment in a ViewPager
 * that is linked to an XTabLayout. onCreate sets the layout, binds the views with Butter Knife and
 * then builds the pages. The back view finishes the activity.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quavovo.R;
import com.quavovo.adapter.FragmentAdapter;
import com.quavovo.fragment.WeiGroupCreateFragment;
import com.quavovo.fragment.WeiGroupJoinFragment;

import java.util.ArrayList;
import java.util.List;

public class WeiMyGroupActivity extends AppCompatActivity {


    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.xTablayoutgropr)
    XTabLayout xTablayoutgropr;
    @BindView(R.id.viewpagegroup)
    ViewPager viewpagegroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_my_group);
        // Binding has to come before init(), since init() uses titleName, viewpagegroup and
        // xTablayoutgropr.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        titleName.setText("我的聊天室");

        // fragments and title are paired by index: title 0 labels the create fragment and title 1
        // labels the join fragment. Both lists must keep the same order and length.
        List<Fragment> fragments = new ArrayList<>();
        List<String> title = new ArrayList<>();
        title.add("我管理的");
        title.add("我加入的");
        WeiGroupCreateFragment weiGroupCreateFragment = new WeiGroupCreateFragment();
        WeiGroupJoinFragment weiGroupJoinFragment = new WeiGroupJoinFragment();
        fragments.add(weiGroupCreateFragment);
        fragments.add(weiGroupJoinFragment);

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),fragments,title);
        viewpagegroup.setAdapter(fragmentAdapter);
        // The limit equals the page count, 2, so both fragments stay alive while the user switches
        // tabs.
        viewpagegroup.setOffscreenPageLimit(title.size());
        // Linking is done after setAdapter, so the tab layout can take its tabs from the pager's
        // adapter.
        xTablayoutgropr.setupWithViewPager(viewpagegroup);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        // img_back is the only id that is handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
