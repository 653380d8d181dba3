/*
 * Binds MoreExplosionActivity's annotated fields, including the refresh layout and the list, to
 * views looked up by id under a root view. The one-argument constructor uses the window's decor
 * view as that root. Taps on the back control reach onViewClicked through a debounced listener.
 * unbind nulls the fields, detaches that listener, and throws if it is called again.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class MoreExplosionActivity_ViewBinding implements Unbinder {
  private MoreExplosionActivity target;

  /**
   * Kept so unbind can clear this view's click listener.
   */
  private View imgBackView;

  @UiThread
  public MoreExplosionActivity_ViewBinding(MoreExplosionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreExplosionActivity_ViewBinding(final MoreExplosionActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout; the text names the field and the method for
    // that message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // Rapid repeat taps are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", RelativeLayout.class);
    target.recycExplosion = Utils.findRequiredViewAsType(source, R.id.recycExplosion, "field 'recycExplosion'", RecyclerView.class);
    // smartRefreshExplosion must be bound before the activity's init, which registers the refresh
    // listener on it.
    target.smartRefreshExplosion = Utils.findRequiredViewAsType(source, R.id.smartRefreshExplosion, "field 'smartRefreshExplosion'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreExplosionActivity target = this.target;
    // target is nulled on the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.layoutTitle = null;
    target.recycExplosion = null;
    target.smartRefreshExplosion = null;

    // Removing the listener stops later taps from calling into the released activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
