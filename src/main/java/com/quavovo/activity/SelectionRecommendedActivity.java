/*
 * Pages a list of products from the presenter into a RecyclerView and lets each row switch its
 * recommendation on or off. Pull-to-refresh resets page to 1 and replaces the rows; load-more asks
 * for the next page and appends. Tapping a row's layoutAddTJ sends a POST or DELETE request and
 * queues the row; each success callback takes the oldest queued row of its kind, flips its
 * recommend flag and redraws it, while any failure empties both queues. Answers are thus matched
 * to rows by the order the requests were sent.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.adapter.SelectionRecommendedAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.SelectionRecommedBean;
import com.quavovo.nethttp.mvpinterface.SelectionRecommendInterface;
import com.quavovo.nethttp.mvppresenter.SelectionRecommendPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选推荐
 */
public class SelectionRecommendedActivity extends BaseMvpActivity<SelectionRecommendPresenter> implements SelectionRecommendInterface, OnRefreshLoadmoreListener {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recyclerSelection)
    RecyclerView recyclerSelection;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    SelectionRecommendedAdapter adapter;
    private List<SelectionRecommedBean.DataBean> listdata = new ArrayList<>();
    SelectionRecommendPresenter presenter;
    /**
     * The last page requested; it is raised before a load-more request and lowered again when that
     * page comes back empty or fails.
     */
    int page = 1;
    /**
     * The row whose recommend button was tapped last. The post / delete callbacks update the rows
     * waiting in pendingPost and pendingDelete instead.
     */
    int thisposition;
    /**
     * Rows awaiting a recommend success, oldest first; onSueecssPost consumes them in this order.
     */
    List<SelectionRecommedBean.DataBean> pendingPost = new ArrayList<>();
    /**
     * Rows awaiting a remove success, oldest first; onSuccessDelete consumes them.
     */
    List<SelectionRecommedBean.DataBean> pendingDelete = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_recommended);
        ButterKnife.bind(this);
        init();
        getdata(page);
    }

    private void getdata(int page) {
        presenter.SelectionRecommendList(page, null);
    }

    @Override
    protected SelectionRecommendPresenter createPresenter() {
        presenter = new SelectionRecommendPresenter(this, this);
        return presenter;
    }

    private void init() {
        titleName.setText("精选推荐");
        tvNodata.setText("暂无数据");
        imgNodata.setImageResource(R.mipmap.nodata);
        recyclerSelection.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerSelection.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new SelectionRecommendedAdapter(R.layout.itemselectionrecommended, listdata);
        recyclerSelection.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.layoutAddTJ) {
                    thisposition = position;
                    SelectionRecommedBean.DataBean item = listdata.get(position);
                    // 推荐首页 (recommend 0) adds the recommendation, 已推荐 removes it.
                    if (item.getRecommend() == 0) {
                        pendingPost.add(item);
                        presenter.setJxTjPOST(item.getProductId());
                    } else {
                        pendingDelete.add(item);
                        presenter.setJxTDELETE(item.getProductId());
                    }
                }
            }
        });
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

    @Override
    public void onSuccess(SelectionRecommedBean bean) {
        CloseSmartRefreshLayout();
        // Spinners stop first, so a null answer still ends a refresh or load-more; it changes
        // nothing else.
        if (bean == null || bean.getData() == null) return;
        if (bean.getData().size() == 0) {
            // An empty first page shows the no-data view; an empty later page gives its number
            // back, e.g. page 3 empty sets page to 2, so the next load-more asks for 3 again.
            if (page == 1) {
                recyclerSelection.setVisibility(View.GONE);
                layoutNodata.setVisibility(View.VISIBLE);
            } else {
                page--;
            }
        } else {
            recyclerSelection.setVisibility(View.VISIBLE);
            layoutNodata.setVisibility(View.GONE);
            if (page == 1) {
                // Only page 1 clears, so a refresh replaces the rows while later pages append.
                listdata.clear();
            }
            listdata.addAll(bean.getData());
            adapter.setNewData(listdata);
        }
    }

    @Override
    public void onSueecssPost() {
        if (pendingPost.isEmpty()) return;
        // Example: tapping rows A then B queues [A, B]; the first success sets A's recommend to 1
        // and redraws A, the second does the same for B.
        SelectionRecommedBean.DataBean item = pendingPost.remove(0);
        item.setRecommend(1);
        // A row no longer in listdata, as after a refresh, still has its flag set but nothing is
        // redrawn.
        if (listdata.indexOf(item) >= 0) {
            adapter.notifyItemChanged(listdata.indexOf(item));
        }
    }

    @Override
    public void onSuccessDelete() {
        if (pendingDelete.isEmpty()) return;
        SelectionRecommedBean.DataBean item = pendingDelete.remove(0);
        item.setRecommend(0);
        if (listdata.indexOf(item) >= 0) {
            adapter.notifyItemChanged(listdata.indexOf(item));
        }
    }

    @Override
    public void onFailure(String mess) {
        // A failed load-more gives back its page number, so the next load-more asks for it again.
        if (smartRefresh.isLoading() && page > 1) {
            page--;
        }
        // A failure does not say which request failed, so no pending row may be matched with a
        // later success.
        pendingPost.clear();
        pendingDelete.clear();
        CloseSmartRefreshLayout();
        ToastUtil.showToast(this, mess);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // If this request fails, onFailure lowers page again.
        page++;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // page is reset before asking, so a later load-more continues from 2.
        page = 1;
        getdata(1);
    }

    private void CloseSmartRefreshLayout() {
        // Both are finished because a response may end either a refresh or a load-more.
        smartRefresh.finishLoadmore(true);
        smartRefresh.finishRefresh(true);
    }
}
