/*
 * Binds product rows for choosing recommendations. Each row shows the cover image, name, price,
 * stock and sales counts, an optional struck-through original price, and a recommend-state icon
 * and label. A tap on the add-recommend area is reported as a child click.
 */
package com.quavovo.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.SelectionRecommedBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class SelectionRecommendedAdapter extends BaseQuickAdapter<SelectionRecommedBean.DataBean, BaseViewHolder> {
    public SelectionRecommendedAdapter(int layoutResId, @Nullable List<SelectionRecommedBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectionRecommedBean.DataBean item) {
        NiceImageViewLV imgcoverImage = helper.getView(R.id.imgcoverImage);
        Glide.with(mContext)
                .load(AppTools.getImgUrl(item.getCoverImage(), 110, 110))
                .apply(RequestOptions.placeholderOf(null)
                        .fallback(null)
                        .error(null))
                .into(imgcoverImage);
        helper.setText(R.id.tvGoodsName, item.getGoodsName());
        helper.setText(R.id.tvPrice, item.getPrice());
        helper.setText(R.id.tvinventory, "库存 " + item.getInventoryNumber());
        helper.setText(R.id.tvsale, "销量 " + item.getSoldNumber());

        TextView tvOriginalPrice = helper.getView(R.id.tvOriginalPrice);
        // An empty or null original price blanks the view; otherwise it is prefixed with "¥" and
        // drawn struck through. setFlags replaces all paint flags with strike-through plus
        // anti-alias rather than adding to them.
        if (!TextUtils.isEmpty(item.getOriginalPrice())) {
            tvOriginalPrice.setText("¥" + item.getOriginalPrice());
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            tvOriginalPrice.setText("");
        }

        ImageView imgStatus = helper.getView(R.id.imgStatus);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        // Recommend 0 shows the not-recommended icon and "推荐首页" (recommend to home page); any
        // other value, such as 1, shows the recommended icon and "已推荐" (recommended).
        if (item.getRecommend() == 0) {
            imgStatus.setImageResource(R.mipmap.iconnotj);
            tvStatus.setText("推荐首页");
        } else {
            imgStatus.setImageResource(R.mipmap.iconyestj);
            tvStatus.setText("已推荐");
        }
        // Registers this view for BaseQuickAdapter's item-child click callback, so the adapter's
        // OnItemChildClickListener receives the tap along with this row's position.
        helper.addOnClickListener(R.id.layoutAddTJ);
    }
}
