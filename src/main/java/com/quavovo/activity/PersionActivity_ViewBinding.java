/*
 * Binds views from a PersionActivity layout to the activity's fields and sends clicks on five of
 * them to its onViewClicked method. The constructor looks up each view by resource ID under a
 * source view and casts it to the field's type. It also keeps the clickable views in its own
 * fields so that unbind can later detach their listeners. Construct it only after the activity's
 * views exist, because a missing ID makes the lookup throw. unbind works once and clears both the
 * activity's fields and the listeners.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class PersionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, where null marks the bindings as already cleared.
   */
  private PersionActivity target;

  /**
   * These five fields hold the views that received click listeners so unbind can remove them; the
   * layoutQRCode view has no activity field, so this is its only reference.
   */
  private View view7f0901eb;

  private View view7f09045a;

  private View view7f0903c5;

  private View view7f0903ad;

  private View view7f090345;

  /**
   * Uses the window's decor view as the search root, so each ID is looked up across the whole
   * window.
   */
  public PersionActivity_ViewBinding(PersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersionActivity_ViewBinding(final PersionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent, and the description string names the field and
    // method in that error; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view7f0901eb = view;
    // A DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the five listeners calls the same method with the clicked view, so the activity
        // must branch on that view.
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.tvNickjt = Utils.findRequiredViewAsType(source, R.id.tv_nickjt, "field 'tvNickjt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layuot_nickName, "field 'layuotNickName' and method 'onViewClicked'");
    target.layuotNickName = Utils.castView(view, R.id.layuot_nickName, "field 'layuotNickName'", RelativeLayout.class);
    view7f09045a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPersionhead = Utils.findRequiredViewAsType(source, R.id.img_persionhead, "field 'imgPersionhead'", NiceImageViewLV.class);
    view = Utils.findRequiredView(source, R.id.layout_persionhead, "field 'layoutPersionhead' and method 'onViewClicked'");
    target.layoutPersionhead = Utils.castView(view, R.id.layout_persionhead, "field 'layoutPersionhead'", RelativeLayout.class);
    view7f0903c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeChatNameCard = Utils.findRequiredViewAsType(source, R.id.tv_WeChatNameCard, "field 'tvWeChatNameCard'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_Arrow, "field 'imgArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_WeChatNameCard, "field 'layoutWeChatNameCard' and method 'onViewClicked'");
    target.layoutWeChatNameCard = Utils.castView(view, R.id.layout_WeChatNameCard, "field 'layoutWeChatNameCard'", RelativeLayout.class);
    view7f0903ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is bound here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.layoutQRCode, "method 'onViewClicked'");
    view7f090345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersionActivity target = this.target;
    // A second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.titleRight = null;
    target.tvNickName = null;
    target.tvNickjt = null;
    target.layuotNickName = null;
    target.imgPersionhead = null;
    target.layoutPersionhead = null;
    target.tvWeChatNameCard = null;
    target.imgArrow = null;
    target.layoutWeChatNameCard = null;

    // Removing the listeners matters because each anonymous listener captures the activity, which
    // would otherwise stay reachable through these views.
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f09045a.setOnClickListener(null);
    view7f09045a = null;
    view7f0903c5.setOnClickListener(null);
    view7f0903c5 = null;
    view7f0903ad.setOnClickListener(null);
    view7f0903ad = null;
    view7f090345.setOnClickListener(null);
    view7f090345 = null;
  }
}
