/*
 * Binds BusinessIhaveFragment's xTablayoutbusiness tab layout and viewpagebusiness pager to views
 * in its layout by id. A view that is absent or of the wrong type makes it throw with the field
 * name. unbind nulls both fields and the target, so calling it twice throws IllegalStateException.
 */
package com.quavovo.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.quavovo.R;

public class BusinessIhaveFragment_ViewBinding implements Unbinder {
  private BusinessIhaveFragment target;

  @UiThread
  public BusinessIhaveFragment_ViewBinding(BusinessIhaveFragment target, View source) {
    this.target = target;

    target.xTablayoutbusiness = Utils.findRequiredViewAsType(source, R.id.xTablayoutbusiness, "field 'xTablayoutbusiness'", XTabLayout.class);
    target.viewpagebusiness = Utils.findRequiredViewAsType(source, R.id.viewpagebusiness, "field 'viewpagebusiness'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessIhaveFragment target = this.target;
    // After the first unbind the target is null, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayoutbusiness = null;
    target.viewpagebusiness = null;
  }
}
