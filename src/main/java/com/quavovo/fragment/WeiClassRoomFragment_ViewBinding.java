/*
 * Connects WeiClassRoomFragment's annotated fields to views found under a given root and sends
 * clicks on the search bar and the more icon to onViewClicked. The constructor does every lookup
 * at once and throws if a required view is missing or has the wrong type. unbind clears those
 * fields and both click listeners, and may be called only once.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.quavovo.R;

public class WeiClassRoomFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private WeiClassRoomFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View layoutWeiHomeSearchView;

  private View imgmoreView;

  public WeiClassRoomFragment_ViewBinding(final WeiClassRoomFragment target, View source) {
    this.target = target;

    View view;
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
    target.xtablayoutwei = Utils.findRequiredViewAsType(source, R.id.xtablayoutwei, "field 'xtablayoutwei'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutWeiHomeSearch, "field 'layoutWeiHomeSearch' and method 'onViewClicked'");
    target.layoutWeiHomeSearch = Utils.castView(view, R.id.layoutWeiHomeSearch, "field 'layoutWeiHomeSearch'", LinearLayout.class);
    layoutWeiHomeSearchView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local view variable is reused for the icon after the search bar's listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.imgmore, "field 'imgmore' and method 'onViewClicked'");
    target.imgmore = Utils.castView(view, R.id.imgmore, "field 'imgmore'", ImageView.class);
    imgmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentWeiketang = Utils.findRequiredViewAsType(source, R.id.contentWeiketang, "field 'contentWeiketang'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WeiClassRoomFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTop = null;
    target.xtablayoutwei = null;
    target.layoutWeiHomeSearch = null;
    target.imgmore = null;
    target.contentWeiketang = null;

    // Removing the listeners drops the references from these views back to the fragment through
    // the anonymous listeners.
    layoutWeiHomeSearchView.setOnClickListener(null);
    layoutWeiHomeSearchView = null;
    imgmoreView.setOnClickListener(null);
    imgmoreView = null;
  }
}
