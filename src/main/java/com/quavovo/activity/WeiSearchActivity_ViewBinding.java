/*
 * Binds eleven fields of WeiSearchActivity to views found under a root view and links the cancel
 * and history-delete views to onViewClicked. Each lookup throws if the view is absent or has
 * another type, and the message names the field and, for clickable views, the method too. unbind
 * nulls all eleven fields, detaches both listeners and refuses to run a second time.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class WeiSearchActivity_ViewBinding implements Unbinder {
  private WeiSearchActivity target;

  /**
   * Kept so unbind can remove the cancel view's click listener.
   */
  private View tvcancelClickView;

  /**
   * Kept so unbind can remove the delete-history view's click listener.
   */
  private View imgdelhistoryClickView;

  public WeiSearchActivity_ViewBinding(WeiSearchActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public WeiSearchActivity_ViewBinding(final WeiSearchActivity target, View source) {
    this.target = target;

    View view;
    target.imgSearchlogo = Utils.findRequiredViewAsType(source, R.id.img_searchlogo, "field 'imgSearchlogo'", ImageView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    // Looking the view up separately from the cast lets the same view be stored, kept for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tvcancel, "field 'tvcancel' and method 'onViewClicked'");
    target.tvcancel = Utils.castView(view, R.id.tvcancel, "field 'tvcancel'", TextView.class);
    tvcancelClickView = view;
    // Debounced so clicks arriving too close together reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutShoptItle = Utils.findRequiredViewAsType(source, R.id.layout_shopt_itle, "field 'layoutShoptItle'", RelativeLayout.class);
    // Same pattern as the cancel view: one lookup serves the field, the kept reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.imgdelhistory, "field 'imgdelhistory' and method 'onViewClicked'");
    target.imgdelhistory = Utils.castView(view, R.id.imgdelhistory, "field 'imgdelhistory'", ImageView.class);
    imgdelhistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerhistory = Utils.findRequiredViewAsType(source, R.id.recyclerhistory, "field 'recyclerhistory'", RecyclerView.class);
    target.layoutSearchHistory = Utils.findRequiredViewAsType(source, R.id.layoutSearchHistory, "field 'layoutSearchHistory'", LinearLayout.class);
    target.recyclelive = Utils.findRequiredViewAsType(source, R.id.recyclelive, "field 'recyclelive'", RecyclerView.class);
    target.layouylive = Utils.findRequiredViewAsType(source, R.id.layouylive, "field 'layouylive'", LinearLayout.class);
    target.layouthavedata = Utils.findRequiredViewAsType(source, R.id.layouthavedata, "field 'layouthavedata'", LinearLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WeiSearchActivity target = this.target;
    // target is nulled right after this check, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSearchlogo = null;
    target.editSearch = null;
    target.tvcancel = null;
    target.layoutShoptItle = null;
    target.imgdelhistory = null;
    target.recyclerhistory = null;
    target.layoutSearchHistory = null;
    target.recyclelive = null;
    target.layouylive = null;
    target.layouthavedata = null;
    target.layoutNodata = null;

    // Detaching both listeners drops the views' references back to the activity.
    tvcancelClickView.setOnClickListener(null);
    tvcancelClickView = null;
    imgdelhistoryClickView.setOnClickListener(null);
    imgdelhistoryClickView = null;
  }
}
