/*
 * Wires the three view fields of MyOrderCompletedFragment to views found in a given root view, and
 * clears them again on unbind. The constructor assigns each field by id. unbind releases the
 * fragment and nulls the fields so they no longer hold views.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class MyOrderCompletedFragment_ViewBinding implements Unbinder {
  private MyOrderCompletedFragment target;

  public MyOrderCompletedFragment_ViewBinding(MyOrderCompletedFragment target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts to the given type. The quoted field name appears
    // in the error raised when the view is missing or has another type.
    target.recyclerviewCompleted = Utils.findRequiredViewAsType(source, R.id.recyclerviewCompleted, "field 'recyclerviewCompleted'", RecyclerView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.refreshywc = Utils.findRequiredViewAsType(source, R.id.refreshywc, "field 'refreshywc'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderCompletedFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewCompleted = null;
    target.layoutNodata = null;
    target.refreshywc = null;
  }
}
