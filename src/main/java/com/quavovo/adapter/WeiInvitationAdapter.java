/*
 * Lists invitation rows, each showing the same fixed head image and its own layout position as a
 * number; the item string itself is not displayed.
 */
package com.quavovo.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class WeiInvitationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public WeiInvitationAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        int position = helper.getLayoutPosition();

        NiceImageViewLV imfinvitationhead = helper.getView(R.id.imginvitationhead);
        Glide.with(mContext)
                .load("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2570786736,2229196155&fm=26&gp=0.jpg")
                .apply(RequestOptions.placeholderOf(null).fallback(null).error(null))
                .into(imfinvitationhead);

        TextView tvnumber = helper.getView(R.id.tvnumber);
        // Appending an empty string turns the int into text, because setText with a bare int would
        // look it up as a string resource id. Positions start at 0, so the first row shows 0.
        tvnumber.setText(position + "");

    }

}
