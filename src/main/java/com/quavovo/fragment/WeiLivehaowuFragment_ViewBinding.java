/*
 * Connects WeiLivehaowuFragment's two view fields to views in a given root by id and clears them
 * again on unbind.
 */
package com.quavovo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class WeiLivehaowuFragment_ViewBinding implements Unbinder {
  private WeiLivehaowuFragment target;

  public WeiLivehaowuFragment_ViewBinding(WeiLivehaowuFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing from the layout or the view has another type.
    target.refreshhaowu = Utils.findRequiredViewAsType(source, R.id.refreshhaowu, "field 'refreshhaowu'", SmartRefreshLayout.class);
    target.recyclerhaowu = Utils.findRequiredViewAsType(source, R.id.recyclerhaowu, "field 'recyclerhaowu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeiLivehaowuFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshhaowu = null;
    target.recyclerhaowu = null;
  }
}
