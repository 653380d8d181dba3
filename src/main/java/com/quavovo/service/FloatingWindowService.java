/*
 * onStartCommand builds the overlay window once, provided permission allows it. showFloatWindow
 * stacks the live video under a cover image, starts playback and installs a touch handler that
 * either drags the window or, on a tap, reopens LiveActivity. The window manager, layout params
 * and views are kept in fields because the touch handler updates them, and onDestroy stops
 * playback and removes the window.
 */
package com.quavovo.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.quavovo.activity.LiveActivity;
import com.quavovo.common.AppTools;

/**
 * 直播小窗：从直播间进商品详情时，由详情页带着 liveUrl、roomId、anchorId、coverImage 启动，
 * 在其他界面之上继续播放直播（出画面前显示封面图），可拖动，点一下回到直播间。详情页离开前台时停止。
 * 需要悬浮窗权限；直播间里用户没给权限时详情页也会启动本服务，这时不显示小窗。
 */
public class FloatingWindowService extends Service {
    /**
     * Shared by showFloatWindow, the touch handler (which changes params.x and params.y while
     * dragging) and onDestroy.
     */
    private WindowManager windowManager;
    private WindowManager.LayoutParams params;
    private FrameLayout floatView;
    private PLVideoView videoView;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A non-null floatView means the window already exists, so repeated starts never add a
        // second one. Without overlay permission, the service runs with no window.
        if (floatView == null && Settings.canDrawOverlays(this)) {
            showFloatWindow(intent.getStringExtra("liveUrl"), intent.getStringExtra("roomId"),
                    intent.getStringExtra("anchorId"), intent.getStringExtra("coverImage"));
        }
        // 被系统杀掉后不重启：小窗只跟着详情页
        return START_NOT_STICKY;
    }

    private void showFloatWindow(String liveUrl, final String roomId, final String anchorId, final String coverImage) {
        int width = dp2px(110);
        int height = dp2px(180);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // From Android O on, overlays need TYPE_APPLICATION_OVERLAY; earlier versions use
        // TYPE_PHONE. FLAG_NOT_FOCUSABLE lets key input go to the app underneath.
        params = new WindowManager.LayoutParams(width, height,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // 默认在右上方，离右边 10dp、顶部 100dp
        params.gravity = Gravity.TOP | Gravity.START;
        // On a 1080px-wide screen at density 3, a width of 330 and a margin of 30 give x = 720.
        params.x = getResources().getDisplayMetrics().widthPixels - width - dp2px(10);
        params.y = dp2px(100);

        floatView = new FrameLayout(this);
        floatView.setBackgroundColor(Color.BLACK);
        videoView = new PLVideoView(this);
        floatView.addView(videoView, new FrameLayout.LayoutParams(width, height));
        final ImageView imgCover = new ImageView(this);
        imgCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added after the video, so the cover draws on top until the info listener hides it.
        floatView.addView(imgCover, new FrameLayout.LayoutParams(width, height));
        Glide.with(this).load(AppTools.getImgUrl(coverImage, 110, 180)).into(imgCover);

        AVOptions options = new AVOptions();
        // The timeout is in milliseconds, 10 seconds here; live-streaming 1 tells the player that
        // the source is live.
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("live-streaming", 1);
        videoView.setAVOptions(options);
        videoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // 和直播间一样，出画面（10004）后去掉封面
                if (what == 10004) {
                    imgCover.setVisibility(View.GONE);
                }
            }
        });
        videoView.setVideoPath(liveUrl);
        videoView.start();

        floatView.setOnTouchListener(new View.OnTouchListener() {
            // Movement shorter than this still counts as a tap, so a slightly shaky finger does
            // not start a drag.
            private final int touchSlop = ViewConfiguration.get(FloatingWindowService.this).getScaledTouchSlop();
            private float downX;
            private float downY;
            private int startX;
            private int startY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used because the window itself moves under
                        // the finger, which would skew coordinates local to the view.
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = params.x;
                        startY = params.y;
                        moved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        // Once past the slop, moved stays true until the next press. With a 24px
                        // slop, dx 20 and dy 20 give about 28px and start the drag.
                        if (!moved && Math.hypot(dx, dy) > touchSlop) {
                            moved = true;
                        }
                        if (moved) {
                            // Each position is an offset from where the window sat at press time
                            // rather than a sum of per-event steps, so rounding does not drift.
                            params.x = startX + (int) dx;
                            params.y = startY + (int) dy;
                            windowManager.updateViewLayout(floatView, params);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!moved) {
                            backToLiveRoom(roomId, anchorId, coverImage);
                        }
                        break;
                }
                // Every event is consumed, so the whole gesture stays with this handler.
                return true;
            }
        });
        windowManager.addView(floatView, params);
    }

    /**
     * 回到直播间：直播间还在就关掉它上面的页面（详情页关闭时会停掉本服务），不在就重新打开
     */
    private void backToLiveRoom(String roomId, String anchorId, String coverImage) {
        Intent intent = new Intent(this, LiveActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("anchorId", anchorId);
        intent.putExtra("coverImage", coverImage);
        // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP with
        // SINGLE_TOP reuses an existing LiveActivity instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private int dp2px(int dp) {
        // 110dp at density 3 gives 330px; the result is truncated to an int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // floatView is null when no window was shown, for example without overlay permission, so
        // then there is nothing to stop or remove.
        if (floatView != null) {
            videoView.stopPlayback();
            windowManager.removeView(floatView);
            floatView = null;
        }
    }
}
