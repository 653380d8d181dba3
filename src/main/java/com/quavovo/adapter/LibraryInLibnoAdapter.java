/*
 * Fills one goods row per item: a 75×75 cover image URL built by AppTools.getImgUrl, the name,
 * stock, sales, share bonus and retail price, and a toggle button styled from getRelated(). Empty
 * stock, sales and price fall back to "0" or "0.00" instead of keeping a recycled row's old text.
 * The toggle container is registered as a child-click target, so taps reach the host's item-child
 * click listener with the row position.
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
import com.quavovo.common.AppTools;
import com.quavovo.entity.MyinventorygoodsBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class LibraryInLibnoAdapter extends BaseQuickAdapter<MyinventorygoodsBean.PageBean.DataBean, BaseViewHolder> {

    public LibraryInLibnoAdapter(int layoutResId, @Nullable List<MyinventorygoodsBean.PageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyinventorygoodsBean.PageBean.DataBean item) {
        NiceImageViewLV iv = helper.getView(R.id.imglibrarypic);
        Glide.with(mContext).load(AppTools.getImgUrl(item.getCoverImage(), 75, 75))
                .apply(new RequestOptions().placeholderOf(null)
                        .fallback(null)
                        .error(null)).into(iv);
        String goodsname =  item.getGoodsName();
        // The name and bonus text are written when non-empty and cleared otherwise.
        if (!(TextUtils.isEmpty(goodsname))) {
            helper.setText(R.id.tvlibraryname,goodsname);
        } else {
            helper.setText(R.id.tvlibraryname, "");
        }
        // A null or empty stock shows "库存: 0", and a stock of "12" shows "库存: 12".
        TextView tvlibraryStock = helper.getView(R.id.tvlibraryStock);
        String inventorynumber =  item.getInventoryNumber();//库存
        if (!(TextUtils.isEmpty(inventorynumber))) {
            tvlibraryStock.setText("库存: " + inventorynumber );
        } else {
            tvlibraryStock.setText("库存: 0");
        }
        TextView tvsoldNumber = helper.getView(R.id.tvsoldNumber);
        String soldnumber =  item.getSoldNumber();//销量
        if (!(TextUtils.isEmpty(soldnumber))) {
            tvsoldNumber.setText("销量: " + soldnumber );
        } else {
            tvsoldNumber.setText("销量: 0");
        }
        // A missing bonus blanks the label rather than showing "赚 ¥0", so only items with a bonus
        // show earnings.
        TextView tvShareBonus1 = helper.getView(R.id.tvShareBonus1);
        String shareBonus =  item.getShareBonus();
        if (!(TextUtils.isEmpty(shareBonus))) {
            tvShareBonus1.setText("赚 ¥" + shareBonus );
        } else {
            tvShareBonus1.setText("");
        }

        LinearLayout layoutlibraryStatus = helper.getView(R.id.layoutlibraryStatus);//按钮背景
        TextView tvlibraryStatus = helper.getView(R.id.tvlibraryStatus);//状态
        // Only 0 selects the filled gradient background with white "关联入库" text. Any other value,
        // negative ones included, selects the outline background with "取消关联" in #FF4339.
        int status = item.getRelated();
        if (status == 0) {
            tvlibraryStatus.setText("关联入库");
            tvlibraryStatus.setTextColor(Color.parseColor("#ffffff"));
            layoutlibraryStatus.setBackgroundResource(R.drawable.bgcolor4339shixinjianbian14);
        } else {
            tvlibraryStatus.setText("取消关联");
            tvlibraryStatus.setTextColor(Color.parseColor("#FF4339"));
            layoutlibraryStatus.setBackgroundResource(R.drawable.bgcolor4339kongxin14);
        }
        TextView tvprice = helper.getView(R.id.tvprice);//零售价
        String price =  item.getPrice();//零售价
        if (!(TextUtils.isEmpty(price))) {
            tvprice.setText("零售价:  ¥" + price );
        } else {
            tvprice.setText("零售价:  ¥0.00");
        }

        // The click handler gets only the position, so it can read that item's getRelated() to
        // learn which action the button showed.
        helper.addOnClickListener(R.id.layoutlibraryStatus);
    }
}
