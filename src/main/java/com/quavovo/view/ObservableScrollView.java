/*
 * A ScrollView that reports every scroll offset change to one optional listener and intercepts a
 * touch stream once the finger moves vertically beyond the platform touch slop. Each constructor
 * loads that slop, so the drag check always has a scaled distance.
 */
package com.quavovo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 功能：对滚动事件的监听
 */
public class ObservableScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener = null;

    /**
     * Raw screen Y of the latest ACTION_DOWN, the origin of the drag distance.
     */
    private int touch;
    private int slop;

    public ObservableScrollView(Context context) {
        super(context);
        setSlop(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSlop(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    /**
     * Once vertical movement exceeds slop, returning true takes the gesture from child views;
     * otherwise ScrollView's own rule decides.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touch = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // With a slop of 24, a down at 100 and a move to 130 give 30 > 24, so the gesture
                // is intercepted.
                boolean b = Math.abs((int) ev.getRawY() - touch) > slop;
                if (b) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void setSlop(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // 认定为拖动的最小距离
        slop = configuration.getScaledTouchSlop();
    }

    /**
     * 功能：实现接口的对象必须重写 onScrollChanged 方法
     */
    public interface ScrollViewListener {
        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
