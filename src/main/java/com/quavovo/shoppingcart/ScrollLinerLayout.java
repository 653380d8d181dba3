/*
 * Scrolls a horizontal row sideways to reveal the children that sit past its right edge.
 * getSlideWidth measures how far the row can go, slideTo follows a finger, and smoothSlideTo
 * animates to a target. Both scrolling methods share one animator field and cancel it first, so an
 * older animation cannot keep writing scrollX over the new position.
 */
package com.quavovo.shoppingcart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 购物车商品条目里可左滑的一行：横向 LinearLayout，第一个子控件宽度 match_parent 占满一行，
 * 后面的子控件（删除按钮，宽度要写死）排在行的右边界之外，由 DelSlideExpandableListView 横向滚动露出。
 */
public class ScrollLinerLayout extends LinearLayout {
    private ValueAnimator animator;

    public ScrollLinerLayout(Context context) {
        super(context);
    }

    public ScrollLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 可滑出的宽度：子控件超出行右边界的部分，即删除按钮的宽度
     */
    int getSlideWidth() {
        if (getChildCount() == 0) {
            return 0;
        }
        View last = getChildAt(getChildCount() - 1);
        // Before layout both values are 0, so this gives 0; e.g. a 1080 px row whose last child
        // ends at 1280 gives 200.
        return Math.max(0, last.getRight() - getWidth());
    }

    /**
     * 跟手滚动，先停下还没做完的动画
     */
    void slideTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        scrollTo(x, 0);
    }

    /**
     * 动画滚到 x：0 收回，getSlideWidth() 展开
     */
    void smoothSlideTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }
}
