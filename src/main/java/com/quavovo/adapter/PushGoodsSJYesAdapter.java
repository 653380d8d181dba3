/*
 * Ranked live-stream goods rows, bound the same way as PushGoodsSJNOAdapter: a cover with the
 * placehomepageroom image for loading, null and error, a padded rank, the name, the live price and
 * the stock. The difference is that the forwarded child click comes from layoutXJ instead of
 * layoutSJ.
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

public class PushGoodsSJYesAdapter extends BaseQuickAdapter<PushGoodsSJBean.PageBean.DataBean, BaseViewHolder> {

    public PushGoodsSJYesAdapter(int layoutResId, @Nullable List<PushGoodsSJBean.PageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PushGoodsSJBean.PageBean.DataBean pagebean) {
        NiceImageViewLV tvsjYescover = holder.getView(R.id.imgsjyescover);
        Glide.with(mContext).load(pagebean.getCoverImage()).apply(new RequestOptions().placeholder(R.mipmap.placehomepageroom).fallback(R.mipmap.placehomepageroom).error(R.mipmap.placehomepageroom)).into(tvsjYescover);
        //热门
        int position = holder.getLayoutPosition();
        TextView tvishot = holder.getView(R.id.tvishot);
        // The rank pads single digits with a leading zero. Layout position 3 becomes "04", and
        // position 12 becomes "13" with no padding.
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
        holder.addOnClickListener(R.id.layoutXJ);
    }
}
