/*
 * Connects MyAddressActivity's annotated fields to its layout's views and routes clicks on both
 * the back button and the add-address row to its onViewClicked method, which switches on the view
 * id. unbind nulls the four fields, detaches both listeners and throws if it is called a second
 * time.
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

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  /**
   * The two clickable views are kept here only so that unbind can remove their listeners.
   */
  private View imgBackView;

  private View layoutAddAddressView;

  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // Looks up views from the window's decor view, so setContentView must already have run;
    // onCreate binds right after it.
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the text names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // The debouncing listener ignores a repeat click in the same frame, so one tap does not finish
    // twice or start two add screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.recyclerviewAddress = Utils.findRequiredViewAsType(source, R.id.recyclerview_address, "field 'recyclerviewAddress'", RecyclerView.class);
    // Both clickable views share one onViewClicked target, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.layout_add_address, "field 'layoutAddAddress' and method 'onViewClicked'");
    target.layoutAddAddress = Utils.castView(view, R.id.layout_add_address, "field 'layoutAddAddress'", LinearLayout.class);
    layoutAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAddressActivity target = this.target;
    // Clearing target below makes a second unbind fail here instead of touching the views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.recyclerviewAddress = null;
    target.layoutAddAddress = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    layoutAddAddressView.setOnClickListener(null);
    layoutAddAddressView = null;
  }
}
