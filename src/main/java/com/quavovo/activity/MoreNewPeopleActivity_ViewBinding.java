/*
 * Connects MoreNewPeopleActivity's annotated fields to the views in its inflated layout and routes
 * back-button clicks to its onViewClicked method. unbind reverses this: it nulls those fields and
 * removes the listener, and it throws if it is called a second time.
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

public class MoreNewPeopleActivity_ViewBinding implements Unbinder {
  private MoreNewPeopleActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View imgBackView;

  public MoreNewPeopleActivity_ViewBinding(MoreNewPeopleActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; onCreate calls bind after setContentView for this reason.
    this(target, target.getWindow().getDecorView());
  }

  public MoreNewPeopleActivity_ViewBinding(final MoreNewPeopleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // ButterKnife's debouncing listener drops a second click that arrives during the same frame,
    // so a quick double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.recycNewPeople = Utils.findRequiredViewAsType(source, R.id.recycNewPeople, "field 'recycNewPeople'", RecyclerView.class);
    target.smartRefreshNewPeople = Utils.findRequiredViewAsType(source, R.id.smartRefreshNewPeople, "field 'smartRefreshNewPeople'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreNewPeopleActivity target = this.target;
    // A second unbind fails fast here, because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.recycNewPeople = null;
    target.smartRefreshNewPeople = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
