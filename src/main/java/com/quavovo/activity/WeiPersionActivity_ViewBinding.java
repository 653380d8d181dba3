/*
 * Connects WeiPersionActivity's annotated fields to the views in its layout, routes clicks to its
 * onViewClicked, and can later undo both. The constructor finds each view by id under a root view
 * and assigns it to the activity's field. For the ten clickable layouts it also keeps the view in
 * one of the private view fields and installs a debouncing listener that forwards the tap. unbind
 * clears the activity's fields and removes those listeners. It may run only once, because the
 * first call drops target.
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

public class WeiPersionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private WeiPersionActivity target;

  /**
   * Each of these fields keeps one clickable view, so that unbind can still remove that view's
   * listener after the activity's own fields have been nulled.
   */
  private View view2131297037;

  private View view2131297314;

  private View view2131297130;

  private View view2131297132;

  private View view2131297124;

  private View view2131297122;

  private View view2131297133;

  private View view2131297307;

  private View view2131297311;

  private View view2131297310;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise every required lookup below fails.
   */
  public WeiPersionActivity_ViewBinding(WeiPersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it. Each view therefore keeps the
   * activity reachable until unbind removes its listener.
   */
  public WeiPersionActivity_ViewBinding(final WeiPersionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description text, if the id
    // is absent. It also fails if the view is not of the given class, so the layout and the field
    // types must agree.
    target.imgMyhead = Utils.findRequiredViewAsType(source, R.id.imgMyhead, "field 'imgMyhead'", NiceImageViewLV.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.imgviplevel = Utils.findRequiredViewAsType(source, R.id.imgviplevel, "field 'imgviplevel'", ImageView.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    // Bound without a listener: this id is not in the activity's @OnClick list, so taps on it
    // reach no handler.
    target.layoutAccountdetails = Utils.findRequiredViewAsType(source, R.id.layoutAccountdetails, "field 'layoutAccountdetails'", LinearLayout.class);
    target.tvShopAccountBalance = Utils.findRequiredViewAsType(source, R.id.tvShopAccountBalance, "field 'tvShopAccountBalance'", TextView.class);
    // For clickable views the lookup and the cast are split. findRequiredView gets the raw view,
    // castView types it for the activity's field, and the raw view is both stored for unbind and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.layoutImmediateWithdrawal, "field 'layoutImmediateWithdrawal' and method 'onViewClicked'");
    target.layoutImmediateWithdrawal = Utils.castView(view, R.id.layoutImmediateWithdrawal, "field 'layoutImmediateWithdrawal'", LinearLayout.class);
    view2131297037 = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier tap from any such
    // listener is still being handled. This keeps a quick double tap from starting two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view. onViewClicked switches on its id, which lets all ten listeners
        // forward the same way.
        target.onViewClicked(p0);
      }
    });
    target.tvShopTodayProfit = Utils.findRequiredViewAsType(source, R.id.tvShopTodayProfit, "field 'tvShopTodayProfit'", TextView.class);
    target.tvShopCumulativeProfit = Utils.findRequiredViewAsType(source, R.id.tvShopCumulativeProfit, "field 'tvShopCumulativeProfit'", TextView.class);
    target.tvShopTotalOrder = Utils.findRequiredViewAsType(source, R.id.tvShopTotalOrder, "field 'tvShopTotalOrder'", TextView.class);
    // Same find, cast, store and listen sequence as above, here for the entry that opens all shop
    // orders.
    view = Utils.findRequiredView(source, R.id.layoutmyshoplookall, "field 'layoutmyshoplookall' and method 'onViewClicked'");
    target.layoutmyshoplookall = Utils.castView(view, R.id.layoutmyshoplookall, "field 'layoutmyshoplookall'", LinearLayout.class);
    view2131297314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShopPendingPayment, "field 'layoutShopPendingPayment' and method 'onViewClicked'");
    target.layoutShopPendingPayment = Utils.castView(view, R.id.layoutShopPendingPayment, "field 'layoutShopPendingPayment'", LinearLayout.class);
    view2131297130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShopToBeShipped, "field 'layoutShopToBeShipped' and method 'onViewClicked'");
    target.layoutShopToBeShipped = Utils.castView(view, R.id.layoutShopToBeShipped, "field 'layoutShopToBeShipped'", LinearLayout.class);
    view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShopGoodsToBeReceived, "field 'layoutShopGoodsToBeReceived' and method 'onViewClicked'");
    target.layoutShopGoodsToBeReceived = Utils.castView(view, R.id.layoutShopGoodsToBeReceived, "field 'layoutShopGoodsToBeReceived'", LinearLayout.class);
    view2131297124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShopCompleted, "field 'layoutShopCompleted' and method 'onViewClicked'");
    target.layoutShopCompleted = Utils.castView(view, R.id.layoutShopCompleted, "field 'layoutShopCompleted'", LinearLayout.class);
    view2131297122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShoprefund, "field 'layoutShoprefund' and method 'onViewClicked'");
    target.layoutShoprefund = Utils.castView(view, R.id.layoutShoprefund, "field 'layoutShoprefund'", LinearLayout.class);
    view2131297133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The meeting, live and group entries below are wired the same way as the order entries.
    view = Utils.findRequiredView(source, R.id.layoutmtroom, "field 'layoutmtroom' and method 'onViewClicked'");
    target.layoutmtroom = Utils.castView(view, R.id.layoutmtroom, "field 'layoutmtroom'", LinearLayout.class);
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutmylive, "field 'layoutmylive' and method 'onViewClicked'");
    target.layoutmylive = Utils.castView(view, R.id.layoutmylive, "field 'layoutmylive'", LinearLayout.class);
    view2131297311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutmygroup, "field 'layoutmygroup' and method 'onViewClicked'");
    target.layoutmygroup = Utils.castView(view, R.id.layoutmygroup, "field 'layoutmygroup'", LinearLayout.class);
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets this.target be cleared before the activity's fields
    // are nulled through the local.
    WeiPersionActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views, including the views that
    // have no listener.
    target.imgMyhead = null;
    target.tvNickName = null;
    target.imgviplevel = null;
    target.tvphone = null;
    target.layoutAccountdetails = null;
    target.tvShopAccountBalance = null;
    target.layoutImmediateWithdrawal = null;
    target.tvShopTodayProfit = null;
    target.tvShopCumulativeProfit = null;
    target.tvShopTotalOrder = null;
    target.layoutmyshoplookall = null;
    target.layoutShopPendingPayment = null;
    target.layoutShopToBeShipped = null;
    target.layoutShopGoodsToBeReceived = null;
    target.layoutShopCompleted = null;
    target.layoutShoprefund = null;
    target.layoutmtroom = null;
    target.layoutmylive = null;
    target.layoutmygroup = null;

    // Removing each listener breaks the view-to-activity link created by the captured target.
    // Every stored view is dereferenced here, so this relies on the constructor having finished
    // all ten bindings.
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131297124.setOnClickListener(null);
    view2131297124 = null;
    view2131297122.setOnClickListener(null);
    view2131297122 = null;
    view2131297133.setOnClickListener(null);
    view2131297133 = null;
    view2131297307.setOnClickListener(null);
    view2131297307 = null;
    view2131297311.setOnClickListener(null);
    view2131297311 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
