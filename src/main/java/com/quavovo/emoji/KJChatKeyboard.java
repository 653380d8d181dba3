/*
 * Builds a horizontal bar in code: an EditText taking all spare width and a send button. Pressing
 * send passes the current text to the registered listener and then empties the box. The listener
 * is set later through setOnOperationListener, and getEditTextBox exposes the box for callers that
 * insert text themselves.
 */
package com.quavovo.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.List;

/**
 * 聊天输入框：输入框 + "发送"，发送把文字交给 OnOperationListener.send 并清空输入框
 */
public class KJChatKeyboard extends LinearLayout {
    private EditText mEditText;
    private OnOperationListener listener;
    private List<String> faceData;

    public KJChatKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mEditText = new EditText(context);
        mEditText.setHint("说点什么…");
        // Width 0 with weight 1 makes the EditText fill whatever width the button leaves.
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mEditText.getText().toString();
                // Nothing happens while no listener is set or the box is empty, and the text is
                // kept, so pressing again after setting a listener still sends it. Whitespace-only
                // text counts as non-empty.
                if (listener != null && content.length() > 0) {
                    listener.send(content);
                    // Cleared only after send returns, so a listener that throws leaves the text
                    // in place.
                    mEditText.setText(null);
                }
            }
        });
        addView(send);
    }

    public void setOnOperationListener(OnOperationListener listener) {
        this.listener = listener;
    }

    public EditText getEditTextBox() {
        return mEditText;
    }

    public void setFaceData(List<String> faceData) {
        this.faceData = faceData;
    }

    public void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard for the window that holds the EditText; flag 0 adds no extra
        // hide conditions.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
}
