/*
 * Shows the user's recharge records as a paged vertical list with pull-to-refresh and load-more.
 * onCreate binds views, sets up the list and asks the presenter for page 1. The presenter answers
 * through onSuccess or onFailure. Both close the refresh spinner, then either fill the shared
 * listdata or undo the page advance. The page field is the only paging state; onLoadmore advances
 * it and onRefresh resets it.
 */
package com.quavovo.activity;

import android.os.Bundle;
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
import com.quavovo.adapter.RechargeRecordNewAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.RechargeRecord1Bean;
import com.quavovo.nethttp.mvpinterface.RechargeRecord1Interface;
import com.quavovo.nethttp.mvppresenter.RechargeRecord1Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录
 */
public class RechargeRecordActivity extends BaseMvpActivity<RechargeRecord1Presenter> implements RechargeRecord1Interface, OnRefreshLoadmoreListener {


    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recyclerRecharge)
    RecyclerView recyclerRecharge;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * The adapter is built over listdata itself, so appending to listdata and passing the same
     * list to setNewData keeps the activity and the adapter on one list.
     */
    RechargeRecordNewAdapter adapter;
    private List<RechargeRecord1Bean.DataBean> listdata = new ArrayList<>();
    RechargeRecord1Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_record);
        ButterKnife.bind(this);
        init();
        // page still holds 1 from its field initializer here, so the first request is the first
        // page; this relies on createPresenter having stored presenter before this call.
        getdata(page);
    }

    private void getdata(int page) {
        presenter.getRecharge(page);
    }

    @Override
    protected RechargeRecord1Presenter createPresenter() {
        // Besides returning the presenter, it keeps its own reference, which getdata uses for
        // every request.
        presenter = new RechargeRecord1Presenter(this, this);
        return presenter;
    }

    private void init() {
        titleName.setText("充值记录");
        tvNodata.setText("暂无数据");
        imgNodata.setImageResource(R.mipmap.nodata);
        // The next line turns off change animations, and its cast assumes the RecyclerView's item
        // animator is a SimpleItemAnimator.
        recyclerRecharge.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerRecharge.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new RechargeRecordNewAdapter(R.layout.itemrechargerecord, listdata);
        recyclerRecharge.setAdapter(adapter);
        smartRefresh.setOnRefreshLoadmoreListener(this);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * One-based number of the page last requested; onSuccess and onFailure read it to decide
     * between replacing and appending, and to undo an advance.
     */
    int page = 1;

    @Override
    public void onSuccess(RechargeRecord1Bean dataBean) {
        CloseSmartRefreshLayout();
        // A null response or null list leaves page, rows and visibility as they were; the spinner
        // has already been closed above.
        if (dataBean == null || dataBean.getData() == null) return;
        if (dataBean.getData().size() == 0) {
            if (page == 1) {
                recyclerRecharge.setVisibility(View.GONE);
                layoutNodata.setVisibility(View.VISIBLE);

            } else {
                // An empty later page means the end was passed: if load-more moved page from 2 to
                // 3, it drops back to 2, and the next load-more asks for 3 again.
                page--;
            }
        } else {
            recyclerRecharge.setVisibility(View.VISIBLE);
            layoutNodata.setVisibility(View.GONE);
            // Page 1 replaces the rows, so a pull-to-refresh does not duplicate them; later pages
            // append.
            if (page == 1){
                listdata.clear();
            }
            listdata.addAll(dataBean.getData());
            adapter.setNewData(listdata);
        }
    }

    @Override
    public void onFailure(String msg) {
        CloseSmartRefreshLayout();
        // Undoes the advance made by onLoadmore so a retry asks for the same page; page never goes
        // below 1.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout1) {
        page++;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getdata(1);
    }

    /**
     * Ends both the load-more and the refresh animation, whichever one started the request.
     */
    private void CloseSmartRefreshLayout() {
        smartRefresh.finishLoadmore(true);
        smartRefresh.finishRefresh(true);
    }
}
