/*
 * Binds each ordered item of an order's detail list into one reused row of the order-detail
 * screen. BaseQuickAdapter calls convert once per visible row with that row's item, and convert
 * fills the divider, thumbnail, name, specification, price and quantity views from it. Each view
 * whose visibility depends on the item is set in both branches, because rows are reused and would
 * otherwise keep the previous item's state.
 */
package com.quavovo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.ShopOrderBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

/**
 * 订单详情--商品信息
 */

public class ShopOrderAllCommodityAdapter extends BaseQuickAdapter<ShopOrderBean.PageBean.DataBean.OrderDetailsListBean, BaseViewHolder> {
    public ShopOrderAllCommodityAdapter( int layoutResId,  List<ShopOrderBean.PageBean.DataBean.OrderDetailsListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper,  ShopOrderBean.PageBean.DataBean.OrderDetailsListBean item) {
        View viewlineorder = helper.getView(R.id.viewlineorder);

        // Layout position 0 is the top row, so its divider is removed and separators appear only
        // between items.
        if (helper.getLayoutPosition() == 0) {
            viewlineorder.setVisibility(View.GONE);
        } else {
            viewlineorder.setVisibility(View.VISIBLE);
        }

        NiceImageViewLV commodityAvIconView = helper.getView(R.id.imggoodspic);
        // Null placeholder, fallback and error drawables leave the image view empty while loading,
        // when the URL is null, or when loading fails.
        RequestOptions options = RequestOptions.placeholderOf(null)
                .fallback(null)
                .error(null);
        Glide.with(mContext).load(AppTools.getImgUrl(item.getCoverImage(), 90, 90)).apply(options).into(commodityAvIconView);

        helper.setText(R.id.tvGoodsName, item.getGoodsName());

        TextView itemShopAllSpecifications = helper.getView(R.id.itemShopAllSpecifications);
        String specification = item.getSpecification();
        if (!TextUtils.isEmpty(specification)) {
            itemShopAllSpecifications.setVisibility(View.VISIBLE);
            itemShopAllSpecifications.setText(specification);
        } else {

            itemShopAllSpecifications.setVisibility(View.GONE);
        }

        helper.setText(R.id.tvprice, "¥ " + item.getPrice());
        helper.setText(R.id.tvnumber, "x " + item.getNumber());
    }
}
