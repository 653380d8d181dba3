/*
 * Connects ChatActivity's back button and title to their fields and to onViewClicked. The
 * constructor finds both views under a root view, casts them into the activity fields and installs
 * debouncing listeners on them. The views are also kept here so unbind can remove those listeners
 * and clear the activity's references. unbind can succeed only once.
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

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View imgBackClickView;

  private View titleNameClickView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is clickable too, so it is fetched as a View, cast and given a listener, just like
    // the back button.
    view = Utils.findRequiredView(source, R.id.titleName, "field 'titleName' and method 'onViewClicked'");
    target.titleName = Utils.castView(view, R.id.titleName, "field 'titleName'", TextView.class);
    titleNameClickView = view;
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
    ChatActivity target = this.target;
    // The first unbind nulls target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;

    // The listeners capture the activity, so removing them lets the views stop referencing it.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    titleNameClickView.setOnClickListener(null);
    titleNameClickView = null;
  }
}
