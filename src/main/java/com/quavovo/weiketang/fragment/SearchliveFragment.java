/*
 * Shows live-session search results inside a SmartRefreshLayout, filled with three numbered
 * placeholder entries. onCreateView inflates and caches the layout and binds the list and the
 * refresh layout through ButterKnife. onInitView calls init, which registers this fragment for
 * refresh and load-more gestures and attaches a SearchWeiLiveAdapter. onDestroyView releases the
 * bindings.
 */
package com.quavovo.weiketang.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.base.BaseFragment;
import com.quavovo.weiketang.adapter.SearchWeiLiveAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshLoadmoreListener so refreshLiveData can deliver its gestures to onRefresh
 * and onLoadmore.
 */
public class SearchliveFragment extends BaseFragment implements OnRefreshLoadmoreListener {
    View view;
    Unbinder unbinder;
    @BindView(R.id.recyclerLiveData)
    RecyclerView recyclerLiveData;
    @BindView(R.id.refreshLiveData)
    SmartRefreshLayout refreshLiveData;
    private SearchWeiLiveAdapter searchWeiLiveAdapter;
    private List<String> listdata = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragmentweisearchlive, null);
        }
        // A View can have only one parent, so the cached root is detached before it is returned
        // again.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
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

    /**
     * 初始化
     */
    private void init() {
        // Depends on the binding made in onCreateView, since refreshLiveData is null before it.
        refreshLiveData.setOnRefreshLoadmoreListener(this);
        // Adds "1", "2" and "3": i + 1 is summed before the string concatenation.
        for (int i = 0; i < 3; i++) {
            listdata.add(i + 1 + "");
        }
        // The cast assumes the default SimpleItemAnimator; change animations are then turned off
        // to avoid cross-fades on item updates.
        recyclerLiveData.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerLiveData.getItemAnimator()).setSupportsChangeAnimations(false);
        searchWeiLiveAdapter = new SearchWeiLiveAdapter(R.layout.itemweisearchlivedata, listdata);
        recyclerLiveData.setAdapter(searchWeiLiveAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view that was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Invoked by refreshLiveData on a pull-down gesture.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    /**
     * Invoked by refreshLiveData on a pull-up at the end of the list.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }
}
