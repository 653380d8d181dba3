/*
 * Builds a three-tab pager. The titles and fragments lists are filled in the same order, so
 * position n pairs title n with fragment n. The tab layout takes its tabs from the pager's
 * adapter.
 */
package com.quavovo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quavovo.R;
import com.quavovo.adapter.FragmentAdapter;
import com.quavovo.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 商家邀请：我发出的，待处理/已处理/已过期三页
 */
public class BusinessISendFragment extends BaseFragment {
    @BindView(R.id.xTablayoutbusiness)
    XTabLayout xTablayoutbusiness;
    @BindView(R.id.viewpagebusiness)
    ViewPager viewpagebusiness;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_tabs, container, false);
        ButterKnife.bind(this, view);
        List<String> listTitle = new ArrayList<>();
        listTitle.add("待处理");
        listTitle.add("已处理");
        listTitle.add("已过期");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BusinessPendingFragment());
        fragments.add(new BusinessProcessedFragment());
        fragments.add(new BusinessbeOverdueFragment());
        // The child fragment manager makes the pages children of this fragment, so they are
        // created and destroyed with it rather than with the activity.
        viewpagebusiness.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments, listTitle));
        // The limit equals the page count (3), so all three pages are created up front and kept,
        // and switching tabs never rebuilds them.
        viewpagebusiness.setOffscreenPageLimit(listTitle.size());
        xTablayoutbusiness.setupWithViewPager(viewpagebusiness);
        return view;
    }
}
