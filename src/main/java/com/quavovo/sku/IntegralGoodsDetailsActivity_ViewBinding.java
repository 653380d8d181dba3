/*
 * Binds the views of an IntegralGoodsDetailsActivity layout to the activity's fields and wires
 * five of them to the activity's single onViewClicked handler, then undoes all of it on unbind.
 * The constructor looks up each view under a root view, casts it to the field's declared type and
 * assigns it into the target. The clickable views are also kept in this object's own fields. Every
 * listener forwards the clicked view to that one method, so the activity must tell the views apart
 * itself, and unbind may be called only once, after which the target's view fields are null and
 * the listeners are detached.
 */
package com.quavovo.sku;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.BannerView;
import com.quavovo.view.NiceImageViewLV;
import com.quavovo.view.ObservableScrollView;

public class IntegralGoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private IntegralGoodsDetailsActivity target;

    /**
     * Raw references to the clickable views, held so unbind can remove their listeners after the
     * activity's own fields have been cleared.
     */
    private View guigeViewClick;
    private View ivBackViewClick;
    private View layoutRedeemNowViewClick;
    private View layouttopViewClick;
    private View lauoutImmediatePurchaseViewClick;

    /**
     * Uses the window's decor view as the search root, so every bound id must be somewhere in the
     * activity's window and the window must already exist when this runs.
     */
    public IntegralGoodsDetailsActivity_ViewBinding(IntegralGoodsDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent under source or the view isn't of the
     * requested class, and the quoted string only names the field in that error. Lookups don't
     * depend on each other, but one failure stops the constructor with earlier fields already
     * assigned.
     */
    public IntegralGoodsDetailsActivity_ViewBinding(final IntegralGoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
        target.tvindex = Utils.findRequiredViewAsType(source, R.id.tvindex, "field 'tvindex'", TextView.class);
        target.layoutindex = Utils.findRequiredViewAsType(source, R.id.layoutindex, "field 'layoutindex'", LinearLayout.class);
        target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tvSymbol, "field 'tvSymbol'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvsoldNumber = Utils.findRequiredViewAsType(source, R.id.tvsoldNumber, "field 'tvsoldNumber'", TextView.class);
        target.tvgoodsName = Utils.findRequiredViewAsType(source, R.id.tvgoodsName, "field 'tvgoodsName'", TextView.class);
        target.tvsku = Utils.findRequiredViewAsType(source, R.id.tvsku, "field 'tvsku'", TextView.class);
        target.imgright = Utils.findRequiredViewAsType(source, R.id.imgright, "field 'imgright'", ImageView.class);
        // Clickable views are fetched as a plain View and cast separately, so the same instance
        // can be assigned to the field and also kept for listener removal.
        view = Utils.findRequiredView(source, R.id.guige, "field 'guige' and method 'onViewClicked'");
        target.guige = Utils.castView(view, R.id.guige, "field 'guige'", RelativeLayout.class);
        guigeViewClick = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier debounced click is
        // still pending, so a double tap doesn't fire onViewClicked twice. The anonymous class
        // captures target, so the view references the activity until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclongimage = Utils.findRequiredViewAsType(source, R.id.recyclongimage, "field 'recyclongimage'", RecyclerView.class);
        target.tvedl = Utils.findRequiredViewAsType(source, R.id.tvedl, "field 'tvedl'", TextView.class);
        target.layoutother = Utils.findRequiredViewAsType(source, R.id.layoutother, "field 'layoutother'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
        // The layout id iv_back maps to the field ivBack; the two names differ, so renaming either
        // means changing this line and the one below.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.ivShoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'ivShoppingCart'", ImageView.class);
        target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layoutRedeemNow, "field 'layoutRedeemNow' and method 'onViewClicked'");
        target.layoutRedeemNow = Utils.castView(view, R.id.layoutRedeemNow, "field 'layoutRedeemNow'", LinearLayout.class);
        layoutRedeemNowViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutbottom = Utils.findRequiredViewAsType(source, R.id.layoutbottom, "field 'layoutbottom'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.layouttop, "field 'layouttop' and method 'onViewClicked'");
        target.layouttop = Utils.castView(view, R.id.layouttop, "field 'layouttop'", LinearLayout.class);
        layouttopViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The fields from here to tvjftips1 cover the spec picker panel; btnreduce and btnAdd are
        // only bound here, and no listener is attached to them in this class.
        target.imgskuicon = Utils.findRequiredViewAsType(source, R.id.imgskuicon, "field 'imgskuicon'", NiceImageViewLV.class);
        target.tvskuprice = Utils.findRequiredViewAsType(source, R.id.tvskuprice, "field 'tvskuprice'", TextView.class);
        target.tvskuStock = Utils.findRequiredViewAsType(source, R.id.tvskuStock, "field 'tvskuStock'", TextView.class);
        target.tvskuselect = Utils.findRequiredViewAsType(source, R.id.tvskuselect, "field 'tvskuselect'", TextView.class);
        target.recyclerviewsku1 = Utils.findRequiredViewAsType(source, R.id.recyclerviewsku1, "field 'recyclerviewsku1'", RecyclerView.class);
        target.btnreduce = Utils.findRequiredViewAsType(source, R.id.btnreduce, "field 'btnreduce'", ImageView.class);
        target.tvSkuNum = Utils.findRequiredViewAsType(source, R.id.tvSkuNum, "field 'tvSkuNum'", TextView.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", ImageView.class);
        // The field, the id and the stored reference all use the spelling lauoutImmediatePurchase,
        // so they have to stay in step with the layout.
        view = Utils.findRequiredView(source, R.id.lauoutImmediatePurchase, "field 'lauoutImmediatePurchase' and method 'onViewClicked'");
        target.lauoutImmediatePurchase = Utils.castView(view, R.id.lauoutImmediatePurchase, "field 'lauoutImmediatePurchase'", LinearLayout.class);
        lauoutImmediatePurchaseViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutsku = Utils.findRequiredViewAsType(source, R.id.layoutsku, "field 'layoutsku'", LinearLayout.class);
        target.tvjftips = Utils.findRequiredViewAsType(source, R.id.tvjftips, "field 'tvjftips'", TextView.class);
        target.tvjftips1 = Utils.findRequiredViewAsType(source, R.id.tvjftips1, "field 'tvjftips1'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field before anything else, so a second call
        // throws instead of clearing an already cleared activity.
        IntegralGoodsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field so the activity keeps no references to its views once unbound.
        target.banner = null;
        target.tvindex = null;
        target.layoutindex = null;
        target.tvSymbol = null;
        target.tvPrice = null;
        target.tvsoldNumber = null;
        target.tvgoodsName = null;
        target.tvsku = null;
        target.imgright = null;
        target.guige = null;
        target.recyclongimage = null;
        target.tvedl = null;
        target.layoutother = null;
        target.scrollView = null;
        target.ivBack = null;
        target.titleName = null;
        target.ivShoppingCart = null;
        target.headLayout = null;
        target.layoutRedeemNow = null;
        target.layoutbottom = null;
        target.layouttop = null;
        target.imgskuicon = null;
        target.tvskuprice = null;
        target.tvskuStock = null;
        target.tvskuselect = null;
        target.recyclerviewsku1 = null;
        target.btnreduce = null;
        target.tvSkuNum = null;
        target.btnAdd = null;
        target.lauoutImmediatePurchase = null;
        target.layoutsku = null;
        target.tvjftips = null;
        target.tvjftips1 = null;

        // Removing each listener breaks the path from the view back to the activity through the
        // captured target; the stored view references are then dropped as well.
        guigeViewClick.setOnClickListener(null);
        guigeViewClick = null;
        ivBackViewClick.setOnClickListener(null);
        ivBackViewClick = null;
        layoutRedeemNowViewClick.setOnClickListener(null);
        layoutRedeemNowViewClick = null;
        layouttopViewClick.setOnClickListener(null);
        layouttopViewClick = null;
        lauoutImmediatePurchaseViewClick.setOnClickListener(null);
        lauoutImmediatePurchaseViewClick = null;
    }
}
