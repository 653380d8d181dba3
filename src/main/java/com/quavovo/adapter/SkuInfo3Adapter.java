/*
 * Renders another SKU option list as chips, using the same three-state styling as the size adapter
 * but bound to its own layout's view ids.
 */
package com.quavovo.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.SkuInfoBean;

import java.util.List;

public class SkuInfo3Adapter extends BaseQuickAdapter<SkuInfoBean, BaseViewHolder> {
    public SkuInfo3Adapter(int layoutResId, List<SkuInfoBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SkuInfoBean item) {
        // Views are looked up by ids suffixed for this layout, so the item layout passed to the
        // constructor must contain them.
        LinearLayout layoutcolorName = helper.getView(R.id.layoutColorNamesku3);
        TextView tvColorName = helper.getView(R.id.tvColorNamesku3);
        tvColorName.setText(item.getSkuName());
        // Selected matters only for enabled options; a disabled option gets the disabled
        // background and white text even if it was marked selected.
        if (item.isenabled()) {
            if (item.isselect()) {
                tvColorName.setTextColor(Color.parseColor("#F70E00"));
                layoutcolorName.setBackgroundResource(R.drawable.bglayoutcolory);
            } else {
                tvColorName.setTextColor(Color.parseColor("#333333"));

                layoutcolorName.setBackgroundResource(R.drawable.bglayoutcolorn);
            }
        } else {
            tvColorName.setTextColor(Color.parseColor("#FFFFFF"));
            layoutcolorName.setBackgroundResource(R.drawable.bgnoenable);
        }


    }


}
