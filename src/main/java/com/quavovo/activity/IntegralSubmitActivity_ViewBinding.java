/*
 * Binds the integral-submit screen's views from a root view into the activity's fields and hooks
 * three of them to the activity's single click handler. The constructor looks up each id in turn,
 * fails if a view is missing or has the wrong type, and stores the clickable views in the `bound*`
 * fields. `unbind` reverses this once. It nulls every view field on the activity and detaches the
 * three listeners, so nothing here keeps the activity's views reachable.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class IntegralSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until `unbind`, which sets it to null; that null is how a second
   * `unbind` is detected.
   */
  private IntegralSubmitActivity target;

  /**
   * Kept only so `unbind` can remove the click listener; views without a handler need no such
   * field.
   */
  private View boundImgBackView;

  private View boundLayoutAddressView;

  private View boundLayoutDetermineeView;

  public IntegralSubmitActivity_ViewBinding(IntegralSubmitActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order, and a missing or mistyped view throws at that point. Fields
   * assigned before the failure stay set on the target.
   */
  public IntegralSubmitActivity_ViewBinding(final IntegralSubmitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    boundImgBackView = view;
    // The debouncing listener drops a click that arrives before an earlier click's re-enable has
    // run. It then forwards to the activity's shared `onViewClicked`, which must tell the views
    // apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Finds and casts in one step, with the quoted text naming the field in the error if the view
    // is absent or of another type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", RelativeLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.layouthaveaddreaa = Utils.findRequiredViewAsType(source, R.id.layouthaveaddreaa, "field 'layouthaveaddreaa'", LinearLayout.class);
    target.tvselectaddress = Utils.findRequiredViewAsType(source, R.id.tvselectaddress, "field 'tvselectaddress'", TextView.class);
    // The address row is both a field and a click source, so it follows the same find, cast,
    // remember, listen pattern as the back button.
    view = Utils.findRequiredView(source, R.id.layoutAddress, "field 'layoutAddress' and method 'onViewClicked'");
    target.layoutAddress = Utils.castView(view, R.id.layoutAddress, "field 'layoutAddress'", LinearLayout.class);
    boundLayoutAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgCoverImage = Utils.findRequiredViewAsType(source, R.id.imgCoverImage, "field 'imgCoverImage'", NiceImageViewLV.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.itemShopSpecifications = Utils.findRequiredViewAsType(source, R.id.itemShopSpecifications, "field 'itemShopSpecifications'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvInvalid = Utils.findRequiredViewAsType(source, R.id.tvInvalid, "field 'tvInvalid'", TextView.class);
    target.layoutbuttom = Utils.findRequiredViewAsType(source, R.id.layoutbuttom, "field 'layoutbuttom'", RelativeLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tvExpress, "field 'tvExpress'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tvPriceTotal, "field 'tvPriceTotal'", TextView.class);
    // Third and last click source; its listener also goes to `onViewClicked`, so all three rows
    // share one handler.
    view = Utils.findRequiredView(source, R.id.layoutDeterminee, "field 'layoutDeterminee' and method 'onViewClicked'");
    target.layoutDeterminee = Utils.castView(view, R.id.layoutDeterminee, "field 'layoutDeterminee'", LinearLayout.class);
    boundLayoutDetermineeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralSubmitActivity target = this.target;
    // A second `unbind` finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so even a later failure in this method leaves the
    // binding marked as unbound.
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.titleRight = null;
    target.layoutTitle = null;
    target.imgIcon = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.layouthaveaddreaa = null;
    target.tvselectaddress = null;
    target.layoutAddress = null;
    target.imgCoverImage = null;
    target.tvGoodsName = null;
    target.itemShopSpecifications = null;
    target.tvDay = null;
    target.tvInvalid = null;
    target.layoutbuttom = null;
    target.tvTips = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvExpress = null;
    target.tvPriceTotal = null;
    target.layoutDeterminee = null;

    // Each listener captures the activity, so it is removed from the view as well as the reference
    // being dropped.
    boundImgBackView.setOnClickListener(null);
    boundImgBackView = null;
    boundLayoutAddressView.setOnClickListener(null);
    boundLayoutAddressView = null;
    boundLayoutDetermineeView.setOnClickListener(null);
    boundLayoutDetermineeView = null;
  }
}
