/*
 * Shows a vertical recommendation list in a fragment, with the same lifecycle pattern as the
 * directory fragment. onCreateView inflates fragment_weiliverecommend once and binds the
 * RecyclerView and SmartRefreshLayout fields. init fills a two-item list and attaches
 * WeiLiveRecommendAdapter. onDestroyView unbinds, and the cached view is rebound on the next
 * onCreateView.
 */
package com.quavovo.weiketang.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;
import com.quavovo.base.BaseFragment;
import com.quavovo.weiketang.adapter.WeiLiveRecommendAdapter;

import java.util.ArrayList;
import java.util.List;

public class WeiLiveRecommendFragment extends BaseFragment {

    /**
     * Cached across view recreations, so inflation happens only when this is still null.
     */
    View view;
    Unbinder unbinder;
    @BindView(R.id.recyclerrecommend)
    RecyclerView recyclerrecommend;
    @BindView(R.id.refreshrecommend)
    SmartRefreshLayout refreshrecommend;
    WeiLiveRecommendAdapter adapter;
    List<String> list=new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_weiliverecommend, null);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        // The reused view must be removed from its previous parent before it is returned; a view
        // that already has a parent cannot be added again.
        if (null != parent) {
            parent.removeView(view);
        }
        // This reassigns both bound fields on every call, because unbind in onDestroyView sets
        // them to null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View rootView) {
        super.onInitView(rootView);
        init();
    }

    /**
     * The entries "1" and "2" give the adapter two rows.
     */
    private void init() {
        list.add("1");
        list.add("2");
        // The cast on the following line relies on the default SimpleItemAnimator; disabling
        // change animations keeps rows from flickering on notifyItemChanged.
        recyclerrecommend.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)); //初始化RecyclerView显示方式
        ((SimpleItemAnimator) recyclerrecommend.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new WeiLiveRecommendAdapter(R.layout.itemweiliverecommend, list);
        recyclerrecommend.setAdapter(adapter);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls recyclerrecommend and refreshrecommend while the view field stays set.
        unbinder.unbind();
    }
}
