/*
 * Connects the live-creation layout's thirteen views to the activity's fields and sends taps on
 * seven of them to the activity's single onViewClicked, which branches on the view id. Views that
 * only display or take input are found and cast in one step. Each clickable view is found, cast,
 * stored in its own field and given a debounced listener. unbind reverses this: it nulls the
 * activity's fields and detaches and drops each stored listener. A second call throws.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class WeiCrearteliveActivity_ViewBinding implements Unbinder {
    private WeiCrearteliveActivity target;

    /**
     * One field per clickable view: back, cover image, room, goods, course, featured item and
     * start. They exist so unbind can remove the listeners.
     */
    private View view7f0901eb;
    private View view7f090206;
    private View view7f09035d;
    private View view7f0902c3;
    private View view7f0902c2;
    private View view7f0902c4;
    private View view7f090445;

    public WeiCrearteliveActivity_ViewBinding(WeiCrearteliveActivity target) {
        // Using the decor view as the root means the content view must already be set, or every
        // required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws at once if its id is missing or the view has the wrong type, so a layout
     * change shows up when binding rather than on first use.
     */
    public WeiCrearteliveActivity_ViewBinding(final WeiCrearteliveActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        // castView checks the found view against the field's declared type and names the field in
        // the error if it does not match.
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
        view7f0901eb = view;
        // Every listener forwards the tapped view, so onViewClicked tells the seven sources apart
        // only by getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines the lookup and the type check. It is used for views that
        // take no click, so nothing needs to be stored for unbind.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgcreateimgcover, "field 'imgcreateimgcover' and method 'onViewClicked'");
        target.imgcreateimgcover = Utils.castView(view, R.id.imgcreateimgcover, "field 'imgcreateimgcover'", ImageView.class);
        view7f090206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title input is bound here, but only the fields are set; no text listener is
        // attached.
        target.edittitle = Utils.findRequiredViewAsType(source, R.id.edittitle, "field 'edittitle'", EditText.class);
        target.tvRoomNumber = Utils.findRequiredViewAsType(source, R.id.tvRoomNumber, "field 'tvRoomNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutSelectRoom, "field 'layoutSelectRoom' and method 'onViewClicked'");
        target.layoutSelectRoom = Utils.castView(view, R.id.layoutSelectRoom, "field 'layoutSelectRoom'", RelativeLayout.class);
        view7f09035d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'tvGoodsNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutAddGoods, "field 'layoutAddGoods' and method 'onViewClicked'");
        target.layoutAddGoods = Utils.castView(view, R.id.layoutAddGoods, "field 'layoutAddGoods'", RelativeLayout.class);
        view7f0902c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCurriculumNum = Utils.findRequiredViewAsType(source, R.id.tvCurriculumNum, "field 'tvCurriculumNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutAddCurriculum, "field 'layoutAddCurriculum' and method 'onViewClicked'");
        target.layoutAddCurriculum = Utils.castView(view, R.id.layoutAddCurriculum, "field 'layoutAddCurriculum'", RelativeLayout.class);
        view7f0902c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvhotGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvhotGoodsNum, "field 'tvhotGoodsNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutAddHot, "field 'layoutAddHot' and method 'onViewClicked'");
        target.layoutAddHot = Utils.castView(view, R.id.layoutAddHot, "field 'layoutAddHot'", RelativeLayout.class);
        view7f0902c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The start view is a LinearLayout, unlike the RelativeLayout rows above, so its cast type
        // differs.
        view = Utils.findRequiredView(source, R.id.layoutstartlive, "field 'layoutstartlive' and method 'onViewClicked'");
        target.layoutstartlive = Utils.castView(view, R.id.layoutstartlive, "field 'layoutstartlive'", LinearLayout.class);
        view7f090445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WeiCrearteliveActivity target = this.target;
        // Clearing target first means a repeated unbind hits this check instead of touching views
        // that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views.
        target.imgBack = null;
        target.titleName = null;
        target.imgcreateimgcover = null;
        target.edittitle = null;
        target.tvRoomNumber = null;
        target.layoutSelectRoom = null;
        target.tvGoodsNum = null;
        target.layoutAddGoods = null;
        target.tvCurriculumNum = null;
        target.layoutAddCurriculum = null;
        target.tvhotGoodsNum = null;
        target.layoutAddHot = null;
        target.layoutstartlive = null;

        // Listeners are removed before the stored references are cleared. Each listener captures
        // the activity, so a view left with its listener would still hold it.
        view7f0901eb.setOnClickListener(null);
        view7f0901eb = null;
        view7f090206.setOnClickListener(null);
        view7f090206 = null;
        view7f09035d.setOnClickListener(null);
        view7f09035d = null;
        view7f0902c3.setOnClickListener(null);
        view7f0902c3 = null;
        view7f0902c2.setOnClickListener(null);
        view7f0902c2 = null;
        view7f0902c4.setOnClickListener(null);
        view7f0902c4 = null;
        view7f090445.setOnClickListener(null);
        view7f090445 = null;
    }
}
