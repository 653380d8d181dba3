/*
 * Binds exclusive-market goods to cards with a 100 by 100 cover, the name, the current price and
 * an optional struck-through original price. Both prices get a yuan sign. A missing current price
 * shows as "¥0.00", and a missing original price hides its view.
 */
package com.quavovo.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.HomeMarketListBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.ArrayList;
import java.util.List;

public class HomeNewExclusiveAdapter extends BaseQuickAdapter<HomeMarketListBean.DataBean, BaseViewHolder> {
    private List<String> listTwo = new ArrayList<>();
    public HomeNewExclusiveAdapter(int layoutResId, List<HomeMarketListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeMarketListBean.DataBean dataBean) {
        NiceImageViewLV niceImageView = baseViewHolder.getView(R.id.imgCoverImage);
        RequestOptions options = RequestOptions.placeholderOf(null).fallback(null);
        Glide.with(mContext).load(AppTools.getImgUrl(dataBean.getCoverImage(),100,100)).apply(options.error(null)).into(niceImageView);
        baseViewHolder.setText(R.id.tvGoodsName,dataBean.getGoodsName());
        String price = dataBean.getPrice();
        TextView tvMallPrice = baseViewHolder.getView(R.id.tvMallPrice);
        // isEmpty covers both null and "". For example, "19.90" shows "¥19.90" and null shows
        // "¥0.00".
        if(!TextUtils.isEmpty(price)){
            tvMallPrice.setText("¥"+price);
        }else{
            tvMallPrice.setText("¥0.00");
        }
        String price1 = dataBean.getOriginalPrice();
        TextView tvOriginalPrice = baseViewHolder.getView(R.id.tvOriginalPrice);
        // VISIBLE is set again because a recycled holder may have been hidden by an earlier entry
        // that had no original price.
        if(!TextUtils.isEmpty(price1)){
            tvOriginalPrice.setVisibility(View.VISIBLE);
            tvOriginalPrice.setText("¥"+price1);
            // setFlags replaces all paint flags with strike-through plus anti-aliasing, which
            // draws a line through the old price.
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }else{
            tvOriginalPrice.setVisibility(View.GONE);
        }
    }
}
