/*
 * Binds IntegralDescriptionActivity's back layout and title by id, and forwards taps on the back
 * layout to onViewClicked through a debouncing listener. unbind clears both fields, detaches that
 * listener and throws if it is called twice.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class IntegralDescriptionActivity_ViewBinding implements Unbinder {
  private IntegralDescriptionActivity target;

  private View imgBackView;

  @UiThread
  public IntegralDescriptionActivity_ViewBinding(IntegralDescriptionActivity target) {
    // Uses the decor view as the lookup root, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDescriptionActivity_ViewBinding(final IntegralDescriptionActivity target,
      View source) {
    this.target = target;

    View view;
    // The back view is kept in imgBackView so unbind can remove its listener after the field is
    // nulled.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
