/*
 * Shows the user's after-sales records in a paged, pull-to-refresh list, and lets the user delete
 * a record, reapply, or open its details. onCreate binds the views, sets up the list and asks the
 * presenter for page 1; the presenter answers through the AftersalesInterface callbacks, which
 * update the shared list and page counter. page, loadmorePending and clickposition are shared
 * between the user-event handlers and those callbacks. Load-more raises page before it sends the
 * request, and the callbacks lower it again when that page comes back empty or the request fails.
 * Every list reply and every failure closes both the refresh and load-more indicators.
 */
package com.quavovo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.adapter.CustomerAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AfterSalesBean;
import com.quavovo.entity.ServicesReapplyBean;
import com.quavovo.nethttp.mvpinterface.AftersalesInterface;
import com.quavovo.nethttp.mvppresenter.AfterSalesPresenter;
import com.quavovo.view.CustomerDialog;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceAfterActivity extends BaseMvpActivity<AfterSalesPresenter> implements AftersalesInterface, OnRefreshLoadmoreListener {
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.caryCustomer)
    RecyclerView caryCustomer;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    /**
     * The same instance that createPresenter returns, kept so the rest of the activity can call it
     * directly.
     */
    AfterSalesPresenter presenter;
    /**
     * Backing list for the adapter: later pages are appended to it, and a non-empty page 1
     * replaces its contents.
     */
    List<AfterSalesBean.PageBean.DataBean> list = new ArrayList<>();
    CustomerAdapter customerAdapter;
    /**
     * Last page number requested; starts at 1, and pull-to-refresh sets it back to 1.
     */
    int page = 1;
    /**
     * True while a load-more request is outstanding, so onFailure can move page back.
     */
    boolean loadmorePending = false;
    /**
     * Adapter position of the last row whose child view was tapped; onSuccessdel removes the row
     * at this index.
     */
    int clickposition = 0;
    @Override
    protected AfterSalesPresenter createPresenter() {
        presenter = new AfterSalesPresenter(this, this);
        return presenter;
    }

    private void getdata(int page) {
        presenter.getaftersalesdata(page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service_after);
        ButterKnife.bind(this);
        init();
        // page is still 1 at this point, so the first request is for page 1.
        getdata(page);
    }

    private void init() {
        titleName.setText("退款售后");
        tvNodata.setText("您还没有任何订单");
        imgNodata.setImageResource(R.mipmap.noorder);
        refresh.setOnRefreshLoadmoreListener(this);
        // A staggered grid with a single column lays the rows out as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        caryCustomer.setLayoutManager(staggeredGridLayoutManager);
        ((SimpleItemAnimator) caryCustomer.getItemAnimator()).setSupportsChangeAnimations(false);
        customerAdapter = new CustomerAdapter(R.layout.itemcustomer, list);
        caryCustomer.setAdapter(customerAdapter);
        // Handles taps on the buttons inside a row. The record id is read from list at the tapped
        // position, and the position is saved so the delete callback knows which row to drop.
        customerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String servicesId = list.get(position).getId();
            list.get(position).getServiceStatus();
            clickposition = position;
            switch (view.getId()) {
                case R.id.layotdel:
                    // Delete asks for confirmation first, and only the positive button sends the
                    // request; the row itself is removed later, in onSuccessdel, after the server
                    // confirms.
                    new AlertDialog.Builder(CustomerServiceAfterActivity.this).setTitle("")
                            .setMessage("确定删除改记录？")
                            .setPositiveButton("确定", (dialog, which) -> {
                                delorder(servicesId);
                            })
                            .setNegativeButton("取消", (dialog, which) -> {
                            }).create().show();
                    break;
                // The reapply result arrives in onSuccessServicesReapply, which opens the refund
                // screen.
                case R.id.layoutReapply:
                    //重新申请
                    presenter.servicesReapply(servicesId);
                    break;
                case R.id.layoutlookinfo:
                    //查看详情
                    Intent intent = new Intent(CustomerServiceAfterActivity.this, CustomerServiceRefundDetailsActivity.class);
                    intent.putExtra("servicesId", servicesId);
                    startActivity(intent);
                    break;
            }
        });
    }

    private void delorder(String servicesId) {
        presenter.delorder(servicesId);
    }


    //对话框
    private void showdialog() {
        CustomerDialog mdialog = new CustomerDialog(this);
        mdialog.setContent("确定删除记录？");
        //设置自定义监听内容
        mdialog.setOnExitListener(v -> {
            if (mdialog.isShowing()) {
                mdialog.dismiss();
            }
        });
        mdialog.setOnCancelListener((View.OnClickListener) v -> {
            if (mdialog != null && mdialog.isShowing()) {
                mdialog.dismiss();
            }
        });
        mdialog.show();
        Window dialogWindow = mdialog.getWindow();
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        dialogWindow.setAttributes(lp);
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
    public void onSuccess(AfterSalesBean.PageBean data, long nowTime) {
        loadmorePending = false;
        customerAdapter.setnowTime(nowTime);
        // When the page or its data list is null, nothing changes except that the indicators
        // close.
        if (data != null && data.getData() != null) {
            // An empty page shows the no-data view only on page 1. On later pages the list stays
            // as it is, and page goes back to the last page loaded.
            if (data.getData().size() == 0) {
                //暂无任何订单
                if (page == 1) {
                    caryCustomer.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    page--;
                }
            } else {
                caryCustomer.setVisibility(View.VISIBLE);
                layoutNodata.setVisibility(View.GONE);
                // Page 1 replaces the list and later pages append to it. For example, a refresh
                // that returns 10 rows followed by a load-more that returns 10 leaves 20 rows; the
                // next refresh brings the list back to that refresh's rows only.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(data.getData());
                customerAdapter.setNewData(list);
            }
        }
        CloseSmartRefreshLayout();
    }

    @Override
    public void onFailure(String msg) {
        ToastUtil.showToast(this, msg);
        if (loadmorePending) {
            loadmorePending = false;
            page--;
        }
        CloseSmartRefreshLayout();
    }

    @Override
    public void onSuccessTime(long nowTime) {

    }

    @Override
    public void onSuccessdel() {
        ToastUtil.showToast(this, "已删除");
        list.remove(clickposition);
        customerAdapter.setNewData(list);
    }

    @Override
    public void onSuccessServicesReapply(@org.jetbrains.annotations.Nullable ServicesReapplyBean.DataBean dataBean) {
        if (dataBean != null) {
            int type = dataBean.getType();
            Intent intent = new Intent(this, CustomerServiceRefundActivity.class);
            intent.putExtra("ServicesReapplyBean", dataBean);
            intent.putExtra("type", type);
            startActivity(intent);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // page is advanced before the request is sent, and onFailure moves it back.
        page++;
        loadmorePending = true;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadmorePending = false;
        getdata(1);
    }

    /**
     * Ends both indicators whichever gesture started the request, because every callback that
     * calls this method shares the same path.
     */
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }
}
