/*
 * Binds the subordinate-payment fragment's views for ButterKnife. The constructor looks up five
 * views in the inflated tree by id and stores each in its field, failing if a view is missing or
 * has the wrong type. unbind clears those fields.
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

public class VipDaiPaymentSubordinateFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks this binding as spent.
   */
  private VipDaiPaymentSubordinateFragment target;

  public VipDaiPaymentSubordinateFragment_ViewBinding(VipDaiPaymentSubordinateFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the type differs.
    target.recycsubord = Utils.findRequiredViewAsType(source, R.id.recycsubord, "field 'recycsubord'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VipDaiPaymentSubordinateFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycsubord = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.smartRefresh = null;
  }
}
