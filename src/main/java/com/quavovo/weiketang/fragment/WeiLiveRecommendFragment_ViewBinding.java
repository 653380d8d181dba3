/*
 * Sets WeiLiveRecommendFragment's RecyclerView and SmartRefreshLayout fields from views in the
 * given source, and nulls both on unbind.
 */
package com.quavovo.weiketang.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class WeiLiveRecommendFragment_ViewBinding implements Unbinder {
  private WeiLiveRecommendFragment target;

  @UiThread
  public WeiLiveRecommendFragment_ViewBinding(WeiLiveRecommendFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so source must contain
    // both ids.
    target.recyclerrecommend = Utils.findRequiredViewAsType(source, R.id.recyclerrecommend, "field 'recyclerrecommend'", RecyclerView.class);
    target.refreshrecommend = Utils.findRequiredViewAsType(source, R.id.refreshrecommend, "field 'refreshrecommend'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WeiLiveRecommendFragment target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views of the destroyed hierarchy.
    target.recyclerrecommend = null;
    target.refreshrecommend = null;
  }
}
