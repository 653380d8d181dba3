/*
 * Forwards every scroll change of this ScrollView to one optional listener, after the ScrollView
 * has updated itself.
 */
package com.quavovo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 功能：滚动时通知监听者，标题栏随滚动距离渐变
 */
public class GradationScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener = null;

    public GradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // The new x moves to the end while oldx and oldy keep their places, so an
            // implementation must read the parameters in this order, not the framework's.
            scrollViewListener.onScrollChanged(this, y, oldx, oldy, x);
        }
    }

    /**
     * The vertical position comes first: the listening screen fades its title by it.
     */
    public interface ScrollViewListener {
        void onScrollChanged(GradationScrollView scrollView, int y, int oldx, int oldy, int x);
    }
}
