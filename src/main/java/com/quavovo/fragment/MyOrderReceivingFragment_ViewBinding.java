/*
 * Copies the receiving fragment's list, empty-state layout and refresh container out of an
 * inflated view into its fields, and nulls those fields again on unbind. Each lookup fails if the
 * id is missing from the layout or names a view of another type.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class MyOrderReceivingFragment_ViewBinding implements Unbinder {
    private MyOrderReceivingFragment target;

    public MyOrderReceivingFragment_ViewBinding(MyOrderReceivingFragment target, View source) {
        this.target = target;

        target.recyclerviewReceiving = Utils.findRequiredViewAsType(source, R.id.recyclerviewReceiving, "field 'recyclerviewReceiving'", RecyclerView.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
        target.refreshdsh = Utils.findRequiredViewAsType(source, R.id.refreshdsh, "field 'refreshdsh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyOrderReceivingFragment target = this.target;
        // Because target is nulled here, calling unbind a second time throws rather than doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerviewReceiving = null;
        target.layoutNodata = null;
        target.refreshdsh = null;
    }
}
