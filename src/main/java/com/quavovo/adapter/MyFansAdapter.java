/*
 * Renders the user's fans: an avatar loaded through AppTools.getImgUrl at 50×50, a nickname, a
 * follow/unfollow button and an anchor badge. The attention status picks the button text, colour
 * and background. The user status decides whether the button and the badge appear at all. Taps on
 * the button are forwarded through BaseQuickAdapter's child-click mechanism to the adapter's
 * item-child-click listener.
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
import com.quavovo.common.AppTools;
import com.quavovo.entity.AnchorFansBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

/**
 * 类描述：我的粉丝
 */
public class MyFansAdapter extends BaseQuickAdapter<AnchorFansBean.PageBean.DataBean, BaseViewHolder> {

    public MyFansAdapter(int layoutResId, @Nullable List<AnchorFansBean.PageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorFansBean.PageBean.DataBean item) {


        //设置头像
        NiceImageViewLV itemImgShop =  helper.getView(R.id.itemImgShop);
        RequestOptions options = RequestOptions
                .placeholderOf(null)//设置占位图
                .fallback(null)//第一次加载为空
                .error(null);//图片加载失败
        Glide.with(mContext).load(AppTools.getImgUrl(item.getAvatarUrl(),50,50)).apply(options).into(itemImgShop);

        //设置名称
        helper.setText(R.id.tvfansName,item.getNickName());//粉丝名称

        LinearLayout layoutFansStatus = (LinearLayout) helper.getView(R.id.layoutFansStatus);
        TextView tvfansStatus = (TextView) helper.getView(R.id.tvfansStatus);
        // 1 shows "取消关注" in red on bgcolor4339kongxin6. Every other value shows "加关注" in white on
        // bgcolor4339shixinjianbian6.
        int attentionStatus = item.getAttentionStatus();//关注状态，1-已关注，2-未关注
        if (attentionStatus==1){
            tvfansStatus.setText("取消关注");
            tvfansStatus.setTextColor(Color.parseColor("#FF4339"));
            layoutFansStatus.setBackgroundResource(R.drawable.bgcolor4339kongxin6);
        }else {
            tvfansStatus.setText("加关注");
            tvfansStatus.setTextColor(Color.parseColor("#FFFFFF"));
            layoutFansStatus.setBackgroundResource(R.drawable.bgcolor4339shixinjianbian6);
        }

        //身份标识
        TextView tvIsAnchor = (TextView) helper.getView(R.id.tvIsAnchor);
        // 0 hides both the button and the badge, and 1 shows both. Other values change neither, so
        // a recycled row keeps its previous visibility.
        int userStatus = item.getUserStatus();//用户状态，0-普通用户，1-主播
        if (userStatus==0){//普通用户
            layoutFansStatus.setVisibility(View.GONE);
            tvIsAnchor.setVisibility(View.GONE);


        }else if (userStatus==1){//主播
            layoutFansStatus.setVisibility(View.VISIBLE);
            tvIsAnchor.setVisibility(View.VISIBLE);

        }
        // This registers the button as a child view, so the listener set with
        // setOnItemChildClickListener receives its clicks, including the row position.
        helper.addOnClickListener(R.id.layoutFansStatus);






    }


}
