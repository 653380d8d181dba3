/*
 * Connects BusinessHAVEFragment's widget fields to the views in its inflated layout and later
 * clears them. The constructor looks up each id in the source view and assigns it. If a view is
 * missing or has the wrong type, it fails with an exception naming the field. unbind nulls the
 * same fields and its own target.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class BusinessHAVEFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only from construction until the first unbind.
   */
  private BusinessHAVEFragment target;

  @UiThread
  public BusinessHAVEFragment_ViewBinding(BusinessHAVEFragment target, View source) {
    this.target = target;

    target.recyclerviewef = Utils.findRequiredViewAsType(source, R.id.recyclerviewef, "field 'recyclerviewef'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessHAVEFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewef = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.refresh = null;
  }
}
