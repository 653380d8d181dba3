/*
 * Adds no behaviour of its own: it passes context and orientation unchanged to the androidx
 * RecyclerView divider.
 */
package com.quavovo.indexclassification;

import android.content.Context;

/**
 * 列表分割线，orientation 1 为竖直列表（每项下画一条线）
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
