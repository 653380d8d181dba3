/*
 * Binds LogisticsInformationActivity's view fields to views in its layout and routes taps on the
 * back view to the activity's onViewClicked. The constructor looks up each id under a root view
 * and fails if an id is absent or of the wrong class. It writes each result straight into the
 * activity's fields, so those fields must be visible to this class. unbind is the matching
 * teardown: it nulls the same fields, detaches the click listener, and may run only once per
 * binding.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class LogisticsInformationActivity_ViewBinding implements Unbinder{
  /**
   * Held only until unbind runs; null afterwards marks the binding as cleared.
   */
  private LogisticsInformationActivity target;

  /**
   * Kept so unbind can remove the listener from the same view that received it.
   */
  private View imgBackClickView;

  public LogisticsInformationActivity_ViewBinding(LogisticsInformationActivity target) {
    // With no root given, the whole window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsInformationActivity_ViewBinding(final LogisticsInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the exception raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClickView = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.tvlpgisticeName = Utils.findRequiredViewAsType(source, R.id.tvlpgisticeName, "field 'tvlpgisticeName'", TextView.class);
    target.tvlpgisticeOrderNum = Utils.findRequiredViewAsType(source, R.id.tvlpgisticeOrderNum, "field 'tvlpgisticeOrderNum'", TextView.class);
    target.layoutRealName = Utils.findRequiredViewAsType(source, R.id.layout_RealName, "field 'layoutRealName'", LinearLayout.class);
    target.recyLogistics = Utils.findRequiredViewAsType(source, R.id.recyLogistics, "field 'recyLogistics'", RecyclerView.class);
    target.imggoodsicon = Utils.findRequiredViewAsType(source, R.id.imggoodsicon, "field 'imggoodsicon'", NiceImageViewLV.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.layoutNumber = Utils.findRequiredViewAsType(source, R.id.layoutNumber, "field 'layoutNumber'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsInformationActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.titleRight = null;
    target.tvlpgisticeName = null;
    target.tvlpgisticeOrderNum = null;
    target.layoutRealName = null;
    target.recyLogistics = null;
    target.imggoodsicon = null;
    target.tvNumber = null;
    target.layoutNumber = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
  }
}
