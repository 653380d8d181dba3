/*
 * Butter Knife Unbinder for WeiMyGroupActivity. It binds the back view, with a debouncing click
 * that forwards to onViewClicked, plus the title, tab layout and pager. unbind() clears them again
 * and throws if it is called a second time.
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

public class WeiMyGroupActivity_ViewBinding implements Unbinder {
  private WeiMyGroupActivity target;

  /**
   * Kept so that unbind() can remove the click listener from the back view.
   */
  private View imgBackClick;

  /**
   * Searches the window's decor view, so setContentView must already have run.
   */
  public WeiMyGroupActivity_ViewBinding(WeiMyGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeiMyGroupActivity_ViewBinding(final WeiMyGroupActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.xTablayoutgropr = Utils.findRequiredViewAsType(source, R.id.xTablayoutgropr, "field 'xTablayoutgropr'", XTabLayout.class);
    target.viewpagegroup = Utils.findRequiredViewAsType(source, R.id.viewpagegroup, "field 'viewpagegroup'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WeiMyGroupActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.xTablayoutgropr = null;
    target.viewpagegroup = null;

    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
  }
}
