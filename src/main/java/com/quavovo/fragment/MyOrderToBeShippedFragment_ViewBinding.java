/*
 * Copies the to-be-shipped fragment's list, empty-state layout and refresh container out of an
 * inflated view into its fields, and nulls those fields again on unbind. A lookup fails when the
 * layout has no view with that id or has one of a different type.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class MyOrderToBeShippedFragment_ViewBinding implements Unbinder {
    private MyOrderToBeShippedFragment target;

    public MyOrderToBeShippedFragment_ViewBinding(MyOrderToBeShippedFragment target, View source) {
        this.target = target;

        target.recyclerviewTobeshipped = Utils.findRequiredViewAsType(source, R.id.recyclerviewTobeshipped, "field 'recyclerviewTobeshipped'", RecyclerView.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
        target.refreshdfh = Utils.findRequiredViewAsType(source, R.id.refreshdfh, "field 'refreshdfh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyOrderToBeShippedFragment target = this.target;
        // Clearing target here means a repeated unbind throws IllegalStateException instead of
        // silently returning.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerviewTobeshipped = null;
        target.layoutNodata = null;
        target.refreshdfh = null;
    }
}
