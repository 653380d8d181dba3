/*
 * Connects the account details screen's back button, title, list and refresh layout to
 * ShopAccountdetailsActivity fields, and sends clicks on the first two to its onViewClicked. The
 * constructor looks up each id under the given root and casts it, failing on a missing or wrongly
 * typed view. unbind nulls the four fields and removes both click listeners, and it throws if run
 * again.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class ShopAccountdetailsActivity_ViewBinding implements Unbinder {
  private ShopAccountdetailsActivity target;

  private View imgBackView;

  private View titleNameView;

  public ShopAccountdetailsActivity_ViewBinding(ShopAccountdetailsActivity target) {
    // Searches the window's decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public ShopAccountdetailsActivity_ViewBinding(final ShopAccountdetailsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title also gets a listener because its id is listed on onViewClicked, even though that
    // handler takes no action for it.
    view = Utils.findRequiredView(source, R.id.titleName, "field 'titleName' and method 'onViewClicked'");
    target.titleName = Utils.castView(view, R.id.titleName, "field 'titleName'", TextView.class);
    titleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleraccountdetails = Utils.findRequiredViewAsType(source, R.id.recycleraccountdetails, "field 'recycleraccountdetails'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopAccountdetailsActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.recycleraccountdetails = null;
    target.refresh = null;

    // Removing the listeners drops the anonymous objects that capture the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    titleNameView.setOnClickListener(null);
    titleNameView = null;
  }
}
