/*
 * Binds the twelve views of LibraryInLibraryNoFragment and routes clicks on four of them (the two
 * text tabs, the price layout and the stock check box) to the fragment's onViewClicked. Each
 * clickable view is kept in its own field so unbind can detach its listener as well as null the
 * fragment's fields. Lookups fail at bind time when an id is missing or its view has another type.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.CheckBox;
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

public class LibraryInLibraryNoFragment_ViewBinding implements Unbinder {
  private LibraryInLibraryNoFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the next three fields do
   * the same for their views.
   */
  private View tvRecommendClickable;
  private View tvSalesvolumeClickable;
  private View layoutpriceClickable;
  private View checkhaveClickable;

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public LibraryInLibraryNoFragment_ViewBinding(final LibraryInLibraryNoFragment target,
      View source) {
    this.target = target;

    View view;
    // The view is found once for both the field and the click listener, and castView then checks
    // its type.
    view = Utils.findRequiredView(source, R.id.tvRecommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tvRecommend, "field 'tvRecommend'", TextView.class);
    tvRecommendClickable = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap starts one
    // reload, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSalesvolume, "field 'tvSalesvolume' and method 'onViewClicked'");
    target.tvSalesvolume = Utils.castView(view, R.id.tvSalesvolume, "field 'tvSalesvolume'", TextView.class);
    tvSalesvolumeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvprice only gets a field; price clicks are bound on layoutprice instead.
    target.tvprice = Utils.findRequiredViewAsType(source, R.id.tvprice, "field 'tvprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutprice, "field 'layoutprice' and method 'onViewClicked'");
    target.layoutprice = Utils.castView(view, R.id.layoutprice, "field 'layoutprice'", LinearLayout.class);
    layoutpriceClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkhave, "field 'checkhave' and method 'onViewClicked'");
    // CheckBox toggles before its click listener runs, so onViewClicked reads the new isChecked
    // value.
    target.checkhave = Utils.castView(view, R.id.checkhave, "field 'checkhave'", CheckBox.class);
    checkhaveClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layouttpyecommodity = Utils.findRequiredViewAsType(source, R.id.layouttpyecommodity, "field 'layouttpyecommodity'", LinearLayout.class);
    target.recyclerviewinno = Utils.findRequiredViewAsType(source, R.id.recyclerviewinno, "field 'recyclerviewinno'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.imgprice = Utils.findRequiredViewAsType(source, R.id.imgprice, "field 'imgprice'", ImageView.class);
  }

  @Override
  public void unbind() {
    LibraryInLibraryNoFragment target = this.target;
    // Calling unbind twice throws here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecommend = null;
    target.tvSalesvolume = null;
    target.tvprice = null;
    target.layoutprice = null;
    target.checkhave = null;
    target.layouttpyecommodity = null;
    target.recyclerviewinno = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.refresh = null;
    target.imgprice = null;

    // Removing the listeners stops later taps from calling onViewClicked, whose view fields are
    // now null.
    tvRecommendClickable.setOnClickListener(null);
    tvRecommendClickable = null;
    tvSalesvolumeClickable.setOnClickListener(null);
    tvSalesvolumeClickable = null;
    layoutpriceClickable.setOnClickListener(null);
    layoutpriceClickable = null;
    checkhaveClickable.setOnClickListener(null);
    checkhaveClickable = null;
  }
}
