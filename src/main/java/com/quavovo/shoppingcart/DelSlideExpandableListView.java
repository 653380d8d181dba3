/*
 * Expandable list whose child rows can be dragged left to reveal a delete area.
 * onInterceptTouchEvent records each press, finds the pressed row's ScrollLinerLayout and closes
 * any other open row, then takes over once the drag turns horizontal. onTouchEvent moves the row
 * with the finger and, on release, snaps it open or shut. touchRow and openRow carry state between
 * events, and recycled rows are reset to closed.
 */
package com.quavovo.shoppingcart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

/**
 * 购物车列表：商品条目左滑露出删除按钮，拉出过半松手就停在展开处，否则收回；
 * 同一时间只展开一条，按到别的条目时收回。条目里要有一个 ScrollLinerLayout。
 */
public class DelSlideExpandableListView extends ExpandableListView {
    /**
     * System minimum drag distance before a move counts as a slide rather than a tap.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * True from the moment startSlide accepts a horizontal drag until release or cancel; touchRow
     * is never null while it is true.
     */
    private boolean sliding;
    /**
     * 按下的那一行，店铺行为 null
     */
    private ScrollLinerLayout touchRow;
    /**
     * 已展开删除按钮的那一行
     */
    private ScrollLinerLayout openRow;

    public DelSlideExpandableListView(Context context) {
        this(context, null);
    }

    public DelSlideExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 条目被回收复用前收回，免得换到别的位置时还露着删除按钮
        setRecyclerListener(new RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                // If the recycled view held the open row, openRow is cleared too, so a later press
                // never tries to close a row that now shows another item.
                ScrollLinerLayout row = findRow(view);
                if (row != null) {
                    row.slideTo(0);
                    if (row == openRow) {
                        openRow = null;
                    }
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                sliding = false;
                int position = pointToPosition((int) downX, (int) downY);
                // pointToPosition returns a flat list position, while getChildAt takes an index
                // among the visible children, hence the offset: with first visible 5 and touched
                // 7, the child index is 2.
                touchRow = position == INVALID_POSITION ? null : findRow(getChildAt(position - getFirstVisiblePosition()));
                // Pressing the open row itself leaves it open, so its delete button stays
                // tappable.
                if (openRow != null && openRow != touchRow) {
                    openRow.smoothSlideTo(0);
                    openRow = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 横向拉动就从条目里的按钮、勾选框手里接过来
                if (startSlide(ev)) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When no child consumed the press, later moves skip onInterceptTouchEvent, so the slide
        // has to be detected here as well.
        if (!sliding && ev.getActionMasked() == MotionEvent.ACTION_MOVE && startSlide(ev)) {
            // 列表已在处理这次按下（点击、长按、上下滚动），先取消
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        if (!sliding) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // scrollX grows as the finger moves left and is clamped to 0..getSlideWidth().
                // With width 200 and scrollX 150, a further 80px to the left gives 230, clamped to
                // 200.
                int x = touchRow.getScrollX() + (int) (lastX - ev.getX());
                touchRow.slideTo(Math.max(0, Math.min(touchRow.getSlideWidth(), x)));
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                sliding = false;
                // Releasing past half the width opens the row fully: with width 200, scrollX 120
                // is over 100 and snaps open, while 90 snaps shut.
                if (touchRow.getScrollX() > touchRow.getSlideWidth() / 2) {
                    touchRow.smoothSlideTo(touchRow.getSlideWidth());
                    openRow = touchRow;
                } else {
                    touchRow.smoothSlideTo(0);
                    openRow = null;
                }
                break;
        }
        return true;
    }

    /**
     * 按在商品行上，且横向移动超过 touchSlop、比纵向多，就开始滑动
     */
    private boolean startSlide(MotionEvent ev) {
        float dx = ev.getX() - downX;
        // Group rows have no ScrollLinerLayout, so touchRow is null and they never slide; mostly
        // vertical moves are left to list scrolling.
        if (touchRow != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
            sliding = true;
            lastX = ev.getX();
            // Stops ancestor views from taking the gesture once the row owns it.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returns the flag itself, so once a slide begins, later calls keep returning true until
        // release.
        return sliding;
    }

    /**
     * 条目本身或其中的 ScrollLinerLayout
     */
    private ScrollLinerLayout findRow(View view) {
        // Searches depth-first, and the first ScrollLinerLayout found in child order wins.
        if (view instanceof ScrollLinerLayout) {
            return (ScrollLinerLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ScrollLinerLayout row = findRow(group.getChildAt(i));
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }
}
