/*
 * Fills the category grid with each category's 45 by 45 image and name. The cell at layout
 * position 9 loads a bundled mipmap image in place of the category's own image.
 */
package com.quavovo.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.MallTypeDetailedBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.ArrayList;
import java.util.List;

public class HomeNewClassficationAdapter extends BaseQuickAdapter<MallTypeDetailedBean.CategoryListBean, BaseViewHolder> {
    private List<String> listTwo = new ArrayList<>();
    public HomeNewClassficationAdapter(int layoutResId, List<MallTypeDetailedBean.CategoryListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MallTypeDetailedBean.CategoryListBean dataBean) {
        // getLayoutPosition counts from zero and reads the holder's current place. The fixed icon
        // therefore follows whichever entry sits in that cell after an insert or a move.
        NiceImageViewLV niceImageView = baseViewHolder.getView(R.id.imgGoodsClassificationCoverImage);
        // The tenth slot shows the fixed "more" icon
        if(baseViewHolder.getLayoutPosition()==9){
            RequestOptions options = RequestOptions.placeholderOf(null).fallback(null);
            Glide.with(mContext).load(R.mipmap.homenewgengduo).apply(options.error(null)).into(niceImageView);
        }else{
            RequestOptions options = RequestOptions.placeholderOf(null).fallback(null);
            Glide.with(mContext).load(AppTools.getImgUrl(dataBean.getImage(),45,45)).apply(options.error(null)).into(niceImageView);
        }
        // The name is set in both branches, so the cell with the fixed icon still shows its own
        // entry's category name.
        baseViewHolder.setText(R.id.tvCategoryName,dataBean.getCategoryName());
    }
}
