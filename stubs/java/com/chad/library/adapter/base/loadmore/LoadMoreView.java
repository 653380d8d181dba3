/*
 * Stand-in for com.chad.library.adapter.base.loadmore.LoadMoreView (BaseRecyclerViewAdapterHelper
 * 2.x), which no registry serves: supplies the row BaseQuickAdapter shows at the end of the list
 * while the next page is requested. Subclasses may override createView() to show their own row.
 */
package com.chad.library.adapter.base.loadmore;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Unlike the library's abstract LoadMoreView, which names layout ids for the loading, failed and
 * end states, this builds a plain text row itself and has no end state.
 */
public class LoadMoreView {

    /** Builds the load-more row; the adapter sets its layout params. */
    public View createView(ViewGroup parent) {
        TextView text = new TextView(parent.getContext());
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                parent.getResources().getDisplayMetrics()));
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setTextColor(Color.GRAY);
        text.setText("正在加载...");
        return text;
    }

    /** Shows on the row whether the last page request failed; the row then offers a retry. */
    public void showFailed(View view, boolean failed) {
        if (view instanceof TextView) {
            ((TextView) view).setText(failed ? "加载失败，点击重试" : "正在加载...");
        }
    }
}
