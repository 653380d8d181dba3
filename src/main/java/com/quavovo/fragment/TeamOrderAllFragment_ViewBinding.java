/*
 * Attaches TeamOrderAllFragment's annotated view fields to views in its inflated layout and later
 * detaches them. The constructor looks up each view by id and writes it into the matching field.
 * unbind nulls those fields and clears the stored fragment, so a second call throws.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class TeamOrderAllFragment_ViewBinding implements Unbinder {
    private TeamOrderAllFragment target;

    @UiThread
    public TeamOrderAllFragment_ViewBinding(TeamOrderAllFragment target, View source) {
        this.target = target;

        target.recyclerviewteamorderall = Utils.findRequiredViewAsType(source, R.id.recyclerviewteamorderall, "field 'recyclerviewteamorderall'", RecyclerView.class);
        target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TeamOrderAllFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target up front turns a repeated unbind into an exception instead of a silent
        // second clear.
        this.target = null;

        target.recyclerviewteamorderall = null;
        target.imgNodata = null;
        target.tvNodata = null;
        target.layoutNodata = null;
        target.smartRefresh = null;
    }
}
