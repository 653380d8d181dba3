/*
 * Connects MallActivity's annotated fields to views looked up by id under a root view, and routes
 * taps on the back control to onViewClicked. The one-argument constructor uses the window's decor
 * view as that root. unbind nulls every field and detaches the click listener; a second call
 * throws, because the first one nulls target.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class MallActivity_ViewBinding implements Unbinder {
  private MallActivity target;

  /**
   * Kept so unbind can detach the click listener it installs.
   */
  private View imgBackView;

  @UiThread
  public MallActivity_ViewBinding(MallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallActivity_ViewBinding(final MallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent; the text names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap cannot call finish several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", RelativeLayout.class);
    target.recyclerviewMallTypeNew = Utils.findRequiredViewAsType(source, R.id.recyclerview_mallTypeNew, "field 'recyclerviewMallTypeNew'", RecyclerView.class);
    target.recyclerviewMallDetailedNew = Utils.findRequiredViewAsType(source, R.id.recyclerview_mallDetailedNew, "field 'recyclerviewMallDetailedNew'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallActivity target = this.target;
    // Guards against a second unbind after the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.layoutTitle = null;
    target.recyclerviewMallTypeNew = null;
    target.recyclerviewMallDetailedNew = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
