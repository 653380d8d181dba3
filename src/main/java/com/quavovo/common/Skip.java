/*
 * Static shortcuts that open the main screen or the phone login screen.
 */
package com.quavovo.common;

import android.content.Context;
import android.content.Intent;

import com.quavovo.activity.LoginPhoneActivity;
import com.quavovo.activity.MainActivity;

public class Skip {

    //跳转到主页
    public static void toMain(Context context) {
        Intent intent_main = new Intent(context, MainActivity.class);
        // NEW_TASK lets this start from a non-Activity context; tologin sets no flag, so its
        // context should be an Activity.
        intent_main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent_main);
    }

    //跳转到登录页
    public static void tologin(Context context) {
        Intent intent_main = new Intent(context, LoginPhoneActivity.class);
        context.startActivity(intent_main);

    }
}
