/*
 * Looks up the live result list and its refresh layout by id, casts them and assigns them to the
 * fragment; unbind later nulls both fields. A lookup fails with the field named in the message if
 * the id is missing or the type differs.
 */
package com.quavovo.weiketang.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class SearchliveFragment_ViewBinding implements Unbinder {
  private SearchliveFragment target;

  public SearchliveFragment_ViewBinding(SearchliveFragment target, View source) {
    this.target = target;

    target.recyclerLiveData = Utils.findRequiredViewAsType(source, R.id.recyclerLiveData, "field 'recyclerLiveData'", RecyclerView.class);
    target.refreshLiveData = Utils.findRequiredViewAsType(source, R.id.refreshLiveData, "field 'refreshLiveData'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchliveFragment target = this.target;
    // A repeated call throws, as target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLiveData = null;
    target.refreshLiveData = null;
  }
}
