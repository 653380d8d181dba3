/*
 * Reads screen metrics from the context's resources: the screen width, the status bar height, and
 * conversion from dp to pixels.
 */
package com.quavovo.utils;

import android.content.Context;

/**
 * 屏幕尺寸工具
 */
public class Utils {

    //屏幕宽度，像素
    public static int getwidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    //状态栏高度，像素
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
