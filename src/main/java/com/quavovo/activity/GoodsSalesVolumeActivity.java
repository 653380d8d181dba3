/*
 * Shows an accumulated-sales screen with four summary figures on top and a paged list below, both
 * fetched through MyGoodsSalesVolumePresenter. onCreate binds the views, sets up the list, and
 * then issues the summary request and the page-1 list request. The presenter replies through
 * onSuccess, onSuccessList or onFailure. Pull-to-refresh and load-more share the page counter with
 * those callbacks: refresh resets it to 1, load-more raises it, and a failure lowers it again. The
 * RecyclerView adapter and listdata share one list, so every update goes through that list.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.adapter.GoodsSalesVolumeAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.GoodsSaleBean;
import com.quavovo.entity.GoodsSaleListBean;
import com.quavovo.nethttp.mvpinterface.MyGoodsSalesVolumeInterface;
import com.quavovo.nethttp.mvppresenter.MyGoodsSalesVolumePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品销售额页面
 */
public class GoodsSalesVolumeActivity extends BaseMvpActivity<MyGoodsSalesVolumePresenter> implements MyGoodsSalesVolumeInterface, OnRefreshLoadmoreListener {


    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recycSales)
    RecyclerView recycSales;
    @BindView(R.id.smartRefreshSales)
    SmartRefreshLayout smartRefreshSales;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.tvTotalSale)
    TextView tvTotalSale;
    @BindView(R.id.tvCurrentMonthSale)
    TextView tvCurrentMonthSale;
    @BindView(R.id.tvPerSale)
    TextView tvPerSale;
    @BindView(R.id.tvGroupSale)
    TextView tvGroupSale;
    /**
     * Assigned in createPresenter; the requests made after super.onCreate rely on it already being
     * set.
     */
    MyGoodsSalesVolumePresenter presenter;
    GoodsSalesVolumeAdapter adapter;
    /**
     * The same list instance is given to the adapter in init and passed again to setNewData, so
     * changing it changes what the adapter shows. It is cleared for page 1 and appended to for
     * later pages.
     */
    private List<GoodsSaleListBean.DataBean> listdata = new ArrayList<>();
    /**
     * 1-based number of the last list page requested; onLoadmore raises it, onRefresh resets it,
     * onFailure lowers it.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_sales_volume);
        // Binding must come before init, which calls methods on the bound views and would
        // otherwise hit null fields.
        ButterKnife.bind(this);
        init();
        /**
         * 商品累计销售额详情
         */
        getGoodsSale();
        /**
         * 商品累计销售额详情列表
         */
        getdata(page);
    }

    /**
     * 商品累计销售额详情
     */
    private void getGoodsSale() {
        presenter.getGoodsSale();
    }

    /**
     * 商品累计销售额详情列表
     *
     * @param page
     */
    private void getdata(int page) {
        presenter.getGoodsSaleList(page);
    }

    @Override
    protected MyGoodsSalesVolumePresenter createPresenter() {
        presenter = new MyGoodsSalesVolumePresenter(this, this);
        return presenter;
    }

    private void init() {
        // Sets the title and no-data text and image in code, and registers this activity as the
        // refresh and load-more listener.
        titleName.setText("商品累计销售额");
        smartRefreshSales.setOnRefreshLoadmoreListener(this);
        tvNodata.setText("暂无数据");
        imgNodata.setImageResource(R.mipmap.nodata);
        recycSales.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) (recycSales.getItemAnimator())).setSupportsChangeAnimations(false);
        // The adapter starts with the empty listdata; rows appear once onSuccessList fills the
        // list.
        adapter = new GoodsSalesVolumeAdapter(R.layout.itembalancerecord, listdata);
        recycSales.setAdapter(adapter);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(GoodsSaleBean bean) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getTotalSale())) {
                tvTotalSale.setText(bean.getTotalSale());
            } else {
                tvTotalSale.setText("0");
            }
            if (!TextUtils.isEmpty(bean.getCurrentMonthSale())) {
                tvCurrentMonthSale.setText(bean.getCurrentMonthSale());
            } else {
                tvCurrentMonthSale.setText("0");
            }
            if (!TextUtils.isEmpty(bean.getPerSale())) {
                tvPerSale.setText(bean.getPerSale());
            } else {
                tvPerSale.setText("0");
            }
            if (!TextUtils.isEmpty(bean.getGroupSale())) {
                tvGroupSale.setText(bean.getGroupSale());
            } else {
                tvGroupSale.setText("0");
            }
        }
    }

    @Override
    public void onFailure(String message) {
        CloseSmartRefreshLayout();
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(this, message);
    }

    @Override
    public void onSuccessList(GoodsSaleListBean bean) {
        CloseSmartRefreshLayout();
        if (bean != null && bean.getData() != null) {
            // An empty page 1 swaps the list for the no-data layout. An empty later page leaves
            // both the rows and the page counter as they are.
            if (bean.getData().size() == 0) {
                if (page == 1) {
                    recycSales.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                }
            } else {
                recycSales.setVisibility(View.VISIBLE);
                layoutNodata.setVisibility(View.GONE);
                if (page == 1) {
                    // Clearing only for page 1 makes a refresh replace the rows, while load-more
                    // pages are appended. For example, 10 rows plus a page 2 of 10 gives 20.
                    listdata.clear();
                }
                listdata.addAll(bean.getData());
                adapter.setNewData(listdata);
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The counter is raised before the request, and onFailure lowers it again if the request
        // fails.
        page++;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to page 1, so onSuccessList clears the old rows when the reply arrives.
        page = 1;
        getdata(page);
    }


    /**
     * Ends both the load-more and the refresh animations, whichever is running, and reports
     * success to the layout in both cases.
     */
    private void CloseSmartRefreshLayout() {
        smartRefreshSales.finishLoadmore(true);
        smartRefreshSales.finishRefresh(true);
    }

}
