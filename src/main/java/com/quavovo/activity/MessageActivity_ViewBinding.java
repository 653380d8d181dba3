/*
 * Binds MessageActivity's annotated fields to views looked up by id under a root view, defaulting
 * to the window's decor view. The back control and the right-hand title are both wired to
 * onViewClicked through debounced listeners. unbind nulls every bound field, detaches both
 * listeners, and throws on a second call because target is already null.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.quavovo.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View imgBackView;

  /**
   * Held for the same reason as imgBackView, for the title_right view.
   */
  private View titleRightView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method so a missing view reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.xTablayoutmessage = Utils.findRequiredViewAsType(source, R.id.xTablayoutmessage, "field 'xTablayoutmessage'", XTabLayout.class);
    target.viewpagemessage = Utils.findRequiredViewAsType(source, R.id.viewpagemessage, "field 'viewpagemessage'", ViewPager.class);
    // Second clickable view; its listener calls the same onViewClicked, which tells the two views
    // apart by id.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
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
    MessageActivity target = this.target;
    // Prevents a second unbind from running after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.xTablayoutmessage = null;
    target.viewpagemessage = null;
    target.titleRight = null;

    // Detaching both listeners means a tap after unbind cannot reach the released activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
