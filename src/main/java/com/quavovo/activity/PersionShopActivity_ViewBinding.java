/*
 * Connects PersionShopActivity's view fields to the views in its layout, routes clicks on four of
 * them to the activity's onViewClicked, and undoes all of it on unbind. The constructor looks up
 * each view by resource id under a root view, casts it to the field's declared type and assigns
 * it. The four clickable views are also kept in private fields, so unbind can detach their
 * listeners after it has nulled the activity's fields. unbind may run only once per binding,
 * because a second call finds no target and throws.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class PersionShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private PersionShopActivity target;

  /**
   * Holds the back view so that unbind can remove the click listener attached to it.
   */
  private View view7f0901eb;

  private View view7f09070e;

  private View view7f090369;

  private View view7f090440;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole window.
   * This only works after the activity has called setContentView, because until then none of the
   * ids can be found.
   */
  public PersionShopActivity_ViewBinding(PersionShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The search covers views under source only. The description strings passed to each lookup name
   * the field and method, and they appear in the error if a view is absent or has the wrong type.
   */
  public PersionShopActivity_ViewBinding(final PersionShopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view7f0901eb = view;
    // A debouncing listener drops repeat taps that arrive before the first one is handled. All
    // four listeners pass the tapped view to a single handler, which can branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view7f09070e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvshopName = Utils.findRequiredViewAsType(source, R.id.tvshopName, "field 'tvshopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutShopName, "field 'layoutShopName' and method 'onViewClicked'");
    target.layoutShopName = Utils.castView(view, R.id.layoutShopName, "field 'layoutShopName'", RelativeLayout.class);
    view7f090369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutshophead, "field 'layoutshophead' and method 'onViewClicked'");
    target.layoutshophead = Utils.castView(view, R.id.layoutshophead, "field 'layoutshophead'", RelativeLayout.class);
    view7f090440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editshopintroduce = Utils.findRequiredViewAsType(source, R.id.editshopintroduce, "field 'editshopintroduce'", EditText.class);
    target.tvnumber = Utils.findRequiredViewAsType(source, R.id.tvnumber, "field 'tvnumber'", TextView.class);
    target.tvcommoditynumber = Utils.findRequiredViewAsType(source, R.id.tvcommoditynumber, "field 'tvcommoditynumber'", TextView.class);
    target.tvSold = Utils.findRequiredViewAsType(source, R.id.tvSold, "field 'tvSold'", TextView.class);
    target.recycshopedit = Utils.findRequiredViewAsType(source, R.id.recycshopedit, "field 'recycshopedit'", RecyclerView.class);
    target.imgshophead = Utils.findRequiredViewAsType(source, R.id.imgshophead, "field 'imgshophead'", NiceImageViewLV.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PersionShopActivity target = this.target;
    // This guard makes a second unbind fail loudly instead of silently touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.titleRight = null;
    target.tvshopName = null;
    target.layoutShopName = null;
    target.layoutshophead = null;
    target.editshopintroduce = null;
    target.tvnumber = null;
    target.tvcommoditynumber = null;
    target.tvSold = null;
    target.recycshopedit = null;
    target.imgshophead = null;
    target.refresh = null;

    // Each anonymous listener holds the activity. Clearing the listeners stops the views from
    // keeping a destroyed activity reachable.
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f09070e.setOnClickListener(null);
    view7f09070e = null;
    view7f090369.setOnClickListener(null);
    view7f090369 = null;
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
  }
}
