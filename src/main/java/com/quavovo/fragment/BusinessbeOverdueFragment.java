/*
 * Shows a paged, pull-to-refresh list of business entries, requested through a BusinessPresenter
 * with the page number and the fixed values 1 and 1. The view is inflated once, rebound on each
 * creation, and set up in onInitView, which also loads the first page. onSuccess and onFailure
 * receive the presenter's results. The page field ties them to the refresh and load-more handlers:
 * it chooses between replacing and appending listdata and is rolled back on failure. listdata is
 * also the adapter's data and the source for item clicks.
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
 * 业务界面 已过期
 */
public class BusinessbeOverdueFragment extends BaseMvpFragment<BusinessPresenter> implements BusinessInterface, OnRefreshLoadmoreListener {

    View view;
    Unbinder unbinder;
    @BindView(R.id.recyclerviewdue)
    RecyclerView recyclerviewdue;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    BusinessPresenter presenter;
    BusinessAdapter adapter;
    /**
     * Shared with the adapter as its data list, so adapter positions index it directly.
     */
    List<BusinessBean.PageBean.DataBean> listdata = new ArrayList<>();
    /**
     * Page to request next, read by onSuccess once the response arrives.
     */
    int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only on the first call and reused afterwards.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_businessbeoverdue, null);
        }
        // A reused view may still be attached to the old container, and Android refuses a child
        // that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Binds again each time, since unbinding in onDestroyView nulled the view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        init();
        // Loads page 1 when the fragment is first set up.
        getdata(page);
    }

    private void getdata(int page) {
        // Uses the parameter rather than the field; presenter is set by createPresenter, which has
        // to run first.
        presenter.getbusinessdata(page, 1, 1);
    }

    private void init() {
        refresh.setOnRefreshLoadmoreListener(this);
        imgNodata.setImageResource(R.mipmap.nodata);
        tvNodata.setText("暂无数据");
        recyclerviewdue.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false));
        ((SimpleItemAnimator) recyclerviewdue.getItemAnimator()).setSupportsChangeAnimations(false);//点击item 不闪烁
        adapter = new BusinessAdapter(R.layout.itembusiness, listdata);
        recyclerviewdue.setAdapter(adapter);
        //跳转到详情
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, CommodityLibraryInfoActivity.class);
                // The row at position in listdata supplies the "supplierId" extra; activityType is
                // always 2 here.
                intent.putExtra("supplierId", listdata.get(position).getId());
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
        // Stops both spinners first so neither stays running after a response.
        CloseSmartRefreshLayout();
        if (pageBean != null) {
            if (pageBean.getData() != null) {
                // An empty first page shows the placeholder and leaves listdata as it was; an
                // empty later page keeps the list and appends nothing.
                if (pageBean.getData().size() == 0 && page == 1) {
                    recyclerviewdue.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    recyclerviewdue.setVisibility(View.VISIBLE);
                    layoutNodata.setVisibility(View.GONE);
                    // Example: page 1 with 5 rows clears and holds 5; page 2 with 5 rows appends
                    // for 10.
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
        // The spinners stop before the page rollback and the toast.
        CloseSmartRefreshLayout();
        // A failed load-more gives its page back so the next load-more asks for it again.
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
        // Reset first so onSuccess treats the response as page 1 and drops old rows.
        page = 1;
        getdata(page);
    }

    /*
     加载
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Raised before requesting; onFailure takes it back on error.
        page++;
        getdata(page);
    }

    /**
     * Finishes both gestures because the same result callbacks handle refresh and load-more alike.
     */
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }
}
