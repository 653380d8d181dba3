/*
 * Connects the order fragment's view fields to the views in its layout and clears them again. The
 * constructor looks up each view by id under the given root. unbind nulls the same five fields so
 * the fragment no longer references a torn-down view hierarchy.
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

public class MyShopOrderTobeReceivedFragment_ViewBinding implements Unbinder {
  private MyShopOrderTobeReceivedFragment target;

  @UiThread
  public MyShopOrderTobeReceivedFragment_ViewBinding(MyShopOrderTobeReceivedFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // requested class, so a layout lacking any of these ids fails at bind time.
    target.recyclerviewshoptobereceived = Utils.findRequiredViewAsType(source, R.id.recyclerviewshoptobereceived, "field 'recyclerviewshoptobereceived'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopOrderTobeReceivedFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewshoptobereceived = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.refresh = null;
  }
}
