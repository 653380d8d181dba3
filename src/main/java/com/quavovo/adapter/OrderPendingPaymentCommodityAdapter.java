/*
 * Nested commodity adapter for OrderPendingPaymentAdapter. convert does nothing, so rows display
 * their layout unchanged and the String item is ignored.
 */
package com.quavovo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderPendingPaymentCommodityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderPendingPaymentCommodityAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String orderbean) {

    }
}
