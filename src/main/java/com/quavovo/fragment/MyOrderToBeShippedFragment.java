/*
 * Lists the orders awaiting shipment, requested page by page from MyOrderPresenter with status
 * "2", and lets the user open an order's details, see a reminder-sent notice or start a chat with
 * the order's supplier. Fetched pages arrive in OnSuccess and fill listorder, which the adapter
 * shares; pull-to-refresh and load-more drive page, and onFailure steps back a failed load-more.
 * Contacting the supplier takes two steps: the click asks the presenter for the supplier's chat
 * profile, and onSuccessChat opens ChatActivity once that profile arrives. createPresenter must
 * have filled presenter before the first getdata call in onInitView.
 */
package com.quavovo.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import com.quavovo.activity.ChatActivity;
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

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

//待发货
public class MyOrderToBeShippedFragment extends BaseMvpFragment<MyOrderPresenter> implements MyOrderInterface, OnRefreshLoadmoreListener {
    @BindView(R.id.recyclerviewTobeshipped)
    RecyclerView recyclerviewTobeshipped;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.refreshdfh)
    SmartRefreshLayout refreshdfh;
    Unbinder unbinder;
    MyOrderPresenter presenter;
    OrderAllAdapter orderAllAdapter;
    /**
     * Shared with the adapter; its contents are replaced on page 1 and appended on later pages.
     */
    List<MyOrderBean.PageBean.DataBean> listorder = new ArrayList<>();
    View view;
    /**
     * The 1-based page to request; onLoadmore raises it and onFailure lowers it after a failed
     * load-more.
     */
    int page = 1;
    /**
     * Defaults to false and is true only between onLoadmore and the reply, so onFailure can tell a
     * failed load-more from a failed refresh.
     */
    boolean loadingMore;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is reused when the fragment's view is recreated, and it is detached
        // from any previous parent, since a view can have only one parent.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_order_tobeshipped, null);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Views are rebound on every onCreateView and released in onDestroyView.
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
        presenter.getorderdata("2", page);
    }

    @Override
    protected MyOrderPresenter createPresenter() {
        presenter = new MyOrderPresenter(this, mContext);
        return presenter;
    }
    private void init() {
        refreshdfh.setOnRefreshLoadmoreListener((OnRefreshLoadmoreListener) this);
        // A single-column staggered grid, which lays rows out as a vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager0 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewTobeshipped.setLayoutManager(staggeredGridLayoutManager0);
        ((SimpleItemAnimator) recyclerviewTobeshipped.getItemAnimator()).setSupportsChangeAnimations(false);
        // 2 matches the status that getdata sends.
        orderAllAdapter = new OrderAllAdapter(R.layout.itemall, listorder,2);
        recyclerviewTobeshipped.setAdapter(orderAllAdapter);
        orderAllAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's status, id and supplier id are read before branching, so each
                // button uses that order.
                int orderstatus = listorder.get(position).getOrderStatus();
                String orderId = listorder.get(position).getId();
                String supplierId = listorder.get(position).getSupplierId();
                switch (view.getId()) {
                    case R.id.layoutAllCancelOrder://查看详情
                        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                        intent.putExtra("orderstatus", orderstatus);
                        intent.putExtra("index", 2);
                        intent.putExtra("orderId", orderId);
                        // This screen is started without a request code, so returning from details
                        // does not reload this list.
                        startActivity(intent);
                        break;
                    case R.id.layoutAllImmediatePayment://提醒发货
                        // This only shows a local notice; no request is sent from here.
                        showTip();
                        break;
                    case R.id.layoutAllLookdetailed://联系商家
                        // The reply is handled in onSuccessChat.
                        presenter.getRongyunSupplierInfo(supplierId);
                        break;
                }
            }
        });
    }
    /**
     * Tells the user the merchant has been reminded, then restyles the positive button to full
     * width and centred, with pixel margins of 100, 20, 100 and 10 and 16 sp text that ends up
     * #333333.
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
        alertDialog.setMessage("已提醒商家尽快发货，请您耐心等待哦 ~");
        // getButton is called after show(), since the button is only available once the dialog is
        // shown.
        alertDialog.show();
        //拿到上面设置的确认按钮的id,并且自定按钮的文本
        Button btn = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        //自定义按钮的布局和边距
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btn.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(100, 20, 100, 10);
        btn.setLayoutParams(layoutParams);
        btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btn.setTextSize(16);
        btn.setTextColor(Color.parseColor("#333333"));
    }

    /**
     * An empty first page swaps in the empty-state layout, and an empty later page keeps the
     * current rows. A non-empty page shows the list, clearing it first when page is 1.
     */
    @Override
    public void OnSuccess(MyOrderBean.PageBean pageBean) {
        CloseSmartRefreshLayout();
        loadingMore = false;
        if (pageBean != null){
            if (pageBean.getData() != null){
                if (pageBean.getData().size() == 0){
                    if (page == 1){
                        recyclerviewTobeshipped.setVisibility(View.GONE);
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                }else {
                    recyclerviewTobeshipped.setVisibility(View.VISIBLE);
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

    /**
     * This tab does nothing for this callback or for the other empty MyOrderInterface callbacks
     * below.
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

    /**
     * Opens a chat only when id, name and portrait are all non-empty, and it first refreshes
     * RongIM's cached user info for that id. A null profile and a partly empty profile each get
     * their own toast.
     */
    @Override
    public void onSuccessChat(ChatBean.UserInfoBean userInfoBean) {
        if (userInfoBean != null){
            if (!TextUtils.isEmpty(userInfoBean.getId()) && !TextUtils.isEmpty(userInfoBean.getName()) && !TextUtils.isEmpty(userInfoBean.getPortrait())){
                UserInfo userInfo = new UserInfo(userInfoBean.getId(), userInfoBean.getName(), Uri.parse(userInfoBean.getPortrait()));
                RongIM.getInstance().refreshUserInfoCache(userInfo);
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("targetId", userInfoBean.getId());
                intent.putExtra("receivePortrait", userInfoBean.getPortrait());
                intent.putExtra("receiveName", userInfoBean.getName());
                startActivity(intent);
            }else {
                ToastUtil.showToast(mContext, "系统异常，请稍后再试");
            }
        }else {
            ToastUtil.showToast(mContext, "客服亲休息了哦...");
        }
    }

    @Override
    public void onSueecssAfter(AfterSalesdetailsBean.ServicesDetailsBean servicesDetailsBean) {

    }

    /**
     * A failed load-more returns page to its previous value, for example from 2 back to 1; a
     * failed refresh leaves page unchanged.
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
    public void onSuccessconfirmReceipt(String message) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page is advanced before the request, and onFailure undoes it while loadingMore is still
        // set.
        page++;
        loadingMore = true;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Restarts from page 1; clearing loadingMore keeps a failed refresh from lowering page.
        page = 1 ;
        loadingMore = false;
        getdata(page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    /**
     * Stops both indicators, whichever gesture started the load.
     */
    private void CloseSmartRefreshLayout() {
        refreshdfh.finishLoadmore(true);
        refreshdfh.finishRefresh(true);
    }
}
