/*
 * Connects EnterpriseInformationActivity's view fields and click handling to its layout through
 * ButterKnife's Unbinder contract. The constructor looks up each view by id under a root view,
 * casts it and stores it in the activity's fields. It also wires the back button and the picture
 * layout to the activity's onViewClicked. The two clickable views are kept here so that unbind can
 * detach their listeners. unbind may run only once, and after it the activity no longer refers to
 * any bound view.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class EnterpriseInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private EnterpriseInformationActivity target;

  /**
   * Kept only so that unbind can remove the listener placed on the back button.
   */
  private View imgBackClickView;

  /**
   * The picture layout has no field in the activity, so this reference is the only way unbind can
   * reach it.
   */
  private View layoutLookbigpicClickView;

  @UiThread
  public EnterpriseInformationActivity_ViewBinding(EnterpriseInformationActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseInformationActivity_ViewBinding(final EnterpriseInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text names the field and method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClickView = view;
    // Both click listeners pass on the clicked view, so onViewClicked must tell them apart by id.
    // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvlibraryname = Utils.findRequiredViewAsType(source, R.id.tvlibraryname, "field 'tvlibraryname'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.imglibrarypic = Utils.findRequiredViewAsType(source, R.id.imglibrarypic, "field 'imglibrarypic'", NiceImageViewLV.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvEnterTime = Utils.findRequiredViewAsType(source, R.id.tvEnterTime, "field 'tvEnterTime'", TextView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.tvCategoryName1 = Utils.findRequiredViewAsType(source, R.id.tvCategoryName1, "field 'tvCategoryName1'", TextView.class);
    target.tvanchorCount = Utils.findRequiredViewAsType(source, R.id.tvanchorCount, "field 'tvanchorCount'", TextView.class);
    target.imgtopbg = Utils.findRequiredViewAsType(source, R.id.imgtopbg, "field 'imgtopbg'", ImageView.class);
    target.imgtobgAlpha = Utils.findRequiredViewAsType(source, R.id.imgtobgAlpha, "field 'imgtobgAlpha'", ImageView.class);
    target.layoutTopTitle = Utils.findRequiredViewAsType(source, R.id.layoutTopTitle, "field 'layoutTopTitle'", LinearLayout.class);
    // Bound for its click only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.layoutlookbigpic, "method 'onViewClicked'");
    layoutLookbigpicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseInformationActivity target = this.target;
    // Clearing target first makes any later call fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.tvlibraryname = null;
    target.titleRight = null;
    target.imglibrarypic = null;
    target.tvIntro = null;
    target.tvEnterTime = null;
    target.tvCategoryName = null;
    target.tvCategoryName1 = null;
    target.tvanchorCount = null;
    target.imgtopbg = null;
    target.imgtobgAlpha = null;
    target.layoutTopTitle = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    layoutLookbigpicClickView.setOnClickListener(null);
    layoutLookbigpicClickView = null;
  }
}
