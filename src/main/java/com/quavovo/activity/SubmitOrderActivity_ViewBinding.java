/*
 * Connects the views of a SubmitOrderActivity's layout to its fields: address details, product
 * list, price and pay controls. Clicks on the back button, the address area and the pay area go
 * through debounced listeners to the activity's onViewClicked, which tells them apart by view id.
 * Every lookup is required, so a missing id or a view of an unexpected type stops binding with an
 * exception that names the field. unbind nulls the fields, detaches the three listeners and can be
 * called only once.
 */
package com.quavovo.activity;

import android.view.View;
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

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second call is rejected.
   */
  private SubmitOrderActivity target;

  /**
   * This field and the other two ClickView fields exist only so that unbind can detach their
   * listeners.
   */
  private View imgBackClickView;

  private View layoutAddressClickView;

  private View layoutGoPayClickView;

  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // Uses the decor view as the root, so every id is searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // The address area is both a field and a click target. It is therefore looked up as a plain
    // View first and cast in a separate step.
    view = Utils.findRequiredView(source, R.id.layoutAddress, "field 'layoutAddress' and method 'onViewClicked'");
    target.layoutAddress = Utils.castView(view, R.id.layoutAddress, "field 'layoutAddress'", LinearLayout.class);
    layoutAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only looked up here. Its adapter and layout manager are not set in this class.
    target.recycommiditylist = Utils.findRequiredViewAsType(source, R.id.recycommiditylist, "field 'recycommiditylist'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvGoPay = Utils.findRequiredViewAsType(source, R.id.tvGoPay, "field 'tvGoPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutGoPay, "field 'layoutGoPay' and method 'onViewClicked'");
    target.layoutGoPay = Utils.castView(view, R.id.layoutGoPay, "field 'layoutGoPay'", LinearLayout.class);
    layoutGoPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layouthaveaddreaa = Utils.findRequiredViewAsType(source, R.id.layouthaveaddreaa, "field 'layouthaveaddreaa'", LinearLayout.class);
    target.tvselectaddress = Utils.findRequiredViewAsType(source, R.id.tvselectaddress, "field 'tvselectaddress'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the once-only check holds even if a later line throws.
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.layoutAddress = null;
    target.recycommiditylist = null;
    target.tvPrice = null;
    target.tvGoPay = null;
    target.layoutGoPay = null;
    target.layouthaveaddreaa = null;
    target.tvselectaddress = null;
    target.layoutTitle = null;

    // Detaching each listener drops the activity reference it holds through target.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    layoutAddressClickView.setOnClickListener(null);
    layoutAddressClickView = null;
    layoutGoPayClickView.setOnClickListener(null);
    layoutGoPayClickView = null;
  }
}
