/*
 * Shows one review photo per row in a horizontal list, loading each URL at 100 by 100 through
 * AppTools.getImgUrl and Glide.
 */
package com.quavovo.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class Evaluation2Adapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public Evaluation2Adapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

     NiceImageViewLV recyclerEvaluation =   helper.getView(R.id.imgEvaluation2);

        // 动画选项配置
        Drawable loadingDrawable = null;
        Drawable errorDrawable = null;

        // An empty or null entry, such as one produced by two adjacent commas, is not loaded, so
        // that row keeps any image its reused holder had.
        if (!TextUtils.isEmpty(item)) {

            Glide.with(mContext)
                    .load(AppTools.getImgUrl(item, 100, 100))//图片资源
                    .apply(RequestOptions
                            .placeholderOf(loadingDrawable)//设置占位图
                            .fallback(errorDrawable).error(errorDrawable))//设置错误图片
                    .into(recyclerEvaluation);

        }


    }
}
