/*
 * Copies the pending-payment fragment's list, empty-state layout and refresh container out of an
 * inflated view into its fields, and nulls those fields again on unbind. Each lookup fails if the
 * layout lacks the id or holds a view of another type there.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class MyOrderPendingPaymentFragment_ViewBinding implements Unbinder {
    private MyOrderPendingPaymentFragment target;

    public MyOrderPendingPaymentFragment_ViewBinding(MyOrderPendingPaymentFragment target, View source) {
        this.target = target;

        target.recyclerviewPendingpayment = Utils.findRequiredViewAsType(source, R.id.recyclerview_pendingpayment, "field 'recyclerviewPendingpayment'", RecyclerView.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
        target.refreshdfk = Utils.findRequiredViewAsType(source, R.id.refreshdfk, "field 'refreshdfk'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyOrderPendingPaymentFragment target = this.target;
        // Nulling target before clearing the fields makes a second unbind throw instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerviewPendingpayment = null;
        target.layoutNodata = null;
        target.refreshdfk = null;
    }
}
