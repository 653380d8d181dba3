/*
 * Renders chat messages for the push side as "name:content" on a background at reduced alpha. It
 * colours the sender's name and leaves the rest of the line in the default text colour.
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

/**
 * 类描述：聊天消息
 */
public class LiveChatPushAdapter extends BaseQuickAdapter<ChatMessageBean, BaseViewHolder> {

    public LiveChatPushAdapter(int layoutResId, @Nullable List<ChatMessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessageBean item) {

        LinearLayout drawable = (LinearLayout) helper.getView(R.id.layoutchat);
        // The background is mutated first so that setting alpha to 90 of 255 changes only this row
        // and not other views that share the drawable.
        drawable.getBackground().mutate().setAlpha(90);

        TextView viewById = helper.getView(R.id.tvchat);
        String name = item.getName();
        String content = item.getContent();

        /**
         * setSpan(new ForegroundColorSpan(color), a, b,
         * Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
         　　*a表示起始位置
         　　*b表示终止位置
         　　*a，b包围起来的就是要显示的颜色
         　　Spannable.SPAN_EXCLUSIVE_EXCLUSIVE属性，设置不包含起始位置，也不包含终止位置
         */
        SpannableString s = new SpannableString(name + ":" + content);//先后要显示的内容
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#90DFFF"));
        // The coloured range ends at name.length(), so "Ann:ok" colours "Ann" and leaves ":ok"
        // plain. An empty name gives a span of zero length.
        s.setSpan(span, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewById.setText(s);
    }


}
