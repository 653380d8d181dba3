/*
 * Binds second-level mall categories to cells that show a 45 by 45 category image and the category
 * name.
 */
package com.quavovo.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.HomeMallSecondCategoryBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class HomeNewTypeAdapter extends BaseQuickAdapter<HomeMallSecondCategoryBean.DataBean, BaseViewHolder> {
    public HomeNewTypeAdapter(int layoutResId, List<HomeMallSecondCategoryBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeMallSecondCategoryBean.DataBean dataBean) {
        NiceImageViewLV niceImageView = baseViewHolder.getView(R.id.imgGoodsTypeCoverImage);
        RequestOptions options = RequestOptions.placeholderOf(null).fallback(null);
        // The image address is built by AppTools.getImgUrl from the category's image and 45 by 45.
        // No placeholder, fallback or error drawable is set, so nothing is drawn until the load
        // succeeds.
        Glide.with(mContext).load(AppTools.getImgUrl(dataBean.getImage(),45,45)).apply(options.error(null)).into(niceImageView);
        baseViewHolder.setText(R.id.tvCategoryName,dataBean.getCategoryName());
    }
}
