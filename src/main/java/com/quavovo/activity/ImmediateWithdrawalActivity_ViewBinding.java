/*
 * Connects the withdrawal activity's annotated view fields and click handlers to its layout, and
 * takes them apart again on unbind. The constructor looks up each id under the source view (the
 * decor view by default), casts it to the field's type and assigns it. All five clickable views
 * route to the activity's onViewClicked and are kept in private fields so unbind can remove their
 * listeners. unbind nulls the activity's fields and refuses a second call.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class ImmediateWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private ImmediateWithdrawalActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners.
   */
  private View imgBackView;

  private View titleRightView;

  private View layoutWithdrawalMethodView;

  private View layouttxsureView;

  private View tvallWithdrawalView;

  public ImmediateWithdrawalActivity_ViewBinding(ImmediateWithdrawalActivity target) {
    // Without an explicit source, lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ImmediateWithdrawalActivity_ViewBinding(final ImmediateWithdrawalActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method so a missing view gives a readable error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are assigned directly and need no stored reference.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgWithdrawalMethod = Utils.findRequiredViewAsType(source, R.id.imgWithdrawalMethod, "field 'imgWithdrawalMethod'", ImageView.class);
    target.tvWithdrawalMethod = Utils.findRequiredViewAsType(source, R.id.tvWithdrawalMethod, "field 'tvWithdrawalMethod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutWithdrawalMethod, "field 'layoutWithdrawalMethod' and method 'onViewClicked'");
    target.layoutWithdrawalMethod = Utils.castView(view, R.id.layoutWithdrawalMethod, "field 'layoutWithdrawalMethod'", RelativeLayout.class);
    layoutWithdrawalMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editWithdrawal = Utils.findRequiredViewAsType(source, R.id.editWithdrawal, "field 'editWithdrawal'", EditText.class);
    target.tvWithdrawalamount = Utils.findRequiredViewAsType(source, R.id.tvWithdrawalamount, "field 'tvWithdrawalamount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layouttxsure, "field 'layouttxsure' and method 'onViewClicked'");
    target.layouttxsure = Utils.castView(view, R.id.layouttxsure, "field 'layouttxsure'", LinearLayout.class);
    layouttxsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvallWithdrawal, "field 'tvallWithdrawal' and method 'onViewClicked'");
    target.tvallWithdrawal = Utils.castView(view, R.id.tvallWithdrawal, "field 'tvallWithdrawal'", TextView.class);
    tvallWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.layoutWithdrawableAmount = Utils.findRequiredViewAsType(source, R.id.layoutWithdrawableAmount, "field 'layoutWithdrawableAmount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImmediateWithdrawalActivity target = this.target;
    // A second unbind throws instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.titleRight = null;
    target.imgWithdrawalMethod = null;
    target.tvWithdrawalMethod = null;
    target.layoutWithdrawalMethod = null;
    target.editWithdrawal = null;
    target.tvWithdrawalamount = null;
    target.layouttxsure = null;
    target.tvallWithdrawal = null;
    target.tvTips = null;
    target.layoutWithdrawableAmount = null;

    // Removing each listener drops the anonymous class that refers back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    layoutWithdrawalMethodView.setOnClickListener(null);
    layoutWithdrawalMethodView = null;
    layouttxsureView.setOnClickListener(null);
    layouttxsureView = null;
    tvallWithdrawalView.setOnClickListener(null);
    tvallWithdrawalView = null;
  }
}
