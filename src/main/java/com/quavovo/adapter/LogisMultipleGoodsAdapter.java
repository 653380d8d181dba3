/*
 * Shows one product thumbnail per string in a list. Each string goes through AppTools.getImgUrl
 * with a 75×75 size, and Glide loads the result with no placeholder, fallback or error image.
 */
package com.quavovo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;

import java.util.List;

public class LogisMultipleGoodsAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {



    public LogisMultipleGoodsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //商品图片
        ImageView img = (ImageView) helper.getView(R.id.imggoods);
        RequestOptions options = RequestOptions
                .placeholderOf(null)//设置占位图
                .fallback(null)//第一次加载为空
                .error(null);//图片加载失败
        // item is already a String, so toString() returns the same value.
        Glide.with(mContext).load(AppTools.getImgUrl(item.toString(),75,75)).apply(options).into(img);


    }



}
