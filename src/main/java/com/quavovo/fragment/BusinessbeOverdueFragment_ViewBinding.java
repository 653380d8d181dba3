/*
 * Connects BusinessbeOverdueFragment's annotated fields to the views in its layout and clears them
 * later. The constructor looks up each id in the source view and assigns it to the fragment's
 * field. unbind runs from the fragment's onDestroyView; it drops the fragment reference and sets
 * the same five fields to null.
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

public class BusinessbeOverdueFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private BusinessbeOverdueFragment target;

  public BusinessbeOverdueFragment_ViewBinding(BusinessbeOverdueFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has a different class, so binding breaks
    // as soon as any of these views is missing.
    target.recyclerviewdue = Utils.findRequiredViewAsType(source, R.id.recyclerviewdue, "field 'recyclerviewdue'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BusinessbeOverdueFragment target = this.target;
    // Because target is cleared before the fields, calling unbind twice throws instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the destroyed views; onCreateView binds them anew.
    target.recyclerviewdue = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.refresh = null;
  }
}
