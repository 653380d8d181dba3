/*
 * Binds the balance-record screen's views onto the activity's fields by id, casting each one to
 * its widget type. It attaches debounced click listeners to the back link and the recharge button,
 * and both call onViewClicked. The one-argument constructor binds against the window's decor view.
 * unbind can run only once; it nulls the fields and removes both listeners.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.Button;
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

public class BalanceRecordActivity_ViewBinding implements Unbinder {
  private BalanceRecordActivity target;

  private View imgBackClickView;

  private View btnGoRechargeClickView;

  public BalanceRecordActivity_ViewBinding(BalanceRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view here is required: a missing id throws during construction, so the layout must
   * contain all nine ids.
   */
  public BalanceRecordActivity_ViewBinding(final BalanceRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClickView = view;
    // The listener captures the final target, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvTotalRevenue = Utils.findRequiredViewAsType(source, R.id.tvTotalRevenue, "field 'tvTotalRevenue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnGoRecharge, "field 'btnGoRecharge' and method 'onViewClicked'");
    target.btnGoRecharge = Utils.castView(view, R.id.btnGoRecharge, "field 'btnGoRecharge'", Button.class);
    btnGoRechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycBalanceRecord = Utils.findRequiredViewAsType(source, R.id.recycBalanceRecord, "field 'recycBalanceRecord'", RecyclerView.class);
    target.smartRefreshBalance = Utils.findRequiredViewAsType(source, R.id.smartRefreshBalance, "field 'smartRefreshBalance'", SmartRefreshLayout.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BalanceRecordActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.tvTotalRevenue = null;
    target.btnGoRecharge = null;
    target.recycBalanceRecord = null;
    target.smartRefreshBalance = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;

    // Removing the listeners drops their captured references to the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    btnGoRechargeClickView.setOnClickListener(null);
    btnGoRechargeClickView = null;
  }
}
