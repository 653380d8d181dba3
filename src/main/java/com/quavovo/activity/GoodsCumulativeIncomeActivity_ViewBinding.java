/*
 * Binds the earnings screen's views to GoodsCumulativeIncomeActivity's fields by id and routes
 * back-button clicks to onViewClicked through a debounced listener. unbind nulls the fields and
 * detaches the listener, and may only be called once.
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

public class GoodsCumulativeIncomeActivity_ViewBinding implements Unbinder {
  private GoodsCumulativeIncomeActivity target;

  private View imgBackView;

  public GoodsCumulativeIncomeActivity_ViewBinding(GoodsCumulativeIncomeActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsCumulativeIncomeActivity_ViewBinding(final GoodsCumulativeIncomeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so a layout without this view fails when
    // binding instead of later on click.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    // Kept so unbind can remove the listener.
    imgBackView = view;
    // The debouncing listener ignores repeated taps that come before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    // Each required view is looked up and cast in one call, which throws on a missing id or a
    // wrong view type.
    target.recycCumulative = Utils.findRequiredViewAsType(source, R.id.recycCumulative, "field 'recycCumulative'", RecyclerView.class);
    target.smartRefreshCumulative = Utils.findRequiredViewAsType(source, R.id.smartRefreshCumulative, "field 'smartRefreshCumulative'", SmartRefreshLayout.class);
    target.tvTotalEarnings = Utils.findRequiredViewAsType(source, R.id.tvTotalEarnings, "field 'tvTotalEarnings'", TextView.class);
    target.tvCurrentMonthEarnings = Utils.findRequiredViewAsType(source, R.id.tvCurrentMonthEarnings, "field 'tvCurrentMonthEarnings'", TextView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsCumulativeIncomeActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.recycCumulative = null;
    target.smartRefreshCumulative = null;
    target.tvTotalEarnings = null;
    target.tvCurrentMonthEarnings = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
