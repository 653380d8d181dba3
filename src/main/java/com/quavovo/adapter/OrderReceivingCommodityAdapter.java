/*
 * Nested commodity adapter for OrderReceivingAdapter. Its convert is empty, so only static layout
 * content is shown and the String item is unused.
 */
package com.quavovo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderReceivingCommodityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderReceivingCommodityAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String orderbean) {

    }
}
