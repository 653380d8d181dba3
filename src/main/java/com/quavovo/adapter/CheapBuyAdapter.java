/*
 * Binds each discounted goods row. It loads a 90 by 90 cover through AppTools.getImgUrl and Glide,
 * then shows the name, the remaining stock, the current price and, when one is present, a
 * struck-through original price.
 */
package com.quavovo.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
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

public class CheapBuyAdapter extends BaseQuickAdapter<CheapBuyBean.DataBean, BaseViewHolder> {


    public CheapBuyAdapter(int layoutResId, @Nullable List<CheapBuyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheapBuyBean.DataBean item) {

        NiceImageViewLV roundedImageView = helper.getView(R.id.imgGoodsCoverImage);


        // 动画选项配置
        Drawable loadingDrawable = null;//加载动画
        Drawable errorDrawable = null;//错误动画
        Glide.with(mContext)
                .load(AppTools.getImgUrl(item.getCoverImage(), 90, 90))//图片资源
                .apply(RequestOptions
                        .placeholderOf(loadingDrawable)//设置占位图
                        .fallback(errorDrawable).error(errorDrawable))//设置错误图片
                .into(roundedImageView);

        helper.setText(R.id.tvGoodsName, item.getGoodsName());

        String inventoryNumber = item.getInventoryNumber();

        // The stock value is concatenated between a fixed prefix and suffix, so a null value would
        // appear as the text null.
        helper.setText(R.id.tvInventoryNumber,"仅剩"+inventoryNumber+"件");

        String coverImage = item.getPrice();

        TextView tvprice = helper.getView(R.id.tvprice);
        // An empty or null price shows 0.00 rather than a blank view.
        if (!TextUtils.isEmpty(coverImage)) {

            tvprice.setText(coverImage);

        } else {
            tvprice.setText("0.00");
        }

        String originalPrice = item.getOriginalPrice();

        TextView tvOriginalPrice = helper.getView(R.id.tvOriginalPrice);
        // When empty, the original price is hidden with GONE so the layout closes the gap.
        // Otherwise it is shown after a yen sign: 12.50 becomes ¥12.50.
        if (!TextUtils.isEmpty(originalPrice)){
            tvOriginalPrice.setVisibility(View.VISIBLE);
            tvOriginalPrice.setText("¥"+originalPrice);
            //中间加横线
            tvOriginalPrice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG | Paint. ANTI_ALIAS_FLAG);
        }else {
            tvOriginalPrice.setVisibility(View.GONE);
        }



    }

}
