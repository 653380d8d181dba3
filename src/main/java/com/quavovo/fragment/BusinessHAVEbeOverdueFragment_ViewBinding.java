/*
 * Binds BusinessHAVEbeOverdueFragment's widget fields to the views in its layout and releases them
 * later. The constructor resolves each id from the source view into the matching field. A view
 * that is absent or of the wrong type makes it fail with an exception naming the field. unbind
 * nulls those fields along with its target.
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

public class BusinessHAVEbeOverdueFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until the first unbind, then null.
   */
  private BusinessHAVEbeOverdueFragment target;

  @UiThread
  public BusinessHAVEbeOverdueFragment_ViewBinding(BusinessHAVEbeOverdueFragment target,
      View source) {
    this.target = target;

    target.recyclerviewbavedue = Utils.findRequiredViewAsType(source, R.id.recyclerviewbavedue, "field 'recyclerviewbavedue'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessHAVEbeOverdueFragment target = this.target;
    // Any unbind after the first throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewbavedue = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.refresh = null;
  }
}
