/*
 * Connects AddhotActivity's annotated fields to a view tree. It looks up and casts each required
 * view by id, and routes clicks on the back and confirm views to onViewClicked. unbind nulls the
 * fields and detaches both listeners through the stored target and click views. It works only
 * once.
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

public class AddhotActivity_ViewBinding implements Unbinder {
  private AddhotActivity target;

  private View imgBackView;

  private View layoutdetermineView;

  public AddhotActivity_ViewBinding(AddhotActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddhotActivity_ViewBinding(final AddhotActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout lacks the id, so a wrong layout breaks at bind
    // time.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    // Kept so unbind can remove this view's listener.
    imgBackView = view;
    // The debouncing listener passes the click to onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    // titleRight is only looked up and assigned; no listener is attached to it.
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.recyclerviewhot = Utils.findRequiredViewAsType(source, R.id.recyclerviewhot, "field 'recyclerviewhot'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutdetermine, "field 'layoutdetermine' and method 'onViewClicked'");
    target.layoutdetermine = Utils.castView(view, R.id.layoutdetermine, "field 'layoutdetermine'", LinearLayout.class);
    layoutdetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddhotActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.titleRight = null;
    target.recyclerviewhot = null;
    target.refresh = null;
    target.layoutdetermine = null;

    // Clearing the listeners releases their hold on the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    layoutdetermineView.setOnClickListener(null);
    layoutdetermineView = null;
  }
}
