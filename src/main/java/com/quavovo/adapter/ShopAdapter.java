/*
 * Shows a host's goods as cards. Glide loads each cover through AppTools.getImgUrl, using a
 * shop-goods placeholder image while loading, for a null URL and on error. The name, price and a
 * sold-count line are then set, and a hot tag is shown or hidden.
 */
package com.quavovo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.AnchorGoodslistBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<AnchorGoodslistBean.PageBean.DataBean, BaseViewHolder> {
    public ShopAdapter(int layoutResId, @Nullable List<AnchorGoodslistBean.PageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorGoodslistBean.PageBean.DataBean item) {

        NiceImageViewLV itemImgShop = helper.getView(R.id.itemImgShop);
        Glide.with(mContext)
                .load(AppTools.getImgUrl(item.getCoverImage(), 172, 172))
                .apply(RequestOptions.placeholderOf(R.mipmap.placeanchorshopgoods)
                        .fallback(R.mipmap.placeanchorshopgoods)
                        .error(R.mipmap.placeanchorshopgoods))
                .into(itemImgShop);
        helper.setText(R.id.tvshopgoodsName, item.getGoodsName());
        helper.setText(R.id.tvshopgoodsPrice, item.getPrice());
        // Wraps the count, so 12 becomes "已售:12件" (sold: 12 items).
        helper.setText(R.id.tvshopgoodssoldNumber, "已售:" + item.getSoldNumber() + "件");

        TextView tvIsHot = helper.getView(R.id.tvishot);
        // Hot 0 hides the tag and any other value shows it; because both branches set the
        // visibility, a recycled row never carries the previous item's tag.
        if (item.getHot() == 0) {
            tvIsHot.setVisibility(View.GONE);
        } else {
            tvIsHot.setVisibility(View.VISIBLE);
        }
    }
}
