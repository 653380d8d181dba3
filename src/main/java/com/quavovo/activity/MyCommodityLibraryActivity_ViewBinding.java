/*
 * Connects MyCommodityLibraryActivity to its layout. The constructor finds each view by id under
 * source, casts it to the field's declared type and assigns it. It also routes clicks on the back
 * button, the search layout and the cancel text to the activity's single onViewClicked handler.
 * Those three clickable views are kept in this object's own fields so that unbind can detach their
 * listeners later. unbind clears every bound field and listener and may run only once per binding;
 * a second call throws.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class MyCommodityLibraryActivity_ViewBinding implements Unbinder {
  private MyCommodityLibraryActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity field holding the same view is
   * cleared separately.
   */
  private View imgBackView;

  private View layoutSearchView;

  private View tvCancelView;

  @UiThread
  public MyCommodityLibraryActivity_ViewBinding(MyCommodityLibraryActivity target) {
    // With no explicit root the window's decor view is searched, so every bound id must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommodityLibraryActivity_ViewBinding(final MyCommodityLibraryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming this field and method, if the id is absent,
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // The debouncing listener ignores further taps until the current one has been dispatched, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.imgmycommoditysrarch = Utils.findRequiredViewAsType(source, R.id.imgmycommoditysrarch, "field 'imgmycommoditysrarch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutmycommoditysearch, "field 'layoutmycommoditysearch' and method 'onViewClicked'");
    target.layoutmycommoditysearch = Utils.castView(view, R.id.layoutmycommoditysearch, "field 'layoutmycommoditysearch'", LinearLayout.class);
    layoutSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycmycommodity = Utils.findRequiredViewAsType(source, R.id.recycmycommodity, "field 'recycmycommodity'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvcancel, "field 'tvcancel' and method 'onViewClicked'");
    target.tvcancel = Utils.castView(view, R.id.tvcancel, "field 'tvcancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommodityLibraryActivity target = this.target;
    // Guards against unbinding twice: target is cleared right after, so a second call sees null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.imgmycommoditysrarch = null;
    target.layoutmycommoditysearch = null;
    target.recycmycommodity = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.refresh = null;
    target.editSearch = null;
    target.tvcancel = null;

    // Listeners are removed through the saved views, not the activity's fields, since those were
    // just set to null.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
