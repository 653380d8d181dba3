/*
 * The status string given to the constructor picks the label for every row alike, and the bound
 * String item is never read. "1" and "3" hide the status layout, while "2" and "4" show it with
 * different texts. Any other value, or an empty one, leaves the layout as inflated or as a
 * recycled holder last set it.
 */
package com.quavovo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;

import java.util.List;

public class OrderdetailsPendingPaymentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
   /**
    * The constructor overwrites this. Because TextUtils.isEmpty accepts null, a null status skips
    * the equals calls instead of throwing.
    */
   private String status="";
    public OrderdetailsPendingPaymentAdapter(int layoutResId, @Nullable List<String> data,String status) {
        super(layoutResId, data);
        this.status=status;
    }

    @Override
    protected void convert(BaseViewHolder holder, String orderbean) {
        LinearLayout layoutStatus=holder.getView(R.id.layoutStatus);
        TextView tvStatus=holder.getView(R.id.tvStatus);
        if (!TextUtils.isEmpty(status)){
            if (status.equals("1")){
                layoutStatus.setVisibility(View.GONE);
            }else if (status.equals("2")){
                layoutStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("申请退款");
            }else if (status.equals("3")){
                layoutStatus.setVisibility(View.GONE);
            }else if (status.equals("4")){
                layoutStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("申请售后");
            }
        }
    }
}
