/*
 * Connects UpdateBindPhoneActivity's annotated fields to views found under a root view, and sends
 * clicks on the back, both get-code and submit views to its onViewClicked. Building an instance
 * does the binding, and unbind undoes it once. The four clickable views are held so their
 * listeners can be removed later.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class UpdateBindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private UpdateBindPhoneActivity target;

  /**
   * This field and the next three hold the clickable views, so unbind can remove their click
   * listeners without looking them up again.
   */
  private View view7f0901eb;

  private View view7f0900b2;

  private View view7f0900b0;

  private View view7f0903b2;

  public UpdateBindPhoneActivity_ViewBinding(UpdateBindPhoneActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateBindPhoneActivity_ViewBinding(final UpdateBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method, so the error points at what failed to bind.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view7f0901eb = view;
    // The debouncing listener filters out rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handling are found and type-checked in one call. A wrong type fails here
    // with the field name in the message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.editOldphone = Utils.findRequiredViewAsType(source, R.id.editOldphone, "field 'editOldphone'", EditText.class);
    target.editOldcode = Utils.findRequiredViewAsType(source, R.id.editOldcode, "field 'editOldcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnOldgetCode, "field 'btnOldgetCode' and method 'onViewClicked'");
    target.btnOldgetCode = Utils.castView(view, R.id.btnOldgetCode, "field 'btnOldgetCode'", Button.class);
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editNewPhone = Utils.findRequiredViewAsType(source, R.id.editNewPhone, "field 'editNewPhone'", EditText.class);
    target.editNewCode = Utils.findRequiredViewAsType(source, R.id.editNewCode, "field 'editNewCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnNewGetCode, "field 'btnNewGetCode' and method 'onViewClicked'");
    target.btnNewGetCode = Utils.castView(view, R.id.btnNewGetCode, "field 'btnNewGetCode'", Button.class);
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bindNewPhone, "field 'layoutBindNewPhone' and method 'onViewClicked'");
    target.layoutBindNewPhone = Utils.castView(view, R.id.layout_bindNewPhone, "field 'layoutBindNewPhone'", LinearLayout.class);
    view7f0903b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateBindPhoneActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.editOldphone = null;
    target.editOldcode = null;
    target.btnOldgetCode = null;
    target.editNewPhone = null;
    target.editNewCode = null;
    target.btnNewGetCode = null;
    target.layoutBindNewPhone = null;

    // Removing the listeners drops the views' references back to the activity through
    // onViewClicked.
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f0903b2.setOnClickListener(null);
    view7f0903b2 = null;
  }
}
