/*
 * Connects WeiQRcodeActivity's annotated fields to views found under a root view, and forwards
 * clicks on back, save and share to its onViewClicked. Those three clickable views are also kept
 * in private fields, so that unbind can detach their listeners after nulling the activity's
 * fields. unbind works only once, because it clears target and a second call throws.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class WeiQRcodeActivity_ViewBinding implements Unbinder {
  private WeiQRcodeActivity target;

  /**
   * Each of these fields keeps one clickable view for unbind to clear.
   */
  private View view2131296747;

  private View view2131297335;

  private View view2131297339;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set for
   * the required lookups to succeed.
   */
  public WeiQRcodeActivity_ViewBinding(WeiQRcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeiQRcodeActivity_ViewBinding(final WeiQRcodeActivity target, View source) {
    this.target = target;

    View view;
    // castView fails if the view with id img_back is not a LinearLayout, so the layout's view type
    // must match the field's type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view2131296747 = view;
    // The debouncing listener ignores a tap that arrives while another is still being handled, so
    // a double tap cannot finish the activity twice or save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    target.imgQRcode = Utils.findRequiredViewAsType(source, R.id.imgQRcode, "field 'imgQRcode'", ImageView.class);
    target.imghead = Utils.findRequiredViewAsType(source, R.id.imghead, "field 'imghead'", NiceImageViewLV.class);
    target.tvgroupname = Utils.findRequiredViewAsType(source, R.id.tvgroupname, "field 'tvgroupname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutsacvQrcode, "field 'layoutsacvQrcode' and method 'onViewClicked'");
    target.layoutsacvQrcode = Utils.castView(view, R.id.layoutsacvQrcode, "field 'layoutsacvQrcode'", LinearLayout.class);
    view2131297335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutshareQrcode, "field 'layoutshareQrcode' and method 'onViewClicked'");
    target.layoutshareQrcode = Utils.castView(view, R.id.layoutshareQrcode, "field 'layoutshareQrcode'", LinearLayout.class);
    view2131297339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener: the activity uses this container only as the source of the saved
    // snapshot.
    target.layoutpicture = Utils.findRequiredViewAsType(source, R.id.layoutpicture, "field 'layoutpicture'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WeiQRcodeActivity target = this.target;
    // Once target is null, a repeated unbind throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.tvtitle = null;
    target.imgQRcode = null;
    target.imghead = null;
    target.tvgroupname = null;
    target.layoutsacvQrcode = null;
    target.layoutshareQrcode = null;
    target.layoutpicture = null;

    // Clearing each listener drops the view's reference to the captured activity, and the stored
    // view field is then nulled too.
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
    view2131297339.setOnClickListener(null);
    view2131297339 = null;
  }
}
