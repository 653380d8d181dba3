/*
 * Binds balance records to rows that show the type name, the creation time and a signed amount.
 */
package com.quavovo.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.GoodsBalanceRecordListBean;

import java.util.List;

public class BalanceRecordAdapter extends BaseQuickAdapter<GoodsBalanceRecordListBean.DataBean, BaseViewHolder> {

    public BalanceRecordAdapter(int layoutResId, @Nullable List<GoodsBalanceRecordListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsBalanceRecordListBean.DataBean item) {
        helper.setText(R.id.tvTypeName, item.getTypeName());
        helper.setText(R.id.tvTime, item.getCreateTime());

        String amount = item.getAmount();
        // A null or empty amount skips setting the amount text.
        if (!TextUtils.isEmpty(amount)) {
            // A leading minus is kept as it is, and otherwise a plus is added in front, so "-3"
            // stays "-3" and "3" becomes "+3".
            if (amount.startsWith("-")) {
                helper.setText(R.id.tvAmount, item.getAmount());
            } else {
                helper.setText(R.id.tvAmount, "+" + item.getAmount());
            }
        }
    }
}
