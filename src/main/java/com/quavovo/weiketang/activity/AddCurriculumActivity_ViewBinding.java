/*
 * Binds AddCurriculumActivity's views to its fields by id and sends clicks on the back button and
 * the add-curriculum row to the activity's onViewClicked. The constructor finds each view in a
 * source view and casts it to the field's type. It keeps the two clickable views so unbind can
 * later remove their listeners. unbind clears the activity's fields and may be called only once
 * per binding.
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

public class AddCurriculumActivity_ViewBinding implements Unbinder {
  private AddCurriculumActivity target;

  private View imgBackView;

  private View layoutAddCurriculumView;

  @UiThread
  public AddCurriculumActivity_ViewBinding(AddCurriculumActivity target) {
    // With no explicit source, views are searched in the window's decor view, so the activity must
    // have set its content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCurriculumActivity_ViewBinding(final AddCurriculumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that names the field and method if the id is absent
    // from the layout; castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    // Kept only so unbind can detach the listener set just below.
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.recycaddcurrriculum = Utils.findRequiredViewAsType(source, R.id.recycaddcurrriculum, "field 'recycaddcurrriculum'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layoutAddCurriculum, "field 'layoutAddCurriculum' and method 'onViewClicked'");
    target.layoutAddCurriculum = Utils.castView(view, R.id.layoutAddCurriculum, "field 'layoutAddCurriculum'", LinearLayout.class);
    layoutAddCurriculumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCurriculumActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.recycaddcurrriculum = null;
    target.layoutAddCurriculum = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    layoutAddCurriculumView.setOnClickListener(null);
    layoutAddCurriculumView = null;
  }
}
