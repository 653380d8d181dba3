/*
 * Fills one row per item of the same data type as LibrarycommodityAdapter, using its own view ids:
 * the cover image, name, stock, sales, share bonus, retail price and a link/unlink toggle. The
 * cover URL is loaded unchanged. Empty stock, sales and price fall back to "0" or "0.00", and an
 * empty bonus is cleared. The toggle container is registered for child clicks on the row.
 */
package com.quavovo.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.MerchantinvertorygoodsBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class LibraryuptodataAdapter extends BaseQuickAdapter<MerchantinvertorygoodsBean.PageBean.DataBean, BaseViewHolder> {

    public LibraryuptodataAdapter(int layoutResId, @Nullable List<MerchantinvertorygoodsBean.PageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantinvertorygoodsBean.PageBean.DataBean item) {
        NiceImageViewLV iv = helper.getView(R.id.imguptodatapic);
        Glide.with(mContext).load(item.getCoverImage())
                .apply(new RequestOptions().placeholderOf(null)
                        .fallback(null)
                        .error(null)).into(iv);
        String goodsname =  item.getGoodsName();
        // The name and bonus are set when non-empty and cleared otherwise.
        if (!(TextUtils.isEmpty(goodsname))) {
            helper.setText(R.id.tvuptodataname,goodsname);
        } else {
            helper.setText(R.id.tvuptodataname, "");
        }
        // Stock "30" shows "库存: 30", and null or empty shows "库存: 0" so recycled rows never keep
        // old counts.
        TextView tvuptodataStock = helper.getView(R.id.tvuptodataStock);
        String inventorynumber = item.getInventoryNumber();
        if (!(TextUtils.isEmpty(inventorynumber))) {
            tvuptodataStock.setText("库存: " +inventorynumber);
        } else {
            tvuptodataStock.setText("库存: 0");
        }
        TextView tvnewsoldNumber = helper.getView(R.id.tvnewsoldNumber);
        String soldnumber = item.getSoldNumber();
        if (!(TextUtils.isEmpty(soldnumber))) {
            tvnewsoldNumber.setText("销量: " +soldnumber);
        } else {
            tvnewsoldNumber.setText("销量: 0");
        }
        // The bonus label is tvShareBonus4 here, and any layout used with this adapter has to
        // supply that id.
        TextView tvShareBonus4 = helper.getView(R.id.tvShareBonus4);
        String shareBonus4 = item.getShareBonus();
        if (!(TextUtils.isEmpty(shareBonus4))) {
            tvShareBonus4.setText("赚 ¥" + shareBonus4);
        } else {
            tvShareBonus4.setText("");
        }

        LinearLayout layoutuptodataStatus = helper.getView(R.id.layoutuptodataStatus);
        TextView tvuptodataStatus = helper.getView(R.id.tvuptodataStatus);
        // Only 0 selects the filled gradient style with white "关联入库". Any other value selects the
        // outline style with "取消关联" in #FF4339.
        int status = item.getRelated();
        if (status == 0) {
            tvuptodataStatus.setText("关联入库");
            tvuptodataStatus.setTextColor(Color.parseColor("#FFFFFF"));
        layoutuptodataStatus.setBackgroundResource(R.drawable.bgcolor4339shixinjianbian14);
        } else {
            tvuptodataStatus.setText("取消关联");
            tvuptodataStatus.setTextColor(Color.parseColor("#FF4339"));
            layoutuptodataStatus.setBackgroundResource(R.drawable.bgcolor4339kongxin14);
        }
        TextView tvnewprice = helper.getView(R.id.tvnewprice);
        String price= item.getPrice();
        if (!(TextUtils.isEmpty(price))) {
            tvnewprice.setText("零售价:  ¥" +price);
        } else {
            tvnewprice.setText("零售价:  ¥0.00");
        }
        // The host's child-click listener receives the position of the tapped toggle and can check
        // that item's getRelated() to pick the action.
        helper.addOnClickListener(R.id.layoutuptodataStatus);

    }
}
