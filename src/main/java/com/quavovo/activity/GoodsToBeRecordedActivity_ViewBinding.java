/*
 * Butter Knife binding for GoodsToBeRecordedActivity. The constructor resolves each required view
 * by id into the activity's fields and makes the back button call onViewClicked through a
 * debouncing listener. unbind nulls those fields, detaches that listener and clears the target,
 * and a second call throws.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class GoodsToBeRecordedActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the binding as cleared.
   */
  private GoodsToBeRecordedActivity target;

  /**
   * Held so unbind can detach the back button's listener.
   */
  private View imgBackView;

  public GoodsToBeRecordedActivity_ViewBinding(GoodsToBeRecordedActivity target) {
    // Searches the activity's decor view when no root is supplied.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsToBeRecordedActivity_ViewBinding(final GoodsToBeRecordedActivity target, View source) {
    this.target = target;

    View view;
    // Throws when img_back is missing. The quoted text is used in the error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // Rapid repeated taps are filtered out by the debouncing listener before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each view is looked up and cast, and the lookup fails at bind time if the id is missing or
    // the type differs.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.recycRecorded = Utils.findRequiredViewAsType(source, R.id.recycRecorded, "field 'recycRecorded'", RecyclerView.class);
    target.smartRefreshRecorded = Utils.findRequiredViewAsType(source, R.id.smartRefreshRecorded, "field 'smartRefreshRecorded'", SmartRefreshLayout.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsToBeRecordedActivity target = this.target;
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.recycRecorded = null;
    target.smartRefreshRecorded = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.tvAmount = null;

    // Detaching the listener releases the captured activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
