/*
 * Renders search-result rooms. For each item it loads the cover and the host avatar through Glide
 * and fills in the name, title, watcher count and like count. It then dims the status strip's
 * background and switches between a live indicator with a playing Lottie animation and a playback
 * indicator, based on the room status. The cover URL goes through AppTools.getImgUrl first, while
 * the avatar URL is loaded as given.
 */
package com.quavovo.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.SearchRoomBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class SearchLiveAdapter extends BaseQuickAdapter<SearchRoomBean.PageBean.DataBean, BaseViewHolder> {

    public SearchLiveAdapter(int layoutResId, @Nullable List<SearchRoomBean.PageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchRoomBean.PageBean.DataBean item) {

        ImageView imgbg = helper.getView(R.id.imgbg);

        NiceImageViewLV imgSearchLive = helper.getView(R.id.imgSearchLive);
        // The cover URL and the two numbers pass through AppTools.getImgUrl before loading; the
        // null placeholder, fallback and error drawables leave the view without an image while
        // loading, for a null URL, or on failure.
        Glide.with(mContext)
                .load(AppTools.getImgUrl(item.getCoverImage(), 172, 229))
                .apply(RequestOptions.placeholderOf(null)
                        .fallback(null)
                        .error(null))
                .into(imgSearchLive);

        LinearLayout layoutstatus = helper.getView(R.id.layoutstatus);
        Drawable backdrawable = layoutstatus.getBackground();
        // 不透明度范围：0~255；0：完全透明；255：完全不透明
        backdrawable.mutate().setAlpha(76);

        NiceImageViewLV imgavatarUrl = helper.getView(R.id.imgavatarUrl);
        Glide.with(mContext)
                .load(item.getAvatarUrl())
                .apply(RequestOptions.placeholderOf(null)
                        .fallback(null)
                        .error(null))
                .into(imgavatarUrl);

        helper.setText(R.id.tvnickName, item.getNickName());
        helper.setText(R.id.tvtitle, item.getTitle());
        // The watch count is followed by "人观看" (people watching), e.g. 25 gives "25人观看".
        helper.setText(R.id.tvwatchNumber, item.getWatchNumber() + "人观看");
        helper.setText(R.id.tvlikeNumber, item.getLikeNumber()+"");

        LinearLayout layoutliveing = helper.getView(R.id.layoutliveing);
        LinearLayout layoutplayback = helper.getView(R.id.layoutplayback);
        LottieAnimationView lottiepalyer = helper.getView(R.id.lottieAnimationView);
        int roomStatus = item.getRoomStatus();
        // Status 1 shows the live layout and starts the animation, and 2 shows the playback
        // layout; any other value changes neither layout.
        if (roomStatus == 1) {
            layoutliveing.setVisibility(View.VISIBLE);
            layoutplayback.setVisibility(View.GONE);
            lottiepalyer.playAnimation();
        } else if (roomStatus == 2) {
            layoutliveing.setVisibility(View.GONE);
            layoutplayback.setVisibility(View.VISIBLE);
        }

    }
}
