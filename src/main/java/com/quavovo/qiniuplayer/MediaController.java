/*
 * Horizontal overlay bar of four text buttons for the player: three speed choices and a
 * full-screen button. Every tap goes through onClicked, which routes it by button index to
 * whichever of the two listeners applies. Taps with no matching listener set do nothing.
 */
package com.quavovo.qiniuplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 点播/直播播放控制条：0.5X、1X、2X 倍速（OnClickSpeedAdjustListener）和"全屏"（onItemClickListener）。
 * getWindow_2() 是倍速弹窗，横竖屏切换前由页面关掉。
 */
public class MediaController extends FrameLayout {
    private OnClickSpeedAdjustListener onClickSpeedAdjustListener;
    private onItemClickListener onItemClickListener;
    private final PopupWindow window_2;

    public MediaController(Context context, boolean useFastForward, boolean disableProgressBar) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        // ARGB colour: black at partial opacity, so the video shows through the bar.
        layout.setBackgroundColor(Color.parseColor("#66000000"));
        addView(layout);
        String[] names = {"0.5X", "1X", "2X", "全屏"};
        for (int i = 0; i < names.length; i++) {
            // Copied into a final local so that each click listener captures its own button's
            // index rather than the loop variable.
            final int index = i;
            TextView tv = new TextView(context);
            tv.setText(names[i]);
            tv.setTextColor(Color.WHITE);
            // The padding is in raw pixels, so the bar's size varies with screen density.
            tv.setPadding(20, 10, 20, 10);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClicked(index, v);
                }
            });
            layout.addView(tv);
        }
        window_2 = new PopupWindow(context);
    }

    private void onClicked(int index, View v) {
        // Index 3 is the full-screen button. Indices 0, 1 and 2 map to slower, normal and faster,
        // so tapping 2X calls onClickFaster.
        if (index == 3) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v);
            }
        } else if (onClickSpeedAdjustListener != null) {
            if (index == 0) {
                onClickSpeedAdjustListener.onClickSlower();
            } else if (index == 1) {
                onClickSpeedAdjustListener.onClickNormal();
            } else {
                onClickSpeedAdjustListener.onClickFaster();
            }
        }
    }

    public PopupWindow getWindow_2() {
        return window_2;
    }

    /**
     * 刷新进度：播放器没有进度可报，这里不画进度条
     */
    public void refreshProgress() {
    }

    public void setOnClickSpeedAdjustListener(OnClickSpeedAdjustListener listener) {
        this.onClickSpeedAdjustListener = listener;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnClickSpeedAdjustListener {
        void onClickNormal();

        void onClickFaster();

        void onClickSlower();
    }

    public interface onItemClickListener {
        void onItemClick(View view);
    }
}
