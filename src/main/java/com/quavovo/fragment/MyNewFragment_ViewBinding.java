/*
 * Binds a MyNewFragment to the views under a given root view and routes their clicks back into it.
 * The constructor looks up each required view by resource ID and stores typed references in the
 * fragment's fields. For each clickable view it attaches a debounced listener that calls the
 * fragment's single onViewClicked(View) handler, and keeps the view in one of this object's own
 * fields. unbind() undoes this: it nulls the fragment's view fields, detaches every listener it
 * attached and drops its own references. Construction must come first, and unbind may run only
 * once; a second call throws IllegalStateException.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

/**
 * Implementing ButterKnife's Unbinder lets whoever built this object release all bindings with one
 * unbind() call, without knowing which views were bound or which got listeners.
 */
public class MyNewFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind(); the null doubles as the marker that
   * bindings are already cleared, which is what unbind() checks to reject a second call.
   */
  private MyNewFragment target;

  /**
   * Each view7f… field holds one clickable view exactly as it was when its listener was set, so
   * unbind() can call setOnClickListener(null) on that same view. These are kept apart from the
   * fragment's fields because unbind() nulls those first, and because some clickable views have no
   * fragment field at all.
   */
  private View view7f090518;

  private View view7f0903be;

  private View view7f090444;

  private View view7f0901e6;

  private View view7f090249;

  private View view7f090432;

  private View view7f090493;

  private View view7f090285;

  private View view7f090342;

  private View view7f09033d;

  private View view7f090345;

  private View view7f090330;

  private View view7f090469;

  private View view7f09034b;

  private View view7f090280;

  private View view7f090513;

  private View view7f0904d5;

  private View view7f090434;

  private View view7f090512;

  private View view7f090503;

  private View view7f0904a3;

  private View view7f0904e4;

  private View view7f09048e;

  private View view7f090489;

  private View view7f090496;

  private View view7f0902e9;

  private View view7f090326;

  private View view7f090328;

  private View view7f090307;

  private View view7f090325;

  private View view7f0902f2;

  /**
   * Lookups run against source, not against the fragment, so the caller decides which root to
   * search. Any missing ID or wrong view type makes ButterKnife's Utils throw, with a message
   * built from the quoted description. An exception partway leaves the fragment with the fields
   * already assigned up to that point and the rest unset.
   */
  public MyNewFragment_ViewBinding(final MyNewFragment target, View source) {
    // The listeners below capture the final parameter target, not this field, so they keep
    // reaching the fragment even after unbind() nulls this field; that is why unbind() must also
    // detach them.
    this.target = target;

    // One local is reused for every lookup; each value is copied into a field before the next
    // lookup overwrites it.
    View view;
    // A view that needs both a field and a listener is fetched as a plain View first, so the same
    // object can be cast for the field and then given the listener. The description names both the
    // field and the method, so a failure points at both bindings.
    view = Utils.findRequiredView(source, R.id.layoutStarAnchor, "field 'layoutStarAnchor' and method 'onViewClicked'");
    // castView checks the view against RelativeLayout and fails with the field description if the
    // layout puts another type at this ID.
    target.layoutStarAnchor = Utils.castView(view, R.id.layoutStarAnchor, "field 'layoutStarAnchor'", RelativeLayout.class);
    // Stored before the listener is attached so that unbind() always has this view whenever a
    // listener was set.
    view7f090518 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the main thread
    // has run the re-enable step posted by the previous accepted click. The enabled flag is shared
    // by all instances, so two bound views tapped in quick succession give only one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here forwards to this same handler and passes itself as v, so the
        // handler can only tell the sources apart by the view it receives, such as its ID.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutZhiVip, "field 'layoutZhiVip' and method 'onViewClicked'");
    target.layoutZhiVip = Utils.castView(view, R.id.layoutZhiVip, "field 'layoutZhiVip'", RelativeLayout.class);
    view7f0903be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need only a field use findRequiredViewAsType, which combines the lookup and the
    // type check; no listener is set, so nothing is kept in a view7f… field for them.
    target.imgtopbg = Utils.findRequiredViewAsType(source, R.id.imgtopbg, "field 'imgtopbg'", ImageView.class);
    target.imgtobgAlpha = Utils.findRequiredViewAsType(source, R.id.imgtobgAlpha, "field 'imgtobgAlpha'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgChat, "field 'imgChat' and method 'onViewClicked'");
    target.imgChat = Utils.castView(view, R.id.imgChat, "field 'imgChat'", ImageView.class);
    view7f090444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSetting, "field 'imgSetting' and method 'onViewClicked'");
    target.imgSetting = Utils.castView(view, R.id.imgSetting, "field 'imgSetting'", ImageView.class);
    view7f0901e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_myhead, "field 'imgMyhead' and method 'onViewClicked'");
    // The head image is bound as NiceImageViewLV, so the layout must place that exact class, or a
    // subclass, at img_myhead or the cast fails.
    target.imgMyhead = Utils.castView(view, R.id.img_myhead, "field 'imgMyhead'", NiceImageViewLV.class);
    view7f090249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Text fields are only looked up and assigned here; whatever they show is set by the fragment
    // after binding.
    target.tvnickName = Utils.findRequiredViewAsType(source, R.id.tvnickName, "field 'tvnickName'", TextView.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.tvShopTodayProfit = Utils.findRequiredViewAsType(source, R.id.tvShopTodayProfit, "field 'tvShopTodayProfit'", TextView.class);
    target.tvShopCumulativeProfit = Utils.findRequiredViewAsType(source, R.id.tvShopCumulativeProfit, "field 'tvShopCumulativeProfit'", TextView.class);
    target.tvShopTotalOrder = Utils.findRequiredViewAsType(source, R.id.tvShopTotalOrder, "field 'tvShopTotalOrder'", TextView.class);
    target.tvBagBalance = Utils.findRequiredViewAsType(source, R.id.tvBagBalance, "field 'tvBagBalance'", TextView.class);
    target.tvWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tvWithdrawalAmount, "field 'tvWithdrawalAmount'", TextView.class);
    // Withdraw is a LinearLayout and is both stored and clickable, following the same fetch, cast,
    // store and listen steps as the entries above.
    view = Utils.findRequiredView(source, R.id.layoutWithdraw, "field 'layoutWithdraw' and method 'onViewClicked'");
    target.layoutWithdraw = Utils.castView(view, R.id.layoutWithdraw, "field 'layoutWithdraw'", LinearLayout.class);
    view7f090432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutmylookall, "field 'layoutmylookall' and method 'onViewClicked'");
    target.layoutmylookall = Utils.castView(view, R.id.layoutmylookall, "field 'layoutmylookall'", LinearLayout.class);
    view7f090493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_PendingPayment, "field 'layoutPendingPayment' and method 'onViewClicked'");
    target.layoutPendingPayment = Utils.castView(view, R.id.layout_PendingPayment, "field 'layoutPendingPayment'", LinearLayout.class);
    view7f090285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The badge layouts get a field but no listener. Each lookup is independent, so the order of
    // blocks can change safely as long as the lines for one view stay together.
    target.layoutbadge1 = Utils.findRequiredViewAsType(source, R.id.layoutbadge1, "field 'layoutbadge1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_ToBeShipped, "field 'layoutToBeShipped' and method 'onViewClicked'");
    target.layoutToBeShipped = Utils.castView(view, R.id.layout_ToBeShipped, "field 'layoutToBeShipped'", LinearLayout.class);
    view7f090342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutbadge2 = Utils.findRequiredViewAsType(source, R.id.layoutbadge2, "field 'layoutbadge2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_GoodsToBeReceived, "field 'layoutGoodsToBeReceived' and method 'onViewClicked'");
    target.layoutGoodsToBeReceived = Utils.castView(view, R.id.layout_GoodsToBeReceived, "field 'layoutGoodsToBeReceived'", LinearLayout.class);
    view7f09033d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutbadge3 = Utils.findRequiredViewAsType(source, R.id.layoutbadge3, "field 'layoutbadge3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_Completed, "field 'layoutCompleted' and method 'onViewClicked'");
    target.layoutCompleted = Utils.castView(view, R.id.layout_Completed, "field 'layoutCompleted'", LinearLayout.class);
    view7f090345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutbadge4 = Utils.findRequiredViewAsType(source, R.id.layoutbadge4, "field 'layoutbadge4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_refund, "field 'layoutRefund' and method 'onViewClicked'");
    target.layoutRefund = Utils.castView(view, R.id.layout_refund, "field 'layoutRefund'", LinearLayout.class);
    view7f090330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutbadge5 = Utils.findRequiredViewAsType(source, R.id.layoutbadge5, "field 'layoutbadge5'", RelativeLayout.class);
    // The entries from here to layoutShop repeat the same four steps; adding a new clickable view
    // means adding both a view7f… field and a matching detach line in unbind().
    view = Utils.findRequiredView(source, R.id.layoutZhiCreateLive, "field 'layoutZhiCreateLive' and method 'onViewClicked'");
    target.layoutZhiCreateLive = Utils.castView(view, R.id.layoutZhiCreateLive, "field 'layoutZhiCreateLive'", LinearLayout.class);
    view7f090469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutZhiMylive, "field 'layoutZhiMylive' and method 'onViewClicked'");
    target.layoutZhiMylive = Utils.castView(view, R.id.layoutZhiMylive, "field 'layoutZhiMylive'", LinearLayout.class);
    view7f09034b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutZhiMyReservation, "field 'layoutZhiMyReservation' and method 'onViewClicked'");
    target.layoutZhiMyReservation = Utils.castView(view, R.id.layoutZhiMyReservation, "field 'layoutZhiMyReservation'", LinearLayout.class);
    view7f090280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutZhiMyCurriculum, "field 'layoutZhiMyCurriculum' and method 'onViewClicked'");
    target.layoutZhiMyCurriculum = Utils.castView(view, R.id.layoutZhiMyCurriculum, "field 'layoutZhiMyCurriculum'", LinearLayout.class);
    view7f090513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutZhiMyRoom, "field 'layoutZhiMyRoom' and method 'onViewClicked'");
    target.layoutZhiMyRoom = Utils.castView(view, R.id.layoutZhiMyRoom, "field 'layoutZhiMyRoom'", LinearLayout.class);
    view7f0904d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShop, "field 'layoutShop' and method 'onViewClicked'");
    target.layoutShop = Utils.castView(view, R.id.layoutShop, "field 'layoutShop'", LinearLayout.class);
    view7f090434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A required lookup still fails even if the fragment later hides this view; being hidden does
    // not count as missing, but being absent from the layout does.
    target.tvanchorId = Utils.findRequiredViewAsType(source, R.id.tvanchorId, "field 'tvanchorId'", TextView.class);
    // The resource ID layout_CategoryName_And_AnchorNo is bound to the camel-case field
    // layoutCategoryNameAndAnchorNo; the description string uses the field name, so error messages
    // name the Java field rather than the ID.
    target.layoutCategoryNameAndAnchorNo = Utils.findRequiredViewAsType(source, R.id.layout_CategoryName_And_AnchorNo, "field 'layoutCategoryNameAndAnchorNo'", LinearLayout.class);
    target.layoutAnchorAdministration = Utils.findRequiredViewAsType(source, R.id.layoutAnchorAdministration, "field 'layoutAnchorAdministration'", LinearLayout.class);
    target.layoutProfit = Utils.findRequiredViewAsType(source, R.id.layoutProfit, "field 'layoutProfit'", LinearLayout.class);
    target.layoutBalance = Utils.findRequiredViewAsType(source, R.id.layoutBalance, "field 'layoutBalance'", LinearLayout.class);
    target.tvStarAnchor = Utils.findRequiredViewAsType(source, R.id.tvStarAnchor, "field 'tvStarAnchor'", TextView.class);
    target.layoutVIPAndStarAnchor = Utils.findRequiredViewAsType(source, R.id.layoutVIPAndStarAnchor, "field 'layoutVIPAndStarAnchor'", LinearLayout.class);
    // The VIP center entry is another field-plus-click binding; its view is kept in view7f090512
    // for unbind().
    view = Utils.findRequiredView(source, R.id.layoutVipCenter, "field 'layoutVipCenter' and method 'onViewClicked'");
    target.layoutVipCenter = Utils.castView(view, R.id.layoutVipCenter, "field 'layoutVipCenter'", LinearLayout.class);
    view7f090512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCumulativeSales, "field 'layoutCumulativeSales' and method 'onViewClicked'");
    target.layoutCumulativeSales = Utils.castView(view, R.id.layoutCumulativeSales, "field 'layoutCumulativeSales'", LinearLayout.class);
    view7f090503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCumulativeIncome, "field 'layoutCumulativeIncome' and method 'onViewClicked'");
    target.layoutCumulativeIncome = Utils.castView(view, R.id.layoutCumulativeIncome, "field 'layoutCumulativeIncome'", LinearLayout.class);
    view7f0904a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layoutNoEntry is clickable like the others, so taps on it also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.layoutNoEntry, "field 'layoutNoEntry' and method 'onViewClicked'");
    target.layoutNoEntry = Utils.castView(view, R.id.layoutNoEntry, "field 'layoutNoEntry'", LinearLayout.class);
    view7f0904e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the RecyclerView reference is bound here; nothing in this class sets its adapter or
    // layout manager.
    target.recycTools = Utils.findRequiredViewAsType(source, R.id.recycTools, "field 'recycTools'", RecyclerView.class);
    target.imgviplevel = Utils.findRequiredViewAsType(source, R.id.imgviplevel, "field 'imgviplevel'", ImageView.class);
    target.tvWithdrawBalance = Utils.findRequiredViewAsType(source, R.id.tvWithdrawBalance, "field 'tvWithdrawBalance'", TextView.class);
    target.tvViplevel = Utils.findRequiredViewAsType(source, R.id.tvViplevel, "field 'tvViplevel'", TextView.class);
    target.layoutViplevel = Utils.findRequiredViewAsType(source, R.id.layoutViplevel, "field 'layoutViplevel'", LinearLayout.class);
    target.tvMyFansNew = Utils.findRequiredViewAsType(source, R.id.tvMyFansNew, "field 'tvMyFansNew'", TextView.class);
    // From here on the views are bound for clicks only: the description names just the method, and
    // the fragment receives no field. The view7f… field is therefore the only reference to each
    // view, and without it unbind() could not detach the listener.
    view = Utils.findRequiredView(source, R.id.layoutRedEnvelopes, "method 'onViewClicked'");
    view7f09048e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same clicks-only pattern repeats for each remaining view down to
    // layoutDisplayInformationNew.
    view = Utils.findRequiredView(source, R.id.layoutNewBalanceRecord, "method 'onViewClicked'");
    view7f090489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMyfansNew, "method 'onViewClicked'");
    view7f090496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCreateLiveNew, "method 'onViewClicked'");
    view7f0902e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMyLiveNew, "method 'onViewClicked'");
    view7f090326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMyNoticeNew, "method 'onViewClicked'");
    view7f090328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutGuanMerchantsNew, "method 'onViewClicked'");
    view7f090307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMyLibraryGoodsNew, "method 'onViewClicked'");
    view7f090325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last binding in the constructor; if any earlier lookup threw, this listener is never
    // attached.
    view = Utils.findRequiredView(source, R.id.layoutDisplayInformationNew, "method 'onViewClicked'");
    view7f0902f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called after the constructor has finished; calling it on a partly built binding is not
   * possible, because a failed constructor returns no object.
   */
  @Override
  public void unbind() {
    // Reading the field into a local once means the null check and the clearing below both act on
    // the same fragment.
    MyNewFragment target = this.target;
    // A second unbind() lands here, because the field is set to null on the next line during the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the object counts as unbound from this point even if a
    // later step throws.
    this.target = null;

    // Nulling the fragment's fields means the fragment instance no longer holds these views after
    // unbinding, so the views can be freed even while the fragment object lives on; fragment code
    // that reads these fields afterward gets null.
    target.layoutStarAnchor = null;
    target.layoutZhiVip = null;
    target.imgtopbg = null;
    target.imgtobgAlpha = null;
    target.imgChat = null;
    target.imgSetting = null;
    target.imgMyhead = null;
    target.tvnickName = null;
    target.tvphone = null;
    target.tvShopTodayProfit = null;
    target.tvShopCumulativeProfit = null;
    target.tvShopTotalOrder = null;
    target.tvBagBalance = null;
    target.tvWithdrawalAmount = null;
    target.layoutWithdraw = null;
    target.tvShopName = null;
    target.layoutmylookall = null;
    target.layoutPendingPayment = null;
    target.layoutbadge1 = null;
    target.layoutToBeShipped = null;
    target.layoutbadge2 = null;
    target.layoutGoodsToBeReceived = null;
    target.layoutbadge3 = null;
    target.layoutCompleted = null;
    target.layoutbadge4 = null;
    target.layoutRefund = null;
    target.layoutbadge5 = null;
    target.layoutZhiCreateLive = null;
    target.layoutZhiMylive = null;
    target.layoutZhiMyReservation = null;
    target.layoutZhiMyCurriculum = null;
    target.layoutZhiMyRoom = null;
    target.layoutShop = null;
    target.tvanchorId = null;
    target.layoutCategoryNameAndAnchorNo = null;
    target.layoutAnchorAdministration = null;
    target.layoutProfit = null;
    target.layoutBalance = null;
    target.tvStarAnchor = null;
    target.layoutVIPAndStarAnchor = null;
    target.layoutVipCenter = null;
    target.layoutCumulativeSales = null;
    target.layoutCumulativeIncome = null;
    target.layoutNoEntry = null;
    target.recycTools = null;
    target.imgviplevel = null;
    target.tvWithdrawBalance = null;
    target.tvViplevel = null;
    target.layoutViplevel = null;
    target.tvMyFansNew = null;

    // Each listener captures the fragment, so detaching it removes the view's path back to the
    // fragment; the field is then nulled so this binding drops the view too.
    view7f090518.setOnClickListener(null);
    view7f090518 = null;
    view7f0903be.setOnClickListener(null);
    view7f0903be = null;
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
    view7f0901e6.setOnClickListener(null);
    view7f0901e6 = null;
    view7f090249.setOnClickListener(null);
    view7f090249 = null;
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f090493.setOnClickListener(null);
    view7f090493 = null;
    view7f090285.setOnClickListener(null);
    view7f090285 = null;
    view7f090342.setOnClickListener(null);
    view7f090342 = null;
    view7f09033d.setOnClickListener(null);
    view7f09033d = null;
    view7f090345.setOnClickListener(null);
    view7f090345 = null;
    view7f090330.setOnClickListener(null);
    view7f090330 = null;
    view7f090469.setOnClickListener(null);
    view7f090469 = null;
    view7f09034b.setOnClickListener(null);
    view7f09034b = null;
    view7f090280.setOnClickListener(null);
    view7f090280 = null;
    view7f090513.setOnClickListener(null);
    view7f090513 = null;
    view7f0904d5.setOnClickListener(null);
    view7f0904d5 = null;
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f090512.setOnClickListener(null);
    view7f090512 = null;
    view7f090503.setOnClickListener(null);
    view7f090503 = null;
    view7f0904a3.setOnClickListener(null);
    view7f0904a3 = null;
    view7f0904e4.setOnClickListener(null);
    view7f0904e4 = null;
    // The clicks-only views are detached the same way; these fields are their only reference in
    // this class, so this is the one place their listeners can be removed.
    view7f09048e.setOnClickListener(null);
    view7f09048e = null;
    view7f090489.setOnClickListener(null);
    view7f090489 = null;
    view7f090496.setOnClickListener(null);
    view7f090496 = null;
    view7f0902e9.setOnClickListener(null);
    view7f0902e9 = null;
    view7f090326.setOnClickListener(null);
    view7f090326 = null;
    view7f090328.setOnClickListener(null);
    view7f090328 = null;
    view7f090307.setOnClickListener(null);
    view7f090307 = null;
    view7f090325.setOnClickListener(null);
    view7f090325 = null;
    // Last detach; after this every reference this object held is null and the object has no
    // further use.
    view7f0902f2.setOnClickListener(null);
    view7f0902f2 = null;
  }
}
