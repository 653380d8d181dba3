/*
 * Binds LoginPhoneActivity's views to its fields and sends clicks from seven of them to
 * onViewClicked. The constructor looks up every view by id under the given root and fails at once
 * if a view is missing or has the wrong type. unbind clears the same fields and listeners, and it
 * may run only once. The private view fields exist so that unbind can detach the listeners the
 * constructor attached.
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

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  private LoginPhoneActivity target;

  private View viewLayoutback;

  private View viewTvVerificationCode;

  private View viewImgAgreement;

  private View viewTvAgreement;

  private View viewImgWechatLogin;

  private View viewLayoutLogin;

  private View viewTvPrivacy;

  public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target) {
    // This form binds against the window's decor view, so setContentView must already have run, as
    // it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when this id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.layoutback, "field 'layoutback' and method 'onViewClicked'");
    // castView checks the view's type. The view is kept in viewLayoutback so that unbind can
    // remove its listener.
    target.layoutback = Utils.castView(view, R.id.layoutback, "field 'layoutback'", RelativeLayout.class);
    viewLayoutback = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are looked up and type-checked in one call and are not kept
    // for unbind.
    target.editVerificationCode = Utils.findRequiredViewAsType(source, R.id.editVerificationCode, "field 'editVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvVerificationCode, "field 'tvVerificationCode' and method 'onViewClicked'");
    target.tvVerificationCode = Utils.castView(view, R.id.tvVerificationCode, "field 'tvVerificationCode'", TextView.class);
    viewTvVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAgreement, "field 'imgAgreement' and method 'onViewClicked'");
    target.imgAgreement = Utils.castView(view, R.id.imgAgreement, "field 'imgAgreement'", ImageView.class);
    viewImgAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAgreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutInput = Utils.findRequiredViewAsType(source, R.id.layoutInput, "field 'layoutInput'", LinearLayout.class);
    // Taps on this image reach onViewClicked, whose switch sends this id to the default branch.
    view = Utils.findRequiredView(source, R.id.imgWechatLogin, "field 'imgWechatLogin' and method 'onViewClicked'");
    target.imgWechatLogin = Utils.castView(view, R.id.imgWechatLogin, "field 'imgWechatLogin'", ImageView.class);
    viewImgWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutLogin, "field 'layoutLogin' and method 'onViewClicked'");
    target.layoutLogin = Utils.castView(view, R.id.layoutLogin, "field 'layoutLogin'", LinearLayout.class);
    viewLayoutLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.activityLoginPhone = Utils.findRequiredViewAsType(source, R.id.activity_login_phone, "field 'activityLoginPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvPrivacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, R.id.tvPrivacy, "field 'tvPrivacy'", TextView.class);
    viewTvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPhoneActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the activity no longer holds references to the views.
    target.layoutback = null;
    target.editVerificationCode = null;
    target.tvVerificationCode = null;
    target.imgAgreement = null;
    target.tvAgreement = null;
    target.layoutInput = null;
    target.imgWechatLogin = null;
    target.layoutLogin = null;
    target.editPhone = null;
    target.activityLoginPhone = null;
    target.tvPrivacy = null;

    // Each stored view loses its listener, which removes the anonymous listener's hold on target.
    viewLayoutback.setOnClickListener(null);
    viewLayoutback = null;
    viewTvVerificationCode.setOnClickListener(null);
    viewTvVerificationCode = null;
    viewImgAgreement.setOnClickListener(null);
    viewImgAgreement = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    viewImgWechatLogin.setOnClickListener(null);
    viewImgWechatLogin = null;
    viewLayoutLogin.setOnClickListener(null);
    viewLayoutLogin = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
  }
}
