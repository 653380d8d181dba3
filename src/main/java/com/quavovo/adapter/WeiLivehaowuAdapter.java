/*
 * Renders live-stream goods rows from the layout alone, binding no item data, and forwards taps on
 * the buy-now button to the item-child click listener.
 */
package com.quavovo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class WeiLivehaowuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public WeiLivehaowuAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The image view is looked up but nothing is loaded into it, so it shows whatever the
        // layout gives it.
        NiceImageViewLV imgshopicon = helper.getView(R.id.imgshopicon);

        helper.addOnClickListener(R.id.layoutNowbuy);

    }

}
