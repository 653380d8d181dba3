/*
 * Connects AddbabyActivity's annotated fields and click handler to a view tree. Each required view
 * is looked up by id and cast to its field's type, and the back and confirm views forward clicks
 * to onViewClicked. unbind reverses all of this through the stored target and click views, and it
 * can run only once.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class AddbabyActivity_ViewBinding implements Unbinder {
  private AddbabyActivity target;

  private View imgBackView;

  private View layoutaddbabysureView;

  public AddbabyActivity_ViewBinding(AddbabyActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddbabyActivity_ViewBinding(final AddbabyActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description when the id is missing from the layout, so a mismatched layout
    // breaks at bind time and not on first use.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    // Kept so that unbind can detach its listener later.
    imgBackView = view;
    // ButterKnife's debouncing listener hands the click to onViewClicked, which branches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.recycaddbaby = Utils.findRequiredViewAsType(source, R.id.recycaddbaby, "field 'recycaddbaby'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layoutaddbabysure, "field 'layoutaddbabysure' and method 'onViewClicked'");
    target.layoutaddbabysure = Utils.castView(view, R.id.layoutaddbabysure, "field 'layoutaddbabysure'", LinearLayout.class);
    layoutaddbabysureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddbabyActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.recycaddbaby = null;
    target.layoutaddbabysure = null;
    target.refresh = null;

    // Removing the listeners drops their references to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    layoutaddbabysureView.setOnClickListener(null);
    layoutaddbabysureView = null;
  }
}
