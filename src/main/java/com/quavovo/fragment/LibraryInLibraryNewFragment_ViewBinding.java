/*
 * Binds the five views of LibraryInLibraryNewFragment from an inflated layout into the fragment's
 * fields and clears them again on unbind. Each lookup fails at bind time if its id is missing or
 * the view has another type, so the layout and the fields must change together.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class LibraryInLibraryNewFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it so the binding no longer keeps the fragment reachable.
   */
  private LibraryInLibraryNewFragment target;

  public LibraryInLibraryNewFragment_ViewBinding(LibraryInLibraryNewFragment target, View source) {
    this.target = target;

    target.recyclerviewnew = Utils.findRequiredViewAsType(source, R.id.recyclerviewnew, "field 'recyclerviewnew'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LibraryInLibraryNewFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewnew = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.refresh = null;
  }
}
