/*
 * Builds a one-row input bar in code: a text field that takes the free width, followed by a send
 * label. Both the label and the keyboard's send action call send(). send() hands the raw text to
 * the listener, if one is set, and always dismisses. The keyboard is asked to show as soon as the
 * dialog window gets focus.
 */
package com.quavovo.view.mynewshopmore;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavovo.base.BaseDialogFragment;

/**
 * 直播间的聊天输入框：贴在屏幕底部，弹出即带键盘，点外面收起。点“发送”或键盘的发送键，把输入的文字交给
 * OnDialogListener 并关闭；文字是否为空由调用方判断。
 */
public class KeyDialogFragment extends BaseDialogFragment {
    private OnDialogListener mlistener;
    private EditText editText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 点输入框外面就收起
        setCanceledOnTouchOutside(true);
        super.onCreateView(inflater, container, savedInstanceState);
        // Shows the soft keyboard as soon as the window gains focus, so the user can type at once.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setBackgroundColor(Color.WHITE);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dip2px(context, 10);
        layout.setPadding(padding, padding, padding, padding);

        editText = new EditText(context);
        editText.setHint("说点什么...");
        editText.setTextSize(14);
        editText.setSingleLine();
        // On a single-line field the keyboard shows the send action in place of a newline key.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    send();
                    return true;
                }
                // Other actions, including a hardware Enter that arrives without the send action,
                // are left to the default handling.
                return false;
            }
        });
        // Zero width with weight 1 lets the field take all the space the send label leaves.
        layout.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView tvSend = new TextView(context);
        tvSend.setText("发送");
        tvSend.setTextSize(15);
        tvSend.setTextColor(Color.parseColor("#FF4399"));
        tvSend.setPadding(padding, 0, 0, 0);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        layout.addView(tvSend);
        // Gives the field focus, so the shown keyboard types into it.
        editText.requestFocus();
        return layout;
    }

    /**
     * Empty text is passed on unchanged. The dialog closes even when no listener is set.
     */
    private void send() {
        if (mlistener != null) {
            mlistener.onDialogClick(editText.getText().toString());
        }
        dismiss();
    }

    public void setOnDialogListener(OnDialogListener mlistener) {
        this.mlistener = mlistener;
    }

    public interface OnDialogListener {
        void onDialogClick(String text);
    }
}
