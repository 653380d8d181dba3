/*
 * Binds package goods rows: a 90 by 90 cover loaded through AppTools.getImgUrl and Glide with no
 * placeholder, then the goods name, the price and a sold-count line prefixed with "销量: ". Each row
 * is built only from its own PackageBean.DataBeanX.DataBean, and no click handling is registered
 * here.
 */
package com.quavovo.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.PackageBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class PackageAdapter extends BaseQuickAdapter<PackageBean.DataBeanX.DataBean, BaseViewHolder> {

    public PackageAdapter(int layoutResId, @Nullable List<PackageBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PackageBean.DataBeanX.DataBean dataBean) {
        NiceImageViewLV tvGoodsCoverImage = holder.getView(R.id.imgGoodsCoverImage);
        Glide.with(mContext).load(AppTools.getImgUrl(dataBean.getCoverImage(), 90, 90)).apply(new RequestOptions().placeholder(null).fallback(null).error(null)).into(tvGoodsCoverImage);
        holder.setText(R.id.tvGoodsName,dataBean.getGoodsName());
        // Appending an empty string turns the price into text whatever its declared type, so the
        // String form of setText is used.
        holder.setText(R.id.tvmuch,dataBean.getPrice()+"");
        holder.setText(R.id.tvxiaoliang,"销量: "+dataBean.getSoldNumber());
    }
}
