/*
 * Shows a paged two-column grid of goods fetched through AddbabyPresenter, lets the user select
 * several of them, and returns the selected ids as the "listIds" result. Ids passed in under the
 * same key are marked selected as each page arrives. Pull-to-refresh restarts at page 1 and
 * load-more asks for the next page. Both paths go through getdata, and OnSuccess or onFailure then
 * closes the indicators. The grid, the adapter and the confirm step all work on the one shared
 * listdata.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.adapter.AddbabyAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AddbabyBean;
import com.quavovo.nethttp.mvpinterface.AddbabyInterface;
import com.quavovo.nethttp.mvppresenter.AddbabyPresenter;

import java.util.ArrayList;
import java.util.List;

public class AddbabyActivity extends BaseMvpActivity<AddbabyPresenter> implements AddbabyInterface, OnRefreshLoadmoreListener {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recycaddbaby)
    RecyclerView recycaddbaby;
    @BindView(R.id.layoutaddbabysure)
    LinearLayout layoutaddbabysure;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Assigned in createPresenter. getdata calls it for every page request, so it must be set
     * before onCreate reaches getdata.
     */
    AddbabyPresenter presenter;
    /**
     * Holds every page loaded so far. The adapter gets this same instance, so edits here followed
     * by a notify call show up in the grid.
     */
    List<AddbabyBean.PageBean.DataBean> listdata = new ArrayList<>();
    AddbabyAdapter adapter;
    /**
     * Page of the latest request. onRefresh resets it to 1 and onLoadmore adds 1. OnSuccess clears
     * the list only when it is 1, so other pages append.
     */
    int page = 1;
    /**
     * On entry, the ids to mark as selected when pages load. On confirm, it is rebuilt from the
     * selected rows and sent back to the caller.
     */
    List<String> listIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addbaby);
        ButterKnife.bind(this);
        // Replaces the empty default list. When the caller sends no extra the empty default
        // stays.
        ArrayList<String> extraIds = getIntent().getStringArrayListExtra("listIds");
        if (extraIds != null) {
            listIds = extraIds;
        }
        init();
        getdata(page);
    }

    private void getdata(int page) {
        //商品列表
        presenter.getaddbabyGoodslist(page);
    }

    @Override
    protected AddbabyPresenter createPresenter() {
        presenter = new AddbabyPresenter(AddbabyActivity.this, this);
        return presenter;
    }

    private void init() {
        titleName.setText("添加宝贝");
        refresh.setOnRefreshLoadmoreListener(this);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycaddbaby.setLayoutManager(staggeredGridLayoutManager);
        ((SimpleItemAnimator) recycaddbaby.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new AddbabyAdapter(R.layout.itemaddbaby, listdata);
        recycaddbaby.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the clicked row's flag in place, so any number of rows can be selected at
                // once.
                boolean isselected = listdata.get(position).isIsselected();
                //当前点击的商品对象
                AddbabyBean.PageBean.DataBean csbel = listdata.get(position);
                if (isselected) {
                    //当前点击有的item 删除选择
                    csbel.setIsselected(false);
                } else {
                    //当前点击有的item 添加选择
                    csbel.setIsselected(true);
                }
                listdata.set(position, csbel);
                adapter.notifyItemChanged(position);
            }
        });
    }

    @OnClick({R.id.img_back, R.id.layoutaddbabysure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layoutaddbabysure:
                // Reads only the rows loaded so far, so the result holds the selected ids from
                // loaded pages, in list order. The cast below holds because listIds is always an
                // ArrayList, either the default one or the one taken from the intent.
                listIds.clear();
                //获取该页面中选择了的商品
                for (int i = 0; i < listdata.size(); i++) {
                    if (listdata.get(i).isIsselected()) {
                        String dataid = listdata.get(i).getId();
                        listIds.add(dataid);
                    }
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("listIds", (ArrayList<String>) listIds);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /*商品列表*/
    @Override
    public void OnSuccess(AddbabyBean.PageBean t) {
        CloseSmartRefreshLayout();
        if (t != null && t.getData() != null) {
            if (page == 1) {
                listdata.clear();
            }

            // With ids to preselect, every loaded row is checked against each id, not just the new
            // page. For example, ids [a, c] and rows a, b, c leave a and c selected and b
            // unchanged.
            if (listIds == null || listIds.size() == 0) {
                listdata.addAll(t.getData());
                //设置适配器数据
                adapter.setNewData(listdata);
            } else {
                listdata.addAll(t.getData());
                for (int i = 0; i < listIds.size(); i++) {
                    for (int j = 0; j < listdata.size(); j++) {
                        if (listIds.get(i).equals(listdata.get(j).getId())) {
                            AddbabyBean.PageBean.DataBean data = listdata.get(j);
                            data.setIsselected(true);
                            listdata.set(j, data);
                        }
                    }
                }
                //设置适配器数据
                adapter.setNewData(listdata);
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        CloseSmartRefreshLayout();
        ToastUtil.showToast(AddbabyActivity.this, msg);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        page++;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        // Clears the preselected ids, so rows reloaded from page 1 start unselected.
        listIds.clear();
        getdata(page);
    }

    /**
     * Ends both the refresh and the load-more indicator, since either one may be running when a
     * response arrives.
     */
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }
}
