/*
 * Binds one team member per row: Glide loads the avatar, and the row shows nickname, phone, join
 * time, current-month and total sales, and a level badge. The badge text comes from the member's
 * level name, but its icon, text color and background are chosen by the numeric level id, so the
 * two fields must agree for the badge to look consistent.
 */
package com.quavovo.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.MyTeamBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class MyTeamAdapter extends BaseQuickAdapter<MyTeamBean.UserPageBean.DataBean, BaseViewHolder> {

    public MyTeamAdapter(int layoutResId, List<MyTeamBean.UserPageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamBean.UserPageBean.DataBean item) {

        NiceImageViewLV imgPortrait=(NiceImageViewLV)helper.getView(R.id.imgPortrait);
        // The avatar URL is built by AppTools.getImgUrl with a 50 by 50 size, and no placeholder,
        // fallback or error drawable is supplied.
        Glide.with(mContext)
                .load(AppTools.getImgUrl(item.getAvatarUrl(), 50, 50))
                .apply(RequestOptions.placeholderOf(null).fallback(null).error(null))
                .into(imgPortrait);

        helper.setText(R.id.tvNickName,item.getNickName());
        helper.setText(R.id.tvPhone,item.getPhone());
        // Join time is shown after the "join time:" label exactly as the item returns it, with no
        // formatting.
        helper.setText(R.id.tvCreateTime,"加入时间:"+item.getCreateTime());
        helper.setText(R.id.tvCurrMonthSale,item.getCurrMonthSale());
        helper.setText(R.id.tvTotalSale,item.getTotalSale());


        ImageView imgviplevel=(ImageView)helper.getView(R.id.imgviplevel);
        TextView tvViplevel=(TextView)helper.getView(R.id.tvViplevel);
        LinearLayout layoutViplevel=(LinearLayout)helper.getView(R.id.layoutViplevel);

        int levelid=item.getLevelId();

        tvViplevel.setText(item.getLevelName());
        // Ids 1 to 6 each set a badge icon, a background and a text color, and levels 1 and 2
        // share one text color. Any other id changes none of the three views, so a reused row
        // keeps the styling of the member it showed before.
        switch (levelid) {//会员等级
            case 1:
                tvViplevel.setTextColor(Color.parseColor("#794A29"));
                imgviplevel.setImageResource(R.mipmap.imgvipputong);
                layoutViplevel.setBackgroundResource(R.drawable.bgcolorvipputong);
                break;
            case 2:
                tvViplevel.setTextColor(Color.parseColor("#794A29"));
                imgviplevel.setImageResource(R.mipmap.imgviphuangjin);
                layoutViplevel.setBackgroundResource(R.drawable.bgcolorviphuangjin);
                break;
            case 3:
                tvViplevel.setTextColor(Color.parseColor("#457581"));
                imgviplevel.setImageResource(R.mipmap.imgvipbojin);
                layoutViplevel.setBackgroundResource(R.drawable.bgcolorvipbojin);
                break;
            case 4:
                tvViplevel.setTextColor(Color.parseColor("#674980"));
                imgviplevel.setImageResource(R.mipmap.imgvipzuanshi);
                layoutViplevel.setBackgroundResource(R.drawable.bgcolorvipzuanshi);
                break;
            case 5:
                tvViplevel.setTextColor(Color.parseColor("#FFDE6D"));
                imgviplevel.setImageResource(R.mipmap.imgviptuanzhang);
                layoutViplevel.setBackgroundResource(R.drawable.bgcolorviptuanduizhang);
                break;
            case 6:
                tvViplevel.setTextColor(Color.parseColor("#02F4FE"));
                imgviplevel.setImageResource(R.mipmap.imgvipjingli);
                layoutViplevel.setBackgroundResource(R.drawable.bgcolorvipjingli);
                break;
        }

    }
}
