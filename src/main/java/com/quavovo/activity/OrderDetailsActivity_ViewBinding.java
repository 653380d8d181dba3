/*
 * Wires OrderDetailsActivity to its layout: the constructor finds each view by id under a source
 * view, casts it to the field's type and stores it on the activity. Four clickable layouts also
 * get a debouncing click listener that forwards to the activity's onViewClicked. unbind undoes
 * this by clearing the target reference, nulling every field it set and detaching each listener.
 * The constructor must run before unbind, and unbind may run only once, because a second call
 * throws.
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

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the sign that bindings were
   * already cleared.
   */
  private OrderDetailsActivity target;

  /**
   * The raw views that got click listeners are kept here so unbind can detach those listeners
   * after the activity's fields have been nulled.
   */
  private View layoutStatuscanalView;

  private View layoutStatusSubmitView;

  private View layoutContactCustomerServiceView;

  private View imgBackView;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set; a
   * required id that is absent makes the lookup throw.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Reused as a scratch variable for each view that needs both a field and a click listener.
    View view;
    // Lookup and cast happen in one step; the description string only appears in the exception
    // thrown when the id is missing or the view has the wrong type.
    target.recyorderdetails = Utils.findRequiredViewAsType(source, R.id.recyorderdetails, "field 'recyorderdetails'", RecyclerView.class);
    target.tvstatus = Utils.findRequiredViewAsType(source, R.id.tvstatus, "field 'tvstatus'", TextView.class);
    target.tvStatuscanal = Utils.findRequiredViewAsType(source, R.id.tvStatuscanal, "field 'tvStatuscanal'", TextView.class);
    // For clickable views the lookup and the cast are split, so the uncast View can be stored for
    // removing its listener later.
    view = Utils.findRequiredView(source, R.id.layoutStatuscanal, "field 'layoutStatuscanal' and method 'onViewClicked'");
    target.layoutStatuscanal = Utils.castView(view, R.id.layoutStatuscanal, "field 'layoutStatuscanal'", LinearLayout.class);
    layoutStatuscanalView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method; onViewClicked tells them apart by the id of the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvStatusSubmit = Utils.findRequiredViewAsType(source, R.id.tvStatusSubmit, "field 'tvStatusSubmit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutStatusSubmit, "field 'layoutStatusSubmit' and method 'onViewClicked'");
    target.layoutStatusSubmit = Utils.castView(view, R.id.layoutStatusSubmit, "field 'layoutStatusSubmit'", LinearLayout.class);
    layoutStatusSubmitView = view;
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
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutContactCustomerService, "field 'layoutContactCustomerService' and method 'onViewClicked'");
    target.layoutContactCustomerService = Utils.castView(view, R.id.layoutContactCustomerService, "field 'layoutContactCustomerService'", LinearLayout.class);
    layoutContactCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // The view under img_back must really be a LinearLayout, otherwise castView throws here.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvsupplierName = Utils.findRequiredViewAsType(source, R.id.tvsupplierName, "field 'tvsupplierName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the activity's fields can still be cleared after this.target is
    // nulled.
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyorderdetails = null;
    target.tvstatus = null;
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
    target.tvTime = null;
    target.layoutContactCustomerService = null;
    target.imgBack = null;
    target.titleName = null;
    target.tvsupplierName = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the activity reachable.
    layoutStatuscanalView.setOnClickListener(null);
    layoutStatuscanalView = null;
    layoutStatusSubmitView.setOnClickListener(null);
    layoutStatusSubmitView = null;
    layoutContactCustomerServiceView.setOnClickListener(null);
    layoutContactCustomerServiceView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
