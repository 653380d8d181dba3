/*
 * Attaches AffiliatedFragment's annotated view fields to views found by id in the given layout,
 * and forwards taps on the three sort tabs to onViewClicked. The constructor does every lookup at
 * once and fails if a required view is missing or of the wrong class. unbind reverses it by
 * nulling those fields and removing the tab listeners. The fragment stores this as its Unbinder
 * and unbinds in onDestroyView; unbinding twice throws.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class AffiliatedFragment_ViewBinding implements Unbinder {
  private AffiliatedFragment target;

  /**
   * Held so unbind can detach the tab listeners after the fragment's fields have been cleared.
   */
  private View defaultSortClickable;

  private View popularitySortClickable;

  private View salesvolumeSortClickable;

  public AffiliatedFragment_ViewBinding(final AffiliatedFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another class, naming the
    // quoted field in the error.
    target.recycaffiliated = Utils.findRequiredViewAsType(source, R.id.recycaffiliated, "field 'recycaffiliated'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvaffdefaultSort, "field 'tvaffdefaultSort' and method 'onViewClicked'");
    target.tvaffdefaultSort = Utils.castView(view, R.id.tvaffdefaultSort, "field 'tvaffdefaultSort'", TextView.class);
    defaultSortClickable = view;
    // Debounced listener: rapid repeated taps are dropped, so one quick double tap triggers a
    // single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvaffPopularitySort, "field 'tvaffPopularitySort' and method 'onViewClicked'");
    target.tvaffPopularitySort = Utils.castView(view, R.id.tvaffPopularitySort, "field 'tvaffPopularitySort'", TextView.class);
    popularitySortClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvaffSalesvolumeSort, "field 'tvaffSalesvolumeSort' and method 'onViewClicked'");
    target.tvaffSalesvolumeSort = Utils.castView(view, R.id.tvaffSalesvolumeSort, "field 'tvaffSalesvolumeSort'", TextView.class);
    salesvolumeSortClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AffiliatedFragment target = this.target;
    // Nulling target before clearing anything turns a repeated unbind into this exception rather
    // than a second pass over null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycaffiliated = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.refresh = null;
    target.tvaffdefaultSort = null;
    target.tvaffPopularitySort = null;
    target.tvaffSalesvolumeSort = null;

    // Detaching the listeners removes their hold on the fragment, so the views stop keeping it
    // reachable once unbound.
    defaultSortClickable.setOnClickListener(null);
    defaultSortClickable = null;
    popularitySortClickable.setOnClickListener(null);
    popularitySortClickable = null;
    salesvolumeSortClickable.setOnClickListener(null);
    salesvolumeSortClickable = null;
  }
}
