/*
 * Binds live rooms to cards with a cover, host name, title, watch and like counts, a round avatar
 * and a status badge. Room status 1 shows the live badge and starts its Lottie animation, and
 * status 2 shows the playback badge. Taps on the like icon go to the adapter's child-click
 * listener, not the row click.
 */
package com.quavovo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.RoomlistBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class HomePagelivelistAdapter extends BaseQuickAdapter<RoomlistBean.PageBean.DataBean, BaseViewHolder> {
    public HomePagelivelistAdapter(int layoutResId, List<RoomlistBean.PageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomlistBean.PageBean.DataBean dataBean) {
        NiceImageViewLV niceImageView = baseViewHolder.getView(R.id.img_live);
        // The same mipmap appears while loading, when the cover address is null and when loading
        // fails.
        Glide.with(mContext).load(dataBean.getCoverImage()).apply(RequestOptions.placeholderOf(R.mipmap.placehomepageroom).fallback(R.mipmap.placehomepageroom).error(R.mipmap.placehomepageroom)).into(niceImageView);
        baseViewHolder.setText(R.id.tvAanchorName,dataBean.getNickName());
        baseViewHolder.setText(R.id.tvTitle,dataBean.getTitle());
        baseViewHolder.setText(R.id.tvwatchnum,dataBean.getWatchNumber()+"人观看");
        baseViewHolder.setText(R.id.tvlikeNumber,""+dataBean.getLikeNumber());
        ImageView imghead = baseViewHolder.getView(R.id.imghead);
        // CircleCrop cuts the avatar bitmap to a circle. No placeholder is set for it.
        Glide.with(mContext).load(dataBean.getAvatarUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imghead);
        LinearLayout layoutstatus = baseViewHolder.getView(R.id.layoutstatus);
        // mutate gives this view its own drawable state, so alpha 76 of 255 (about 30% opacity)
        // does not spread to other views sharing that background.
        layoutstatus.getBackground().mutate().setAlpha(76);
        LinearLayout layoutliveing = baseViewHolder.getView(R.id.layoutliveing);
        LinearLayout layoutplayback = baseViewHolder.getView(R.id.layoutplayback);
        LottieAnimationView lottieAnimationView = baseViewHolder.getView(R.id.lottieAnimationView);

        // For any status other than 1 or 2, neither badge's visibility is changed here.
        if(dataBean.getRoomStatus()==1) {
            layoutliveing.setVisibility(View.VISIBLE);
            layoutplayback.setVisibility(View.GONE);
            lottieAnimationView.playAnimation();
        }else if(dataBean.getRoomStatus()==2){
            layoutliveing.setVisibility(View.GONE);
            layoutplayback.setVisibility(View.VISIBLE);
        }
        baseViewHolder.addOnClickListener(R.id.imglike);
    }
}
