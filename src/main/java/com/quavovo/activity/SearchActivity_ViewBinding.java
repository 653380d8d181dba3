/*
 * Connects SearchActivity's annotated fields to the views with matching ids under a root view.
 * Clicks on the cancel text, the delete-history icon and the close icon go to onViewClicked. The
 * three clickable views also get fields of their own, so unbind can detach their listeners after
 * it clears the activity's fields. Binding happens once, in the constructor; unbind may be called
 * only once afterwards.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Holds the tvcancel view once it is bound, so unbind can remove its click listener.
   */
  private View view7f09086e;

  /**
   * Holds the imgdelhistory view, for the same purpose.
   */
  private View view7f09020c;

  /**
   * Holds the imgsearchClose view, for the same purpose.
   */
  private View view7f090246;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Binds against the window's decor view, so every id must be reachable from the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the string names the field in that message.
    target.imgSearchlogo = Utils.findRequiredViewAsType(source, R.id.img_searchlogo, "field 'imgSearchlogo'", ImageView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    // Clickable views are looked up with findRequiredView and cast in a separate step, because the
    // same View is both stored in the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tvcancel, "field 'tvcancel' and method 'onViewClicked'");
    target.tvcancel = Utils.castView(view, R.id.tvcancel, "field 'tvcancel'", TextView.class);
    view7f09086e = view;
    // Each listener forwards the clicked view to onViewClicked, which switches on its id;
    // debouncing suppresses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutShoptItle = Utils.findRequiredViewAsType(source, R.id.layout_shopt_itle, "field 'layoutShoptItle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.layoutsearchResult = Utils.findRequiredViewAsType(source, R.id.layoutsearchResult, "field 'layoutsearchResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgdelhistory, "field 'imgdelhistory' and method 'onViewClicked'");
    target.imgdelhistory = Utils.castView(view, R.id.imgdelhistory, "field 'imgdelhistory'", ImageView.class);
    view7f09020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerhistory = Utils.findRequiredViewAsType(source, R.id.recyclerhistory, "field 'recyclerhistory'", RecyclerView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layoutHistory, "field 'layoutHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgsearchClose, "field 'imgsearchClose' and method 'onViewClicked'");
    target.imgsearchClose = Utils.castView(view, R.id.imgsearchClose, "field 'imgsearchClose'", ImageView.class);
    view7f090246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity no longer refers to its views.
    target.imgSearchlogo = null;
    target.editSearch = null;
    target.tvcancel = null;
    target.layoutShoptItle = null;
    target.recyclerview = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.layoutsearchResult = null;
    target.imgdelhistory = null;
    target.recyclerhistory = null;
    target.layoutHistory = null;
    target.imgsearchClose = null;
    target.refresh = null;

    // Listeners are removed through the saved views, because the activity's fields were already
    // nulled above.
    view7f09086e.setOnClickListener(null);
    view7f09086e = null;
    view7f09020c.setOnClickListener(null);
    view7f09020c = null;
    view7f090246.setOnClickListener(null);
    view7f090246 = null;
  }
}
