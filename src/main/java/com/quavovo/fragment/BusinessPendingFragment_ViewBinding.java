/*
 * Connects BusinessPendingFragment's annotated fields to views in its inflated layout and later
 * clears them. The constructor looks up each id in the source view and assigns the result to the
 * fragment's fields. unbind is reached through the fragment's onDestroyView; it drops the fragment
 * reference and sets the same five fields to null.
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

public class BusinessPendingFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second unbind is detected.
   */
  private BusinessPendingFragment target;

  public BusinessPendingFragment_ViewBinding(BusinessPendingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view has another
    // class, so binding breaks at creation if any of these views is missing.
    target.recyclerviewbeover = Utils.findRequiredViewAsType(source, R.id.recyclerviewbeover, "field 'recyclerviewbeover'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BusinessPendingFragment target = this.target;
    // Target is cleared before the fields, so a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the fields are null the fragment no longer holds views after its view is destroyed;
    // onCreateView binds them again.
    target.recyclerviewbeover = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.refresh = null;
  }
}
