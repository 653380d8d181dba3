/*
 * Attaches five views from the fragment's inflated layout to its fields, and detaches them again.
 * The constructor looks up each id inside `source` and checks its type, so the layout must contain
 * every id. `unbind` clears `this.target` before nulling the fields, so a second call throws
 * instead of silently doing nothing.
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

public class LibraryUpToDataFragment_ViewBinding implements Unbinder {
  private LibraryUpToDataFragment target;

  public LibraryUpToDataFragment_ViewBinding(LibraryUpToDataFragment target, View source) {
    this.target = target;

    target.recyclibraryuptodata = Utils.findRequiredViewAsType(source, R.id.recyclibraryuptodata, "field 'recyclibraryuptodata'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LibraryUpToDataFragment target = this.target;
    // The fragment is captured in a local so its fields can still be nulled after `this.target` is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclibraryuptodata = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.refresh = null;
  }
}
