/*
 * Builds a centred spinner in code, with a text line under it only when message is non-empty.
 */
package com.quavovo.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载框：一个转圈和可选的提示文字，点外面不关闭
 */
public class MyProgressDialog extends Dialog {

    public MyProgressDialog(Context context, String message) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        // Null and empty messages both skip the text view.
        if (!TextUtils.isEmpty(message)) {
            TextView tvMessage = new TextView(context);
            tvMessage.setText(message);
            layout.addView(tvMessage);
        }
        setContentView(layout);
        // Only outside taps are blocked; the dialog stays cancelable, so the back key still closes
        // it.
        setCanceledOnTouchOutside(false);
    }
}
