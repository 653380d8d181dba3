/*
 * Shows each VIP level's name and recharge amount as a selectable card, with a highlighted border
 * and checked icon when the bean's select flag is set and a grey border with an unchecked icon
 * otherwise. Selection lives in the beans, so a caller changes it there and refreshes the adapter
 * to redraw the cards.
 */
package com.quavovo.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.VipLevelBean;

import java.util.List;

public class VipLevelAdapter extends BaseQuickAdapter<VipLevelBean, BaseViewHolder> {


    public VipLevelAdapter(int layoutResId, List<VipLevelBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VipLevelBean item) {


        helper.setText(R.id.tvViplevel, item.getLevelName());
        helper.setText(R.id.tvVipPrice, item.getRechargeAmount());


        RelativeLayout layoutBg = helper.getView(R.id.layoutBg);

        ImageView imgSelect = helper.getView(R.id.imgSelect);

        // Both branches set the background and the icon, so a recycled card never keeps the
        // previous item's selection look.
        if (item.isSelect()) {
            layoutBg.setBackgroundResource(R.drawable.bgcolor4339kongxin6);
            imgSelect.setImageResource(R.drawable.iconchecky);
        } else {
            layoutBg.setBackgroundResource(R.drawable.bgcolore4e4e4kongxin6);
            imgSelect.setImageResource(R.drawable.iconcheckn);
        }

    }
}
