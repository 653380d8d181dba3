/*
 * Connects the payment screen's annotated fields to views in its layout and sends clicks on three
 * of them to its onViewClicked handler. The constructor looks up each required view and casts it
 * to the field's type. For clickable views it also keeps the view, so the listener can be removed
 * later. unbind reverses all of this and can succeed only once per instance.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class PayCompleteActivity_ViewBinding implements Unbinder {
  private PayCompleteActivity target;

  private View viewImgBack;

  private View viewLayoutBackMain;

  private View viewLayoutSeeOrder;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this runs.
   */
  public PayCompleteActivity_ViewBinding(PayCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayCompleteActivity_ViewBinding(final PayCompleteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and the method when the id is missing
    // from the layout. The field is never left silently null.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    viewImgBack = view;
    // A debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views take no clicks, so only their fields are assigned and no view reference is
    // kept for unbinding.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutBackMain, "field 'layoutBackMain' and method 'onViewClicked'");
    target.layoutBackMain = Utils.castView(view, R.id.layoutBackMain, "field 'layoutBackMain'", LinearLayout.class);
    viewLayoutBackMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSeeOrder, "field 'layoutSeeOrder' and method 'onViewClicked'");
    target.layoutSeeOrder = Utils.castView(view, R.id.layoutSeeOrder, "field 'layoutSeeOrder'", LinearLayout.class);
    viewLayoutSeeOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayCompleteActivity target = this.target;
    // A null target means unbind has already run. A second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.layoutBackMain = null;
    target.layoutSeeOrder = null;

    // Removing the listeners drops the anonymous instances that capture target, so the views no
    // longer reach the activity through them.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLayoutBackMain.setOnClickListener(null);
    viewLayoutBackMain = null;
    viewLayoutSeeOrder.setOnClickListener(null);
    viewLayoutSeeOrder = null;
  }
}
