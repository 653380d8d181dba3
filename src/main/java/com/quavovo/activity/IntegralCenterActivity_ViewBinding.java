/*
 * Connects IntegralCenterActivity's view fields to the views in its layout and routes taps on
 * seven of them to onViewClicked. The constructor looks up each view by id under the source view
 * and assigns it to its target field. For the clickable views it also attaches a debouncing
 * listener and keeps the view in a private field. unbind reverses all of this: it nulls every
 * target field, detaches the kept listeners and clears its own reference, so a second unbind
 * fails.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;
import com.quavovo.view.ObservableScrollView;

public class IntegralCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark that the bindings are already
   * cleared.
   */
  private IntegralCenterActivity target;

  /**
   * The clickable views are held here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View ivBackView;

  private View imgExplainView;

  private View tvJfNumberView;

  private View tvExchangeRecordView;

  private View tvIntegralInfoView;

  private View layoutGoToShareView;

  private View layoutGoToSignInView;

  @UiThread
  public IntegralCenterActivity_ViewBinding(IntegralCenterActivity target) {
    // Lookups run against the window's decor view, so the content view must be set first.
    // IntegralCenterActivity calls ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralCenterActivity_ViewBinding(final IntegralCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another type, so layout and field types must stay in step.
    target.recyclerIntegral = Utils.findRequiredViewAsType(source, R.id.recyclerIntegral, "field 'recyclerIntegral'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    // Clickable views are found untyped first so the same View can be cast into the field, stored
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely and forwards the
    // rest to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJF = Utils.findRequiredViewAsType(source, R.id.tvJF, "field 'tvJF'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgExplain, "field 'imgExplain' and method 'onViewClicked'");
    target.imgExplain = Utils.castView(view, R.id.imgExplain, "field 'imgExplain'", ImageView.class);
    imgExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvJfNumber, "field 'tvJfNumber' and method 'onViewClicked'");
    target.tvJfNumber = Utils.castView(view, R.id.tvJfNumber, "field 'tvJfNumber'", TextView.class);
    tvJfNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExchangeRecord, "field 'tvExchangeRecord' and method 'onViewClicked'");
    target.tvExchangeRecord = Utils.castView(view, R.id.tvExchangeRecord, "field 'tvExchangeRecord'", TextView.class);
    tvExchangeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvIntegralInfo, "field 'tvIntegralInfo' and method 'onViewClicked'");
    target.tvIntegralInfo = Utils.castView(view, R.id.tvIntegralInfo, "field 'tvIntegralInfo'", TextView.class);
    tvIntegralInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoToShare = Utils.findRequiredViewAsType(source, R.id.tvGoToShare, "field 'tvGoToShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutGoToShare, "field 'layoutGoToShare' and method 'onViewClicked'");
    target.layoutGoToShare = Utils.castView(view, R.id.layoutGoToShare, "field 'layoutGoToShare'", LinearLayout.class);
    layoutGoToShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoToSignIn = Utils.findRequiredViewAsType(source, R.id.tvGoToSignIn, "field 'tvGoToSignIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutGoToSignIn, "field 'layoutGoToSignIn' and method 'onViewClicked'");
    target.layoutGoToSignIn = Utils.castView(view, R.id.layoutGoToSignIn, "field 'layoutGoToSignIn'", LinearLayout.class);
    layoutGoToSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound for display only and get no click handling.
    target.laoutButtonm = Utils.findRequiredViewAsType(source, R.id.laoutButtonm, "field 'laoutButtonm'", LinearLayout.class);
    target.imgshare = Utils.findRequiredViewAsType(source, R.id.imgshare, "field 'imgshare'", ImageView.class);
    target.imgSignIn = Utils.findRequiredViewAsType(source, R.id.imgSignIn, "field 'imgSignIn'", ImageView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvJFNum = Utils.findRequiredViewAsType(source, R.id.tvJFNum, "field 'tvJFNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralCenterActivity target = this.target;
    // A second call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not touch any bound field.
    target.recyclerIntegral = null;
    target.scrollView = null;
    target.ivBack = null;
    target.tvJF = null;
    target.titleName = null;
    target.imgExplain = null;
    target.headLayout = null;
    target.imgbg = null;
    target.tvJfNumber = null;
    target.tvExchangeRecord = null;
    target.tvIntegralInfo = null;
    target.tvGoToShare = null;
    target.layoutGoToShare = null;
    target.tvGoToSignIn = null;
    target.layoutGoToSignIn = null;
    target.laoutButtonm = null;
    target.imgshare = null;
    target.imgSignIn = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.smartRefresh = null;
    target.tvJFNum = null;

    // Listeners are removed through the kept views because the target's fields are already null
    // here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imgExplainView.setOnClickListener(null);
    imgExplainView = null;
    tvJfNumberView.setOnClickListener(null);
    tvJfNumberView = null;
    tvExchangeRecordView.setOnClickListener(null);
    tvExchangeRecordView = null;
    tvIntegralInfoView.setOnClickListener(null);
    tvIntegralInfoView = null;
    layoutGoToShareView.setOnClickListener(null);
    layoutGoToShareView = null;
    layoutGoToSignInView.setOnClickListener(null);
    layoutGoToSignInView = null;
  }
}
