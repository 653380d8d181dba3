/*
 * Lists groups, drawing the same fixed cover image on every row whatever the item string, and
 * shows the group settings button only when the adapter was built with type 0. Taps on that button
 * go to the item-child click listener.
 */
package com.quavovo.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class WeiGroupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * Overwritten by the constructor; -1 is only its value before that assignment.
     */
    int type = -1;

    public WeiGroupAdapter(int layoutResId, List<String> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        NiceImageViewLV itemImgShop = helper.getView(R.id.itemImgShop);

        Glide.with(mContext)
                .load("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2570786736,2229196155&fm=26&gp=0.jpg")
                .apply(RequestOptions.placeholderOf(null).fallback(null).error(null))
                .into(itemImgShop);


        int position = helper.getLayoutPosition();

        LinearLayout layoutgroupsetting = helper.getView(R.id.layoutgroupsetting);

        // Type 0 shows and type 1 hides the settings button; other values touch nothing, so the
        // view keeps the layout's or a recycled row's visibility.
        if (type == 0) {
            layoutgroupsetting.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            layoutgroupsetting.setVisibility(View.GONE);
        }

        // Registered even when the button is hidden; a view that is gone receives no taps.
        helper.addOnClickListener(R.id.layoutgroupsetting);

    }

}
