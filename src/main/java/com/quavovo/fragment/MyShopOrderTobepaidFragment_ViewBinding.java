/*
 * Fills the to-be-paid fragment's view fields from its layout and empties them on unbind. The
 * constructor searches the given root for each id. unbind sets the same five fields to null so the
 * fragment drops its references to the old views.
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

public class MyShopOrderTobepaidFragment_ViewBinding implements Unbinder {
  private MyShopOrderTobepaidFragment target;

  @UiThread
  public MyShopOrderTobepaidFragment_ViewBinding(MyShopOrderTobepaidFragment target, View source) {
    this.target = target;

    // Throws when an id is not found under source or the found view has another class, so each of
    // these five ids is required in the layout.
    target.recyclerviewtobepaid = Utils.findRequiredViewAsType(source, R.id.recyclerviewtobepaid, "field 'recyclerviewtobepaid'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopOrderTobepaidFragment target = this.target;
    // Clearing target first makes any further unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewtobepaid = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.refresh = null;
  }
}
