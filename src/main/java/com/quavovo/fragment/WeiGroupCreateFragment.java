/*
 * Shows the groups the user manages as a single-column list of placeholder rows, and opens the
 * group settings screen when a child view inside any row is clicked. onCreateView inflates the
 * layout once, reuses it and binds fields with ButterKnife on every call. onInitView then fills
 * the list and wires up the adapter, and onDestroyView releases the bindings.
 */
package com.quavovo.fragment;

import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavovo.R;
import com.quavovo.activity.WeiGroupSettingActivity;
import com.quavovo.adapter.WeiGroupAdapter;
import com.quavovo.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 微社群相关 - 我管理的社群（每项显示群设置入口）
 */
public class WeiGroupCreateFragment extends BaseFragment {

    /**
     * Cached across onCreateView calls, so the same view tree comes back when the fragment's view
     * is recreated.
     */
    View view;
    Unbinder unbinder;
    @BindView(R.id.recyclercreategroup)
    RecyclerView recyclercreategroup;
    WeiGroupAdapter adapter;
    List<String> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragmentcreate, null);
        }
        // A reused view may still be attached to its old container, and adding a view that already
        // has a parent throws, so it is detached first.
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

        // list is a field that is never cleared, so every init call appends four more rows; a
        // second call leaves eight.
        for (int i = 0; i < 4; i++) {
            list.add("商品" + i);
        }

        // One span in a vertical staggered grid lays the rows out as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclercreategroup.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclercreategroup.getItemAnimator()).setSupportsChangeAnimations(false);

        // 0: 显示群设置入口
        adapter = new WeiGroupAdapter(R.layout.itemgroup, list, 0);
        recyclercreategroup.setAdapter(adapter);
        //群设置
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked view and position are ignored, so every row opens the same settings
                // screen.
                startActivity(new Intent(getActivity(), WeiGroupSettingActivity.class));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran, hence the check.
        if (unbinder != null)
            unbinder.unbind();
    }
}
