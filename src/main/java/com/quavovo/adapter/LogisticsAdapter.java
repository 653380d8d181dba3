/*
 * Renders a parcel-tracking timeline with one row per trace, showing the time and the location
 * text. The style depends on the row's layout position: the first row is dark, the second is red
 * with its own icon, and the rest are grey. The caller must pass the number of traces to setsize
 * so the last row can hide its connector line.
 */
package com.quavovo.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.LogisticsBean;

import java.util.List;

/**
 * 类描述：物流信息
 */
public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean.TrackDataBean.TracesBean, BaseViewHolder> {

    /**
     * Defaults to 0. Until setsize is called, layoutPosition+1 never equals it, so every row keeps
     * its connector visible.
     */
    int datasize=0;

    public LogisticsAdapter(int layoutResId, @Nullable List<LogisticsBean.TrackDataBean.TracesBean> data) {
        super(layoutResId, data);
    }

    public void setsize (int size){
        this.datasize=size;

    }


    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.TrackDataBean.TracesBean item) {

        TextView tvAcceptTime =  helper.getView(R.id.AcceptTime);

        // 描述
        TextView tvAcceptStation = helper.getView(R.id.tvAcceptStation);

        ImageView img = helper.getView(R.id.img);

        View viewById = helper.getView(R.id.view);

        // This is the position in the RecyclerView layout, and both the connector check and the
        // colour choice below depend on it.
        int layoutPosition = helper.getLayoutPosition();

        tvAcceptTime.setText(item.getAcceptTime());// 时间
        tvAcceptStation.setText(item.getAcceptStation());// 描述

        // With datasize 4, the row at position 3 hides the connector view and positions 0–2 show
        // it.
        if (layoutPosition+1==datasize){
            viewById.setVisibility(View.GONE);
        }else {
            viewById.setVisibility(View.VISIBLE);
        }

        // Position 0 gets #333333 text and iconlogistics, position 1 gets #FF4339 text and
        // iconimglogistics, and positions 2 and above get #999999 text and bannerun.
        if (layoutPosition == 0) {
            tvAcceptTime.setTextColor(Color.parseColor("#333333"));
            tvAcceptStation.setTextColor(Color.parseColor("#333333"));
            img.setBackgroundResource(R.mipmap.iconlogistics);


        } else if (layoutPosition == 1) {

            tvAcceptTime.setTextColor(Color.parseColor("#FF4339"));
            tvAcceptStation.setTextColor(Color.parseColor("#FF4339"));
            img.setBackgroundResource(R.mipmap.iconimglogistics);

        } else {
            tvAcceptTime.setTextColor(Color.parseColor("#999999"));
            tvAcceptStation.setTextColor(Color.parseColor("#999999"));
            img.setBackgroundResource(R.drawable.bannerun);

        }


    }


}
