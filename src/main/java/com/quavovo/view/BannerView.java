/*
 * Shows a swipeable banner whose pages are images or video players, using a ViewPager with a
 * RadioGroup overlaid at the bottom centre. setData replaces the adapter and fills it. With two or
 * more items, the adapter reports Integer.MAX_VALUE pages and maps each position to an item by
 * modulo. It starts deep in the middle so the user can swipe either way for a long time. Selecting
 * a page stops video playback, updates the RadioGroup and reports the item number to the selection
 * listener, while image taps go to the click listener.
 */
package com.quavovo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavovo.R;
import com.quavovo.customjzvd.MyJzvdStd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：带缩放的自定义无限轮播图
 */

public class BannerView extends ZoomFrameLayout {

    /**
     * Replaced on every setData call. The page-change listener reads it through this field, so it
     * always uses the current adapter.
     */
    private BannerAdapter mAdapter;
    private List<RadioButton> mList = null;
    private ViewPager viewPager;
    private RadioGroup vRadioGroup;
    private OnviewPageSelected onSelectedLisenter;

    private boolean IsRound = false;
    /**
     * Zero-based item index of the last selected page, written by the page-change listener.
     */
    int index = 0;
    /**
     * Player from the most recently instantiated page, which can be a neighbouring page rather
     * than the visible one.
     */
    MyJzvdStd bannerVideo;
    private onViewClickListener onViewClickListener;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mList = new ArrayList<>();
        viewPager = new ViewPager(getContext(), null);
        addView(viewPager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Lets children draw outside their own bounds.
        this.setClipChildren(false);
        vRadioGroup = new RadioGroup(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        vRadioGroup.setGravity(Gravity.CENTER);
        vRadioGroup.setOrientation(RadioGroup.HORIZONTAL);
        addView(vRadioGroup, params);
        mAdapter = new BannerAdapter();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                // The position is the virtual pager index, and modulo the item count gives the
                // item index: for example, 6145 with three items is item 1. The RadioGroup check
                // uses that index as the button id.
                vRadioGroup.check(position % mAdapter.getRealCount());
                Log.i("infos", position % mAdapter.getRealCount() + "--onPageSelected--");
                // Stops every video so a video page that was scrolled away does not keep playing.
                Jzvd.releaseAllVideos();
                checkPoint(position % mAdapter.getRealCount());
                index = position % mAdapter.getRealCount();
                if (onSelectedLisenter != null) {
                    // The listener gets a one-based number, unlike the zero-based index kept in
                    // the field and passed to click listeners.
                    onSelectedLisenter.onSelected(index + 1);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {


            }
        });
        viewPager.setAdapter(mAdapter);
    }

    public void setOnSelectedLisenter(OnviewPageSelected onSelectedLisenter) {
        this.onSelectedLisenter = onSelectedLisenter;
    }

    /**
     * The old adapter is emptied and a fresh one is attached before it is filled. This way, the
     * setCurrentItem jump inside BannerAdapter.setData runs against the new adapter.
     */
    public void setData(List<? extends IImage> list) {
        if (mAdapter != null) {
            mAdapter.clear();
        }
        mAdapter = new BannerAdapter();
        viewPager.setAdapter(mAdapter);
        mAdapter.setData(list);
        generatePoint();
    }

    /**
     * Clears the indicator group, and returns early when there is at most one item.
     */
    private void checkPoint(int index) {
        this.vRadioGroup.removeAllViews();
        if (mAdapter.getRealCount() <= 1) return;
        int size = getContext().getResources().getDisplayMetrics().widthPixels / 60;
    }

    /**
     * Indicator button whose id is the item index. The one matching cIndex wraps its content,
     * while the others are size-by-size squares, all with size/2 margins on each side. For
     * example, a size of 18 (1080/60) gives 9-pixel margins.
     */
    private RadioButton generateRadioButton(int id, int cIndex, int size) {
        RadioButton rb = new RadioButton(getContext());
        rb.setId(id);
        rb.setPadding(0, 0, 0, 0);
        RadioGroup.LayoutParams lp;
        if (id == cIndex) {
            lp = new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.rightMargin = lp.leftMargin = size / 2;
            rb.setLayoutParams(lp);
            rb.setChecked(true);
        } else {
            lp = new RadioGroup.LayoutParams(size, size);
            lp.rightMargin = lp.leftMargin = size / 2;
            rb.setLayoutParams(lp);
        }
        return rb;
    }

    /**
     * Empties the indicator group and returns early when there is at most one item.
     */
    private void generatePoint() {
        vRadioGroup.removeAllViews();
        if (mAdapter.getRealCount() <= 1) return;
        int size = getContext().getResources().getDisplayMetrics().widthPixels / 40;
    }

    /**
     * Square indicator with its button drawable cleared. Id 0 starts checked, matching the first
     * item shown after setData, and a size of 27 (1080/40) gives 13-pixel margins by integer
     * division.
     */
    private RadioButton generateRadioButton(int id, int size) {
        RadioButton button = new RadioButton(getContext());
        button.setButtonDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        button.setId(id);
        button.setPadding(0, 0, 0, 0);
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(size, size);
        lp.rightMargin = lp.leftMargin = size / 2;
        button.setLayoutParams(lp);
        if (id == 0) {
            button.setChecked(true);
        }
        return button;
    }

