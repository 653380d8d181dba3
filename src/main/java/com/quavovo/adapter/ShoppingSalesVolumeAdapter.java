/*
 * Binds products in the sales-sorted shopping list. It fills the same fields as the price-sorted
 * adapter from the same item type, but into separately named views: raw cover image,
 * struck-through original price, sales count, current price and name.
 */
package com.quavovo.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.ShoppingDefaultBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

/**
 * 销量高--低
 */

public class ShoppingSalesVolumeAdapter extends BaseQuickAdapter<ShoppingDefaultBean.PageBean.DataBean, BaseViewHolder> {
    public ShoppingSalesVolumeAdapter( int layoutResId,  List<ShoppingDefaultBean.PageBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper,  ShoppingDefaultBean.PageBean.DataBean item) {
        NiceImageViewLV imgShoppingvolumeicon = helper.getView(R.id.imgShoppingvolumeicon);
        String coverImage = item.getCoverImage();
        RequestOptions options = RequestOptions.placeholderOf(null)
                .fallback(null)
                .error(null);
        // Empty placeholder, fallback and error options leave the image view blank while loading
        // or on failure.
        Glide.with(mContext).load(coverImage).apply(options).into(imgShoppingvolumeicon);

        TextView tvvolumeOriginalPrice=helper.getView(R.id.tvvolumeOriginalPrice);
        tvvolumeOriginalPrice.setText(item.getOriginalPrice());
        // Overwrites all paint flags with strike-through and anti-aliasing, so the original price
        // reads as replaced by the current one.
        tvvolumeOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        helper.setText(R.id.tvvolumeSalesVolume, "销量 " + item.getSoldNumber());
        helper.setText(R.id.tvvolumePresentPrice, "¥ " + item.getPrice());
        helper.setText(R.id.tvvolumeName, item.getGoodsName());
    }


}
