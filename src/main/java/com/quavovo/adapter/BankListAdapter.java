/*
 * Binds bank entries to rows that show the bank logo, the account number and a delete control.
 */
package com.quavovo.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.BankListbean;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<BankListbean.BankListBean, BaseViewHolder> {

    public BankListAdapter (int layoutResId, @Nullable List<BankListbean.BankListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert (@NonNull BaseViewHolder helper, BankListbean.BankListBean item) {
        ImageView imageView = helper.getView(R.id.imgbanklogo);
        RequestOptions options = RequestOptions.placeholderOf(null)
                .fallback(null)
                .error(null);
        // The logo URL is loaded exactly as returned, without the AppTools sizing used by the
        // goods and supplier adapters, and with no placeholder, fallback or error drawable.
        Glide.with(mContext).load(item.getLogo()).apply(options).into(imageView);
        helper.setText(R.id.textBankCard, item.getAccountNo());
        // Taps on the delete control go to the adapter's child-click listener, so they are
        // reported separately from taps on the rest of the row.
        helper.addOnClickListener(R.id.tvdelbank);
    }
}
