/*
 * Shows VIP plan cards whose background image depends on the row position, and forwards taps on
 * the activate-now button to the item-child click listener.
 */
package com.quavovo.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;

import java.util.List;

public class WeiOpenVIPAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public WeiOpenVIPAdapter(int layoutResId, List<String> data, int type) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        int position = helper.getLayoutPosition();


        LinearLayout layoutopenvipbg = helper.getView(R.id.layoutopenvipbg);


        // Positions 0, 1 and 2 get the three tier images in order; any later position sets no
        // background and keeps the layout's or a recycled card's image.
        switch (position) {
            case 0:
                layoutopenvipbg.setBackgroundResource(R.mipmap.imgweiopenvipchuji);
                break;
            case 1:
                layoutopenvipbg.setBackgroundResource(R.mipmap.imgweiopenvipzhongji);
                break;
            case 2:
                layoutopenvipbg.setBackgroundResource(R.mipmap.imgweiopenvipgaoji);
                break;
        }

        helper.addOnClickListener(R.id.layoutActivateNow);

    }

}
