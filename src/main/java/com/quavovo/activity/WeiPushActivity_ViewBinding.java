/*
 * Binds the views of WeiPushActivity into its fields and wires five clickable views to its
 * onViewClicked handler, then undoes all of it in unbind. The constructor searches a root view for
 * each id and assigns the result straight into the activity's fields. Clickable views are also
 * kept here so that unbind can detach their listeners. A binding is meant to be unbound only once.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class WeiPushActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared, which is how a repeated
   * unbind is detected.
   */
  private WeiPushActivity target;

  /**
   * These five fields keep the clickable views so unbind can still reach them after the activity's
   * own fields are set to null.
   */
  private View imgcloseView;

  private View layoutflipView;

  private View layoutbeautyView;

  private View layoutshopView;

  private View layoutstartliveView;

  public WeiPushActivity_ViewBinding(WeiPushActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public WeiPushActivity_ViewBinding(final WeiPushActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different type; the quoted
    // text only names the field in that error.
    target.tvanchorName = Utils.findRequiredViewAsType(source, R.id.tvanchorName, "field 'tvanchorName'", TextView.class);
    target.layoutLeftTop = Utils.findRequiredViewAsType(source, R.id.layoutLeftTop, "field 'layoutLeftTop'", LinearLayout.class);
    target.layoutOtherlive = Utils.findRequiredViewAsType(source, R.id.layoutOtherlive, "field 'layoutOtherlive'", LinearLayout.class);
    target.tvwelcomename = Utils.findRequiredViewAsType(source, R.id.tvwelcomename, "field 'tvwelcomename'", TextView.class);
    target.layoutwelcomeToRoom = Utils.findRequiredViewAsType(source, R.id.layoutwelcomeToRoom, "field 'layoutwelcomeToRoom'", LinearLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    target.layoutNotice = Utils.findRequiredViewAsType(source, R.id.layoutNotice, "field 'layoutNotice'", LinearLayout.class);
    target.recyclerviewChatlist = Utils.findRequiredViewAsType(source, R.id.recyclerviewChatlist, "field 'recyclerviewChatlist'", RecyclerView.class);
    target.layoutlikeNum = Utils.findRequiredViewAsType(source, R.id.layoutlikeNum, "field 'layoutlikeNum'", LinearLayout.class);
    View view;
    // Clickable views are first found as plain View, then cast, so one reference serves the field,
    // the saved copy and the listener registration.
    view = Utils.findRequiredView(source, R.id.imgclose, "field 'imgclose' and method 'onViewClicked'");
    target.imgclose = Utils.castView(view, R.id.imgclose, "field 'imgclose'", ImageView.class);
    imgcloseView = view;
    // The debouncing listener suppresses rapid repeated clicks. All five views call the same
    // onViewClicked, so that method has to tell them apart by the view it receives, for example by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRightTop = Utils.findRequiredViewAsType(source, R.id.layoutRightTop, "field 'layoutRightTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutflip, "field 'layoutflip' and method 'onViewClicked'");
    target.layoutflip = Utils.castView(view, R.id.layoutflip, "field 'layoutflip'", LinearLayout.class);
    layoutflipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutbeauty, "field 'layoutbeauty' and method 'onViewClicked'");
    target.layoutbeauty = Utils.castView(view, R.id.layoutbeauty, "field 'layoutbeauty'", LinearLayout.class);
    layoutbeautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutshop, "field 'layoutshop' and method 'onViewClicked'");
    target.layoutshop = Utils.castView(view, R.id.layoutshop, "field 'layoutshop'", LinearLayout.class);
    layoutshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutstartlive, "field 'layoutstartlive' and method 'onViewClicked'");
    target.layoutstartlive = Utils.castView(view, R.id.layoutstartlive, "field 'layoutstartlive'", LinearLayout.class);
    layoutstartliveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgAnchorHead = Utils.findRequiredViewAsType(source, R.id.imgAnchorHead, "field 'imgAnchorHead'", NiceImageViewLV.class);
    target.imgotherpic = Utils.findRequiredViewAsType(source, R.id.imgotherpic, "field 'imgotherpic'", NiceImageViewLV.class);
    target.imgliveheadEnd = Utils.findRequiredViewAsType(source, R.id.imgliveheadEnd, "field 'imgliveheadEnd'", NiceImageViewLV.class);
    target.layoutalllayout = Utils.findRequiredViewAsType(source, R.id.layoutalllayout, "field 'layoutalllayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WeiPushActivity target = this.target;
    // A second unbind fails here instead of clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding reads as cleared from this point on.
    this.target = null;

    target.tvanchorName = null;
    target.layoutLeftTop = null;
    target.layoutOtherlive = null;
    target.tvwelcomename = null;
    target.layoutwelcomeToRoom = null;
    target.tvNotice = null;
    target.layoutNotice = null;
    target.recyclerviewChatlist = null;
    target.layoutlikeNum = null;
    target.imgclose = null;
    target.layoutRightTop = null;
    target.layoutflip = null;
    target.layoutbeauty = null;
    target.layoutshop = null;
    target.layoutstartlive = null;
    target.imgAnchorHead = null;
    target.imgotherpic = null;
    target.imgliveheadEnd = null;
    target.layoutalllayout = null;

    // The anonymous listeners capture the activity, so they are removed so that the views no
    // longer keep it reachable.
    imgcloseView.setOnClickListener(null);
    imgcloseView = null;
    layoutflipView.setOnClickListener(null);
    layoutflipView = null;
    layoutbeautyView.setOnClickListener(null);
    layoutbeautyView = null;
    layoutshopView.setOnClickListener(null);
    layoutshopView = null;
    layoutstartliveView.setOnClickListener(null);
    layoutstartliveView = null;
  }
}
