/*
 * A payment-method picker dialog. onCreateView reads the amount to pay, the wallet balance and a
 * caller tag from the arguments, shows the total, and enables the balance option only when the
 * balance covers the amount. Three click handlers keep paytype and the three selection icons in
 * step, and the confirm row hands paytype to the OnDialogListener. An RxBus subscription made in
 * onCreateView relays bus events to the same listener until onDestroyView disposes it.
 */
package com.quavovo.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavovo.R;
import com.quavovo.base.BaseDialogFragment;
import com.quavovo.common.RxBusBean;
import com.quavovo.utils.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;

public class PayDialogFragment extends BaseDialogFragment {
    public OnDialogListener mlistener;
    LinearLayout layoutImmediatePayment;
    LinearLayout layoutwechatpay;
    LinearLayout layoutzhifubaopay;
    ImageView imgwechatpay;
    ImageView imgzhifubaopay;

    LinearLayout layoutRedPacket;
    TextView tvTotalPrice; // 总价
    ImageView imgRedPacket; // 红包状态
    ImageView imgRedPacketselect; // 红包选中状态
    TextView tvRedPacket; // 红包可用状态
    /**
     * Starts at 1, so a confirm without any tap reports 1; it lives on the fragment, so it
     * outlasts a view recreation.
     */
    int paytype = 1; // 1微信 2支付宝 5余额
    String redPacket; // 钱包余额
    String payMoeney; // 支付
    String activityType;
    /**
     * Subscription owned by the current view: created in onCreateView, released in onDestroyView.
     */
    private Disposable mDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogpaytype, container, false);
        layoutImmediatePayment = view.findViewById(R.id.layoutImmediatePayment);
        layoutwechatpay = view.findViewById(R.id.layoutwechatpay);
        layoutzhifubaopay = view.findViewById(R.id.layoutzhifubaopay);
        imgwechatpay = view.findViewById(R.id.imgwechatpay);
        imgzhifubaopay = view.findViewById(R.id.imgzhifubaopay);
        layoutRedPacket = view.findViewById(R.id.layoutRedPacket);
        tvTotalPrice = view.findViewById(R.id.tvTotalPrice);
        imgRedPacket = view.findViewById(R.id.imgRedPacket);
        imgRedPacketselect = view.findViewById(R.id.imgRedPacketselect);
        tvRedPacket = view.findViewById(R.id.tvRedPacket);
        Bundle arguments = getArguments();
        if (arguments != null) {
            redPacket = arguments.getString("redPacket");
            payMoeney = arguments.getString("payMoeney");
            activityType = arguments.getString("activityType");
            tvTotalPrice.setText(payMoeney + "");
            // Both strings must be non-empty; a non-numeric value makes the BigDecimal constructor
            // throw NumberFormatException.
            if (!TextUtils.isEmpty(redPacket) && !TextUtils.isEmpty(payMoeney)) {
                BigDecimal redPeck = new BigDecimal(redPacket);
                BigDecimal pay = new BigDecimal(payMoeney);
                tvRedPacket.setText("余额（可用\u00A5" + redPacket + ")");
                // compareTo returns -1, 0 or 1, so the check means balance >= amount: a balance of
                // 50.00 against 30.00 gives 1 and enables the row, while 20.00 against 30.00 gives
                // -1 and disables it.
                int compareTo = redPeck.compareTo(pay);
                if (compareTo == 0 || compareTo == 1) {
                    imgRedPacket.setImageResource(R.mipmap.yue);
                    tvRedPacket.setTextColor(Color.parseColor("#333333"));
                    layoutRedPacket.setEnabled(true);
                } else {
                    imgRedPacket.setImageResource(R.mipmap.yueno);
                    tvRedPacket.setTextColor(Color.parseColor("#666666"));
                    layoutRedPacket.setEnabled(false);
                }
            } else {
                // Missing either value hides and disables the balance row, leaving only the other
                // two method rows.
                layoutRedPacket.setVisibility(View.GONE);
                imgRedPacket.setImageResource(R.mipmap.yueno);
                tvRedPacket.setTextColor(Color.parseColor("#666666"));
                tvRedPacket.setText("余额（可用\u00A5 0.00)");
                layoutRedPacket.setEnabled(false);
            }
        } else {

            // With no arguments the balance row is hidden and disabled and the total falls back to
            // 0.00.
            layoutRedPacket.setVisibility(View.GONE);
            imgRedPacket.setImageResource(R.mipmap.yueno);
            tvRedPacket.setTextColor(Color.parseColor("#666666"));
            tvRedPacket.setText("余额（可用\u00A5 0.00)");
            tvTotalPrice.setText("0.00");
            layoutRedPacket.setEnabled(false);
        }

        // For the PackageActivity caller the balance row is hidden regardless of the comparison
        // above, though its enabled state stays as computed.
        if ("PackageActivity".equals(activityType)) {
            layoutRedPacket.setVisibility(View.GONE);
        }

        // Restores the icons from paytype; for 5 neither branch runs, so neither icon is set here.
        if (paytype == 1) {
            imgwechatpay.setImageResource(R.mipmap.iconselectyes);
            imgzhifubaopay.setImageResource(R.mipmap.iconselectno);
        } else if (paytype == 2) {
            imgwechatpay.setImageResource(R.mipmap.iconselectno);
            imgzhifubaopay.setImageResource(R.mipmap.iconselectyes);
        }
        onclick();
        // Every RxBusBean posted on the bus reaches the listener together with the activity type,
        // until onDestroyView disposes the subscription.
        mDisposable = RxBus.getDefault().toObservable(RxBusBean.class).subscribe(new Consumer<RxBusBean>() {
            @Override
            public void accept(RxBusBean rxBusBean) throws Exception {
                if (mlistener != null) {
                    mlistener.onPayonSuccessListener(rxBusBean.getCode(), activityType);
                }
            }
        });


        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Asks RxBus to drop any sticky RxBusBean, then ends this view's subscription so no
        // further events reach mlistener.
        RxBus.getDefault().removeStickyEvent(RxBusBean.class);
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is built in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.ActionSheetDialogStyle);
    }


    /**
     * Each method row sets paytype and marks only its own icon as selected, turning the other two
     * off; the confirm row only reports paytype.
     */
    private void onclick() {
        layoutwechatpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paytype = 1;
                imgwechatpay.setImageResource(R.mipmap.iconselectyes);
                imgzhifubaopay.setImageResource(R.mipmap.iconselectno);
                imgRedPacketselect.setImageResource(R.mipmap.iconselectno);
            }
        });
        layoutzhifubaopay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paytype = 2;
                imgwechatpay.setImageResource(R.mipmap.iconselectno);
                imgzhifubaopay.setImageResource(R.mipmap.iconselectyes);
                imgRedPacketselect.setImageResource(R.mipmap.iconselectno);
            }
        });
        layoutRedPacket.setOnClickListener(new View.OnClickListener() {// 红包
            @Override
            public void onClick(View v) {
                // Code 5 is the balance option; its row responds to clicks only when it was
                // enabled above.
                paytype = 5;
                imgwechatpay.setImageResource(R.mipmap.iconselectno);
                imgzhifubaopay.setImageResource(R.mipmap.iconselectno);
                imgRedPacketselect.setImageResource(R.mipmap.iconselectyes);
            }
        });

        layoutImmediatePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mlistener != null) {
                    // Nothing is sent when no listener has been set.
                    mlistener.onDialogClick(paytype);
                }
            }
        });
    }

    public void setOnDialogListener(OnDialogListener mlistener) {
        this.mlistener = mlistener;
    }

    /**
     * onDialogClick gets the chosen paytype (1, 2 or 5); onPayonSuccessListener gets each bus
     * event code plus activityType.
     */
    public interface OnDialogListener {
        void onDialogClick(int i);

        void onPayonSuccessListener(int i, String activityType);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        return super.onCreateDialog(savedInstanceState);
    }

}
