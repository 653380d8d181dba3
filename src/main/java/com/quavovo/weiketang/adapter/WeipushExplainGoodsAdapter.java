/*
 * Renders one copy of a row layout for each string in its list, using BaseQuickAdapter.
 */
package com.quavovo.weiketang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WeipushExplainGoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * Passes the layout and the list to BaseQuickAdapter. Each entry yields an untouched inflated
     * row, so only the number of entries shows on screen.
     */
    public WeipushExplainGoodsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);

    }

    /**
     * Binds nothing, so each row shows its layout exactly as inflated (mock data).
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }

}
