/*
 * Links the fans fragment's five view fields to views in its layout and clears them again. The
 * constructor looks up each id under the given root view. unbind sets the same fields to null so
 * the fragment no longer points at views that were torn down.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class MyfansFragment_ViewBinding implements Unbinder {
  private MyfansFragment target;

  @UiThread
  public MyfansFragment_ViewBinding(MyfansFragment target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view has another class, so the layout must
    // contain all five ids.
    target.recycmyfans = Utils.findRequiredViewAsType(source, R.id.recycmyfans, "field 'recycmyfans'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyfansFragment target = this.target;
    // After the first unbind target is null, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycmyfans = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.refresh = null;
  }
}
