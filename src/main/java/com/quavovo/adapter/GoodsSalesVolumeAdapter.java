/*
 * Binds each sales record row with an icon picked by record type, the type name, the payment
 * amount shown as given, and the creation time.
 */
package com.quavovo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.GoodsSaleListBean;

import java.util.List;

public class GoodsSalesVolumeAdapter extends BaseQuickAdapter<GoodsSaleListBean.DataBean, BaseViewHolder> {

    public GoodsSalesVolumeAdapter(int layoutResId, @Nullable List<GoodsSaleListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSaleListBean.DataBean item) {

        ImageView imgIcon = helper.getView(R.id.imgIcon);

        int type = item.getType();
        // Only types 0 and 1 set an icon; other values leave the image the reused holder already
        // had.
        if (type == 0) {
            imgIcon.setImageResource(R.mipmap.icongoodsshare);
        } else if (type == 1) {
            imgIcon.setImageResource(R.mipmap.icongoodsteam);
        }

        helper.setText(R.id.tvTypeName, item.getTypeName());
        // The payment string is written unchanged, with no sign or currency prefix added here.
        helper.setText(R.id.tvAmount, item.getPayment());
        helper.setText(R.id.tvTime, item.getCreateTime());
    }
}
