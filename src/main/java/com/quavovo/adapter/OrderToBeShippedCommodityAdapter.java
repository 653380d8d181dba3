/*
 * Nested commodity adapter for OrderTobeShippeddapter. convert has no body, so each row keeps its
 * layout's static content and never reads its item.
 */
package com.quavovo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderToBeShippedCommodityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderToBeShippedCommodityAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String orderbean) {

    }
}
