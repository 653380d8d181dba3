/*
 * Connects CashwithdrawalSuccessActivity's fields and click handler to its views. The constructor
 * finds each required view under a root view and casts it into the activity field. The back button
 * and the back-to-main row also get listeners that call onViewClicked. Those two views are kept so
 * unbind can detach their listeners and clear all six fields. unbind can succeed only once.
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

public class CashwithdrawalSuccessActivity_ViewBinding implements Unbinder {
  private CashwithdrawalSuccessActivity target;

  private View imgBackClickView;

  private View layoutbackmainClickView;

  @UiThread
  public CashwithdrawalSuccessActivity_ViewBinding(CashwithdrawalSuccessActivity target) {
    // The decor view is used as the root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashwithdrawalSuccessActivity_ViewBinding(final CashwithdrawalSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClickView = view;
    // The debouncing listener drops repeated clicks until it re-enables itself, so a double tap
    // starts MainActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutbackmain, "field 'layoutbackmain' and method 'onViewClicked'");
    target.layoutbackmain = Utils.castView(view, R.id.layoutbackmain, "field 'layoutbackmain'", LinearLayout.class);
    layoutbackmainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three result text views are only displayed, so each is looked up and cast in one call
    // without a listener.
    target.tvdesc = Utils.findRequiredViewAsType(source, R.id.tvdesc, "field 'tvdesc'", TextView.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashwithdrawalSuccessActivity target = this.target;
    // target is nulled right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.layoutbackmain = null;
    target.tvdesc = null;
    target.tvmoney = null;
    target.tvtime = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    layoutbackmainClickView.setOnClickListener(null);
    layoutbackmainClickView = null;
  }
}
