/*
 * Links ShoppingSalesVolumeFragment's annotated view fields to the views of its inflated layout
 * and undoes that link. The constructor finds each view by id and stores it in the matching field.
 * unbind sets those fields back to null and drops the fragment reference, so calling it twice
 * throws.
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

public class ShoppingSalesVolumeFragment_ViewBinding implements Unbinder {
    private ShoppingSalesVolumeFragment target;

    @UiThread
    public ShoppingSalesVolumeFragment_ViewBinding(ShoppingSalesVolumeFragment target, View source) {
        this.target = target;

        target.recyclerviewShoppingSalesolume = Utils.findRequiredViewAsType(source, R.id.recyclerviewShoppingSalesolume, "field 'recyclerviewShoppingSalesolume'", RecyclerView.class);
        target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShoppingSalesVolumeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target before nulling the fields is what makes a repeated unbind throw.
        this.target = null;

        target.recyclerviewShoppingSalesolume = null;
        target.imgNodata = null;
        target.tvNodata = null;
        target.layoutNodata = null;
        target.refresh = null;
    }
}
