/*
 * Binds WeiGroupCreateFragment's recyclercreategroup field to the RecyclerView under the given
 * root, and throws if that view is missing or is not a RecyclerView. unbind sets the field back to
 * null and can run only once.
 */
package com.quavovo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovo.R;

public class WeiGroupCreateFragment_ViewBinding implements Unbinder {
  private WeiGroupCreateFragment target;

  public WeiGroupCreateFragment_ViewBinding(WeiGroupCreateFragment target, View source) {
    this.target = target;

    target.recyclercreategroup = Utils.findRequiredViewAsType(source, R.id.recyclercreategroup, "field 'recyclercreategroup'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeiGroupCreateFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclercreategroup = null;
  }
}
