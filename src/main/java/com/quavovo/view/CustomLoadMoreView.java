package com.quavovo.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * 列表底部加载更多的样式
 */
public class CustomLoadMoreView extends LoadMoreView {
}
