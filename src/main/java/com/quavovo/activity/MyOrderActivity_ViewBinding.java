/*
 * Connects MyOrderActivity's bound fields to its layout views and routes clicks on the back button
 * and the title to onViewClicked; unbind reverses both. The constructor looks up each id under the
 * source view and casts it to the field's type. Unbind nulls the fields and removes the two stored
 * click listeners.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.quavovo.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View imgBackView;

  /**
   * Kept, like imgBackView, only so unbind can detach its listener.
   */
  private View titleNameView;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Searches from the window's decor view, the root of the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has a click binding too, so it is stored and given a listener even though its case
    // in onViewClicked does nothing.
    view = Utils.findRequiredView(source, R.id.titleName, "field 'titleName' and method 'onViewClicked'");
    target.titleName = Utils.castView(view, R.id.titleName, "field 'titleName'", TextView.class);
    titleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step; a missing id throws.
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.xTablayout = null;
    target.viewpage = null;

    // Detaching the listeners drops each view's reference back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    titleNameView.setOnClickListener(null);
    titleNameView = null;
  }
}
