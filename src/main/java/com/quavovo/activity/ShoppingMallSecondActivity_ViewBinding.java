/*
 * Looks up the back button, title, tab layout and pager of a ShoppingMallSecondActivity and stores
 * them in its fields. Clicks on the first two are sent to onViewClicked, and unbind reverses all
 * of this. Each lookup throws if its id is missing from the source tree or the view has the wrong
 * type, so the layout must contain all four ids.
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

public class ShoppingMallSecondActivity_ViewBinding implements Unbinder {
  private ShoppingMallSecondActivity target;

  private View imgBackClickView;

  private View titleNameClickView;

  @UiThread
  public ShoppingMallSecondActivity_ViewBinding(ShoppingMallSecondActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingMallSecondActivity_ViewBinding(final ShoppingMallSecondActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClickView = view;
    // Both click listeners call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleName, "field 'titleName' and method 'onViewClicked'");
    target.titleName = Utils.castView(view, R.id.titleName, "field 'titleName'", TextView.class);
    titleNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout_shopping, "field 'xTablayout'", XTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage_shopping, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingMallSecondActivity target = this.target;
    // A binding can be undone only once, because the second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.xTablayout = null;
    target.viewpage = null;

    // Removing the listeners drops the reference to the activity that each one captured.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    titleNameClickView.setOnClickListener(null);
    titleNameClickView = null;
  }
}
