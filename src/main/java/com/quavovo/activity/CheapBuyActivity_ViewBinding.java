/*
 * Connects CheapBuyActivity's view fields to the views found by id under a root view. Clicks on
 * imgBack go to onViewClicked through a debouncing listener, and unbind undoes both.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;
import com.quavovo.view.ObservableScrollView;

/**
 * Each required lookup throws if the id is missing from the layout or the view has a different
 * type. A layout change that drops one of these ids fails at bind time.
 */
public class CheapBuyActivity_ViewBinding implements Unbinder {
  private CheapBuyActivity target;

  /**
   * Holds the clickable back view so unbind can detach its listener after the field on the
   * activity has been cleared.
   */
  private View view7f0901a3;

  public CheapBuyActivity_ViewBinding(CheapBuyActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CheapBuyActivity_ViewBinding(final CheapBuyActivity target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    // The description names both the field and the method, and it is used only in the error
    // message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view7f0901a3 = view;
    // DebouncingOnClickListener ignores further clicks arriving before it re-enables, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
    target.recyclerviewbuy = Utils.findRequiredViewAsType(source, R.id.recyclerviewbuy, "field 'recyclerviewbuy'", RecyclerView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CheapBuyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.imgRight = null;
    target.headLayout = null;
    target.recyclerviewbuy = null;
    target.imgbg = null;
    target.smartRefresh = null;

    // Detaching the listener drops the anonymous listener's reference to the activity held by the
    // view.
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
  }
}
