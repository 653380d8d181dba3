/*
 * Wires the ten bound fields of CustomerServiceTypeActivity to their views. It sends taps on the
 * back button and the three option rows to onViewClicked. Construction finds each view by id under
 * a source view, casts it and assigns it to the activity. For the four clickable views it also
 * stores the view and attaches a debouncing listener. unbind undoes both steps and may run only
 * once.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class CustomerServiceTypeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private CustomerServiceTypeActivity target;

  /**
   * The four View fields exist only so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View imgBackView;
  private View layoutReturnRefundView;
  private View lauoutRefundView;
  private View layoutExchangeGoodsView;

  public CustomerServiceTypeActivity_ViewBinding(CustomerServiceTypeActivity target) {
    // The decor view covers the whole window, so this works only after the activity has set its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceTypeActivity_ViewBinding(final CustomerServiceTypeActivity target,
                                                 View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if img_back is missing. That
    // message is the only use of the description string.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // Quick repeat taps are filtered out before onViewClicked sees them, so a double tap does not
    // open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    // Cast to NiceImageViewLV, so the layout must declare that class under imgproduct or binding
    // fails.
    target.imgproduct = Utils.findRequiredViewAsType(source, R.id.imgproduct, "field 'imgproduct'", NiceImageViewLV.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tvSpecifications, "field 'tvSpecifications'", TextView.class);
    target.tvprice = Utils.findRequiredViewAsType(source, R.id.tvprice, "field 'tvprice'", TextView.class);
    target.tvnumb = Utils.findRequiredViewAsType(source, R.id.tvnumb, "field 'tvnumb'", TextView.class);
    // layoutReturnRefund, lauoutRefund and layoutExchangeGoods are RelativeLayouts. All three
    // share onViewClicked, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.layoutReturnRefund, "field 'layoutReturnRefund' and method 'onViewClicked'");
    target.layoutReturnRefund = Utils.castView(view, R.id.layoutReturnRefund, "field 'layoutReturnRefund'", RelativeLayout.class);
    layoutReturnRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lauoutRefund, "field 'lauoutRefund' and method 'onViewClicked'");
    target.lauoutRefund = Utils.castView(view, R.id.lauoutRefund, "field 'lauoutRefund'", RelativeLayout.class);
    lauoutRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutExchangeGoods, "field 'layoutExchangeGoods' and method 'onViewClicked'");
    target.layoutExchangeGoods = Utils.castView(view, R.id.layoutExchangeGoods, "field 'layoutExchangeGoods'", RelativeLayout.class);
    layoutExchangeGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServiceTypeActivity target = this.target;
    // A second unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.imgproduct = null;
    target.tvShopName = null;
    target.tvSpecifications = null;
    target.tvprice = null;
    target.tvnumb = null;
    target.layoutReturnRefund = null;
    target.lauoutRefund = null;
    target.layoutExchangeGoods = null;

    // Each listener captures the activity, so clearing them keeps a surviving view from holding
    // it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    layoutReturnRefundView.setOnClickListener(null);
    layoutReturnRefundView = null;
    lauoutRefundView.setOnClickListener(null);
    lauoutRefundView = null;
    layoutExchangeGoodsView.setOnClickListener(null);
    layoutExchangeGoodsView = null;
  }
}
