/*
 * Wires the group-administrator screen's views into the activity's fields and sends taps on the
 * back view and the right-hand title view to the activity's onViewClicked. The two-argument
 * constructor looks up each view by id under a root view and checks its type. It keeps the two
 * clickable views so unbind can later detach their listeners, and the one-argument form uses the
 * window's decor view as that root. Call unbind at most once: it nulls every field and listener,
 * and a second call throws.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xdroid.IndexBar.widget.IndexBar;
import com.quavovo.R;

public class WeiAddGropuAdministratorsActivity_ViewBinding implements Unbinder {
    private WeiAddGropuAdministratorsActivity target;

    /**
     * These two fields keep the clickable views only so unbind can clear their listeners after the
     * activity's own fields are nulled.
     */
    private View view7f0901eb;
    private View view7f09070e;

    public WeiAddGropuAdministratorsActivity_ViewBinding(WeiAddGropuAdministratorsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WeiAddGropuAdministratorsActivity_ViewBinding(final WeiAddGropuAdministratorsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the description string
        // names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
        view7f0901eb = view;
        // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so one tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.recycleraddadmin = Utils.findRequiredViewAsType(source, R.id.recycleraddadmin, "field 'recycleraddadmin'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
        target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
        view7f09070e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WeiAddGropuAdministratorsActivity target = this.target;
        // This guard makes a second unbind fail loudly instead of calling setOnClickListener on
        // views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.titleName = null;
        target.recycleraddadmin = null;
        target.indexBar = null;
        target.tvSideBarHint = null;
        target.titleRight = null;

        view7f0901eb.setOnClickListener(null);
        view7f0901eb = null;
        view7f09070e.setOnClickListener(null);
        view7f09070e = null;
    }
}
