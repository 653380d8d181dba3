/*
 * Nested commodity adapter for OrderCompletedAdapter. Its convert is empty, so each row shows only
 * its layout's static content and never reads the String item.
 */
package com.quavovo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderCompletedCommodityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderCompletedCommodityAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String orderbean) {

    }
}
