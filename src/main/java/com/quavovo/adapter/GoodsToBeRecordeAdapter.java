/*
 * Binds each earnings record still awaiting entry: an icon chosen by record type, the type name,
 * the creation time and an amount shown with an explicit sign.
 */
package com.quavovo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.GoodsToBeUnEntryEarningsListBean;

import java.util.List;

public class GoodsToBeRecordeAdapter extends BaseQuickAdapter<GoodsToBeUnEntryEarningsListBean.DataBean, BaseViewHolder> {

    public GoodsToBeRecordeAdapter(int layoutResId, @Nullable List<GoodsToBeUnEntryEarningsListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsToBeUnEntryEarningsListBean.DataBean item) {

        //待入账

        ImageView imgIcon = helper.getView(R.id.imgIcon);

        int type = item.getType();
        // Types 0 and 1 have icons. Other values set none, so a reused holder keeps the previous
        // row's icon.
        if (type == 0) {
            imgIcon.setImageResource(R.mipmap.icongoodsshare);
        } else if (type == 1) {
            imgIcon.setImageResource(R.mipmap.icongoodsteam);
        }

        helper.setText(R.id.tvTypeName, item.getTypeName());
        helper.setText(R.id.tvTime, item.getCreateTime());

        String amount = item.getAmount();

        // Empty or null amounts skip the update entirely. Values starting with a minus are shown
        // unchanged and all others get a plus, so 12 becomes +12.
        if (!TextUtils.isEmpty(amount)) {

            if (amount.startsWith("-")) {

                helper.setText(R.id.tvAmount, item.getAmount());
            } else {

                helper.setText(R.id.tvAmount, "+" + item.getAmount());
            }
        }

    }
}
