/*
 * Binds the activity's views to its fields by resource id and sends clicks on imgBack and imgright
 * to the activity's onViewClicked method. The constructor does every lookup at once and throws if
 * an id is missing or a view has an unexpected class. It keeps the two clickable views in its own
 * fields. unbind may run once: it nulls the activity's view fields and removes both click
 * listeners, and a second call throws.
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

public class CustomerServiceCompleteActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which is how it detects a
   * repeated call.
   */
  private CustomerServiceCompleteActivity target;

  /**
   * The imgBack view, kept so unbind can detach the listener set on it.
   */
  private View view356;

  /**
   * The imgright view, kept for the same reason as view356.
   */
  private View view355;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the first lookup throws.
   */
  public CustomerServiceCompleteActivity_ViewBinding(CustomerServiceCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view is looked up under source, and the description string passed with each id only
   * appears in the exception message when that view is absent or of another class.
   */
  public CustomerServiceCompleteActivity_ViewBinding(final CustomerServiceCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched untyped first, so one reference
    // can be cast into the field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view356 = view;
    // The anonymous listener captures target, which is why unbind must remove it; the debouncing
    // base class ignores further clicks until the main thread has finished with the one just
    // delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views reach the same handler, which has to tell them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listeners.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgright, "field 'imgright' and method 'onViewClicked'");
    target.imgright = Utils.castView(view, R.id.imgright, "field 'imgright'", ImageView.class);
    view355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvstatus = Utils.findRequiredViewAsType(source, R.id.tvstatus, "field 'tvstatus'", TextView.class);
    target.tvstatusinfo = Utils.findRequiredViewAsType(source, R.id.tvstatusinfo, "field 'tvstatusinfo'", TextView.class);
    target.tvrefundTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvrefundTotalAmount, "field 'tvrefundTotalAmount'", TextView.class);
    target.layoutrefundTotalAmount = Utils.findRequiredViewAsType(source, R.id.layoutrefundTotalAmount, "field 'layoutrefundTotalAmount'", RelativeLayout.class);
    target.layoutRefundPath = Utils.findRequiredViewAsType(source, R.id.layoutRefundPath, "field 'layoutRefundPath'", RelativeLayout.class);
    target.imgShopIcon = Utils.findRequiredViewAsType(source, R.id.imgShopIcon, "field 'imgShopIcon'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tvSpecifications, "field 'tvSpecifications'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvReasonForRefund = Utils.findRequiredViewAsType(source, R.id.tvReasonForRefund, "field 'tvReasonForRefund'", TextView.class);
    target.tvSpecificDescription = Utils.findRequiredViewAsType(source, R.id.tvSpecificDescription, "field 'tvSpecificDescription'", TextView.class);
    target.imgDescribe1 = Utils.findRequiredViewAsType(source, R.id.imgDescribe1, "field 'imgDescribe1'", ImageView.class);
    target.imgDescribe2 = Utils.findRequiredViewAsType(source, R.id.imgDescribe2, "field 'imgDescribe2'", ImageView.class);
    target.imgDescribe3 = Utils.findRequiredViewAsType(source, R.id.imgDescribe3, "field 'imgDescribe3'", ImageView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tvRefundAmount, "field 'tvRefundAmount'", TextView.class);
    target.tvApplicationTime = Utils.findRequiredViewAsType(source, R.id.tvApplicationTime, "field 'tvApplicationTime'", TextView.class);
    target.tvReturnNo = Utils.findRequiredViewAsType(source, R.id.tvReturnNo, "field 'tvReturnNo'", TextView.class);
    // No lookup here is optional, so removing any of these ids from the layout makes the
    // constructor throw.
    target.activityCustomerServiceComplete = Utils.findRequiredViewAsType(source, R.id.activity_customer_service_complete, "field 'activityCustomerServiceComplete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the statements below can still reach
    // the activity.
    CustomerServiceCompleteActivity target = this.target;
    // A second unbind call ends here because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even while the activity object
    // stays reachable.
    target.imgBack = null;
    target.titleName = null;
    target.imgright = null;
    target.tvstatus = null;
    target.tvstatusinfo = null;
    target.tvrefundTotalAmount = null;
    target.layoutrefundTotalAmount = null;
    target.layoutRefundPath = null;
    target.imgShopIcon = null;
    target.tvShopName = null;
    target.tvSpecifications = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.tvReasonForRefund = null;
    target.tvSpecificDescription = null;
    target.imgDescribe1 = null;
    target.imgDescribe2 = null;
    target.imgDescribe3 = null;
    target.tvRefundAmount = null;
    target.tvApplicationTime = null;
    target.tvReturnNo = null;
    target.activityCustomerServiceComplete = null;

    // Removing the listeners drops the inner objects that hold the activity; both fields are set
    // by the constructor, so they are non-null on the single permitted call.
    view356.setOnClickListener(null);
    view356 = null;
    view355.setOnClickListener(null);
    view355 = null;
  }
}
