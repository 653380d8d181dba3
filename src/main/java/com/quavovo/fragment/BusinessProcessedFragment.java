/*
 * Shows a paged, pull-to-refresh list of business entries, requested through a BusinessPresenter
 * with the page number and the fixed values 0 and 1. The layout is inflated once and rebound on
 * each view creation. onInitView then sets up the refresh listener, empty-state views and adapter
 * and loads the first page. Results come back through onSuccess or onFailure, which use the shared
 * page field to choose between replacing and appending rows in listdata. The adapter displays
 * listdata and item clicks read from it.
 */
package com.quavovo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.activity.CommodityLibraryInfoActivity;
import com.quavovo.adapter.BusinessAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.BusinessBean;
import com.quavovo.nethttp.mvpinterface.BusinessInterface;
import com.quavovo.nethttp.mvppresenter.BusinessPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务界面 已处理
 */
public class BusinessProcessedFragment extends BaseMvpFragment<BusinessPresenter> implements BusinessInterface, OnRefreshLoadmoreListener {

    @BindView(R.id.recycbusinessProcessed)
    RecyclerView recycbusinessProcessed;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    Unbinder unbinder;
    View view;
    BusinessPresenter presenter;
    BusinessAdapter adapter;
    /**
     * The adapter keeps this same list, so row positions from clicks index straight into it.
     */
    List<BusinessBean.PageBean.DataBean> listdata = new ArrayList<>();
    /**
     * Current page; onSuccess reads it after the response, so refresh and load-more set it before
     * requesting.
     */
    int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing the stored view across view recreations keeps a single inflated layout per
        // fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_businesspend, null);
        }
        // Android does not allow a view with a parent to be added elsewhere, so a view still
        // attached to the previous container is removed from it first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Rebinding is needed each time because onDestroyView's unbind leaves the fields null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        init();
        // Requests page 1 on first creation.
        getdata(page);
    }

    //实现数据
    private void getdata(int page) {
        // The argument shadows the page field; presenter comes from createPresenter and must
        // already be set.
        presenter.getbusinessdata(page,0, 1);
    }

    private void init() {
        refresh.setOnRefreshLoadmoreListener(this);
        imgNodata.setImageResource(R.mipmap.nodata);
        tvNodata.setText("暂无数据");
        recycbusinessProcessed.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        ((SimpleItemAnimator) recycbusinessProcessed.getItemAnimator()).setSupportsChangeAnimations(false);//点击item 不闪烁
        adapter = new BusinessAdapter(R.layout.itembusiness, listdata);
        recycbusinessProcessed.setAdapter(adapter);
        //跳转到详情
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, CommodityLibraryInfoActivity.class);
                // The clicked row's id is sent as "supplierId" with activityType 2.
                intent.putExtra("supplierId",listdata.get(position).getId());
                intent.putExtra("activityType",2);
                startActivity(intent);
            }
        });
    }

    @Override
    protected BusinessPresenter createPresenter() {
        presenter = new BusinessPresenter(this, getActivity());
        return presenter;
    }

    @Override
    public void onSuccess(BusinessBean.PageBean pageBean) {
        // Closing both spinners first covers success whether a refresh or a load-more was running.
        CloseSmartRefreshLayout();
        if (pageBean != null) {
            if (pageBean.getData() != null) {
                // Only an empty first page swaps in the placeholder, and listdata keeps its old
                // rows; an empty later page keeps the list shown and adds nothing.
                if (pageBean.getData().size() == 0 && page == 1) {
                    recycbusinessProcessed.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    recycbusinessProcessed.setVisibility(View.VISIBLE);
                    layoutNodata.setVisibility(View.GONE);
                    // Example: a refresh returning 8 rows replaces the list with 8; a following
                    // load-more returning 8 grows it to 16.
                    if (page == 1) {
                        listdata.clear();
                    }
                    listdata.addAll(pageBean.getData());
                    adapter.setNewData(listdata);
                }
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        CloseSmartRefreshLayout();
        // Undoes the load-more increment, so after a failed page 2 the field is 1 and the next
        // load-more asks for 2 again; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
    /*
     刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Set before the request so onSuccess clears old rows; getdata(1) sends the same value the
        // field now holds.
        page = 1;
        getdata(1);

    }
    /*
      加载
      */

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Incremented before requesting; a failure reverses it in onFailure.
        page++;
        getdata(page);
    }
    /**
     * Ends both gestures because the callbacks do not know which one started the request.
     */
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }
}
