/*
 * Lists related businesses page by page with three sort orders and a search key, requesting them
 * through RelatedbusinessesPresenter.getRelatedbusinessesData. Tapping a row opens
 * CommodityLibraryInfoActivity with that row's id under "supplierId". The fields page, type and
 * key form the query; the first load, search, the sort tabs, pull-to-refresh and load-more each
 * set them and then call getdata. Rows arrive in OnSuccess, which replaces listdata on page 1 and
 * appends otherwise, while onFailure undoes a failed load-more. createPresenter must have stored
 * the presenter and onCreateView must have bound the views before onInitView starts the first
 * request.
 */
package com.quavovo.fragment;

import android.content.Intent;
import android.graphics.Typeface;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.activity.CommodityLibraryInfoActivity;
import com.quavovo.adapter.AffiliatedAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.RelatedbusinessesBean;
import com.quavovo.nethttp.mvpinterface.RelatebusinessesInterface;
import com.quavovo.nethttp.mvppresenter.RelatedbusinessesPresenter;

import java.util.ArrayList;
import java.util.List;

public class AffiliatedFragment extends BaseMvpFragment<RelatedbusinessesPresenter> implements RelatebusinessesInterface, OnRefreshLoadmoreListener {


    /**
     * Layout kept between view creations, so returning to this fragment reuses the existing tree
     * instead of inflating it again.
     */
    View view;
    @BindView(R.id.recycaffiliated)
    RecyclerView recycaffiliated;
    Unbinder unbinder;
    @BindView(R.id.tvaffdefaultSort)
    TextView tvaffdefaultSort;
    @BindView(R.id.tvaffPopularitySort)
    TextView tvaffPopularitySort;
    @BindView(R.id.tvaffSalesvolumeSort)
    TextView tvaffSalesvolumeSort;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Rows shown by the adapter; the same list instance is passed to the adapter and to
     * setNewData, and item clicks read from it by position.
     */
    List<RelatedbusinessesBean.PageBean.DataBean> listdata = new ArrayList<>();
    AffiliatedAdapter adapter;
    /**
     * Current page, 1-based; load-more increments it before requesting, and a failed request above
     * page 1 decrements it.
     */
    int page = 1;
    int type = 0;//0默认1按人气2按销量
    /**
     * Last search text, reused by every later refresh, sort change and load-more until search
     * replaces it.
     */
    String key = "";

    RelatedbusinessesPresenter presenter;

