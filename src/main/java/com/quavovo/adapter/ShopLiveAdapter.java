/*
 * Lists goods in a live room. It loads each cover through AppTools.getImgUrl, fills in the name,
 * price and stock, labels the row by its position, and reports taps on the buy-now area as child
 * clicks.
 */
package com.quavovo.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.LiveGoodsBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class ShopLiveAdapter extends BaseQuickAdapter<LiveGoodsBean.PageBean.DataBean, BaseViewHolder> {
    public ShopLiveAdapter(int layoutResId, @Nullable List<LiveGoodsBean.PageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveGoodsBean.PageBean.DataBean item) {
        NiceImageViewLV imgshopicon = helper.getView(R.id.imgshopicon);
        Glide.with(mContext)
                .load(AppTools.getImgUrl(item.getCoverImage(), 90, 90))
                .apply(RequestOptions.placeholderOf(null)
                        .fallback(null)
                        .error(null))
                .into(imgshopicon);
        helper.setText(R.id.tvgoodsName, item.getGoodsName());
        helper.setText(R.id.tvGoodsPrice, "¥ " + item.getPrice());
        helper.setText(R.id.tvGoodsStock, "库存 " + item.getInventoryNumber());

        TextView tvTips = helper.getView(R.id.tvTips);
        // Position 0 is labelled "推荐" (recommended), and the others show their 1-based place, so
        // position 4 shows "5". The label is set only at bind time, so moved rows need rebinding
        // for their labels to match.
        int position = helper.getLayoutPosition();
        if (position == 0) {
            tvTips.setText("推荐");
        } else {
            tvTips.setText("" + (position + 1));
        }
        helper.addOnClickListener(R.id.layoutNowbuy);
    }
}
