/*
 * Connects MyIndustryCategoryPaySuccessActivity to its layout. Each id is found under source, cast
 * to the field's type and assigned, and the back button and the layoutback and
 * layoutDisassociation rows all route to the activity's onViewClicked. titleName is only assigned.
 * The three clickable views are kept in this binding so unbind can remove their listeners after
 * clearing the activity's fields; unbind may run once.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class MyIndustryCategoryPaySuccessActivity_ViewBinding implements Unbinder {
  private MyIndustryCategoryPaySuccessActivity target;

  private View imgBackView;

  private View layoutBackView;

  private View layoutDisassociationView;

  @UiThread
  public MyIndustryCategoryPaySuccessActivity_ViewBinding(
      MyIndustryCategoryPaySuccessActivity target) {
    // Uses the decor view as the root, so the ids are looked up across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIndustryCategoryPaySuccessActivity_ViewBinding(
      final MyIndustryCategoryPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if img_back is absent from the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // Debounced, so repeated quick taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutback, "field 'layoutback' and method 'onViewClicked'");
    target.layoutback = Utils.castView(view, R.id.layoutback, "field 'layoutback'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDisassociation, "field 'layoutDisassociation' and method 'onViewClicked'");
    target.layoutDisassociation = Utils.castView(view, R.id.layoutDisassociation, "field 'layoutDisassociation'", LinearLayout.class);
    layoutDisassociationView = view;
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
    MyIndustryCategoryPaySuccessActivity target = this.target;
    // Clearing target here makes a second unbind fail at this check instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.layoutback = null;
    target.layoutDisassociation = null;

    // Detached through the saved views because the activity fields holding them are already null.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutDisassociationView.setOnClickListener(null);
    layoutDisassociationView = null;
  }
}
