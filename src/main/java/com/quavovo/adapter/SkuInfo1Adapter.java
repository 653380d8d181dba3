/*
 * Renders each color-category option of a product's SKU picker as a chip whose text color and
 * background follow two flags on the item.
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
 * sku扩展信息--颜色分类
 */

public class SkuInfo1Adapter extends BaseQuickAdapter<SkuInfoBean, BaseViewHolder> {
    public SkuInfo1Adapter(int layoutResId, List<SkuInfoBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SkuInfoBean item) {
        LinearLayout layoutColorName = helper.getView(R.id.layoutColorName);
        TextView tvColorName = helper.getView(R.id.tvColorName);
        String skuName = item.getSkuName();
        tvColorName.setText(item.getSkuName());
        // Enabled is checked first, so a disabled option never gets the selected style even if its
        // selected flag is set.
        if (item.isenabled()) {
            if (item.isselect()) {
                tvColorName.setTextColor(Color.parseColor("#FF4339"));
                layoutColorName.setBackgroundResource(R.drawable.bgcolor4339kongxin6);
            } else {
                tvColorName.setTextColor(Color.parseColor("#666666"));

                layoutColorName.setBackgroundResource(R.drawable.bglayoutcolorn);
            }

        } else {
            // A disabled color chip keeps the unselected background and differs from it only in
            // text color, unlike the size chips, which switch to a dedicated disabled background.
            tvColorName.setTextColor(Color.parseColor("#BABABA"));
            layoutColorName.setBackgroundResource(R.drawable.bglayoutcolorn);
        }

    }


}
