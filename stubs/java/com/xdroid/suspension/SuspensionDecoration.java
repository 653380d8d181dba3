// Stand-in for the xdroid SuspensionDecoration, which no registry serves: a RecyclerView item
// decoration that draws a title bar above the first entry of each tag group and keeps the current
// group's title pinned at the top while scrolling.
package com.xdroid.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Draws a grey title bar above each entry whose shown tag differs from the previous entry's tag,
 * and reserves space for it through getItemOffsets. It also pins the top visible entry's tag at
 * the top of the list, pushing it up as the next group's bar arrives. The bar height (30dp), the
 * colours and the text size (14sp) are fixed in this stub.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private List<? extends ISuspensionInterface> datas;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private final int textLeft;

    /** {@code datas} is the list the adapter shows; positions index into it. */
    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        this.datas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = Math.round(30 * density);
        textLeft = Math.round(16 * density);
        backgroundPaint.setColor(0xFFF2F2F2);
        textPaint.setColor(0xFF999999);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    /** Replaces the list the headers are read from; the RecyclerView redraws on its next pass. */
    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        this.datas = datas;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        if (startsGroup(position(view))) {
            outRect.set(0, titleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = position(child);
            if (startsGroup(position)) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                int bottom = child.getTop() - lp.topMargin;
                drawTitle(c, left, bottom - titleHeight, right, bottom, datas.get(position)
                        .getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = position(first);
        String tag = shownTag(position);
        if (tag == null) {
            return;
        }
        int top = parent.getPaddingTop();
        int offset = 0;
        if (startsGroup(position + 1)) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) first.getLayoutParams();
            int firstBottom = first.getBottom() + lp.bottomMargin;
            if (firstBottom < top + titleHeight) {
                offset = firstBottom - (top + titleHeight);
            }
        }
        c.save();
        c.translate(0, offset);
        drawTitle(c, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                top + titleHeight, tag);
        c.restore();
    }

    private void drawTitle(Canvas c, int left, int top, int right, int bottom, String tag) {
        c.drawRect(left, top, right, bottom, backgroundPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = (top + bottom) / 2f - (metrics.ascent + metrics.descent) / 2f;
        c.drawText(tag, left + textLeft, baseline, textPaint);
    }

    private static int position(View child) {
        return ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
    }

    /** The entry's tag if it is in the list and shows a header, else null. */
    private String shownTag(int position) {
        if (datas == null || position < 0 || position >= datas.size()) {
            return null;
        }
        ISuspensionInterface item = datas.get(position);
        return item.isShowSuspension() ? item.getSuspensionTag() : null;
    }

    private boolean startsGroup(int position) {
        String tag = shownTag(position);
        if (tag == null) {
            return false;
        }
        return position == 0 || !tag.equals(datas.get(position - 1).getSuspensionTag());
    }
}
