/*
 * Connects ShoppingDefaultFragment's view fields to its inflated layout and later clears them. The
 * constructor looks up five views in source by id and assigns them straight into the fragment's
 * fields. unbind nulls those fields again, so it must run once, and only after construction.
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

/**
 * Fills ShoppingDefaultFragment's view fields by id.
 */
public class ShoppingDefaultFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fragment; the first unbind sets it to null.
     */
    private ShoppingDefaultFragment target;

    @UiThread
    public ShoppingDefaultFragment_ViewBinding(ShoppingDefaultFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type throws, and the message
        // carries the quoted field name.
        target.recyclerviewShoppingDefault = Utils.findRequiredViewAsType(source, R.id.recyclerviewShoppingDefault, "field 'recyclerviewShoppingDefault'", RecyclerView.class);
        target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShoppingDefaultFragment target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerviewShoppingDefault = null;
        target.imgNodata = null;
        target.tvNodata = null;
        target.layoutNodata = null;
        target.refresh = null;
    }
}
