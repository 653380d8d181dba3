/*
 * Shows one picked image per row from a string path or URL, with a delete control whose taps are
 * reported as child clicks.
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
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class DisplayuploadpicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DisplayuploadpicAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        int layoutPosition = helper.getLayoutPosition();

        NiceImageViewLV imageView = helper.getView(R.id.imgupload);


        //加载动画
        Drawable loadingDrawable = null;
        //错误动画
        Drawable errorDrawable = null;

        //图片不为空则加载图片
        if (!TextUtils.isEmpty(item)) {

            // Empty or null strings never reach this load, so for them the view keeps the image
            // the reused holder last showed. The string is loaded as given, without size
            // parameters.
            Glide.with(mContext)
                    .load(item)//图片资源
                    .apply(RequestOptions
                            .placeholderOf(loadingDrawable)//设置占位图
                            .fallback(errorDrawable).error(errorDrawable))//设置错误图片
                    .into(imageView);
        }

        // Registered on every bind so the listener receives the current position of the tapped
        // delete icon.
        helper.addOnClickListener(R.id.imgpicdeldisplay);

    }
}
