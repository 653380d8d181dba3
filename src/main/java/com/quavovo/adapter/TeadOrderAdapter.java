/*
 * Binds team-order rows. Each convert call loads the buyer's avatar, fills the order number,
 * nickname, earnings, pay time and status, and colors the status by its numeric code. It also
 * fills a line whose content depends on the source value given to the constructor: 1 shows the
 * payment amount, and 2 shows the order's area with its region tips visible.
 */
package com.quavovo.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.TeamOrderListBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

/**
 * 团队订单
 */

public class TeadOrderAdapter extends BaseQuickAdapter<TeamOrderListBean.DataBean, BaseViewHolder> {
    /**
     * Set once by the constructor; values other than 1 and 2 leave the status line empty and the
     * region tips hidden.
     */
    int source = -1;

    public TeadOrderAdapter(int layoutResId, List<TeamOrderListBean.DataBean> data, int source) {
        super(layoutResId, data);
        this.source = source;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamOrderListBean.DataBean item) {
        NiceImageViewLV imgAvatar = helper.getView(R.id.imgAvatar);
        RequestOptions options = RequestOptions.placeholderOf(null)
                .fallback(null)
                .error(null);
        Glide.with(mContext).load(AppTools.getImgUrl(item.getAvatarUrl(), 50, 50)).apply(options).into(imgAvatar);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        TextView tvRegionTips = helper.getView(R.id.tvRegionTips);
        helper.setText(R.id.tvOrderNo, "订单号:" + item.getOrderNo());
        helper.setText(R.id.tvNickName, item.getNickName());
        helper.setText(R.id.tvEarnings, "+" + item.getEarnings());

        TextView tvTime = helper.getView(R.id.tvTime);
        String payTime = item.getPayTime();
        // Without a pay time the text is cleared, so a reused row does not keep another order's
        // time.
        if (!TextUtils.isEmpty(payTime)) {
            tvTime.setText(payTime + " 付款");

        } else {
            tvTime.setText("");
        }
        TextView tvStatusName = helper.getView(R.id.tvStatusName);
        String statusName = item.getStatusName();
        tvStatusName.setText(statusName);
        int orderStatus = item.getOrderStatus();
        // Codes 0, 4 and 5 share one color, 2 and 3 share another, and 1 has its own; any other
        // code leaves the text color as it was.
        switch (orderStatus) {
            case 0:
                tvStatusName.setTextColor(Color.parseColor("#333333"));
                break;
            case 1:
                tvStatusName.setTextColor(Color.parseColor("#F03232"));
                break;
            case 2:
                tvStatusName.setTextColor(Color.parseColor("#FE881E"));
                break;
            case 3:
                tvStatusName.setTextColor(Color.parseColor("#FE881E"));
                break;
            case 4:
                tvStatusName.setTextColor(Color.parseColor("#333333"));
                break;
            case 5:
                tvStatusName.setTextColor(Color.parseColor("#333333"));
                break;
        }

        // Both the text and the tips' visibility are set in every branch, so reused rows stay
        // consistent with this adapter's source.
        if (source == 1) {
            tvStatus.setText("付款金额￥" + item.getPayment());
            tvRegionTips.setVisibility(View.GONE);
        } else if (source == 2) {
            tvStatus.setText("订单来源：" + item.getAreaName());
            tvRegionTips.setVisibility(View.VISIBLE);
        } else {

            tvStatus.setText("");
            tvRegionTips.setVisibility(View.GONE);
        }

    }
}
