/*
 * Binds each recharge-record entry into one row of the given layout, writing its description,
 * creation time and fee into three text views; BaseQuickAdapter calls convert once for each row it
 * binds.
 */
package com.quavovo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.RechargeRecord1Bean;

import java.util.List;

public class RechargeRecordNewAdapter extends BaseQuickAdapter<RechargeRecord1Bean.DataBean, BaseViewHolder> {

    public RechargeRecordNewAdapter(int layoutResId, @Nullable List<RechargeRecord1Bean.DataBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRecord1Bean.DataBean item) {
        helper.setText(R.id.tvTypeName, item.getDesc());
        helper.setText(R.id.tvTime, item.getCreateTime());
        // The fee gets a leading plus sign, so a fee of "50" appears as "+50".
        helper.setText(R.id.tvAmount, "+" + item.getFee());
    }
}
