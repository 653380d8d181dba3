/*
 * The constructor takes the fragment and its root view, finds every required id and assigns it to
 * the matching fragment field, and gives five views a debounced click listener. unbind undoes all
 * of this in one call. The five clickable views are also kept here, so their listeners can still
 * be cleared after the fragment's fields are nulled. The fragment field names and types must match
 * these assignments, and the layout must contain every id.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;
import com.quavovo.shoppingcart.DelSlideExpandableListView;

/**
 * Binds the cart tab's views into ShoppingCartFragment and routes five of them to onViewClicked.
 */
public class ShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private ShoppingCartFragment target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View tvAdministrationClickView;

  private View layoutDeleteClickView;

  private View layoutGoToPayClickView;

  private View layoutGoshoppingClickView;

  private View allChekboxClickView;

  /**
   * Runs on the main thread, before the fragment uses any bound field. Every lookup uses the
   * required form, so a missing id throws here instead of leaving a null field.
   */
  @UiThread
  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    // Reused for each clickable id: found, cast into the field, kept for unbind, then given its
    // listener.
    View view;
    target.exListView = Utils.findRequiredViewAsType(source, R.id.exListView, "field 'exListView'", DelSlideExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.all_chekbox, "field 'allChekbox' and method 'onViewClicked'");
    target.allChekbox = Utils.castView(view, R.id.all_chekbox, "field 'allChekbox'", CheckBox.class);
    allChekboxClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
    // across all such listeners, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five views share this one handler, which tells them apart by v's id.
        target.onViewClicked(v);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvGoToPay = Utils.findRequiredViewAsType(source, R.id.tv_go_to_pay, "field 'tvGoToPay'", TextView.class);
    // The clickable view is the layout_go_to_pay container, not the tv_go_to_pay text inside it.
    view = Utils.findRequiredView(source, R.id.layout_go_to_pay, "field 'layoutGoToPay' and method 'onViewClicked'");
    target.layoutGoToPay = Utils.castView(view, R.id.layout_go_to_pay, "field 'layoutGoToPay'", LinearLayout.class);
    layoutGoToPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdministration, "field 'tvAdministration' and method 'onViewClicked'");
    target.tvAdministration = Utils.castView(view, R.id.tvAdministration, "field 'tvAdministration'", TextView.class);
    tvAdministrationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete' and method 'onViewClicked'");
    target.layoutDelete = Utils.castView(view, R.id.layout_delete, "field 'layoutDelete'", LinearLayout.class);
    layoutDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", RelativeLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_goshopping, "field 'layoutGoshopping' and method 'onViewClicked'");
    target.layoutGoshopping = Utils.castView(view, R.id.layout_goshopping, "field 'layoutGoshopping'", LinearLayout.class);
    layoutGoshoppingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutcheckAll = Utils.findRequiredViewAsType(source, R.id.layoutcheckAll, "field 'layoutcheckAll'", RelativeLayout.class);
    target.layoutdata = Utils.findRequiredViewAsType(source, R.id.layoutdata, "field 'layoutdata'", LinearLayout.class);
    // castView checks the type, so the layout must declare refreshCart as a SmartRefreshLayout or
    // binding throws.
    target.refreshCart = Utils.findRequiredViewAsType(source, R.id.refreshCart, "field 'refreshCart'", SmartRefreshLayout.class);
    target.layoutToploor = Utils.findRequiredViewAsType(source, R.id.layoutToploor, "field 'layoutToploor'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the clears below still reach the fragment.
    ShoppingCartFragment target = this.target;
    // A second call throws instead of doing nothing, so unbind exactly once, as
    // ShoppingDefaultFragment does in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds the old view tree; any use of these fields
    // afterwards throws NullPointerException.
    target.exListView = null;
    target.allChekbox = null;
    target.tvTotalPrice = null;
    target.tvGoToPay = null;
    target.layoutGoToPay = null;
    target.tvAdministration = null;
    target.layoutDelete = null;
    target.layoutNodata = null;
    target.activityMain = null;
    target.layoutGoshopping = null;
    target.layoutcheckAll = null;
    target.layoutdata = null;
    target.refreshCart = null;
    target.layoutToploor = null;
    target.tvTitle = null;
    target.tvDelete = null;

    // Each listener holds the fragment as its target, so the listeners are removed before the view
    // references are dropped.
    tvAdministrationClickView.setOnClickListener(null);
    tvAdministrationClickView = null;
    layoutDeleteClickView.setOnClickListener(null);
    layoutDeleteClickView = null;
    layoutGoToPayClickView.setOnClickListener(null);
    layoutGoToPayClickView = null;
    layoutGoshoppingClickView.setOnClickListener(null);
    layoutGoshoppingClickView = null;
    allChekboxClickView.setOnClickListener(null);
    allChekboxClickView = null;
  }
}
