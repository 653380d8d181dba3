/*
 * Binds the back button, title, edit and share icons and web view of DisplayInformationActivity.
 * Taps on the back, edit and share views go to its onViewClicked. The clickable views are also
 * kept here so that unbind, which may run once, can remove their listeners after nulling the
 * activity's fields.
 */
package com.quavovo.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class DisplayInformationActivity_ViewBinding implements Unbinder {
  private DisplayInformationActivity target;

  private View imgBackView;
  private View imgeditView;
  private View imgshareView;

  /**
   * Looks views up from the decor view, so the content view must already be set.
   */
  public DisplayInformationActivity_ViewBinding(DisplayInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DisplayInformationActivity_ViewBinding(final DisplayInformationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    // imgedit and imgshare are required ImageViews. If either is absent or of another class,
    // construction throws.
    view = Utils.findRequiredView(source, R.id.imgedit, "field 'imgedit' and method 'onViewClicked'");
    target.imgedit = Utils.castView(view, R.id.imgedit, "field 'imgedit'", ImageView.class);
    imgeditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgshare, "field 'imgshare' and method 'onViewClicked'");
    target.imgshare = Utils.castView(view, R.id.imgshare, "field 'imgshare'", ImageView.class);
    imgshareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id is webview while the field is webView. Only the id is used for the lookup.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    DisplayInformationActivity target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.imgedit = null;
    target.imgshare = null;
    target.webView = null;

    // Detaching each listener releases the activity it captures.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgeditView.setOnClickListener(null);
    imgeditView = null;
    imgshareView.setOnClickListener(null);
    imgshareView = null;
  }
}
