/*
 * Connects WeihomepageMoreActivity to its layout. The constructors find the back control, the
 * title and the list under a source view, store them in the activity's fields, and send
 * back-control clicks to onViewClicked. unbind undoes this once by clearing the fields and the
 * listener, and a second call throws.
 */
package com.quavovo.activity;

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

public class WeihomepageMoreActivity_ViewBinding implements Unbinder {
  private WeihomepageMoreActivity target;

  private View view7f0901eb;

  @UiThread
  public WeihomepageMoreActivity_ViewBinding(WeihomepageMoreActivity target) {
    // When only the activity is given, the search for views starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeihomepageMoreActivity_ViewBinding(final WeihomepageMoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error that includes this description when the id is missing from
    // the layout, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    // Kept so that unbind can remove the click listener from this exact view.
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.reclclermore = Utils.findRequiredViewAsType(source, R.id.reclclermore, "field 'reclclermore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeihomepageMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails at the check above.
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.reclclermore = null;

    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
  }
}
