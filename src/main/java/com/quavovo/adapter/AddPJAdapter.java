/*
 * Binds a list of image URL strings to rows that each show the picture and a delete control.
 * Clicks on the delete control go to the adapter's child-click listener.
 */
package com.quavovo.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class AddPJAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AddPJAdapter (int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert (@NonNull BaseViewHolder helper, String item) {
        NiceImageViewLV display = helper.getView(R.id.imgupload11);
        // Null or empty strings skip the image load entirely.
        if (!TextUtils.isEmpty(item)) {
            // No drawable is set for the loading, null-model or error states.
            RequestOptions options = RequestOptions.placeholderOf(null)
                    .fallback(null)
                    .error(null);
            Glide.with(mContext).load(item).apply(options).into(display);
        }
        // Registering this child view lets the screen tell a tap on delete apart from a tap on the
        // row.
        helper.addOnClickListener(R.id.imgpicdeldisplay11);

    }
}
