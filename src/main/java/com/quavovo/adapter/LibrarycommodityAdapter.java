/*
 * Fills one goods row per item with a cover image, name, stock, share bonus, sales and retail
 * price, plus a link/unlink toggle styled from getRelated(). Empty numbers fall back to "0" or
 * "0.00", and an empty bonus blanks its label. The toggle container is registered for child clicks
 * so the host can act on the tapped row.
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

public class LibrarycommodityAdapter extends BaseQuickAdapter<MerchantinvertorygoodsBean.PageBean.DataBean, BaseViewHolder> {

    public LibrarycommodityAdapter(int layoutResId, @Nullable List<MerchantinvertorygoodsBean.PageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantinvertorygoodsBean.PageBean.DataBean item) {
        NiceImageViewLV iv = helper.getView(R.id.imglibrarypic);
        // The cover URL is loaded as given, without the AppTools.getImgUrl sizing that
        // LibraryInLibnoAdapter applies.
        Glide.with(mContext).load(item.getCoverImage())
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
        // Writing a fallback for an empty stock matters because recycled rows would otherwise keep
        // the previous item's count.
        TextView tvlibraryStock = helper.getView(R.id.tvlibraryStock);
        String inventorynumber =  item.getInventoryNumber();//库存
        if (!(TextUtils.isEmpty(inventorynumber))) {
            tvlibraryStock.setText("库存: " + inventorynumber );
        } else {
            tvlibraryStock.setText("库存: 0");
        }
        // This adapter writes its bonus into tvShareBonus2; "8.50" gives "赚 ¥8.50" and an empty
        // value clears it.
        TextView tvShareBonus2 = helper.getView(R.id.tvShareBonus2);
        String shareBonus2 = item.getShareBonus();
        if (!(TextUtils.isEmpty(shareBonus2))) {
            tvShareBonus2.setText("赚 ¥" + shareBonus2);
        } else {
            tvShareBonus2.setText("");
        }
        TextView tvsoldNumber = helper.getView(R.id.tvsoldNumber);
        String soldnumber =  item.getSoldNumber();//销量
        if (!(TextUtils.isEmpty(soldnumber))) {
            tvsoldNumber.setText("销量: " + soldnumber );
        } else {
            tvsoldNumber.setText("销量: 0");
        }


        LinearLayout layoutlibraryStatus = helper.getView(R.id.layoutlibraryStatus);//按钮背景
       TextView tvlibraryStatus = helper.getView(R.id.tvlibraryStatus);//状态
         int status = item.getRelated();
        // A related value of 0 picks the filled gradient and white "关联入库" text. Every other value
        // picks the outline background and "取消关联" in #FF4339.
        if (status == 0) {
            tvlibraryStatus.setText("关联入库");
            tvlibraryStatus.setTextColor(Color.parseColor("#FFFFFF"));
          layoutlibraryStatus.setBackgroundResource(R.drawable.bgcolor4339shixinjianbian14);
        } else {
            tvlibraryStatus.setText("取消关联");
            tvlibraryStatus.setTextColor(Color.parseColor("#FF4339"));
              layoutlibraryStatus.setBackgroundResource(R.drawable.bgcolor4339kongxin14);
        }
        TextView tvprice = helper.getView(R.id.tvprice);//零售价
        String price =  item.getPrice();//零售价
        // A null or empty price shows "零售价:  ¥0.00", so the label always carries an amount.
        if (!(TextUtils.isEmpty(price))) {
            tvprice.setText("零售价:  ¥" + price );
        } else {
            tvprice.setText("零售价:  ¥0.00");
        }

        // Taps on the toggle container go to the host's item-child click listener with the row
        // position, and the host tells link from unlink through that item's getRelated().
        helper.addOnClickListener(R.id.layoutlibraryStatus);

    }
}
