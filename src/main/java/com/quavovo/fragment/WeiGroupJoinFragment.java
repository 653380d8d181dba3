/*
 * Shows a single-column vertical list of group entries in a RecyclerView. The list is filled with
 * four fixed strings built in init and passed to WeiGroupAdapter, together with the item layout
 * and a third argument of 1. The root view is inflated once and reused, the view fields are bound
 * again on every onCreateView, and they are unbound in onDestroyView.
 */
package com.quavovo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavovo.R;
import com.quavovo.adapter.WeiGroupAdapter;
import com.quavovo.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 微社群相关 - 加入社群
 */
public class WeiGroupJoinFragment extends BaseFragment {

    View view;
    Unbinder unbinder;
    @BindView(R.id.recyclerjoingroup)
    RecyclerView recyclerjoingroup;
    WeiGroupAdapter adapter;
    /**
     * The list lives as long as the fragment instance, and init appends to it rather than
     * replacing it.
     */
    List<String> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragmentjoin, null);
        }
        // A reused root may still have a parent from the previous view cycle, so it is detached
        // before being returned again.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        //移除父视图
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        init();

    }

    private void init() {

        // Adds four labels whose suffixes run from 0 to 3.
        for (int i = 0; i < 4; i++) {
            list.add("商品" + i);
        }

        // A staggered grid with one span lays items out like a vertical linear list. Change
        // animations are turned off next, so updated rows are not cross-faded.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerjoingroup.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerjoingroup.getItemAnimator()).setSupportsChangeAnimations(false);

        // The adapter is given the same list instance that init filled.
        adapter = new WeiGroupAdapter(R.layout.itemgroup, list, 1);
        recyclerjoingroup.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if onCreateView never ran.
        if (unbinder != null)
            unbinder.unbind();
    }
}
