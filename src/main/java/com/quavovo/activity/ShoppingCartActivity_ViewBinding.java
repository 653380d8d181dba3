/*
 * Connects the views of a ShoppingCartActivity's layout to the activity's fields and sends clicks
 * on six of them to its onViewClicked method, then undoes all of this in unbind. The constructor
 * looks up each id under the source view. Each lookup throws if the id is missing or the view has
 * an unexpected type, and the message names the field involved. The View references kept here
 * exist only so that unbind can detach the click listeners. A binding can be undone once: a second
 * unbind finds target already null and throws.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;
import com.quavovo.shoppingcart.DelSlideExpandableListView;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private ShoppingCartActivity target;

  /**
   * Kept only so that unbind can remove this view's listener. Each of the other ClickView fields
   * plays the same role for its own view.
   */
  private View imgBackClickView;

  private View tvAdministrationClickView;

  private View layoutGoshoppingClickView;

  private View allChekboxClickView;

  private View layoutGoToPayClickView;

  private View layoutDeleteClickView;

  @UiThread
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window. The activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views, the lookup and the cast are separate steps. That way the uncast View
    // can be stored for unbind and also given a listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // posted back as finished, so rapid taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share onViewClicked, which has to tell them apart by the id of
        // v.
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
    // Views that need no click handling are looked up and cast in a single call.
    target.imgnodata = Utils.findRequiredViewAsType(source, R.id.imgnodata, "field 'imgnodata'", ImageView.class);
    target.tvcartnull = Utils.findRequiredViewAsType(source, R.id.tvcartnull, "field 'tvcartnull'", TextView.class);
    target.tvgoto = Utils.findRequiredViewAsType(source, R.id.tvgoto, "field 'tvgoto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_goshopping, "field 'layoutGoshopping' and method 'onViewClicked'");
    target.layoutGoshopping = Utils.castView(view, R.id.layout_goshopping, "field 'layoutGoshopping'", LinearLayout.class);
    layoutGoshoppingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", RelativeLayout.class);
    target.exListView = Utils.findRequiredViewAsType(source, R.id.exListView, "field 'exListView'", DelSlideExpandableListView.class);
    target.layoutdata = Utils.findRequiredViewAsType(source, R.id.layoutdata, "field 'layoutdata'", LinearLayout.class);
    target.refreshCart = Utils.findRequiredViewAsType(source, R.id.refreshCart, "field 'refreshCart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.all_chekbox, "field 'allChekbox' and method 'onViewClicked'");
    target.allChekbox = Utils.castView(view, R.id.all_chekbox, "field 'allChekbox'", CheckBox.class);
    allChekboxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvGoToPay = Utils.findRequiredViewAsType(source, R.id.tv_go_to_pay, "field 'tvGoToPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_go_to_pay, "field 'layoutGoToPay' and method 'onViewClicked'");
    target.layoutGoToPay = Utils.castView(view, R.id.layout_go_to_pay, "field 'layoutGoToPay'", LinearLayout.class);
    layoutGoToPayClickView = view;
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
    target.layoutcheckAll = Utils.findRequiredViewAsType(source, R.id.layoutcheckAll, "field 'layoutcheckAll'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later step throws, the binding still counts as
    // unbound.
    this.target = null;

    // Nulling each field means the activity no longer holds references to views from this layout.
    target.imgBack = null;
    target.tvAdministration = null;
    target.imgnodata = null;
    target.tvcartnull = null;
    target.tvgoto = null;
    target.layoutGoshopping = null;
    target.layoutNodata = null;
    target.exListView = null;
    target.layoutdata = null;
    target.refreshCart = null;
    target.allChekbox = null;
    target.tvTotalPrice = null;
    target.tvGoToPay = null;
    target.layoutGoToPay = null;
    target.layoutDelete = null;
    target.layoutcheckAll = null;
    target.tvDelete = null;
    target.tvTitle = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity as target.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tvAdministrationClickView.setOnClickListener(null);
    tvAdministrationClickView = null;
    layoutGoshoppingClickView.setOnClickListener(null);
    layoutGoshoppingClickView = null;
    allChekboxClickView.setOnClickListener(null);
    allChekboxClickView = null;
    layoutGoToPayClickView.setOnClickListener(null);
    layoutGoToPayClickView = null;
    layoutDeleteClickView.setOnClickListener(null);
    layoutDeleteClickView = null;
  }
}
