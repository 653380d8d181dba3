/*
 * Binds each live-room entry in a list to a card: the cover image, the title, the host's avatar
 * and name, and a watch count. The room status chooses between a "live" badge with a running
 * animation and a "playback" badge. Both images go through AppTools.getImgUrl with fixed sizes
 * before Glide loads them.
 */
package com.quavovo.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.LiveNewTopBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class LiveBroadcastTopAdapter extends BaseQuickAdapter<LiveNewTopBean, BaseViewHolder> {


    public LiveBroadcastTopAdapter(int layoutResId, @Nullable List<LiveNewTopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveNewTopBean item) {
        //封面
        NiceImageViewLV imageView = (NiceImageViewLV) helper.getView(R.id.imgLiveCoverImage);
        // Null placeholder, fallback and error drawables mean no substitute image is set while the
        // cover loads, when its address is null, or when loading fails.
        RequestOptions options = RequestOptions
                .placeholderOf(null)//设置占位图
                .fallback(null)//第一次加载为空
                .error(null);//图片加载失败
        // The cover address goes to AppTools.getImgUrl together with 108 and 144, and Glide loads
        // whatever string that returns.
        Glide.with(mContext).load(AppTools.getImgUrl(item.getCoverImage(),108,144)).apply(options).into(imageView);
        //直播标题
        helper.setText(R.id.tvTitle, item.getTitle());
        //主播头像
        NiceImageViewLV imageAvatar = (NiceImageViewLV) helper.getView(R.id.imgAnchorAvatar);
        RequestOptions optionsAvatar = RequestOptions
                .placeholderOf(null)//设置占位图
                .fallback(null)//第一次加载为空
                .error(null);//图片加载失败
        Glide.with(mContext).load(AppTools.getImgUrl(item.getAvatarUrl(),15,15)).apply(optionsAvatar).into(imageAvatar);

        //主播名称
        helper.setText(R.id.tvAnchorName, item.getNickName());
        //观看人数
        helper.setText(R.id.tvwatchnum, item.getWatchNumber() + "观看");


        LinearLayout drawable = (LinearLayout) helper.getView(R.id.layoutstatus);
        // mutate() gives this view its own copy of the background, so the alpha change does not
        // reach other views that share the same drawable. 156 of 255 is about 61% opacity.
        drawable.getBackground().mutate().setAlpha(156);

        LinearLayout layoutliveing = (LinearLayout) helper.getView(R.id.layoutliveing);

        LinearLayout layoutplayback = (LinearLayout) helper.getView(R.id.layoutplayback);

        LottieAnimationView lottieAnimationView = (LottieAnimationView) helper.getView(R.id.lottieAnimationView);
        // Status 1 shows the live layout and plays the animation, and status 2 shows the playback
        // layout and cancels it. Any other value changes nothing, so a recycled holder keeps
        // whatever the previous row set.
        int roomStatus = item.getRoomStatus();
        if (roomStatus==1){
            layoutliveing.setVisibility(View.VISIBLE);
            layoutplayback.setVisibility(View.GONE);
            //开启动画
            lottieAnimationView.playAnimation();
        }else if (roomStatus==2){
            layoutliveing.setVisibility(View.GONE);
            layoutplayback.setVisibility(View.VISIBLE);
            //停止动画
            lottieAnimationView.cancelAnimation();
        }

    }



}
