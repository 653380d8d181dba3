/*
 * Connects BecomeAnchorActivity's annotated fields and its click handler to the layout. The
 * constructor looks up each required view by id, casts it and stores it in the activity's field.
 * It gives the five clickable views a debouncing listener that forwards to onViewClicked. unbind()
 * reverses this by nulling every field and detaching each listener, and it may run only once per
 * binding.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class BecomeAnchorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the binding as already released.
   */
  private BecomeAnchorActivity target;

  /**
   * Each clickable view is also kept here, so unbind() can still remove its listener after the
   * activity's field has been nulled.
   */
  private View imgBackClickView;

  private View layoutApplynowClickView;

  private View tvlivetypeClickView;

  private View layoutportraitClickView;

  private View titleRightClickView;

  public BecomeAnchorActivity_ViewBinding(BecomeAnchorActivity target) {
    // Uses the window's decor view as the lookup root, which contains the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public BecomeAnchorActivity_ViewBinding(final BecomeAnchorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClickView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap on apply yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutApplynow, "field 'layoutApplynow' and method 'onViewClicked'");
    target.layoutApplynow = Utils.castView(view, R.id.layoutApplynow, "field 'layoutApplynow'", LinearLayout.class);
    layoutApplynowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvlivetype, "field 'tvlivetype' and method 'onViewClicked'");
    target.tvlivetype = Utils.castView(view, R.id.tvlivetype, "field 'tvlivetype'", TextView.class);
    tvlivetypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editshopName = Utils.findRequiredViewAsType(source, R.id.editshopName, "field 'editshopName'", EditText.class);
    target.editInvitecode = Utils.findRequiredViewAsType(source, R.id.editInvitecode, "field 'editInvitecode'", EditText.class);
    target.imgshopicom = Utils.findRequiredViewAsType(source, R.id.imgshopicom, "field 'imgshopicom'", NiceImageViewLV.class);
    view = Utils.findRequiredView(source, R.id.layoutportrait, "field 'layoutportrait' and method 'onViewClicked'");
    target.layoutportrait = Utils.castView(view, R.id.layoutportrait, "field 'layoutportrait'", RelativeLayout.class);
    layoutportraitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvApplynow = Utils.findRequiredViewAsType(source, R.id.tvApplynow, "field 'tvApplynow'", TextView.class);
  }

  @Override
  public void unbind() {
    BecomeAnchorActivity target = this.target;
    // A second call throws IllegalStateException because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind() call fail at the check above.
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.layoutApplynow = null;
    target.tvlivetype = null;
    target.editshopName = null;
    target.editInvitecode = null;
    target.imgshopicom = null;
    target.layoutportrait = null;
    target.tvphone = null;
    target.titleRight = null;
    target.scrollview = null;
    target.tvTips = null;
    target.tvApplynow = null;

    // Listeners are removed through the views kept in this class, since the activity's fields were
    // nulled just above.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    layoutApplynowClickView.setOnClickListener(null);
    layoutApplynowClickView = null;
    tvlivetypeClickView.setOnClickListener(null);
    tvlivetypeClickView = null;
    layoutportraitClickView.setOnClickListener(null);
    layoutportraitClickView = null;
    titleRightClickView.setOnClickListener(null);
    titleRightClickView = null;
  }
}
