/*
 * Starts the given Activity class with an explicit Intent built from the caller's context.
 */
package com.quavovo.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 通用跳转
 */
public class Common {

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }
}
