/*
 * Adapter that shows each string of its list in its own row, as the text of the row's tvcontent
 * view.
 */
package com.quavovo.weiketang.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;

import java.util.List;

public class WeiChatRoomLandAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public WeiChatRoomLandAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The row layout must contain a TextView with id tvcontent; without one, getView returns
        // null and the next line fails.
        TextView tvcontent = helper.getView(R.id.tvcontent);
        tvcontent.setText(item);

    }

}
