/*
 * Butter Knife binding for HomeHotmoneyActivity. The constructor stores the list, refresh layout
 * and title views in the activity's fields, and attaches a debouncing click listener on img_back
 * that calls onViewClicked. unbind nulls those fields and removes that listener.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class HomeHotmoneyActivity_ViewBinding implements Unbinder {
  private HomeHotmoneyActivity target;

  /**
   * The back button has no field in the activity, so this reference is the only way unbind can
   * reach it.
   */
  private View imgBackView;

  public HomeHotmoneyActivity_ViewBinding(HomeHotmoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeHotmoneyActivity_ViewBinding(final HomeHotmoneyActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerviewhotmoney = Utils.findRequiredViewAsType(source, R.id.recycExplosion, "field 'recyclerviewhotmoney'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefreshExplosion, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    // Looked up only to attach the listener; a missing img_back throws here.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeHotmoneyActivity target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewhotmoney = null;
    target.smartRefresh = null;
    target.titleName = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
