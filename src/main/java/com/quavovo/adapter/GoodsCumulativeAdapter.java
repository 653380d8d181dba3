/*
 * Binds each earnings record row: an icon chosen by record type, the type name, the creation time
 * and a signed amount.
 */
package com.quavovo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.GoodsCumulativaEarningsListBean;

import java.util.List;

public class GoodsCumulativeAdapter extends BaseQuickAdapter<GoodsCumulativaEarningsListBean.DataBean, BaseViewHolder> {

    public GoodsCumulativeAdapter(int layoutResId, @Nullable List<GoodsCumulativaEarningsListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCumulativaEarningsListBean.DataBean item) {

        ImageView imgIcon = helper.getView(R.id.imgIcon);

        int type = item.getType();
        // Types 0 and 1 pick their icons. Any other type sets none, so the icon from the reused
        // holder's previous row stays.
        if (type == 0) {
            imgIcon.setImageResource(R.mipmap.icongoodsshare);
        } else if (type == 1) {
            imgIcon.setImageResource(R.mipmap.icongoodsteam);
        }

        helper.setText(R.id.tvTypeName, item.getTypeName());
        helper.setText(R.id.tvTime, item.getCreateTime());

        String amount = item.getAmount();

        // An empty or null amount leaves the amount view untouched. A negative value already
        // carries its sign and any other value gets a plus, so 5.00 becomes +5.00 while -3.00
        // stays as it is.
        if (!TextUtils.isEmpty(amount)) {

            if (amount.startsWith("-")) {

                helper.setText(R.id.tvAmount, item.getAmount());
            } else {

                helper.setText(R.id.tvAmount, "+" + item.getAmount());
            }
        }


    }
}
