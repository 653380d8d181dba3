/*
 * Connects BecomeAnchorSuccessActivity's fields and click handler to its views. The constructor
 * finds each required view under a root view, casts it into the matching activity field and, for
 * the three clickable views, installs a listener that forwards to onViewClicked. Those views are
 * also kept in fields here so that unbind can remove their listeners and clear every reference.
 * unbind can succeed only once.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class BecomeAnchorSuccessActivity_ViewBinding implements Unbinder {
  private BecomeAnchorSuccessActivity target;

  private View imgBackClickView;

  private View layoutfinishClickView;

  private View layoutAffiliatedEnterpriseClickView;

  @UiThread
  public BecomeAnchorSuccessActivity_ViewBinding(BecomeAnchorSuccessActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, or the lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BecomeAnchorSuccessActivity_ViewBinding(final BecomeAnchorSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the hierarchy. The description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClickView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a fast double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleName has no click handler, so it is looked up and cast in a single step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutfinish, "field 'layoutfinish' and method 'onViewClicked'");
    target.layoutfinish = Utils.castView(view, R.id.layoutfinish, "field 'layoutfinish'", LinearLayout.class);
    layoutfinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_Affiliated_Enterprise, "field 'layoutAffiliatedEnterprise' and method 'onViewClicked'");
    target.layoutAffiliatedEnterprise = Utils.castView(view, R.id.layout_Affiliated_Enterprise, "field 'layoutAffiliatedEnterprise'", LinearLayout.class);
    layoutAffiliatedEnterpriseClickView = view;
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
    BecomeAnchorSuccessActivity target = this.target;
    // target is set to null below, so a second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.layoutfinish = null;
    target.layoutAffiliatedEnterprise = null;

    // Removing the listeners stops the views from holding the anonymous classes, which capture the
    // activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    layoutfinishClickView.setOnClickListener(null);
    layoutfinishClickView = null;
    layoutAffiliatedEnterpriseClickView.setOnClickListener(null);
    layoutAffiliatedEnterpriseClickView = null;
  }
}
