/*
 * Fills one goods row per item: a 172×172 cover image URL built by AppTools.getImgUrl, the name, a
 * points label and an optional cash add-on.
 */
package com.quavovo.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.IntegralGoodsListBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class IntegralGoodsAdapter extends BaseQuickAdapter<IntegralGoodsListBean.DataBean, BaseViewHolder> {

    public IntegralGoodsAdapter(int layoutResId, @Nullable List<IntegralGoodsListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralGoodsListBean.DataBean item) {
        NiceImageViewLV iv = helper.getView(R.id.imgGoodscoverImage);
        // Null placeholder, fallback and error drawables mean nothing is drawn while loading, for
        // a null URL or on failure.
        Glide.with(mContext).load(AppTools.getImgUrl(item.getCoverImage(),172,172))
                .apply(new RequestOptions().placeholderOf(null)
                        .fallback(null)
                        .error(null)).into(iv);
        helper.setText(R.id.tvshopgoodsName, item.getGoodsName());
        helper.setText(R.id.tvPoints, item.getPoints() + "积分");
        TextView tvPrice = helper.getView(R.id.tvPrice);
        // The price view is cleared first because rows are recycled. An empty price or "0.00"
        // leaves it blank, and "5.00" gives "+ ¥5.00".
        tvPrice.setText("");
        String p = item.getPrice();
        if (!(TextUtils.isEmpty(p))) {
            if (!(p.equals("0.00"))) {
                tvPrice.setText("+" + " ¥" + p);
            }
        }

    }
}
