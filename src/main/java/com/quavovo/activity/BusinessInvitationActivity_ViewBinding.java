/*
 * Connects BusinessInvitationActivity's fields and click handler to its views. The constructor
 * finds each required view under a root view and stores it in the activity field. The back button
 * and both tab headers also get listeners that forward to onViewClicked. Those three views are
 * kept here so unbind can remove their listeners before it clears all nine activity fields. unbind
 * can succeed only once.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class BusinessInvitationActivity_ViewBinding implements Unbinder {
  private BusinessInvitationActivity target;

  private View imgBackClickView;

  private View layouISendOutClickView;

  private View layoutIhavereceivedClickView;

  @UiThread
  public BusinessInvitationActivity_ViewBinding(BusinessInvitationActivity target) {
    // Uses the window's decor view as the root, so it must be called after setContentView or every
    // lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessInvitationActivity_ViewBinding(final BusinessInvitationActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are first fetched as plain Views so that the same reference can be cast into
    // the field and also receive a listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClickView = view;
    // The debouncing listener ignores a second click until it re-enables itself, so a quick double
    // tap switches the tab only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvISendOut = Utils.findRequiredViewAsType(source, R.id.tvISendOut, "field 'tvISendOut'", TextView.class);
    // The underline fields are declared as plain View, so no cast is needed.
    target.viewISendOut = Utils.findRequiredView(source, R.id.viewISendOut, "field 'viewISendOut'");
    view = Utils.findRequiredView(source, R.id.layouISendOut, "field 'layouISendOut' and method 'onViewClicked'");
    target.layouISendOut = Utils.castView(view, R.id.layouISendOut, "field 'layouISendOut'", LinearLayout.class);
    layouISendOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIhavereceived = Utils.findRequiredViewAsType(source, R.id.tvIhavereceived, "field 'tvIhavereceived'", TextView.class);
    target.viewIhavereceived = Utils.findRequiredView(source, R.id.viewIhavereceived, "field 'viewIhavereceived'");
    view = Utils.findRequiredView(source, R.id.layoutIhavereceived, "field 'layoutIhavereceived' and method 'onViewClicked'");
    target.layoutIhavereceived = Utils.castView(view, R.id.layoutIhavereceived, "field 'layoutIhavereceived'", LinearLayout.class);
    layoutIhavereceivedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment container is found here, but switchTabHost refers to it only through its id,
    // R.id.contentbusiness.
    target.contentbusiness = Utils.findRequiredViewAsType(source, R.id.contentbusiness, "field 'contentbusiness'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessInvitationActivity target = this.target;
    // The first unbind sets target to null, so any later call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.tvISendOut = null;
    target.viewISendOut = null;
    target.layouISendOut = null;
    target.tvIhavereceived = null;
    target.viewIhavereceived = null;
    target.layoutIhavereceived = null;
    target.contentbusiness = null;

    // Clearing the listeners means the header views no longer keep the activity reachable through
    // the anonymous listener classes.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    layouISendOutClickView.setOnClickListener(null);
    layouISendOutClickView = null;
    layoutIhavereceivedClickView.setOnClickListener(null);
    layoutIhavereceivedClickView = null;
  }
}
