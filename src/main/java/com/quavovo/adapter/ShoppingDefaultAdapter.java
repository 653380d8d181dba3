/*
 * Binds products in the default-sorted shopping list. BaseQuickAdapter calls convert for each
 * visible row, and convert loads a resized cover image and fills the sales count, price and name.
 * A member-price and share-bonus block appears only for products that carry a member price.
 */
package com.quavovo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.ShoppingDefaultBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

/**
 * 默认排序
 */

public class ShoppingDefaultAdapter extends BaseQuickAdapter<ShoppingDefaultBean.PageBean.DataBean, BaseViewHolder> {

    public ShoppingDefaultAdapter(int layoutResId,  List<ShoppingDefaultBean.PageBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper,  ShoppingDefaultBean.PageBean.DataBean item) {
        NiceImageViewLV imgShoppingicon = helper.getView(R.id.imgShoppingicon);
        String coverImage = item.getCoverImage();
        RequestOptions options = RequestOptions.placeholderOf(null)
                .fallback(null)
                .error(null);

        // The URL comes from AppTools.getImgUrl with 110 by 110, whereas the price and sales lists
        // load the raw cover image.
        Glide.with(mContext).load(AppTools.getImgUrl(coverImage, 110, 110)).apply(options).into(imgShoppingicon);

        LinearLayout layoutFX = helper.getView(R.id.layoutFX);
        TextView tvVipPrice = helper.getView(R.id.tvVipPrice);
        TextView tvshareBonus = helper.getView(R.id.tvshareBonus);
        String vipPrice = item.getVipPrice();
        String shareBonus = item.getShareBonus();

        // Visibility is set in both branches so a reused row does not keep a previous product's
        // state; the share bonus is shown only together with a non-empty member price.
        if (!TextUtils.isEmpty(vipPrice)) {
            layoutFX.setVisibility(View.VISIBLE);
            tvVipPrice.setText("会员价¥" + vipPrice);
            tvshareBonus.setText("分享赚¥" + shareBonus);
        } else {
            layoutFX.setVisibility(View.GONE);

        }
        helper.setText(R.id.tvSalesVolume, "销量 " + item.getSoldNumber());
        // Prefixing an empty string turns the price into text whatever its type.
        helper.setText(R.id.tvPresentPrice, "" + item.getPrice());
        helper.setText(R.id.tvshoppingName, item.getGoodsName());
    }
}
