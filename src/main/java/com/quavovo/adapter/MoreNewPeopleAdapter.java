/*
 * Lists new-user deal goods: a 90×90 cover, the name, the current price with a "0.00" fallback,
 * the sales count, and an optional struck-through original price. Glide loads the cover from the
 * value AppTools.getImgUrl returns. The original price row is hidden when the server sends none.
 */
package com.quavovo.adapter;

import android.graphics.Paint;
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
import com.quavovo.entity.HomeMarketListBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.ArrayList;
import java.util.List;

public class MoreNewPeopleAdapter extends BaseQuickAdapter<HomeMarketListBean.DataBean, BaseViewHolder> {

    public MoreNewPeopleAdapter(int layoutResId, @Nullable List<HomeMarketListBean.DataBean> data) {
        super(layoutResId, data);
    }

    private List<String> listTwo = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, HomeMarketListBean.DataBean item) {

        NiceImageViewLV imgCoverImage = (NiceImageViewLV) helper.getView(R.id.imgCoverImage);

        // All three drawables are null, so no image stands in while loading, for a null address,
        // or on failure.
        RequestOptions options = RequestOptions
                .placeholderOf(null)//设置占位图
                .fallback(null)//第一次加载为空
                .error(null);//图片加载失败
        Glide.with(mContext).load(AppTools.getImgUrl(item.getCoverImage(),90,90)).apply(options).into(imgCoverImage);

        helper.setText(R.id.tvGoodsName,item.getGoodsName());//商品名称

        //现价
        String discountPrice = item.getPrice();//商品价格
        TextView tvMallPrice = (TextView) helper.getView(R.id.tvMallPrice);
        // A null or empty price shows "0.00" rather than leaving a recycled row's old price.
        if (!TextUtils.isEmpty(discountPrice)){
            tvMallPrice.setText(discountPrice);//商品价格
        }else {
            tvMallPrice.setText("0.00");//商品价格
        }

        //销量
        helper.setText(R.id.tvSalesVolume,"销量: "+item.getSoldNumber());

        //划线价
        String originalPrice = item.getOriginalPrice();//原价
        TextView tvOriginalPrice =  helper.getView(R.id.tvOriginalPrice);
        // An original price of "59.9" shows as "¥59.9" with a line through it. A null or empty
        // value hides the view entirely.
        if (!TextUtils.isEmpty(originalPrice)){
            tvOriginalPrice.setVisibility(View.VISIBLE);
            tvOriginalPrice.setText("¥" + originalPrice);//原价
            //添加TextView中间横杠
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }else {
            tvOriginalPrice.setVisibility(View.GONE);
        }

    }

}
