/*
 * Links CurriculumMoreListActivity's annotated fields to views found under a root view and sends
 * back-area clicks to onViewClicked; unbind undoes those links and may be called only once.
 */
package com.quavovo.weiketang.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class CurriculumMoreListActivity_ViewBinding implements Unbinder {
  private CurriculumMoreListActivity target;

  private View imgBackView;

  @UiThread
  public CurriculumMoreListActivity_ViewBinding(CurriculumMoreListActivity target) {
    // With no root given, lookups start at the window's decor view, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurriculumMoreListActivity_ViewBinding(final CurriculumMoreListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing; the view is also
    // kept in imgBackView so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // The debouncing listener drops taps that follow one another too quickly, then forwards the
    // accepted tap to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.recyclerallmore = Utils.findRequiredViewAsType(source, R.id.recyclerallmore, "field 'recyclerallmore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumMoreListActivity target = this.target;
    // A second unbind finds the target already cleared by the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.recyclerallmore = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
