/*
 * Binds SelectionRecommendedActivity's annotated fields by id under a root view, attaches a click
 * listener only to img_back, and undoes both in unbind. Lookups happen in the constructor, so the
 * activity's layout must already be set; a missing id or a view of another class throws there. The
 * img_back view is held in view7f0901eb while bound so its listener can be removed later.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

/**
 * Wires the activity's fields and back-button click to views found in the layout, and clears them
 * again in unbind.
 */
public class SelectionRecommendedActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a repeated call.
   */
  private SelectionRecommendedActivity target;

  private View view7f0901eb;

  /**
   * Uses the window's decor view as the root to search for the bound views.
   */
  public SelectionRecommendedActivity_ViewBinding(SelectionRecommendedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two-argument form searches only under source, which may be any view holding the layout.
   */
  public SelectionRecommendedActivity_ViewBinding(final SelectionRecommendedActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    // Kept so unbind can remove the click listener.
    view7f0901eb = view;
    // Debouncing drops a second click that comes too soon after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast; these views get no listener.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.recyclerSelection = Utils.findRequiredViewAsType(source, R.id.recyclerSelection, "field 'recyclerSelection'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectionRecommendedActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity keeps no reference to its views after unbind.
    target.imgBack = null;
    target.titleName = null;
    target.recyclerSelection = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.smartRefresh = null;

    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
  }
}
