/*
 * Binds LogisticscompanySelectActivity's back view, title and company list to its fields, and
 * forwards back taps to onViewClicked through a debouncing listener. Lookups run under the given
 * root, defaulting to the window's decor view, and fail on a missing or mistyped id. unbind clears
 * the fields and the listener and rejects a second call.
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

public class LogisticscompanySelectActivity_ViewBinding implements Unbinder{
  private LogisticscompanySelectActivity target;

  /**
   * Lets unbind remove the listener from the exact view it was set on.
   */
  private View imgBackClickView;

  public LogisticscompanySelectActivity_ViewBinding(LogisticscompanySelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticscompanySelectActivity_ViewBinding(final LogisticscompanySelectActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.recyclerviewlogis = Utils.findRequiredViewAsType(source, R.id.recyclerviewlogis, "field 'recyclerviewlogis'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticscompanySelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails the check above.
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.recyclerviewlogis = null;

    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
  }
}
