/*
 * Stand-in for com.chad.library.adapter.base.BaseQuickAdapter (BaseRecyclerViewAdapterHelper 2.x),
 * which no registry serves: a RecyclerView adapter that inflates one item layout, binds each
 * item through convert(), reports item and child clicks, can show one footer view, and asks for
 * the next page through a load-more row at the end of the list.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * Always builds a plain BaseViewHolder and casts it to K, unlike the library, which creates an
 * instance of the holder class given as K. With a BaseViewHolder subclass as K, the cast fails
 * where the holder is used as that subclass.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 0x00100001;
    private static final int TYPE_LOAD_MORE = 0x00100002;

    /** The context of the RecyclerView; set before the first convert() call. */
    protected Context mContext;

    private final int layoutResId;
    private List<T> data;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    private FrameLayout footerLayout;

    private RequestLoadMoreListener requestLoadMoreListener;
    private RecyclerView recyclerView;
    private LoadMoreView loadMoreView = new LoadMoreView();
    private boolean loadMoreEnabled = true;
    private boolean loadMoreEnd;
    private boolean loadMoreFailed;
    /**
     * Stays true after a request until setNewData, loadMoreEnd, loadMoreFail or
     * setEnableLoadMore(false). The library also clears it through loadMoreComplete(), which this
     * stub does not offer, so appending items alone never brings another page request.
     */
    private boolean loading;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /**
     * @param layoutResId item layout inflated for every row
     * @param data        list shown by the adapter; it is kept, not copied, so the caller may change
     *                    it and call notifyDataSetChanged()
     */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    /** Fills one row's views from its item. */
    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    /**
     * Shows the given list (kept, not copied) and resets paging: the load-more row comes back,
     * and if a load-more listener is set, load more is enabled again.
     */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        loading = false;
        loadMoreEnd = false;
        loadMoreFailed = false;
        if (requestLoadMoreListener != null) {
            loadMoreEnabled = true;
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    /** Shows the view as the last row, after the items; replaces an earlier footer view. */
    public void setFooterView(View footer) {
        boolean added = footerLayout == null;
        if (added) {
            footerLayout = new FrameLayout(footer.getContext());
        }
        footerLayout.removeAllViews();
        if (footer.getParent() instanceof ViewGroup) {
            ((ViewGroup) footer.getParent()).removeView(footer);
        }
        if (footer.getLayoutParams() == null) {
            footerLayout.addView(footer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            footerLayout.addView(footer);
        }
        if (added) {
            notifyItemInserted(data.size());
        }
    }

    /**
     * Sets the listener asked for the next page when the load-more row at the end of the list is
     * shown. Paging then continues until loadMoreEnd().
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.requestLoadMoreListener = listener;
        this.recyclerView = recyclerView;
        this.loadMoreEnabled = true;
    }

    public void setEnableLoadMore(boolean enable) {
        boolean before = isLoadMoreShown();
        loadMoreEnabled = enable;
        if (!enable) {
            loading = false;
        }
        notifyLoadMoreRow(before);
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView == null ? new LoadMoreView() : loadMoreView;
    }

    /** No further page exists: the load-more row goes away until the next setNewData(). */
    public void loadMoreEnd() {
        boolean before = isLoadMoreShown();
        loadMoreEnd = true;
        loading = false;
        notifyLoadMoreRow(before);
    }

    /** The page request failed: the load-more row offers a retry and asks again when tapped. */
    public void loadMoreFail() {
        loading = false;
        loadMoreFailed = true;
        if (isLoadMoreShown()) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public int getItemCount() {
        return data.size() + (footerLayout != null ? 1 : 0) + (isLoadMoreShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < data.size()) {
            return TYPE_ITEM;
        }
        if (footerLayout != null && position == data.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_LOAD_MORE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == TYPE_FOOTER) {
            view = footerLayout;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.setLayoutParams(fullWidthParams(parent));
        } else if (viewType == TYPE_LOAD_MORE) {
            view = loadMoreView.createView(parent);
            view.setLayoutParams(fullWidthParams(parent));
        } else {
            view = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        }
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.adapter = this;
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_ITEM) {
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int pos = holder.getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && pos < data.size()
                            && onItemClickListener != null) {
                        onItemClickListener.onItemClick(this, v, pos);
                    }
                });
            }
            convert(holder, data.get(position));
        } else if (viewType == TYPE_LOAD_MORE) {
            loadMoreView.showFailed(holder.itemView, loadMoreFailed);
            holder.itemView.setOnClickListener(loadMoreFailed ? v -> {
                loadMoreFailed = false;
                loadMoreView.showFailed(v, false);
                requestLoadMore();
            } : null);
            if (!loadMoreFailed) {
                requestLoadMore();
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    void dispatchItemChildClick(View view, int position) {
        if (onItemChildClickListener != null && position < data.size()) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    private boolean isLoadMoreShown() {
        return requestLoadMoreListener != null && loadMoreEnabled && !loadMoreEnd && !data.isEmpty();
    }

    private void notifyLoadMoreRow(boolean shownBefore) {
        boolean shownNow = isLoadMoreShown();
        int position = data.size() + (footerLayout != null ? 1 : 0);
        if (shownBefore && !shownNow) {
            notifyItemRemoved(position);
        } else if (!shownBefore && shownNow) {
            notifyItemInserted(position);
        }
    }

    /** The load-more row has come into view: ask once for the next page, outside of layout. */
    private void requestLoadMore() {
        if (loading || requestLoadMoreListener == null) {
            return;
        }
        loading = true;
        Runnable request = () -> {
            if (loading && requestLoadMoreListener != null) {
                requestLoadMoreListener.onLoadMoreRequested();
            }
        };
        if (recyclerView != null) {
            recyclerView.post(request);
        } else {
            request.run();
        }
    }

    /** Footer and load-more rows fill the width, also across all columns of a staggered grid. */
    private static ViewGroup.LayoutParams fullWidthParams(ViewGroup parent) {
        // Only a staggered grid gets full-width rows here. The library also makes these rows span
        // every column of a GridLayoutManager, while this stub leaves them one cell wide there.
        if (parent instanceof RecyclerView
                && ((RecyclerView) parent).getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setFullSpan(true);
            return params;
        }
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
