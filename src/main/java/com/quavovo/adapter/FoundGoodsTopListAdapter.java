/*
 * Binds each goods row with its cover image, its name and a price prefixed by a yen sign, using
 * the same item type as the other goods lists.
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
import com.quavovo.entity.CheapBuyBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class FoundGoodsTopListAdapter extends BaseQuickAdapter<CheapBuyBean.DataBean, BaseViewHolder> {

    public FoundGoodsTopListAdapter(int layoutResId, @Nullable List<CheapBuyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheapBuyBean.DataBean item) {

        NiceImageViewLV roundedImageView = helper.getView(R.id.imgGoodsCoverImage);

        // 动画选项配置
        Drawable loadingDrawable = null;//加载动画
        Drawable errorDrawable = null;//错误动画
        // The cover string goes to Glide unchanged, with no size passed through
        // AppTools.getImgUrl.
        Glide.with(mContext)
                .load(item.getCoverImage())//图片资源
                .apply(RequestOptions
                        .placeholderOf(loadingDrawable)//设置占位图
                        .fallback(errorDrawable).error(errorDrawable))//设置错误图片
                .into(roundedImageView);

        helper.setText(R.id.tvNameGoods, item.getGoodsName());

        String coverImage = item.getPrice();

        TextView tvprice = helper.getView(R.id.tvPrice);
        // A non-empty price gets a yen sign and a space, so 9.90 becomes ¥ 9.90; an empty or null
        // price shows ¥0.00 with no space.
        if (!TextUtils.isEmpty(coverImage)) {

            tvprice.setText("¥ " + coverImage);

        } else {
            tvprice.setText("¥0.00");
        }


    }
}
