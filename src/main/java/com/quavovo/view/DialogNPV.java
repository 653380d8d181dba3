/*
 * Builds a dialog in code: a bar with cancel and confirm texts above a NumberPicker whose values
 * are indices into list. initNPV must run before the picker holds a usable range. Confirm then
 * maps the picker value back to list, and cancel hands the raw click to whatever listener was set.
 */
package com.quavovo.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * 滚轮单选弹窗（选类目）：取消交给setOnCancelListener的监听，确定把滚轮当前的文字交给setOnClickItemLisenter的监听
 */
public class DialogNPV extends Dialog {
    private String[] list;
    private NumberPicker picker;
    private TextView tvCancel;
    private OnSureClickLisenter onSureClickLisenter;

    public DialogNPV(Context context, String[] list) {
        super(context);
        this.list = list;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        tvCancel = new TextView(context);
        tvCancel.setText("取消");
        tvCancel.setPadding(40, 30, 40, 30);
        bar.addView(tvCancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView tvSure = new TextView(context);
        tvSure.setText("确定");
        tvSure.setGravity(Gravity.END);
        tvSure.setTextColor(Color.parseColor("#FF4399"));
        tvSure.setPadding(40, 30, 40, 30);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSureClickLisenter != null) {
                    // Because the range starts at 0, getValue is the array index; e.g. the third
                    // label has value 2 and returns list[2].
                    onSureClickLisenter.onItemClick(DialogNPV.this.list[picker.getValue()]);
                }
            }
        });
        bar.addView(tvSure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(bar);
        picker = new NumberPicker(context);
        // Stops the picker's inner text field from taking focus, so no keyboard appears and values
        // cannot be typed.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        layout.addView(picker);
        setContentView(layout);
    }

    //滚轮装入选项，显示后调用
    public void initNPV() {
        // Labels are cleared before the range changes and set after it, so the picker never holds
        // a label array shorter than its range. An empty list gives a max of -1, so list must hold
        // at least one item.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(list.length - 1);
        picker.setDisplayedValues(list);
        picker.setWrapSelectorWheel(false);
    }

    public void setOnCancelListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }

    public void setOnClickItemLisenter(OnSureClickLisenter onSureClickLisenter) {
        this.onSureClickLisenter = onSureClickLisenter;
    }

    public interface OnSureClickLisenter {
        void onItemClick(String item);
    }
}
