/*
 * Connects MyIndustryCategoryActivity to its layout. Each id is found under source, cast to the
 * field's type and assigned, and the back button, replace row and bond row are wired to the
 * activity's onViewClicked. Fields without a click handler, such as titleName, tvbond and
 * tvindustry, are only assigned. The three clickable views are also kept here so unbind can detach
 * their listeners. unbind clears all six activity fields and may run once.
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

public class MyIndustryCategoryActivity_ViewBinding implements Unbinder {
  private MyIndustryCategoryActivity target;

  private View imgBackView;

  private View layoutReplaceView;

  private View layoutBondView;

  @UiThread
  public MyIndustryCategoryActivity_ViewBinding(MyIndustryCategoryActivity target) {
    // Searches the whole decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIndustryCategoryActivity_ViewBinding(final MyIndustryCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the message string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // Debounced, so repeated taps in quick succession are delivered to onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutreplace, "field 'layoutreplace' and method 'onViewClicked'");
    target.layoutreplace = Utils.castView(view, R.id.layoutreplace, "field 'layoutreplace'", LinearLayout.class);
    layoutReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvbond = Utils.findRequiredViewAsType(source, R.id.tvbond, "field 'tvbond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutbond, "field 'layoutbond' and method 'onViewClicked'");
    target.layoutbond = Utils.castView(view, R.id.layoutbond, "field 'layoutbond'", LinearLayout.class);
    layoutBondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvindustry = Utils.findRequiredViewAsType(source, R.id.tvindustry, "field 'tvindustry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIndustryCategoryActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.layoutreplace = null;
    target.tvbond = null;
    target.layoutbond = null;
    target.tvindustry = null;

    // The saved views are used because the activity fields that pointed to them were just nulled.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    layoutReplaceView.setOnClickListener(null);
    layoutReplaceView = null;
    layoutBondView.setOnClickListener(null);
    layoutBondView = null;
  }
}
