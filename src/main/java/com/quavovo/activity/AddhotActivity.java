/*
 * Shows the same paged goods grid as AddbabyActivity but keeps at most one item selected, and
 * returns its id as the "hotId" result. An incoming "hotId" is marked selected as pages load.
 * lastposition tracks the selected row, so a click elsewhere can clear that row first. Refresh and
 * load-more go through getdata and end in OnSuccess or onFailure, which close the indicators.
 * listdata is shared by the adapter, the click handler and the load handler.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

public class AddhotActivity extends BaseMvpActivity<AddbabyPresenter> implements AddbabyInterface, OnRefreshLoadmoreListener {
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recyclerviewhot)
    RecyclerView recyclerviewhot;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layoutdetermine)
    LinearLayout layoutdetermine;
    AddbabyPresenter presenter;
    List<AddbabyBean.PageBean.DataBean> listdata = new ArrayList<>();
    int page = 1;
    AddbabyAdapter adapter;
    /**
     * Row of the last click or of the preselected item; -1 means no row has been touched since
     * page 1 was last loaded.
     */
    int lastposition = -1;
    /**
     * Id of the selected item. It starts from the intent extra, which is null when none is sent,
     * and becomes the clicked row's id. It is emptied on deselect or refresh and returned on
     * confirm.
     */
    String hotId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addhot);
        ButterKnife.bind(this);
        hotId = getIntent().getStringExtra("hotId");
        init();
        getdata(page);
    }

    private void getdata(int page) {
        //商品列表
        presenter.getaddbabyGoodslist(page);
    }

    @Override
    protected AddbabyPresenter createPresenter() {
        presenter = new AddbabyPresenter(AddhotActivity.this, this);
        return presenter;
    }

    private void init() {
        titleName.setText("选择本次直播爆款");
        refresh.setOnRefreshLoadmoreListener(this);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewhot.setLayoutManager(staggeredGridLayoutManager);
        ((SimpleItemAnimator) recyclerviewhot.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new AddbabyAdapter(R.layout.itemaddbaby, listdata);
        recyclerviewhot.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps the selection single: if a different row was touched before, that row is
                // cleared first. Example: row 2 is selected and row 5 is clicked, so row 2 is
                // cleared, row 5 is set, hotId becomes row 5's id and lastposition becomes 5.
                if (lastposition != position && lastposition != -1) {
                    //当前点击有的item 删除选择上一个
                    AddbabyBean.PageBean.DataBean bean = listdata.get(lastposition);
                    bean.setIsselected(false);
                    listdata.set(lastposition, bean);
                    adapter.notifyItemChanged(lastposition);
                    hotId = "";
                }
                boolean isselected = listdata.get(position).isIsselected();
                hotId = listdata.get(position).getId();
                //当前点击的商品对象
                AddbabyBean.PageBean.DataBean csbel = listdata.get(position);
                // A second click on the selected row clears it and empties hotId. lastposition
                // still points at that row, so a later click on another row just clears it again.
                if (isselected) {
                    //当前点击有的item 删除选择
                    csbel.setIsselected(false);
                    hotId = "";
                } else {
                    //当前点击有的item 添加选择
                    csbel.setIsselected(true);
                }
                listdata.set(position, csbel);
                adapter.notifyItemChanged(position);
                lastposition = position;
            }
        });
    }

    @OnClick({R.id.img_back, R.id.layoutdetermine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layoutdetermine:
                // hotId can be empty or null here when nothing is selected, and the caller
                // receives it as it is.
                Log.e("tag", "爆款id:" + hotId);
                Intent intent = new Intent();
                intent.putExtra("hotId", hotId);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void OnSuccess(AddbabyBean.PageBean t) {
        CloseSmartRefreshLayout();
        if (t != null && t.getData() != null) {
            // lastposition is reset together with the list, because its index would point at rows
            // that no longer exist.
            if (page == 1) {
                listdata.clear();
                lastposition = -1;
            }
            if (TextUtils.isEmpty(hotId)) {
                listdata.addAll(t.getData());
                //设置适配器数据
                adapter.setNewData(listdata);
            } else {
                listdata.addAll(t.getData());
                // Rescans all loaded rows on every page. The row whose id equals hotId is selected
                // and becomes lastposition, so a later click on another row clears it. If several
                // rows match, the last one wins.
                for (int i = 0; i < listdata.size(); i++) {
                    if (listdata.get(i).getId().equals(hotId)) {
                        AddbabyBean.PageBean.DataBean data = listdata.get(i);
                        data.setIsselected(true);
                        listdata.set(i, data);
                        lastposition = i;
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
        ToastUtil.showToast(AddhotActivity.this, msg);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        page++;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Drops the selection, so page 1 reloads with nothing selected.
        hotId = "";
        page = 1;
        getdata(page);
    }

    /**
     * Ends whichever indicator, refresh or load-more, is running.
     */
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }
}
