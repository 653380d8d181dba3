/*
 * Connects MyInventoryActivity's annotated fields to views found under a root view and sends
 * clicks on six of those views to its onViewClicked. unbind reverses both steps: it clears the
 * fields and detaches the listeners. A single instance can be unbound only once.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class MyInventoryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a second
   * call.
   */
  private MyInventoryActivity target;

  /**
   * The six click views are kept here so that unbind can remove their listeners.
   */
  private View imgBackClickView;
  private View layoutgotoenterpriseinfoClickView;
  private View layoutRelationStatusClickView;
  private View layoutPutinstorageYesClickView;
  private View layoutPutinstorageNoClickView;
  private View layoutnewClickView;

  /**
   * Uses the activity window's decor view as the root, so every id is looked up across the whole
   * window.
   */
  public MyInventoryActivity_ViewBinding(MyInventoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInventoryActivity_ViewBinding(final MyInventoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing under source, so a
    // layout without one of these views fails at bind time, not on first use.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked, which
    // receives the view that was clicked so it can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType also checks the view's class and fails if the layout uses a different
    // type than the field declares.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.imglibraryicon = Utils.findRequiredViewAsType(source, R.id.imglibraryicon, "field 'imglibraryicon'", NiceImageViewLV.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvtype = Utils.findRequiredViewAsType(source, R.id.tvtype, "field 'tvtype'", TextView.class);
    target.tvabout = Utils.findRequiredViewAsType(source, R.id.tvabout, "field 'tvabout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutgotoenterpriseinfo, "field 'layoutgotoenterpriseinfo' and method 'onViewClicked'");
    target.layoutgotoenterpriseinfo = Utils.castView(view, R.id.layoutgotoenterpriseinfo, "field 'layoutgotoenterpriseinfo'", LinearLayout.class);
    layoutgotoenterpriseinfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRelationStatus = Utils.findRequiredViewAsType(source, R.id.tvRelationStatus, "field 'tvRelationStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutRelationStatus, "field 'layoutRelationStatus' and method 'onViewClicked'");
    target.layoutRelationStatus = Utils.castView(view, R.id.layoutRelationStatus, "field 'layoutRelationStatus'", LinearLayout.class);
    layoutRelationStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPutinstorageYes = Utils.findRequiredViewAsType(source, R.id.tvPutinstorageYes, "field 'tvPutinstorageYes'", TextView.class);
    // Underline views are kept as plain View because only their visibility is changed.
    target.viewPutinstorageYes = Utils.findRequiredView(source, R.id.viewPutinstorageYes, "field 'viewPutinstorageYes'");
    view = Utils.findRequiredView(source, R.id.layoutPutinstorageYes, "field 'layoutPutinstorageYes' and method 'onViewClicked'");
    target.layoutPutinstorageYes = Utils.castView(view, R.id.layoutPutinstorageYes, "field 'layoutPutinstorageYes'", LinearLayout.class);
    layoutPutinstorageYesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPutinstorageNo = Utils.findRequiredViewAsType(source, R.id.tvPutinstorageNo, "field 'tvPutinstorageNo'", TextView.class);
    target.viewPutinstorageNo = Utils.findRequiredView(source, R.id.viewPutinstorageNo, "field 'viewPutinstorageNo'");
    view = Utils.findRequiredView(source, R.id.layoutPutinstorageNo, "field 'layoutPutinstorageNo' and method 'onViewClicked'");
    target.layoutPutinstorageNo = Utils.castView(view, R.id.layoutPutinstorageNo, "field 'layoutPutinstorageNo'", LinearLayout.class);
    layoutPutinstorageNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvnew = Utils.findRequiredViewAsType(source, R.id.tvnew, "field 'tvnew'", TextView.class);
    target.viewnwe = Utils.findRequiredView(source, R.id.viewnwe, "field 'viewnwe'");
    view = Utils.findRequiredView(source, R.id.layoutnew, "field 'layoutnew' and method 'onViewClicked'");
    target.layoutnew = Utils.castView(view, R.id.layoutnew, "field 'layoutnew'", LinearLayout.class);
    layoutnewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgtopbg = Utils.findRequiredViewAsType(source, R.id.imgtopbg, "field 'imgtopbg'", ImageView.class);
    target.imgtobgAlpha = Utils.findRequiredViewAsType(source, R.id.imgtobgAlpha, "field 'imgtobgAlpha'", ImageView.class);
    target.layoutTopTitle = Utils.findRequiredViewAsType(source, R.id.layoutTopTitle, "field 'layoutTopTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyInventoryActivity target = this.target;
    // A second unbind call throws instead of nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity, so onViewClicked or onSuccess
    // touching them after unbind would fail with a NullPointerException.
    target.imgBack = null;
    target.titleName = null;
    target.imglibraryicon = null;
    target.tvCompanyName = null;
    target.tvtype = null;
    target.tvabout = null;
    target.layoutgotoenterpriseinfo = null;
    target.tvRelationStatus = null;
    target.layoutRelationStatus = null;
    target.tvPutinstorageYes = null;
    target.viewPutinstorageYes = null;
    target.layoutPutinstorageYes = null;
    target.tvPutinstorageNo = null;
    target.viewPutinstorageNo = null;
    target.layoutPutinstorageNo = null;
    target.tvnew = null;
    target.viewnwe = null;
    target.layoutnew = null;
    target.imgtopbg = null;
    target.imgtobgAlpha = null;
    target.layoutTopTitle = null;

    // Clearing each listener breaks the link from the view back to the target through the
    // anonymous listener, and then the stored reference is dropped.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    layoutgotoenterpriseinfoClickView.setOnClickListener(null);
    layoutgotoenterpriseinfoClickView = null;
    layoutRelationStatusClickView.setOnClickListener(null);
    layoutRelationStatusClickView = null;
    layoutPutinstorageYesClickView.setOnClickListener(null);
    layoutPutinstorageYesClickView = null;
    layoutPutinstorageNoClickView.setOnClickListener(null);
    layoutPutinstorageNoClickView = null;
    layoutnewClickView.setOnClickListener(null);
    layoutnewClickView = null;
  }
}
