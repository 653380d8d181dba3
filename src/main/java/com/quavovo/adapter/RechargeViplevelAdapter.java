/*
 * Fills a list of level options, each row showing the level's name and a selected or unselected
 * mark taken from the item's select flag.
 */
package com.quavovo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.VipUpgradeBean;

import java.util.List;

public class RechargeViplevelAdapter extends BaseQuickAdapter<VipUpgradeBean.DataBean, BaseViewHolder> {
    public RechargeViplevelAdapter(int layoutResId, @Nullable List<VipUpgradeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipUpgradeBean.DataBean item) {
        helper.setText(R.id.tvlevelName, item.getLevelName());

        ImageView imgvip = helper.getView(R.id.imgvip);
        // Both branches set an image, so a recycled row never keeps the previous item's mark; the
        // flag is only read here, not changed.
        if (item.isSelect()) {
            imgvip.setImageResource(R.drawable.imgselectyes);
        } else {
            imgvip.setImageResource(R.drawable.imgselectno);
        }
    }
}
