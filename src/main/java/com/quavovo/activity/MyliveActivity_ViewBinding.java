/*
 * Connects MyliveActivity's annotated fields and its back-button handler to the views of its
 * layout, and undoes that in unbind. The one-argument constructor searches from the window's decor
 * view. The two-argument constructor looks up each view by id and assigns it to the matching
 * field. The back view is kept in view7f0901eb so that unbind can remove its click listener.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class MyliveActivity_ViewBinding implements Unbinder {
  private MyliveActivity target;

  private View view7f0901eb;

  public MyliveActivity_ViewBinding(MyliveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyliveActivity_ViewBinding(final MyliveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id, so a missing view
    // shows up at bind time instead of as a later null.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view7f0901eb = view;
    // The debouncing listener drops clicks that come too soon after the previous one, then passes
    // the rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.recycmylive = Utils.findRequiredViewAsType(source, R.id.recycmylive, "field 'recycmylive'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyliveActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.recycmylive = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.refresh = null;

    // Removing the listener stops the view from calling back into the activity after unbinding.
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
  }
}
