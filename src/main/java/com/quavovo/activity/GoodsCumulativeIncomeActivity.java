/*
 * Shows the goods' total and current-month earnings and a paged list of earning records with
 * pull-to-refresh and load-more. getMyEarnings fills the two totals through onSuccess, and
 * getMyEarningsList pages feed onSuccessList, which appends to listdata. The page field is shared
 * by the callbacks. onRefresh resets it to 1 and onLoadmore increments it before each request.
 * onFailure steps it back, and onSuccessList clears the list only when page is 1.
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
import com.quavovo.adapter.GoodsCumulativeAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.GoodsCumulativaEarningsBean;
import com.quavovo.entity.GoodsCumulativaEarningsListBean;
import com.quavovo.nethttp.mvpinterface.MyGoodsCumulativeInterface;
import com.quavovo.nethttp.mvppresenter.MyGoodsCumulativePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品累计收益
 */
public class GoodsCumulativeIncomeActivity extends BaseMvpActivity<MyGoodsCumulativePresenter> implements MyGoodsCumulativeInterface, OnRefreshLoadmoreListener {


    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recycCumulative)
    RecyclerView recycCumulative;
    @BindView(R.id.smartRefreshCumulative)
    SmartRefreshLayout smartRefreshCumulative;
    @BindView(R.id.tvTotalEarnings)
    TextView tvTotalEarnings;
    @BindView(R.id.tvCurrentMonthEarnings)
    TextView tvCurrentMonthEarnings;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    /**
     * Holds listdata, which onSuccessList refills and passes back in through setNewData.
     */
    GoodsCumulativeAdapter adapter;
    MyGoodsCumulativePresenter presenter;
    /**
     * Grows with each successful page and is cleared only when a page-1 result arrives.
     */
    private List<GoodsCumulativaEarningsListBean.DataBean> listdata = new ArrayList<>();
    /**
     * Page number of the request in flight, starting at 1.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cumulative_income);
        ButterKnife.bind(this);
        // init must run before the requests, because their callbacks use the adapter and views it
        // sets up.
        init();
        getMyEarnings();
        getdata(page);
    }


    private void init() {
        titleName.setText("商品累计收益");
        smartRefreshCumulative.setOnRefreshLoadmoreListener(this);
        tvNodata.setText("暂无数据");
        imgNodata.setImageResource(R.mipmap.nodata);
        recycCumulative.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) recycCumulative.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new GoodsCumulativeAdapter(R.layout.itembalancerecord, listdata);
        recycCumulative.setAdapter(adapter);
    }

    private void getMyEarnings() {
        // Uses the presenter set in createPresenter; the result arrives in onSuccess.
        presenter.getMyEarnings();
    }

    private void getdata(int page) {
        presenter.getMyEarningsList(page);
    }

    @Override
    protected MyGoodsCumulativePresenter createPresenter() {
        presenter = new MyGoodsCumulativePresenter(this, this);
        return presenter;
    }

    @Override
    public void onSuccess(GoodsCumulativaEarningsBean result) {
        // A null result leaves both totals as they were, and an empty field is shown as "0".
        if (result != null) {
            if (!TextUtils.isEmpty(result.getTotalEarnings())) {
                tvTotalEarnings.setText(result.getTotalEarnings());
            } else {
                tvTotalEarnings.setText("0");
            }
            if (!TextUtils.isEmpty(result.getCurrentMonthEarnings())) {
                tvCurrentMonthEarnings.setText(result.getCurrentMonthEarnings());
            } else {
                tvCurrentMonthEarnings.setText("0");
            }

        }


    }

    @Override
    public void onSuccessList(GoodsCumulativaEarningsListBean result) {
        // Stops both the refresh and load-more indicators whichever one started the request.
        CloseSmartRefreshLayout();
        if (result != null && result.getData() != null) {
            // An empty first page swaps the list for the no-data layout; an empty later page
            // leaves the list and page unchanged.
            if (result.getData().size() == 0) {
                if (page == 1) {
                    recycCumulative.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                }
            } else {
                recycCumulative.setVisibility(View.VISIBLE);
                layoutNodata.setVisibility(View.GONE);
                // Page 1 replaces the old rows and later pages append, so after pages 1 and 2 of
                // 10 rows each the list holds 20.
                if (page == 1) {
                    listdata.clear();
                }
                listdata.addAll(result.getData());
                adapter.setNewData(listdata);
            }

        }
    }

    @Override
    public void onFailure(String msg) {
        CloseSmartRefreshLayout();
        // Steps back a failed load-more so the next pull asks for the same page again: a failed
        // page 3 resets page to 2, and the next load-more requests 3. Page 1 is never decremented.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(this, msg);
    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * 上拉加载
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Increments first so the request and the later callbacks see the same page number.
        page++;
        getdata(page);
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes onSuccessList clear the old rows when the reply arrives.
        page = 1;
        getdata(page);
    }

    private void CloseSmartRefreshLayout(){
        smartRefreshCumulative.finishLoadmore(true);
        smartRefreshCumulative.finishRefresh(true);
    }
}
