/*
 * Wires the affiliated-merchants screen's views to the activity. Each required view is looked up
 * by id in a source view, cast to the field's widget type and stored on the activity. Five of the
 * views also get click listeners, and all five call the single onViewClicked handler. The
 * one-argument constructor uses the activity window's decor view as the source. unbind reverses
 * this work once: it nulls the activity's fields and detaches the listeners, and the stored click
 * views exist only so those listeners can be removed.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class AffiliatedMerchantsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private AffiliatedMerchantsActivity target;

  /**
   * Kept only so unbind can remove its click listener; the other ClickView fields serve the same
   * purpose for their views.
   */
  private View imgBackClickView;

  private View titleNameClickView;

  private View tvcancelClickView;

  private View layoutaffshopClickView;

  private View layoutmyshopClickView;

  public AffiliatedMerchantsActivity_ViewBinding(AffiliatedMerchantsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AffiliatedMerchantsActivity_ViewBinding(final AffiliatedMerchantsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, if the layout has no view with this id, so a renamed or
    // removed id fails at bind time instead of as a null later.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClickView = view;
    // Debounced listener; every clickable view here calls the same onViewClicked, which has to
    // tell the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleName, "field 'titleName' and method 'onViewClicked'");
    target.titleName = Utils.castView(view, R.id.titleName, "field 'titleName'", TextView.class);
    titleNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are looked up and cast in one call.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvcancel, "field 'tvcancel' and method 'onViewClicked'");
    target.tvcancel = Utils.castView(view, R.id.tvcancel, "field 'tvcancel'", TextView.class);
    tvcancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvaffshop = Utils.findRequiredViewAsType(source, R.id.tvaffshop, "field 'tvaffshop'", TextView.class);
    // viewshop and viewmyshop are stored as plain View with no cast, so any widget type in the
    // layout is accepted.
    target.viewshop = Utils.findRequiredView(source, R.id.viewshop, "field 'viewshop'");
    view = Utils.findRequiredView(source, R.id.layoutaffshop, "field 'layoutaffshop' and method 'onViewClicked'");
    target.layoutaffshop = Utils.castView(view, R.id.layoutaffshop, "field 'layoutaffshop'", LinearLayout.class);
    layoutaffshopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvmyshop = Utils.findRequiredViewAsType(source, R.id.tvmyshop, "field 'tvmyshop'", TextView.class);
    target.viewmyshop = Utils.findRequiredView(source, R.id.viewmyshop, "field 'viewmyshop'");
    view = Utils.findRequiredView(source, R.id.layoutmyshop, "field 'layoutmyshop' and method 'onViewClicked'");
    target.layoutmyshop = Utils.castView(view, R.id.layoutmyshop, "field 'layoutmyshop'", LinearLayout.class);
    layoutmyshopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentaff = Utils.findRequiredViewAsType(source, R.id.contentaff, "field 'contentaff'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AffiliatedMerchantsActivity target = this.target;
    // After the first unbind, target is null, so a repeated call fails here instead of acting on
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding no longer keeps the activity reachable.
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.editSearch = null;
    target.tvcancel = null;
    target.tvaffshop = null;
    target.viewshop = null;
    target.layoutaffshop = null;
    target.tvmyshop = null;
    target.viewmyshop = null;
    target.layoutmyshop = null;
    target.contentaff = null;

    // Each anonymous listener captured the final target, so it is detached here to drop that
    // reference to the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    titleNameClickView.setOnClickListener(null);
    titleNameClickView = null;
    tvcancelClickView.setOnClickListener(null);
    tvcancelClickView = null;
    layoutaffshopClickView.setOnClickListener(null);
    layoutaffshopClickView = null;
    layoutmyshopClickView.setOnClickListener(null);
    layoutmyshopClickView = null;
  }
}
