/*
 * Writes each entry's name, amount and creation time into three text views of its row.
 */
package com.quavovo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.IntegralInfo;

import java.util.List;

public class IntegralInfoAdapter extends BaseQuickAdapter<IntegralInfo.DataBean, BaseViewHolder> {

    public IntegralInfoAdapter(int layoutResId, @Nullable List<IntegralInfo.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralInfo.DataBean item) {
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvName, item.getName());
        // The amount is shown exactly as the getter returns it, with no prefix or formatting.
        helper.setText(R.id.tvAmount, item.getAmount());
        helper.setText(R.id.tvTime, item.getCreateTime());

    }
}
