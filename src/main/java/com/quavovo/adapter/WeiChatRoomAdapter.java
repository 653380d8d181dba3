/*
 * Fills each row's single text view with the string item; nothing else in the row is bound.
 */
package com.quavovo.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;

import java.util.List;

public class WeiChatRoomAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public WeiChatRoomAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // Calling toString on the item means a null entry in the list throws here.
        TextView tvcontent = helper.getView(R.id.tvcontent);
        tvcontent.setText(item.toString());


    }

}
