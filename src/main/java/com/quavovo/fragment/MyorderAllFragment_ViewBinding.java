/*
 * Finds the fragment's three annotated views by id when the fragment binds its layout, failing if
 * any is missing or of the wrong type. unbind nulls them again, and may be called only once.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class MyorderAllFragment_ViewBinding implements Unbinder {
  private MyorderAllFragment target;

  public MyorderAllFragment_ViewBinding(MyorderAllFragment target, View source) {
    this.target = target;

    target.recyclerviewAll = Utils.findRequiredViewAsType(source, R.id.recyclerviewAll, "field 'recyclerviewAll'", RecyclerView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.refreshall = Utils.findRequiredViewAsType(source, R.id.refreshall, "field 'refreshall'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyorderAllFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewAll = null;
    target.layoutNodata = null;
    target.refreshall = null;
  }
}
