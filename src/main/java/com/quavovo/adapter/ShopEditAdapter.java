/*
 * Binds the host's goods list in edit mode. Each row gets its cover, name, price, a constant text
 * in tvhuaxianprice and its stock. The hot flag drives a toggle's text, colour and background plus
 * a hot tag, and taps on the toggle come back as child clicks.
 */
package com.quavovo.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.AnchorGoodslistBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class ShopEditAdapter extends BaseQuickAdapter<AnchorGoodslistBean.PageBean.DataBean, BaseViewHolder> {
    public ShopEditAdapter(int layoutResId, @Nullable List<AnchorGoodslistBean.PageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorGoodslistBean.PageBean.DataBean item) {
        NiceImageViewLV imgshopeditpic = helper.getView(R.id.imgshopeditpic);
        // Unlike the other goods adapters in this package, this one loads the cover URL as given,
        // without AppTools.getImgUrl; the null drawables leave the view empty while loading, for a
        // null URL or on error.
        Glide.with(mContext).load(item.getCoverImage()).apply(RequestOptions.placeholderOf(null)
                .fallback(null)
                .error(null)).into(imgshopeditpic);
        helper.setText(R.id.tvGoodsName, item.getGoodsName());
        helper.setText(R.id.tvnowPrice, "¥" + item.getPrice());
        helper.setText(R.id.tvhuaxianprice, "100");
        helper.setText(R.id.tvinventory, "库存:" + item.getInventoryNumber());

        LinearLayout layoutaddbaby = helper.getView(R.id.layoutaddbabysure);
        TextView tvstartlive = helper.getView(R.id.tvstartlive);
        TextView tvishot = helper.getView(R.id.tvishot);
        // Only hot 1 counts as hot: the toggle then offers "取消爆款" (cancel hot item) in red on a
        // hollow background and the tag shows. Any other value offers "设置爆款" (set as hot item) in
        // white on the gradient background and hides the tag.
        if (item.getHot() == 1) {
            tvstartlive.setText("取消爆款");
            tvstartlive.setTextColor(Color.parseColor("#FF4339"));
            tvishot.setVisibility(View.VISIBLE);
            layoutaddbaby.setBackgroundResource(R.drawable.bghollowmain2575);
        } else {
            tvstartlive.setText("设置爆款");
            tvstartlive.setTextColor(Color.parseColor("#FFFFFF"));
            tvishot.setVisibility(View.GONE);
            layoutaddbaby.setBackgroundResource(R.drawable.bgbtngradualchange);
        }
        // Lets the adapter's item-child click listener receive taps on the toggle, together with
        // this row's position.
        helper.addOnClickListener(R.id.layoutaddbabysure);
    }
}
