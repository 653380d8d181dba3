/*
 * Sets WeiLiveDirectoryFragment's RecyclerView field from the view with id recyclerdirectory, and
 * nulls that field again on unbind.
 */
package com.quavovo.weiketang.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovo.R;

public class WeiLiveDirectoryFragment_ViewBinding implements Unbinder {
  private WeiLiveDirectoryFragment target;

  @UiThread
  public WeiLiveDirectoryFragment_ViewBinding(WeiLiveDirectoryFragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id or if that view is not a RecyclerView.
    target.recyclerdirectory = Utils.findRequiredViewAsType(source, R.id.recyclerdirectory, "field 'recyclerdirectory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeiLiveDirectoryFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerdirectory = null;
  }
}
