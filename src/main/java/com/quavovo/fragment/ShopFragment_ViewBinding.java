/*
 * Binds ShopFragment's view fields to views found under a given root view, and sends taps on
 * nineteen of those views to the fragment's single onViewClicked method. The constructor looks up
 * each view by resource id through ButterKnife's Utils, which throws if a required view is missing
 * or has the wrong type. For each clickable view it also keeps the untyped View in a private field
 * here and attaches a DebouncingOnClickListener. unbind reverses this: it nulls the fragment's
 * fields, detaches the listeners through the stored views, and drops its own references. It works
 * once per instance and only after the constructor has finished.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

/**
 * Implements Unbinder, so the fragment can hold this object and call unbind when its views should
 * be released.
 */
public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it as the flag that tells a first call
   * from a repeated one.
   */
  private ShopFragment target;

  /**
   * This field and the eighteen like it keep each clickable view apart from the fragment's typed
   * fields. unbind nulls those fields before it reaches these, so these are its only remaining
   * handles for removing the listeners.
   */
  private View immediateWithdrawalView;

  private View myShopLookAllView;

  private View pendingPaymentView;

  private View toBeShippedView;

  private View goodsToBeReceivedView;

  private View completedView;

  private View refundView;

  private View createLiveView;

  private View myLiveView;

  private View myNoticeView;

  private View commodityLibraryView;

  private View myShopView;

  private View relationView;

  private View myFansView;

  private View informationView;

  private View businessInvitationView;

  private View accountDetailsView;

  private View myIndustryView;

  private View becomeStarAnchorView;

  /**
   * Every id is searched under source, so the layout inflated into source must contain all of
   * them. A missing or mistyped view throws at the first failure, and the fields assigned before
   * it stay set.
   */
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. Each such view is looked up untyped and then cast, rather
    // than found with findRequiredViewAsType, because the plain View is also stored and given a
    // listener.
    View view;
    // The quoted string is used only to name the field in the exception message when the lookup
    // fails.
    target.imgMyShopHead = Utils.findRequiredViewAsType(source, R.id.imgMyShopHead, "field 'imgMyShopHead'", NiceImageViewLV.class);
    target.tvShopNickName = Utils.findRequiredViewAsType(source, R.id.tvShopNickName, "field 'tvShopNickName'", TextView.class);
    target.tvShopndustrycategory = Utils.findRequiredViewAsType(source, R.id.tvShopndustrycategory, "field 'tvShopndustrycategory'", TextView.class);
    target.tvShopAccountBalance = Utils.findRequiredViewAsType(source, R.id.tvShopAccountBalance, "field 'tvShopAccountBalance'", TextView.class);
    // The description names both the field and onViewClicked, so a failure message shows that the
    // click binding was lost too.
    view = Utils.findRequiredView(source, R.id.layoutImmediateWithdrawal, "field 'layoutImmediateWithdrawal' and method 'onViewClicked'");
    target.layoutImmediateWithdrawal = Utils.castView(view, R.id.layoutImmediateWithdrawal, "field 'layoutImmediateWithdrawal'", LinearLayout.class);
    immediateWithdrawalView = view;
    // ButterKnife's debouncing listener drops clicks that arrive while an earlier click is still
    // being handled, so two rapid taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same method. The View passed in is
        // the only thing that tells the fragment which control was tapped.
        target.onViewClicked(v);
      }
    });
    // These three TextViews get no listener, so they have no stored View field and unbind only
    // nulls them.
    target.tvShopTodayProfit = Utils.findRequiredViewAsType(source, R.id.tvShopTodayProfit, "field 'tvShopTodayProfit'", TextView.class);
    target.tvShopTotalOrder = Utils.findRequiredViewAsType(source, R.id.tvShopTotalOrder, "field 'tvShopTotalOrder'", TextView.class);
    target.tvShopCumulativeProfit = Utils.findRequiredViewAsType(source, R.id.tvShopCumulativeProfit, "field 'tvShopCumulativeProfit'", TextView.class);
    // The same four steps repeat for each clickable view: look up, cast into the fragment field,
    // store the View here, attach the listener. A new clickable view also needs both matching
    // clearing lines in unbind.
    view = Utils.findRequiredView(source, R.id.layoutmyshoplookall, "field 'layoutmyshoplookall' and method 'onViewClicked'");
    target.layoutmyshoplookall = Utils.castView(view, R.id.layoutmyshoplookall, "field 'layoutmyshoplookall'", LinearLayout.class);
    myShopLookAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view and the next four are bound the same way as the one above. Each gets its own
    // listener instance, and all of them call the same handler.
    view = Utils.findRequiredView(source, R.id.layoutShopPendingPayment, "field 'layoutShopPendingPayment' and method 'onViewClicked'");
    target.layoutShopPendingPayment = Utils.castView(view, R.id.layoutShopPendingPayment, "field 'layoutShopPendingPayment'", LinearLayout.class);
    pendingPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShopToBeShipped, "field 'layoutShopToBeShipped' and method 'onViewClicked'");
    target.layoutShopToBeShipped = Utils.castView(view, R.id.layoutShopToBeShipped, "field 'layoutShopToBeShipped'", LinearLayout.class);
    toBeShippedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShopGoodsToBeReceived, "field 'layoutShopGoodsToBeReceived' and method 'onViewClicked'");
    target.layoutShopGoodsToBeReceived = Utils.castView(view, R.id.layoutShopGoodsToBeReceived, "field 'layoutShopGoodsToBeReceived'", LinearLayout.class);
    goodsToBeReceivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShopCompleted, "field 'layoutShopCompleted' and method 'onViewClicked'");
    target.layoutShopCompleted = Utils.castView(view, R.id.layoutShopCompleted, "field 'layoutShopCompleted'", LinearLayout.class);
    completedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShoprefund, "field 'layoutShoprefund' and method 'onViewClicked'");
    target.layoutShoprefund = Utils.castView(view, R.id.layoutShoprefund, "field 'layoutShoprefund'", LinearLayout.class);
    refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Grouping in the layout does not matter here. Each view is found by its own id, so these
    // lookups succeed wherever the views sit under source.
    view = Utils.findRequiredView(source, R.id.layoutShopCreateLive, "field 'layoutShopCreateLive' and method 'onViewClicked'");
    target.layoutShopCreateLive = Utils.castView(view, R.id.layoutShopCreateLive, "field 'layoutShopCreateLive'", LinearLayout.class);
    createLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShopMyLive, "field 'layoutShopMyLive' and method 'onViewClicked'");
    target.layoutShopMyLive = Utils.castView(view, R.id.layoutShopMyLive, "field 'layoutShopMyLive'", LinearLayout.class);
    myLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShopMyNotice, "field 'layoutShopMyNotice' and method 'onViewClicked'");
    target.layoutShopMyNotice = Utils.castView(view, R.id.layoutShopMyNotice, "field 'layoutShopMyNotice'", LinearLayout.class);
    myNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShopMycommoditylibarary, "field 'layoutShopMycommoditylibarary' and method 'onViewClicked'");
    target.layoutShopMycommoditylibarary = Utils.castView(view, R.id.layoutShopMycommoditylibarary, "field 'layoutShopMycommoditylibarary'", LinearLayout.class);
    commodityLibraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShopMyshop, "field 'layoutShopMyshop' and method 'onViewClicked'");
    target.layoutShopMyshop = Utils.castView(view, R.id.layoutShopMyshop, "field 'layoutShopMyshop'", LinearLayout.class);
    myShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShoprelation, "field 'layoutShoprelation' and method 'onViewClicked'");
    target.layoutShoprelation = Utils.castView(view, R.id.layoutShoprelation, "field 'layoutShoprelation'", LinearLayout.class);
    relationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, in the middle of the clickable views. The order of lookups matters
    // only for which missing view is reported first.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutmyfans, "field 'layoutmyfans' and method 'onViewClicked'");
    target.layoutmyfans = Utils.castView(view, R.id.layoutmyfans, "field 'layoutmyfans'", LinearLayout.class);
    myFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layouinformation, "field 'layouinformation' and method 'onViewClicked'");
    target.layouinformation = Utils.castView(view, R.id.layouinformation, "field 'layouinformation'", LinearLayout.class);
    informationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutbusinessinvitation, "field 'layoutbusinessinvitation' and method 'onViewClicked'");
    target.layoutbusinessinvitation = Utils.castView(view, R.id.layoutbusinessinvitation, "field 'layoutbusinessinvitation'", LinearLayout.class);
    businessInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAccountdetails, "field 'layoutAccountdetails' and method 'onViewClicked'");
    target.layoutAccountdetails = Utils.castView(view, R.id.layoutAccountdetails, "field 'layoutAccountdetails'", LinearLayout.class);
    accountDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMyIndustry, "field 'layoutMyIndustry' and method 'onViewClicked'");
    target.layoutMyIndustry = Utils.castView(view, R.id.layoutMyIndustry, "field 'layoutMyIndustry'", LinearLayout.class);
    myIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Five RelativeLayouts with numbered ids, bound as plain fields with no click handling.
    target.layoutbadge1 = Utils.findRequiredViewAsType(source, R.id.layoutbadge1, "field 'layoutbadge1'", RelativeLayout.class);
    target.layoutbadge2 = Utils.findRequiredViewAsType(source, R.id.layoutbadge2, "field 'layoutbadge2'", RelativeLayout.class);
    target.layoutbadge3 = Utils.findRequiredViewAsType(source, R.id.layoutbadge3, "field 'layoutbadge3'", RelativeLayout.class);
    target.layoutbadge4 = Utils.findRequiredViewAsType(source, R.id.layoutbadge4, "field 'layoutbadge4'", RelativeLayout.class);
    target.layoutbadge5 = Utils.findRequiredViewAsType(source, R.id.layoutbadge5, "field 'layoutbadge5'", RelativeLayout.class);
    target.tvfans = Utils.findRequiredViewAsType(source, R.id.tvfans, "field 'tvfans'", TextView.class);
    target.tvanchorId = Utils.findRequiredViewAsType(source, R.id.tvanchorId, "field 'tvanchorId'", TextView.class);
    target.layoutCategory = Utils.findRequiredViewAsType(source, R.id.layoutCategory, "field 'layoutCategory'", LinearLayout.class);
    target.layoutAnchorID = Utils.findRequiredViewAsType(source, R.id.layoutAnchorID, "field 'layoutAnchorID'", LinearLayout.class);
    // castView raises an error if the view with this id is not a ScrollView or a subclass of it.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // The view is cast to TextView whatever its field name suggests, so the layout element with
    // this id must be a TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.imgBecomeStarAnchor, "field 'imgBecomeStarAnchor' and method 'onViewClicked'");
    target.imgBecomeStarAnchor = Utils.castView(view, R.id.imgBecomeStarAnchor, "field 'imgBecomeStarAnchor'", TextView.class);
    becomeStarAnchorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up. After it returns, the fragment's bound fields are
   * null, and fragment code that reads them gets null.
   */
  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // A second unbind on the same instance fails here, so callers must make sure it runs only once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as released before any field is touched.
    this.target = null;

    // Nulling the fragment's fields lets the view tree be collected while the fragment object
    // itself lives on.
    target.imgMyShopHead = null;
    target.tvShopNickName = null;
    target.tvShopndustrycategory = null;
    target.tvShopAccountBalance = null;
    target.layoutImmediateWithdrawal = null;
    target.tvShopTodayProfit = null;
    target.tvShopTotalOrder = null;
    target.tvShopCumulativeProfit = null;
    target.layoutmyshoplookall = null;
    target.layoutShopPendingPayment = null;
    target.layoutShopToBeShipped = null;
    target.layoutShopGoodsToBeReceived = null;
    target.layoutShopCompleted = null;
    target.layoutShoprefund = null;
    target.layoutShopCreateLive = null;
    target.layoutShopMyLive = null;
    target.layoutShopMyNotice = null;
    target.layoutShopMycommoditylibarary = null;
    target.layoutShopMyshop = null;
    target.layoutShoprelation = null;
    target.textView = null;
    target.layoutmyfans = null;
    target.layouinformation = null;
    target.layoutbusinessinvitation = null;
    target.layoutAccountdetails = null;
    target.layoutMyIndustry = null;
    target.layoutbadge1 = null;
    target.layoutbadge2 = null;
    target.layoutbadge3 = null;
    target.layoutbadge4 = null;
    target.layoutbadge5 = null;
    target.tvfans = null;
    target.tvanchorId = null;
    target.layoutCategory = null;
    target.layoutAnchorID = null;
    target.scrollview = null;
    target.imgBecomeStarAnchor = null;

    // Listeners are removed through the stored Views because the matching fragment fields were
    // already nulled above. Each anonymous listener captures target, so removing it breaks the
    // path from the view back to the fragment.
    immediateWithdrawalView.setOnClickListener(null);
    immediateWithdrawalView = null;
    myShopLookAllView.setOnClickListener(null);
    myShopLookAllView = null;
    pendingPaymentView.setOnClickListener(null);
    pendingPaymentView = null;
    toBeShippedView.setOnClickListener(null);
    toBeShippedView = null;
    goodsToBeReceivedView.setOnClickListener(null);
    goodsToBeReceivedView = null;
    completedView.setOnClickListener(null);
    completedView = null;
    refundView.setOnClickListener(null);
    refundView = null;
    createLiveView.setOnClickListener(null);
    createLiveView = null;
    // Every stored View gets the same two steps, and the order of the pairs does not matter. A
    // field left out here would keep its listener, and with it a reference to the fragment.
    myLiveView.setOnClickListener(null);
    myLiveView = null;
    myNoticeView.setOnClickListener(null);
    myNoticeView = null;
    commodityLibraryView.setOnClickListener(null);
    commodityLibraryView = null;
    myShopView.setOnClickListener(null);
    myShopView = null;
    relationView.setOnClickListener(null);
    relationView = null;
    myFansView.setOnClickListener(null);
    myFansView = null;
    informationView.setOnClickListener(null);
    informationView = null;
    businessInvitationView.setOnClickListener(null);
    businessInvitationView = null;
    accountDetailsView.setOnClickListener(null);
    accountDetailsView = null;
    myIndustryView.setOnClickListener(null);
    myIndustryView = null;
    // The last pair. becomeStarAnchorView is the one clickable view cast to TextView instead of
    // LinearLayout, but it is cleared the same way.
    becomeStarAnchorView.setOnClickListener(null);
    becomeStarAnchorView = null;
  }
}
