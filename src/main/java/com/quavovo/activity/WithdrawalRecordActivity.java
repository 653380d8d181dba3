/*
 * Loads withdrawal records page by page and shows them in a list, with pull-to-refresh and
 * load-more gestures from a SmartRefreshLayout. getdata sends each request to the BankPresenter,
 * and the answer comes back through onSuccessWithdrawalRecord or onFailure, both of which first
 * stop the refresh indicators. The gesture handlers and the callbacks share the page field.
 * Gestures change it before each request, and the callbacks step it back when a later page fails
 * or comes back empty, so the next load-more asks for that page again.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.adapter.WithdrawalAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.entity.BankDefaultBean;
import com.quavovo.entity.BankInfoBean;
import com.quavovo.entity.BankListbean;
import com.quavovo.entity.BankWithdrawalRecordBean;
import com.quavovo.entity.ImmediateSuccessBean;
import com.quavovo.nethttp.mvpinterface.BankInterface;
import com.quavovo.nethttp.mvppresenter.BankPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged withdrawal-record list. Of the BankInterface callbacks, only onSuccessWithdrawalRecord
 * and onFailure do anything.
 */
public class WithdrawalRecordActivity extends BaseMvpActivity<BankPresenter> implements BankInterface, OnRefreshLoadmoreListener {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recycwithdrawalrecord)
    RecyclerView recycwithdrawalrecord;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Rows collected across pages. The adapter is given this same list.
     */
    private List<BankWithdrawalRecordBean.PageBean.DataBean> lsitdata = new ArrayList<>();
    WithdrawalAdapter adapter;
    /**
     * Number of the page most recently requested, starting at 1. Page 1 means the list starts
     * fresh.
     */
    int page = 1;
    /**
     * Only createPresenter assigns this field and getdata uses it directly, so createPresenter
     * must have run before the first fetch in onCreate.
     */
    BankPresenter presenter;

    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_record);
        ButterKnife.bind(this);
        init();
        // The first fetch asks for page 1.
        getdata(page);

    }

    @Override
    protected BankPresenter createPresenter () {
        presenter = new BankPresenter(this, this);
        return presenter;
    }

    private void init () {
        titleName.setText("提现记录");
        tvNodata.setText("暂无数据");
        imgNodata.setImageResource(R.mipmap.nodata);
        // This activity handles both the pull-to-refresh and the load-more gestures.
        refresh.setOnRefreshLoadmoreListener(this);
        recycwithdrawalrecord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recycwithdrawalrecord.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new WithdrawalAdapter(R.layout.itemwithdraalrecord, lsitdata);
        recycwithdrawalrecord.setAdapter(adapter);
    }

    private void getdata (int page) {
        presenter.getWithdrawalRecord(page);
    }

    @OnClick({R.id.img_back})
    public void onViewClicked (View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onSuccessDefault (BankDefaultBean data) {

    }

    @Override
    public void onSuccess () {

    }

    @Override
    public void onSuccessdel () {

    }

    @Override
    public void onSuccessAnchorwithdraw (ImmediateSuccessBean.DataBean data) {

    }

    @Override
    public void onSeccessBankInfo (BankInfoBean.BankBean data) {

    }

    @Override
    public void onSuccessCode(String data) {

    }

    @Override
    public void onSuccessBankList (List<BankListbean.BankListBean> data) {

    }

    @Override
    public void onFailure (String msg) {
        // The indicators stop on failure too, so the user can repeat the gesture.
        CloseSmartRefreshLayout();
        // A failed load-more undoes its increment. For example, if page 3 fails, page returns to 2
        // and the next load-more asks for 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onSuccessWithdrawalRecord (BankWithdrawalRecordBean.PageBean data) {
        CloseSmartRefreshLayout();
        // The indicators are already closed above, so a missing body leaves the screen unchanged.
        if (data == null || data.getData() == null) {
            return;
        }
        if (data.getData().size() == 0) {
            // An empty first page hides the list and shows the no-data view.
            if (page == 1) {
                recycwithdrawalrecord.setVisibility(View.GONE);
                layoutNodata.setVisibility(View.VISIBLE);
            } else {
                // An empty later page means the end of the records has been passed. Stepping back
                // keeps page at the last page that had rows, so 4 becomes 3.
                page--;
            }
        } else {
            recycwithdrawalrecord.setVisibility(View.VISIBLE);
            layoutNodata.setVisibility(View.GONE);
            // A first page, for example after a refresh, replaces the rows already shown, while
            // later pages are appended.
            if (page == 1) {
                lsitdata.clear();
            }
            lsitdata.addAll(data.getData());
            // The adapter is handed the same accumulated list and redraws from it.
            adapter.setNewData(lsitdata);
        }

    }

    @Override
    public void onLoadmore (@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request. onFailure or an empty result undoes the increment.
        page++;
        getdata(page);
    }

    @Override
    public void onRefresh (@NonNull RefreshLayout refreshLayout) {
        // Reset to 1 so that a successful answer clears the old rows before the new ones are
        // added.
        page = 1;
        getdata(page);
    }

    /**
     * Both finish calls run no matter which gesture started the request, so whichever indicator is
     * active stops.
     */
    private void CloseSmartRefreshLayout () {
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }
}
