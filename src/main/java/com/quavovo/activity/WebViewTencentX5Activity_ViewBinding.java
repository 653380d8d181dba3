/*
 * Fills WebViewTencentX5Activity's web view, back view, title and progress fields from the root
 * view and forwards back-view clicks to onViewClicked through a debouncing listener. The web view
 * is looked up as the com.tencent.smtt.sdk WebView type, so the wv_task view in the layout must be
 * of that class or binding throws. unbind nulls the four fields, detaches the back listener and
 * throws if called twice.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.quavovo.R;

public class WebViewTencentX5Activity_ViewBinding implements Unbinder {
  private WebViewTencentX5Activity target;

  /**
   * The only view with a listener, held so unbind can remove it.
   */
  private View view7f0901eb;

  public WebViewTencentX5Activity_ViewBinding(WebViewTencentX5Activity target) {
    // Uses the window's decor view as the root, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewTencentX5Activity_ViewBinding(final WebViewTencentX5Activity target, View source) {
    this.target = target;

    View view;
    // Throws if wv_task is absent or is not that WebView class; the quoted text names the field in
    // the error.
    target.wvTask = Utils.findRequiredViewAsType(source, R.id.wv_task, "field 'wvTask'", WebView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebViewTencentX5Activity target = this.target;
    // A second unbind call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvTask = null;
    target.imgBack = null;
    target.titleName = null;
    target.progress = null;

    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
  }
}
