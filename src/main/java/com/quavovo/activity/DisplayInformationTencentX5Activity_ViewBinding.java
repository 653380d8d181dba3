/*
 * Binds the views of DisplayInformationTencentX5Activity: each one is looked up by id and cast to
 * its field type. Clicks on the back, edit and share views are routed to target.onViewClicked.
 * Those three views are also kept here, so unbind can clear their listeners after resetting the
 * activity's fields.
 */
package com.quavovo.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class DisplayInformationTencentX5Activity_ViewBinding implements Unbinder {
  private DisplayInformationTencentX5Activity target;

  private View imgBackView;
  private View editView;
  private View shareView;

  public DisplayInformationTencentX5Activity_ViewBinding(
      DisplayInformationTencentX5Activity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public DisplayInformationTencentX5Activity_ViewBinding(
      final DisplayInformationTencentX5Activity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong class, throws IllegalStateException here with the field
    // name in the message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // The debouncing listener drops a second tap that lands before the first has been handled, so
    // one double tap does not call finish or startActivityForResult twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgedit, "field 'imgedit' and method 'onViewClicked'");
    target.imgedit = Utils.castView(view, R.id.imgedit, "field 'imgedit'", ImageView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgshare, "field 'imgshare' and method 'onViewClicked'");
    target.imgshare = Utils.castView(view, R.id.imgshare, "field 'imgshare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", LinearLayout.class);
    target.imgline = Utils.findRequiredViewAsType(source, R.id.imgline, "field 'imgline'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DisplayInformationTencentX5Activity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.imgedit = null;
    target.imgshare = null;
    target.layoutTitle = null;
    target.imgline = null;
    target.webView = null;
    target.progress = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    editView.setOnClickListener(null);
    editView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
