/*
 * Looks up the activity's views under the given root and stores them in its fields. It fails with
 * an exception if an id is missing or a view has the wrong type. Four of these views also get
 * click listeners, and all four call the activity's onViewClicked. The two-argument constructor
 * does the work; the one-argument one uses the window's decor view as the root. unbind clears
 * every field, detaches the kept listeners, and works only once.
 */
package com.quavovo.weiketang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

/**
 * Connects SearchWeiketangActivity's annotated fields and its four clicks to the views with those
 * ids. unbind() reverses all of it.
 */
public class SearchWeiketangActivity_ViewBinding implements Unbinder {
  private SearchWeiketangActivity target;

  /**
   * The four clickable views are kept here only so that unbind can remove their listeners.
   */
  private View imgsearchCloseView;

  private View editSearchView;

  private View tvcancelView;

  private View imgdelhistoryView;

  @UiThread
  public SearchWeiketangActivity_ViewBinding(SearchWeiketangActivity target) {
    // The decor view holds the whole window, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchWeiketangActivity_ViewBinding(final SearchWeiketangActivity target, View source) {
    this.target = target;

    View view;
    // The message string names the field and method and is used in the exception if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.imgsearchClose, "field 'imgsearchClose' and method 'onViewClicked'");
    target.imgsearchClose = Utils.castView(view, R.id.imgsearchClose, "field 'imgsearchClose'", ImageView.class);
    imgsearchCloseView = view;
    // The debouncing listener ignores clicks that follow too soon after one it handled. All four
    // listeners send the clicked view, so onViewClicked tells them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editSearch, "field 'editSearch' and method 'onViewClicked'");
    target.editSearch = Utils.castView(view, R.id.editSearch, "field 'editSearch'", EditText.class);
    editSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvcancel, "field 'tvcancel' and method 'onViewClicked'");
    target.tvcancel = Utils.castView(view, R.id.tvcancel, "field 'tvcancel'", TextView.class);
    tvcancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgdelhistory, "field 'imgdelhistory' and method 'onViewClicked'");
    target.imgdelhistory = Utils.castView(view, R.id.imgdelhistory, "field 'imgdelhistory'", ImageView.class);
    imgdelhistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only, with no listeners.
    target.recyclerhistory = Utils.findRequiredViewAsType(source, R.id.recyclerhistory, "field 'recyclerhistory'", RecyclerView.class);
    target.viewdefault = Utils.findRequiredViewAsType(source, R.id.viewdefault, "field 'viewdefault'", View.class);
    target.recycylerRecommend = Utils.findRequiredViewAsType(source, R.id.recycylerRecommend, "field 'recycylerRecommend'", RecyclerView.class);
    target.recyclerhot = Utils.findRequiredViewAsType(source, R.id.recyclerhot, "field 'recyclerhot'", RecyclerView.class);
    target.layoutDefault = Utils.findRequiredViewAsType(source, R.id.layoutDefault, "field 'layoutDefault'", LinearLayout.class);
    target.xTablayoutWeiSearch = Utils.findRequiredViewAsType(source, R.id.xTablayoutWeiSearch, "field 'xTablayoutWeiSearch'", XTabLayout.class);
    target.viewpageWeiSearch = Utils.findRequiredViewAsType(source, R.id.viewpageWeiSearch, "field 'viewpageWeiSearch'", ViewPager.class);
    target.viewSearchResult = Utils.findRequiredViewAsType(source, R.id.viewSearchResult, "field 'viewSearchResult'", View.class);
    target.layoutSearchResult = Utils.findRequiredViewAsType(source, R.id.layoutSearchResult, "field 'layoutSearchResult'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.layoutSearchResultNoData = Utils.findRequiredViewAsType(source, R.id.layoutSearchResultNoData, "field 'layoutSearchResultNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchWeiketangActivity target = this.target;
    // A second call fails here, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds these views.
    target.imgsearchClose = null;
    target.editSearch = null;
    target.tvcancel = null;
    target.imgdelhistory = null;
    target.recyclerhistory = null;
    target.viewdefault = null;
    target.recycylerRecommend = null;
    target.recyclerhot = null;
    target.layoutDefault = null;
    target.xTablayoutWeiSearch = null;
    target.viewpageWeiSearch = null;
    target.viewSearchResult = null;
    target.layoutSearchResult = null;
    target.refresh = null;
    target.layoutSearchResultNoData = null;

    // Detaching the listeners stops the views from calling back into a released activity.
    imgsearchCloseView.setOnClickListener(null);
    imgsearchCloseView = null;
    editSearchView.setOnClickListener(null);
    editSearchView = null;
    tvcancelView.setOnClickListener(null);
    tvcancelView = null;
    imgdelhistoryView.setOnClickListener(null);
    imgdelhistoryView = null;
  }
}
