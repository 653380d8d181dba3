/*
 * Connects the views of the refund details screen to fields of
 * CustomerServiceRefundDetailsActivity and sends taps on four of them to its onViewClicked. The
 * constructor looks up each view by id under a source view, casts it to the field's type and
 * assigns it to the activity. The four clickable views are also kept in private fields so that
 * unbind can detach their listeners later. unbind undoes all of this and may run only once,
 * nulling every field the constructor set.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;
import com.quavovo.view.TextViewDrawable;

public class CustomerServiceRefundDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how unbind detects a second
   * call.
   */
  private CustomerServiceRefundDetailsActivity target;

  /**
   * These four fields exist only so unbind can remove the click listeners, because unbind clears
   * the activity's own fields before it reaches them.
   */
  private View imgBackView;
  private View lauoutleftView;
  private View layoutrightView;
  private View imgrightView;

  /**
   * Uses the window's decor view as the lookup root, so the activity must have set its content
   * view first or the required lookups fail.
   */
  public CustomerServiceRefundDetailsActivity_ViewBinding(CustomerServiceRefundDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. findRequiredView throws IllegalStateException naming the field
   * when the id is absent from source, and castView or findRequiredViewAsType throw when the view
   * is not of the declared class. The description strings only feed those error messages.
   */
  public CustomerServiceRefundDetailsActivity_ViewBinding(final CustomerServiceRefundDetailsActivity target,
                                                          View source) {
    this.target = target;

    // Reused for each of the four views that need both a field and a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // The debouncing listener filters out rapid repeat taps, so a quick double tap reaches
    // onViewClicked once. The listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvstatus = Utils.findRequiredViewAsType(source, R.id.tvstatus, "field 'tvstatus'", TextView.class);
    target.tvstatusinfo = Utils.findRequiredViewAsType(source, R.id.tvstatusinfo, "field 'tvstatusinfo'", TextView.class);
    target.tvexplain = Utils.findRequiredViewAsType(source, R.id.tvexplain, "field 'tvexplain'", TextView.class);
    target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tvConsigneeName, "field 'tvConsigneeName'", TextView.class);
    target.tvConsigneePhone = Utils.findRequiredViewAsType(source, R.id.tvConsigneePhone, "field 'tvConsigneePhone'", TextView.class);
    target.tvConsigneeaddressinfo = Utils.findRequiredViewAsType(source, R.id.tvConsigneeaddressinfo, "field 'tvConsigneeaddressinfo'", TextView.class);
    // tvinfo1 is bound as the custom TextViewDrawable type, unlike the TextViews around it. A
    // layout that declares a plain TextView under this id would make the cast fail here.
    target.tvinfo1 = Utils.findRequiredViewAsType(source, R.id.tvinfo1, "field 'tvinfo1'", TextViewDrawable.class);
    target.tvinfo2 = Utils.findRequiredViewAsType(source, R.id.tvinfo2, "field 'tvinfo2'", TextView.class);
    target.tvinfo3 = Utils.findRequiredViewAsType(source, R.id.tvinfo3, "field 'tvinfo3'", TextView.class);
    target.tvleft = Utils.findRequiredViewAsType(source, R.id.tvleft, "field 'tvleft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lauoutleft, "field 'lauoutleft' and method 'onViewClicked'");
    target.lauoutleft = Utils.castView(view, R.id.lauoutleft, "field 'lauoutleft'", LinearLayout.class);
    lauoutleftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutright, "field 'layoutright' and method 'onViewClicked'");
    target.layoutright = Utils.castView(view, R.id.layoutright, "field 'layoutright'", LinearLayout.class);
    layoutrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutModuleAddressother = Utils.findRequiredViewAsType(source, R.id.layoutModuleAddressother, "field 'layoutModuleAddressother'", LinearLayout.class);
    target.tvrefundTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvrefundTotalAmount, "field 'tvrefundTotalAmount'", TextView.class);
    target.tvrefundpath = Utils.findRequiredViewAsType(source, R.id.tvrefundpath, "field 'tvrefundpath'", TextView.class);
    target.layoutModulerefund = Utils.findRequiredViewAsType(source, R.id.layoutModulerefund, "field 'layoutModulerefund'", LinearLayout.class);
    // The cover image must be a NiceImageViewLV in the layout, or construction throws at this
    // point.
    target.imggoodscoverImage = Utils.findRequiredViewAsType(source, R.id.imggoodscoverImage, "field 'imggoodscoverImage'", NiceImageViewLV.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tvSpecifications, "field 'tvSpecifications'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvReasonForRefund = Utils.findRequiredViewAsType(source, R.id.tvReasonForRefund, "field 'tvReasonForRefund'", TextView.class);
    target.tvSpecificDescription = Utils.findRequiredViewAsType(source, R.id.tvSpecificDescription, "field 'tvSpecificDescription'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tvRefundAmount, "field 'tvRefundAmount'", TextView.class);
    target.tvApplicationTime = Utils.findRequiredViewAsType(source, R.id.tvApplicationTime, "field 'tvApplicationTime'", TextView.class);
    target.tvReturnNo = Utils.findRequiredViewAsType(source, R.id.tvReturnNo, "field 'tvReturnNo'", TextView.class);
    // The screen's root layout is looked up by its id and bound like any other view.
    target.activityCustomerServiceRefundDetails = Utils.findRequiredViewAsType(source, R.id.activity_customer_service_refund_details, "field 'activityCustomerServiceRefundDetails'", LinearLayout.class);
    target.layoutaddimg = Utils.findRequiredViewAsType(source, R.id.layoutaddimg, "field 'layoutaddimg'", LinearLayout.class);
    target.tvright = Utils.findRequiredViewAsType(source, R.id.tvright, "field 'tvright'", TextView.class);
    // imgright is cast to ImageView, while the other three clickable views are LinearLayouts.
    // onViewClicked only receives a View and must tell the four apart by id.
    view = Utils.findRequiredView(source, R.id.imgright, "field 'imgright' and method 'onViewClicked'");
    target.imgright = Utils.castView(view, R.id.imgright, "field 'imgright'", ImageView.class);
    imgrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutaddr = Utils.findRequiredViewAsType(source, R.id.layoutaddr, "field 'layoutaddr'", LinearLayout.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tvSupplierName, "field 'tvSupplierName'", TextView.class);
  }

  /**
   * Must be called at most once. A second call throws because the first one set target to null.
   */
  @Override
  public void unbind() {
    CustomerServiceRefundDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails fast at the null check above.
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.tvstatus = null;
    target.tvstatusinfo = null;
    target.tvexplain = null;
    target.tvConsigneeName = null;
    target.tvConsigneePhone = null;
    target.tvConsigneeaddressinfo = null;
    target.tvinfo1 = null;
    target.tvinfo2 = null;
    target.tvinfo3 = null;
    target.tvleft = null;
    target.lauoutleft = null;
    target.layoutright = null;
    target.layoutModuleAddressother = null;
    target.tvrefundTotalAmount = null;
    target.tvrefundpath = null;
    target.layoutModulerefund = null;
    target.imggoodscoverImage = null;
    target.tvGoodsName = null;
    target.tvSpecifications = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.tvReasonForRefund = null;
    target.tvSpecificDescription = null;
    target.tvRefundAmount = null;
    target.tvApplicationTime = null;
    target.tvReturnNo = null;
    target.activityCustomerServiceRefundDetails = null;
    target.layoutaddimg = null;
    target.tvright = null;
    target.imgright = null;
    target.layoutaddr = null;
    target.tvSupplierName = null;

    // Removing each listener breaks its reference to the activity, so a view that outlives the
    // activity does not keep it alive. The stored views are then dropped too.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    lauoutleftView.setOnClickListener(null);
    lauoutleftView = null;
    layoutrightView.setOnClickListener(null);
    layoutrightView = null;
    imgrightView.setOnClickListener(null);
    imgrightView = null;
  }
}
