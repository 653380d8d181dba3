/*
 * Lists the orders awaiting receipt, requested page by page from MyOrderPresenter with status "3",
 * and lets the user confirm receipt, open an order's details or view its logistics. Results come
 * back through the MyOrderInterface callbacks, which rewrite listorder, the list the adapter also
 * holds, and switch between the list and the empty-state layout. Pull-to-refresh resets page to 1,
 * load-more advances it, and a failed load-more steps it back using loadingMore. createPresenter
 * fills the presenter field, which must be set before onInitView calls getdata.
 */
package com.quavovo.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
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
import com.quavovo.activity.LogisticsInformationActivity;
import com.quavovo.activity.LogisticsInformationMultipleActivity;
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

//待收货
public class MyOrderReceivingFragment extends BaseMvpFragment<MyOrderPresenter> implements MyOrderInterface, OnRefreshLoadmoreListener {
    @BindView(R.id.recyclerviewReceiving)
    RecyclerView recyclerviewReceiving;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;

    @BindView(R.id.refreshdsh)
    SmartRefreshLayout refreshdsh;
    OrderAllAdapter orderAllAdapter;
    MyOrderPresenter presenter;
    Unbinder unbinder;
    /**
     * This is the same list instance handed to the adapter, so OnSuccess and
     * onSuccessconfirmReceipt change it in place and then pass it back with setNewData.
     */
    List<MyOrderBean.PageBean.DataBean> listorder = new ArrayList<>();
    View view;
    private boolean isPrepared = false;
    /**
     * The 1-based page requested next; refresh and a successful return from details reset it to 1.
     */
    int page = 1;
    /**
     * True only while a load-more request is outstanding, so onFailure knows whether to undo the
     * page++ from onLoadmore.
     */
    private boolean loadingMore = false;
    /**
     * Row index of the last tapped button; onSuccessconfirmReceipt removes the row at this index,
     * so it must still point at the confirmed order when the reply arrives.
     */
    private int thisposition = 0;
    int deliverStatus = -1;// 订单发货状态2待发货，3待收货。
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, and it is detached from any old parent
        // first, because a view that already has a parent cannot be added to another container.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_order_receiving, null);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        isPrepared = true;
        // Binding runs on every onCreateView and is released again in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        init();
        getdata(page);
    }

    private void getdata(int page) {
        presenter.getorderdata("3", page);
    }

    @Override
    protected MyOrderPresenter createPresenter() {
        presenter = new MyOrderPresenter(this, mContext);
        return presenter;
    }

    private void init() {
        refreshdsh.setOnRefreshLoadmoreListener((OnRefreshLoadmoreListener) this);
        // A one-column staggered grid, so rows stack as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager0 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewReceiving.setLayoutManager(staggeredGridLayoutManager0);
        ((SimpleItemAnimator) recyclerviewReceiving.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter gets 3, the same value getdata sends as the status, together with the shared
        // list.
        orderAllAdapter = new OrderAllAdapter(R.layout.itemall, listorder, 3);
        recyclerviewReceiving.setAdapter(orderAllAdapter);
        orderAllAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Order data is read by adapter position before branching, so every button acts on
                // the tapped row.
                String orderId = listorder.get(position).getId();
                int num = listorder.get(position).getOrderDetailsList().size();//查看物流num
                 int orderstatus = listorder.get(position).getOrderStatus();
                thisposition = position;
                switch (view.getId()) {
                    case R.id.layoutAllImmediatePayment://确认收货
                        presenter.confirmReceipt(orderId);
                        break;
                    case R.id.layoutAllCancelOrder://查看详情
                        Intent intent1 = new Intent(mContext, OrderDetailsActivity.class);
                        intent1.putExtra("orderstatus", orderstatus);
                        intent1.putExtra("orderId", orderId);
                        intent1.putExtra("index", 3);
                        // onActivityResult checks request code 101 to decide whether to reload the
                        // list.
                        startActivityForResult(intent1, 101);
                        break;
                    case R.id.layoutAllLookdetailed://查看物流
                        // Exactly one detail opens LogisticsInformationActivity with activityType
                        // 1 and the first item's cover image. Any other count, including 0, opens
                        // LogisticsInformationMultipleActivity with only the order id.
                        if (num == 1) {
                            Intent intent = new Intent(mContext, LogisticsInformationActivity.class);
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("activityType", 1);
                            if (listorder.get(position).getOrderDetailsList().size() > 0){
                                intent.putExtra("number", "1");
                                intent.putExtra("coverImage", listorder.get(position).getOrderDetailsList().get(0).getCoverImage());
                            }
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, LogisticsInformationMultipleActivity.class);
                            intent.putExtra("orderId", orderId);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    //确认收货返回
    @Override
    public void onSuccessconfirmReceipt(String message) {
        // The confirmed order is dropped locally without a refetch. When it was the last one, for
        // example with one order left, size becomes 0 and the empty-state layout replaces the
        // list.
        listorder.remove(thisposition);
        orderAllAdapter.setNewData(listorder);
        if (listorder.size() == 0) {
            recyclerviewReceiving.setVisibility(View.GONE);
            layoutNodata.setVisibility(View.VISIBLE);
        }
        // The server message, if any, is shown in a dialog whose button only closes it.
        if (!TextUtils.isEmpty(message)) {
            new AlertDialog.Builder(mContext).setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).create().show();
        }

    }

    /**
     * Builds a dialog telling the user that some items are not yet shipped, so receipt cannot be
     * confirmed, and then restyles its button.
     */
    private void showTip() {
        //自定义弹出窗口
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        //自定义确定按钮的监听事件
        builder.setPositiveButton("知道啦", (dialogInterface, i) -> {
            dialogInterface.dismiss();//关闭对话框
        });
        //创建弹窗并且展示出来
        AlertDialog alertDialog = builder.create();
        //创建TextView视图对象
        TextView msgView = new TextView(mContext);
        //弹窗文本内容
        alertDialog.setMessage("您的订单有部分商品未发货，暂不能确认收货～");
        // The positive button is only available once the dialog is shown, so show() has to come
        // before getButton.
        alertDialog.show();
        //拿到上面设置的确认按钮的id,并且自定按钮的文本
        Button btn = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        //自定义按钮的布局和边距
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btn.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        // Margins are in pixels: 100 left and right, 20 top and 10 bottom.
        layoutParams.setMargins(100, 20, 100, 10);
        btn.setLayoutParams(layoutParams);
        btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btn.setTextSize(16);
        // This later call overrides the white set above, so the button text ends up #333333.
        btn.setTextColor(Color.parseColor("#333333"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the details screen started with 101 triggers a reload from
        // page 1.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            page = 1 ;
            getdata(page);
        }
    }

    /**
     * Handles a fetched page. A non-empty page shows the list, replacing its contents on page 1
     * and appending otherwise. An empty first page shows the empty-state layout, while an empty
     * later page leaves the list as it is.
     */
    @Override
    public void OnSuccess(MyOrderBean.PageBean pageBean) {
        CloseSmartRefreshLayout();
        loadingMore = false;
        if (pageBean != null){
            if (pageBean.getData() != null){
                if (pageBean.getData().size() == 0){
                    if (page == 1){
                        recyclerviewReceiving.setVisibility(View.GONE);
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                }else {
                    recyclerviewReceiving.setVisibility(View.VISIBLE);
                    layoutNodata.setVisibility(View.GONE);
                    if(page == 1){
                        listorder.clear();
                    }
                    listorder.addAll(pageBean.getData());
                    orderAllAdapter.setNewData(listorder);
                }
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    /**
     * This tab takes no action on this callback or on the other empty MyOrderInterface callbacks
     * below; they exist because the interface declares them.
     */
    @Override
    public void onSuccessPayment(CreateOrderBean.PayDataBean payDataBean) {

    }

    @Override
    public void onSuccessCancel() {

    }

    @Override
    public void onSuccessDel() {

    }

    @Override
    public void OnsueecssOrderDetailed(MyOrderDetailedBean.OrderBean orderBean, long remainingPayTime) {
    }

    @Override
    public void onSuccessChat(ChatBean.UserInfoBean userInfoBean) {

    }

    @Override
    public void onSueecssAfter(AfterSalesdetailsBean.ServicesDetailsBean servicesDetailsBean) {

    }

    /**
     * A failed load-more undoes its page++: a failed request for page 3 leaves page at 2, so the
     * next load-more asks for 3 again. A failed refresh keeps page at 1.
     */
    @Override
    public void onFailure(String message) {
        CloseSmartRefreshLayout();
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        ToastUtil.showToast(mContext, message);
    }

    @Override
    public void onSuccessRedPacket(String money) {
    }

    @Override
    public void onFailureRedPacket(String message) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page is advanced before the request and rolled back by onFailure if the request fails.
        page++;
        loadingMore = true;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh restarts at page 1 and clears loadingMore, so a failure here does not decrement
        // the page.
        page = 1 ;
        loadingMore = false;
        getdata(page);
    }
    /**
     * Finishes both the refresh and the load-more indicators, whichever one started the request.
     */
    private void CloseSmartRefreshLayout() {
        refreshdsh.finishLoadmore(true);
        refreshdsh.finishRefresh(true);
    }
}
