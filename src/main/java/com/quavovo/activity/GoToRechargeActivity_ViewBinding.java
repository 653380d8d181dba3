/*
 * Binds the recharge screen's views to GoToRechargeActivity's fields by id and routes clicks on
 * the back, confirm and record views to onViewClicked through a debounced listener. unbind clears
 * the fields and the listeners, and may only be called once.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class GoToRechargeActivity_ViewBinding implements Unbinder {
  private GoToRechargeActivity target;

  private View imgBackView;

  private View layoutGoToView;

  private View titleRightView;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public GoToRechargeActivity_ViewBinding(GoToRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoToRechargeActivity_ViewBinding(final GoToRechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout change that drops
    // a bound view fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    // Kept so unbind can detach the click listener later.
    imgBackView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself, which
    // keeps goPay from being started twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.editAmount = Utils.findRequiredViewAsType(source, R.id.editAmount, "field 'editAmount'", EditText.class);
    target.tvWithdrawalamount = Utils.findRequiredViewAsType(source, R.id.tvWithdrawalamount, "field 'tvWithdrawalamount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutGoTo, "field 'layoutGoTo' and method 'onViewClicked'");
    target.layoutGoTo = Utils.castView(view, R.id.layoutGoTo, "field 'layoutGoTo'", LinearLayout.class);
    layoutGoToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoToRechargeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.editAmount = null;
    target.tvWithdrawalamount = null;
    target.layoutGoTo = null;
    target.titleName = null;
    target.titleRight = null;

    // Detaching the listeners drops their reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    layoutGoToView.setOnClickListener(null);
    layoutGoToView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
