/*
 * Binds AddaddressActivity's annotated fields to views in its layout and routes clicks on four of
 * them to onViewClicked, using ButterKnife's helpers. The constructor looks up each view by id and
 * fails if a required view is missing or has the wrong type. It keeps the clickable views so that
 * unbind can detach their listeners and null every field it set.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class AddaddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private AddaddressActivity target;

  /**
   * Held only so unbind can remove the click listener later.
   */
  private View imgBackView;

  private View tvRegionDetailedView;

  private View titleRightView;

  private View layoutSaveaddressView;

  public AddaddressActivity_ViewBinding(AddaddressActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddaddressActivity_ViewBinding(final AddaddressActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it appears in the error if
    // the view is absent.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // The listener filters rapid repeated clicks before forwarding them to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one call, and no reference to them is kept.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_regionDetailed, "field 'tvRegionDetailed' and method 'onViewClicked'");
    target.tvRegionDetailed = Utils.castView(view, R.id.tv_regionDetailed, "field 'tvRegionDetailed'", TextView.class);
    tvRegionDetailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editAddressdetailed = Utils.findRequiredViewAsType(source, R.id.edit_addressdetailed, "field 'editAddressdetailed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchaddress = Utils.findRequiredViewAsType(source, R.id.switchaddress, "field 'switchaddress'", Switch.class);
    view = Utils.findRequiredView(source, R.id.layoutSaveaddress, "field 'layoutSaveaddress' and method 'onViewClicked'");
    target.layoutSaveaddress = Utils.castView(view, R.id.layoutSaveaddress, "field 'layoutSaveaddress'", LinearLayout.class);
    layoutSaveaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddaddressActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.editName = null;
    target.editPhone = null;
    target.tvRegionDetailed = null;
    target.editAddressdetailed = null;
    target.titleRight = null;
    target.switchaddress = null;
    target.layoutSaveaddress = null;

    // Removing the listeners stops the views from referencing the activity through the forwarding
    // listeners.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvRegionDetailedView.setOnClickListener(null);
    tvRegionDetailedView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    layoutSaveaddressView.setOnClickListener(null);
    layoutSaveaddressView = null;
  }
}
