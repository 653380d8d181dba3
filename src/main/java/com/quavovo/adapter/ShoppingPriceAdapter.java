/*
 * Binds products in the price-sorted shopping list, one row per convert call. Each row shows the
 * cover image as given, a struck-through original price, the sales count, the current price and
 * the name.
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
 * 价格排序
 */

public class ShoppingPriceAdapter extends BaseQuickAdapter<ShoppingDefaultBean.PageBean.DataBean, BaseViewHolder> {
    public ShoppingPriceAdapter( int layoutResId,  List<ShoppingDefaultBean.PageBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper,  ShoppingDefaultBean.PageBean.DataBean item) {
        NiceImageViewLV imgShoppingpriceicon = helper.getView(R.id.imgShoppingpriceicon);
        String coverImage = item.getCoverImage();
        RequestOptions options = RequestOptions.placeholderOf(null)
                .fallback(null)
                .error(null);
        // The cover URL is loaded as is, with no placeholder, fallback or error drawable, so the
        // view stays blank until the image arrives or if loading fails.
        Glide.with(mContext).load(coverImage).apply(options).into(imgShoppingpriceicon);


        TextView tvOriginalPrice=helper.getView(R.id.tvOriginalPricePrice);
        tvOriginalPrice.setText(item.getOriginalPrice());
        // setFlags replaces the paint's whole flag set, so only strike-through and anti-aliasing
        // remain on this text.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.tvpriceSalesVolume, "销量 " + item.getSoldNumber());
        helper.setText(R.id.tvPresentPricePrice, "¥ " + item.getPrice());
        helper.setText(R.id.tvshoppingpriceName, item.getGoodsName());


    }
}
