/*
 * Shows a pull-to-refresh, paged list of the orders the presenter returns for category "4", with a
 * delete action and a details screen for each row. Page requests go through the presenter. Its
 * callbacks OnSuccess and onFailure update the shared listorder, page and loadingMore fields and
 * close the refresh layout's spinners. Deleting a row asks for confirmation in a dialog and then
 * calls the presenter; onSuccessDel removes the row stored in thisposition, so the click must come
 * before that callback. The root view is inflated once and reused when the view is recreated, with
 * ButterKnife rebinding each time and unbinding in onDestroyView.
 */
package com.quavovo.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.activity.OrderDetailsActivity;
import com.quavovo.adapter.OrderAllAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AfterSalesdetailsBean;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.CreateOrderBean;
import com.quavovo.entity.MyOrderBean;
import com.quavovo.entity.MyOrderDetailedBean;
import com.quavovo.nethttp.mvpinterface.MyOrderInterface;
import com.quavovo.nethttp.mvppresenter.MyOrderPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单的已完成Fragment
 */
public class MyOrderCompletedFragment extends BaseMvpFragment<MyOrderPresenter> implements MyOrderInterface, OnRefreshLoadmoreListener {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbind in onDestroyView,
     * so these view fields are usable only between those two calls.
     */
    @BindView(R.id.recyclerviewCompleted)
     RecyclerView recyclerviewCompleted;
    /**
     * Root view kept across onCreateView calls, so the same inflated layout, list and scroll state
     * come back when the fragment's view is recreated.
     */
    View view;
    Unbinder unbinder;
    @BindView(R.id.refreshywc)
    SmartRefreshLayout refreshywc;
    @BindView(R.id.layoutNodata)
     RelativeLayout layoutNodata;
    OrderAllAdapter orderAllAdapter;
    /**
     * One-based number of the last requested page. Refreshes reset it to 1 and load-more
     * increments it before sending the request.
     */
    int page = 1;
    MyOrderPresenter presenter;
    /**
     * Backing list shared with the adapter. A page-1 result replaces its contents and later pages
     * are appended.
     */
    List<MyOrderBean.PageBean.DataBean> listorder = new ArrayList<>();
    int thisposition = 0;//当前点击的数据的position
    /**
     * True only while a load-more request is outstanding, so onFailure can tell whether to undo
     * the page increment.
     */
    boolean loadingMore = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(view==null){
            view=inflater.inflate(R.layout.fragment_order_completed,null);
        }
        /**
         * 缓存的rootView需要判断是否已经被加过parent
         * 如果有parent需要从parent所删除
         * 需要先判断
         */
        ViewGroup parent=(ViewGroup)view.getParent();
        // A reused view that is still attached to its old container would make the framework throw
        // when it is added again, so it is detached first.
        if(parent!=null){
            parent.removeView(view);
        }
        // Rebinding on every call is needed because onDestroyView unbinds and nulls the view
        // fields.
        unbinder= ButterKnife.bind(this,view);
        return view;
    }


    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        // Installs the listeners and creates the adapter that the data callbacks later write into.
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This reloads from the first page each time the fragment starts.
        setrefresh();
    }

    /**
     * Only sends the request; the result arrives later through OnSuccess or onFailure.
     */
    private void getdata(int page) {
        presenter.getorderdata("4", page);
    }

    /**
     * 刷新
     */
    public void setrefresh() {
        // Resetting page first makes OnSuccess clear the list instead of appending to it.
        page = 1;
        presenter.getorderdata("4", page);
    }


    @Override
    protected MyOrderPresenter createPresenter() {
        // Kept in a field as well as returned, because the fragment calls the presenter directly.
        presenter = new MyOrderPresenter(this, mContext);
        return presenter;
    }

    private void init() {
        refreshywc.setOnRefreshLoadmoreListener(this);
        // A staggered grid with a single column gives a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewCompleted.setLayoutManager(layoutManager);
        //解决刷新闪动问题
        ((SimpleItemAnimator) recyclerviewCompleted.getItemAnimator()).setSupportsChangeAnimations(false);
        orderAllAdapter = new OrderAllAdapter(R.layout.itemall, listorder, 4);
        recyclerviewCompleted.setAdapter(orderAllAdapter);
        orderAllAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Reads from listorder, which is the adapter's own data, so the position maps
                // directly to the clicked row.
                final String id = listorder.get(position).getId();//当前点击的数据的orderId
                int orderStatus = listorder.get(position).getOrderStatus();//当前点击的数据的orderStatus
                // Stored so that onSuccessDel knows which row to drop once the server confirms the
                // delete.
                thisposition = position;
                switch (view.getId()) {
                    case R.id.layoutAllCancelOrder://删除
                        AlertDialog dialog = new AlertDialog.Builder(mContext).setMessage("确定删除该订单吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The row stays on screen until the presenter reports success
                                // through onSuccessDel; the negative button does nothing.
                                presenter.delorder(id);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                        dialog.show();
                        break;
                    case R.id.layoutAllLookdetailed://查看详情
                        Intent intent=new Intent(mContext, OrderDetailsActivity.class);
                        intent.putExtra("orderstatus",orderStatus);
                        intent.putExtra("index",4);
                        intent.putExtra("orderId",id);
                        startActivityForResult(intent, 4);
                        break;
                }
            }
        });
    }
    /**
     * 页面返回的时候
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode== 1&&resultCode==Activity.RESULT_OK){
            page=1;
            getdata(page);
        }
    }

    /**
     * 删除成功
     */
    @Override
    public void onSuccessDel() {
        // Example: with three rows and thisposition 1, the middle row is removed and the adapter
        // receives the same list, now holding two items.
        listorder.remove(thisposition);
        orderAllAdapter.setNewData(listorder);
        // Switches to the empty-state layout once the last row is gone.
        if(listorder.size()==0){
            recyclerviewCompleted.setVisibility(View.GONE);
            layoutNodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求成功
     *
     * @param pageBean
     */
    @Override
    public void OnSuccess(MyOrderBean.PageBean pageBean) {
        // The spinners are closed before any null check, so a null or empty response never leaves
        // them running.
        CloseSmartRefreshLayout();
        loadingMore = false;
        // A null page or a null data list changes nothing on screen.
        if (pageBean != null && pageBean.getData() != null) {
            // An empty page 1 shows the empty state. An empty later page leaves the list as it is,
            // with page still set to the empty page's number.
            if (pageBean.getData().size() == 0) {
                if (page == 1) {
                    recyclerviewCompleted.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                }
            } else {
                recyclerviewCompleted.setVisibility(View.VISIBLE);
                layoutNodata.setVisibility(View.GONE);
                // Example: after pages 1 and 2 have loaded 20 rows, a refresh sets page to 1, so
                // the list is cleared before the new rows are added.
                if (page == 1) {
                    listorder.clear();
                }
                listorder.addAll(pageBean.getData());
                orderAllAdapter.setNewData(listorder);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
    /**
     * 请求失败
     * @param msg
     */
    @Override
    public void onFailure(String msg) {
        CloseSmartRefreshLayout();
        // Example: load-more moved page from 2 to 3 and the request failed, so page goes back to 2
        // and the next pull asks for page 3 again. A failed refresh leaves page at 1.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        ToastUtil.showToast(mContext, msg);
    }

    /**
     * 上拉加载
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The flag is set before the increment so that a failure can undo it.
        loadingMore = true;
        page++;
        getdata(page);
    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getdata(page);
    }

    /**
     * Both spinners are finished because the callbacks do not record whether a refresh or a
     * load-more started the request.
     */
    private void CloseSmartRefreshLayout() {
        refreshywc.finishLoadmore(true);
        refreshywc.finishRefresh(true);
    }

    /**
     * The remaining interface callbacks are left empty and have no effect on this list.
     */
    @Override
    public void onSuccessChat(ChatBean.UserInfoBean userInfoBean) {

    }

    /**
     * 获取订单详情接口成功回调
     *
     * @param orderBean
     * @param status
     */
    @Override
    public void OnsueecssOrderDetailed(MyOrderDetailedBean.OrderBean orderBean, long status) {

    }

    /**
     * 获取红包成功
     *
     * @param string
     */
    @Override
    public void onSuccessRedPacket(String string) {

    }

    /**
     * 获取红包失败
     *
     * @param msg
     */
    @Override
    public void onFailureRedPacket(String msg) {

    }

    @Override
    public void onSuccessCancel() {

    }

    @Override
    public void onSueecssAfter(AfterSalesdetailsBean.ServicesDetailsBean servicesDetailsBean) {

    }
    /**
     * 获取支付信息成功
     *
     * @param payDataBean
     */
    @Override
    public void onSuccessPayment(CreateOrderBean.PayDataBean payDataBean) {

    }

    @Override
    public void onSuccessconfirmReceipt(String string) {

    }

}
