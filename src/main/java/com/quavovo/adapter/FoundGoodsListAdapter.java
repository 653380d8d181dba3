/*
 * Binds each goods row with a 90 by 90 cover loaded through AppTools.getImgUrl and Glide, the
 * goods name, a sentence built around the sold count, and the price.
 */
package com.quavovo.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.CheapBuyBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class FoundGoodsListAdapter extends BaseQuickAdapter<CheapBuyBean.DataBean, BaseViewHolder> {

    public FoundGoodsListAdapter(int layoutResId, @Nullable List<CheapBuyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheapBuyBean.DataBean item) {

        NiceImageViewLV roundedImageView = helper.getView(R.id.imgGoodsCoverImageFound);

        // 动画选项配置
        Drawable loadingDrawable = null;//加载动画
        Drawable errorDrawable = null;//错误动画
        Glide.with(mContext)
                .load(AppTools.getImgUrl(item.getCoverImage(), 90, 90))//图片资源
                .apply(RequestOptions
                        .placeholderOf(loadingDrawable)//设置占位图
                        .fallback(errorDrawable).error(errorDrawable))//设置错误图片
                .into(roundedImageView);

        helper.setText(R.id.tvGoodsNameFound, item.getGoodsName());
        // The sold count is concatenated between a fixed prefix and suffix, so 12 reads as the
        // prefix, then 12, then the suffix; a null count would appear as null.
        helper.setText(R.id.tvsoldNumberFound, "已有" + item.getSoldNumber() + "人购买");


        String coverImage = item.getPrice();

        TextView tvprice = helper.getView(R.id.tvPriceFound);
        // The price is shown as given, with no currency sign. An empty or null price falls back to
        // 0.00 so the view never stays blank or stale.
        if (!TextUtils.isEmpty(coverImage)) {

            tvprice.setText(coverImage);

        } else {
            tvprice.setText("0.00");
        }

    }
}
