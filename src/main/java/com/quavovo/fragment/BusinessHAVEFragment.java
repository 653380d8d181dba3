/*
 * Shows a paged list of business entries fetched through BusinessPresenter, with pull-to-refresh,
 * load-more, a no-data placeholder and a tap-through to CommodityLibraryInfoActivity. onInitView
 * sets up the views and requests page 1, and the presenter answers through onSuccess or onFailure.
 * The page field and listdata are the shared state. onRefresh and onLoadmore move page before each
 * request, onSuccess replaces or appends rows according to page, and onFailure takes back a failed
 * load-more step.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class BusinessHAVEFragment extends BaseMvpFragment<BusinessPresenter> implements BusinessInterface, OnRefreshLoadmoreListener {


    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerviewef)
    RecyclerView recyclerviewef;
    BusinessAdapter adapter;
    /**
     * Set in createPresenter; getdata dereferences it, so createPresenter must run before the
     * first request.
     */
    BusinessPresenter presenter;
    /**
     * This is the same list the adapter shows and the click handler indexes, so adapter positions
     * match it.
     */
    List<BusinessBean.PageBean.DataBean> listdata = new ArrayList<>();

    /**
     * Page number of the last request, stepped back by one when a later page fails. 1 means the
     * next result replaces the list; higher values append to it.
     */
    int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once and then reused each time the view hierarchy is recreated.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_businesspendhave, null);
        }
        // A reused view may still sit in its old container, and Android refuses to add a view that
        // already has a parent, so it is detached first.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    Unbinder unbinder;
    View view;

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        init();
        getdata(page);
    }

    private void getdata(int page) {
        // The page is the only argument that varies; the other two stay fixed for this fragment.
        presenter.getbusinessdata(page, 0, 2);
    }

    private void init() {

        refresh.setOnRefreshLoadmoreListener(this);
        imgNodata.setImageResource(R.mipmap.nodata);
        tvNodata.setText("暂无数据");
        // Turning off change animations stops updated rows from cross-fading. The cast needs the
        // RecyclerView's default animator, a SimpleItemAnimator, still in place.
        recyclerviewef.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerviewef.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new BusinessAdapter(R.layout.itembusiness, listdata);
        recyclerviewef.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, CommodityLibraryInfoActivity.class);
                intent.putExtra("supplierId", listdata.get(position).getId());
                intent.putExtra("activityType", 2);
                startActivity(intent);
            }
        });

    }


    @Override
    protected BusinessPresenter createPresenter() {
        presenter = new BusinessPresenter(BusinessHAVEFragment.this, getActivity());
        return presenter;
    }

    @Override
    public void onSuccess(BusinessBean.PageBean mdata) {
        CloseSmartRefreshLayout();
        if (mdata != null) {
            if (mdata.getData() != null) {
                // Only an empty first page shows the placeholder. An empty later page appends
                // nothing and keeps the current rows.
                if (mdata.getData().size() == 0 && page == 1) {
                    recyclerviewef.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    recyclerviewef.setVisibility(View.VISIBLE);
                    layoutNodata.setVisibility(View.GONE);
                    // Example: page 1 with 10 rows gives 10 rows, and load-more page 2 with 10
                    // more gives 20. A refresh back to page 1 then replaces all 20.
                    if (page == 1) {
                        listdata.clear();
                    }
                    listdata.addAll(mdata.getData());
                    adapter.setNewData(listdata);

                }
            }
        }
    }

    @Override
    public void onFailure(String error) {
        CloseSmartRefreshLayout();
        // If load-more page 3 fails, page returns to 2, so the next load-more asks for page 3
        // again.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(getActivity(), error);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if onCreateView never bound the fragment. After unbinding, the
        // widget fields stay null until the next bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getdata(page);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getdata(page);
    }

    //关闭刷新状态
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);      //关闭上拉加载状态
        refresh.finishRefresh(true);       //关闭下拉刷新状态
    }
}
