/*
 * Stacks two FrameLayouts vertically: the content holder first, hidden, then the base holder, so
 * revealed content sits above the bar. The show and dismiss methods toggle the content's
 * visibility and keep isShow in step for getisshow. Each then calls the optional listener.
 */
package com.quavovo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 底部弹出框：底栏（setBaseView）常显，弹出内容（setContextView）显示在底栏之上。
 * 弹出时以 startValue 通知监听者收缩页面边距，收起时以 endValue(0) 还原。
 */
public class BottomPopupWindowView extends LinearLayout {
    private final FrameLayout contentLayout;
    private final FrameLayout baseLayout;
    private AnimatorXListener animatorListener;
    private boolean isShow;

    public BottomPopupWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentLayout = new FrameLayout(context);
        // Starts GONE, so only the bar takes space until showPopouView runs.
        contentLayout.setVisibility(GONE);
        // Added before baseLayout, which puts it on top in this vertical layout.
        addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        baseLayout = new FrameLayout(context);
        addView(baseLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setBaseView(View view) {
        // Views are added, not replaced, so repeated calls stack them inside the FrameLayout.
        baseLayout.addView(view);
    }

    public void setContextView(View view) {
        contentLayout.addView(view);
    }

    public void setAnimatorListener(AnimatorXListener listener) {
        animatorListener = listener;
    }

    public boolean getisshow() {
        return isShow;
    }

    public void showPopouView() {
        isShow = true;
        contentLayout.setVisibility(VISIBLE);
        if (animatorListener != null) {
            // 20 dp in pixels, e.g. 60 at density 3.
            animatorListener.startValue((int) (20 * getResources().getDisplayMetrics().density));
        }
    }

    public void disMissPopupView() {
        isShow = false;
        contentLayout.setVisibility(GONE);
        if (animatorListener != null) {
            animatorListener.endValue(0);
        }
    }
}
