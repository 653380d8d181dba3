/*
 * Binds the single PhotoViewPager of a ShowImageViewActivity into its viewpager field and clears
 * it again on unbind. No click listeners are set, so unbind only has to null that one field.
 */
package com.quavovo.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.PhotoViewPager;

public class ShowImageViewActivity_ViewBinding implements Unbinder {
  private ShowImageViewActivity target;

  @UiThread
  public ShowImageViewActivity_ViewBinding(ShowImageViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowImageViewActivity_ViewBinding(ShowImageViewActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", PhotoViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImageViewActivity target = this.target;
    // Throws on a second unbind, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
  }
}
