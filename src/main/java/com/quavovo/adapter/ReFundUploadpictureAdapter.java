/*
 * Shows uploaded or picked refund pictures, one per String item, loaded by Glide into a
 * NiceImageViewLV with no placeholder, fallback or error image. Each tile exposes its delete icon
 * as a child click. The owner handles removal and must refresh the list itself.
 */
package com.quavovo.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class ReFundUploadpictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReFundUploadpictureAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String pagebean) {
        holder.getLayoutPosition();
        NiceImageViewLV imgupload = holder.getView(R.id.imgupload);
        // Glide treats the String item as the image model, such as a URL or a file path.
        Glide.with(mContext).load(pagebean.toString()).apply(new RequestOptions().placeholder(null).fallback(null).error(null)).into(imgupload);
        //点击事件
        holder.addOnClickListener(R.id.imgpictruedel);
    }
}
