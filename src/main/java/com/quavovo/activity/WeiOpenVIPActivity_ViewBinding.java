/*
 * Butter Knife Unbinder for WeiOpenVIPActivity. It binds the back view, with a debouncing click
 * that forwards to onViewClicked, plus the title and the VIP RecyclerView. unbind() clears these
 * and detaches the listener.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class WeiOpenVIPActivity_ViewBinding implements Unbinder {
  private WeiOpenVIPActivity target;

  /**
   * The back view is kept here so that unbind() can remove its listener.
   */
  private View imgBackClick;

  public WeiOpenVIPActivity_ViewBinding(WeiOpenVIPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If the layout lacks any of the three ids, an exception is thrown, and views bound before that
   * point stay set on the target.
   */
  public WeiOpenVIPActivity_ViewBinding(final WeiOpenVIPActivity target, View source) {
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
    target.recyclerviewVip = Utils.findRequiredViewAsType(source, R.id.recyclerviewVip, "field 'recyclerviewVip'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeiOpenVIPActivity target = this.target;
    // Nulling target first makes a second unbind() throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.recyclerviewVip = null;

    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
  }
}
