/*
 * Binds MyVipActivity's four annotated fields to views under a root view and sends clicks on each
 * of them to the single onViewClicked method, which tells them apart by id. unbind clears the
 * fields and removes every listener, and a second call throws.
 */
package com.quavovo.weiketang.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class MyVipActivity_ViewBinding implements Unbinder {
  private MyVipActivity target;

  /**
   * Each clickable view is held beside the target field so unbind can detach its listener after
   * the target fields are nulled.
   */
  private View imgBackView;

  private View titleNameView;

  private View tvRenewVipView;

  private View layoutUpgradeVipView;

  @UiThread
  public MyVipActivity_ViewBinding(MyVipActivity target) {
    // Lookups start at the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVipActivity_ViewBinding(final MyVipActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is absent from the layout, and
    // castView fails if the view is not the named type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is wired for clicks too, but onViewClicked has no case for its id, so tapping it
    // does nothing.
    view = Utils.findRequiredView(source, R.id.titleName, "field 'titleName' and method 'onViewClicked'");
    target.titleName = Utils.castView(view, R.id.titleName, "field 'titleName'", TextView.class);
    titleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRenewVip, "field 'tvRenewVip' and method 'onViewClicked'");
    target.tvRenewVip = Utils.castView(view, R.id.tvRenewVip, "field 'tvRenewVip'", TextView.class);
    tvRenewVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutUpgradeVip, "field 'layoutUpgradeVip' and method 'onViewClicked'");
    target.layoutUpgradeVip = Utils.castView(view, R.id.layoutUpgradeVip, "field 'layoutUpgradeVip'", LinearLayout.class);
    layoutUpgradeVipView = view;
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
    MyVipActivity target = this.target;
    // The target is copied to a local and the field nulled first, so a repeated call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.tvRenewVip = null;
    target.layoutUpgradeVip = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer keep it reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    titleNameView.setOnClickListener(null);
    titleNameView = null;
    tvRenewVipView.setOnClickListener(null);
    tvRenewVipView = null;
    layoutUpgradeVipView.setOnClickListener(null);
    layoutUpgradeVipView = null;
  }
}
