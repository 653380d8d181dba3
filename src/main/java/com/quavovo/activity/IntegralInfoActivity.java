/*
 * Shows the user's available points and a paged, pull-to-refresh list of points detail entries.
 * onCreate binds the views and prepares the list. It then fires two separate presenter requests,
 * one for the points total and one for page 1 of the list. Results come back through the
 * IntegralCenterInterface callbacks: onSuccessIntegral fills the total, onSuccessIntegralInfo
 * appends or replaces rows, and onFailure rolls back a failed load-more. Refresh and load-more
 * gestures share one page counter and one request path.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.adapter.IntegralInfoAdapter;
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

public class IntegralInfoActivity extends BaseMvpActivity<IntegralCenterPresenter> implements IntegralCenterInterface, OnRefreshLoadmoreListener {
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.layoutTitle)
    LinearLayout layoutTitle;
    @BindView(R.id.recyclerIntegralinfo)
    RecyclerView recyclerIntegralinfo;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tvJfNumber)
    TextView tvJfNumber;
    /**
     * Rows shared with the adapter; each page's rows are appended, and the list is cleared only
     * when page 1 arrives.
     */
    private List<IntegralInfo.DataBean> listData = new ArrayList<>();
    IntegralInfoAdapter adapter;
    IntegralCenterPresenter presenter;
    public ImmersionBar mImmersionBar;
    /**
     * Page last requested, starting at 1; it moves up before a load-more and moves back when that
     * page fails or comes back empty.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_info);
        ButterKnife.bind(this);
        init();
        // The total and the list are requested separately, so either can arrive first or fail on
        // its own.
        getIntrgral();
        getdata(page);
    }

    @Override
    protected IntegralCenterPresenter createPresenter() {
        // Kept in a field because the request helpers call the presenter directly.
        presenter = new IntegralCenterPresenter(this, this);
        return presenter;
    }


    private void getIntrgral() {
        presenter.getIntrgral();
    }

    private void getdata(int page) {
        presenter.getIntegralInfoList(page);

    }

    private void init() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true).
                titleBar(layoutTitle)
                .init();
        smartRefresh.setOnRefreshLoadmoreListener(this);
        tvNodata.setText("暂无数据");
        imgNodata.setImageResource(R.mipmap.nodata);
        // A one-column staggered grid lays the rows out as a single vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerIntegralinfo.setLayoutManager(staggeredGridLayoutManager);
        ((SimpleItemAnimator) recyclerIntegralinfo.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new IntegralInfoAdapter(R.layout.itemintegralinfo, listData);
        recyclerIntegralinfo.setAdapter(adapter);
    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        page++;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        // Refresh reloads only the list; the points total stays as fetched in onCreate.
        getdata(1);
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
    public void onSuccessIntegralInfo(IntegralInfo data) {
        // The spinners stop even when the response is null and nothing else changes.
        CloseSmartRefreshLayout();
        if (data != null && data.getData() != null) {
            if (data.getData().size() == 0) {
                // An empty first page shows the no-data layout; an empty later page means the end
                // of the list.
                if (page == 1) {
                    recyclerIntegralinfo.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    // e.g. loading page 5 returns nothing: the counter goes back to 4, so the next
                    // swipe asks for 5 again.
                    page--;
                }
            } else {
                recyclerIntegralinfo.setVisibility(View.VISIBLE);
                layoutNodata.setVisibility(View.GONE);
                if (page == 1) {
                    // Clearing here, not in onRefresh, keeps the old rows on screen until new ones
                    // arrive.
                    listData.clear();
                }
                listData.addAll(data.getData());
                adapter.setNewData(listData);
            }
        }
    }

    @Override
    public void onSuccessJFJfExchangeRecord(IntergralExchangeRecordBean data) {

    }

    /**
     * 关闭刷新、加载控件
     */
    private void CloseSmartRefreshLayout() {
        smartRefresh.finishLoadmore(true);
        smartRefresh.finishRefresh(true);
    }


    @Override
    public void onSuccessIntegral(String data) {
        // 可用积分
        if (!TextUtils.isEmpty(data)) {
            // The value is shown as received, with no number formatting; a null or empty value
            // shows 0.
            tvJfNumber.setText(data);
        } else {
            tvJfNumber.setText("0");
        }

    }
}
