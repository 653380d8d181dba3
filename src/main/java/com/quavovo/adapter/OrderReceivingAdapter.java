/*
 * Each order row gets a nested commodity list for orders awaiting receipt. The list is backed by
 * two placeholder strings, both "1", added in the constructor. Each bind attaches a new
 * OrderReceivingCommodityAdapter and keeps it in the field. A commodity tap opens
 * OrderDetailsActivity with the title "待收货" and the status "3". The row's logistics layout is
 * exposed as a child-click view for the owner's listener.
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
import com.quavovo.activity.OrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderReceivingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Built once and reused by every row's nested adapter, so all rows show the same two entries.
     */
    List<String> listcommodity = new ArrayList<>();
    OrderReceivingCommodityAdapter orderReceivingCommodityAdapter;

    public OrderReceivingAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        listcommodity.add("1");
        listcommodity.add("1");
    }

    @Override
    protected void convert(BaseViewHolder holder, String orderbean) {
        RecyclerView orderReceivingCommodityList = holder.getView(R.id.recyReceivingCommodityList);
        // The one-column vertical staggered grid acts as a list. The next line casts the item
        // animator to SimpleItemAnimator to switch off change animations, which fails if another
        // animator type is set.
        orderReceivingCommodityList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        ((SimpleItemAnimator) orderReceivingCommodityList.getItemAnimator()).setSupportsChangeAnimations(false);
        orderReceivingCommodityAdapter = new OrderReceivingCommodityAdapter(R.layout.itemreceiningcommodity, listcommodity);
        orderReceivingCommodityList.setAdapter(orderReceivingCommodityAdapter);
        // The extras are hard-coded and do not depend on which position was tapped.
        orderReceivingCommodityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent mIntent = new Intent(mContext, OrderDetailsActivity.class);
                mIntent.putExtra("title", "待收货");
                mIntent.putExtra("status", "3");
                mContext.startActivity(mIntent);
            }
        });
        // Taps on the logistics layout reach the adapter's item-child-click listener, which the
        // owner sets, and are kept apart from the commodity-row tap above.
        holder.addOnClickListener(R.id.layoutReceivingViewLogistics);
    }
}
