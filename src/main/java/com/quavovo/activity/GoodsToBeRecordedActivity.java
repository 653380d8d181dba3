/*
 * Shows the unrecorded-earnings screen: a single total amount above a paged list of entries, both
 * loaded through MyGoodsToBeRecordePresenter. onCreate binds views, prepares the list, then
 * requests the total and list page 1. Replies come back as onSuccess for the total, onSuccessList
 * for a page, or onFailure. The page counter is shared by refresh, load-more and those callbacks.
 * listdata is the adapter's backing list.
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
import com.quavovo.adapter.GoodsToBeRecordeAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.GoodsToBeUnEntryEarningsListBean;
import com.quavovo.nethttp.mvpinterface.MyGoodsTobeRecordeInterface;
import com.quavovo.nethttp.mvppresenter.MyGoodsToBeRecordePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品待入账收益页面
 */
public class GoodsToBeRecordedActivity extends BaseMvpActivity<MyGoodsToBeRecordePresenter> implements MyGoodsTobeRecordeInterface, OnRefreshLoadmoreListener {
    /**
     * Set in createPresenter and used by every request in this activity.
     */
    MyGoodsToBeRecordePresenter presenter;
    GoodsToBeRecordeAdapter adapter;
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recycRecorded)
    RecyclerView recycRecorded;
    @BindView(R.id.smartRefreshRecorded)
    SmartRefreshLayout smartRefreshRecorded;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    /**
     * Shared with the adapter: cleared when page 1 arrives and appended to for later pages.
     */
    private List<GoodsToBeUnEntryEarningsListBean.DataBean> listdata = new ArrayList<>();

    /**
     * 1-based number of the last list page requested.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_to_be_recorded);
        // Views must be bound before init uses them.
        ButterKnife.bind(this);
        init();
        /**
         * 个人商品待入账收益合计
         */
        getUnEntryEarnings();
        /**
         * 待入账收益详情列表
         */
        getdata(page);
    }

    /**
     * 个人商品待入账收益合计
     */
    private void getUnEntryEarnings() {
        presenter.getUnEntryEarnings();
    }

    /**
     * 待入账收益详情列表
     */

    private void getdata(int page) {
        presenter.getUnEntryEarningsList(page);
    }

    @Override
    protected MyGoodsToBeRecordePresenter createPresenter() {
        presenter = new MyGoodsToBeRecordePresenter(this, this);
        return presenter;
    }

    private void init() {
        titleName.setText("商品待入账");
        // This activity handles both pull-to-refresh and load-more for the list.
        smartRefreshRecorded.setOnRefreshLoadmoreListener(this);
        tvNodata.setText("暂无数据");
        imgNodata.setImageResource(R.mipmap.nodata);
        recycRecorded.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) (recycRecorded.getItemAnimator())).setSupportsChangeAnimations(false);
        // Reuses the itembalancerecord row layout, backed by listdata.
        adapter = new GoodsToBeRecordeAdapter(R.layout.itembalancerecord, listdata);
        recycRecorded.setAdapter(adapter);
    }

    @Override
    public void onSuccess(String amount) {
        if (!TextUtils.isEmpty(amount)) {
            tvAmount.setText(amount);
        } else {
            tvAmount.setText("0");
        }
    }

    @Override
    public void onFailure(String message) {
        // Checked before CloseSmartRefreshLayout ends the loading state. This way only a failure
        // while load-more is active rolls page back; for example, page 4 fails and returns to 3. A
        // failed total or refresh request leaves page untouched.
        if (smartRefreshRecorded.isLoading() && page > 1) {
            page--;
        }
        CloseSmartRefreshLayout();
        ToastUtil.showToast(this, message);
    }

    @Override
    public void onSuccessList(GoodsToBeUnEntryEarningsListBean bean) {
        // Indicators stop even when the reply or its data is null, in which case the list is left
        // as it was.
        CloseSmartRefreshLayout();
        if (bean != null && bean.getData() != null) {
            // Only an empty page 1 shows the no-data layout. An empty later page changes nothing.
            if (bean.getData().size() == 0) {
                if (page == 1) {
                    recycRecorded.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                }
            } else {
                recycRecorded.setVisibility(View.VISIBLE);
                layoutNodata.setVisibility(View.GONE);
                // Page 1 replaces existing rows; later pages are appended to them.
                if (page == 1) {
                    listdata.clear();
                }
                listdata.addAll(bean.getData());
                adapter.setNewData(listdata);
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Raised before the request; onFailure lowers it again only when load-more was the request
        // that failed.
        page++;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply clear the old rows.
        page = 1;
        getdata(page);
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
     * Ends both animations with success whichever was running.
     */
    private void CloseSmartRefreshLayout() {
        smartRefreshRecorded.finishLoadmore(true);
        smartRefreshRecorded.finishRefresh(true);
    }
}
