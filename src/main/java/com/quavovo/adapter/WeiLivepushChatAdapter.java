/*
 * Shows live-stream chat messages over a semi-transparent bubble, each text built as a fixed
 * sender prefix, two spaces and the message, with only the prefix coloured.
 */
package com.quavovo.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;

import java.util.List;

public class WeiLivepushChatAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public WeiLivepushChatAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


        LinearLayout layoutchat = helper.getView(R.id.layoutchat);
        // mutate keeps the alpha of 90 out of 255 on this view's own copy of the drawable, so
        // other views using the same background stay opaque.
        layoutchat.getBackground().mutate().setAlpha(90);


        TextView tvchat = helper.getView(R.id.tvchat);

        String string = "金刚芭比李翠花:" + "  " + item.toString();

        // Colour the sender name and colon (first 8 characters)
        SpannableString ss = new SpannableString(string);
        // The end index 8 equals the length of the fixed prefix with its colon, so changing the
        // prefix text means changing this number to match; EXCLUSIVE_EXCLUSIVE keeps text later
        // inserted at either edge uncoloured.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#90DFFF")), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        tvchat.setText(ss);

    }

}
