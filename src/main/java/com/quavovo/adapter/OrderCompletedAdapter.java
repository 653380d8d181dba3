/*
 * Each order row gets a nested single-column RecyclerView of commodity rows. That list is backed
 * by three placeholder strings, added once in the constructor. Every bind builds a fresh
 * OrderCompletedCommodityAdapter over that same list and stores it in the field, replacing the
 * previous one. Tapping any commodity row opens OrderDetailsActivity with the title "已完成" and the
 * status "4".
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

public class OrderCompletedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Shared by the nested adapters of every row, so each order row lists the same three entries
     * ("1", "2", "2").
     */
    List<String> listcommodity = new ArrayList<>();
    OrderCompletedCommodityAdapter orderCompletedCommodityAdapter;

    public OrderCompletedAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        listcommodity.add("1");
        listcommodity.add("2");
        listcommodity.add("2");
    }

    @Override
    protected void convert(BaseViewHolder holder, String orderbean) {
        RecyclerView orderCompletedCommodityList = holder.getView(R.id.recyCompletedCommodityList);
        // With one span, the vertical staggered grid stacks commodities like a plain list. The
        // following cast to SimpleItemAnimator needs the RecyclerView's item animator to be one,
        // or it throws.
        orderCompletedCommodityList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        ((SimpleItemAnimator) orderCompletedCommodityList.getItemAnimator()).setSupportsChangeAnimations(false);
        orderCompletedCommodityAdapter = new OrderCompletedCommodityAdapter(R.layout.itemcompletedcommodity, listcommodity);
        orderCompletedCommodityList.setAdapter(orderCompletedCommodityAdapter);
        // The extras are fixed strings and do not use the tapped position i or the bound order.
        orderCompletedCommodityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent mIntent = new Intent(mContext, OrderDetailsActivity.class);
                mIntent.putExtra("title", "已完成");
                mIntent.putExtra("status", "4");
                mContext.startActivity(mIntent);
            }
        });
    }
}
