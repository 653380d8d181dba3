/*
 * Lists withdrawal records, each with a title built from the account description, a plus-prefixed
 * amount, the creation time, the withdrawal number and a coloured status label. Only the status
 * view is styled per item; the other four fields are plain text set every bind, so recycling never
 * leaves them stale.
 */
package com.quavovo.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.BankWithdrawalRecordBean;

import java.util.List;

public class WithdrawalAdapter extends BaseQuickAdapter<BankWithdrawalRecordBean.PageBean.DataBean, BaseViewHolder> {

    public WithdrawalAdapter(int layoutResId, List<BankWithdrawalRecordBean.PageBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, BankWithdrawalRecordBean.PageBean.DataBean item) {

        helper.setText(R.id.tvBankName, "提现" + "-" + item.getAccountDesc());
        helper.setText(R.id.tvPrice, "+" + item.getAmount());
        helper.setText(R.id.tvtime, item.getCreateTime());
        // The pieces join into the label, a colon and two spaces before the number, so a
        // withdrawNo of 123 shows as 订单号:  123.
        helper.setText(R.id.tvorderNumber, "订单号" + "" + ": " + " " + item.getWithdrawNo());


        TextView tvstats = helper.getView(R.id.tvstats);

        // Statuses 0 and 1 are shown in red shades and 2 and 3 in grey; any other value sets
        // neither text nor colour, so the label keeps what the layout or a recycled row left
        // there.
        switch (item.getWithdrawStatus()) {
            case 0:
                tvstats.setText("未审核");
                tvstats.setTextColor(Color.parseColor("#E02020"));
                break;
            case 1:
                tvstats.setText("未到账");
                tvstats.setTextColor(Color.parseColor("#F03232"));
                break;
            case 2:
                tvstats.setText("到账成功");
                tvstats.setTextColor(Color.parseColor("#999999"));

                break;
            case 3:
                tvstats.setText("提现失败");
                tvstats.setTextColor(Color.parseColor("#999999"));

                break;
        }


    }

}
