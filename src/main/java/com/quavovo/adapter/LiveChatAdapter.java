/*
 * Renders chat messages as a single line of the form "name:content" on a semi-transparent
 * background, with only the sender's name drawn in a light blue.
 */
package com.quavovo.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.ChatMessageBean;

import java.util.List;

public class LiveChatAdapter extends BaseQuickAdapter<ChatMessageBean, BaseViewHolder> {

    public LiveChatAdapter(int layoutResId, @Nullable List<ChatMessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessageBean item) {

        LinearLayout drawable = (LinearLayout) helper.getView(R.id.layoutchat);
        // mutate() keeps this alpha change from reaching other views that share the background
        // drawable. 90 of 255 is roughly 35% opacity.
        drawable.getBackground().mutate().setAlpha(90);

        TextView viewById = helper.getView(R.id.tvchat);
        String name = item.getName();
        String content = item.getContent();

        // For example, name "Li" and content "hi" give "Li:hi".
        SpannableString s = new SpannableString(name + ":" + content);//先后要显示的内容
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#90DFFF"));
        // The span covers indices 0 up to name.length(), so only the name is coloured and the
        // colon and the content keep the default colour. For "Li:hi" that is indices 0–1.
        s.setSpan(span, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewById.setText(s);
    }


}
