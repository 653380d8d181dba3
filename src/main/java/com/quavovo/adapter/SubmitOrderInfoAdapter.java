/*
 * Binds the goods of one shop inside the submit-order screen; the shop-level adapter creates one
 * of these per shop row and hands it that shop's goods list. Each convert call loads the cover
 * image and fills the name, specification, price and quantity. It then either shows the item's
 * freight or, when the item carries an error message, marks the item as invalid and shows the
 * message.
 */
package com.quavovo.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.CartSettlementBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

/**
 * 提交订单--单个店铺下的商品信息
 */

public class SubmitOrderInfoAdapter extends BaseQuickAdapter<CartSettlementBean.DataBean.GoodsSkuListBean, BaseViewHolder> {

    public SubmitOrderInfoAdapter(int layoutResId, List<CartSettlementBean.DataBean.GoodsSkuListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartSettlementBean.DataBean.GoodsSkuListBean item) {
        NiceImageViewLV itemCompletedShopIcon = helper.getView(R.id.itemCompletedShopIcon);
        RequestOptions options = RequestOptions.placeholderOf(null)
                .fallback(null)
                .error(null);
        Glide.with(mContext).load(item.getCoverImage()).apply(options).into(itemCompletedShopIcon);
        helper.setText(R.id.itemCompletedShopName, item.getGoodsName());

        String specification = item.getSpecification();
        LinearLayout layoutspec = helper.getView(R.id.layoutspec);
        TextView itemShopSpecifications = helper.getView(R.id.itemShopSpecifications);

        if (!TextUtils.isEmpty(specification)) {
            layoutspec.setVisibility(View.VISIBLE);
            itemShopSpecifications.setText(specification);
        } else {

            // INVISIBLE rather than GONE keeps the specification area's space, so rows without a
            // specification stay as tall as rows with one; the text is also cleared so a reused
            // row does not show the previous item's specification.
            layoutspec.setVisibility(View.INVISIBLE);
            itemShopSpecifications.setText("");
        }

        TextView tverror = helper.getView(R.id.tverror);
        TextView tvExpress = helper.getView(R.id.tvExpress);
        TextView tverrorContent = helper.getView(R.id.tverrorContent);
        String errormsg = item.errormsg;
        // A non-empty errormsg field switches the row to its invalid-item form, with a red label
        // and the message shown; otherwise the message view is hidden and the freight line is
        // filled.
        if (!TextUtils.isEmpty(errormsg)) {

            tverror.setText("失效宝贝");
            tverror.setTextColor(Color.parseColor("#E02020"));
            tverrorContent.setVisibility(View.VISIBLE);
            tverrorContent.setText(item.errormsg);
        } else {

            tvExpress.setText("快递  ¥" + item.getSingleGoodsfreight());
            tverrorContent.setVisibility(View.GONE);
        }


        helper.setText(R.id.tvprice, "¥ " + item.getPrice());
        helper.setText(R.id.tvnum, "x " + item.getNumber());
    }
}
