/*
 * Binds PackageActivity to its layout. The list and refresh views are stored into the activity's
 * fields, and imgbutton and imgBack get listeners that forward to onViewClicked, which switches on
 * the view id. unbind clears the fields and listeners, and throws if called twice.
 */
package com.quavovo.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class PackageActivity_ViewBinding implements Unbinder {
  private PackageActivity target;

  /**
   * Kept only so unbind can remove the listener, since these two views have no field in the
   * activity.
   */
  private View imgbuttonView;

  private View imgBackView;

  @UiThread
  public PackageActivity_ViewBinding(PackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageActivity_ViewBinding(final PackageActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerviewbuy = Utils.findRequiredViewAsType(source, R.id.recyclerviewbuy, "field 'recyclerviewbuy'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // A missing id throws at bind time, with a description that names onViewClicked because there
    // is no field to name.
    view = Utils.findRequiredView(source, R.id.imgbutton, "method 'onViewClicked'");
    imgbuttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewbuy = null;
    target.smartRefresh = null;

    // Listeners are removed so the views stop calling into the activity after unbinding.
    imgbuttonView.setOnClickListener(null);
    imgbuttonView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
