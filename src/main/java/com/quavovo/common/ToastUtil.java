/*
 * Shows message as a short Toast on the given context; call it on a thread with a Looper, normally
 * the main thread.
 */
package com.quavovo.common;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示
 */
public class ToastUtil {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
