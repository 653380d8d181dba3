/*
 * Binds each home button entry to a cell with an icon and a title. The icon address comes from
 * AppTools.getImgUrl with 45 by 45 and is loaded with no placeholder, fallback or error drawable.
 */
package com.quavovo.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.HomeButtonBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class HomeButtonAdapter extends BaseQuickAdapter<HomeButtonBean.DataBean, BaseViewHolder> {
    public HomeButtonAdapter(int layoutResId, List<HomeButtonBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeButtonBean.DataBean dataBean) {
        NiceImageViewLV niceImageView = baseViewHolder.getView(R.id.imgGoodsTypeCoverImage);
        RequestOptions options = RequestOptions.placeholderOf(null).fallback(null);
        // Glide.with(mContext) ties the request to the lifecycle of the adapter's context.
        Glide.with(mContext).load(AppTools.getImgUrl(dataBean.getImgUrl(),45,45)).apply(options.error(null)).into(niceImageView);
        baseViewHolder.setText(R.id.tvCategoryName,dataBean.getTitle());
    }
}
