/*
 * Connects AddBankActivity's annotated view fields and its click handler to the views in a layout,
 * following ButterKnife's Unbinder contract. The constructor finds each view by id under the
 * source view, checks its type and assigns it to the activity's field. For the three clickable
 * views it also attaches a debounced listener that forwards to onViewClicked. unbind clears those
 * fields and listeners and may succeed only once.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class AddBankActivity_ViewBinding implements Unbinder {
    private AddBankActivity target;

    /**
     * Kept so that unbind can detach the listeners after the activity's fields are nulled.
     */
    private View imgBackClickView;
    private View tvgetQRcodeClickView;
    private View layoutbindingbankClickView;

    public AddBankActivity_ViewBinding(AddBankActivity target) {
        // Searches the window's decor view, so it only finds the views after setContentView has
        // run.
        this(target, target.getWindow().getDecorView());
    }

    public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error that is thrown when the view is missing or
        // has the wrong type.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
        imgBackClickView = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.editbanknumber = Utils.findRequiredViewAsType(source, R.id.editbanknumber, "field 'editbanknumber'", EditText.class);
        target.editbank = Utils.findRequiredViewAsType(source, R.id.editbank, "field 'editbank'", EditText.class);
        target.editCardName = Utils.findRequiredViewAsType(source, R.id.editCardName, "field 'editCardName'", EditText.class);
        target.editIdNumber = Utils.findRequiredViewAsType(source, R.id.editIdNumber, "field 'editIdNumber'", EditText.class);
        target.textphone = Utils.findRequiredViewAsType(source, R.id.textphone, "field 'textphone'", TextView.class);
        target.editqrcode = Utils.findRequiredViewAsType(source, R.id.editqrcode, "field 'editqrcode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvgetQRcode, "field 'tvgetQRcode' and method 'onViewClicked'");
        target.tvgetQRcode = Utils.castView(view, R.id.tvgetQRcode, "field 'tvgetQRcode'", TextView.class);
        tvgetQRcodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutbindingbank, "field 'layoutbindingbank' and method 'onViewClicked'");
        target.layoutbindingbank = Utils.castView(view, R.id.layoutbindingbank, "field 'layoutbindingbank'", LinearLayout.class);
        layoutbindingbankClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddBankActivity target = this.target;
        // A second call throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the check above catches any repeated call.
        this.target = null;

        target.imgBack = null;
        target.titleName = null;
        target.editbanknumber = null;
        target.editbank = null;
        target.editCardName = null;
        target.editIdNumber = null;
        target.textphone = null;
        target.editqrcode = null;
        target.tvgetQRcode = null;
        target.layoutbindingbank = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // classes.
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
        tvgetQRcodeClickView.setOnClickListener(null);
        tvgetQRcodeClickView = null;
        layoutbindingbankClickView.setOnClickListener(null);
        layoutbindingbankClickView = null;
    }
}
