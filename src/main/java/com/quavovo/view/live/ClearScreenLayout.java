/*
 * Moves the registered overlay views sideways with a horizontal swipe, without moving the layout
 * itself. Touches pass to children until a drag in the allowed direction goes past the touch slop.
 * From then on, onTouchEvent translates the views with the finger. On release, the views animate
 * to fully shown or fully off-screen. cleared and offset hold that state between gestures.
 */
package com.quavovo.view.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 直播间清屏：向右滑，把 addClearViews 加入的控件（头像栏、底部按钮、飘心等）跟着手指移出屏幕右侧；
 * 清屏后向左滑再移回来。松手时移过 1/4 屏宽就完成，否则退回原处。
 */
public class ClearScreenLayout extends FrameLayout {
    /**
     * Only translationX of these views changes; their layout position stays put.
     */
    private final List<View> clearViews = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private boolean cleared;
    /**
     * 控件当前的右移距离：0 是正常，getWidth() 是已清屏
     */
    private float offset;

    public ClearScreenLayout(Context context) {
        this(context, null);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addClearViews(View... views) {
        clearViews.addAll(Arrays.asList(views));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded here too, because when a child takes ACTION_DOWN, onTouchEvent never
                // receives it.
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 横向滑动才接管，子控件的点击和上下滑动不受影响
                dragging = isClearDrag(ev);
                break;
        }
        // Once this returns true, the child gets ACTION_CANCEL and the rest of the gesture goes to
        // onTouchEvent with dragging already set.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = isClearDrag(event);
                }
                if (dragging) {
                    // Width 1080, not cleared, finger moved +300: offset is 300. Once cleared, a
                    // -300 move gives 780.
                    float start = cleared ? getWidth() : 0;
                    setOffset(Math.max(0, Math.min(getWidth(), start + event.getX() - downX)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Either way the drag must travel a quarter width. 300 > 270 clears the
                    // screen, but 780 is not above 810, so the views come back to 0.
                    cleared = cleared ? offset > getWidth() * 3 / 4f : offset > getWidth() / 4f;
                    offset = cleared ? getWidth() : 0;
                    for (View view : clearViews) {
                        view.animate().translationX(offset).setDuration(200).start();
                    }
                }
                break;
        }
        // Always true, so the layout keeps the gesture even when ACTION_DOWN landed on no child.
        return true;
    }

    /**
     * 未清屏时只认右滑，清屏后只认左滑
     */
    private boolean isClearDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        return Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY) && (cleared ? dx < 0 : dx > 0);
    }

    private void setOffset(float offset) {
        this.offset = offset;
        for (View view : clearViews) {
            // Cancels any running settle animation, so the finger's position wins.
            view.animate().cancel();
            view.setTranslationX(offset);
        }
    }
}
