/*
 * Binds one order per row: an inner list of its goods, the shop name, the item count and payment
 * total, a status label, and three action buttons whose text and visibility depend on the status.
 * The status is passed to OrderAllCommodityAdapter, whose evaluation button is handled here to
 * open NewAddEvaluationActivity. The constructor's index changes the buttons only for status 6.
 * The three button containers are child-click targets whose meaning shifts with the status, so
 * whoever handles those clicks must read the order's status too.
 */
package com.quavovo.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.activity.NewAddEvaluationActivity;
import com.quavovo.entity.MyOrderBean;

import java.util.List;

public class OrderAllAdapter extends BaseQuickAdapter<MyOrderBean.PageBean.DataBean, BaseViewHolder> {

    /**
     * Set by the constructor. Status 6 rows use it to choose their buttons, and values other than
     * 0, 2 and 3 hide all three buttons on those rows.
     */
    int index=-1;
    public OrderAllAdapter(int layoutResId, List<MyOrderBean.PageBean.DataBean> data, int index) {
        super(layoutResId, data);
        this.index=index;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.PageBean.DataBean item) {

        int status = item.getOrderStatus();

        final RecyclerView mAllCommodityRecy=(RecyclerView)helper.getView(R.id.recyAllCommodityList);
        // A new layout manager and adapter are attached on every bind, so a reused row always
        // lists the current order's goods. One span in vertical orientation lays them out as a
        // single column.
        mAllCommodityRecy.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Turns off the cross-fade played when an inner item changes. The cast relies on the
        // default animator, which is a SimpleItemAnimator.
        SimpleItemAnimator sa = (SimpleItemAnimator) mAllCommodityRecy.getItemAnimator();
        sa.setSupportsChangeAnimations(false);
        OrderAllCommodityAdapter orderAllCommodityAdapter = new OrderAllCommodityAdapter(R.layout.itemallcommodity,item.getOrderDetailsList(),status);
        mAllCommodityRecy.setAdapter(orderAllCommodityAdapter);

        orderAllCommodityAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes this order's goods list. comId 0 is the same test
                // OrderAllCommodityAdapter uses for its "go evaluate" label, so only goods not yet
                // evaluated open the evaluation screen; other clicks do nothing.
                int comid = item.getOrderDetailsList().get(position).getComId();
                if(comid==0){
                    String orderDetailsId = item.getOrderDetailsList().get(position).getId();
                    String coverImage = item.getOrderDetailsList().get(position).getCoverImage();
                    String goodsName = item.getOrderDetailsList().get(position).getGoodsName();

                    Intent intent=new Intent(mContext, NewAddEvaluationActivity.class);
                    intent.putExtra("orderDetailsId",orderDetailsId);
                    intent.putExtra("coverImage",coverImage);
                    intent.putExtra("goodsName",goodsName);
                    mContext.startActivity(intent);
                }
            }
        });

        helper.setText(R.id.itemTvshopAllname,item.getShopName());

        TextView tvalltips=(TextView)helper.getView(R.id.tvalltips);
        TextView tvOrderStatus=(TextView)helper.getView(R.id.tvOrderStatus);
        TextView tvAllLookdetailed=(TextView)helper.getView(R.id.tvAllLookdetailed);
        TextView tvAllCancelOrder=(TextView)helper.getView(R.id.tvAllCancelOrder);
        TextView tvAllImmediatePayment=(TextView)helper.getView(R.id.tvAllImmediatePayment);
        TextView tvgoodsnumber=(TextView)helper.getView(R.id.tvgoodsnumber);
        TextView tvtotal=(TextView)helper.getView(R.id.tvtotal);


        String finalprice=item.getPayment();

        // A null goods list gives an empty count and "0.00". An empty payment still shows the
        // count, but with "0.00". For example, 3 goods with payment "59.90" show "共3件商品" (3 items
        // in total) and "59.90".
        if(item.getOrderDetailsList()!=null){

            int num=item.getOrderDetailsList().size();

            if (!TextUtils.isEmpty(finalprice)) {
                tvgoodsnumber.setText("共" + num + "件商品");
                tvtotal.setText(finalprice);

            } else {
                tvgoodsnumber.setText("共" + num + "件商品");
                tvtotal.setText("0.00");
            }

        }else {
            tvgoodsnumber.setText("");
            tvtotal.setText("0.00");
        }


        LinearLayout layoutAllLookdetailed=(LinearLayout)helper.getView(R.id.layoutAllLookdetailed);
        LinearLayout layoutAllCancelOrder=(LinearLayout)helper.getView(R.id.layoutAllCancelOrder);
        LinearLayout layoutAllImmediatePayment=(LinearLayout)helper.getView(R.id.layoutAllImmediatePayment);
        // All three buttons are shown and the tip hidden before the switch because row views are
        // reused and the cases below only hide what they don't need. Without this reset, buttons
        // hidden for an earlier row would stay hidden.
        layoutAllLookdetailed.setVisibility(View.VISIBLE);
        layoutAllCancelOrder.setVisibility(View.VISIBLE);
        layoutAllImmediatePayment.setVisibility(View.VISIBLE);
        tvalltips.setVisibility(View.GONE);

        // Status 0 (closed) and 4 and 5 (completed) show details and delete. 1 (awaiting payment)
        // shows details, cancel and pay. 2 (awaiting shipment) shows contact service, details and
        // remind. 3 (awaiting receipt) shows logistics, details and confirm receipt. The cancel
        // container reads "details" for 2 and 3.
        switch (status) {
            case 0:
                tvOrderStatus.setText("交易关闭");
                tvOrderStatus.setTextColor(Color.parseColor("#333333"));
                tvAllLookdetailed.setText("查看详情");
                tvAllCancelOrder.setText("删除订单");
                layoutAllImmediatePayment.setVisibility(View.GONE);
                break;
            case 1:
                tvOrderStatus.setText("待付款");
                tvOrderStatus.setTextColor(Color.parseColor("#F03232"));
                tvAllLookdetailed.setText("查看详情");
                tvAllCancelOrder.setText("取消订单");
                tvAllImmediatePayment.setText("立即付款");
                break;
            case 2:
                tvOrderStatus.setText("待发货");
                tvOrderStatus.setTextColor(Color.parseColor("#FE881E"));
                layoutAllLookdetailed.setVisibility(View.VISIBLE);
                tvAllLookdetailed.setText("联系客服");
                tvAllCancelOrder.setText("查看详情");
                tvAllImmediatePayment.setText("提醒发货");
                break;
            case 3:
                tvOrderStatus.setText("待收货");
                tvOrderStatus.setTextColor(Color.parseColor("#FE881E"));
                tvAllLookdetailed.setText("查看物流");
                tvAllCancelOrder.setText("查看详情");
                tvAllImmediatePayment.setText("确认收货");
                break;
            case 4:
                tvOrderStatus.setText("已完成");
                tvOrderStatus.setTextColor(Color.parseColor("#333333"));
                tvAllLookdetailed.setText("查看详情");
                tvAllCancelOrder.setText("删除订单");
                layoutAllImmediatePayment.setVisibility(View.GONE);
                break;
            case 5:
                tvOrderStatus.setText("已完成");
                tvOrderStatus.setTextColor(Color.parseColor("#333333"));
                tvAllLookdetailed.setText("查看详情");
                tvAllCancelOrder.setText("删除订单");
                layoutAllImmediatePayment.setVisibility(View.GONE);
                break;
            case 6:
                // Partially shipped orders take the button set of the list they appear in. Index 0
                // shows details and logistics, 2 matches awaiting shipment, and 3 matches awaiting
                // receipt.
                if(index==0){
                    tvOrderStatus.setText("部分发货");
                    tvOrderStatus.setTextColor(Color.parseColor("#FF4339"));
                    layoutAllLookdetailed.setVisibility(View.VISIBLE);
                    tvAllLookdetailed.setText("查看详情");
                    tvAllCancelOrder.setText("查看物流");
                    layoutAllImmediatePayment.setVisibility(View.GONE);
                }else if(index==2){
                    tvOrderStatus.setText("部分发货");
                    tvOrderStatus.setTextColor(Color.parseColor("#FF4339"));
                    layoutAllLookdetailed.setVisibility(View.VISIBLE);
                    tvAllLookdetailed.setText("联系客服");
                    tvAllCancelOrder.setText("查看详情");
                    tvAllImmediatePayment.setText("提醒发货");
                }else if(index==3){
                    tvOrderStatus.setText("部分发货");
                    tvOrderStatus.setTextColor(Color.parseColor("#FF4339"));
                    tvAllLookdetailed.setText("查看物流");
                    tvAllCancelOrder.setText("查看详情");
                    tvAllImmediatePayment.setText("确认收货");
                    layoutAllImmediatePayment.setVisibility(View.VISIBLE);
                }else {
                    layoutAllLookdetailed.setVisibility(View.GONE);
                    layoutAllCancelOrder.setVisibility(View.GONE);
                    layoutAllImmediatePayment.setVisibility(View.GONE);
                }
                break;
            // Unknown statuses hide every button but leave tvOrderStatus unset, so it keeps the
            // text of the row this view showed before.
            default:
                layoutAllLookdetailed.setVisibility(View.GONE);
                layoutAllCancelOrder.setVisibility(View.GONE);
                layoutAllImmediatePayment.setVisibility(View.GONE);
                break;
        }

        helper.addOnClickListener(R.id.layoutAllLookdetailed);
        helper.addOnClickListener(R.id.layoutAllCancelOrder);
        helper.addOnClickListener(R.id.layoutAllImmediatePayment);

    }

}
