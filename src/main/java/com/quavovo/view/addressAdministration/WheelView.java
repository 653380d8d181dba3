/*
 * Draws the adapter's names as a vertical wheel around a fixed center band, and lets the user drag
 * and fling it. Every movement goes through scrollBy, which keeps currentItem and the sub-row
 * offset in step. Flings and the final snap are both Scroller animations that scrollFrame drives
 * one frame at a time. Every gesture that actually moved ends in justify. Item changes reach
 * OnWheelChangedListener as they happen; start and settle reach OnWheelScrollListener.
 */
package com.quavovo.view.addressAdministration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择用的滚轮：竖直排列 AddressTextAdapter 里的名称，中间两条线之间的一项是当前项。
 * 上下拖动、松手后惯性滚动，停下时对齐到某一项。拖动或滚动中每换一项回调 OnWheelChangedListener，
 * 开始拖动和停稳时回调 OnWheelScrollListener。
 */
public class WheelView extends View {
    /**
     * The first color is for the centered row, the second for all other rows, and the third for
     * the two band lines.
     */
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFF999999;
    private static final int LINE_COLOR = 0xFFE5E5E5;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private Scroller scroller;
    /**
     * Row height in px: 40dp, converted once. Positions, the measured height and the fling range
     * are all multiples of it.
     */
    private int itemHeight;
    private int minFlingVelocity;
    private int maxFlingVelocity;
    private VelocityTracker velocityTracker;

    private AddressTextAdapter adapter;
    private int visibleItems = 5;
    /**
     * scrollBy always keeps this between 0 and the last index.
     */
    private int currentItem;
    /**
     * 当前项离中间的距离，px，向下为正；不超过半项
     */
    private float offset;
    /**
     * Set on the first drag move and cleared only when justify settles. An ACTION_DOWN that stops
     * a fling leaves it true, so the release still snaps and reports the end.
     */
    private boolean scrolling;
    private float lastTouchY;
    /**
     * Scroller positions are absolute from 0, so the last position read is kept to give scrollBy
     * only the change since the previous frame.
     */
    private int lastScrollerY;

    /**
     * 惯性滚动和对齐的一帧
     */
    private final Runnable scrollFrame = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                // If the animation was at y=300 on the last frame and is at 340 now, the wheel
                // moves 40px.
                boolean end = scrollBy(scroller.getCurrY() - lastScrollerY);
                lastScrollerY = scroller.getCurrY();
                if (end) {
                    // 滚到头了，不必等惯性耗完
                    scroller.forceFinished(true);
                }
                // The frame is posted again even after forceFinished, so the next frame sees
                // computeScrollOffset return false and goes to justify.
                postOnAnimation(this);
            } else {
                justify();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(LINE_COLOR);
    }

    /**
     * 显示几项（高度为 wrap_content 时决定控件高度）
     */
    public void setVisibleItems(int count) {
        visibleItems = count;
        // Under wrap_content the height depends on the count, so the view must be measured again.
        requestLayout();
    }

    /**
     * 换数据；当前项不变，换完一般接着 setCurrentItem
     */
    public void setViewAdapter(AddressTextAdapter adapter) {
        this.adapter = adapter;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 直接跳到 index 项，有变化时回调 OnWheelChangedListener
     */
    public void setCurrentItem(int index) {
        // Clearing offset first puts the new item exactly in the center. Listeners fire before the
        // redraw.
        offset = 0;
        changeItem(index);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 40dp at density 3, rows are 120px, so 5 items ask for 600px plus padding.
        // resolveSize lets an exact or at-most parent spec win.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        // The lines are drawn before the adapter check, so the band shows even with no data. They
        // span the full width and ignore padding.
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemsCount();
        int textWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // One extra row is drawn past each visible edge. With 5 visible, half is 3 and rows -3..3
        // are drawn, so a row sliding in while offset is non-zero already appears.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight + offset;
            // 离中间越远字越小，中间那项深色
            float distance = Math.abs(y - centerY) / itemHeight;
            textPaint.setColor(distance < 0.5f ? SELECTED_COLOR : NORMAL_COLOR);
            // One row from center, the size is 0.9 of full size. From 3 rows away it stays at the
            // 0.7 floor.
            textPaint.setTextSize(adapter.getTextSize() * Math.max(0.7f, 1 - distance * 0.1f));
            CharSequence name = TextUtils.ellipsize(adapter.getName(index), textPaint, textWidth, TextUtils.TruncateAt.END);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centers the glyphs on y.
            canvas.drawText(name, 0, name.length(), getPaddingLeft() + textWidth / 2f, y - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty list returns false, so touches pass on and scrollBy never runs with a last
        // index of -1.
        if (adapter == null || adapter.getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parent containers from taking over vertical drags.
                getParent().requestDisallowInterceptTouchEvent(true);
                // 按住正在滚动的滚轮会停下，滚动还没结束
                scroller.forceFinished(true);
                // Without this, a frame already posted would keep the fling going.
                removeCallbacks(scrollFrame);
                lastTouchY = event.getY();
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.addMovement(event);
                if (!scrolling) {
                    scrolling = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                // A positive delta means the finger moved down. Offset rises and the wheel moves
                // toward earlier items.
                scrollBy(event.getY() - lastTouchY);
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.addMovement(event);
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // A tap with no movement leaves scrolling false: no snap, no callbacks, and the
                // item is unchanged.
                if (scrolling) {
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // The fling is bounded at one list height each way. scrollBy still stops
                        // it at either end.
                        int range = adapter.getItemsCount() * itemHeight;
                        lastScrollerY = 0;
                        scroller.fling(0, 0, 0, (int) velocity, 0, 0, -range, range);
                        postOnAnimation(scrollFrame);
                    } else {
                        justify();
                    }
                }
                break;
        }
        return true;
    }

    /**
     * 移动 delta px，过了半项就换当前项。到了第一项或最后一项，最多再拉出半项；返回是否拉到了头
     */
    private boolean scrollBy(float delta) {
        offset += delta;
        int last = adapter.getItemsCount() - 1;
        // With rows of 120px, item 5 and offset 0, a delta of 70 makes offset 70. round(0.58)=1
        // gives target 4, and offset becomes 70-120=-50, so item 4 sits 50px above center.
        int target = currentItem - Math.round(offset / itemHeight);
        // The end flag is checked before clamping. At item 0, a delta of 100 gives target -1, so
        // end is true and offset is then capped at 60.
        boolean end = target < 0 || target > last;
        target = Math.max(0, Math.min(last, target));
        offset -= (currentItem - target) * itemHeight;
        offset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, offset));
        changeItem(target);
        invalidate();
        return end;
    }

    /**
     * 停下时把当前项滚回正中，对齐后滚动结束
     */
    private void justify() {
        if (Math.abs(offset) >= 1) {
            lastScrollerY = 0;
            // Offset -50 starts a 50px scroll over 200ms. When it finishes, scrollFrame calls
            // justify again, which now finds offset below 1 and settles.
            scroller.startScroll(0, 0, 0, Math.round(-offset), 200);
            postOnAnimation(scrollFrame);
        } else {
            offset = 0;
            invalidate();
            // State is reset before listeners run, so they see a settled wheel.
            scrolling = false;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
    }

    private void changeItem(int item) {
        // A large move can cross several rows in one call, so old and new may differ by more than
        // one.
        if (item != currentItem) {
            int old = currentItem;
            currentItem = item;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, item);
            }
        }
    }
}
