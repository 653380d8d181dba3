/*
 * Each order row gets a nested one-column commodity list for orders awaiting shipment, backed by a
 * single placeholder string. Every bind makes a new OrderToBeShippedCommodityAdapter over the
 * shared list, sets it on the row's RecyclerView and stores it in the field. Tapping a commodity
 * opens OrderDetailsActivity with the title "待发货" and the status "2".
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

public class OrderTobeShippeddapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Shared by all rows' nested adapters, so each order row shows exactly one entry, "1".
     */
    List<String> listcommodity = new ArrayList<>();
    OrderToBeShippedCommodityAdapter orderToBeShippedCommodityAdapter;

    public OrderTobeShippeddapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        listcommodity.add("1");
    }

    @Override
    protected void convert(BaseViewHolder holder, String orderbean) {
        RecyclerView orderTobeShippedCommodityList = holder.getView(R.id.recyTobeCommodityList);
        // A vertical staggered grid with one span lays the items out as a list. Change animations
        // are then turned off through a cast that needs a SimpleItemAnimator.
        orderTobeShippedCommodityList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        ((SimpleItemAnimator) orderTobeShippedCommodityList.getItemAnimator()).setSupportsChangeAnimations(false);
        orderToBeShippedCommodityAdapter = new OrderToBeShippedCommodityAdapter(R.layout.itempentobeshippedcommodity, listcommodity);
        orderTobeShippedCommodityList.setAdapter(orderToBeShippedCommodityAdapter);
        // The same constant title and status are sent whichever commodity is tapped.
        orderToBeShippedCommodityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent mIntent = new Intent(mContext, OrderDetailsActivity.class);
                mIntent.putExtra("title", "待发货");
                mIntent.putExtra("status", "2");
                mContext.startActivity(mIntent);
            }
        });
    }
}
