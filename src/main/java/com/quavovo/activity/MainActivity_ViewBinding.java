/*
 * Binds MainActivity's views: for several sections there is an image, a label and a clickable
 * container, plus the activityMain layout. Eight containers each get a debouncing listener that
 * calls the same onViewClicked, so telling them apart by view id is left to that method. The
 * constructor searches the given root, or the window's decor view when only the activity is
 * passed. It stops with an exception at the first missing or mistyped id, leaving later fields
 * unset. unbind nulls every field, removes all eight listeners, and may run only once.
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

public class MainActivity_ViewBinding implements Unbinder{
  /**
   * Non-null from construction until unbind.
   */
  private MainActivity target;

  /**
   * Each of these eight fields holds the container its listener was set on, so unbind can detach
   * exactly those listeners without going through the activity.
   */
  private View layoutHomepageClickView;

  private View layoutMallClickView;

  private View layoutCartClickView;

  private View layoutMyClickView;

  private View layoutShopClickView;

  private View layoutWeiClassRoomClickView;

  private View layoutMyNewClickView;

  private View layoutLiveClickView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Needs setContentView to have run, since lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Clickable containers are found untyped and then cast, rather than looked up by type, because
    // the untyped view is also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.layout_homepage, "field 'layoutHomepage' and method 'onViewClicked'");
    target.layoutHomepage = Utils.castView(view, R.id.layout_homepage, "field 'layoutHomepage'", LinearLayout.class);
    layoutHomepageClickView = view;
    // Every container shares onViewClicked; the debouncing wrapper filters rapid repeat taps
    // before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mall, "field 'layoutMall' and method 'onViewClicked'");
    target.layoutMall = Utils.castView(view, R.id.layout_mall, "field 'layoutMall'", LinearLayout.class);
    layoutMallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cart, "field 'layoutCart' and method 'onViewClicked'");
    target.layoutCart = Utils.castView(view, R.id.layout_cart, "field 'layoutCart'", LinearLayout.class);
    layoutCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my, "field 'layoutMy' and method 'onViewClicked'");
    target.layoutMy = Utils.castView(view, R.id.layout_my, "field 'layoutMy'", LinearLayout.class);
    layoutMyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Image and label views are only assigned to fields and get no listener.
    target.imgHomepage = Utils.findRequiredViewAsType(source, R.id.img_homepage, "field 'imgHomepage'", ImageView.class);
    target.textHomepage = Utils.findRequiredViewAsType(source, R.id.text_homepage, "field 'textHomepage'", TextView.class);
    target.imgMall = Utils.findRequiredViewAsType(source, R.id.img_mall, "field 'imgMall'", ImageView.class);
    target.textMall = Utils.findRequiredViewAsType(source, R.id.text_mall, "field 'textMall'", TextView.class);
    target.imgCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'imgCart'", ImageView.class);
    target.textCart = Utils.findRequiredViewAsType(source, R.id.text_cart, "field 'textCart'", TextView.class);
    target.imgMy = Utils.findRequiredViewAsType(source, R.id.img_my, "field 'imgMy'", ImageView.class);
    target.textMy = Utils.findRequiredViewAsType(source, R.id.text_my, "field 'textMy'", TextView.class);
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.imgShop, "field 'imgShop'", ImageView.class);
    target.textShop = Utils.findRequiredViewAsType(source, R.id.textShop, "field 'textShop'", TextView.class);
    // The shop container is bound after its image and label; lookup order matters only in that a
    // failure stops binding at that id.
    view = Utils.findRequiredView(source, R.id.layoutShop, "field 'layoutShop' and method 'onViewClicked'");
    target.layoutShop = Utils.castView(view, R.id.layoutShop, "field 'layoutShop'", LinearLayout.class);
    layoutShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for the activity's own use, with no listener.
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    target.imgWeiClassRoom = Utils.findRequiredViewAsType(source, R.id.imgWeiClassRoom, "field 'imgWeiClassRoom'", ImageView.class);
    target.textWeiClassRoom = Utils.findRequiredViewAsType(source, R.id.textWeiClassRoom, "field 'textWeiClassRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutWeiClassRoom, "field 'layoutWeiClassRoom' and method 'onViewClicked'");
    target.layoutWeiClassRoom = Utils.castView(view, R.id.layoutWeiClassRoom, "field 'layoutWeiClassRoom'", LinearLayout.class);
    layoutWeiClassRoomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMyNew = Utils.findRequiredViewAsType(source, R.id.imgMyNew, "field 'imgMyNew'", ImageView.class);
    target.textMynew = Utils.findRequiredViewAsType(source, R.id.textMynew, "field 'textMynew'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutMyNew, "field 'layoutMyNew' and method 'onViewClicked'");
    target.layoutMyNew = Utils.castView(view, R.id.layoutMyNew, "field 'layoutMyNew'", LinearLayout.class);
    layoutMyNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgLive = Utils.findRequiredViewAsType(source, R.id.img_live, "field 'imgLive'", ImageView.class);
    target.textLive = Utils.findRequiredViewAsType(source, R.id.text_live, "field 'textLive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_live, "field 'layoutLive' and method 'onViewClicked'");
    target.layoutLive = Utils.castView(view, R.id.layout_live, "field 'layoutLive'", LinearLayout.class);
    layoutLiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call fails here rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed; the order has no effect, because the
    // removals use this class's saved views, not the activity's fields.
    target.layoutHomepage = null;
    target.layoutMall = null;
    target.layoutCart = null;
    target.layoutMy = null;
    target.imgHomepage = null;
    target.textHomepage = null;
    target.imgMall = null;
    target.textMall = null;
    target.imgCart = null;
    target.textCart = null;
    target.imgMy = null;
    target.textMy = null;
    target.imgShop = null;
    target.textShop = null;
    target.layoutShop = null;
    target.activityMain = null;
    target.imgWeiClassRoom = null;
    target.textWeiClassRoom = null;
    target.layoutWeiClassRoom = null;
    target.imgMyNew = null;
    target.textMynew = null;
    target.layoutMyNew = null;
    target.imgLive = null;
    target.textLive = null;
    target.layoutLive = null;

    // Detaching each listener drops the anonymous classes' references to the activity, so these
    // views no longer hold it.
    layoutHomepageClickView.setOnClickListener(null);
    layoutHomepageClickView = null;
    layoutMallClickView.setOnClickListener(null);
    layoutMallClickView = null;
    layoutCartClickView.setOnClickListener(null);
    layoutCartClickView = null;
    layoutMyClickView.setOnClickListener(null);
    layoutMyClickView = null;
    layoutShopClickView.setOnClickListener(null);
    layoutShopClickView = null;
    layoutWeiClassRoomClickView.setOnClickListener(null);
    layoutWeiClassRoomClickView = null;
    layoutMyNewClickView.setOnClickListener(null);
    layoutMyNewClickView = null;
    layoutLiveClickView.setOnClickListener(null);
    layoutLiveClickView = null;
  }
}
