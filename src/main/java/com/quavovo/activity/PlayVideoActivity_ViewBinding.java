/*
 * Binds PlayVideoActivity's twelve view fields from its layout and gives only the back view a
 * click listener, which forwards to onViewClicked. unbind nulls all twelve fields and detaches
 * that one listener, and a second call throws because the target is gone.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.customjzvd.MyJzvdStd;

public class PlayVideoActivity_ViewBinding implements Unbinder {
  private PlayVideoActivity target;

  /**
   * The back view, kept so unbind can remove its click listener.
   */
  private View view7f0901eb;

  /**
   * Searches the window's decor view, so setContentView must already have run.
   */
  public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayVideoActivity_ViewBinding(final PlayVideoActivity target, View source) {
    this.target = target;

    View view;
    // Binds the back view and routes its taps to onViewClicked, which finishes the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.layouttitle = Utils.findRequiredViewAsType(source, R.id.layouttitle, "field 'layouttitle'", RelativeLayout.class);
    // The video player must be a MyJzvdStd, otherwise the typed lookup fails.
    target.myJzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'myJzvdStd'", MyJzvdStd.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.tvhighestOnline = Utils.findRequiredViewAsType(source, R.id.tvhighestOnline, "field 'tvhighestOnline'", TextView.class);
    target.tvshareNum = Utils.findRequiredViewAsType(source, R.id.tvshareNum, "field 'tvshareNum'", TextView.class);
    target.goodsPoints = Utils.findRequiredViewAsType(source, R.id.goodsPoints, "field 'goodsPoints'", TextView.class);
    target.watchNumber = Utils.findRequiredViewAsType(source, R.id.watchNumber, "field 'watchNumber'", TextView.class);
    target.tvtotalOrder = Utils.findRequiredViewAsType(source, R.id.tvtotalOrder, "field 'tvtotalOrder'", TextView.class);
    target.tvsoldAmount = Utils.findRequiredViewAsType(source, R.id.tvsoldAmount, "field 'tvsoldAmount'", TextView.class);
    target.tvcommission = Utils.findRequiredViewAsType(source, R.id.tvcommission, "field 'tvcommission'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayVideoActivity target = this.target;
    // Guards against a second unbind on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.layouttitle = null;
    target.myJzvdStd = null;
    target.tvtime = null;
    target.tvhighestOnline = null;
    target.tvshareNum = null;
    target.goodsPoints = null;
    target.watchNumber = null;
    target.tvtotalOrder = null;
    target.tvsoldAmount = null;
    target.tvcommission = null;

    // Detaching the listener stops it from keeping the activity reachable through the back view.
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
  }
}
