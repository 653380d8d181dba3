/*
 * Connects BusinessProcessedFragment's annotated fields to the views in its layout and clears them
 * again. The constructor finds each id in the source view and writes the typed result into the
 * fragment's field. unbind, called from the fragment's onDestroyView, forgets the fragment and
 * sets those five fields to null.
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

public class BusinessProcessedFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a later unbind call can tell it already ran.
   */
  private BusinessProcessedFragment target;

  public BusinessProcessedFragment_ViewBinding(BusinessProcessedFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view is of a different class, so a layout
    // without any of these views breaks at binding time.
    target.recycbusinessProcessed = Utils.findRequiredViewAsType(source, R.id.recycbusinessProcessed, "field 'recycbusinessProcessed'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BusinessProcessedFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null the fragment holds no destroyed views; the next onCreateView binds
    // fresh ones.
    target.recycbusinessProcessed = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.refresh = null;
  }
}
