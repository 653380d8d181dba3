/*
 * Binds views from an inflated layout into fields of a MyFragment and routes taps on sixteen of
 * those views to the fragment's single onViewClicked handler. The constructor does all the binding
 * at once: it looks up each required view, checks its type, stores it in the fragment and, for
 * clickable ones, keeps a private reference and attaches a debouncing listener. unbind reverses
 * this by clearing every fragment field and detaching every listener. The two calls must come in
 * that order, and unbind may run only once per binding.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields; unbind sets it to null, and that null is the
   * marker that the bindings are already cleared.
   */
  private MyFragment target;

  /**
   * Each of the sixteen view fields holds a view that got a click listener in the constructor, so
   * unbind can detach exactly those listeners without searching the layout again.
   */
  private View view7f0901f6;

  private View view7f0901f9;

  private View view7f0901f4;

  private View view7f0903a9;

  private View view7f0903ac;

  private View view7f0903a8;

  private View view7f0903a6;

  private View view7f0903c8;

  private View view7f0903c1;

  private View view7f0903c2;

  private View view7f0903ab;

  private View view7f0903a7;

  private View view7f090420;

  private View view7f0902da;

  private View view7f090400;

  private View view7f0900b4;

  /**
   * Lookups run in a fixed sequence, and each one throws IllegalStateException if its view is
   * missing or has the wrong type. Fields and listeners set before a failing lookup stay in place.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for every clickable view: it carries the found view from the lookup to the cast, the
    // saved field and the listener setup.
    View view;
    // The description string is only used to build the exception message when the view is absent
    // from source.
    view = Utils.findRequiredView(source, R.id.img_question, "field 'imgQuestion' and method 'onViewClicked'");
    // castView checks the found view against the expected class. For example, if img_question were
    // a TextView in the layout, this line throws instead of assigning a wrong type.
    target.imgQuestion = Utils.castView(view, R.id.img_question, "field 'imgQuestion'", ImageView.class);
    // Saved here because the fragment field can be changed by the fragment itself, while unbind
    // needs the exact view that received this listener.
    view7f0901f6 = view;
    // DebouncingOnClickListener filters rapid repeat taps and forwards the remaining click to
    // doClick. The anonymous class captures target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All sixteen listeners call the same handler with the clicked view, so onViewClicked must
        // tell the sources apart from v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onViewClicked'");
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    view7f0901f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_myhead, "field 'imgMyhead' and method 'onViewClicked'");
    // Checked against NiceImageViewLV rather than ImageView, so the layout must use that exact
    // view class or a subclass of it.
    target.imgMyhead = Utils.castView(view, R.id.img_myhead, "field 'imgMyhead'", NiceImageViewLV.class);
    view7f0901f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next four lookups follow the same find, cast, store and listen pattern for LinearLayout
    // containers.
    view = Utils.findRequiredView(source, R.id.layout_PendingPayment, "field 'layoutPendingPayment' and method 'onViewClicked'");
    target.layoutPendingPayment = Utils.castView(view, R.id.layout_PendingPayment, "field 'layoutPendingPayment'", LinearLayout.class);
    view7f0903a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ToBeShipped, "field 'layoutToBeShipped' and method 'onViewClicked'");
    target.layoutToBeShipped = Utils.castView(view, R.id.layout_ToBeShipped, "field 'layoutToBeShipped'", LinearLayout.class);
    view7f0903ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_GoodsToBeReceived, "field 'layoutGoodsToBeReceived' and method 'onViewClicked'");
    target.layoutGoodsToBeReceived = Utils.castView(view, R.id.layout_GoodsToBeReceived, "field 'layoutGoodsToBeReceived'", LinearLayout.class);
    view7f0903a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_Completed, "field 'layoutCompleted' and method 'onViewClicked'");
    target.layoutCompleted = Utils.castView(view, R.id.layout_Completed, "field 'layoutCompleted'", LinearLayout.class);
    view7f0903a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_refund, "field 'layoutRefund' and method 'onViewClicked'");
    target.layoutRefund = Utils.castView(view, R.id.layout_refund, "field 'layoutRefund'", LinearLayout.class);
    view7f0903c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the clickable rows are cast to RelativeLayout. Changing a row's container type in
    // the layout requires changing the class here and the field type in MyFragment.
    view = Utils.findRequiredView(source, R.id.layout_myCoupon, "field 'layoutMyCoupon' and method 'onViewClicked'");
    target.layoutMyCoupon = Utils.castView(view, R.id.layout_myCoupon, "field 'layoutMyCoupon'", RelativeLayout.class);
    view7f0903c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_myaddress, "field 'layoutMyaddress' and method 'onViewClicked'");
    target.layoutMyaddress = Utils.castView(view, R.id.layout_myaddress, "field 'layoutMyaddress'", RelativeLayout.class);
    view7f0903c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_RealName, "field 'layoutRealName' and method 'onViewClicked'");
    target.layoutRealName = Utils.castView(view, R.id.layout_RealName, "field 'layoutRealName'", RelativeLayout.class);
    view7f0903ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_CustomerService, "field 'layoutCustomerService' and method 'onViewClicked'");
    target.layoutCustomerService = Utils.castView(view, R.id.layout_CustomerService, "field 'layoutCustomerService'", RelativeLayout.class);
    view7f0903a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The resource id and the field name are both layoutmylookall. The same name appears in the
    // lookup, the cast and the error messages.
    view = Utils.findRequiredView(source, R.id.layoutmylookall, "field 'layoutmylookall' and method 'onViewClicked'");
    target.layoutmylookall = Utils.castView(view, R.id.layoutmylookall, "field 'layoutmylookall'", LinearLayout.class);
    view7f090420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check. These views get no listener,
    // so no private view field is kept for them and unbind only nulls the fragment field.
    target.layoutbadge1 = Utils.findRequiredViewAsType(source, R.id.layoutbadge1, "field 'layoutbadge1'", RelativeLayout.class);
    target.layoutbadge2 = Utils.findRequiredViewAsType(source, R.id.layoutbadge2, "field 'layoutbadge2'", RelativeLayout.class);
    target.layoutbadge3 = Utils.findRequiredViewAsType(source, R.id.layoutbadge3, "field 'layoutbadge3'", RelativeLayout.class);
    target.layoutbadge4 = Utils.findRequiredViewAsType(source, R.id.layoutbadge4, "field 'layoutbadge4'", RelativeLayout.class);
    target.layoutbadge5 = Utils.findRequiredViewAsType(source, R.id.layoutbadge5, "field 'layoutbadge5'", RelativeLayout.class);
    target.tvnickName = Utils.findRequiredViewAsType(source, R.id.tvnickName, "field 'tvnickName'", TextView.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    // This is a clickable binding again, placed after the non-clickable badge and text views. Its
    // listener is detached in unbind like the rest.
    view = Utils.findRequiredView(source, R.id.layoutBecomeAnchor, "field 'layoutBecomeAnchor' and method 'onViewClicked'");
    target.layoutBecomeAnchor = Utils.castView(view, R.id.layoutBecomeAnchor, "field 'layoutBecomeAnchor'", RelativeLayout.class);
    view7f0902da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutfollow, "field 'layoutfollow' and method 'onViewClicked'");
    target.layoutfollow = Utils.castView(view, R.id.layoutfollow, "field 'layoutfollow'", RelativeLayout.class);
    view7f090400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; only the button on the next lookup reacts to taps.
    target.editTestUrl = Utils.findRequiredViewAsType(source, R.id.editTestUrl, "field 'editTestUrl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnTestUrl, "field 'btnTestUrl' and method 'onViewClicked'");
    target.btnTestUrl = Utils.castView(view, R.id.btnTestUrl, "field 'btnTestUrl'", Button.class);
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTestService = Utils.findRequiredViewAsType(source, R.id.layoutTestService, "field 'layoutTestService'", LinearLayout.class);
    target.imgtopbg = Utils.findRequiredViewAsType(source, R.id.imgtopbg, "field 'imgtopbg'", ImageView.class);
    target.imgtobgAlpha = Utils.findRequiredViewAsType(source, R.id.imgtobgAlpha, "field 'imgtobgAlpha'", ImageView.class);
    // Bound as a plain View with no cast, so any view class in the layout is accepted here.
    target.viewbecome = Utils.findRequiredView(source, R.id.viewbecome, "field 'viewbecome'");
  }

  @Override
  public void unbind() {
    // A local copy lets the guard test for null, and it keeps the fragment reachable after
    // this.target is cleared on the following line.
    MyFragment target = this.target;
    // A second unbind, or an unbind after a failed clear, finds target null and throws instead of
    // dereferencing null fragment fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding holds no fragment reference even though
    // clearing continues through the local copy.
    this.target = null;

    // Nulling these fields lets the fragment drop its references to the old view hierarchy. Any
    // fragment code that reads them afterwards sees null.
    target.imgQuestion = null;
    target.imgSetting = null;
    target.imgMyhead = null;
    target.layoutPendingPayment = null;
    target.layoutToBeShipped = null;
    target.layoutGoodsToBeReceived = null;
    target.layoutCompleted = null;
    target.layoutRefund = null;
    target.layoutMyCoupon = null;
    target.layoutMyaddress = null;
    target.layoutRealName = null;
    target.layoutCustomerService = null;
    target.layoutmylookall = null;
    target.layoutbadge1 = null;
    target.layoutbadge2 = null;
    target.layoutbadge3 = null;
    target.layoutbadge4 = null;
    target.layoutbadge5 = null;
    target.tvnickName = null;
    target.tvphone = null;
    target.layoutBecomeAnchor = null;
    target.layoutfollow = null;
    target.editTestUrl = null;
    target.btnTestUrl = null;
    target.layoutTestService = null;
    target.imgtopbg = null;
    target.imgtobgAlpha = null;
    target.viewbecome = null;

    // The listener is removed before the field is nulled, because each listener holds the captured
    // target and would otherwise keep a path from the view back to the fragment.
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f0901f9.setOnClickListener(null);
    view7f0901f9 = null;
    view7f0901f4.setOnClickListener(null);
    view7f0901f4 = null;
    view7f0903a9.setOnClickListener(null);
    view7f0903a9 = null;
    view7f0903ac.setOnClickListener(null);
    view7f0903ac = null;
    view7f0903a8.setOnClickListener(null);
    view7f0903a8 = null;
    view7f0903a6.setOnClickListener(null);
    view7f0903a6 = null;
    view7f0903c8.setOnClickListener(null);
    view7f0903c8 = null;
    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f0903a7.setOnClickListener(null);
    view7f0903a7 = null;
    view7f090420.setOnClickListener(null);
    view7f090420 = null;
    view7f0902da.setOnClickListener(null);
    view7f0902da = null;
    view7f090400.setOnClickListener(null);
    view7f090400 = null;
    // This is the last of the sixteen clickable views. Every listener attached in the constructor
    // has a matching removal in unbind, so adding a clickable binding needs a pair here too.
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
  }
}
