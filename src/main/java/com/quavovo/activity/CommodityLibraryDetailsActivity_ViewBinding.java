/*
 * Connects CommodityLibraryDetailsActivity's view fields to views found by id under a root view.
 * Six of those views (buy, associate, top, reduce, add and back) also get a debouncing click
 * listener, and every listener forwards to the single onViewClicked method. The constructor fills
 * all fields and listeners in one pass. unbind clears the fields, detaches the six listeners and
 * refuses to run a second time.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;
import com.quavovo.view.ObservableScrollView;

/**
 * Each lookup throws if the id is missing or the view is of another type. A layout that lacks any
 * of these views therefore fails as soon as it is bound.
 */
public class CommodityLibraryDetailsActivity_ViewBinding implements Unbinder {
  private CommodityLibraryDetailsActivity target;

  /**
   * One field is kept for each of the six clickable views, only so unbind can remove their
   * listeners later.
   */
  private View view7f090426;

  private View view7f0902d5;

  private View view7f09044a;

  private View view7f0900ba;

  private View view7f0900aa;

  private View view7f090293;

  public CommodityLibraryDetailsActivity_ViewBinding(CommodityLibraryDetailsActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityLibraryDetailsActivity_ViewBinding(final CommodityLibraryDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgcoverImage = Utils.findRequiredViewAsType(source, R.id.imgcoverImage, "field 'imgcoverImage'", ImageView.class);
    target.tvgoodsName = Utils.findRequiredViewAsType(source, R.id.tvgoodsName, "field 'tvgoodsName'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
    target.tvTotalSales = Utils.findRequiredViewAsType(source, R.id.tvTotalSales, "field 'tvTotalSales'", TextView.class);
    target.recyclerviewimglist = Utils.findRequiredViewAsType(source, R.id.recyclerviewimglist, "field 'recyclerviewimglist'", RecyclerView.class);
    // The plain view is fetched first because it is needed both for the typed field and for
    // attaching the listener. castView then throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layoutnowbuy, "field 'layoutnowbuy' and method 'onViewClicked'");
    target.layoutnowbuy = Utils.castView(view, R.id.layoutnowbuy, "field 'layoutnowbuy'", LinearLayout.class);
    view7f090426 = view;
    // The clicked view is passed on, so one handler receives clicks from all six views and must
    // tell them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAssociatedStatus = Utils.findRequiredViewAsType(source, R.id.tvAssociatedStatus, "field 'tvAssociatedStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutAssociated, "field 'layoutAssociated' and method 'onViewClicked'");
    target.layoutAssociated = Utils.castView(view, R.id.layoutAssociated, "field 'layoutAssociated'", LinearLayout.class);
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvprice = Utils.findRequiredViewAsType(source, R.id.tvprice, "field 'tvprice'", TextView.class);
    target.tvbuttom = Utils.findRequiredViewAsType(source, R.id.tvbuttom, "field 'tvbuttom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layouttop, "field 'layouttop' and method 'onViewClicked'");
    target.layouttop = Utils.castView(view, R.id.layouttop, "field 'layouttop'", LinearLayout.class);
    view7f09044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast needs the view in the layout to be a NiceImageViewLV, not a plain ImageView.
    target.imgskuicon = Utils.findRequiredViewAsType(source, R.id.imgskuicon, "field 'imgskuicon'", NiceImageViewLV.class);
    target.tvskuprice = Utils.findRequiredViewAsType(source, R.id.tvskuprice, "field 'tvskuprice'", TextView.class);
    target.tvskuselect = Utils.findRequiredViewAsType(source, R.id.tvskuselect, "field 'tvskuselect'", TextView.class);
    target.tvskuStock = Utils.findRequiredViewAsType(source, R.id.tvskuStock, "field 'tvskuStock'", TextView.class);
    target.recyclerviewsku1 = Utils.findRequiredViewAsType(source, R.id.recyclerviewsku1, "field 'recyclerviewsku1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnreduce, "field 'btnreduce' and method 'onViewClicked'");
    target.btnreduce = Utils.castView(view, R.id.btnreduce, "field 'btnreduce'", ImageView.class);
    view7f0900ba = view;
    // Debouncing drops repeated taps that arrive before it re-enables. A fast double tap on reduce
    // or add therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSkuNum = Utils.findRequiredViewAsType(source, R.id.tvSkuNum, "field 'tvSkuNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", ImageView.class);
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutsku = Utils.findRequiredViewAsType(source, R.id.layoutsku, "field 'layoutsku'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    // The layout id iv_back maps to the field ivBack, and the error text uses the field name.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.ivShoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'ivShoppingCart'", ImageView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
    target.tvShareBonus = Utils.findRequiredViewAsType(source, R.id.tvShareBonus, "field 'tvShareBonus'", TextView.class);
  }

  @Override
  public void unbind() {
    CommodityLibraryDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's own reference is cleared before the fields, so the binder no longer points at
    // the activity.
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.imgcoverImage = null;
    target.tvgoodsName = null;
    target.tvStock = null;
    target.tvTotalSales = null;
    target.recyclerviewimglist = null;
    target.layoutnowbuy = null;
    target.tvAssociatedStatus = null;
    target.layoutAssociated = null;
    target.tvprice = null;
    target.tvbuttom = null;
    target.layouttop = null;
    target.imgskuicon = null;
    target.tvskuprice = null;
    target.tvskuselect = null;
    target.tvskuStock = null;
    target.recyclerviewsku1 = null;
    target.btnreduce = null;
    target.tvSkuNum = null;
    target.btnAdd = null;
    target.layoutsku = null;
    target.scrollView = null;
    target.ivBack = null;
    target.titleName = null;
    target.ivShoppingCart = null;
    target.headLayout = null;
    target.tvShareBonus = null;

    // Each clickable view is detached from its listener before the binder drops the view, so none
    // of the six keeps a path back to the activity.
    view7f090426.setOnClickListener(null);
    view7f090426 = null;
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
    view7f09044a.setOnClickListener(null);
    view7f09044a = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f090293.setOnClickListener(null);
    view7f090293 = null;
  }
}
