/*
 * Shows each reason text with a selected or unselected icon chosen from the item's isIsselect()
 * flag.
 */
package com.quavovo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.RefundReasonBean;

import java.util.List;

public class ListRrefundAdapter extends BaseQuickAdapter<RefundReasonBean.ReasonListBean, BaseViewHolder> {

    public ListRrefundAdapter(int layoutResId, @Nullable List<RefundReasonBean.ReasonListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundReasonBean.ReasonListBean item) {
        TextView tvRrefund = helper.getView(R.id.tvRrefund);
        tvRrefund.setText(item.getReason());
        ImageView imgselect = helper.getView(R.id.imgselect);
        // The icon reflects the flag only when the row binds. A host that flips the flag has to
        // notify the adapter before the icon changes.
        if (item.isIsselect()) {
            imgselect.setImageResource(R.mipmap.iconselectyes);
        } else {
            imgselect.setImageResource(R.mipmap.iconselectno);
        }


    }
}
