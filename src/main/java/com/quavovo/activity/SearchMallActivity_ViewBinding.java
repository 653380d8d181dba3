/*
 * Looks up the activity's bound views by id and stores them in its fields, and sends clicks on the
 * cancel, delete-history and clear-search views to onViewClicked. The one-argument constructor
 * searches from the window's decor view; the two-argument one takes any root view. unbind()
 * reverses everything once, nulling the fields and removing the three click listeners.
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

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class SearchMallActivity_ViewBinding implements Unbinder {
  private SearchMallActivity target;

  /**
   * These three views are kept here only so that unbind can remove their click listeners.
   */
  private View tvcancelView;
  private View imgdelhistoryView;
  private View imgsearchCloseView;

  public SearchMallActivity_ViewBinding(SearchMallActivity target) {
    // For an activity the whole window is searched, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMallActivity_ViewBinding(final SearchMallActivity target, View source) {
    this.target = target;

    View view;
    target.imgSearchlogo = Utils.findRequiredViewAsType(source, R.id.img_searchlogo, "field 'imgSearchlogo'", ImageView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    // A required lookup throws if the id is missing from the layout; the message names both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.tvcancel, "field 'tvcancel' and method 'onViewClicked'");
    target.tvcancel = Utils.castView(view, R.id.tvcancel, "field 'tvcancel'", TextView.class);
    tvcancelView = view;
    // DebouncingOnClickListener drops repeat taps that arrive too quickly before passing the click
    // to onViewClicked, which tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutShoptItle = Utils.findRequiredViewAsType(source, R.id.layout_shopt_itle, "field 'layoutShoptItle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.layoutsearchResult = Utils.findRequiredViewAsType(source, R.id.layoutsearchResult, "field 'layoutsearchResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgdelhistory, "field 'imgdelhistory' and method 'onViewClicked'");
    target.imgdelhistory = Utils.castView(view, R.id.imgdelhistory, "field 'imgdelhistory'", ImageView.class);
    imgdelhistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerhistory = Utils.findRequiredViewAsType(source, R.id.recyclerhistory, "field 'recyclerhistory'", RecyclerView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layoutHistory, "field 'layoutHistory'", LinearLayout.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgsearchClose, "field 'imgsearchClose' and method 'onViewClicked'");
    target.imgsearchClose = Utils.castView(view, R.id.imgsearchClose, "field 'imgsearchClose'", ImageView.class);
    imgsearchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.xtavlayoutSearch = Utils.findRequiredViewAsType(source, R.id.xtavlayoutSearch, "field 'xtavlayoutSearch'", XTabLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchMallActivity target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the activity with no references to the views it was bound to.
    target.imgSearchlogo = null;
    target.editSearch = null;
    target.tvcancel = null;
    target.layoutShoptItle = null;
    target.recyclerview = null;
    target.layoutsearchResult = null;
    target.imgdelhistory = null;
    target.recyclerhistory = null;
    target.layoutHistory = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.imgsearchClose = null;
    target.xtavlayoutSearch = null;
    target.refresh = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and the
    // activity they capture, alive.
    tvcancelView.setOnClickListener(null);
    tvcancelView = null;
    imgdelhistoryView.setOnClickListener(null);
    imgdelhistoryView = null;
    imgsearchCloseView.setOnClickListener(null);
    imgsearchCloseView = null;
  }
}