    public AffiliatedFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragmentaff, null);
        }
        // Removes the cached view from its earlier parent, because adding a view that still has a
        // parent throws IllegalStateException.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Rebinds each time, since onDestroyView's unbind sets the bound fields to null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View v) {
        super.onInitView(v);
        // The adapter that init creates must exist before any result arrives, so init runs ahead
        // of the first request.
        init();
        getdata(page, type, key);
    }

    private void getdata(int page, int type, String key) {
        // Depends on presenter having been set in createPresenter; the field is null until then.
        presenter.getRelatedbusinessesData(page, type, key);
    }

    public void search(String key) {
        // Searching returns to page 1 and the default sort, and stores the key for later paging.
        page = 1;
        type = 0;
        this.key = key;
        getdata(page, type, key);
    }

    @Override
    protected RelatedbusinessesPresenter createPresenter() {

        presenter = new RelatedbusinessesPresenter(this, mContext);
        return presenter;
    }


    private void init() {
        tvNodata.setText("暂无数据");
        imgNodata.setImageResource(R.mipmap.nodata);
        refresh.setOnRefreshLoadmoreListener(this);
        recycaffiliated.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The default animator of a RecyclerView is a SimpleItemAnimator, which makes this cast
        // hold; disabling change animations prevents rows from flashing when setNewData refreshes
        // them.
        SimpleItemAnimator animator = (SimpleItemAnimator) recycaffiliated.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        adapter = new AffiliatedAdapter(R.layout.itemaddiliated, listdata);
        recycaffiliated.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter wraps listdata itself, so position maps straight onto this list.
                String id = listdata.get(position).getId();
                Intent intent = new Intent(mContext, CommodityLibraryInfoActivity.class);
                intent.putExtra("supplierId",id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.tvaffdefaultSort, R.id.tvaffPopularitySort, R.id.tvaffSalesvolumeSort})
    public void onViewClicked(View view) {
        // Highlights the tapped tab in the accent colour and bold, sets the other two to grey and
        // normal weight, then reloads page 1 with type 0, 1 or 2 and the same key.
        switch (view.getId()) {
            case R.id.tvaffdefaultSort:
                tvaffdefaultSort.setTextColor(getResources().getColor(R.color.color_ff4399));
                tvaffPopularitySort.setTextColor(getResources().getColor(R.color.color_666666));
                tvaffSalesvolumeSort.setTextColor(getResources().getColor(R.color.color_666666));
                tvaffdefaultSort.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvaffPopularitySort.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvaffSalesvolumeSort.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                page = 1;
                type = 0;
                getdata(page, type, key);
                break;
            case R.id.tvaffPopularitySort:
                tvaffdefaultSort.setTextColor(getResources().getColor(R.color.color_666666));
                tvaffPopularitySort.setTextColor(getResources().getColor(R.color.color_ff4399));
                tvaffSalesvolumeSort.setTextColor(getResources().getColor(R.color.color_666666));
                tvaffdefaultSort.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvaffPopularitySort.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvaffSalesvolumeSort.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                page = 1;
                type = 1;
                getdata(page, type, key);
                break;
            case R.id.tvaffSalesvolumeSort:
                tvaffdefaultSort.setTextColor(getResources().getColor(R.color.color_666666));
                tvaffPopularitySort.setTextColor(getResources().getColor(R.color.color_666666));
                tvaffSalesvolumeSort.setTextColor(getResources().getColor(R.color.color_ff4399));
                tvaffdefaultSort.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvaffPopularitySort.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvaffSalesvolumeSort.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                page = 1;
                type = 2;
                getdata(page, type, key);
                break;
        }
    }

    @Override
    public void OnSuccess(RelatedbusinessesBean.PageBean pageBean) {
        // Stops whichever indicator is running, since this callback answers both refreshes and
        // load-more requests.
        CloseSmartRefreshLayout();
        // If the page or its data list is null, the list and placeholder stay as they were.
        if (pageBean != null && pageBean.getData() != null) {
            // No rows on page 1 swaps the list for the placeholder; no rows on a later page is the
            // end of the data and keeps what is already shown.
            if (pageBean.getData().size() == 0) {
                if (page == 1) {
                    layoutNodata.setVisibility(View.VISIBLE);
                    recycaffiliated.setVisibility(View.GONE);
                }
            } else {
                layoutNodata.setVisibility(View.GONE);
                recycaffiliated.setVisibility(View.VISIBLE);
                // A first page clears old rows before adding; for example, after rows from pages 1
                // to 3, a refresh that returns 10 rows leaves exactly those 10.
                if (page == 1) {
                    listdata.clear();
                }
                listdata.addAll(pageBean.getData());
                // Passes the same listdata instance back so the adapter redraws with the combined
                // rows.
                adapter.setNewData(listdata);
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        CloseSmartRefreshLayout();
        // Undoes the increment from onLoadmore; for example, a failed page 4 sets page back to 3,
        // so the next load-more asks for 4 again.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void onSuccessMyBusiness(RelatedbusinessesBean.PageBean pageBean) {

    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before the request, keeping the current sort and key.
        page++;
        getdata(page, type, key);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging while keeping sort and key, so the response replaces the list.
        page = 1;
        getdata(1, type, key);
    }

    /**
     * Calls both finish methods because the result callbacks end either a refresh or a load-more
     * without knowing which one started.
     */
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }

}
