/*
 * Looks up every view the group settings screen uses inside a root view, stores each one in the
 * matching field of the given WeiGroupSettingActivity, and routes clicks on eleven of them to that
 * activity's onViewClicked. The constructor does all of this at once, so the activity's view
 * fields can't be used until it has run. unbind reverses the work: it clears the activity's
 * seventeen view fields, detaches the eleven click listeners, and refuses any later call. Both
 * steps share the target field and the eleven stored clickable views, so unbind must come after
 * construction and may be called at most once.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class WeiGroupSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private WeiGroupSettingActivity target;

  /**
   * Each of these eleven private View fields keeps one clickable view after binding, only so that
   * unbind can remove the listener attached to it.
   */
  private View view7f080143;

  private View view7f0801b8;

  private View view7f0801ad;

  private View view7f0801b4;

  private View view7f0801b1;

  private View view7f0801a9;

  private View view7f08015b;

  private View view7f080158;

  private View view7f080159;

  private View view7f080157;

  private View view7f0801bf;

  /**
   * Binds against the activity's window decor view, so every id looked up must already be in the
   * content the activity has set; call this after setContentView.
   */
  public WeiGroupSettingActivity_ViewBinding(WeiGroupSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeiGroupSettingActivity_ViewBinding(final WeiGroupSettingActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws an IllegalStateException naming the quoted field and
    // method when the id is absent from source. A layout missing any of these ids therefore fails
    // here, not later with a null field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, which ties the field's declared
    // type to the element type in the layout.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view7f080143 = view;
    // The debouncing listener ignores a click that arrives before the main thread has reset it
    // after the previous click, so a fast double tap calls onViewClicked once. All eleven
    // clickable views share this handler, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no click are found and cast in one call; the same failures for a missing id
    // or a wrong type apply.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvNumberPeople = Utils.findRequiredViewAsType(source, R.id.tvNumberPeople, "field 'tvNumberPeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutlookall, "field 'layoutlookall' and method 'onViewClicked'");
    target.layoutlookall = Utils.castView(view, R.id.layoutlookall, "field 'layoutlookall'", RelativeLayout.class);
    view7f0801bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imghead1, "field 'imghead1' and method 'onViewClicked'");
    target.imghead1 = Utils.castView(view, R.id.imghead1, "field 'imghead1'", NiceImageViewLV.class);
    view7f0801a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imghead2, "field 'imghead2' and method 'onViewClicked'");
    target.imghead2 = Utils.castView(view, R.id.imghead2, "field 'imghead2'", NiceImageViewLV.class);
    view7f0801ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imghead3, "field 'imghead3' and method 'onViewClicked'");
    target.imghead3 = Utils.castView(view, R.id.imghead3, "field 'imghead3'", NiceImageViewLV.class);
    view7f0801b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imghead4, "field 'imghead4' and method 'onViewClicked'");
    target.imghead4 = Utils.castView(view, R.id.imghead4, "field 'imghead4'", NiceImageViewLV.class);
    view7f0801b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgInvitation, "field 'imgInvitation' and method 'onViewClicked'");
    target.imgInvitation = Utils.castView(view, R.id.imgInvitation, "field 'imgInvitation'", ImageView.class);
    view7f0801b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutGroupName, "field 'layoutGroupName' and method 'onViewClicked'");
    target.layoutGroupName = Utils.castView(view, R.id.layoutGroupName, "field 'layoutGroupName'", RelativeLayout.class);
    view7f080158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutGroupQRcode, "field 'layoutGroupQRcode' and method 'onViewClicked'");
    target.layoutGroupQRcode = Utils.castView(view, R.id.layoutGroupQRcode, "field 'layoutGroupQRcode'", RelativeLayout.class);
    view7f08015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutGroupNotice, "field 'layoutGroupNotice' and method 'onViewClicked'");
    target.layoutGroupNotice = Utils.castView(view, R.id.layoutGroupNotice, "field 'layoutGroupNotice'", RelativeLayout.class);
    view7f080159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroupNotice = Utils.findRequiredViewAsType(source, R.id.tvGroupNotice, "field 'tvGroupNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutGroupAdministrator, "field 'layoutGroupAdministrator' and method 'onViewClicked'");
    target.layoutGroupAdministrator = Utils.castView(view, R.id.layoutGroupAdministrator, "field 'layoutGroupAdministrator'", RelativeLayout.class);
    view7f080157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two switches are only bound here and get no listener, so any toggle handling must be set
    // up by the activity itself.
    target.isTopping = Utils.findRequiredViewAsType(source, R.id.isTopping, "field 'isTopping'", Switch.class);
    target.ispay = Utils.findRequiredViewAsType(source, R.id.ispay, "field 'ispay'", Switch.class);
    target.tvgroupname = Utils.findRequiredViewAsType(source, R.id.tvgroupname, "field 'tvgroupname'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copy the target first, then null the field, so a second call sees null and throws instead of
    // clearing views that are already cleared.
    WeiGroupSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity drop its references to the view tree; any use of
    // these fields after unbind gets null.
    target.imgBack = null;
    target.titleName = null;
    target.tvNumberPeople = null;
    target.layoutlookall = null;
    target.imghead1 = null;
    target.imghead2 = null;
    target.imghead3 = null;
    target.imghead4 = null;
    target.imgInvitation = null;
    target.layoutGroupName = null;
    target.layoutGroupQRcode = null;
    target.layoutGroupNotice = null;
    target.tvGroupNotice = null;
    target.layoutGroupAdministrator = null;
    target.isTopping = null;
    target.ispay = null;
    target.tvgroupname = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity as target. Nulling the stored view then releases it from this binding.
    view7f080143.setOnClickListener(null);
    view7f080143 = null;
    view7f0801bf.setOnClickListener(null);
    view7f0801bf = null;
    view7f0801a9.setOnClickListener(null);
    view7f0801a9 = null;
    view7f0801ad.setOnClickListener(null);
    view7f0801ad = null;
    view7f0801b1.setOnClickListener(null);
    view7f0801b1 = null;
    view7f0801b4.setOnClickListener(null);
    view7f0801b4 = null;
    view7f0801b8.setOnClickListener(null);
    view7f0801b8 = null;
    view7f080158.setOnClickListener(null);
    view7f080158 = null;
    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
    view7f080159.setOnClickListener(null);
    view7f080159 = null;
    view7f080157.setOnClickListener(null);
    view7f080157 = null;
  }
}
