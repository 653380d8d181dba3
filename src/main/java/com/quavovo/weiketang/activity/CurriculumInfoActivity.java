/*
 * Shows a course screen with a video player on top and four tabbed pages below, and switches that
 * layout between portrait and landscape as the device rotates. onCreate binds the views first,
 * then sets up the immersive title bar, the tab pager and the player, because each of those steps
 * uses bound views. The player is configured from intent extras and a fixed path. Its listeners
 * log events, show toasts, and close the screen when playback completes or on most errors.
 * screenStatus is written on rotation and read by the click handler, so back and share act
 * differently in landscape; the lifecycle methods start, pause and stop playback.
 */
package com.quavovo.weiketang.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.quavovo.R;
import com.quavovo.adapter.FragmentAdapter;
import com.quavovo.base.BaseActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.emoji.SoftHideKeyBoardUtil;
import com.quavovo.fragment.WeiLivedetailsFragment;
import com.quavovo.qiniuplayer.Config;
import com.quavovo.qiniuplayer.MediaController;
import com.quavovo.utils.Utils;
import com.quavovo.view.ShareDialog;
import com.quavovo.weiketang.fragment.WeiLiveCommentFragment;
import com.quavovo.weiketang.fragment.WeiLiveDirectoryFragment;
import com.quavovo.weiketang.fragment.WeiLiveRecommendFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CurriculumInfoActivity extends BaseActivity {

    @BindView(R.id.layoutTopCurriculiminfo)
    RelativeLayout layoutTopCurriculiminfo;
    @BindView(R.id.xTablayoutCurriculiminfo)
    XTabLayout xTablayoutCurriculiminfo;
    @BindView(R.id.viewpageCurriculiminfo)
    ViewPager viewpageCurriculiminfo;
    private ImmersionBar mImmersionBar;
    @BindView(R.id.layouttitle)
    RelativeLayout layouttitle;

    WeiLivedetailsFragment weiLivedetailsFragment;
    WeiLiveCommentFragment weiLiveCommentFragment;
    WeiLiveRecommendFragment weiLiveRecommendFragment;
    WeiLiveDirectoryFragment weiLiveDirectoryFragment;

    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    @BindView(R.id.VideoViewCurriculum)
    PLVideoView mVideoView;
    @BindView(R.id.layoutViewPagerCurr)
    LinearLayout layoutViewPagerCurr;
    @BindView(R.id.tvVideoTitle)
    TextView tvVideoTitle;
    private static final String TAG = "live";
    /**
     * Set to true in initplayer before any option is read. It is passed to the live-streaming
     * option and to MediaController, and it decides whether onCompletion refreshes progress.
     */
    private boolean mIsLiveStreaming;
    /**
     * Starting point for the cycle in setplayerProportion. initplayer sets the view to
     * PAVED_PARENT without updating this field, so the first step counts from FIT_PARENT.
     */
    private int mDisplayAspectRatio = PLVideoView.ASPECT_RATIO_FIT_PARENT;
    String videoPath = "http://demo-videos.qnsdk.com/movies/qiniu.mp4";
    /**
     * 0 in portrait and 1 in landscape; only onConfigurationChanged writes it, and onViewClicked
     * reads it.
     */
    int screenStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_curriculum_info);
        // Must run before init, initviewpager and initplayer, which use layouttitle, the pager,
        // the tab layout and mVideoView.
        ButterKnife.bind(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        init();
        initviewpager();
        initplayer();
    }


    /**
     * 初始化沉浸 相关
     */
    private void init() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(layouttitle)
                .statusBarDarkFont(true)
                .init();
    }

    private void initviewpager() {
        // Titles and fragments are added in matching order, so entry i of each list describes the
        // same tab.
        titles.add("简介");
        titles.add("评论");
        titles.add("推荐");
        titles.add("目录");

        weiLivedetailsFragment = new WeiLivedetailsFragment();
        weiLiveCommentFragment = new WeiLiveCommentFragment();
        weiLiveRecommendFragment = new WeiLiveRecommendFragment();
        weiLiveDirectoryFragment = new WeiLiveDirectoryFragment();

        fragments.add(weiLivedetailsFragment);
        fragments.add(weiLiveCommentFragment);
        fragments.add(weiLiveRecommendFragment);
        fragments.add(weiLiveDirectoryFragment);

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewpageCurriculiminfo.setAdapter(adapter);
        // A limit equal to the page count (4) keeps every tab's fragment alive while switching
        // tabs, so none is recreated.
        viewpageCurriculiminfo.setOffscreenPageLimit(fragments.size());
        xTablayoutCurriculiminfo.setxTabDisplayNum(fragments.size());
        //使用viewpager
        xTablayoutCurriculiminfo.setupWithViewPager(viewpageCurriculiminfo);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the tab pager, shows the video title, and stretches the player container
        // to the whole display.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenStatus = 1;
            // land
            layoutViewPagerCurr.setVisibility(View.GONE);
            tvVideoTitle.setVisibility(View.VISIBLE);

            Display display = getWindowManager().getDefaultDisplay();
            // The status bar height is added to the reported width; for example, a display 2160
            // wide with a 72 px bar gives 2232.
            int width = display.getWidth() + Utils.getStatusBarHeight(this);
            int height = display.getHeight();
            Log.e("tagg", "横屏width:" + width);
            Log.e("tagg", "横屏height:" + height);
            // The cast assumes the container's parent is a LinearLayout; any other parent makes it
            // throw ClassCastException.
            LinearLayout.LayoutParams cardParams = (LinearLayout.LayoutParams) layoutTopCurriculiminfo.getLayoutParams();
            cardParams.width = width;
            cardParams.height = height;
            layoutTopCurriculiminfo.setLayoutParams(cardParams);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // port
            screenStatus = 0;
            Log.e("tagg", "竖屏");
            layoutViewPagerCurr.setVisibility(View.VISIBLE);
            tvVideoTitle.setVisibility(View.GONE);
            Display display = getWindowManager().getDefaultDisplay();
            int width = display.getWidth();
            int height = display.getHeight();
            Log.e("tagg", "竖屏width:" + width);
            Log.e("tagg", "竖屏height:" + height);
            LinearLayout.LayoutParams cardParams = (LinearLayout.LayoutParams) layoutTopCurriculiminfo.getLayoutParams();
            cardParams.width = width;
            // Portrait gives the container the full display width and a fixed 200 dp height,
            // converted to pixels for this screen's density.
            cardParams.height = Utils.dip2px(this, 200);
            layoutTopCurriculiminfo.setLayoutParams(cardParams);
        }

    }

    @OnClick({R.id.img_back, R.id.imgweilivecurrshare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // In portrait, back closes the screen. In landscape it only requests portrait;
                // once onConfigurationChanged sees portrait it sets screenStatus back to 0, so a
                // later press finishes.
                if (screenStatus == 0) {
                    finish();
                } else if (screenStatus == 1) {
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
                break;
            case R.id.imgweilivecurrshare:
                if (screenStatus == 0) {
                    // Only the second argument differs between the branches: 0 in portrait and 1
                    // in landscape, following screenStatus.
                    ShareDialog shareDialog = new ShareDialog(this, 0, 2, null );
                    shareDialog.show();
                } else if (screenStatus == 1) {
                    ShareDialog shareDialog = new ShareDialog(this, 1, 2, null );
                    shareDialog.show();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes playback whenever the screen returns to the foreground, including the first
        // time, after initplayer has set the path.
        mVideoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any exception from dismissing the controller's popup is ignored, so the video below is
        // still paused.
        try {
            mMediaController.getWindow_2().dismiss();
        } catch (Exception e) {
        }
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback for good when the activity is destroyed; onPause only pauses.
        mVideoView.stopPlayback();
    }

    private void initplayer() {
        this.mIsLiveStreaming = true;
        // Hardware decoding stays off unless the caller passes mediaCodec; the value goes to the
        // mediacodec option unchanged.
        int codec = getIntent().getIntExtra("mediaCodec", 0);
        AVOptions options = new AVOptions();

        // the unit of timeout is ms
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("live-streaming", mIsLiveStreaming ? 1 : 0);

        // 1 -> hw codec enable, 0 -> disable
        options.setInteger("mediacodec", codec);

        boolean disableLog = getIntent().getBooleanExtra("disable-log", false);
        // disable-log true maps to level 5, and false to level 0.
        options.setInteger("log-level", disableLog ? 5 : 0);

        boolean cache = getIntent().getBooleanExtra("cache", false);
        if (!mIsLiveStreaming && cache) {
            options.setString("cache-dir", Config.DEFAULT_CACHE_DIR);
        }

        boolean vcallback = getIntent().getBooleanExtra("video-data-callback", false);
        if (vcallback) {
            options.setInteger("video-data-callback", 1);
        }
        boolean acallback = getIntent().getBooleanExtra("audio-data-callback", false);
        if (acallback) {
            options.setInteger("audio-data-callback", 1);
        }

        if (!mIsLiveStreaming) {
            int startPosition = getIntent().getIntExtra("start-pos", 0);
            options.setInteger("start-position", startPosition * 1000);
        }

        mVideoView.setAVOptions(options);

        // The listeners are fields initialised when the activity is constructed, so none is null
        // by the time onCreate calls this method.
        mVideoView.setOnInfoListener(mOnInfoListener);
        mVideoView.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        mVideoView.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnErrorListener(mOnErrorListener);
        mVideoView.setOnVideoFrameListener(mOnVideoFrameListener);
        mVideoView.setOnAudioFrameListener(mOnAudioFrameListener);

        mVideoView.setVideoPath(videoPath);

        boolean loop = getIntent().getBooleanExtra("loop", false);
        mVideoView.setLooping(loop);

        // The two flags are !mIsLiveStreaming and mIsLiveStreaming, so false and true here; the
        // controller's speed buttons call mOnClickSpeedAdjustListener.
        mMediaController = new MediaController(this, !mIsLiveStreaming, mIsLiveStreaming);
        mMediaController.setOnClickSpeedAdjustListener(mOnClickSpeedAdjustListener);

        mVideoView.setMediaController(mMediaController);
        // A controller item click closes its popup and, from portrait, forces landscape;
        // onConfigurationChanged then lays out the full-screen player.
        mMediaController.setOnItemClickListener(new MediaController.onItemClickListener() {

            @Override
            public void onItemClick(View view) {
                mMediaController.getWindow_2().dismiss();
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        });
        mVideoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);
    }


    private void setplayerProportion() {
        // Steps through the five values 0 to 4 and wraps around, so 4 becomes (4 + 1) % 5 = 0. The
        // toast is chosen from the ratio the view reports back.
        mDisplayAspectRatio = (mDisplayAspectRatio + 1) % 5;
        mVideoView.setDisplayAspectRatio(mDisplayAspectRatio);
        Log.e("taggg", "mDisplayAspectRatio:" + mDisplayAspectRatio);
        switch (mVideoView.getDisplayAspectRatio()) {
            case PLVideoView.ASPECT_RATIO_ORIGIN:
                ToastUtil.showToast(this, "原始尺寸");
                break;
            case PLVideoView.ASPECT_RATIO_FIT_PARENT:
                ToastUtil.showToast(this, "适应屏幕");
                break;
            case PLVideoView.ASPECT_RATIO_PAVED_PARENT:
                ToastUtil.showToast(this, "全屏铺满");
                break;
            case PLVideoView.ASPECT_RATIO_16_9:
                ToastUtil.showToast(this, "16 : 9");
                break;
            case PLVideoView.ASPECT_RATIO_4_3:
                ToastUtil.showToast(this, "4 : 3");
                break;
            default:
                break;
        }
    }

    /**
     * Declared here but assigned in initplayer. onPause, onCompletion and the item click listener
     * use it, so they rely on onCreate having run initplayer.
     */
    private MediaController mMediaController;
    /**
     * Logs every info event with its code and extra value, then adds a message for known codes.
     * Codes 20001 and 20002 also recompute stats through updateStatInfo, and codes 701 and 702 add
     * nothing.
     */
    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Log.e(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case 3:
                    Log.e(TAG, "Response: " + mVideoView.getResponseInfo());
                    break;
                case 200:
                    Log.e(TAG, "Connected !");
                    break;
                case 340:
                    Log.e(TAG, mVideoView.getMetadata().toString());
                    break;
                case 802:
                    Log.e(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                case 901:
                    Log.e(TAG, "Cache done");
                    break;
                case 8088:
                    Log.e(TAG, "Loop done");
                    break;
                // buffering start / end
                case 701:
                case 702:
                    break;
                case 20001:
                case 20002:
                    updateStatInfo();
                    break;
                case 30008:
                    Log.e(TAG, "State paused");
                    break;
                case 30009:
                    Log.e(TAG, "State released");
                    break;
                case 10001:
                    Log.e(TAG, "Rotation changed: " + extra);
                    break;
                case 10003:
                    Log.e(TAG, "Gop Time: " + extra);
                    break;
                case 10004:
                    Log.e(TAG, "video frame rendering, ts = " + extra);
                    break;
                case 10005:
                    Log.e(TAG, "audio frame rendering, ts = " + extra);
                    break;
                default:
                    break;
            }
        }
    };
    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            // Outcome by code: -3 only logs and returns false. -4 shows a toast and returns true
            // while the page stays open. -2, -5 and any other code show a toast, then reach finish
            // and return true.
            switch (errorCode) {
                case -3:
                    Log.e(TAG, "IO Error!");
                    return false;
                case -2:
                    ToastUtil.showToast(CurriculumInfoActivity.this, "播放地址异常");
                    break;
                case -4:
                    // reported without closing the page
                    ToastUtil.showToast(CurriculumInfoActivity.this, "播放地址异常");
                    return true;
                case -5:
                    ToastUtil.showToast(CurriculumInfoActivity.this, "无法缓存");
                    break;
                default:
                    ToastUtil.showToast(CurriculumInfoActivity.this, "未知错误");
                    break;
            }
            finish();
            return true;
        }
    };
    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            Log.e(TAG, "Play Completed !");
            ToastUtil.showToast(CurriculumInfoActivity.this, "播放完成");
            if (!mIsLiveStreaming) {
                mMediaController.refreshProgress();
            }
            finish();
        }
    };
    private PLOnBufferingUpdateListener mOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int precent) {
            Log.e(TAG, "onBufferingUpdate: " + precent);
        }
    };
    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            Log.e(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);
        }
    };
    private PLOnVideoFrameListener mOnVideoFrameListener = new PLOnVideoFrameListener() {
        @Override
        public void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts) {
            Log.e(TAG, "onVideoFrameAvailable: " + size + ", " + width + " x " + height + ", " + format + ", " + ts);
            // a frame tagged "ts64" carries an 8-byte hex timestamp right after the tag
            if (format == 2) {
                // copyOfRange's end index is exclusive, so 19 to 23 yields four bytes and 23 to 31
                // yields eight. For example, eight bytes 00 00 00 00 00 00 01 F4 become
                // "00000000000001F4", which parses to pts 500.
                String str = bytesToHex(Arrays.copyOfRange(data, 19, 23));
                if (str.equals("74733634")) {
                    str = bytesToHex(Arrays.copyOfRange(data, 19 + 4, 19 + 4 + 8));
                    long pts = Long.valueOf(str, 16);
                    Log.e(TAG, " timestamp: " + pts);
                }
            }
        }
    };
    private PLOnAudioFrameListener mOnAudioFrameListener = new PLOnAudioFrameListener() {
        @Override
        public void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channels, int datawidth, long ts) {
            Log.e(TAG, "onAudioFrameAvailable: " + size + ", " + samplerate + ", " + channels + ", " + datawidth + ", " + ts);
        }
    };
    // play speed: numerator in the high 16 bits, denominator in the low 16 bits
    private MediaController.OnClickSpeedAdjustListener mOnClickSpeedAdjustListener = new MediaController.OnClickSpeedAdjustListener() {
        @Override
        public void onClickNormal() {
            // Encoded values are 65537 for normal (1/1), 131073 for faster (2/1) and 65538 for
            // slower (1/2).
            mVideoView.setPlaySpeed((1 << 16) | 1);
        }

        @Override
        public void onClickFaster() {
            mVideoView.setPlaySpeed((2 << 16) | 1);
        }

        @Override
        public void onClickSlower() {
            mVideoView.setPlaySpeed((1 << 16) | 2);
        }
    };

    /**
     * Each byte becomes two uppercase hex digits, high nibble first. Masking with 0xFF stops sign
     * extension, so byte -1 gives "FF" instead of a negative index. An empty array gives an empty
     * string.
     */
    private String bytesToHex(byte[] bytes) {
        final char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    private void updateStatInfo() {
        // Integer division by 1024, so 2048000 gives 2000; the frame rate is then appended to form
        // the text.
        long bitrate = mVideoView.getVideoBitrate() / 1024;
        String info = bitrate + "kbps, " + mVideoView.getVideoFps() + "fps";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
