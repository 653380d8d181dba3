/*
 * Implements ButterKnife's Unbinder for MyShopOrderCompletedFragment. The constructor finds five
 * views by id under the root view and writes them into the fragment's fields, and unbind nulls
 * those fields and the target. Each instance binds once, because a second unbind throws.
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

public class MyShopOrderCompletedFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; cleared by unbind.
     */
    private MyShopOrderCompletedFragment target;

    @UiThread
    public MyShopOrderCompletedFragment_ViewBinding(MyShopOrderCompletedFragment target, View source) {
        this.target = target;

        // Throws if no view with this id exists or if it is not of the requested type. The quoted
        // text names the field in that error message.
        target.recyclerviewshopcompleted = Utils.findRequiredViewAsType(source, R.id.recyclerviewshopcompleted, "field 'recyclerviewshopcompleted'", RecyclerView.class);
        target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyShopOrderCompletedFragment target = this.target;
        // Guards against a second unbind, which would otherwise silently find nothing to clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the old views while the fragment instance stays alive. The
        // next onCreateView binds again before use.
        target.recyclerviewshopcompleted = null;
        target.imgNodata = null;
        target.tvNodata = null;
        target.layoutNodata = null;
        target.refresh = null;
    }
}
