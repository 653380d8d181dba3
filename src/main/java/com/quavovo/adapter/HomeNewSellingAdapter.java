/*
 * Binds goods on sale to cards with a 172 by 172 cover, the name, the price and a paid count. A
 * member-price block shows the member price and share bonus only when the entry has a member
 * price. The price is shown without a currency sign.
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
import com.quavovo.entity.HomeNewSellingListBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.ArrayList;
import java.util.List;

public class HomeNewSellingAdapter extends BaseQuickAdapter<HomeNewSellingListBean.DataBean, BaseViewHolder> {
    private List<String> listTwo = new ArrayList<>();
    public HomeNewSellingAdapter(int layoutResId, List<HomeNewSellingListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeNewSellingListBean.DataBean dataBean) {
        NiceImageViewLV niceImageView = baseViewHolder.getView(R.id.imgGoodscoverImage);
        RequestOptions options = RequestOptions.placeholderOf(null).fallback(null);
        // The cover address comes from AppTools.getImgUrl with 172 by 172 and is loaded with no
        // placeholder, fallback or error drawable.
        Glide.with(mContext).load(AppTools.getImgUrl(dataBean.getCoverImage(),172,172)).apply(options.error(null)).into(niceImageView);
        baseViewHolder.setText(R.id.tvshopgoodsName,dataBean.getGoodsName());
        String tvshopgoodsPrice =dataBean.getPrice();
        TextView tvshopgoodsPrice1 = baseViewHolder.getView(R.id.tvshopgoodsPrice);
        // A null or empty price falls back to "0.00". Any other text is shown unchanged.
        if(!TextUtils.isEmpty(tvshopgoodsPrice)){
            tvshopgoodsPrice1.setText(tvshopgoodsPrice);
        }else{
            tvshopgoodsPrice1.setText("0.00");
        }
        // The paid count is followed by the 人付款 suffix, so 8 gives "8人付款".
        baseViewHolder.setText(R.id.tvshopgoodssoldNumber,dataBean.getSoldNumber()+"人付款");


        LinearLayout layoutFX = baseViewHolder.getView(R.id.layoutFX);
        TextView tvVipPrice = baseViewHolder.getView(R.id.tvVipPrice);
        TextView tvShareBonus = baseViewHolder.getView(R.id.tvShareBonus);
        String VipPrice =  dataBean.getVipPrice();
        String ShareBonus =  dataBean.getShareBonus();
        // Only the member price decides whether the block shows. With "59" and a bonus of "3", the
        // texts read 会员价¥59 and 分享赚¥3. Otherwise GONE frees the block's space on the recycled row.
        if(!TextUtils.isEmpty(VipPrice)){
            layoutFX.setVisibility(View.VISIBLE);
            tvVipPrice.setText("会员价¥"+VipPrice);
            tvShareBonus.setText("分享赚¥"+ShareBonus);
        }else{
            layoutFX.setVisibility(View.GONE);
        }


    }
}
