/*
 * Binds the notice screen's back view, title, right-hand title text, notice editor and counter
 * label into WeiGroupnoticeActivity. Clicks on the back view and the right-hand text go to the
 * activity's onViewClicked. unbind clears the five fields and both listeners, and only one unbind
 * is allowed per binding.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class WeiGroupnoticeActivity_ViewBinding implements Unbinder {
  private WeiGroupnoticeActivity target;

  /**
   * These two fields keep the clickable views only so that unbind can remove their listeners.
   */
  private View view7f080143;

  private View view7f0801c8;

  public WeiGroupnoticeActivity_ViewBinding(WeiGroupnoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeiGroupnoticeActivity_ViewBinding(final WeiGroupnoticeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view7f080143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    // The right-hand text is both a field and a click target, so it is found with findRequiredView
    // and cast in a separate step. A missing title_right id, or a view that is not a TextView,
    // throws here.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view7f0801c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The editor and the counter get no listener here; the activity adds the text watcher after
    // binding.
    target.editnocite = Utils.findRequiredViewAsType(source, R.id.editnocite, "field 'editnocite'", EditText.class);
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tvnum, "field 'tvnum'", TextView.class);
  }

  @Override
  public void unbind() {
    WeiGroupnoticeActivity target = this.target;
    // The target field is nulled first, so a second unbind throws instead of clearing the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.titleRight = null;
    target.editnocite = null;
    target.tvnum = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view7f080143.setOnClickListener(null);
    view7f080143 = null;
    view7f0801c8.setOnClickListener(null);
    view7f0801c8 = null;
  }
}
