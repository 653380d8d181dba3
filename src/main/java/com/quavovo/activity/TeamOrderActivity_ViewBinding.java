/*
 * Connects TeamOrderActivity to its layout. The constructor looks up each view by ID, casts it,
 * stores it in the activity's field and wires the back button to onViewClicked. unbind later
 * clears those fields and the listener, and each binding object can be unbound once.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.quavovo.R;

public class TeamOrderActivity_ViewBinding implements Unbinder {
  private TeamOrderActivity target;

  private View viewImgBack;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public TeamOrderActivity_ViewBinding(TeamOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the ID is missing or the view has the wrong type, with the
   * quoted description in the message.
   */
  public TeamOrderActivity_ViewBinding(final TeamOrderActivity target, View source) {
    this.target = target;

    View view;
    target.xTablayoutOrder = Utils.findRequiredViewAsType(source, R.id.xTablayoutOrder, "field 'xTablayoutOrder'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    // Kept so that unbind can remove the click listener.
    viewImgBack = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // debounced, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.layoutTeamView = Utils.findRequiredViewAsType(source, R.id.layoutTeamView, "field 'layoutTeamView'", LinearLayout.class);
    target.layoutRegionView = Utils.findRequiredViewAsType(source, R.id.layoutRegionView, "field 'layoutRegionView'", LinearLayout.class);
    target.tvGroupSale = Utils.findRequiredViewAsType(source, R.id.tvGroupSale, "field 'tvGroupSale'", TextView.class);
    target.tvGroupEarnings = Utils.findRequiredViewAsType(source, R.id.tvGroupEarnings, "field 'tvGroupEarnings'", TextView.class);
    target.tvMonthSale = Utils.findRequiredViewAsType(source, R.id.tvMonthSale, "field 'tvMonthSale'", TextView.class);
    target.tvMonthEarnings = Utils.findRequiredViewAsType(source, R.id.tvMonthEarnings, "field 'tvMonthEarnings'", TextView.class);
    target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tvTotalOrder, "field 'tvTotalOrder'", TextView.class);
    target.tvTotalEarnings = Utils.findRequiredViewAsType(source, R.id.tvTotalEarnings, "field 'tvTotalEarnings'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamOrderActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the views are released.
    this.target = null;

    target.xTablayoutOrder = null;
    target.imgBack = null;
    target.titleName = null;
    target.layoutTeamView = null;
    target.layoutRegionView = null;
    target.tvGroupSale = null;
    target.tvGroupEarnings = null;
    target.tvMonthSale = null;
    target.tvMonthEarnings = null;
    target.tvTotalOrder = null;
    target.tvTotalEarnings = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
