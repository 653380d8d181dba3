/*
 * Binds account detail entries to rows that show the description, the creation time and a signed
 * amount.
 */
package com.quavovo.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.AnchorAccountDetailedBean;

import java.util.List;

public class AnchorAccountdetailesAdapter extends BaseQuickAdapter<AnchorAccountDetailedBean.PageBean.DataBean, BaseViewHolder> {

    public AnchorAccountdetailesAdapter(int layoutResId, @Nullable List<AnchorAccountDetailedBean.PageBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnchorAccountDetailedBean.PageBean.DataBean item) {
        helper.setText(R.id.tvdetails, item.getDetails());
        helper.setText(R.id.tvtime, item.getCreateTime());
        TextView tvamount = helper.getView(R.id.tvamount);
        String amount = item.getAmount();
        // An amount that already starts with a minus is shown as given, and any other amount gets
        // a plus in front, so "12.50" is shown as "+12.50". The amount must not be null here
        // because startsWith is called on it directly.
        if (amount.startsWith("-")) {
            tvamount.setText(amount);
        } else {
            tvamount.setText("+" + amount);
        }
    }
}
