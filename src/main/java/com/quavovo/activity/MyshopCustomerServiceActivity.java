/*
 * Shows the after-sales order list for the user's shop, paged with pull-to-refresh and load-more.
 * onCreate binds the views, sets up the list and requests page 1. ShopAfterPresenter reports back
 * through onSuccess or onFailure. The page field is shared by the refresh listener and both
 * callbacks: refresh sets it to 1 and load-more raises it. onSuccess reads it to choose between
 * replacing and appending, and onFailure steps it back.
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
import com.quavovo.adapter.ShopAfterOrderAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.ShopAfterOrderBean;
import com.quavovo.nethttp.mvpinterface.ShopAfterInterface;
import com.quavovo.nethttp.mvppresenter.ShopAfterPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的店铺申请售后
 */
public class MyshopCustomerServiceActivity extends BaseMvpActivity<ShopAfterPresenter> implements ShopAfterInterface, OnRefreshLoadmoreListener {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recycmyshopcustomerservice)
    RecyclerView recycmyshopcustomerservice;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Set in createPresenter and used by getdata for every page request.
     */
    ShopAfterPresenter presenter;
    ShopAfterOrderAdapter shopOrderAllAdapter;
    /**
     * Rows shown by the adapter; cleared on a successful first page and added to on later pages.
     */
    List<ShopAfterOrderBean.PageBean.DataBean> listdata = new ArrayList<>();

    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myshop_customer_service);
        // Binding must come before init, which uses refresh, the title and the RecyclerView.
        ButterKnife.bind(this);
        init();
        getdata(page);
    }

    private void getdata(int pagenumber) {
        // The request carries only the page number, so whether it was a refresh or a load-more is
        // known only from page.
        presenter.getanchorafterorder(pagenumber);
    }

    @Override
    protected ShopAfterPresenter createPresenter() {
        presenter = new ShopAfterPresenter(this, this);
        return presenter;
    }

    private void init() {
        refresh.setOnRefreshLoadmoreListener(this);
        titleName.setText("申请售后");
        tvNodata.setText("您还没有任何订单");
        imgNodata.setImageResource(R.mipmap.noorder);
        recycmyshopcustomerservice.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recycmyshopcustomerservice.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter receives listdata, the same list that onSuccess later clears and fills.
        shopOrderAllAdapter = new ShopAfterOrderAdapter(R.layout.itemshoafter, listdata);
        recycmyshopcustomerservice.setAdapter(shopOrderAllAdapter);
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
    public void onSuccess(ShopAfterOrderBean.PageBean bean, long nowtime) {
        // The server time reaches the adapter before the data is checked, so it is updated even
        // when the page is empty or null.
        shopOrderAllAdapter.setnowTime(nowtime);
        CloseSmartRefreshLayout();
        // A null page or null data list changes nothing apart from closing the indicators.
        if (bean != null && bean.getData() != null) {
            if (bean.getData().size() == 0) {
                // An empty page shows the no-data layout only on page 1; an empty later page keeps
                // the rows already shown.
                if (page == 1) {
                    recycmyshopcustomerservice.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                }
            } else {
                recycmyshopcustomerservice.setVisibility(View.VISIBLE);
                layoutNodata.setVisibility(View.GONE);
                if (page == 1) {
                    // A first page replaces the old rows instead of adding to them, so a refresh
                    // never shows duplicates.
                    listdata.clear();
                }
                listdata.addAll(bean.getData());
                shopOrderAllAdapter.setNewData(listdata);
            }
        }
    }

    @Override
    public void onFailure(String message) {
        CloseSmartRefreshLayout();
        // A failure after page 1 steps the counter back. For example, if loading page 2 fails,
        // page returns to 1 and the next load-more asks for 2 again.
        if (page > 1) {
            page -= 1;
        }
        ToastUtil.showToast(mContext, message);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Moves to the next page before requesting it; onFailure undoes this on failure.
        page += 1;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes onSuccess clear the list before adding the fresh rows.
        page = 1;
        getdata(page);
    }

    /**
     * Both indicators are finished because the same callbacks serve refresh and load-more.
     */
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }
}
