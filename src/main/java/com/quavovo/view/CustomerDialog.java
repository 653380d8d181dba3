/*
 * Two-button dialog in the Mydialog style; the caller supplies the message text and both button
 * handlers after construction.
 */
package com.quavovo.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavovo.R;

/**
 * 描述：自定义对话框
 */
public class CustomerDialog extends Dialog {

    private TextView tvcontent;
    private LinearLayout button_cancel;
    private LinearLayout btn_sure;

    public CustomerDialog(Context context) {
        super(context, R.style.Mydialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialogcustomer, null);
        tvcontent = (TextView) view.findViewById(R.id.tvcontent);
        button_cancel = (LinearLayout) view.findViewById(R.id.layoutCancel);
        btn_sure = (LinearLayout) view.findViewById(R.id.layoutSure);
        setContentView(view);
    }

    public void setContent(String content) {
        tvcontent.setText(content);
    }

    /**
     * This overloads rather than overrides Dialog.setOnCancelListener, because it takes a
     * View.OnClickListener. It fires on a tap of the cancel layout, not when the dialog is
     * cancelled.
     */
    public void setOnCancelListener(View.OnClickListener listener) {
        button_cancel.setOnClickListener(listener);
    }

    /**
     * Handles taps on the confirm layout. Neither handler dismisses the dialog here, so the
     * listener must do that if needed.
     */
    public void setOnExitListener(View.OnClickListener listener) {
        btn_sure.setOnClickListener(listener);
    }
}
