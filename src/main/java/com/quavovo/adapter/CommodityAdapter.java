/*
 * Holds a list of strings for a RecyclerView, but convert sets nothing, so each row shows its
 * layout exactly as inflated.
 */
package com.quavovo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommodityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommodityAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {





    }
}
