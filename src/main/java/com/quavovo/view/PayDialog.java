/*
 * Shows a payment-method sheet with two options, marks the selected one with a check icon and
 * reports the choice when the pay button is tapped. The selection lives in paytype, which the
 * option listeners update and the pay listener reads. onCreateView inflates the layout, shows the
 * initial selection and then attaches the listeners. setOnDialogListener must be called before the
 * pay button can be tapped.
 */
package com.quavovo.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quavovo.R;
import com.quavovo.base.BaseDialogFragment;

public class PayDialog extends BaseDialogFragment {

    /**
     * 1 selects the first option and 2 the second; this is the value handed to the listener. Any
     * other value leaves both icons as the layout defines them.
     */
    int paytype = 1;
    LinearLayout layoutclose, layoutImmediatePayment, layoutwechatpay, layoutzhifubaopay;
    ImageView imgwechatpay, imgzhifubaopay;
    public OnDialogListener mlistener;

    public PayDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogpaytype, container, false);
        layoutclose = view.findViewById(R.id.layoutclose);
        layoutImmediatePayment = view.findViewById(R.id.layoutImmediatePayment);
        layoutwechatpay = view.findViewById(R.id.layoutwechatpay);
        layoutzhifubaopay = view.findViewById(R.id.layoutzhifubaopay);
        imgwechatpay = view.findViewById(R.id.imgwechatpay);
        imgzhifubaopay = view.findViewById(R.id.imgzhifubaopay);

        // Makes the icons match paytype, which defaults to 1 but can be changed before the view is
        // built.
        if (paytype == 1) {//微信支付
            imgwechatpay.setImageResource(R.mipmap.iconselectyes);
            imgzhifubaopay.setImageResource(R.mipmap.iconselectno);
        } else if (paytype == 2) {//支付宝支付
            imgwechatpay.setImageResource(R.mipmap.iconselectno);
            imgzhifubaopay.setImageResource(R.mipmap.iconselectyes);
        }
        // Runs after all findViewById calls, because the listeners reference those views.
        onclick();

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is created, so the custom style applies to it.
        setStyle(STYLE_NORMAL, R.style.ActionSheetDialogStyle);
    }

    private void onclick() {
        layoutclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips dismiss when the fragment has no dialog attached.
                if (getDialog() != null) {
                    dismiss();
                }
            }
        });
        /*选择微信支付*/
        layoutwechatpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option tap updates paytype and both icons together, so exactly one option
                // shows as selected.
                paytype = 1;
                imgwechatpay.setImageResource(R.mipmap.iconselectyes);
                imgzhifubaopay.setImageResource(R.mipmap.iconselectno);
            }
        });
        /*选择支付宝支付*/
        layoutzhifubaopay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paytype = 2;
                imgwechatpay.setImageResource(R.mipmap.iconselectno);
                imgzhifubaopay.setImageResource(R.mipmap.iconselectyes);
            }
        });
        /*立即付款*/
        layoutImmediatePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current paytype without closing the dialog; mlistener is not
                // null-checked.
                mlistener.onDialogClick(paytype);
            }
        });
    }

    //定义回调接口
    public interface OnDialogListener {
        void onDialogClick(int id);
    }

    //回调监听接口
    public void setOnDialogListener(OnDialogListener lis) {
        mlistener = lis;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

}
