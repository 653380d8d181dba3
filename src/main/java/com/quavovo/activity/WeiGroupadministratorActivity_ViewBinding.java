/*
 * Binds the administrator screen's back view, title text and recycler view from a root view into
 * WeiGroupadministratorActivity, and sends back-view clicks to its onViewClicked. unbind clears
 * those three fields and the back view's listener, and throws if called again.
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

public class WeiGroupadministratorActivity_ViewBinding implements Unbinder {
  private WeiGroupadministratorActivity target;

  private View view7f080143;

  /**
   * Uses the window decor view as the search root, so setContentView must already have run.
   */
  public WeiGroupadministratorActivity_ViewBinding(WeiGroupadministratorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeiGroupadministratorActivity_ViewBinding(final WeiGroupadministratorActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks img_back; the view is stored afterwards so that unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view7f080143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.recyclergroupadmin = Utils.findRequiredViewAsType(source, R.id.recyclergroupadmin, "field 'recyclergroupadmin'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeiGroupadministratorActivity target = this.target;
    // Because target is nulled before the views are cleared, a repeated unbind fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.recyclergroupadmin = null;

    view7f080143.setOnClickListener(null);
    view7f080143 = null;
  }
}
