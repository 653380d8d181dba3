/*
 * Fills MyfollowFragment's annotated view fields from the inflated layout by id and clears them
 * again. The constructor looks up each id under source and checks its type, so a missing or
 * mismatched view fails at bind time. unbind nulls the same fields and may run only once per
 * binding.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class MyfollowFragment_ViewBinding implements Unbinder {
  private MyfollowFragment target;

  public MyfollowFragment_ViewBinding(MyfollowFragment target, View source) {
    this.target = target;

    // The quoted field description is used in the error message when the view is missing or of the
    // wrong type.
    target.recyclerviewmyfollow = Utils.findRequiredViewAsType(source, R.id.recyclerviewmyfollow, "field 'recyclerviewmyfollow'", RecyclerView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyfollowFragment target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before the fields are released.
    this.target = null;

    target.recyclerviewmyfollow = null;
    target.layoutNodata = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.refresh = null;
    target.activityMain = null;
  }
}
