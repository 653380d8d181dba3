/*
 * Holds XDialog, a Dialog subclass whose only addition is passing a theme resource to the Dialog
 * constructor.
 */
package com.quavovo.view;

import android.app.Dialog;
import android.content.Context;

/**
 * 对话框工具
 */
public class DialogUtils {

    //带主题的对话框基类
    public static class XDialog extends Dialog {

        public XDialog(Context context, int themeResId) {
            super(context, themeResId);
        }
    }
}
