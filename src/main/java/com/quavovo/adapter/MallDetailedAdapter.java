/*
 * Shows each mall sub-category as an icon and a name. Glide loads the icon from AppTools.getImgUrl
 * at 80×80 and uses placemall whenever there is no image to show.
 */
package com.quavovo.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.MallTypeDetailedBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class MallDetailedAdapter extends BaseQuickAdapter<MallTypeDetailedBean.CategoryListBean, BaseViewHolder> {

    public MallDetailedAdapter(int layoutResId, @Nullable List<MallTypeDetailedBean.CategoryListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallTypeDetailedBean.CategoryListBean item) {


        NiceImageViewLV img = (NiceImageViewLV) helper.getView(R.id.imgmallicon);

        // The same placemall image appears while loading, when the address is null (fallback), and
        // when loading fails.
        RequestOptions options = RequestOptions
                .placeholderOf(R.mipmap.placemall)//设置占位图
                .fallback(R.mipmap.placemall)//第一次加载为空
                .error(R.mipmap.placemall);//图片加载失败
        // The image address and the sizes 80, 80 pass through AppTools.getImgUrl before Glide
        // loads the result.
        Glide.with(mContext).load(AppTools.getImgUrl(item.getImage(),80,80)).apply(options).into(img);

        //分类名称
        helper.setText(R.id.tvMallDetailedName,item.getCategoryName());//分类名称

    }




}
