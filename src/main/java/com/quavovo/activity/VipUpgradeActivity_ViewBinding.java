/*
 * Binds VipUpgradeActivity's six view fields from the given root view and sends clicks on both the
 * back view and the go-to button to the activity's single onViewClicked, which tells them apart by
 * view id. Each listener is a debouncing one, which drops a second click arriving before the first
 * has been handled. The two clickable views are kept here so that unbind can detach their
 * listeners after nulling the activity's fields; a second unbind throws.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class VipUpgradeActivity_ViewBinding implements Unbinder {
  private VipUpgradeActivity target;

  /**
   * Back view, kept so unbind can remove its listener.
   */
  private View view7f0901eb;

  /**
   * Go-to button, kept for the same reason.
   */
  private View view7f0902fd;

  public VipUpgradeActivity_ViewBinding(VipUpgradeActivity target) {
    // Without an explicit root, views are looked up in the whole window, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  public VipUpgradeActivity_ViewBinding(final VipUpgradeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // LinearLayout; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", RelativeLayout.class);
    target.recyclerVipLevel = Utils.findRequiredViewAsType(source, R.id.recyclerVipLevel, "field 'recyclerVipLevel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layoutGoTo, "field 'layoutGoTo' and method 'onViewClicked'");
    target.layoutGoTo = Utils.castView(view, R.id.layoutGoTo, "field 'layoutGoTo'", LinearLayout.class);
    view7f0902fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipUpgradeActivity target = this.target;
    // A second unbind call throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.titleRight = null;
    target.layoutTitle = null;
    target.recyclerVipLevel = null;
    target.layoutGoTo = null;

    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f0902fd.setOnClickListener(null);
    view7f0902fd = null;
  }
}
