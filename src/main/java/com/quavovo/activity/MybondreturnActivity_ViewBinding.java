/*
 * Looks up each required view under the source root, assigns it to the activity's package-visible
 * field, and for imgBack, tvgetcode and layoutbondreturn also keeps the view in its own field so
 * unbind can detach the listener. The constructor must run after the activity's content view is
 * set, since a missing id or a view of another class throws at lookup. All three click views route
 * to the single onViewClicked, which tells them apart by the view passed in.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

/**
 * Binds the bond-return screen's fields and its three clickable views to onViewClicked, and clears
 * them again in unbind.
 */
public class MybondreturnActivity_ViewBinding implements Unbinder {
  private MybondreturnActivity target;

  private View imgBackClickView;

  private View tvgetcodeClickView;

  private View layoutbondreturnClickView;

  /**
   * The one-argument form searches the whole window through its decor view.
   */
  public MybondreturnActivity_ViewBinding(MybondreturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MybondreturnActivity_ViewBinding(final MybondreturnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; castView then checks the view's class.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClickView = view;
    // The debouncing listener drops a click that follows another before the main thread has moved
    // on, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvgetcode, "field 'tvgetcode' and method 'onViewClicked'");
    target.tvgetcode = Utils.castView(view, R.id.tvgetcode, "field 'tvgetcode'", TextView.class);
    tvgetcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editcode = Utils.findRequiredViewAsType(source, R.id.editcode, "field 'editcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layoutbondreturn, "field 'layoutbondreturn' and method 'onViewClicked'");
    target.layoutbondreturn = Utils.castView(view, R.id.layoutbondreturn, "field 'layoutbondreturn'", LinearLayout.class);
    layoutbondreturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MybondreturnActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.tvphone = null;
    target.tvgetcode = null;
    target.editcode = null;
    target.layoutbondreturn = null;

    // Listeners are removed so the views no longer reach the activity through the inner classes.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tvgetcodeClickView.setOnClickListener(null);
    tvgetcodeClickView = null;
    layoutbondreturnClickView.setOnClickListener(null);
    layoutbondreturnClickView = null;
  }
}
