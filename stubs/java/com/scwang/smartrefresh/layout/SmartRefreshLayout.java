/*
 * Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.0.x), which
 * no registry serves: wraps one content view (such as a RecyclerView); pulling down at the top
 * shows a header and refreshes, pulling up at the bottom shows a footer and loads more, and
 * finishRefresh()/finishLoadmore() slide them away again.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int PULLING_DOWN = 1;
    private static final int PULLING_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    private final TextView header;
    private final TextView footer;
    private final int indicatorHeight;
    private final int touchSlop;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;

    private int state = IDLE;
    /** Content shift in pixels: positive while the header shows, negative while the footer shows. */
    private float offset;
    private float downX;
    private float downY;
    private float dragStartY;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics()));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = createIndicator(context, Gravity.TOP);
        footer = createIndicator(context, Gravity.BOTTOM);
        addView(header);
        addView(footer);
        applyOffset(0);
    }

    /**
     * Header and footer are fixed text labels, indicatorHeight high, whose words and colors are
     * set right here. The library instead draws them with replaceable header and footer
     * components.
     */
    private TextView createIndicator(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.GRAY);
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, indicatorHeight, gravity));
        return view;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == REFRESHING) {
            state = IDLE;
            header.setText(success ? "刷新完成" : "刷新失败");
            animateOffsetTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore(boolean success) {
        if (state == LOADING) {
            state = IDLE;
            footer.setText(success ? "加载完成" : "加载失败");
            animateOffsetTo(0);
        }
        return this;
    }

    /** Whether a load more runs: pulled up and released, and not yet finished. */
    public boolean isLoading() {
        return state == LOADING;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColors(int... colors) {
        if (colors != null && colors.length > 0) {
            header.setBackgroundColor(colors[0]);
            footer.setBackgroundColor(colors[0]);
            if (colors.length > 1) {
                header.setTextColor(colors[1]);
                footer.setTextColor(colors[1]);
            }
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshListener = listener;
        loadmoreListener = listener;
        return this;
    }

    /** The wrapped view: the first child that is not the header or footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getContent();
        if (content == null || !isEnabled()) {
            return super.dispatchTouchEvent(ev);
        }
        boolean dragging = state == PULLING_DOWN || state == PULLING_UP;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    drag(ev.getY() - dragStartY);
                    return true;
                }
                if (state == IDLE && startsPull(content, ev.getX() - downX, ev.getY() - downY)) {
                    dragStartY = ev.getY();
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release();
                    return true;
                }
                break;
            default:
                if (dragging) {
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Decides whether a move turns into a pull, and if so enters the pulling state. */
    private boolean startsPull(View content, float dx, float dy) {
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        // Here a pull only starts once the matching listener is set, so without one the layout
        // never moves. In the library a refresh also runs with no listener and finishes by itself
        // after a delay.
        if (dy > 0 && enableRefresh && refreshListener != null
                && !canScroll(content, -1, downX, downY)) {
            state = PULLING_DOWN;
        } else if (dy < 0 && enableLoadmore && loadmoreListener != null
                && !canScroll(content, 1, downX, downY)) {
            state = PULLING_UP;
        } else {
            return false;
        }
        if (animator != null) {
            animator.cancel();
        }
        return true;
    }

    private void drag(float distance) {
        float max = indicatorHeight * 3f;
        float value = distance / 2f;
        if (state == PULLING_DOWN) {
            value = Math.max(0, Math.min(value, max));
            header.setText(value >= indicatorHeight ? "释放立即刷新" : "下拉刷新");
        } else {
            value = Math.min(0, Math.max(value, -max));
            footer.setText(-value >= indicatorHeight ? "释放立即加载" : "上拉加载更多");
        }
        applyOffset(value);
    }

    private void release() {
        if (state == PULLING_DOWN && offset >= indicatorHeight) {
            state = REFRESHING;
            header.setText("正在刷新...");
            animateOffsetTo(indicatorHeight);
            refreshListener.onRefresh(this);
        } else if (state == PULLING_UP && -offset >= indicatorHeight) {
            state = LOADING;
            footer.setText("正在加载...");
            animateOffsetTo(-indicatorHeight);
            loadmoreListener.onLoadmore(this);
        } else {
            state = IDLE;
            animateOffsetTo(0);
        }
    }

    /** Whether the view under (x, y), or a view inside it under that point, can still scroll. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float childY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (childX >= 0 && childY >= 0 && childX < child.getWidth() && childY < child.getHeight()
                        && canScroll(child, direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void animateOffsetTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> applyOffset((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void applyOffset(float value) {
        offset = value;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(value);
        }
        header.setTranslationY(value - indicatorHeight);
        footer.setTranslationY(value + indicatorHeight);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
