/*
 * Runs a live-class screen with a video player on top, a three-tab pager below it in portrait, and
 * a chat and like overlay in landscape. onCreate binds the views and then builds the UI, the tabs,
 * the overlay transparency, the player and the anchor dialog, in that order. Playback starts in
 * onResume, pauses in onPause and stops in onDestroy. The buttons and the player controller
 * request an orientation, and onConfigurationChanged then swaps the portrait and landscape layouts
 * and resizes the play area. Text sent from the landscape input is added to listchat, the list
 * handed to the chat adapter, while the player listeners mostly log and can close the screen on an
 * error or at the end.
 */
package com.quavovo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import atech.com.heartfloat.HeartFloatLayout;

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
import com.quavovo.fragment.WeiLiveInteractionFragment;
import com.quavovo.fragment.WeiLivedetailsFragment;
import com.quavovo.fragment.WeiLivehaowuFragment;
import com.quavovo.qiniuplayer.Config;
import com.quavovo.qiniuplayer.MediaController;
import com.quavovo.utils.Utils;
import com.quavovo.view.NiceImageViewLV;
import com.quavovo.view.ShareDialog;
import com.quavovo.weiketang.adapter.WeiChatRoomLandAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//微客堂直播间
public class WeiLiveActivity extends BaseActivity implements TextView.OnEditorActionListener {


