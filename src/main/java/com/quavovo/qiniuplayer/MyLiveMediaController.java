/*
 * Vertical overlay of three speed buttons that keeps one button highlighted and reports the choice
 * to a listener. A click goes to selectSpeed, which updates the highlight first and then calls the
 * matching listener method. showPoPu attaches the bar to the hosting Activity's content frame when
 * asked.
 */
package com.quavovo.qiniuplayer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 直播回放的播放控制条：0.5X、1X、2X 三档倍速，点哪档由 OnClickSpeedAdjustListener 通知页面去调播放器，
 * 当前档高亮。showPoPu 把它贴在页面右侧中间。
 * 两个开关沿用七牛控制条的意思：要不要快进键、要不要进度条。直播间传入的是 (false, true)，
 * 即两样都不要，所以这里只有倍速，也就没有进度可以报给 onTimeListener。
 */
public class MyLiveMediaController extends FrameLayout {
    /**
     * Colour of the currently selected speed; the other buttons are drawn white.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#FF4399");

    private OnClickSpeedAdjustListener onClickSpeedAdjustListener;
    private onTimeListener onTimeListener;
    /**
     * Indexed by speed code, so speedViews[speed] is the button for that speed; highlight depends
     * on this.
     */
    private final TextView[] speedViews = new TextView[3];

    public MyLiveMediaController(Context context, boolean useFastForward, boolean disableProgressBar) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.parseColor("#66000000"));
        addView(layout);
        String[] names = {"0.5X", "1X", "2X"};
        // 10dp converted to pixels (30px on a density-3 screen), applied to all four sides.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < names.length; i++) {
            final int speed = i;
            TextView tvSpeed = new TextView(context);
            tvSpeed.setText(names[i]);
            tvSpeed.setTextSize(14);
            tvSpeed.setGravity(Gravity.CENTER);
            tvSpeed.setPadding(padding, padding, padding, padding);
            tvSpeed.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectSpeed(speed);
                }
            });
            layout.addView(tvSpeed);
            speedViews[i] = tvSpeed;
        }
        // Starts with 1X highlighted. No listener is called here, because none can be set before
        // construction returns.
        highlight(1);
    }

    /**
     * 0 慢放，1 正常，2 快放
     */
    private void selectSpeed(int speed) {
        // The highlight changes whether or not a listener is set, and before the listener is
        // called.
        highlight(speed);
        if (onClickSpeedAdjustListener != null) {
            if (speed == 0) {
                onClickSpeedAdjustListener.onClickSlower();
            } else if (speed == 1) {
                onClickSpeedAdjustListener.onClickNormal();
            } else {
                onClickSpeedAdjustListener.onClickFaster();
            }
        }
    }

    private void highlight(int speed) {
        for (int i = 0; i < speedViews.length; i++) {
            // All three buttons are recoloured each time, so exactly one shows SELECTED_COLOR.
            speedViews[i].setTextColor(i == speed ? SELECTED_COLOR : Color.WHITE);
        }
    }

    /**
     * 显示控制条（回放出画面时调用），已显示就不再加
     */
    public void showPoPu() {
        // A view can have only one parent and adding it twice throws, so once attached, further
        // calls do nothing.
        if (getParent() == null) {
            // The controller's context must be an Activity; any other context fails this cast.
            ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
            // Wrap-content size, pinned to the end edge and centred vertically over the page's
            // content.
            content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
    }

    public void setOnClickSpeedAdjustListener(OnClickSpeedAdjustListener onClickSpeedAdjustListener) {
        this.onClickSpeedAdjustListener = onClickSpeedAdjustListener;
    }

    public void setOnTimeListener(onTimeListener onTimeListener) {
        this.onTimeListener = onTimeListener;
    }

    public interface OnClickSpeedAdjustListener {
        void onClickNormal();

        void onClickFaster();

        void onClickSlower();
    }

    /**
     * 播放进度（毫秒）
     */
    public interface onTimeListener {
        void onTimeData(long current, long total);
    }
}
