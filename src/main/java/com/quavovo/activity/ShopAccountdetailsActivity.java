/*
 * Shows a paged, pull-to-refresh list of account detail entries. onCreate binds the views, sets up
 * the list and asks the presenter for page 1. Pull-down and load-more gestures change the shared
 * page counter and request again. The presenter answers through onSuccess or onFailure, which
 * close both refresh indicators, roll the counter back where a load-more brought nothing, and
 * update the shared list that the adapter displays.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.quavovo.adapter.AnchorAccountdetailesAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AnchorAccountDetailedBean;
import com.quavovo.nethttp.mvpinterface.AnchorAccountdetailedInterface;
import com.quavovo.nethttp.mvppresenter.AnchorAccountdetailedPresenter;

import java.util.ArrayList;
import java.util.List;

public class ShopAccountdetailsActivity extends BaseMvpActivity<AnchorAccountdetailedPresenter> implements AnchorAccountdetailedInterface, OnRefreshLoadmoreListener {


    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recycleraccountdetails)
    RecyclerView recycleraccountdetails;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Page number of the latest request, starting at 1; the callbacks read it to decide whether to
     * replace or append rows.
     */
    int page = 1;
    /**
     * Backing list handed to the adapter; onSuccess changes it in place.
     */
    List<AnchorAccountDetailedBean.PageBean.DataBean> listdata = new ArrayList<>();
    AnchorAccountdetailesAdapter adapter;
    AnchorAccountdetailedPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_accountdetails);
        ButterKnife.bind(this);
        // init must run before the first request, so the adapter and the refresh listener exist
        // when results arrive.
        init();
        getdata(page);
    }

    @Override
    protected AnchorAccountdetailedPresenter createPresenter() {
        // Kept in a field because getdata calls it, so createPresenter must have run before
        // getdata.
        presenter = new AnchorAccountdetailedPresenter(this, this);
        return presenter;
    }

    private void getdata(int page) {
        presenter.getanchoraccountdetailed(page);
    }

    private void init() {
        titleName.setText("账户明细");
        refresh.setOnRefreshLoadmoreListener(this);
        recycleraccountdetails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recycleraccountdetails.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new AnchorAccountdetailesAdapter(R.layout.itemanchoraccount, listdata);
        recycleraccountdetails.setAdapter(adapter);
    }




    @OnClick({R.id.img_back, R.id.titleName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.titleName:
                break;
        }
    }

    @Override
    public void onSuccess(List<AnchorAccountDetailedBean.PageBean.DataBean> list) {
        CloseSmartRefreshLayout();
        // A null list leaves both the rows and the page unchanged. Page 1 replaces the rows. An
        // empty later page steps the counter back: if page rose from 3 to 4 and page 4 came back
        // empty, the next load-more asks for 4 again.
        if (list != null) {
            if (page == 1)
                listdata.clear();
            else if (list.isEmpty())
                page--;
            listdata.addAll(list);
            adapter.setNewData(listdata);
        }

    }

    @Override
    public void onFailure(String errorMsg) {
        CloseSmartRefreshLayout();
        // A failed load-more is undone the same way; a failed page 1 keeps page at 1.
        if (page > 1)
            page--;
        ToastUtil.showToast(mContext, errorMsg);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The counter is raised before the request, so the callbacks see the page that was asked
        // for.
        page++;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        getdata(page);
    }

    private void CloseSmartRefreshLayout() {
        // Both indicators are finished because the callbacks do not know which gesture started the
        // request.
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }
}
