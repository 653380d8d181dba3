/*
 * Supplies rows that show the item layout exactly as inflated; convert binds nothing, so every row
 * looks the same whatever its string.
 */
package com.quavovo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WeilivepushSJYesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public WeilivepushSJYesAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }

}
