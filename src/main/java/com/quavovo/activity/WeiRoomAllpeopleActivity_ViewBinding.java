/*
 * Links WeiRoomAllpeopleActivity's five view fields to views found under a root view and routes
 * clicks on the back view to onViewClicked. The one-argument constructor uses the window's decor
 * view as that root. Each lookup throws if the view is missing or has another type, with the field
 * name in the message; unbind reverses everything.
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

public class WeiRoomAllpeopleActivity_ViewBinding implements Unbinder {
    private WeiRoomAllpeopleActivity target;

    /**
     * Keeps the back view so unbind can remove its click listener.
     */
    private View view2131296747;

    public WeiRoomAllpeopleActivity_ViewBinding(WeiRoomAllpeopleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WeiRoomAllpeopleActivity_ViewBinding(final WeiRoomAllpeopleActivity target, View source) {
        this.target = target;

        View view;
        // The view is looked up once and both stored in imgBack and given the click listener.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
        view2131296747 = view;
        // ButterKnife's debouncing listener drops clicks that come too close together before
        // forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    }

    @Override
    public void unbind() {
        WeiRoomAllpeopleActivity target = this.target;
        // target is cleared before the fields, so a second unbind always fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.titleName = null;
        target.recycler = null;
        target.indexBar = null;
        target.tvSideBarHint = null;

        // Removing the listener stops the view from keeping a reference back to the activity.
        view2131296747.setOnClickListener(null);
        view2131296747 = null;
    }
}
