/*
 * Renders each size option of the SKU picker as a chip styled from the item's enabled and selected
 * flags.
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

/**
 * sku扩展信息--尺码
 */

public class SkuInfo2Adapter extends BaseQuickAdapter<SkuInfoBean, BaseViewHolder> {
    public SkuInfo2Adapter(int layoutResId, List<SkuInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuInfoBean item) {
        LinearLayout layoutSizeName = helper.getView(R.id.layoutSizeName);
        TextView tvSizeName = helper.getView(R.id.tvSizeName);
        // The label is set on every bind before styling, because the row may be reused for a
        // different option.
        tvSizeName.setText(item.getSkuName());
        // Three states result: enabled and selected gets the highlighted background, enabled and
        // unselected the plain one, and disabled a separate disabled background with white text,
        // whatever the selected flag says.
        if (item.isenabled()) {
            if (item.isselect()) {
                tvSizeName.setTextColor(Color.parseColor("#F70E00"));
                layoutSizeName.setBackgroundResource(R.drawable.bglayoutcolory);
            } else {
                tvSizeName.setTextColor(Color.parseColor("#333333"));

                layoutSizeName.setBackgroundResource(R.drawable.bglayoutcolorn);
            }
        } else {
            tvSizeName.setTextColor(Color.parseColor("#FFFFFF"));
            layoutSizeName.setBackgroundResource(R.drawable.bgnoenable);
        }

    }
}
