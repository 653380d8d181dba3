/*
 * Wires an order-details screen to its layout. The constructor looks up each required view under a
 * root view, stores it in the activity's fields, and attaches click listeners to three of those
 * views, all of which forward to the activity's onViewClicked. unbind undoes this by nulling the
 * fields and removing the listeners. The constructor must run after the activity's content view is
 * set, and unbind may be called only once per instance.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.GradationScrollView;

public class OrderDetailsPendingPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private OrderDetailsPendingPaymentActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * own fields have been cleared.
   */
  private View imgBackClickView;

  private View layoutStatuscanalClickView;

  private View layoutStatusSubmitClickView;

  /**
   * Uses the window's decor view as the search root, so every id looked up below must exist in the
   * activity's current content.
   */
  @UiThread
  public OrderDetailsPendingPaymentActivity_ViewBinding(
      OrderDetailsPendingPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsPendingPaymentActivity_ViewBinding(
      final OrderDetailsPendingPaymentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view is not of
    // the given class. A layout change that drops or retypes a view therefore fails at bind time
    // rather than later.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvstatus = Utils.findRequiredViewAsType(source, R.id.tvstatus, "field 'tvstatus'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.recyorderdetails = Utils.findRequiredViewAsType(source, R.id.recyorderdetails, "field 'recyorderdetails'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", GradationScrollView.class);
    // For clickable views, the plain view is found first so that the same instance gets both the
    // field cast and the listener. The description string covers both uses for the error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClickView = view;
    // All three listeners call the same onViewClicked, which must tell them apart by the view's
    // id. The debouncing base class drops repeat taps that arrive before the previous one has been
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.texttitle = Utils.findRequiredViewAsType(source, R.id.texttitle, "field 'texttitle'", TextView.class);
    target.layottitle = Utils.findRequiredViewAsType(source, R.id.layottitle, "field 'layottitle'", RelativeLayout.class);
    target.tvStatuscanal = Utils.findRequiredViewAsType(source, R.id.tvStatuscanal, "field 'tvStatuscanal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutStatuscanal, "field 'layoutStatuscanal' and method 'onViewClicked'");
    target.layoutStatuscanal = Utils.castView(view, R.id.layoutStatuscanal, "field 'layoutStatuscanal'", LinearLayout.class);
    layoutStatuscanalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatusSubmit = Utils.findRequiredViewAsType(source, R.id.tvStatusSubmit, "field 'tvStatusSubmit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutStatusSubmit, "field 'layoutStatusSubmit' and method 'onViewClicked'");
    target.layoutStatusSubmit = Utils.castView(view, R.id.layoutStatusSubmit, "field 'layoutStatusSubmit'", LinearLayout.class);
    layoutStatusSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tvConsigneeName, "field 'tvConsigneeName'", TextView.class);
    target.tvConsigneephone = Utils.findRequiredViewAsType(source, R.id.tvConsigneephone, "field 'tvConsigneephone'", TextView.class);
    target.tvConsigneeaddress = Utils.findRequiredViewAsType(source, R.id.tvConsigneeaddress, "field 'tvConsigneeaddress'", TextView.class);
    target.tvtotal = Utils.findRequiredViewAsType(source, R.id.tvtotal, "field 'tvtotal'", TextView.class);
    target.tvExpressPrice = Utils.findRequiredViewAsType(source, R.id.tvExpressPrice, "field 'tvExpressPrice'", TextView.class);
    target.tvCouponDiscount = Utils.findRequiredViewAsType(source, R.id.tvCouponDiscount, "field 'tvCouponDiscount'", TextView.class);
    target.tvActivityDiscount = Utils.findRequiredViewAsType(source, R.id.tvActivityDiscount, "field 'tvActivityDiscount'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
    target.tvorderNumber = Utils.findRequiredViewAsType(source, R.id.tvorderNumber, "field 'tvorderNumber'", TextView.class);
    target.tvcreatetime = Utils.findRequiredViewAsType(source, R.id.tvcreatetime, "field 'tvcreatetime'", TextView.class);
    target.tvSurplusTime = Utils.findRequiredViewAsType(source, R.id.tvSurplusTime, "field 'tvSurplusTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsPendingPaymentActivity target = this.target;
    // Clearing target first makes any later call fail here instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the activity no longer holds references into the view hierarchy, and any
    // access to these fields yields null.
    target.ivBanner = null;
    target.tvstatus = null;
    target.imgIcon = null;
    target.recyorderdetails = null;
    target.scrollview = null;
    target.imgBack = null;
    target.texttitle = null;
    target.layottitle = null;
    target.tvStatuscanal = null;
    target.layoutStatuscanal = null;
    target.tvStatusSubmit = null;
    target.layoutStatusSubmit = null;
    target.tvConsigneeName = null;
    target.tvConsigneephone = null;
    target.tvConsigneeaddress = null;
    target.tvtotal = null;
    target.tvExpressPrice = null;
    target.tvCouponDiscount = null;
    target.tvActivityDiscount = null;
    target.tvPayment = null;
    target.tvorderNumber = null;
    target.tvcreatetime = null;
    target.tvSurplusTime = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    layoutStatuscanalClickView.setOnClickListener(null);
    layoutStatuscanalClickView = null;
    layoutStatusSubmitClickView.setOnClickListener(null);
    layoutStatusSubmitClickView = null;
  }
}
