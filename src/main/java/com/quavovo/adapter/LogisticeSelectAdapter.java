/*
 * Fills each row of the carrier-selection list with the carrier's name and nothing else.
 */
package com.quavovo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.LogisticscompanyBean;

import java.util.List;

public class LogisticeSelectAdapter  extends BaseQuickAdapter<LogisticscompanyBean, BaseViewHolder> {


    public LogisticeSelectAdapter(int layoutResId, @Nullable List<LogisticscompanyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticscompanyBean item) {

        helper.setText(R.id.tvlogisticename,item.getExpressName());

    }






}
