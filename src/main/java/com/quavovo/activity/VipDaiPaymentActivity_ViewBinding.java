/*
 * Looks up the title text, the XTabLayout and the balance text in the given root view and stores
 * them in VipDaiPaymentActivity's fields, then sends clicks on the back view to the activity's
 * onViewClicked through a debouncing listener. The one-argument constructor uses the window's
 * decor view as the root, so setContentView must already have run. unbind may be called only once
 * after construction; it nulls the fields and detaches the listener.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.quavovo.R;

public class VipDaiPaymentActivity_ViewBinding implements Unbinder {
  private VipDaiPaymentActivity target;

  /**
   * Holds the back view only so unbind can remove its click listener, since the activity has no
   * field for it.
   */
  private View view7f0901eb;

  public VipDaiPaymentActivity_ViewBinding(VipDaiPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipDaiPaymentActivity_ViewBinding(final VipDaiPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.xTablayoutdaipayment = Utils.findRequiredViewAsType(source, R.id.xTablayoutdaipayment, "field 'xTablayoutdaipayment'", XTabLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    // findRequiredView throws if the id is absent from the root, and the quoted text names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipDaiPaymentActivity target = this.target;
    // A second unbind call throws here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.xTablayoutdaipayment = null;
    target.tvBalance = null;

    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
  }
}
