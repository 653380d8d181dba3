/*
 * Renders the category side list and highlights one row. The row whose layout position equals
 * thisPosition gets a white background, 15sp bold red text and a visible marker. Every other row
 * gets a light grey background, 13sp normal grey text and no marker. Callers change the highlight
 * through setThisPosition.
 */
package com.quavovo.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.MallTypeBean;

import java.util.List;

public class MallTypeAdapter extends BaseQuickAdapter<MallTypeBean.CategoryListBean, BaseViewHolder> {

    public MallTypeAdapter(int layoutResId, @Nullable List<MallTypeBean.CategoryListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallTypeBean.CategoryListBean item) {


        // The highlight check compares against the layout position, not against an item field.
        int layoutPosition = helper.getLayoutPosition();

        TextView tvMallTypeName = helper.getView(R.id.tvMallTypeName);
        tvMallTypeName.setText(item.getCategoryName());

        RelativeLayout layoutTypeName = (RelativeLayout) helper.getView(R.id.layoutTypeName);
        TextView layoutMallSign = (TextView) helper.getView(R.id.layout_mallSign);


        //点击的背景色和字体
        if (getthisPosition() == layoutPosition) {
            layoutTypeName.setBackgroundColor(Color.parseColor("#FFFFFF"));//背景色
            tvMallTypeName.setTextSize(15);
            tvMallTypeName.setTextColor(Color.parseColor("#FF4339"));
            layoutMallSign.setVisibility(View.VISIBLE);
            tvMallTypeName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        } else {

            layoutTypeName.setBackgroundColor(Color.parseColor("#F9F9F9"));//背景色
            tvMallTypeName.setTextSize(13);
            tvMallTypeName.setTextColor(Color.parseColor("#666666"));
            layoutMallSign.setVisibility(View.GONE);
            tvMallTypeName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }

    /**
     * Starts at 0, so the first row is highlighted until the caller sets another value.
     */
    private int thisPosition;

    public int getthisPosition() {
        return thisPosition;
    }

    /**
     * This only stores the value. Rows restyle when they are next bound, so the caller must
     * refresh the adapter for the change to appear.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

}
