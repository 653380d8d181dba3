/*
 * Shows the user's points exchange records as a paged, pull-to-refresh list. onCreate binds the
 * views, sets up the list and status bar, and asks the presenter for page 1. Swipe gestures then
 * call onRefresh or onLoadmore, which move the shared page counter and request that page. The
 * presenter answers through the IntegralCenterInterface callbacks, and only the exchange-record
 * success and onFailure act on this screen. Both stop the spinners; the success path then replaces
 * rows on page 1, appends later pages, or shows the empty layout, and the counter is rolled back
 * when a later page is empty or fails.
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

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.adapter.IntegralExchangeRecordAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.IntegralGoodsInfoBean;
import com.quavovo.entity.IntegralGoodsListBean;
import com.quavovo.entity.IntegralInfo;
import com.quavovo.entity.IntergralExchangeRecordBean;
import com.quavovo.entity.PointsTodayBean;
import com.quavovo.entity.SkuBean;
import com.quavovo.nethttp.mvpinterface.IntegralCenterInterface;
import com.quavovo.nethttp.mvppresenter.IntegralCenterPresenter;

import java.util.ArrayList;
import java.util.List;

public class IntegralExchangeRecordActivity extends BaseMvpActivity<IntegralCenterPresenter> implements IntegralCenterInterface, OnRefreshLoadmoreListener {
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.layoutTitle)
    LinearLayout layoutTitle;
    @BindView(R.id.recyclerexchangerecord)
    RecyclerView recyclerexchangerecord;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Backing list shared with the adapter; rows from each page are appended here, and it is
     * cleared only when page 1 arrives.
     */
    private List<IntergralExchangeRecordBean.DataBean> listdata = new ArrayList<>();
    IntegralExchangeRecordAdapter adapter;
    public ImmersionBar mImmersionBar;
    /**
     * Page last requested, starting at 1; it rises before each load-more request and is rolled
     * back when that page yields nothing.
     */
    int page = 1;
    IntegralCenterPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_exchange_record);
        // Binding must come before init, which reads the bound views.
        ButterKnife.bind(this);
        init();
        getdata(page);

    }

    @Override
    protected IntegralCenterPresenter createPresenter() {
        // Also kept in a field because getdata calls the presenter through it.
        presenter = new IntegralCenterPresenter(this, this);
        return presenter;
    }

    private void getdata(int page) {
        presenter.getJfExchangeRecord(page);
    }

    private void init() {
        titleName.setText("兑换记录");
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true).
                titleBar(layoutTitle)
                .init();
        smartRefresh.setOnRefreshLoadmoreListener(this);
        tvNodata.setText("暂无数据");
        imgNodata.setImageResource(R.mipmap.nodata);
        // A vertical list with change animations turned off, so updated rows redraw in place
        // without the default fade.
        recyclerexchangerecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerexchangerecord.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new IntegralExchangeRecordAdapter(R.layout.itemintegralexchange, listdata);
        recyclerexchangerecord.setAdapter(adapter);
    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The counter moves before the request so the success callback can tell page 1 from a
        // later page.
        page++;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reset so the next success clears the old rows; e.g. after pages 1 to 3 are loaded, a
        // pull resets to 1 and the result replaces all rows.
        page = 1;
        getdata(page);
    }

    @Override
    public void onSuccess(IntegralGoodsListBean data) {

    }

    @Override
    public void onSuccessToDay(PointsTodayBean data) {

    }

    @Override
    public void onSuccessSinIn() {

    }

    @Override
    public void onSuccessGoodsInfo(IntegralGoodsInfoBean data) {

    }

    @Override
    public void onSuccessSku(SkuBean data) {

    }

    @Override
    public void onFailure(String desc) {
        // A failed load-more gives back its page number, so the next load-more asks for it again.
        if (smartRefresh.isLoading() && page > 1) {
            page--;
        }
        CloseSmartRefreshLayout();
        ToastUtil.showToast(this, desc);
    }

    @Override
    public void onSuccessJFJfExchangeRecord(IntergralExchangeRecordBean data) {
        // Both spinners stop whatever the result, including a null response.
        CloseSmartRefreshLayout();
        if (data != null && data.getData() != null) {
            if (data.getData().size() == 0) {
                // Only an empty first page means there are no records; an empty later page just
                // means the end was reached.
                if (page == 1) {
                    recyclerexchangerecord.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    // e.g. page 4 comes back empty: the counter returns to 3, so the next
                    // load-more asks for 4 again.
                    page--;
                }
            } else {
                recyclerexchangerecord.setVisibility(View.VISIBLE);
                layoutNodata.setVisibility(View.GONE);
                if (page == 1) {
                    listdata.clear();
                }
                listdata.addAll(data.getData());
                // The whole accumulated list is handed to the adapter after each page.
                adapter.setNewData(listdata);
            }
        }
    }

    @Override
    public void onSuccessIntegral(String data) {

    }

    /**
     * 关闭刷新、加载控件
     */
    private void CloseSmartRefreshLayout() {
        // Both are finished because callers do not track which gesture started the request.
        smartRefresh.finishLoadmore(true);
        smartRefresh.finishRefresh(true);
    }

    @Override
    public void onSuccessIntegralInfo(IntegralInfo data) {

    }
}
