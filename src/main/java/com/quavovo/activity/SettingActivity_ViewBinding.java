/*
 * Connects the settings screen's layout views to fields of a SettingActivity and sends clicks from
 * twelve of them to its single onViewClicked method. The constructor looks up every view by id
 * under the given root and casts it to the field's declared type. For each clickable view it also
 * keeps the view in a private field, so its listener can be removed later. unbind undoes all of
 * this once: it nulls each activity field and detaches each stored listener, and it throws if
 * called a second time.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private SettingActivity target;

  /**
   * Clickable views are kept here only so unbind can clear their listeners; the matching activity
   * fields are nulled separately.
   */
  private View imgBackView;

  private View layoutAccountSecurityView;

  private View latoutClearCacheView;

  private View layoutAboutView;

  private View layoutCurrentVersionView;

  private View layoutOutloginView;

  private View layoutagreementView;

  private View layoutPrivacyView;

  private View laoyoutEditView;

  private View layoutMyAddressView;

  private View layoutVerifiedView;

  private View btnTestUrlView;

  /**
   * Uses the window's decor view as the search root, so every id must be in the activity's
   * inflated content and setContentView must already have run.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception naming the field when the id is absent or the view
   * has a different type, so the layout and these field types must stay in step.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for every clickable view; its value is copied into the
    // matching private field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // All clickable views share the one onViewClicked handler, which must tell them apart by the
    // clicked view's id. The debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one step and are not stored here,
    // because unbind only needs to null the activity field for them.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_AccountSecurity, "field 'layoutAccountSecurity' and method 'onViewClicked'");
    target.layoutAccountSecurity = Utils.castView(view, R.id.layout_AccountSecurity, "field 'layoutAccountSecurity'", RelativeLayout.class);
    layoutAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_Arrow, "field 'imgArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.latout_ClearCache, "field 'latoutClearCache' and method 'onViewClicked'");
    target.latoutClearCache = Utils.castView(view, R.id.latout_ClearCache, "field 'latoutClearCache'", RelativeLayout.class);
    latoutClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about, "field 'layoutAbout' and method 'onViewClicked'");
    target.layoutAbout = Utils.castView(view, R.id.layout_about, "field 'layoutAbout'", RelativeLayout.class);
    layoutAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_currentVersion, "field 'layoutCurrentVersion' and method 'onViewClicked'");
    target.layoutCurrentVersion = Utils.castView(view, R.id.layout_currentVersion, "field 'layoutCurrentVersion'", RelativeLayout.class);
    layoutCurrentVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_outlogin, "field 'layoutOutlogin' and method 'onViewClicked'");
    target.layoutOutlogin = Utils.castView(view, R.id.layout_outlogin, "field 'layoutOutlogin'", LinearLayout.class);
    layoutOutloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_currentVersion, "field 'tvCurrentVersion'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.activitySetting = Utils.findRequiredViewAsType(source, R.id.activity_setting, "field 'activitySetting'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutagreement, "field 'layoutagreement' and method 'onViewClicked'");
    target.layoutagreement = Utils.castView(view, R.id.layoutagreement, "field 'layoutagreement'", RelativeLayout.class);
    layoutagreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_Privacy, "field 'layoutPrivacy' and method 'onViewClicked'");
    target.layoutPrivacy = Utils.castView(view, R.id.layout_Privacy, "field 'layoutPrivacy'", RelativeLayout.class);
    layoutPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.laoyoutEdit, "field 'laoyoutEdit' and method 'onViewClicked'");
    target.laoyoutEdit = Utils.castView(view, R.id.laoyoutEdit, "field 'laoyoutEdit'", LinearLayout.class);
    laoyoutEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMyAddress, "field 'layoutMyAddress' and method 'onViewClicked'");
    target.layoutMyAddress = Utils.castView(view, R.id.layoutMyAddress, "field 'layoutMyAddress'", RelativeLayout.class);
    layoutMyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutVerified, "field 'layoutVerified' and method 'onViewClicked'");
    target.layoutVerified = Utils.castView(view, R.id.layoutVerified, "field 'layoutVerified'", RelativeLayout.class);
    layoutVerifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The test-URL button is wired to the same shared handler as the settings rows.
    view = Utils.findRequiredView(source, R.id.btnTestUrl, "field 'btnTestUrl' and method 'onViewClicked'");
    target.btnTestUrl = Utils.castView(view, R.id.btnTestUrl, "field 'btnTestUrl'", Button.class);
    btnTestUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTestService = Utils.findRequiredViewAsType(source, R.id.layoutTestService, "field 'layoutTestService'", LinearLayout.class);
    target.editTestUrl = Utils.findRequiredViewAsType(source, R.id.editTestUrl, "field 'editTestUrl'", EditText.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", NiceImageViewLV.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target and then clearing it before any other work makes a second call throw, instead
    // of working on views that were already released.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references into the view tree.
    target.imgBack = null;
    target.titleName = null;
    target.layoutAccountSecurity = null;
    target.imgArrow = null;
    target.latoutClearCache = null;
    target.layoutAbout = null;
    target.layoutCurrentVersion = null;
    target.layoutOutlogin = null;
    target.tvCurrentVersion = null;
    target.tvCache = null;
    target.activitySetting = null;
    target.layoutagreement = null;
    target.layoutPrivacy = null;
    target.laoyoutEdit = null;
    target.layoutMyAddress = null;
    target.layoutVerified = null;
    target.btnTestUrl = null;
    target.layoutTestService = null;
    target.editTestUrl = null;
    target.imgAvatar = null;
    target.tvNickName = null;
    target.tvPhone = null;

    // Detaching each listener removes the anonymous click objects, each of which captures the
    // activity, so the views no longer hold a path back to it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    layoutAccountSecurityView.setOnClickListener(null);
    layoutAccountSecurityView = null;
    latoutClearCacheView.setOnClickListener(null);
    latoutClearCacheView = null;
    layoutAboutView.setOnClickListener(null);
    layoutAboutView = null;
    layoutCurrentVersionView.setOnClickListener(null);
    layoutCurrentVersionView = null;
    layoutOutloginView.setOnClickListener(null);
    layoutOutloginView = null;
    layoutagreementView.setOnClickListener(null);
    layoutagreementView = null;
    layoutPrivacyView.setOnClickListener(null);
    layoutPrivacyView = null;
    laoyoutEditView.setOnClickListener(null);
    laoyoutEditView = null;
    layoutMyAddressView.setOnClickListener(null);
    layoutMyAddressView = null;
    layoutVerifiedView.setOnClickListener(null);
    layoutVerifiedView = null;
    btnTestUrlView.setOnClickListener(null);
    btnTestUrlView = null;
  }
}
