/*
 * Attaches WeiSelectRoomActivity's four bound fields to views under a root view and forwards
 * clicks on the back and confirm views to onViewClicked through debouncing listeners. Missing
 * views or wrong types make the lookups throw with the field name in the message. unbind clears
 * the fields and both listeners, and throws if called again.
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

public class WeiSelectRoomActivity_ViewBinding implements Unbinder {
  private WeiSelectRoomActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131296747;

  /**
   * Holds the confirm view so unbind can remove its click listener.
   */
  private View view2131297268;

  public WeiSelectRoomActivity_ViewBinding(WeiSelectRoomActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WeiSelectRoomActivity_ViewBinding(final WeiSelectRoomActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view2131296747 = view;
    // ButterKnife's debouncing listener ignores clicks that follow each other too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.recyclerroom = Utils.findRequiredViewAsType(source, R.id.recyclerroom, "field 'recyclerroom'", RecyclerView.class);
    // The confirm view is looked up once, stored in layoutconfirm and kept in view2131297268 for
    // unbind.
    view = Utils.findRequiredView(source, R.id.layoutconfirm, "field 'layoutconfirm' and method 'onViewClicked'");
    target.layoutconfirm = Utils.castView(view, R.id.layoutconfirm, "field 'layoutconfirm'", LinearLayout.class);
    view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeiSelectRoomActivity target = this.target;
    // Because target is cleared right after this check, a repeated unbind always ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.recyclerroom = null;
    target.layoutconfirm = null;

    // Removing both listeners leaves the views with no reference to the activity.
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
  }
}
