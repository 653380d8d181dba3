/*
 * Wires BusinessHAVEPendingFragment's widget fields to the views in its layout and clears them
 * afterwards. The constructor finds each id under the source view and stores it in the matching
 * field. A missing or wrongly typed view makes it fail with an exception that names the field.
 * unbind sets the same fields and its own target to null.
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

public class BusinessHAVEPendingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and the first unbind.
   */
  private BusinessHAVEPendingFragment target;

  @UiThread
  public BusinessHAVEPendingFragment_ViewBinding(BusinessHAVEPendingFragment target,
      View source) {
    this.target = target;

    target.recyclerviewduepend = Utils.findRequiredViewAsType(source, R.id.recyclerviewduepend, "field 'recyclerviewduepend'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessHAVEPendingFragment target = this.target;
    // Calling unbind again throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewduepend = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.refresh = null;
  }
}
