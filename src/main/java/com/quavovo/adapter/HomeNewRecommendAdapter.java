/*
 * Binds recommended goods to cards with a 172 by 172 cover, the name, the price and a paid count.
 * A member-price block appears only when the entry has a member price, and that block also shows
 * the share bonus. The price carries no currency sign here.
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
import com.quavovo.entity.HomeBoutiqueBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class HomeNewRecommendAdapter extends BaseQuickAdapter<HomeBoutiqueBean.DataBean, BaseViewHolder> {
    public HomeNewRecommendAdapter(int layoutResId, List<HomeBoutiqueBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeBoutiqueBean.DataBean dataBean) {
        NiceImageViewLV niceImageView = baseViewHolder.getView(R.id.imgGoodscoverImage);
        RequestOptions options = RequestOptions.placeholderOf(null).fallback(null);
        Glide.with(mContext).load(AppTools.getImgUrl(dataBean.getCoverImage(),172,172)).apply(options.error(null)).into(niceImageView);
        baseViewHolder.setText(R.id.tvshopgoodsName,dataBean.getGoodsName());
        String tvshopgoodsPrice = dataBean.getPrice();
        TextView tvshopgoodsPrice1 = baseViewHolder.getView(R.id.tvshopgoodsPrice);
        // A null or empty price falls back to "0.00".
        if(!TextUtils.isEmpty(tvshopgoodsPrice)){
            tvshopgoodsPrice1.setText(tvshopgoodsPrice);
        }else{
            tvshopgoodsPrice1.setText("0.00");
        }

        LinearLayout layoutFX = baseViewHolder.getView(R.id.layoutFX);
        TextView tvVipPrice = baseViewHolder.getView(R.id.tvVipPrice);
        TextView tvShareBonus = baseViewHolder.getView(R.id.tvShareBonus);
        String VipPrice =  dataBean.getVipPrice();
        String ShareBonus =  dataBean.getShareBonus();
        // Visibility depends on the member price alone. A member price of "88" with a bonus of "5"
        // gives 会员价¥88 and 分享赚¥5. GONE removes the block's space when there is no member price.
        if(!TextUtils.isEmpty(VipPrice)){
            layoutFX.setVisibility(View.VISIBLE);
            tvVipPrice.setText("会员价¥"+VipPrice);
            tvShareBonus.setText("分享赚¥"+ShareBonus);
        }else{
            layoutFX.setVisibility(View.GONE);
        }
        // The paid count is followed by the 人付款 suffix, so 120 gives "120人付款".
        baseViewHolder.setText(R.id.tvshopgoodssoldNumber,dataBean.getSoldNumber()+"人付款");



    }
}
