/*
 * Binds five views from the fragment's layout to its fields by id and nulls those fields on
 * unbind. ButterKnife.bind in the fragment creates this object and returns it as the Unbinder.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class TeamOrderYesEntryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled; null after unbind.
   */
  private TeamOrderYesEntryFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type, so all five
   * ids must exist in the layout.
   */
  public TeamOrderYesEntryFragment_ViewBinding(TeamOrderYesEntryFragment target, View source) {
    this.target = target;

    target.recyclerviewteamorderyesentry = Utils.findRequiredViewAsType(source, R.id.recyclerviewteamorderyesentry, "field 'recyclerviewteamorderyesentry'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeamOrderYesEntryFragment target = this.target;
    // A repeated unbind throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.recyclerviewteamorderyesentry = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.smartRefresh = null;
  }
}
