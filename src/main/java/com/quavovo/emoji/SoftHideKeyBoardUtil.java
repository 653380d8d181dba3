/*
 * Sets the activity window to SOFT_INPUT_ADJUST_RESIZE, so the layout shrinks above the soft
 * keyboard; call it once the window exists, such as in onCreate.
 */
package com.quavovo.emoji;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 输入法弹出时页面让出位置，不遮挡输入框
 */
public class SoftHideKeyBoardUtil {

    public static void assistActivity(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
