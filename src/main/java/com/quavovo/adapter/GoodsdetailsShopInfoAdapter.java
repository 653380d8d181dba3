/*
 * Binds each goods entry of a shop to a row showing its cover thumbnail, its name and its price
 * after a yuan sign.
 */
package com.quavovo.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.GoodsDetailedBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class GoodsdetailsShopInfoAdapter extends BaseQuickAdapter<GoodsDetailedBean.GoodsDetailBean.ShopInfoBean.GoodsListBean, BaseViewHolder> {
    public GoodsdetailsShopInfoAdapter(int layoutResId, List<GoodsDetailedBean.GoodsDetailBean.ShopInfoBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsDetailedBean.GoodsDetailBean.ShopInfoBean.GoodsListBean dataBean) {

        NiceImageViewLV niceImageView = baseViewHolder.getView(R.id.imgshopicon);
        // With no placeholder, fallback or error drawable, nothing is drawn while loading, for a
        // null address or on failure. The cover address goes through AppTools.getImgUrl with 100
        // by 100.
        RequestOptions options = RequestOptions.placeholderOf(null).fallback(null);
        Glide.with(mContext).load(AppTools.getImgUrl(dataBean.getCoverImage(),100,100)).apply(options.error(null)).into(niceImageView);
        baseViewHolder.setText(R.id.tvgoodsname,dataBean.getGoodsName());
        baseViewHolder.setText(R.id.tvgoodsprice,"¥"+dataBean.getPrice());
    }
}
