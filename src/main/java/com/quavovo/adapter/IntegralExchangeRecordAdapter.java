/*
 * Fills one row per record through BaseQuickAdapter's convert callback: an order-number label,
 * goods name, time, receiver with phone, a points-and-price label and a status label. The status
 * label's text and color come from the integer order status.
 */
package com.quavovo.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.IntergralExchangeRecordBean;

import java.util.List;

public class IntegralExchangeRecordAdapter extends BaseQuickAdapter<IntergralExchangeRecordBean.DataBean, BaseViewHolder> {

    public IntegralExchangeRecordAdapter(int layoutResId, @Nullable List<IntergralExchangeRecordBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntergralExchangeRecordBean.DataBean item) {
        helper.setText(R.id.tvOrderNo,"兑换单号: " + item.getOrderNo());
        helper.setText(R.id.tvGoodsName,item.getGoodsName());
        helper.setText(R.id.tvTime,item.getCreateTime());

        // The name and phone are joined with two spaces; Java string concatenation turns a null on
        // either side into the text "null".
        helper.setText(R.id.tvReceiverName,item.getReceiverName() + "  " +item.getPhone());

        TextView tvPrice = helper.getView(R.id.tvPrice);
        String points = item.getPoints();
        String p = item.getPrice();
        // With a non-empty price, points "100" and price "9.90" give "100积分+ ¥9.90"; with a null
        // or empty price the label is just "100积分".
        if (!(TextUtils.isEmpty(p))) {
            tvPrice.setText(points + "积分+ ¥" + p);
        } else {
            tvPrice.setText(points + "积分");
        }

        TextView tvStatus = helper.getView(R.id.tvStatus);
        // Statuses 4 and 5 get the same text and color. A value outside 0 to 5 matches no case, so
        // a recycled row keeps the previous item's status text and color.
        switch (item.getOrderStatus()) {
            case 0:
                tvStatus.setText("交易关闭");
                tvStatus.setTextColor(Color.parseColor("#333333"));
                break;
            case 1:
                tvStatus.setText("待付款");
                tvStatus.setTextColor(Color.parseColor("#F03232"));
                break;
            case 2:
                tvStatus.setText("待发货");
                tvStatus.setTextColor(Color.parseColor("#FE881E"));
                break;
            case 3:
                tvStatus.setText("待收货");
                tvStatus.setTextColor(Color.parseColor("#FE881E"));
                break;
            case 4:
                tvStatus.setText("已完成");
                tvStatus.setTextColor(Color.parseColor("#333333"));
                break;
            case 5:
                tvStatus.setText("已完成");
                tvStatus.setTextColor(Color.parseColor("#333333"));
                break;
        }
    }
}
