/*
 * Lists rooms and turns the final row into an add-room tile by hiding its data area and giving it
 * its own background.
 */
package com.quavovo.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;

import java.util.List;

public class WeiSelectRoomAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Read from the list once in the constructor, so data must be non-null there; it is not
     * refreshed when the data changes later, and the tile stays at the index computed then.
     */
    int size = 0;

    public WeiSelectRoomAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        size = data.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        int position = helper.getLayoutPosition();

        LinearLayout layoutselectroombg = helper.getView(R.id.layoutselectroombg);
        LinearLayout layoutdata = helper.getView(R.id.layoutdata);

        // The last item shows only the "add room" image
        if (position == size - 1) {
            layoutdata.setVisibility(View.GONE);
            layoutselectroombg.setBackgroundResource(R.mipmap.imgweitianjiafangjian);
        } else {
            layoutdata.setVisibility(View.VISIBLE);
            layoutselectroombg.setBackgroundResource(R.drawable.filletbg);
        }


    }

}