    /**
     * Chat adapter for the landscape overlay; it is built in init from listchat, and
     * onEditorAction refreshes it after each new message.
     */
    WeiChatRoomLandAdapter adapter;
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.imgweiliveshare)
    ImageView imgweiliveshare;
    @BindView(R.id.layoutLiveHave)
    RelativeLayout layoutLiveHave;
    @BindView(R.id.xTablayoutweilive)
    XTabLayout xTablayoutweilive;
    @BindView(R.id.img1)
    NiceImageViewLV img1;
    @BindView(R.id.img2)
    NiceImageViewLV img2;
    @BindView(R.id.img3)
    NiceImageViewLV img3;
    @BindView(R.id.laoutInvitationlist)
    LinearLayout laoutInvitationlist;
    @BindView(R.id.viewpageweilive)
    ViewPager viewpageweilive;
    @BindView(R.id.heartLand)
    HeartFloatLayout heartLand;
    @BindView(R.id.imgLandLike)
    ImageView imgLandLike;
    @BindView(R.id.layoutLandLeftTop)
    LinearLayout layoutLandLeftTop;
    @BindView(R.id.imgLandAnchorHead)
    NiceImageViewLV imgLandAnchorHead;
    @BindView(R.id.layoutLandRoomid)
    LinearLayout layoutLandRoomid;
    @BindView(R.id.layoutLandOtherlive)
    LinearLayout layoutLandOtherlive;
    @BindView(R.id.editLandInput)
    EditText editLandInput;
    @BindView(R.id.imgweiliveLandShare)
    ImageView imgweiliveLandShare;
    @BindView(R.id.imgLandClose)
    ImageView imgLandClose;
    @BindView(R.id.layoutLandAll)
    RelativeLayout layoutLandAll;
    @BindView(R.id.layouttitle)
    RelativeLayout layouttitle;
    @BindView(R.id.layoutLandNotice)
    LinearLayout layoutLandNotice;
    @BindView(R.id.layoutLandWelcomeRoom)
    LinearLayout layoutLandWelcomeRoom;
    @BindView(R.id.layoutPort)
    LinearLayout layoutPort;
    @BindView(R.id.recyclerLandChatlist)
    RecyclerView recyclerLandChatlist;
    @BindView(R.id.layoutTop)
    RelativeLayout layoutTop;
    @BindView(R.id.VideoView)
    PLVideoView mVideoView;
    @BindView(R.id.imgLiveHavefull)
    ImageView imgLiveHavefull;

    private static final String TAG = "live";
    /**
     * Index into the five display modes named in setplayerProportion. It starts at 1, but
     * initplayer sets mode 2 directly on the view without updating this field.
     */
    private int mDisplayAspectRatio = 1;//适应屏幕
    String videoPath = "http://demo-videos.qnsdk.com/movies/qiniu.mp4";
    /**
     * Set to true in initplayer before any option is built, so every branch below that checks
     * !mIsLiveStreaming is skipped.
     */
    private boolean mIsLiveStreaming;
    /**
     * Created in initplayer. onPause dismisses its popup window, and the completion listener
     * refreshes it only for non-live playback.
     */
    private MediaController mMediaController;

    /**
     * Pages and tab titles are matched by index, so entry i of titles labels entry i of fragments.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    WeiLivedetailsFragment weiLivedetailsFragment;
    WeiLiveInteractionFragment weiLiveInteractionFragment;
    WeiLivehaowuFragment weiLivehaowuFragment;
    /**
     * Messages shown in the landscape chat list, one "name: text" string per row.
     */
    List<String> listchat = new ArrayList<>();

    /**
     * Built once in showAnchorDialogInformation and only shown again on each tap of the anchor
     * avatar.
     */
    Dialog dialogAnchor;

    //沉浸式
    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, or the @BindView fields stay
        // unbound and the calls below fail.
        setContentView(R.layout.activity_wei_live);
        ButterKnife.bind(this);
        SoftHideKeyBoardUtil.assistActivity(this);//输入法弹窗不遮挡输入框
        // Order matters: init hides the landscape overlay and fills the chat, property then
        // changes the bound backgrounds, and initplayer must run before onResume calls
        // mVideoView.start().
        init();
        initviewpager();
        property();
        initplayer();//初始化七牛播放器
        showAnchorDialogInformation();

    }

    //属性修改
    private void property() {
        //观看界面半透明
        layoutLandLeftTop.getBackground().mutate().setAlpha(90);//修改头像界面的透明度
        editLandInput.getBackground().mutate().setAlpha(90);//修改输入框界面的透明度
        layoutLandOtherlive.getBackground().mutate().setAlpha(90);//修改关闭按钮的透明度
        layoutLandWelcomeRoom.getBackground().mutate().setAlpha(113);//欢迎界面背景
        layoutLandNotice.getBackground().mutate().setAlpha(90);//公告界面背景
        layoutLandRoomid.getBackground().mutate().setAlpha(45);//房间号的透明度


    }

    //初始化
    private void init() {
        // The screen opens in portrait, so the landscape overlay starts hidden until
        // onConfigurationChanged shows it.
        layoutLandAll.setVisibility(View.GONE);//根据屏幕切换控制竖屏下界面的显示隐藏
        //沉浸式
        mImmersionBar = ImmersionBar.with(this);
        // Dark status-bar icons suit a light title bar, and titleBar(layouttitle) lets
        // ImmersionBar pad the title area below the status bar.
        mImmersionBar.statusBarDarkFont(true).titleBar(layouttitle).init();
        // Routes the keyboard's send action from the landscape input to onEditorAction.
        editLandInput.setOnEditorActionListener(this);//键盘动作监听

        //红心点赞,浮动动画使用减速插值器
        heartLand.setFloatSpeed(new DecelerateInterpolator());

        //消息公告显示
        layoutLandNotice.setVisibility(View.GONE);

        //聊天室示例
        listchat.add("张三:  水电费 发多少水电费但是");
        // Sample rows that fill the chat list before any real message is sent.
        listchat.add("李四:  发生的空间副科级");
        listchat.add("王五:  水电费发送到");
        //初始化适配器
        //此处有设置布局的方式,必须设置 setLayoutManager
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        // One vertical span makes the staggered grid act as a plain top-to-bottom list.
        recyclerLandChatlist.setLayoutManager(staggeredGridLayoutManager);
        ((SimpleItemAnimator) recyclerLandChatlist.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new WeiChatRoomLandAdapter(R.layout.itemweilivechatland, listchat);
        recyclerLandChatlist.setAdapter(adapter);
        // The guard avoids scrolling to position -1 on an empty list; with the three sample rows
        // it scrolls to index 2.
        if (adapter.getItemCount() != 0) {
            recyclerLandChatlist.smoothScrollToPosition(adapter.getItemCount() - 1);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Playback starts here rather than in onCreate, so it also resumes each time the activity
        // returns to the foreground.
        mVideoView.start();


    }

    @Override
    protected void onPause() {
        super.onPause();
        //关闭媒体控制栏
        try {
            // Any exception from closing the controller's popup is swallowed, so
            // mVideoView.pause() below still runs.
            mMediaController.getWindow_2().dismiss();
        } catch (Exception e) {

        }
        mVideoView.pause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops playback when the activity is destroyed.
        mVideoView.stopPlayback();

    }

    private void initviewpager() {
        //内容页标题
        titles.add("简介");
        titles.add("聊天室");
        titles.add("好物");
        //实例化各个页面
        weiLivedetailsFragment = new WeiLivedetailsFragment();
        weiLiveInteractionFragment = new WeiLiveInteractionFragment();
        weiLivehaowuFragment = new WeiLivehaowuFragment();

        // The order of these pages gives the tab order: details, chat room, products.
        fragments.add(weiLivedetailsFragment);
        fragments.add(weiLiveInteractionFragment);
        fragments.add(weiLivehaowuFragment);


        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewpageweilive.setAdapter(adapter);
        //解决跳转的时候页面丢失状态  设置缓存页面为三个
        //这个方法能够设置当前的页面的相邻几个页面不会被回收,其实就是viewpager的缓存. 得慎用，这东西太耗内存了
        viewpageweilive.setOffscreenPageLimit(fragments.size());
        //绑定
        xTablayoutweilive.setxTabDisplayNum(fragments.size());
        // Tab labels come from the adapter's titles, and the tabs follow the pager's position both
        // ways.
        xTablayoutweilive.setupWithViewPager(viewpageweilive);
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);

        // Reads the orientation the activity now has, rather than the config argument, to choose
        // between the two layouts.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.e("tagg", "横屏");

            layoutPort.setVisibility(View.GONE);//根据屏幕切换控制竖屏下界面的显示隐藏
            layouttitle.setVisibility(View.GONE);//根据屏幕切换控制竖屏下界面的显示隐藏
            layoutLandAll.setVisibility(View.VISIBLE);
            //获取屏幕宽度
            Display display = this.getWindowManager().getDefaultDisplay();
            // The play area is widened by the status-bar height. For example, a display width of
            // 1920 with a 72 px status bar gives 1992, which covers the strip the status bar used
            // to take.
            final int landscwidth = display.getWidth() + Utils.getStatusBarHeight(WeiLiveActivity.this);
            final int landscheight = display.getHeight();

            Log.e("tagg", "横屏width:" + landscwidth);
            Log.e("tagg", "横屏height:" + landscheight);

            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutTop.getLayoutParams(); //取播放区域当前的布局参数
            linearParams.width = landscwidth;// 宽度设为屏幕宽度加状态栏高度
            linearParams.height = landscheight;// 高度设为屏幕高度
            layoutTop.setLayoutParams(linearParams); //使设置好的布局参数应用到播放区域

            RelativeLayout.LayoutParams linearParamsLandAll = (RelativeLayout.LayoutParams) layoutLandAll.getLayoutParams(); //取横屏界面当前的布局参数

            // The left margin shifts the overlay's controls by the status-bar height, so they line
            // up with the widened play area.
            linearParamsLandAll.setMargins(Utils.getStatusBarHeight(WeiLiveActivity.this), 0, 0, 0);// 左边距设为状态栏高度
            layoutLandAll.setLayoutParams(linearParamsLandAll); //使设置好的布局参数应用到横屏界面




        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.e("tagg", "竖屏");

            layoutPort.setVisibility(View.VISIBLE);//根据屏幕切换控制竖屏下界面的显示隐藏
            layouttitle.setVisibility(View.VISIBLE);
            layoutLandAll.setVisibility(View.GONE);

            //获取屏幕宽度
            Display display = this.getWindowManager().getDefaultDisplay();
            // getWidth and getHeight return the current display size in pixels; only the width is
            // used below.
            final int width = display.getWidth();
            final int heigth = display.getHeight();

            Log.e("tagg", "竖屏width:" + width);
            Log.e("tagg", "竖屏height:" + heigth);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutTop.getLayoutParams(); //取播放区域当前的布局参数

            linearParams.width = width;
            // In portrait the player keeps a fixed 200 dp height, converted to pixels by
            // Utils.dip2px.
            linearParams.height = Utils.dip2px(WeiLiveActivity.this, 200.0F);
            layoutTop.setLayoutParams(linearParams); //使设置好的布局参数应用到播放区域
        }


    }

    @OnClick({R.id.img_back, R.id.imgweiliveshare, R.id.imgweiliveLandShare, R.id.imgLandClose, R.id.laoutInvitationlist, R.id.imgLandLike, R.id.imgLandAnchorHead, R.id.imgLiveHavefull})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back://返回
                finish();
                break;
            case R.id.imgweiliveshare://分享
                // The portrait share passes 0 as its second argument, and the landscape share
                // below passes 1; the other arguments are the same.
                new ShareDialog(WeiLiveActivity.this, 0, 2, null).show();
                break;
            case R.id.imgLiveHavefull://播放器转动
                // Rotates only from portrait. In landscape a tap on this button does nothing.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                }
                break;
            case R.id.imgweiliveLandShare://横屏分享
                new ShareDialog(WeiLiveActivity.this, 1, 2, null).show();
                break;
            case R.id.imgLandClose://关闭
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // Close does not finish the activity. It only returns a landscape screen to
                    // portrait.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                }
                break;
            case R.id.laoutInvitationlist://邀请列表
                Intent intent = new Intent(WeiLiveActivity.this, WeiInvitationListActivity.class);
                startActivity(intent);
                break;
            case R.id.imgLandLike://点赞
                heartLand.launchHeart();
                break;
            case R.id.imgLandAnchorHead://横屏主播信息
                // The null check covers a tap that arrives before onCreate has built the dialog.
                if (dialogAnchor != null) {
                    dialogAnchor.show();
                }
                break;
        }
    }


    /**
     * 创建主播信息弹窗
     */
    private void showAnchorDialogInformation() {
        //填充布局
        View contentView = getLayoutInflater().inflate(R.layout.dialogweiliveanchor, null);
        dialogAnchor = new Dialog(WeiLiveActivity.this, R.style.ActionSheetDialogStyle);
        dialogAnchor.setContentView(contentView);
        dialogAnchor.setCancelable(true); // 可以用“返回键”取消


        //屏幕适配
        Window dialogWindow = dialogAnchor.getWindow(); // 得到对话框
        //获取当前Activity所在的窗体
        Display d2 = getWindowManager().getDefaultDisplay();

        //设置dialog的位置
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.RIGHT); // 显示在右下角

        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Uses the display width at build time. The dialog is not rebuilt on rotation, so it keeps
        // the width from when it was built.
        p.width = d2.getWidth(); // 宽度设置为屏幕宽度

        dialogWindow.setAttributes(p);
    }


    //输入框发送消息
    @Override
    public boolean onEditorAction(TextView commentView, int actionId, KeyEvent event) {
        // Only the send action adds a message, but the method returns true for every action, so
        // the input consumes all editor actions.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            //隐藏输入法 页面变化
            hideInput();

            // The text is added as it is, with a fixed sender prefix, so an empty input still adds
            // a row with only the prefix.
            listchat.add("小明:  " + commentView.getText().toString());
            //刷新数据
            adapter.notifyDataSetChanged();
            // Scrolls to the last index so the new message is visible, for example to index 3
            // after the fourth row is added.
            recyclerLandChatlist.smoothScrollToPosition(adapter.getItemCount() - 1);

            //清空输入框
            editLandInput.setText("");
        }
        return true;
    }


    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor view yet, so the keyboard is
        // hidden only when a window token exists.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    //七牛播放器初始化
    private void initplayer() {
        mIsLiveStreaming = true;

        // The decoder mode comes from the intent extra "mediaCodec" and defaults to 0 when the
        // caller sets none.
        int codec = getIntent().getIntExtra("mediaCodec", 0);
        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("mediacodec", codec);
        options.setInteger("live-streaming", mIsLiveStreaming ? 1 : 0);
        boolean disableLog = getIntent().getBooleanExtra("disable-log", false);
        // The "disable-log" extra picks log level 5 over the default 0.
        options.setInteger("log-level", disableLog ? 5 : 0);
        boolean cache = getIntent().getBooleanExtra("cache", false);
        // Never true here, because mIsLiveStreaming was just set to true, so no cache directory is
        // set.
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
            // Start position is read in seconds and passed in milliseconds, for example 30 becomes
            // 30000. Like the cache branch, this is skipped for live streams.
            int startPos = getIntent().getIntExtra("start-pos", 0);
            options.setInteger("start-position", startPos * 1000);
        }

        mVideoView.setAVOptions(options);

        // The listeners are attached before setVideoPath, so the first callbacks from loading are
        // caught.
        mVideoView.setOnInfoListener(mOnInfoListener);
        mVideoView.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        mVideoView.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnErrorListener(mOnErrorListener);
        mVideoView.setOnVideoFrameListener(mOnVideoFrameListener);
        mVideoView.setOnAudioFrameListener(mOnAudioFrameListener);

        mVideoView.setVideoPath(videoPath);
        mVideoView.setLooping(getIntent().getBooleanExtra("loop", false));

        // Constructed with false and true because mIsLiveStreaming is true.
        mMediaController = new MediaController(this, !mIsLiveStreaming, mIsLiveStreaming);
        mMediaController.setOnClickSpeedAdjustListener(mOnClickSpeedAdjustListener);

        mVideoView.setMediaController(mMediaController);

        mMediaController.setOnItemClickListener(new MediaController.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // Closes the controller popup before requesting landscape; the request is made
                // only from portrait.
                mMediaController.getWindow_2().dismiss();
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                }
            }
        });


        // Mode 2 is applied directly, while mDisplayAspectRatio stays at 1.
        mVideoView.setDisplayAspectRatio(2);//设置播放布局为全屏铺满方式

    }

    //设置播放比例
    private void setplayerProportion() {
        //屏幕模式枚举方式
        mDisplayAspectRatio = (mDisplayAspectRatio + 1) % 5;

        mVideoView.setDisplayAspectRatio(mDisplayAspectRatio);

        Log.e("taggg", "mDisplayAspectRatio:" + mDisplayAspectRatio);
        // The toast reads the mode back from the view rather than the field, so it names whatever
        // mode the view actually holds.
        switch (mVideoView.getDisplayAspectRatio()) {
            case 0:
                ToastUtil.showToast(WeiLiveActivity.this, "原始尺寸");
                break;
            case 1:
                ToastUtil.showToast(WeiLiveActivity.this, "适应屏幕");
                break;
            case 2:
                ToastUtil.showToast(WeiLiveActivity.this, "全屏铺满");
                break;
            case 3:
                ToastUtil.showToast(WeiLiveActivity.this, "16 : 9");
                break;
            case 4:
                ToastUtil.showToast(WeiLiveActivity.this, "4 : 3");
                break;
            default:
                break;
        }
    }

    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            // Every info event is logged with its code and extra; the cases below only add detail
            // for the codes they list.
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
                case 20001:
                case 20002:
                    // These two codes refresh the bitrate and frame-rate figures in
                    // updateStatInfo.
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
            switch (errorCode) {
                // This error shows a toast but keeps the activity open.
                case -4:
                    ToastUtil.showToast(WeiLiveActivity.this, "播放地址异常");
                    return true;
                //网络开小差
                case -3:
                    // An IO error is only logged, and false is returned, unlike every other case.
                    Log.e(TAG, "IO Error!");
                    return false;
                case -2:
                    ToastUtil.showToast(WeiLiveActivity.this, "播放地址异常");
                    // For this code, for -5 and for any unlisted code, a toast is shown, the
                    // activity finishes and true is returned.
                    finish();
                    break;
                case -5:
                    ToastUtil.showToast(WeiLiveActivity.this, "无法缓存");
                    finish();
                    break;
                default:
                    ToastUtil.showToast(WeiLiveActivity.this, "未知错误");
                    finish();
                    break;
            }
            return true;
        }
    };

    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            //播放完成直接跳转上一个界面
            Log.e(TAG, "Play Completed !");
            ToastUtil.showToast(WeiLiveActivity.this, "播放完成");
            // Skipped here because mIsLiveStreaming is always true, so completion only shows the
            // toast and finishes.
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
            // Only frames whose format is 2 are checked for user data.
            if (format == 2) {
                // Bytes 19 to 22, four bytes, become eight hex characters, which are compared with
                // a fixed marker.
                String userDataFlag = bytesToHex(Arrays.copyOfRange(data, 19, 23));
                // video stream has user-data.
                if (userDataFlag.equals("74733634")) {
                    // Bytes 23 to 30, eight bytes, become sixteen hex characters, which are parsed
                    // as a base-16 long and logged.
                    String timeStamp = bytesToHex(Arrays.copyOfRange(data, 23, 31));
                    long pts = Long.valueOf(timeStamp, 16);
                    Log.e(TAG, " timestamp: " + pts);
                }
            }
        }
    };

    private PLOnAudioFrameListener mOnAudioFrameListener = new PLOnAudioFrameListener() {
        @Override
        public void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channel, int datawidth, long pts) {
            Log.e(TAG, "onAudioFrameAvailable: " + size + ", " + samplerate + ", " + channel + ", " + datawidth + ", " + pts);

        }
    };

    private MediaController.OnClickSpeedAdjustListener mOnClickSpeedAdjustListener = new MediaController.OnClickSpeedAdjustListener() {
        @Override
        public void onClickNormal() {
            // The speed values are passed to setPlaySpeed exactly as written.
            mVideoView.setPlaySpeed(65537);// 1倍速
        }

        @Override
        public void onClickFaster() {
            mVideoView.setPlaySpeed(131073);// 2倍速
        }

        @Override
        public void onClickSlower() {
            mVideoView.setPlaySpeed(65538);// 0.5倍速
        }
    };

    /*
     * 该方法将字节转换为十六进制字符串。
     * 入参： byte[] bytes: 待转化的字节数组
     * 返回值： String: 转化后的十六进制字符串
     * 用于： 转化用户自定义消息数据为十六进制字符串
     */
    private String bytesToHex(byte[] bytes) {
        char[] hexArray = "0123456789ABCDEF".toCharArray();
        // Each byte produces two characters, so a 4-byte input gives an 8-character string.
        char[] hexChars = new char[bytes.length * 2];
        int v;
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF makes the byte unsigned first. Without it, a negative byte such as
            // -1 would stay negative after widening to int, and v >>> 4 would then index far past
            // the 16-entry table.
            v = bytes[j] & 0xFF;
            // The high nibble picks the first character and the low nibble the second, so 0x0A
            // becomes "0A" and -1 becomes "FF".
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    private void updateStatInfo() {
        // Integer division by 1024 drops the remainder, so 2,097,152 gives 2048.
        final long bitrate = mVideoView.getVideoBitrate() / 1024;
        final int fps = mVideoView.getVideoFps();
        final String stat = bitrate + "kbps, " + fps + "fps";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
