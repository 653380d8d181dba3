/*
 * Binds LogisticsInformationMultipleActivity's back view, title, package count text and list to
 * its fields, and forwards back taps to onViewClicked. Views are looked up under the given root,
 * or under the decor view when only the activity is passed. Any missing or mistyped id makes the
 * constructor fail. unbind nulls those fields, removes the click listener, and throws if the
 * binding was already cleared.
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

public class LogisticsInformationMultipleActivity_ViewBinding implements Unbinder{
  private LogisticsInformationMultipleActivity target;

  /**
   * Remembered so unbind can detach the listener from the exact view it was set on.
   */
  private View imgBackClickView;

  public LogisticsInformationMultipleActivity_ViewBinding(
      LogisticsInformationMultipleActivity target) {
    // Requires the content view to be set before this runs, since lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsInformationMultipleActivity_ViewBinding(
      final LogisticsInformationMultipleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvnumber = Utils.findRequiredViewAsType(source, R.id.tvnumber, "field 'tvnumber'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsInformationMultipleActivity target = this.target;
    // Guards against a second unbind; the target is cleared right after so any later call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.tvnumber = null;
    target.recyclerview = null;

    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
  }
}
