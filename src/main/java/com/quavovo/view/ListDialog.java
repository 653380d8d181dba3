/*
 * Builds a dialog in code: a title, a scrollable column with one TextView per reason, and a
 * confirm bar. Tapping a reason stores its index in selected and recolours the rows. Confirm only
 * calls the exit listener, which then reads reason or reasonId; the dialog does not dismiss itself
 * on confirm.
 */
package com.quavovo.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quavovo.entity.RefundReasonBean;

import java.util.List;

/**
 * 底部单选列表（商品状态、退款原因）：点一条选中，点确定交给setOnExitListener的监听
 */
public class ListDialog extends Dialog {
    private List<RefundReasonBean.ReasonListBean> list;
    /**
     * -1 means nothing has been picked; a tap sets the row index, and the last tap wins.
     */
    private int selected = -1;
    private View.OnClickListener onExitListener;

    public ListDialog(Context context, List<RefundReasonBean.ReasonListBean> list, int type, String title) {
        super(context);
        this.list = list;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        TextView tvTitle = new TextView(context);
        // An explicit title wins; with a null title, type 2 shows 换货原因 and any other type shows
        // 退款原因.
        tvTitle.setText(title != null ? title : (type == 2 ? "换货原因" : "退款原因"));
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(0, 30, 0, 30);
        layout.addView(tvTitle);
        final LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < list.size(); i++) {
            // A final copy of i, because the anonymous listener can only capture final locals.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(list.get(i).getReason());
            item.setPadding(40, 30, 40, 30);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = position;
                    // Every child of items is one of the TextViews added in this loop, so the cast
                    // holds; the tapped row turns pink and all the others grey.
                    for (int j = 0; j < items.getChildCount(); j++) {
                        ((TextView) items.getChildAt(j)).setTextColor(j == position ? Color.parseColor("#FF4399") : Color.parseColor("#333333"));
                    }
                }
            });
            items.addView(item);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(items);
        layout.addView(scrollView);
        TextView tvConfirm = new TextView(context);
        tvConfirm.setText("确定");
        tvConfirm.setGravity(Gravity.CENTER);
        tvConfirm.setTextColor(Color.WHITE);
        tvConfirm.setBackgroundColor(Color.parseColor("#FF4399"));
        tvConfirm.setPadding(0, 30, 0, 30);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onExitListener != null) {
                    onExitListener.onClick(v);
                }
            }
        });
        layout.addView(tvConfirm);
        setContentView(layout);
    }

    public void setOnExitListener(View.OnClickListener onExitListener) {
        this.onExitListener = onExitListener;
    }

    //选中的文字，未选时为""
    public String reason() {
        // Confirm is not blocked when nothing is chosen, so the listener must handle these empty
        // results.
        return selected < 0 ? "" : list.get(selected).getReason();
    }

    //选中的id，未选时为""
    public String reasonId() {
        return selected < 0 ? "" : list.get(selected).getId();
    }
}
