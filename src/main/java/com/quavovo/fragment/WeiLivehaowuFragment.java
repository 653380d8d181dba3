/*
 * Shows a one-column scrolling list inside a pull-to-refresh layout, filled with ten placeholder
 * strings through WeiLivehaowuAdapter. onCreateView inflates and binds the views, onInitView then
 * builds the list, and onDestroyView releases the bindings, so init needs binding to have set
 * recyclerhaowu first.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;
import com.quavovo.adapter.WeiLivehaowuAdapter;
import com.quavovo.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class WeiLivehaowuFragment extends BaseFragment {

    WeiLivehaowuAdapter adapter;
    List<String> list=new ArrayList<>();
    @BindView(R.id.refreshhaowu)
    SmartRefreshLayout refreshhaowu;
    @BindView(R.id.recyclerhaowu)
    RecyclerView recyclerhaowu;

    View view;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is cached and reused when the view is recreated; a reused root may still sit in
        // its old parent and must be detached, since a view can have only one parent.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_weilivehaowu, null);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    protected void onInitView(View rootView) {
        super.onInitView(rootView);
        init();
    }

    private void init() {
        for (int i=0;i<10;i++){
            list.add("1");
        }
        // A span count of 1 makes the staggered grid act as a plain vertical list.
        StaggeredGridLayoutManager manager=new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        recyclerhaowu.setLayoutManager(manager);
        ((SimpleItemAnimator)recyclerhaowu.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter=new WeiLivehaowuAdapter(R.layout.itemweilive,list);
        recyclerhaowu.setAdapter(adapter);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they do not outlive the destroyed view.
        unbinder.unbind();
    }
}
