/*
 * Builds one card per live room. It loads a 131×175 cover and a 30×30 avatar through
 * AppTools.getImgUrl, shows the title, nickname, likes and watch count, and switches a badge
 * between a live state with a Lottie animation and a playback state. Each card holds a nested
 * three-column staggered grid of goods thumbnails fed to LiveBroadcastGoodsListAdapter. Tapping
 * any thumbnail opens LiveActivity for that room when the user is logged in, and otherwise goes to
 * login through Skip.tologin.
 */
package com.quavovo.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.activity.LiveActivity;
import com.quavovo.common.AppContent;
import com.quavovo.common.AppTools;
import com.quavovo.common.Skip;
import com.quavovo.entity.LiveNewListBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class LiveBroadcastAdapter extends BaseQuickAdapter<LiveNewListBean.DataBean,BaseViewHolder> {

    public LiveBroadcastAdapter(int layoutResId, @Nullable List<LiveNewListBean.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, LiveNewListBean.DataBean item) {

        NiceImageViewLV iv = helper.getView(R.id.imgLivecoverImage);
        Glide.with(mContext).load(AppTools.getImgUrl(item.getCoverImage(),131,175))
                .apply(new RequestOptions().placeholderOf(null)
                        .fallback(null)
                        .error(null)).into(iv);
        NiceImageViewLV vimg = helper.getView(R.id.imgAnchorAvatar);
        Glide.with(mContext).load(AppTools.getImgUrl(item.getAvatarUrl(),30,30))
                .apply(new RequestOptions().placeholderOf(null)
                        .fallback(null)
                        .error(null)).into(vimg);

        helper.setText(R.id.tvLiveTitle,item.getTitle());
        helper.setText(R.id.tvNickName,item.getNickName());
        helper.setText(R.id.tvLiveLiveNimber,item.getLikeNumber());
        // The watch count gets the suffix "观看", so 1200 shows "1200观看".
        helper.setText(R.id.tvwatchnumLive,item.getWatchNumber() + "观看");

        LinearLayout liveshslxgx = helper.getView(R.id.layoutstatusLive);
        // mutate() gives this view its own copy of the drawable's state, so alpha 156 out of 255
        // (about 61% opaque) does not change other views that share the background resource.
        liveshslxgx.getBackground().mutate().setAlpha(156);

        LinearLayout layoutliveingLive = helper.getView(R.id.layoutliveingLive);
        LinearLayout layoutplaybackLive = helper.getView(R.id.layoutplaybackLive);
        LottieAnimationView lottieAnimationViewLive = helper.getView(R.id.lottieAnimationViewLive);
        // 1 直播中 2 直播回放
        int status = item.getRoomStatus();
        // Status 1 shows the live layout and starts the animation, and 2 shows the playback layout
        // and stops it. Any other value touches neither, so a recycled card keeps the previous
        // item's badge.
        if (status == 1) {
            layoutliveingLive.setVisibility(View.VISIBLE);
            layoutplaybackLive.setVisibility(View.GONE);
            lottieAnimationViewLive.playAnimation();
        } else if (status == 2) {
            layoutliveingLive.setVisibility(View.GONE);
            layoutplaybackLive.setVisibility(View.VISIBLE);
            lottieAnimationViewLive.cancelAnimation();
        }

        RecyclerView rlvGoods = helper.getView(R.id.recyclerviweGoods);

        // A new layout manager and child adapter are built on every bind because the nested grid
        // depends on this item's images and total. Change animations are turned off on the nested
        // list's animator.
        rlvGoods.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        ((SimpleItemAnimator)rlvGoods.getItemAnimator()).setSupportsChangeAnimations(false);
        // The child adapter gets the image URL list and the total-goods text, which it shows over
        // the last thumbnail when there are more than two images.
        LiveBroadcastGoodsListAdapter adapter = new LiveBroadcastGoodsListAdapter( R.layout.itemlivebroadcastgoodslist, item.getGoodsImages(),item.getTotalGoods());
        rlvGoods.setAdapter(adapter);
        // The listener ignores the tapped position, so every thumbnail opens the same room. It
        // uses the id, anchor id and cover of the item captured from this bind.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AppContent.isLogin()) {
                    Intent intent = new Intent(mContext, LiveActivity.class);
                    intent.putExtra("roomId", item.getId());
                    intent.putExtra("anchorId", item.getAnchorId());
                    intent.putExtra("coverImage", item.getCoverImage());
                    mContext.startActivity(intent);
                } else {
                    Skip.tologin(mContext);
                }
            }
        });

    }

}
