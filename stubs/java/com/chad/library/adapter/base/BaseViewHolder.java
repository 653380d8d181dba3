/*
 * Stand-in for com.chad.library.adapter.base.BaseViewHolder (BaseRecyclerViewAdapterHelper 2.x),
 * which no registry serves: a RecyclerView holder that caches looked-up child views and lets
 * convert() fill them and register child clicks.
 */
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    /** Set by the adapter that created this holder; receives child clicks. */
    BaseQuickAdapter<?, ?> adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    /** Finds a view in the item by id, remembering it for later calls. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /**
     * Makes the child view clickable; a click reaches the adapter's OnItemChildClickListener
     * with that view and the item's position.
     */
    public BaseViewHolder addOnClickListener(int viewId) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(v -> {
                if (adapter == null) {
                    return;
                }
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    adapter.dispatchItemChildClick(v, position);
                }
            });
        }
        return this;
    }
}
