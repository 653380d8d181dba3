/*
 * Connects LibraryCommodityFragment to its layout. The constructor finds each view by id in the
 * source view, stores it in the matching fragment field, and gives the four clickable views
 * listeners that forward to onViewClicked. ButterKnife.bind in the fragment's onCreateView creates
 * this object, and the fragment's onDestroyView calls unbind, which nulls the fields and detaches
 * the listeners.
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

public class LibraryCommodityFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private LibraryCommodityFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View tvRecommendView;
  private View tvSalesvolumeView;
  private View layoutpriceView;
  private View checkhaveView;

  public LibraryCommodityFragment_ViewBinding(final LibraryCommodityFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.recyclibrarycommodity = Utils.findRequiredViewAsType(source, R.id.recyclibrarycommodity, "field 'recyclibrarycommodity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvRecommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tvRecommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the
    // previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSalesvolume, "field 'tvSalesvolume' and method 'onViewClicked'");
    target.tvSalesvolume = Utils.castView(view, R.id.tvSalesvolume, "field 'tvSalesvolume'", TextView.class);
    tvSalesvolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvprice = Utils.findRequiredViewAsType(source, R.id.tvprice, "field 'tvprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutprice, "field 'layoutprice' and method 'onViewClicked'");
    target.layoutprice = Utils.castView(view, R.id.layoutprice, "field 'layoutprice'", LinearLayout.class);
    layoutpriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A checkbox toggles its checked state before its click listener runs, so onViewClicked reads
    // the new state.
    view = Utils.findRequiredView(source, R.id.checkhave, "field 'checkhave' and method 'onViewClicked'");
    target.checkhave = Utils.castView(view, R.id.checkhave, "field 'checkhave'", CheckBox.class);
    checkhaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layouttpyecommodity = Utils.findRequiredViewAsType(source, R.id.layouttpyecommodity, "field 'layouttpyecommodity'", LinearLayout.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.imgprice = Utils.findRequiredViewAsType(source, R.id.imgprice, "field 'imgprice'", ImageView.class);
  }

  @Override
  public void unbind() {
    LibraryCommodityFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops referring to the fragment.
    this.target = null;

    target.recyclibrarycommodity = null;
    target.tvRecommend = null;
    target.tvSalesvolume = null;
    target.tvprice = null;
    target.layoutprice = null;
    target.checkhave = null;
    target.layouttpyecommodity = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.refresh = null;
    target.imgprice = null;

    // Removing the listeners drops the references from these views back to the fragment.
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvSalesvolumeView.setOnClickListener(null);
    tvSalesvolumeView = null;
    layoutpriceView.setOnClickListener(null);
    layoutpriceView = null;
    checkhaveView.setOnClickListener(null);
    checkhaveView = null;
  }
}
