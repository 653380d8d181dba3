/*
 * Binds goods cards from CheapBuyBean.DataBean. Each card gets a 169 by 169 cover fetched via
 * AppTools.getImgUrl and Glide, a paid-count line, the goods name and a price. The price defaults
 * to "0.00" when missing. All values come from the bound item alone, and the adapter registers no
 * listeners.
 */
package com.quavovo.adapter;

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

import java.util.ArrayList;
import java.util.List;

public class PlayGuoChaoAdapter extends BaseQuickAdapter<CheapBuyBean.DataBean, BaseViewHolder> {
    private List<String> listTwo = new ArrayList<>();

    public PlayGuoChaoAdapter(int layoutResId, @Nullable List<CheapBuyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CheapBuyBean.DataBean allBean) {
        NiceImageViewLV imgGoodsCoverImage = holder.getView(R.id.imgGoodsCoverImage);
        Glide.with(mContext).load(AppTools.getImgUrl(allBean.getCoverImage(), 169, 169))
                .apply(new RequestOptions()
                        .placeholder(null)
                        .fallback(null)
                        .error(null)).into(imgGoodsCoverImage);
        // The sold number is followed by "人付款" to form one label, so the count is shown as part of
        // a sentence rather than as a bare number.
        holder.setText(R.id.tvsoldNumber,allBean.getSoldNumber()+"人付款");
        holder.setText(R.id.tvGoodsName, allBean.getGoodsName());
        String price = allBean.getPrice();
        TextView tvprice = holder.getView(R.id.tvprice);
        // A null or empty price shows "0.00", so the field never ends up blank or showing "null"
        // on a recycled card.
        if (!TextUtils.isEmpty(price)){
            tvprice.setText(price);
        }else{
            tvprice.setText("0.00");
        }
    }
}
