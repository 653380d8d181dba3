/*
 * Shows a course search result list inside a SmartRefreshLayout, filled with ten numbered
 * placeholder entries. It uses the same adapter and row layout as the full course list.
 * onCreateView inflates and caches the layout, then binds the list and the refresh layout through
 * ButterKnife. onInitView calls init, which registers this fragment as the refresh and load-more
 * listener and attaches the adapter. onDestroyView releases the bindings.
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
import com.quavovo.weiketang.adapter.CurriculumListAllAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshLoadmoreListener so refreshcurriculumdata can report pull-down and pull-up
 * gestures to onRefresh and onLoadmore.
 */
public class SearchcurriculumFragment extends BaseFragment implements OnRefreshLoadmoreListener {
    View view;
    Unbinder unbinder;
    @BindView(R.id.recyclercurriculumdata)
    RecyclerView recyclercurriculumdata;
    @BindView(R.id.refreshcurriculumdata)
    SmartRefreshLayout refreshcurriculumdata;
    private CurriculumListAllAdapter curriculumListAllAdapter;
    private List<String> listallcurriculum = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragmentweisearchcurriculum, null);
        }
        // Detaches a cached root from its earlier parent so the new container can add it without
        // an exception.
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
        // Needs the binding from onCreateView, since refreshcurriculumdata is null until then.
        refreshcurriculumdata.setOnRefreshLoadmoreListener(this);
        // Adds "1" to "10". i + 1 is computed as an int before it becomes a string, so i = 9 gives
        // "10".
        for (int i = 0; i < 10; i++) {
            listallcurriculum.add(i + 1 + "");
        }
        // The cast on the next line assumes the default SimpleItemAnimator; turning off change
        // animations stops rows from cross-fading on item updates.
        recyclercurriculumdata.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclercurriculumdata.getItemAnimator()).setSupportsChangeAnimations(false);
        curriculumListAllAdapter = new CurriculumListAllAdapter(R.layout.itemweicurriclumalllist, listallcurriculum);
        recyclercurriculumdata.setAdapter(curriculumListAllAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips unbinding when onCreateView never ran and unbinder is still null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Called by refreshcurriculumdata on a pull-down, because init registered this fragment as its
     * listener.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    /**
     * Called by refreshcurriculumdata on a pull-up at the end of the list.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }
}