    public void setonViewClickLisenter(onViewClickListener l){
        this.onViewClickListener = l;
    }

    private class BannerAdapter extends PagerAdapter {

        /**
         * Items, and one cached page view per item, kept at equal length by setData.
         */
        private List<IImage> bannerList = new ArrayList<>();
        private List<View> viewList = new ArrayList<>();

        public void setData(List<? extends IImage> data) {
            clear();
            bannerList.addAll(data);
            int size = data.size();
            for (int i = 0; i < size; i++) {
                // Empty slots that instantiateItem fills lazily.
                viewList.add(null);
            }
            notifyDataSetChanged();
            // With three items, the pager starts at 3*2048 = 6144, and 6144 % 3 = 0, so the first
            // item is shown with thousands of pages available on either side.
            if (getRealCount() > 1) {
                // 从中间位置开始，便于左右无限滑动
                viewPager.setCurrentItem(getRealCount() * 2048);
            }
        }

        public int getRealCount() {
            return bannerList.size();
        }

        public void clear() {
            bannerList.clear();
            viewList.clear();
        }

        @Override
        public int getCount() {
            int count = getRealCount();
            // Zero or one item returns the real count, so a single banner cannot be swiped. Two or
            // more give an effectively endless pager.
            return count >= 2 ? Integer.MAX_VALUE : count;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final int finalPosition = position % getRealCount();
            IImage image = bannerList.get(finalPosition);
            View parentView = viewList.get(finalPosition);
            // A cached view that is still attached cannot be added twice. This happens when
            // several live positions map to the same item: with two items, positions 4095 and 4097
            // are both item 1. In that case a new view is inflated and becomes the cache entry.
            if (parentView == null || parentView.getParent() instanceof ViewGroup) {
                parentView = LayoutInflater.from(container.getContext()).inflate(R.layout.itembannerview, null);
                viewList.set(finalPosition, parentView);
            }
            container.addView(parentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            final  ImageView ivImg = parentView.findViewById(R.id.bannerimg);
            bannerVideo = parentView.findViewById(R.id.jz_video);
            // Type 1 shows the image view, and any other type shows the video player instead.
            if (image.getPostionType()==1) {
                ivImg.setVisibility(View.VISIBLE);
                bannerVideo.setVisibility(View.GONE);
                Glide.with(getContext()).load(image.getImgUrl())
                        .apply(RequestOptions.placeholderOf(R.mipmap.placegoodsinfo)
                                .fallback(R.mipmap.placegoodsinfo)
                                .error(R.mipmap.placegoodsinfo))
                        .into(ivImg);
                ivImg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onViewClickListener!=null) {
                            // Reports the zero-based item index, not the pager position.
                            onViewClickListener.onViewClick(finalPosition);
                        }
                    }
                });
            }else {

                ivImg.setVisibility(View.GONE);
                bannerVideo.setVisibility(View.VISIBLE);

                // The same URL feeds both the player and the Glide-loaded thumbnail.
                bannerVideo.setUp(image.getImgUrl(),null);
                Glide.with(getContext()).load(image.getImgUrl()).into(bannerVideo.thumbImageView);

            }
            return parentView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view. It stays in viewList and is reused when that item is
            // instantiated again while detached.
            container.removeView((View) object);
        }

        @Override
        public void notifyDataSetChanged() {
            // setVisibility here is BannerView's own, so an empty adapter hides the whole widget.
            if (getCount() == 0) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
            super.notifyDataSetChanged();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as the key.
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes the pager drop and re-create every page on notifyDataSetChanged instead of
            // keeping stale views.
            return POSITION_NONE;
        }
    }
    public interface OnviewPageSelected {
        void onSelected(int position);
    }
    /**
     * Banner item. getPostionType 1 means an image, any other value a video, and both kinds load
     * from getImgUrl.
     */
    public interface IImage {
        public String getImgUrl();
        public int getPostionType();
    }
    /**
     * bannerVideo is only checked for null. The call itself is static and does not use that
     * instance.
     */
    public void closePlayer(){
        if (bannerVideo!=null) {
            MyJzvdStd.backPress();
        }
    }
    public void releaseAllVideosPlayer(){
        if (bannerVideo!=null) {
            MyJzvdStd.releaseAllVideos();
        }
    }
    /**
     * Reads one frame from the video at url through MediaMetadataRetriever, passing an empty
     * header map. getFrameAtTime without a time lets the retriever choose the frame.
     */
    public  Bitmap getThumbnail(String url) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        //根据视频地址获取缩略图
        retriever.setDataSource(url, new HashMap());
        //获得一帧图片
        bitmap = retriever.getFrameAtTime();
        return bitmap;
    }

    public interface onViewClickListener{
        void onViewClick(int position);
    }
}
