/*
 * Connects CommodityLibraryInfoActivity's view fields to the views in its layout and routes clicks
 * on five of them to onViewClicked. The constructor finds each view by id under a root view, casts
 * it to the field's type and assigns it on the activity. A missing view or a wrong type fails at
 * once with a message naming the field. unbind reverses this, clearing every field and click
 * listener, and may be called only once.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class CommodityLibraryInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private CommodityLibraryInfoActivity target;

  /**
   * Each clickable view is held so unbind can remove the listener set on it, because that
   * anonymous listener holds the activity.
   */
  private View layoutgotoenterpriseinfoView;

  private View layoutRelationStatusView;

  private View layoutCommodityView;

  private View layoutUpToDateView;

  private View imgBackView;

  public CommodityLibraryInfoActivity_ViewBinding(CommodityLibraryInfoActivity target) {
    // With no root given, lookups start from the window's decor view, so setContentView must
    // already have run, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityLibraryInfoActivity_ViewBinding(final CommodityLibraryInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvtype = Utils.findRequiredViewAsType(source, R.id.tvtype, "field 'tvtype'", TextView.class);
    target.tvabout = Utils.findRequiredViewAsType(source, R.id.tvabout, "field 'tvabout'", TextView.class);
    // findRequiredView followed by castView is used where a view needs a listener as well as a
    // field, so the same view object serves both.
    view = Utils.findRequiredView(source, R.id.layoutgotoenterpriseinfo, "field 'layoutgotoenterpriseinfo' and method 'onViewClicked'");
    target.layoutgotoenterpriseinfo = Utils.castView(view, R.id.layoutgotoenterpriseinfo, "field 'layoutgotoenterpriseinfo'", LinearLayout.class);
    layoutgotoenterpriseinfoView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread, so a double tap does not, for example, start the enterprise screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRelationStatus = Utils.findRequiredViewAsType(source, R.id.tvRelationStatus, "field 'tvRelationStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutRelationStatus, "field 'layoutRelationStatus' and method 'onViewClicked'");
    target.layoutRelationStatus = Utils.castView(view, R.id.layoutRelationStatus, "field 'layoutRelationStatus'", LinearLayout.class);
    layoutRelationStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCommodity = Utils.findRequiredViewAsType(source, R.id.tvCommodity, "field 'tvCommodity'", TextView.class);
    // viewCommodity is a plain View field, so no cast type is needed.
    target.viewCommodity = Utils.findRequiredView(source, R.id.viewCommodity, "field 'viewCommodity'");
    view = Utils.findRequiredView(source, R.id.layoutCommodity, "field 'layoutCommodity' and method 'onViewClicked'");
    target.layoutCommodity = Utils.castView(view, R.id.layoutCommodity, "field 'layoutCommodity'", LinearLayout.class);
    layoutCommodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUpToDate = Utils.findRequiredViewAsType(source, R.id.tvUpToDate, "field 'tvUpToDate'", TextView.class);
    target.viewUpToDate = Utils.findRequiredView(source, R.id.viewUpToDate, "field 'viewUpToDate'");
    view = Utils.findRequiredView(source, R.id.layoutUpToDate, "field 'layoutUpToDate' and method 'onViewClicked'");
    target.layoutUpToDate = Utils.castView(view, R.id.layoutUpToDate, "field 'layoutUpToDate'", LinearLayout.class);
    layoutUpToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.contentlibrary = Utils.findRequiredViewAsType(source, R.id.contentlibrary, "field 'contentlibrary'", FrameLayout.class);
    target.imglibraryicon = Utils.findRequiredViewAsType(source, R.id.imglibraryicon, "field 'imglibraryicon'", NiceImageViewLV.class);
    target.imgtopbg = Utils.findRequiredViewAsType(source, R.id.imgtopbg, "field 'imgtopbg'", ImageView.class);
    target.imgtobgAlpha = Utils.findRequiredViewAsType(source, R.id.imgtobgAlpha, "field 'imgtobgAlpha'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.layoutTopTitle = Utils.findRequiredViewAsType(source, R.id.layoutTopTitle, "field 'layoutTopTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommodityLibraryInfoActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding no longer references
    // the activity.
    this.target = null;

    target.tvCompanyName = null;
    target.tvtype = null;
    target.tvabout = null;
    target.layoutgotoenterpriseinfo = null;
    target.tvRelationStatus = null;
    target.layoutRelationStatus = null;
    target.tvCommodity = null;
    target.viewCommodity = null;
    target.layoutCommodity = null;
    target.tvUpToDate = null;
    target.viewUpToDate = null;
    target.layoutUpToDate = null;
    target.contentlibrary = null;
    target.imglibraryicon = null;
    target.imgtopbg = null;
    target.imgtobgAlpha = null;
    target.imgBack = null;
    target.titleName = null;
    target.titleRight = null;
    target.layoutTopTitle = null;

    // Listeners are removed so the views stop pointing back at the activity through the captured
    // target.
    layoutgotoenterpriseinfoView.setOnClickListener(null);
    layoutgotoenterpriseinfoView = null;
    layoutRelationStatusView.setOnClickListener(null);
    layoutRelationStatusView = null;
    layoutCommodityView.setOnClickListener(null);
    layoutCommodityView = null;
    layoutUpToDateView.setOnClickListener(null);
    layoutUpToDateView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
