/*
 * Connects a CreateLiveActivity to the views in its layout. The constructor looks up each required
 * view by id and stores it in the activity's matching field. For eight of those views it also
 * installs a click listener that forwards to the activity's single onViewClicked(View) handler,
 * and it keeps those views in its own fields so unbind can detach the listeners later. The lookups
 * search the activity's window, so the binding must be created after the content view is set.
 * unbind may run only once; it clears the activity's view fields and removes every listener this
 * object installed.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class CreateLiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private CreateLiveActivity target;

  /**
   * Each field ending in View holds a clickable view only so that unbind can remove its listener;
   * the activity's typed field for the same view is cleared separately.
   */
  private View imgBackView;

  private View imgcreateimgcoverView;

  private View layoutaddcommodityView;

  private View layoutaddnewcommodityView;

  private View imgcreatenoticeView;

  private View layoutstartliveView;

  private View layoutplaytypeView;

  private View tvselecttimeView;

  /**
   * Searches from the window's decor view, so any id in the activity's content view can be found;
   * if the content view has not been set yet, the first lookup throws.
   */
  public CreateLiveActivity_ViewBinding(CreateLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are bound one by one. Each lookup throws an IllegalStateException naming the field when
   * the id is missing under source, and each cast throws when the view has a different class. A
   * layout change that drops or retypes a view therefore fails here, at bind time, rather than
   * later as a null or a cast error.
   */
  public CreateLiveActivity_ViewBinding(final CreateLiveActivity target, View source) {
    this.target = target;

    View view;
    // One local is reused for every clickable view: the view is found, cast into the activity's
    // typed field, saved for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // All clickable views share the activity's onViewClicked, which must tell them apart by view
    // id; the debouncing listener drops a repeat click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling need only a typed lookup and are not kept here, because unbind
    // has no listener to remove from them.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgcreateimgcover, "field 'imgcreateimgcover' and method 'onViewClicked'");
    target.imgcreateimgcover = Utils.castView(view, R.id.imgcreateimgcover, "field 'imgcreateimgcover'", ImageView.class);
    imgcreateimgcoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edittitle = Utils.findRequiredViewAsType(source, R.id.edittitle, "field 'edittitle'", EditText.class);
    target.tvcommoditynumber = Utils.findRequiredViewAsType(source, R.id.tvcommoditynumber, "field 'tvcommoditynumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutaddcommodity, "field 'layoutaddcommodity' and method 'onViewClicked'");
    target.layoutaddcommodity = Utils.castView(view, R.id.layoutaddcommodity, "field 'layoutaddcommodity'", RelativeLayout.class);
    layoutaddcommodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutaddnewcommodity, "field 'layoutaddnewcommodity' and method 'onViewClicked'");
    target.layoutaddnewcommodity = Utils.castView(view, R.id.layoutaddnewcommodity, "field 'layoutaddnewcommodity'", RelativeLayout.class);
    layoutaddnewcommodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgcreatenotice, "field 'imgcreatenotice' and method 'onViewClicked'");
    target.imgcreatenotice = Utils.castView(view, R.id.imgcreatenotice, "field 'imgcreatenotice'", ImageView.class);
    imgcreatenoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvstartlive = Utils.findRequiredViewAsType(source, R.id.tvstartlive, "field 'tvstartlive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutstartlive, "field 'layoutstartlive' and method 'onViewClicked'");
    target.layoutstartlive = Utils.castView(view, R.id.layoutstartlive, "field 'layoutstartlive'", LinearLayout.class);
    layoutstartliveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgplaytype = Utils.findRequiredViewAsType(source, R.id.imgplaytype, "field 'imgplaytype'", ImageView.class);
    target.tvplaytype = Utils.findRequiredViewAsType(source, R.id.tvplaytype, "field 'tvplaytype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutplaytype, "field 'layoutplaytype' and method 'onViewClicked'");
    target.layoutplaytype = Utils.castView(view, R.id.layoutplaytype, "field 'layoutplaytype'", RelativeLayout.class);
    layoutplaytypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvhotgoods = Utils.findRequiredViewAsType(source, R.id.tvhotgoods, "field 'tvhotgoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvselecttime, "field 'tvselecttime' and method 'onViewClicked'");
    target.tvselecttime = Utils.castView(view, R.id.tvselecttime, "field 'tvselecttime'", TextView.class);
    tvselecttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.imgcreateimgcover = null;
    target.edittitle = null;
    target.tvcommoditynumber = null;
    target.layoutaddcommodity = null;
    target.layoutaddnewcommodity = null;
    target.imgcreatenotice = null;
    target.tvstartlive = null;
    target.layoutstartlive = null;
    target.imgplaytype = null;
    target.tvplaytype = null;
    target.layoutplaytype = null;
    target.tvhotgoods = null;
    target.tvselecttime = null;

    // The anonymous listeners capture target, so any view that still had one set would keep the
    // activity reachable; each listener is removed before the saved view reference is dropped.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgcreateimgcoverView.setOnClickListener(null);
    imgcreateimgcoverView = null;
    layoutaddcommodityView.setOnClickListener(null);
    layoutaddcommodityView = null;
    layoutaddnewcommodityView.setOnClickListener(null);
    layoutaddnewcommodityView = null;
    imgcreatenoticeView.setOnClickListener(null);
    imgcreatenoticeView = null;
    layoutstartliveView.setOnClickListener(null);
    layoutstartliveView = null;
    layoutplaytypeView.setOnClickListener(null);
    layoutplaytypeView = null;
    tvselecttimeView.setOnClickListener(null);
    tvselecttimeView = null;
  }
}
