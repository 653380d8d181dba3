/*
 * Binds a ranked list of live-stream goods from PushGoodsSJBean.PageBean.DataBean. Each row gets a
 * cover with a local placeholder image, a two-digit rank from its position, the name, the live
 * price and an inventory line prefixed with "库存". Taps on layoutSJ go to the owner's
 * item-child-click listener; the adapter itself does not act on the tap.
 */
package com.quavovo.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.PushGoodsSJBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class PushGoodsSJNOAdapter extends BaseQuickAdapter<PushGoodsSJBean.PageBean.DataBean, BaseViewHolder> {

    public PushGoodsSJNOAdapter(int layoutResId, @Nullable List<PushGoodsSJBean.PageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PushGoodsSJBean.PageBean.DataBean pagebean) {
        NiceImageViewLV tvsjYescover = holder.getView(R.id.imgsjyescover);
        Glide.with(mContext).load(pagebean.getCoverImage()).apply(new RequestOptions().placeholder(R.mipmap.placehomepageroom).fallback(R.mipmap.placehomepageroom).error(R.mipmap.placehomepageroom)).into(tvsjYescover);
        //热门
        int position = holder.getLayoutPosition();
        TextView tvishot = holder.getView(R.id.tvishot);
        // The rank is the 1-based layout position, zero-padded below ten: position 0 shows "01",
        // position 8 shows "09", and position 9 shows "10". It is read at bind time, so rows must
        // be rebound after moves for the numbers to stay in order.
        if (position<9){
            int name = position+1;
            tvishot.setText("0"+name);
        }else{
            tvishot.setText(""+(position+1));
        }
        holder.setText(R.id.tvsjyesgoodsName,pagebean.getGoodsName());
        holder.setText(R.id.tvsjyesprice,pagebean.getLivePrice());
        holder.setText(R.id.tvsjyesstock,"库存"+pagebean.getInventoryNumber());
        //点击事件
        holder.addOnClickListener(R.id.layoutSJ);
    }
}
