/*
 * Binds goods entries to rows. Each row shows a cover picture, the name, the price with a yuan
 * sign, the stock count, and a check mark that reflects the entry's selected flag.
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
import com.quavovo.common.AppTools;
import com.quavovo.entity.AddbabyBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class AddbabyAdapter extends BaseQuickAdapter<AddbabyBean.PageBean.DataBean, BaseViewHolder> {

    public AddbabyAdapter (int layoutResId, @Nullable List<AddbabyBean.PageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert (@NonNull BaseViewHolder helper, AddbabyBean.PageBean.DataBean item) {
        NiceImageViewLV imgBaby = helper.getView(R.id.itembabypic);
        RequestOptions options = RequestOptions.placeholderOf(null)
                .fallback(null)
                .error(null);
        // The cover address is passed through AppTools.getImgUrl with a size of 172 by 172 before
        // loading, with no placeholder, fallback or error drawable.
        Glide.with(mContext).load(AppTools.getImgUrl(item.getCoverImage(), 172, 172)).apply(options).into(imgBaby);
        helper.setText(R.id.tvgoodsName, item.getGoodsName());
        helper.setText(R.id.tvprice, "¥" + item.getPrice());
        helper.setText(R.id.tvSoldNumber, "库存:" + item.getInventoryNumber());
        ImageView imgcheck = helper.getView(R.id.imgcheck);
        // Both branches set an icon, so a recycled row never keeps the check state of the entry it
        // showed before. The icon follows isIsselected each time the row is bound.
        if (item.isIsselected()) {
            imgcheck.setImageResource(R.drawable.iconchecky);
        } else {
            imgcheck.setImageResource(R.drawable.iconcheckn);
        }

    }
}
