/*
 * Shows each search-history string in a row and hides the row for null or empty entries.
 */
package com.quavovo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HistoryAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String dataBean) {
        LinearLayout hislayout=baseViewHolder.getView(R.id.layouthis);
        TextView tvname=baseViewHolder.getView(R.id.tvname);
        // TextUtils.isEmpty treats null and "" alike, so such entries collapse to GONE and take no
        // space. Their text is left as the recycled row had it.
        if(!TextUtils.isEmpty(dataBean)){
            hislayout.setVisibility(View.VISIBLE);
            tvname.setText(dataBean);
        }else{
            hislayout.setVisibility(View.GONE);
        }
    }
}
