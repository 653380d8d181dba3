/*
 * Binds hot-selling goods to rows that show a 90 by 90 cover, the name, the price and a sales
 * count. The price has a "0.00" fallback, and the count follows the 销量 label.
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
import com.quavovo.entity.HomeHotmoneyBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class HomeHotmoneyAdapter extends BaseQuickAdapter<HomeHotmoneyBean.DataBeanX.DataBean, BaseViewHolder> {
    public HomeHotmoneyAdapter(int layoutResId, List<HomeHotmoneyBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeHotmoneyBean.DataBeanX.DataBean dataBean) {
        NiceImageViewLV niceImageView = baseViewHolder.getView(R.id.imgCoverImage);
        RequestOptions options = RequestOptions.placeholderOf(null).fallback(null);
        Glide.with(mContext).load(AppTools.getImgUrl(dataBean.getCoverImage(),90,90)).apply(options.error(null)).into(niceImageView);
        baseViewHolder.setText(R.id.tvGoodsName,dataBean.getGoodsName());
        // String.valueOf turns whatever getPrice returns into text. The "0.00" branch is taken
        // only when that text is empty, and no currency sign is added in either branch.
        String price = String.valueOf(dataBean.getPrice());
        TextView tvMallPrice = baseViewHolder.getView(R.id.tvMallPrice);
        if(!TextUtils.isEmpty(price)){
            tvMallPrice.setText(price);
        }else{
            tvMallPrice.setText("0.00");
        }
        // The sold count is appended after the label, so 12 gives "销量: 12".
        baseViewHolder.setText(R.id.tvSalesVolume,"销量: "+dataBean.getSoldNumber());
    }
}
