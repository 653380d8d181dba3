/*
 * Binds WeiGroupJoinFragment's recyclerjoingroup field to the RecyclerView under the given root,
 * and throws if that view is missing or has another type. unbind clears the field and may run only
 * once.
 */
package com.quavovo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovo.R;

public class WeiGroupJoinFragment_ViewBinding implements Unbinder {
  private WeiGroupJoinFragment target;

  public WeiGroupJoinFragment_ViewBinding(WeiGroupJoinFragment target, View source) {
    this.target = target;

    target.recyclerjoingroup = Utils.findRequiredViewAsType(source, R.id.recyclerjoingroup, "field 'recyclerjoingroup'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeiGroupJoinFragment target = this.target;
    // Calling unbind again after the target has been cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerjoingroup = null;
  }
}
