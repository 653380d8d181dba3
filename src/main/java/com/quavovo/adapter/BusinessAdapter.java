/*
 * Binds each business relation row of a list: for every bound item it loads the supplier logo with
 * Glide, fills in the supplier name and relation time, and turns the numeric relation status into
 * a label and text color. Row holders are reused, so each bind overwrites only the views it sets.
 */
package com.quavovo.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.BusinessBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class BusinessAdapter extends BaseQuickAdapter<BusinessBean.PageBean.DataBean, BaseViewHolder> {

    public BusinessAdapter(int layoutResId, @Nullable List<BusinessBean.PageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessBean.PageBean.DataBean item) {

        NiceImageViewLV imageViewShop = helper.getView(R.id.itemImgShop);

        // 动画选项配置
        Drawable loadingDrawable = null;//加载动画
        Drawable errorDrawable = null;//错误动画
        // The logo string goes to Glide unchanged, without a size; placeholder, fallback and error
        // all use the same local drawables.
        Glide.with(mContext)
                .load(item.getLogo())//图片资源
                .apply(RequestOptions
                        .placeholderOf(loadingDrawable)//设置占位图
                        .fallback(errorDrawable).error(errorDrawable))//设置错误图片
                .into(imageViewShop);

        helper.setText(R.id.tvEnterpriseName,item.getSupplierName());

        helper.setText(R.id.tvEnterpriseTime,item.getRelationTime());

        TextView tvstatus = helper.getView(R.id.tvstatus);

        int relationStatus = item.getRelationStatus();

        // Only statuses 0 to 3 are mapped. Any other value leaves the label text and color as the
        // reused holder last had them.
        switch (relationStatus){
            // Pending is the only state with its own highlight color; accepted and rejected share
            // one color.
            case 0:
                tvstatus.setText("待处理");
                tvstatus.setTextColor(Color.parseColor("#F7B500"));
                break;

            case 1:
                tvstatus.setText("已同意");
                tvstatus.setTextColor(Color.parseColor("#333333"));
                break;

            case 2:
                tvstatus.setText("已拒绝");
                tvstatus.setTextColor(Color.parseColor("#333333"));
                break;

            case 3:
                tvstatus.setText("已过期");
                tvstatus.setTextColor(Color.parseColor("#999999"));
                break;
        }



    }
}
