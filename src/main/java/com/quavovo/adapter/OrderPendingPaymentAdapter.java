/*
 * Each order row gets a nested one-column list of commodities for an order awaiting payment,
 * backed by two placeholder strings added in the constructor. Every bind creates a new
 * OrderPendingPaymentCommodityAdapter over that shared list, attaches it and keeps it in the
 * field. A tap on any commodity opens OrderDetailsPendingPaymentActivity with the title "待付款" and
 * the status "1".
 */
package com.quavovo.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.activity.OrderDetailsPendingPaymentActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderPendingPaymentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * One instance feeds all rows' nested adapters; it is filled once, so every row shows the two
     * entries "1" and "2".
     */
    List<String> listcommodity = new ArrayList<>();
    OrderPendingPaymentCommodityAdapter orderPendingPaymentCommodityAdapter;

    public OrderPendingPaymentAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        listcommodity.add("1");
        listcommodity.add("2");
    }

    @Override
    protected void convert(BaseViewHolder holder, String orderbean) {
        RecyclerView orderPendingPaymentCommodityList = holder.getView(R.id.recyCommodityList);
        // A single vertical span makes the staggered grid behave as a list. Disabling change
        // animations right after assumes the default SimpleItemAnimator is still installed on this
        // RecyclerView.
        orderPendingPaymentCommodityList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        ((SimpleItemAnimator) orderPendingPaymentCommodityList.getItemAnimator()).setSupportsChangeAnimations(false);
        orderPendingPaymentCommodityAdapter = new OrderPendingPaymentCommodityAdapter(R.layout.itempendingpaymentcommodity, listcommodity);
        orderPendingPaymentCommodityList.setAdapter(orderPendingPaymentCommodityAdapter);
        // The intent carries only constant extras, so it is the same whichever commodity or order
        // row is tapped.
        orderPendingPaymentCommodityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent mIntent = new Intent(mContext, OrderDetailsPendingPaymentActivity.class);
                mIntent.putExtra("title", "待付款");
                mIntent.putExtra("status", "1");
                mContext.startActivity(mIntent);
            }
        });
    }
}
