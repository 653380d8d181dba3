/*
 * Binds LibraryInLibraryYesFragment to its inflated layout and releases it again, as ButterKnife's
 * Unbinder. The constructor, run when ButterKnife.bind is called in the fragment's onCreateView,
 * finds each required view, stores it in the fragment's field and attaches click listeners that
 * forward to onViewClicked. unbind, called from the fragment's onDestroyView, clears those fields,
 * detaches the listeners and can run only once per binding.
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

public class LibraryInLibraryYesFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LibraryInLibraryYesFragment target;

  /**
   * Views that carry listeners are kept here so unbind can detach the listeners after the
   * fragment's fields are cleared.
   */
  private View tvRecommendView;
  private View tvSalesvolumeView;
  private View layoutPriceView;
  private View checkhaveView;

  public LibraryInLibraryYesFragment_ViewBinding(final LibraryInLibraryYesFragment target,
      View source) {
    this.target = target;

    View view;
    // Missing ids or views of the wrong class throw IllegalStateException naming the field, so a
    // layout mismatch fails at bind time.
    target.recyclerviewinyes = Utils.findRequiredViewAsType(source, R.id.recyclerviewinyes, "field 'recyclerviewinyes'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvRecommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tvRecommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap on a sort control sends one reload rather than two.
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
    // Only looked up, with no listener; taps in the price area reach onViewClicked through
    // layoutprice.
    target.tvprice = Utils.findRequiredViewAsType(source, R.id.tvprice, "field 'tvprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutprice, "field 'layoutprice' and method 'onViewClicked'");
    target.layoutprice = Utils.castView(view, R.id.layoutprice, "field 'layoutprice'", LinearLayout.class);
    layoutPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkhave, "field 'checkhave' and method 'onViewClicked'");
    target.checkhave = Utils.castView(view, R.id.checkhave, "field 'checkhave'", CheckBox.class);
    checkhaveView = view;
    // A click listener rather than a checked-change listener, so only user taps reach
    // onViewClicked and calls to setChecked do not.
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
    LibraryInLibraryYesFragment target = this.target;
    // A second unbind throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields once onDestroyView has run would hit null until the next
    // bind.
    target.recyclerviewinyes = null;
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

    // Listeners are removed because each one holds a reference to the fragment.
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvSalesvolumeView.setOnClickListener(null);
    tvSalesvolumeView = null;
    layoutPriceView.setOnClickListener(null);
    layoutPriceView = null;
    checkhaveView.setOnClickListener(null);
    checkhaveView = null;
  }
}
