/*
 * Binds the superior-payment fragment's views for ButterKnife. The constructor looks up fourteen
 * views by id and stores each in its field. It also wires the button layout so that a click calls
 * onViewClicked through a debouncing listener. unbind clears every field and removes that
 * listener.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class VipDaiPaymentSuperiorFragment_ViewBinding implements Unbinder {
  private VipDaiPaymentSuperiorFragment target;

  /**
   * Keeps the clickable view so unbind can detach its listener after the fragment's field is
   * nulled.
   */
  private View view7f0902ed;

  public VipDaiPaymentSuperiorFragment_ViewBinding(final VipDaiPaymentSuperiorFragment target,
      View source) {
    this.target = target;

    target.recyclerViplevel = Utils.findRequiredViewAsType(source, R.id.recyclerViplevel, "field 'recyclerViplevel'", RecyclerView.class);
    View view;
    // Looked up untyped first because the same view gets both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.layoutDaiPayBtn, "field 'layoutDaiPayBtn' and method 'onViewClicked'");
    target.layoutDaiPayBtn = Utils.castView(view, R.id.layoutDaiPayBtn, "field 'layoutDaiPayBtn'", LinearLayout.class);
    view7f0902ed = view;
    // The debouncing listener lets only the first of several quick taps through, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the tapped view on, so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", NiceImageViewLV.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tvLevelName, "field 'tvLevelName'", TextView.class);
    target.tvNextLevelName = Utils.findRequiredViewAsType(source, R.id.tvNextLevelName, "field 'tvNextLevelName'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", RelativeLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.tvNextLevelName2 = Utils.findRequiredViewAsType(source, R.id.tvNextLevelName2, "field 'tvNextLevelName2'", TextView.class);
    target.tvNextLevelName3 = Utils.findRequiredViewAsType(source, R.id.tvNextLevelName3, "field 'tvNextLevelName3'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tvVipPrice, "field 'tvVipPrice'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvDaiPayBtn = Utils.findRequiredViewAsType(source, R.id.tvDaiPayBtn, "field 'tvDaiPayBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    VipDaiPaymentSuperiorFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViplevel = null;
    target.layoutDaiPayBtn = null;
    target.imgAvatar = null;
    target.tvNickName = null;
    target.tvTime = null;
    target.tvLevelName = null;
    target.tvNextLevelName = null;
    target.layout1 = null;
    target.layout2 = null;
    target.tvNextLevelName2 = null;
    target.tvNextLevelName3 = null;
    target.tvVipPrice = null;
    target.tvTips = null;
    target.tvDaiPayBtn = null;

    // The anonymous listener holds the fragment, so removing it lets the view stop referencing the
    // fragment.
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
  }
}
