/*
 * Shows a list of image URLs as goods thumbnails. When more than two URLs were passed in, the last
 * cell gets a translucent overlay and a label with the total-goods text given to the constructor.
 */
package com.quavovo.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class LiveBroadcastGoodsListAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * The size is set only in the constructor from the list passed in, and stays 0 for a null
     * list.
     */
    int size = 0;
    String totalGoods;
    public LiveBroadcastGoodsListAdapter(int layoutResId, @Nullable List<String> data, String totalgoods) {
        super(layoutResId, data);
        if (data != null) {
            size = data.size();
        }
        this.totalGoods = totalgoods;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The layout position is compared with the last index to find the final thumbnail.
        int pos = helper.getLayoutPosition();
        NiceImageViewLV iv = helper.getView(R.id.imgGoodsCoverImage);
        Glide.with(mContext).load(item.toString())
                .apply(new RequestOptions().placeholderOf(null)
                        .fallback(null)
                        .error(null)).into(iv);

        // Three images give size 3, so position 2 gets the overlay. Two images never do. The
        // overlay views are made visible only in this branch.
        if (size > 2 && match(pos, size - 1)) {
            NiceImageViewLV niceImageViewLV = helper.getView(R.id.imgGoodsCoverImagebg);
            niceImageViewLV.setVisibility(View.VISIBLE);
            // mutate() keeps alpha 90 out of 255 (about 35% opaque) on this view's own background,
            // so other views using the same drawable keep their alpha.
            niceImageViewLV.getBackground().mutate().setAlpha(90);

            LinearLayout layoutnumber = helper.getView(R.id.layoutNumber);
            layoutnumber.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvLiveNumber,totalGoods);
        }



    }

    /**
     * Plain equality between the position and the last index.
     */
    private boolean match(int index, int cuur) {
        return index == cuur;
    }
}
