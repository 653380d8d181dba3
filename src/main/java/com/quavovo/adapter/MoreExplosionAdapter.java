/*
 * Lists bestselling goods with a 90×90 cover loaded by Glide through AppTools.getImgUrl, the goods
 * name, a price and a sales count. The price falls back to "0.00" when the server sends none.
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
import com.quavovo.entity.HomeNewExplosionListBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class MoreExplosionAdapter extends BaseQuickAdapter<HomeNewExplosionListBean.DataBean, BaseViewHolder> {

    public MoreExplosionAdapter(int layoutResId, @Nullable List<HomeNewExplosionListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewExplosionListBean.DataBean item) {

        //封面
        NiceImageViewLV imgCoverImage = (NiceImageViewLV) helper.getView(R.id.imgCoverImage);

        // No placeholder, fallback or error drawable is set, so nothing substitutes for a missing
        // or failed cover.
        RequestOptions options = RequestOptions
                .placeholderOf(null)//设置占位图
                .fallback(null)//第一次加载为空
                .error(null);//图片加载失败
        Glide.with(mContext).load(AppTools.getImgUrl(item.getCoverImage(),90,90)).apply(options).into(imgCoverImage);

        //商品名称
        helper.setText(R.id.tvGoodsName,item.getGoodsName());//商品名称

        //现价
        String discountPrice = item.getPrice();//商品价格
        TextView tvMallPrice = (TextView) helper.getView(R.id.tvMallPrice);
        // TextUtils.isEmpty treats both null and "" as empty, so either one shows "0.00".
        if (!TextUtils.isEmpty(discountPrice)){
            tvMallPrice.setText(discountPrice);//商品价格
        }else {
            tvMallPrice.setText("0.00");//商品价格
        }

        //销量
        helper.setText(R.id.tvSalesVolume,"销量: "+item.getSoldNumber());

    }
}
