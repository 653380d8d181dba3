/*
 * Shows the user's balance: a total amount and a paged list of balance records, both fetched
 * through the presenter, with pull-to-refresh and load-more. onCreate binds the views, sets up the
 * list and requests the total and page 1. The presenter answers through onSuccess for the total,
 * onSuccessList for a page of records and onFailure for errors. The page field is shared state:
 * refresh resets it to 1, load-more increments it before requesting, and a failed load-more rolls
 * it back. Returning from the recharge screen with RESULT_OK reloads both the total and page 1.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.quavovo.adapter.BalanceRecordAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.GoodsBalanceRecordListBean;
import com.quavovo.nethttp.mvpinterface.MyGoodsBalanceRecordeInterface;
import com.quavovo.nethttp.mvppresenter.MyGoodsBalanceRecordPresenter;

import java.util.ArrayList;
import java.util.List;

public class BalanceRecordActivity extends BaseMvpActivity<MyGoodsBalanceRecordPresenter> implements MyGoodsBalanceRecordeInterface, OnRefreshLoadmoreListener {


    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tvTotalRevenue)
    TextView tvTotalRevenue;
    @BindView(R.id.btnGoRecharge)
    Button btnGoRecharge;
    @BindView(R.id.recycBalanceRecord)
    RecyclerView recycBalanceRecord;
    @BindView(R.id.smartRefreshBalance)
    SmartRefreshLayout smartRefreshBalance;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;

    /**
     * Backing list handed to the adapter; a page-1 result replaces its contents, and later pages
     * append to it.
     */
    private List<GoodsBalanceRecordListBean.DataBean> listdata = new ArrayList<>();
    BalanceRecordAdapter adapter;
    /**
     * Number of the page last requested, counted from 1.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_record);
        // Must run before init, which uses the bound views.
        ButterKnife.bind(this);
        init();
        getBillEntryAmount();
        page = 1;
        getdata(page);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    //获取总收益
    private void getBillEntryAmount(){
        presenter.getBillEntryAmount();
    }
    //获取余额列表
    private void getdata(int page){
        presenter.getBillEntryAmountList(page);
    }

    //创建P对象
    MyGoodsBalanceRecordPresenter presenter;

    @Override
    protected MyGoodsBalanceRecordPresenter createPresenter() {
        // The activity is passed for both constructor arguments.
        presenter = new MyGoodsBalanceRecordPresenter(this, this);
        return presenter;
    }

    private void init() {
        titleName.setText("余额记录");
        smartRefreshBalance.setOnRefreshLoadmoreListener(this);
        tvNodata.setText("暂无数据");
        imgNodata.setImageResource(R.mipmap.nodata);
        recycBalanceRecord.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Turning off change animations avoids the cross-fade on rows when setNewData rebinds
        // them.
        SimpleItemAnimator animator = (SimpleItemAnimator) recycBalanceRecord.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        adapter = new BalanceRecordAdapter(R.layout.itembalancerecord1, listdata);
        recycBalanceRecord.setAdapter(adapter);
    }

    @OnClick({R.id.img_back, R.id.btnGoRecharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btnGoRecharge:
            // Request code 101 is matched in onActivityResult so the data reloads after a
            // recharge.
            startActivityForResult(new Intent(BalanceRecordActivity.this,GoToRechargeActivity.class),101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled recharge, leaves the screen as it is.
        if (requestCode==101&&resultCode==RESULT_OK){
            getBillEntryAmount();
            page = 1;
            getdata(page);
        }
    }

    @Override
    public void onSuccess(String data) {
        // A null or empty total is shown as 0.
        if(!TextUtils.isEmpty(data)){
            tvTotalRevenue.setText(data);
        }else {
            tvTotalRevenue.setText("0");
        }
    }

    @Override
    public void onFailure(String msg) {
        // Only a failed load-more is rolled back. For example, if page 3 was requested and failed,
        // page returns to 2, and the next load-more asks for 3 again. A failed refresh or a failed
        // total request leaves page unchanged.
        if (smartRefreshBalance.isLoading() && page > 1) {
            page = page - 1;
        }
        CloseSmartRefreshLayout();
        ToastUtil.showToast(BalanceRecordActivity.this,msg);
    }

    @Override
    public void onSuccessList(GoodsBalanceRecordListBean data) {
        // Stops both spinners, whichever of them started this request.
        CloseSmartRefreshLayout();
        if(data!=null&&data.getData()!=null){
            if(data.getData().size()==0){
                // An empty page 1 swaps the list for the no-data layout; an empty later page
                // leaves the list as shown.
                if(page==1){
                    recycBalanceRecord.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                }
            }else {
                recycBalanceRecord.setVisibility(View.VISIBLE);
                layoutNodata.setVisibility(View.GONE);
                if(page==1){
                    // Page 1 replaces the list so a refresh does not duplicate records. For
                    // example, after two pages are loaded, a refresh leaves only the fresh page 1.
                    listdata.clear();
                }
                listdata.addAll(data.getData());
                // The adapter is given the same list instance again, so all rows are redrawn.
                adapter.setNewData(listdata);
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Incremented before the request so that onSuccessList and onFailure can tell which page
        // was asked for.
        page = page+1;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging so that onSuccessList clears the old rows.
        page = 1;
        getdata(page);
    }
    private void CloseSmartRefreshLayout() {
        smartRefreshBalance.finishLoadmore(true);
        smartRefreshBalance.finishRefresh(true);
    }
}
