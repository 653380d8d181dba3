/*
 * Binds MyshopCustomerServiceActivity's annotated fields and back-button handler to the views of
 * its layout, and releases them in unbind. The one-argument constructor uses the window's decor
 * view as the root to search. The two-argument constructor finds each view by id, checks its type
 * and stores it in the matching field. The back view is also kept in view7f0901eb, so unbind can
 * detach its listener.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class MyshopCustomerServiceActivity_ViewBinding implements Unbinder {
  private MyshopCustomerServiceActivity target;

  private View view7f0901eb;

  public MyshopCustomerServiceActivity_ViewBinding(MyshopCustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyshopCustomerServiceActivity_ViewBinding(final MyshopCustomerServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the error thrown when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view7f0901eb = view;
    // The debouncing listener ignores clicks that come too quickly after the previous one before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.recycmyshopcustomerservice = Utils.findRequiredViewAsType(source, R.id.recycmyshopcustomerservice, "field 'recycmyshopcustomerservice'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyshopCustomerServiceActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.recycmyshopcustomerservice = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.refresh = null;

    // Detaching the listener keeps the back view from calling a released activity.
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
  }
}
