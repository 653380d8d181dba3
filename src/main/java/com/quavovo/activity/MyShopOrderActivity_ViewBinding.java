/*
 * Connects the annotated fields of MyShopOrderActivity to the views in its layout and sends
 * back-button clicks to onViewClicked through a debouncing listener. The constructor looks up each
 * view by id and throws with a message naming the field if the view is missing or of the wrong
 * type. unbind reverses all of this and may run only once.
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

public class MyShopOrderActivity_ViewBinding implements Unbinder {
  private MyShopOrderActivity target;

  /**
   * Holds the back-button view so that unbind can later detach its click listener.
   */
  private View view2131296747;

  public MyShopOrderActivity_ViewBinding(MyShopOrderActivity target) {
    // Searches from the window's decor view, so it works only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public MyShopOrderActivity_ViewBinding(final MyShopOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.xTablayoutshop = Utils.findRequiredViewAsType(source, R.id.xTablayoutshop, "field 'xTablayoutshop'", XTabLayout.class);
    target.viewpageshop = Utils.findRequiredViewAsType(source, R.id.viewpageshop, "field 'viewpageshop'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyShopOrderActivity target = this.target;
    // target is nulled just below, so a second call to unbind fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.xTablayoutshop = null;
    target.viewpageshop = null;

    // Removing the listener drops its reference to the activity, which the anonymous listener
    // captured.
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
  }
}
