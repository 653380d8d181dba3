/*
 * Butter Knife view binding for GoodsSalesVolumeActivity. The constructor looks up every required
 * view by id, casts it, and stores it in the activity's fields. It also wires the back button to
 * onViewClicked. unbind reverses this: it nulls the fields, removes the click listener, and
 * refuses to run a second time.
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

public class GoodsSalesVolumeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private GoodsSalesVolumeActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back button.
   */
  private View imgBackView;

  public GoodsSalesVolumeActivity_ViewBinding(GoodsSalesVolumeActivity target) {
    // With no root view given, the window's decor view is searched, which covers the whole content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSalesVolumeActivity_ViewBinding(final GoodsSalesVolumeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The quoted text names the field and method
    // and is used in that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // Butter Knife's debouncing listener drops clicks that arrive right after another, so a quick
    // double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup both finds and casts. A missing view or a wrong type fails here at bind time
    // rather than later at first use.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.recycSales = Utils.findRequiredViewAsType(source, R.id.recycSales, "field 'recycSales'", RecyclerView.class);
    target.smartRefreshSales = Utils.findRequiredViewAsType(source, R.id.smartRefreshSales, "field 'smartRefreshSales'", SmartRefreshLayout.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.tvTotalSale = Utils.findRequiredViewAsType(source, R.id.tvTotalSale, "field 'tvTotalSale'", TextView.class);
    target.tvCurrentMonthSale = Utils.findRequiredViewAsType(source, R.id.tvCurrentMonthSale, "field 'tvCurrentMonthSale'", TextView.class);
    target.tvPerSale = Utils.findRequiredViewAsType(source, R.id.tvPerSale, "field 'tvPerSale'", TextView.class);
    target.tvGroupSale = Utils.findRequiredViewAsType(source, R.id.tvGroupSale, "field 'tvGroupSale'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsSalesVolumeActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.recycSales = null;
    target.smartRefreshSales = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.tvTotalSale = null;
    target.tvCurrentMonthSale = null;
    target.tvPerSale = null;
    target.tvGroupSale = null;

    // Removing the listener drops its reference to the activity captured in the anonymous class.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
