/*
 * Binds best-seller goods to cards with a 100 by 100 cover, the name, a price after a yuan sign
 * and a buyer count.
 */
package com.quavovo.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.HomeNewExplosionListBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.ArrayList;
import java.util.List;

public class HomeNewExplosionAdapter extends BaseQuickAdapter<HomeNewExplosionListBean.DataBean, BaseViewHolder> {
    private List<String> listTwo = new ArrayList<>();
    public HomeNewExplosionAdapter(int layoutResId, List<HomeNewExplosionListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeNewExplosionListBean.DataBean dataBean) {
        NiceImageViewLV niceImageView = baseViewHolder.getView(R.id.imgCoverImage);
        // No placeholder, fallback or error drawable is set, so the view shows no picture until
        // the load succeeds.
        RequestOptions options = RequestOptions.placeholderOf(null).fallback(null);
        Glide.with(mContext).load(AppTools.getImgUrl(dataBean.getCoverImage(),100,100)).apply(options.error(null)).into(niceImageView);
        baseViewHolder.setText(R.id.tvGoodsName,dataBean.getGoodsName());
        String price = dataBean.getPrice();
        TextView tvPrice = baseViewHolder.getView(R.id.tvPrice);
        // A null or empty price falls back to "¥0.00". Any other text is shown as given after the
        // yuan sign, without number formatting.
        if(!TextUtils.isEmpty(price)){
            tvPrice.setText("¥"+price);
        }else{
            tvPrice.setText("¥0.00");
        }
        // The count becomes text through concatenation followed by the 人付款 suffix, so 35 gives
        // "35人付款".
        baseViewHolder.setText(R.id.tvSoldNumber,dataBean.getSoldNumber()+"人付款");
    }
}
