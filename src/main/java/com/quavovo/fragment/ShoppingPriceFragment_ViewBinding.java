/*
 * Connects ShoppingPriceFragment's annotated view fields to views in the inflated layout and later
 * releases them. The constructor looks up each view by id and assigns it to the matching field.
 * unbind nulls those same fields and forgets the fragment, so a second unbind throws.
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

public class ShoppingPriceFragment_ViewBinding implements Unbinder {
    private ShoppingPriceFragment target;

    @UiThread
    public ShoppingPriceFragment_ViewBinding(ShoppingPriceFragment target, View source) {
        this.target = target;

        target.recyclerviewShoppingPrice = Utils.findRequiredViewAsType(source, R.id.recyclerviewShoppingPrice, "field 'recyclerviewShoppingPrice'", RecyclerView.class);
        target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShoppingPriceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw rather than null the fields
        // again.
        this.target = null;

        target.recyclerviewShoppingPrice = null;
        target.imgNodata = null;
        target.tvNodata = null;
        target.layoutNodata = null;
        target.refresh = null;
    }
}
