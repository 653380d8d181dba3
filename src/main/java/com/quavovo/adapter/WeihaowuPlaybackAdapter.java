/*
 * Adapter for a list of strings that fills each row's itemImgShop image through Glide.
 * BaseQuickAdapter inflates layoutResId for each row and calls convert with that row's value.
 */
package com.quavovo.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class WeihaowuPlaybackAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WeihaowuPlaybackAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        NiceImageViewLV shopitemImg = helper.getView(R.id.itemImgShop);

        // Every item shows the same fixed sample image; the item value is not used
        Glide.with(mContext)
                .load("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2968733845,4213643680&fm=26&gp=0.jpg")
                .apply(new RequestOptions().placeholder(null)
                        .fallback(null)
                        .error(null))
                .into(shopitemImg);



    }
}
