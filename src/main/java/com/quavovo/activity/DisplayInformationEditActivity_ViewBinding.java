/*
 * Connects DisplayInformationEditActivity to its layout. The constructor looks up each view by id
 * under the source view and stores it in the matching activity field. For six of those views it
 * also installs a click listener that forwards to target.onViewClicked, and it keeps them in
 * private fields so their listeners can be detached later. unbind may run once: it clears every
 * activity field the constructor set and then those listeners, so the activity holds no views once
 * the screen is torn down.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class DisplayInformationEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there turns a second unbind into an
   * IllegalStateException.
   */
  private DisplayInformationEditActivity target;

  /**
   * Kept only so unbind can remove the click listener; each is the same view object that is stored
   * in the matching activity field.
   */
  private View imgBackView;
  private View titleRightView;
  private View imgheadView;
  private View layoutShopNameView;
  private View tvaddressView;
  private View imgaddView;

  /**
   * Activity form: the window's decor view is the search root, so any id in the content layout can
   * be found.
   */
  public DisplayInformationEditActivity_ViewBinding(DisplayInformationEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DisplayInformationEditActivity_ViewBinding(final DisplayInformationEditActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws IllegalStateException naming the field and
    // method. A layout that lacks any of these ids therefore fails at bind time, not later with a
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout; a view of another class fails the bind
    // with the field name in the message.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been reset
    // on the main thread, so a quick double tap calls onViewClicked once. Every clickable view
    // calls that same method, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imghead, "field 'imghead' and method 'onViewClicked'");
    target.imghead = Utils.castView(view, R.id.imghead, "field 'imghead'", NiceImageViewLV.class);
    imgheadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvshopName = Utils.findRequiredViewAsType(source, R.id.tvshopName, "field 'tvshopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutShopName, "field 'layoutShopName' and method 'onViewClicked'");
    target.layoutShopName = Utils.castView(view, R.id.layoutShopName, "field 'layoutShopName'", RelativeLayout.class);
    layoutShopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvaddress, "field 'tvaddress' and method 'onViewClicked'");
    target.tvaddress = Utils.castView(view, R.id.tvaddress, "field 'tvaddress'", TextView.class);
    tvaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editshopintroduce = Utils.findRequiredViewAsType(source, R.id.editshopintroduce, "field 'editshopintroduce'", EditText.class);
    target.tvnumber = Utils.findRequiredViewAsType(source, R.id.tvnumber, "field 'tvnumber'", TextView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    // Both tvnamejt1 and tvnamejt are bound as ImageView, so the layout must declare image views
    // for these ids.
    target.tvnamejt1 = Utils.findRequiredViewAsType(source, R.id.tvnamejt1, "field 'tvnamejt1'", ImageView.class);
    target.layoutaddress = Utils.findRequiredViewAsType(source, R.id.layoutaddress, "field 'layoutaddress'", LinearLayout.class);
    target.tvshopintroduce = Utils.findRequiredViewAsType(source, R.id.tvshopintroduce, "field 'tvshopintroduce'", TextView.class);
    target.activityDisplayInformationEdit = Utils.findRequiredViewAsType(source, R.id.activity_display_information_edit, "field 'activityDisplayInformationEdit'", LinearLayout.class);
    target.tvnamejt = Utils.findRequiredViewAsType(source, R.id.tvnamejt, "field 'tvnamejt'", ImageView.class);
    target.recyclerviewimglist = Utils.findRequiredViewAsType(source, R.id.recyclerviewimglist, "field 'recyclerviewimglist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgadd, "field 'imgadd' and method 'onViewClicked'");
    target.imgadd = Utils.castView(view, R.id.imgadd, "field 'imgadd'", ImageView.class);
    imgaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any view is released, so a repeated call
    // hits the exception and touches no view again.
    DisplayInformationEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.titleRight = null;
    target.imghead = null;
    target.tvshopName = null;
    target.layoutShopName = null;
    target.tvaddress = null;
    target.editshopintroduce = null;
    target.tvnumber = null;
    target.imgbg = null;
    target.tvnamejt1 = null;
    target.layoutaddress = null;
    target.tvshopintroduce = null;
    target.activityDisplayInformationEdit = null;
    target.tvnamejt = null;
    target.recyclerviewimglist = null;
    target.imgadd = null;

    // Clearing the listeners releases the anonymous classes, which hold the activity as target,
    // from the views.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    imgheadView.setOnClickListener(null);
    imgheadView = null;
    layoutShopNameView.setOnClickListener(null);
    layoutShopNameView = null;
    tvaddressView.setOnClickListener(null);
    tvaddressView = null;
    imgaddView.setOnClickListener(null);
    imgaddView = null;
  }
}
