/*
 * Turns pinch gestures into scaleX and scaleY on every child. A ScaleGestureDetector updates the
 * shared scale field during the pinch. Interception moves the gesture here once a second finger is
 * down, and onTouchEvent feeds the detector and resets scale when the last finger lifts.
 */
package com.quavovo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 可双指缩放的 FrameLayout：两指捏合时以两指中点为中心放大子控件（1 到 3 倍），松手后弹回原大小。
 * 单指操作照常交给子控件，如轮播图的 ViewPager 翻页。放大的内容要画出边界时，需 setClipChildren(false)。
 */
public class ZoomFrameLayout extends FrameLayout {
    private static final float MAX_SCALE = 3f;

    private ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public ZoomFrameLayout(Context context) {
        this(context, null);
    }

    public ZoomFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scale is multiplied by each step's factor and clamped to [1, 3]; e.g. 2.5 times
                // 1.5 gives 3.75, which is kept at 3, and pinching in never goes below 1.
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // The focus is in this layout's coordinates, so subtracting the child's left
                    // and top turns it into the child-local pivot.
                    child.setPivotX(detector.getFocusX() - child.getLeft());
                    child.setPivotY(detector.getFocusY() - child.getTop());
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 第二根手指落下就接管手势，子控件收到取消
        return ev.getPointerCount() > 1 || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Reset at once so the next pinch starts from 1, while the children animate back over
            // 200 ms; lifting one of two fingers is not an UP, so no reset happens then.
            scale = 1f;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).animate().scaleX(1f).scaleY(1f).setDuration(200).start();
            }
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }
}
