/*
 * Runs the broadcaster's live screen. It previews the camera, pushes the stream through a
 * MediaStreamingManager, shows chat-room traffic, and manages a goods panel and a share card.
 * onCreate reads the orientation type, room id and push URL from the intent, builds the views,
 * prepares the manager, then asks the presenter for anchor info and goods; replies return through
 * the PushInterface callbacks. Streaming starts only when IsPush is 1 and the manager reports
 * READY, and mIsReady gates restarts, zoom and exit. Chat messages arrive on an event bus and are
 * handed to handlerUIP, so view changes run on the main thread.
 */
package com.quavovo.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.http.DnspodFree;
import com.qiniu.android.dns.local.AndroidDnsServer;
import com.qiniu.android.dns.local.Resolver;
import com.qiniu.bytedanceplugin.ByteDancePlugin;
import com.qiniu.bytedanceplugin.model.ProcessType;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingPreviewCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.qiniu.pili.droid.streaming.SurfaceTextureCallback;
import com.qiniu.pili.droid.streaming.WatermarkSetting;
import com.qiniu.pili.droid.streaming.microphone.AudioMixer;
import com.qiniu.pili.droid.streaming.microphone.OnAudioMixListener;
import com.yanzhenjie.permission.AndPermission;
import com.quavovo.MyApplication;
import com.quavovo.R;
import com.quavovo.adapter.LiveChatPushAdapter;
import com.quavovo.adapter.PushGoodsSJNOAdapter;
import com.quavovo.adapter.PushGoodsSJYesAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.AppContent;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AnchorInfoIsliveBean;
import com.quavovo.entity.ChatMessageBean;
import com.quavovo.entity.PushGoodsSJBean;
import com.quavovo.entity.ShareDataBean;
import com.quavovo.entity.StartLivePushURLBean;
import com.quavovo.nethttp.mvpinterface.PushInterface;
import com.quavovo.nethttp.mvppresenter.PushPresenter;
import com.quavovo.qiniupush.Cache;
import com.quavovo.qiniupush.CameraConfig;
import com.quavovo.qiniupush.CameraPreviewFrameView;
import com.quavovo.qiniupush.EncodingConfig;
import com.quavovo.utils.RxBus;
import com.quavovo.utils.RxBusMsgUtil;
import com.quavovo.utils.Utils;
import com.quavovo.view.NiceImageViewLV;
import com.quavovo.view.ShareDialog;
import com.quavovo.view.ShareDownload;
import com.quavovo.view.addressAdministration.AddressBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 直播推流页面
 */
public class PushActivity extends BaseMvpActivity<PushPresenter> implements StreamingSessionListener,
        StreamStatusCallback, StreamingStateChangedListener, AudioSourceCallback, CameraPreviewFrameView.Listener, PushInterface {
    private static final String TAG = "PushActivity";
    private static final String TAG_STICKER = "sticker";
    private static final String TAG_EFFECT = "effect";
    /**
     * Filled in initStreamingManager and read later by the frame callbacks and by preview-size
     * selection; the codec type chosen there decides which frame paths do any work.
     */
    protected EncodingConfig mEncodingConfig;
    /**
     * True from the manager's READY state until the next pause or exit confirmation. The SHUTDOWN
     * and IOERROR restarts and zoom all check it, so clearing it stops automatic restarts.
     */
    protected boolean mIsReady;
    /**
     * Overwritten from mEncodingConfig during initStreamingManager, so this initial true only
     * holds before setup.
     */
    protected boolean mIsEncOrientationPort = true;
    /**
     * One profile is shared by setup and every later publish-URL change. Each change is pushed
     * back into the manager with setStreamingProfile before streaming starts.
     */
    protected StreamingProfile mProfile = new StreamingProfile();
    protected boolean mAudioStereoEnable = false;
    CameraPreviewFrameView mCameraPreviewFrameView;
    ImageView imgclose;
    NiceImageViewLV imgAnchorHead;
    TextView tvlivestatus;
    TextView tvaddresss;
    TextView tvroomnickName, tvroomwatchNumber, tvroomCode, tvwelcomename;
    LinearLayout layoutflip, layoutflipland, layoutportbeauty, layoutbeauty, layoutbeautyland, layoutstickers, layoutlike, layoutshare;
    LinearLayout layoutstartlive;
    LinearLayout layoutshop;
    LinearLayout layoutwelcome, layoutroomid, layoutNotice, layoutroomlikeNumber, layoutlinenumberland, layoutcontent;
    RelativeLayout layouttitle, layoutactivity;
    View viewtitle;
    RecyclerView recyclerChat;
    TextView tvroomlikeNumber, tvroomlikeNumberland;
    LiveChatPushAdapter liveChatPushAdapter;
    long beanlikenumber;
    long watchNumber;
    PushPresenter presenter;
    String pushUrl = "";
    String roomId = "";
    String chatroomId = "";
    private ByteDancePlugin mByteDancePlugin;
    /**
     * Copy-on-write, so a reader iterating the list sees a stable snapshot while addProcessType
     * clears and refills it.
     */
    private volatile CopyOnWriteArrayList<ProcessType> mProcessTypes;
    /**
     * 1 means portrait and 2 means landscape. Any other value requests no orientation, takes the
     * landscape branch in init, and leaves the encoding orientation and goods-dialog size at their
     * defaults.
     */
    int type = 1;
    /**
     * Runtime permissions requested when the share button is tapped; the grant path leads on to
     * setWXQRCode.
     */
    private String[] permission = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type is read before setContentView and init because init, initStreamingManager and
        // setshopDialog all branch on it.
        type = getIntent().getIntExtra("playtype", 1);
        if (type == 1) {
            // An orientation is requested only when the current one differs, so a screen already
            // in portrait makes no request here.
            if (getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (type == 2) {
            if (getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
        setContentView(R.layout.activity_push);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        roomId = getIntent().getStringExtra("roomId");
        // -1 when the caller passes no status. In the tips dialog only 0 makes the start flow
        // fetch a fresh push URL, and onSuccessAnchor later overwrites this with the server's
        // value.
        fragmentRoomStatus = getIntent().getIntExtra("fragmentRoomStatus", -1);
        pushUrl = getIntent().getStringExtra("pushUrl");
        // A missing URL becomes an empty string because initStreamingManager passes pushUrl
        // straight to setPublishUrl.
        if (pushUrl == null) {
            pushUrl = "";
        }
        chatroomId = getIntent().getStringExtra("chatroomId");
        // init must run before initStreamingManager, which hands mCameraPreviewFrameView to the
        // manager. The two dialogs are built before the presenter requests, so the goods adapters
        // exist when the first goods reply arrives.
        init();
        onclick();
        //初始化推流
        initStreamingManager();
        //初始化提示弹框
        setTipDialog();
        //初始化商铺弹框
        setshopDialog();
        //获取主播信息
        getanchorinfo(roomId);
        //获取上架商品列表
        getGoodsSJYES(roomId);
    }

    public ImmersionBar mImmersionBar;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            // 横向
        } else if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            // 纵向
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected PushPresenter createPresenter() {
        // Keeps its own reference so click handlers and helpers can call the presenter directly;
        // the same instance is returned to the base class.
        presenter = new PushPresenter(this, this);
        return presenter;
    }

    /**
     * Province list used to turn area codes into a city name. init replaces this empty list with
     * the list held on the application object.
     */
    List<AddressBean> listcitydata = new ArrayList<>();

    private void init() {
        listcitydata = MyApplication.getApp().listcitydata;
        layoutactivity = (RelativeLayout) findViewById(R.id.layoutactivity);
        layouttitle = (RelativeLayout) findViewById(R.id.layouttitle);
        imgAnchorHead = (NiceImageViewLV) findViewById(R.id.imgAnchorHead);
        tvroomnickName = (TextView) findViewById(R.id.tvroomnickName);
        tvroomwatchNumber = (TextView) findViewById(R.id.tvroomwatchNumber);
        imgclose = (ImageView) findViewById(R.id.imgclose);
        layoutroomid = (LinearLayout) findViewById(R.id.layoutroomid);
        tvroomCode = (TextView) findViewById(R.id.tvroomCode);
        layoutflip = (LinearLayout) findViewById(R.id.layoutflip);
        layoutwelcome = (LinearLayout) findViewById(R.id.layoutwelcome);
        tvwelcomename = (TextView) findViewById(R.id.tvwelcomename);
        layoutNotice = (LinearLayout) findViewById(R.id.layoutNotice);
        recyclerChat = (RecyclerView) findViewById(R.id.recyclerChat);
        layoutroomlikeNumber = (LinearLayout) findViewById(R.id.layoutroomlikeNumber);
        tvroomlikeNumber = (TextView) findViewById(R.id.tvroomlikeNumber);
        layoutstartlive = (LinearLayout) findViewById(R.id.layoutstartlive);
        layoutshare = (LinearLayout) findViewById(R.id.layoutshare);
        layoutshop = (LinearLayout) findViewById(R.id.layoutshop);
        mCameraPreviewFrameView = (CameraPreviewFrameView) findViewById(R.id.cameraPreview_surfaceView);
        tvlivestatus = (TextView) findViewById(R.id.tvlivestatus);
        tvaddresss = (TextView) findViewById(R.id.tvaddresss);
        layoutportbeauty = (LinearLayout) findViewById(R.id.layoutportbeauty);
        layoutlike = (LinearLayout) findViewById(R.id.layoutlike);
        layoutflipland = (LinearLayout) findViewById(R.id.layoutflipland);
        tvroomlikeNumberland = (TextView) findViewById(R.id.tvroomlikeNumberland);
        layoutcontent = (LinearLayout) findViewById(R.id.layoutcontent);
        layoutlinenumberland = (LinearLayout) findViewById(R.id.layoutlinenumberland);
        viewtitle = findViewById(R.id.viewtitle);
        // mutate gives this view its own drawable state, so lowering alpha to 102 of 255, about 40
        // percent, does not change other views that share the same background.
        layouttitle.getBackground().mutate().setAlpha(102);//设置0~255
        // 45 of 255 leaves the room-id badge at roughly 18 percent opacity.
        layoutroomid.getBackground().mutate().setAlpha(45);//设置0~255
        layoutwelcome.getBackground().mutate().setAlpha(102);//设置0~255
        layoutNotice.getBackground().mutate().setAlpha(102);//设置0~255
        layoutlinenumberland.getBackground().mutate().setAlpha(102);//设置0~255
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true).titleBarMarginTop(layoutactivity).init();
        // Portrait shows the beauty, like and front flip controls. Landscape shows the landscape
        // flip button and line counter instead, and hides sharing.
        if (type == 1) {
            layoutportbeauty.setVisibility(View.VISIBLE);
            layoutflipland.setVisibility(View.GONE);
            layoutlike.setVisibility(View.VISIBLE);
            layoutlinenumberland.setVisibility(View.GONE);
        } else {
            layoutshare.setVisibility(View.GONE);
            layoutportbeauty.setVisibility(View.GONE);
            layoutflipland.setVisibility(View.VISIBLE);
            layoutlike.setVisibility(View.GONE);
            layoutlinenumberland.setVisibility(View.VISIBLE);
            // In landscape the content block gets a fixed height of 166 dp, converted to pixels by
            // Utils.dip2px. setMargins takes raw pixels, so the 30 left margin is 30 pixels, not
            // 30 dp.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutcontent.getLayoutParams();
            params.height = Utils.dip2px(this, 166);
            params.setMargins(30, 0, 0, 0);
            layoutcontent.setLayoutParams(params);
        }
        //设置布局manager
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerChat.setLayoutManager(staggeredGridLayoutManager);

        //解决调用 notifyItemChanged 闪烁的问题
        ((SimpleItemAnimator) recyclerChat.getItemAnimator()).setSupportsChangeAnimations(false);
        //设置适配器(最新状态适配器)
        liveChatPushAdapter = new LiveChatPushAdapter(R.layout.itemlivechatpush, listchat);
        recyclerChat.setAdapter(liveChatPushAdapter);
        // Hides the notice banner 5000 ms after setup. The Handler binds to the main looper
        // because init runs on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                layoutNotice.setVisibility(View.GONE);
            }
        }, 5000);
        //融云消息对接
        mRxBusDisposable = RxBus.getDefault().toObservable(RxBusMsgUtil.class).subscribe(new Consumer<RxBusMsgUtil>() {
            @Override
            public void accept(RxBusMsgUtil rxBusMsgUtil) throws Exception {
                Message message = Message.obtain();
                message.what = 1;
                message.obj = rxBusMsgUtil.getObj();
                handlerUIP.sendMessage(message);
            }
        });
    }

    /**
     * Created as a field while the activity is built on the main thread, so it handles messages on
     * the main looper. Only what 1 is processed, and its object must be a chat-room message whose
     * content is a TextMessage.
     */
    public Handler handlerUIP = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any exception, such as content that is not a TextMessage or a like value that is not
            // a number, is printed and that message is dropped.
            try {
                if (msg.what == 1) {
                    ChatMessageBean chatMessageBean = new ChatMessageBean();
                    io.rong.imlib.model.Message message = (io.rong.imlib.model.Message) msg.obj;
                    if (message != null) {
                        MessageContent messagess = message.getContent();
                        if (messagess != null) {
                            TextMessage textMessage = ((TextMessage) messagess);
                            // The candidate count is computed for every message, but only a
                            // welcome message stores it into watchNumber. Other messages never
                            // change the viewer count.
                            thiswatchnumber = watchNumber + 1;
                            // Messages without user info are ignored entirely.
                            if (textMessage.getUserInfo() != null) {
                                // A non-empty extra marks an event message. Only an empty extra is
                                // treated as a chat line, and an extra with neither key changes
                                // nothing.
                                if (!TextUtils.isEmpty(textMessage.getUserInfo().getExtra())) {
                                    JSONObject jsonObject = JSON.parseObject(textMessage.getUserInfo().getExtra());
                                    //判断一下  是不是各个类型的消息
                                    if (jsonObject != null) {
                                        //进入直播间
                                        if (!TextUtils.isEmpty(jsonObject.getString("welcome_user"))) {
                                            tvwelcomename.setText("欢迎" + textMessage.getUserInfo().getName() + "进入直播间！");
                                            tvroomwatchNumber.setText(thiswatchnumber + "观看");
                                            watchNumber = thiswatchnumber;

                                        }
                                        //点击点赞
                                        if (!TextUtils.isEmpty(jsonObject.getString("like_user"))) {
                                            thislikenumber = Long.parseLong(jsonObject.getString("like_user"));
                                            totallikenumber = beanlikenumber + thislikenumber;
                                            tvroomlikeNumber.setText("" + totallikenumber);
                                            beanlikenumber = totallikenumber;
                                            tvroomlikeNumberland.setText("" + totallikenumber);
                                            beanlikenumber = totallikenumber;
                                        }
                                    }

                                } else {
                                    //聊天消息
                                    if (liveChatPushAdapter != null) {
                                        chatMessageBean.setContent(textMessage.getContent());
                                        chatMessageBean.setName(textMessage.getUserInfo().getName());
                                        listchat.add(chatMessageBean);
                                        liveChatPushAdapter.notifyDataSetChanged();
                                        recyclerChat.smoothScrollToPosition(liveChatPushAdapter.getItemCount() - 1);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private Disposable mRxBusDisposable;
    private List<ChatMessageBean> listchat = new ArrayList<>();
    private PushGoodsSJYesAdapter adapterSJYES;
    private PushGoodsSJNOAdapter adapterSJNO;
    long thiswatchnumber;
    long thislikenumber = 0;
    long totallikenumber = 0;
    /**
     * Counts chat-room join failures for the life of the page. It is never reset, so the fifth
     * failure in total shows the error dialog.
     */
    int callbakcNumber = 0;
    // 创建操作的监听器
    RongIMClient.OperationCallback callback = new RongIMClient.OperationCallback() { // 实现监听
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {
            // Failures one to four each rejoin at once with no delay. The fifth stops retrying and
            // shows showRongError instead.
            callbakcNumber++;
            if (callbakcNumber == 5) {
                showRongError();

            } else {
                //连接失败，再连接
                RongIM.getInstance().joinChatRoom(chatroomId, -1, callback);
            }
        }
    };
    int fragmentRoomStatus;

    /**
     * The dialog's only button closes the page.
     */
    private void showRongError() {
        new AlertDialog.Builder(this)
                .setMessage("服务连接失败，请稍后再试")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create()
                .show();
    }

    //退出直播

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not leave directly. It asks for confirmation, and the confirm button runs the
        // same teardown as the close icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this)
                    .setMessage("确定退出吗?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clearing mIsReady before pausing keeps the SHUTDOWN and IOERROR
                            // handlers from restarting the stream while the end-live request is
                            // pending. onfailuerCloseLive sets both flags back if ending fails.
                            mIsReady = false;
                            mIsPictureStreaming = false;
                            mMediaStreamingManager.pause();
                            Endlive();

                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .create()
                    .show();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void onclick() {
        // Same confirmation and the same order as the back key: clear flags, pause the manager,
        // then ask the server to end the room.
        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(PushActivity.this)
                        .setMessage("确定退出吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mIsReady = false;
                                mIsPictureStreaming = false;
                                mMediaStreamingManager.pause();
                                Endlive();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .create()
                        .show();
            }
        });
        //镜头翻转
        layoutflip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Camera switching is refused, with a toast, while a picture is being streamed.
                if (isPictureStreaming()) {
                    return;
                }
                // Removing any pending switch before posting a new one collapses taps within 100
                // ms into a single switch. Two quick taps therefore flip the camera once, not
                // twice.
                layoutflip.removeCallbacks(mSwitcher);
                layoutflip.postDelayed(mSwitcher, 100);
            }
        });
        //镜头翻转
        layoutflipland.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPictureStreaming()) {
                    return;
                }
                // Posts on layoutflip, not layoutflipland, so both buttons share one pending
                // switch and one debounce.
                layoutflip.removeCallbacks(mSwitcher);
                layoutflip.postDelayed(mSwitcher, 100);
            }
        });
        //开播
        layoutstartlive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting is two steps: this only shows the tips dialog, and its confirm button
                // actually starts the stream.
                if (tipsDialog != null) {
                    tipsDialog.show();
                }

            }
        });
        //分享直播间
        layoutshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermission();
            }
        });
        //我的商品
        layoutshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shopdialog != null) {
                    shopdialog.show();
                }
            }
        });

    }

    private void requestPermission() {
        AndPermission.with(this).runtime()
                .permission(permission)
                .rationale((context, permissions, executor) -> {
                    executor.execute();
                })
                .onGranted(permissions -> {
                    setWXQRCode();
                })
                .onDenied((permissions) -> {
                    // When a permission was denied with do-not-ask-again, the app settings page is
                    // opened, because the system prompt would not appear again.
                    if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                        AndPermission.with(this).runtime().setting().start(REQUEST_CODE_SETTING);
                    }
                })
                .start();

    }

    private void settest() {
        new ShareDownload(this).show();
    }

    /**
     * 获取生产的二维码
     */
    private void setWXQRCode() {
        //点击分享
        presenter.getAppletQRcode("pages/live/room/room", roomId + "-" + AppContent.getInviteCode());
    }

    /**
     * Share-card fields filled by onSuccessAnchor. They stay null until the anchor info has
     * arrived.
     */
    String coverImage, title, roomCode, nickName, AvatarUrl;

    @Override
    public void onSuccessAppletQRcode(String code) {
        // An empty code shows nothing. Otherwise the card combines the anchor fields, the current
        // user's name and portrait, and the returned code URL.
        if (!TextUtils.isEmpty(code)) {
            ShareDataBean shareDataBean = new ShareDataBean();
            shareDataBean.setCoverImg(coverImage);
            shareDataBean.setTitle(title);
            // Carries the same room id and invite code that setWXQRCode sent as one dash-joined
            // value. Room 88 with code K7 is sent as "88-K7" and gives
            // pages/live/room/room?id=88&inviteCode=K7 here.
            shareDataBean.setJumpUrl("pages/live/room/room" + "?id=" + roomId + "&inviteCode=" + AppContent.getInviteCode());
            shareDataBean.setAnchorName(nickName);
            shareDataBean.setAnchorHeadPortrait(AvatarUrl);
            shareDataBean.setAnchorroomCode(roomCode);
            shareDataBean.setMyHeadPortrait(AppContent.getRongyunUserPortrait());
            shareDataBean.setMyName(AppContent.getRongyunUserName());
            shareDataBean.setWxacodeUrl(code);
            shareDataBean.setGoodsNowPrice("");
            shareDataBean.setGoodsOriginalprice("");
            new ShareDialog(this, 0, 3, shareDataBean).show();
        }
    }

    /**
     * 获取主播信息
     */
    private void getanchorinfo(String roomId) {
        presenter.getanchorinfo(roomId);
    }

    /**
     * 获取上架的数据
     */
    private void getGoodsSJYES(String roomId) {
        // The two goods requests differ only in the second argument, 1 here and 0 in getGoodsSJNO.
        // Both pass 50 as the last argument.
        presenter.getGoodsSJYES(roomId, 1, 50);
    }

    /**
     * 获取下架的数据
     */
    private void getGoodsSJNO(String roomId) {
        presenter.getGoodsSJNO(roomId, 0, 50);
    }

    @Override
    public void OnSuccessSJYES(PushGoodsSJBean.PageBean data) {
        if (data != null) {
            // Clears and refills the list object the adapter was built with, then hands it back,
            // so the adapter and listgoodsSJYES stay one list. A null page leaves the current rows
            // untouched.
            listgoodsSJYES.clear();
            listgoodsSJYES.addAll(data.getData());
            adapterSJYES.setNewData(listgoodsSJYES);
        }
    }

    @Override
    public void OnSuccessSJNO(PushGoodsSJBean.PageBean data) {
        if (data != null) {
            // Same refill pattern as OnSuccessSJYES, applied to listgoodsSJNO and its adapter.
            listgoodsSJNO.clear();
            listgoodsSJNO.addAll(data.getData());
            adapterSJNO.setNewData(listgoodsSJNO);
        }
    }

    @Override
    public void onFailure(String msg) {
        ToastUtil.showToast(PushActivity.this, msg);
    }

    @Override
    public void onSuccessXJ() {
        // Removes the row whose index was saved when its button was tapped, so the list must not
        // change between that tap and this reply. The int argument makes this a removal by index,
        // not by object.
        listgoodsSJYES.remove(thispositionXJ);
        adapterSJYES.setNewData(listgoodsSJYES);
    }

    @Override
    public void onSuccessSJ() {
        // Mirrors onSuccessXJ for the other list, using thispositionSJ.
        listgoodsSJNO.remove(thispositionSJ);
        adapterSJNO.setNewData(listgoodsSJNO);
    }

    @Override
    public void onSuccessXJAll() {
        // Clears the rows locally once the server confirms, without fetching the list again.
        if (listgoodsSJYES != null) {
            listgoodsSJYES.clear();
            adapterSJYES.setNewData(listgoodsSJYES);
        }
    }

    @Override
    public void onSuccessSJAll() {
        if (listgoodsSJNO != null) {
            listgoodsSJNO.clear();
            adapterSJNO.setNewData(listgoodsSJNO);
        }
    }

    @Override
    public void onSuccessPushUrl(StartLivePushURLBean data) {
        if (data != null) {
            // This local shadows the pushUrl field. The field keeps its earlier value and only the
            // profile receives the new URL.
            String pushUrl = data.getPushUrl();
            try {
                // IsPush is set before the profile change, so any later READY, such as after pause
                // and resume, also starts the stream.
                IsPush = 1;
                mProfile.setPublishUrl(pushUrl);
                mMediaStreamingManager.setStreamingProfile(mProfile);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            //开始
            startStreamingInternal();
        }
    }

    /**
     * Backing lists for the two goods adapters. The success callbacks change these same instances
     * rather than replacing them.
     */
    List<PushGoodsSJBean.PageBean.DataBean> listgoodsSJYES = new ArrayList<>();
    List<PushGoodsSJBean.PageBean.DataBean> listgoodsSJNO = new ArrayList<>();
    LinearLayout layoutI_got_it;
    private Dialog tipsDialog;
    //获取到主播的信息的时候
    @Override
    public void onSuccessAnchor(AnchorInfoIsliveBean.RoomBean bean) {
        if (bean != null) {
            // Null placeholder, fallback and error drawables leave the avatar view empty while
            // loading or when loading fails.
            Glide.with(this)
                    .load(bean.getAvatarUrl())
                    .apply(RequestOptions
                            .placeholderOf(null)
                            .fallback(null)
                            .error(null))
                    .into(imgAnchorHead);
            // Replaces the intent's status. In the tips dialog this value decides whether a new
            // push URL is fetched.
            fragmentRoomStatus = bean.getRoomStatus();
            tvroomnickName.setText(bean.getNickName());
            nickName = bean.getNickName();
            watchNumber = bean.getWatchNumber();
            tvroomwatchNumber.setText(watchNumber + "观看");
            tvroomCode.setText(bean.getRoomCode());
            coverImage = bean.getCoverImage();
            title = bean.getTitle();
            roomCode = bean.getRoomCode();
            AvatarUrl = bean.getAvatarUrl();
            // Becomes the base that like_user amounts in handlerUIP are added to.
            beanlikenumber = bean.getLikeNumber();
            tvroomlikeNumber.setText("" + beanlikenumber);
            tvroomlikeNumberland.setText("" + beanlikenumber);
            // area is a comma-separated code string, and at least three parts are needed. The
            // first part is a province code and the second a city code. For "P1,C7,D3" the
            // province with code P1 is found, then its city with code C7, and that city's name is
            // shown.
            String area = bean.getArea();
            String address = "";
            if (!TextUtils.isEmpty(area)) {
                String[] splitaddress = area.split(",");
                if (splitaddress.length > 2) {
                    String hostProvince = splitaddress[0];
                    String hostCity = splitaddress[1];
                    // The labelled break leaves both loops at the first matching city. If a
                    // province matches but none of its cities do, scanning continues with later
                    // provinces, and no match leaves address empty.
                    tworunloop:
                    for (int i = 0; i < listcitydata.size(); i++) {
                        if (listcitydata.get(i).getCode().equals(hostProvince)) {
                            //找到对应的省
                            String provincename = listcitydata.get(i).getName();
                            //找到对应的市
                            for (int j = 0; j < listcitydata.get(i).getCity().size(); j++) {
                                if (listcitydata.get(i).getCity().get(j).getCode().equals(hostCity)) {
                                    address = listcitydata.get(i).getCity().get(j).getName();
                                    break tworunloop;
                                }
                            }
                        }
                    }
                }
            }
            // The divider before the address shows only when a city name was found.
            if (!TextUtils.isEmpty(address)) {
                tvaddresss.setText(address);
                viewtitle.setVisibility(View.VISIBLE);
            } else {
                viewtitle.setVisibility(View.GONE);
            }
            chatroomId = bean.getChatroomId();
            //加入融云聊天室
            RongIM.getInstance().joinChatRoom(chatroomId, -1, callback);
            // Overwrites the intent URL. The tips dialog uses this value directly whenever the
            // room status is not 0.
            pushUrl = bean.getPushUrl();
            if (pushUrl == null) {
                pushUrl = "";
            }
        }
    }

    /**
     * Views inside the goods dialog, looked up once in setshopDialog and reused for every show.
     */
    LinearLayout layoutshelves, layouyNoshelves;
    TextView tvshelves, tvnoshelves;
    View viewshelves, viewNoshelves;
    RelativeLayout layoutshelvesBottom, layoutNoshelvesBottom;
    LinearLayout layoutAllXJ, layoutAllSJ;
    CheckBox checkboxXJ, checkboxSJ;

    //商铺展示弹框
    private void setshopDialog() {
        // The dialog view is inflated once and kept, so each show displays the same two lists with
        // whatever rows they hold.
        View dialog = getLayoutInflater().inflate(R.layout.dialogpushshop, null, false);
        recyclerSJYes = (RecyclerView) dialog.findViewById(R.id.recyclerSJYes);
        recyclerSJNO = (RecyclerView) dialog.findViewById(R.id.recyclerSJNO);
        layoutshelves = (LinearLayout) dialog.findViewById(R.id.layoutshelves);
        layouyNoshelves = (LinearLayout) dialog.findViewById(R.id.layouyNoshelves);
        tvshelves = (TextView) dialog.findViewById(R.id.tvshelves);
        tvnoshelves = (TextView) dialog.findViewById(R.id.tvnoshelves);
        viewshelves = dialog.findViewById(R.id.viewshelves);
        viewNoshelves = dialog.findViewById(R.id.viewNoshelves);
        layoutshelvesBottom = (RelativeLayout) dialog.findViewById(R.id.layoutshelvesBottom);
        layoutNoshelvesBottom = (RelativeLayout) dialog.findViewById(R.id.layoutNoshelvesBottom);
        layoutAllXJ = (LinearLayout) dialog.findViewById(R.id.layoutAllXJ);
        layoutAllSJ = (LinearLayout) dialog.findViewById(R.id.layoutAllSJ);
        checkboxXJ = (CheckBox) dialog.findViewById(R.id.checkboxXJ);
        checkboxSJ = (CheckBox) dialog.findViewById(R.id.checkboxSJ);
        shopdialog = new Dialog(this, R.style.DefaultStyle);
        shopdialog.setContentView(dialog);
        shopdialog.setCancelable(true);
        //获取对话框所在的窗体
        Window dialogWindow = shopdialog.getWindow();
        //获取屏幕宽、高
        Display d = this.getWindowManager().getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Portrait uses the full width and 65 percent of the screen height, anchored at the
        // bottom; on a 1920-pixel-tall screen that is 1248 pixels. Landscape uses 70 percent in
        // both directions, in the bottom-right corner.
        if (type == 1) {
            p.height = (int) (d.getHeight() * 0.65); //高度设置为屏幕的0.65
            p.width = (int) d.getWidth();    //宽度设置为屏幕宽度
            dialogWindow.setAttributes(p);     //设置生效
            dialogWindow.setGravity(Gravity.BOTTOM);
        } else if (type == 2) {
            p.height = (int) (d.getHeight() * 0.7); //高度设置为屏幕的0.7
            p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7
            dialogWindow.setAttributes(p);     //设置生效
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        }
        //设置商铺上架列表 展示
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerSJYes.setLayoutManager(linearLayoutManager);
        //解决调用 notifyItemChanged 闪烁的问题
        ((SimpleItemAnimator) recyclerSJYes.getItemAnimator()).setSupportsChangeAnimations(false);
        adapterSJYES = new PushGoodsSJYesAdapter(R.layout.itempushgoodssjyes, listgoodsSJYES);
        recyclerSJYes.setAdapter(adapterSJYES);
        // Tapping a row's layoutXJ sends a request for that one goods id. The index is kept so
        // onSuccessXJ can drop the row once the server agrees.
        adapterSJYES.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.layoutXJ) {//点击下架的事件
                    //获取到商品的id
                    thispositionXJ = position;
                    String id = listgoodsSJYES.get(position).getId();
                    listXJ.clear();
                    listXJ.add(id);
                    setgoodsXJ();
                }
            }
        });
        //设置商铺下架列表 展示
        LinearLayoutManager linearLayoutManagerNO = new LinearLayoutManager(this);
        recyclerSJNO.setLayoutManager(linearLayoutManagerNO);
        //解决调用 notifyItemChanged 闪烁的问题
        ((SimpleItemAnimator) recyclerSJNO.getItemAnimator()).setSupportsChangeAnimations(false);
        adapterSJNO = new PushGoodsSJNOAdapter(R.layout.itempushgoodssjno, listgoodsSJNO);
        recyclerSJNO.setAdapter(adapterSJNO);
        // Tapping a row's layoutSJ does the same for listgoodsSJNO, keeping the index for
        // onSuccessSJ.
        adapterSJNO.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.layoutSJ) {
                    //获取到当前点击的商品id
                    thispositionSJ = position;
                    String id = listgoodsSJNO.get(position).getId();
                    listSJ.clear();
                    listSJ.add(id);
                    setgoodsSJ();

                }
            }
        });
        // Switching tabs restyles both headers, swaps which list and bottom bar are visible, and
        // reloads the shown list from the server.
        layoutshelves.setOnClickListener(new View.OnClickListener() {//点击上架
            @Override
            public void onClick(View view) {
                tvshelves.setTextColor(Color.parseColor("#333333"));
                viewshelves.setVisibility(View.VISIBLE);
                tvnoshelves.setTextColor(Color.parseColor("#666666"));
                viewNoshelves.setVisibility(View.INVISIBLE);
                layoutshelvesBottom.setVisibility(View.VISIBLE);
                layoutNoshelvesBottom.setVisibility(View.GONE);
                recyclerSJYes.setVisibility(View.VISIBLE);
                recyclerSJNO.setVisibility(View.GONE);
                getGoodsSJYES(roomId);
            }
        });
        layouyNoshelves.setOnClickListener(new View.OnClickListener() {//点击下架
            @Override
            public void onClick(View view) {
                tvshelves.setTextColor(Color.parseColor("#666666"));
                viewshelves.setVisibility(View.INVISIBLE);
                tvnoshelves.setTextColor(Color.parseColor("#333333"));
                viewNoshelves.setVisibility(View.VISIBLE);
                layoutshelvesBottom.setVisibility(View.GONE);
                layoutNoshelvesBottom.setVisibility(View.VISIBLE);
                recyclerSJYes.setVisibility(View.GONE);
                recyclerSJNO.setVisibility(View.VISIBLE);
                getGoodsSJNO(roomId);
            }
        });
        // The bulk action needs its checkbox ticked. It then sends every id now in listgoodsSJYES,
        // and an empty list still sends an empty array.
        layoutAllXJ.setOnClickListener(new View.OnClickListener() {//一键下架
            @Override
            public void onClick(View view) {
                listXJ.clear();
                if (checkboxXJ.isChecked()) {
                    //获取到所有的上架商品的id
                    for (int i = 0; i < listgoodsSJYES.size(); i++) {
                        listXJ.add(listgoodsSJYES.get(i).getId());
                    }
                    setgoodsXJAll();
                } else {
                    ToastUtil.showToast(PushActivity.this, "请勾选一键下架");
                }

            }
        });
        // Same rule for the other list: the checkbox must be ticked, then every id in
        // listgoodsSJNO is sent.
        layoutAllSJ.setOnClickListener(new View.OnClickListener() {//一键上架
            @Override
            public void onClick(View view) {
                listSJ.clear();
                if (checkboxSJ.isChecked()) {
                    //获取到所有的下架商品的id
                    for (int i = 0; i < listgoodsSJNO.size(); i++) {
                        listSJ.add(listgoodsSJNO.get(i).getId());
                    }
                    setgoodsSJAll();
                } else {
                    ToastUtil.showToast(PushActivity.this, "请勾选一键上架");
                }
            }
        });

    }

    /**
     * Index in listgoodsSJNO of the last single-item request, read back by onSuccessSJ.
     */
    int thispositionSJ = 0;

    /**
     * 商品操作（上架）
     */
    private void setgoodsSJ() {
        // The request body holds the room id and goodsIds as a String array. All four goods
        // methods build this same shape and differ only in which id list and presenter call they
        // use.
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("goodsIds", listSJ.toArray(new String[listSJ.size()]));
        presenter.setgoodsSJ(map);
    }

    /**
     * Index in listgoodsSJYES of the last single-item request, read back by onSuccessXJ.
     */
    int thispositionXJ = 0;

    /**
     * 商品操作（下架）
     */
    private void setgoodsXJ() {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("goodsIds", listXJ.toArray(new String[listXJ.size()]));
        presenter.setgoodsXJ(map);
    }

    /**
     * Id lists shared by single and bulk requests. Each click clears them before filling, so one
     * list never mixes two requests.
     */
    private List<String> listSJ = new ArrayList<>();
    private List<String> listXJ = new ArrayList<>();

    //全部上架
    private void setgoodsSJAll() {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("goodsIds", listSJ.toArray(new String[listSJ.size()]));
        presenter.setgoodsSJAll(map);
    }

    //全部下架
    private void setgoodsXJAll() {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("goodsIds", listXJ.toArray(new String[listXJ.size()]));
        presenter.setgoodsXJAll(map);
    }

    /**
     * 退出直播
     */
    private void Endlive() {
        // The result comes back through onSuccessCloseLive, which leaves the page, or
        // onfailuerCloseLive, which resumes streaming.
        presenter.endlive(roomId, 2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the sticky event and disposing the subscription stop the bus from feeding
        // handlerUIP after the page is gone.
        RxBus.getDefault().removeStickyEvent(RxBusMsgUtil.class);
        if (mRxBusDisposable != null && !mRxBusDisposable.isDisposed()) {
            mRxBusDisposable.dispose();
        }
        // Dialogs are dismissed so their windows do not outlive the activity.
        if (tipsDialog != null) {
            tipsDialog.dismiss();
        }
        if (shopdialog != null) {
            shopdialog.dismiss();
        }
        // Streaming is stopped before the manager is destroyed.
        mMediaStreamingManager.stopStreaming();
        mMediaStreamingManager.destroy();
    }

    //成功退出直播
    @Override
    public void onSuccessCloseLive() {
        // Leaving the chat room is not awaited. finish runs right away, and both outcomes of the
        // quit are ignored.
        RongIMClient.getInstance().quitChatRoom(chatroomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        finish();
    }

    //退出直播失败
    @Override
    public void onfailuerCloseLive(String msg) {
        // Ending failed, so the flags cleared by the exit confirmation are set back and the paused
        // manager resumes.
        mIsReady = true;
        mIsPictureStreaming = true;
        mMediaStreamingManager.resume();

    }

    private void setTipDialog() {
        View dialog = getLayoutInflater().inflate(R.layout.dialogweipushtips, null, false);
        layoutI_got_it = (LinearLayout) dialog.findViewById(R.id.layoutI_got_it);
        tipsDialog = new Dialog(this, R.style.DefaultStyle);
        tipsDialog.setContentView(dialog);
        tipsDialog.setCancelable(true);
        //获取对话框所在的窗体
        Window dialogWindow = tipsDialog.getWindow();
        //获取屏幕宽、高
        Display d = this.getWindowManager().getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Only the width is set, to 80 percent of the screen; the height keeps its default.
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);     //设置生效

        layoutI_got_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tipsDialog != null) {
                    tipsDialog.dismiss();
                }
                // Hides the start button before streaming. The DISCONNECTED state shows it again.
                layoutstartlive.setVisibility(View.GONE);
                // Room status 0 asks the server for a push URL, and streaming starts in
                // onSuccessPushUrl. Any other value, including -1 when no status arrived, reuses
                // pushUrl at once.
                if (fragmentRoomStatus == 0) {
                    presenter.getpushurl(roomId, 1);
                } else {
                    // IsPush 1 also lets a later READY start the stream again.
                    IsPush = 1;
                    try {
                        mProfile.setPublishUrl(pushUrl);
                        mMediaStreamingManager.setStreamingProfile(mProfile);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    //开始
                    startStreamingInternal();
                }
            }
        });

    }

    /**
     * Stays 0 until the anchor confirms the start. READY starts streaming only when this is 1, so
     * opening the page shows a preview without broadcasting.
     */
    int IsPush = 0;

    // / M: ====== Qiniu ======
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause. mIsReady stays false until the manager reports READY again.
        mMediaStreamingManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // mIsReady is cleared before pausing, so a SHUTDOWN or a pending IOERROR retry does not
        // restart the stream while the page is paused.
        mIsReady = false;
        mIsPictureStreaming = false;
        mMediaStreamingManager.pause();
    }

    /**
     * Shows a toast and returns true while a picture is being streamed, so callers can return
     * early.
     */
    private boolean isPictureStreaming() {
        if (mIsPictureStreaming) {
            ToastUtil.showToast(this, "is picture streaming, operation failed!");
            return true;
        }
        return false;
    }

    private class Switcher implements Runnable {
        @Override
        public void run() {
            // The flag stays true until the manager reports CAMERA_SWITCHED. Until then the frame
            // callbacks pass frames through untouched.
            mIsCameraSwitching = true;
            // Advances to the next camera and wraps around. With two cameras, index 1 becomes 0
            // and 0 becomes 1.
            mCurrentCamFacingIndex = (mCurrentCamFacingIndex + 1) % CameraStreamingSetting.getNumberOfCameras();
            CameraStreamingSetting.CAMERA_FACING_ID facingId;
            // The index is matched to a facing id by enum ordinal. An index that matches neither
            // back nor front selects the third camera.
            if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.ordinal()) {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
            } else if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
            } else {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
            }

            mMediaStreamingManager.switchCamera(facingId);
            mCameraPreviewFrameView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    // do nothing
                }
            });
            mIsEncodingMirror = mCameraConfig.mEncodingMirror;
            // Preview mirroring applies only to the front camera; other cameras are never mirrored
            // in preview.
            mIsPreviewMirror = (facingId == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT) ?
                    mCameraConfig.mPreviewMirror : false;
        }
    }


    private boolean mIsNeedFB = false;
    private CameraConfig mCameraConfig;
    private boolean mIsPreviewMirror = false;
    private boolean mIsEncodingMirror = false;
    private boolean mIsPictureStreaming = false;
    private boolean mIsPlayingback = false;
    private int mCurrentZoom = 0;
    private int mMaxZoom = 0;
    private boolean mOrientationChanged = false;
    /**
     * Marked volatile because it is written from the switch and state callbacks and read from
     * frame callbacks.
     */
    private volatile boolean mIsCameraSwitching = false;
    private int mRotation;
    // per session
    private MediaStreamingManager mMediaStreamingManager;

    /**
     * A single Runnable instance, so removeCallbacks can find and cancel a pending switch.
     */
    private Switcher mSwitcher = new Switcher();
    private AudioMixer mAudioMixer;
    private String mAudioFile;
    private String mStatusMsgContent;
    private CameraStreamingSetting mCameraStreamingSetting;
    private RecyclerView recyclerSJYes;
    private RecyclerView recyclerSJNO;
    private Dialog shopdialog;

    private void initStreamingManager() {
        mCameraConfig = new CameraConfig();
        mCameraStreamingSetting = new CameraStreamingSetting();
        mEncodingConfig = new EncodingConfig();

        // Software codecs for both video and audio. The manager below is created with the same
        // type, and the frame paths compare against this value.
        mEncodingConfig.mCodecType = AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC;
        mEncodingConfig.mBitrateAdjustMode = StreamingProfile.BitrateAdjustMode.Auto;
        // Picks the second YuvFilterMode constant by position, so reordering that enum would
        // change the choice.
        mEncodingConfig.mYuvFilterMode = StreamingProfile.YuvFilterMode.values()[1];

        // camera config
        mCameraConfig.mSizeLevel = CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM;
        mCameraConfig.mSizeRatio = CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9;
        mCameraConfig.mFocusMode = "auto";

        // audio + video
        if (!mEncodingConfig.mIsAudioOnly) {
            // video needed. update vide size accordingly.
            mProfile.setVideoQuality(21);
            mProfile.setEncodingSizeLevel(mEncodingConfig.mVideoSizePreset);
            // Encoding orientation follows type: portrait for 1, landscape for 2, and the profile
            // default otherwise.
            if (type == 1) {
                mProfile.setEncodingOrientation(StreamingProfile.ENCODING_ORIENTATION.PORT);
            } else if (type == 2) {
                mProfile.setEncodingOrientation(StreamingProfile.ENCODING_ORIENTATION.LAND);
            }

            mProfile.setEncoderRCMode(mEncodingConfig.mVideoRateControlQuality ? StreamingProfile.EncoderRCModes.QUALITY_PRIORITY :
                    StreamingProfile.EncoderRCModes.BITRATE_PRIORITY);
            mProfile.setBitrateAdjustMode(mEncodingConfig.mBitrateAdjustMode);
            mProfile.setFpsControllerEnable(mEncodingConfig.mVideoFPSControl);
            mProfile.setYuvFilterMode(mEncodingConfig.mYuvFilterMode);
            // The adaptive range bounds are multiplied by 1024; configured values of 300 and 800
            // become 307200 and 819200.
            if (mEncodingConfig.mBitrateAdjustMode == StreamingProfile.BitrateAdjustMode.Auto) {
                mProfile.setVideoAdaptiveBitrateRange(mEncodingConfig.mAdaptiveBitrateMin * 1024, mEncodingConfig.mAdaptiveBitrateMax * 1024);
            }
        }

        mProfile.setAudioQuality(mEncodingConfig.mAudioQualityPreset);

        mProfile.setDnsManager(getMyDnsManager()).setStreamStatusConfig(new
                StreamingProfile.StreamStatusConfig(3)).
                setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000));
        // setFrontCameraPreviewMirror is called twice in this chain. The later true is the one
        // that holds, so the front preview is mirrored whatever mPreviewMirror says.
        mCameraStreamingSetting.setCameraId(mCameraConfig.mFrontFacing ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK)
                .setCameraPrvSizeLevel(mCameraConfig.mSizeLevel)
                .setCameraPrvSizeRatio(mCameraConfig.mSizeRatio)
                .setFocusMode(mCameraConfig.mFocusMode)
                .setContinuousFocusModeEnabled(mCameraConfig.mContinuousAutoFocus)
                .setFrontCameraPreviewMirror(mCameraConfig.mPreviewMirror)
                .setFrontCameraMirror(true)
                .setFrontCameraPreviewMirror(true)
                .setResetTouchFocusDelayInMs(3000)
                .setBuiltInFaceBeautyEnabled(!mCameraConfig.mIsCustomFaceBeauty)
                .setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(1.0f, 1.0f, 0.8f));
        mCameraStreamingSetting.setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE);
        mIsEncOrientationPort = mEncodingConfig.mVideoOrientationPortrait;
        mIsNeedFB = mCameraConfig.mIsFaceBeautyEnabled;
        mIsPreviewMirror = mCameraConfig.mPreviewMirror;
        mIsEncodingMirror = mCameraConfig.mEncodingMirror;
        // The Camera.CameraInfo facing constants are 0 for back and 1 for front. That gives
        // Switcher its starting index.
        mCurrentCamFacingIndex = mCameraConfig.mFrontFacing ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        mProfile.setQuicEnable(false);

        // The intent URL may still be empty here. The start flow sets the profile URL again before
        // streaming begins.
        try {
            mProfile.setPublishUrl(pushUrl);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // create streaming manager
        mMediaStreamingManager = new MediaStreamingManager(this, mCameraPreviewFrameView, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC); // sw codec

        // Without a configured picture file, the app logo is the image that picture streaming
        // sends.
        if (mEncodingConfig.mPictureStreamingFilePath == null) {
            mProfile.setPictureStreamingResourceId(R.mipmap.logo);
        } else {
            mProfile.setPictureStreamingFilePath(mEncodingConfig.mPictureStreamingFilePath);
        }
        // Prepares with the camera setting and profile. The listeners are attached straight after,
        // before any streaming can start.
        mMediaStreamingManager.prepare(mCameraStreamingSetting, null, null, mProfile);

        mMediaStreamingManager.setAutoRefreshOverlay(true);

        mCameraPreviewFrameView.setListener(this);
        mMediaStreamingManager.setStreamingSessionListener(this);
        mMediaStreamingManager.setStreamStatusCallback(this);
        mMediaStreamingManager.setAudioSourceCallback(this);
        mMediaStreamingManager.setStreamingStateListener(this);

        // The mixer listener does nothing. A cached audio file, when one exists, is loaded into
        // the mixer, and a load error is only printed.
        mAudioMixer = mMediaStreamingManager.getAudioMixer();
        mAudioMixer.setOnAudioMixListener(new OnAudioMixListener() {
            @Override
            public void onStatusChanged(OnAudioMixListener.MixStatus status) {
            }

            @Override
            public void onProgress(long current, long total) {
            }
        });
        mAudioFile = Cache.getAudioFile(this);
        if (mAudioFile != null) {
            try {
                mAudioMixer.setFile(mAudioFile, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void initEffect() {
        mByteDancePlugin = new ByteDancePlugin(this, ByteDancePlugin.PluginType.record);

        if (mEncodingConfig.mCodecType != AVCodecType.HW_VIDEO_SURFACE_AS_INPUT_WITH_HW_AUDIO_CODEC) {
            mByteDancePlugin.setYUVProcessEnabled(true);
        }
        mProcessTypes = new CopyOnWriteArrayList<>();
    }

    private void addProcessType(int rotation) {
        // Returns early when neither the rotation nor the requested camera changed, so the list is
        // rebuilt only on a change.
        if (mRotation == rotation && mCurrentCamFacingIndex == mCameraStreamingSetting.getReqCameraId()) {
            return;
        }

        mRotation = rotation;
        // Also overwrites mCurrentCamFacingIndex, which Switcher uses as its starting point.
        mCurrentCamFacingIndex = mCameraStreamingSetting.getReqCameraId();

        if (rotation == 0) {
            addProcessType(ProcessType.ROTATE_0);
        } else if (rotation == 90) {
            addProcessType(ProcessType.ROTATE_90);
        } else if (rotation == 180) {
            addProcessType(ProcessType.ROTATE_180);
        } else if (rotation == 270) {
            addProcessType(ProcessType.ROTATE_270);
        } else {
            // Angles other than 0, 90, 180 and 270 fall back to ROTATE_0.
            addProcessType(ProcessType.ROTATE_0);
        }
    }

    private void addProcessType(ProcessType type) {
        mProcessTypes.clear();
        mProcessTypes.add(type);
        // The front camera also gets a horizontal flip. A front frame rotated by 90 therefore
        // yields ROTATE_90 plus FLIPPED_HORIZONTAL.
        if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
            mProcessTypes.add(ProcessType.FLIPPED_HORIZONTAL);
        }
    }

    /**
     * 自定义 dns，支持 dnspod、指定的 dns 服务器以及本地 dns。
     *
     * @return 返回自定义dns
     */
    private static DnsManager getMyDnsManager() {
        IResolver r0 = new DnspodFree();//可以使用七牛提供的dns，也可以自己加入需要使用的dns
        //如果还需要加入其它dns，依次添加初始化即可
        IResolver r1 = AndroidDnsServer.defaultResolver();
        IResolver r2 = null;
        try {
            r2 = new Resolver(InetAddress.getByName("119.29.29.29"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Resolvers are listed in the order r2, r0, then the system default. If building r2
        // failed, it stays null in the first slot.
        return new DnsManager(NetworkInfo.normal, new IResolver[]{r2, r0, r1});
    }

    private WatermarkSetting buildWatermarkSetting() {
        if (!mEncodingConfig.mIsWatermarkEnabled) {
            return null;
        }

        WatermarkSetting watermarksetting = new WatermarkSetting(this);
        watermarksetting.setResourceId(R.mipmap.logo);
        watermarksetting.setAlpha(mEncodingConfig.mWatermarkAlpha);

        mEncodingConfig.mWatermarkSize = WatermarkSetting.WATERMARK_SIZE.MEDIUM;
        watermarksetting.setSize(mEncodingConfig.mWatermarkSize);

        if (mEncodingConfig.mWatermarkCustomWidth != 0 || mEncodingConfig.mWatermarkCustomHeight != 0) {
            watermarksetting.setCustomSize(mEncodingConfig.mWatermarkCustomWidth, mEncodingConfig.mWatermarkCustomHeight);
        }

        if (mEncodingConfig.mIsWatermarkLocationPreset) {
            mEncodingConfig.mWatermarkLocationPreset = WatermarkSetting.WATERMARK_LOCATION.SOUTH_EAST;
            watermarksetting.setLocation(mEncodingConfig.mWatermarkLocationPreset);
        } else {
            watermarksetting.setCustomPosition(mEncodingConfig.mWatermarkLocationCustomX, mEncodingConfig.mWatermarkLocationCustomY);
        }

        return watermarksetting;
    }

    protected void startStreamingInternal() {
        // startStreaming runs on a new thread, so the caller, often the main thread, does not wait
        // on the connection. Every start path goes through here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mMediaStreamingManager.startStreaming();
            }
        }).start();
    }

    /**
     * Index of the active camera as Switcher and addProcessType count it.
     */
    private int mCurrentCamFacingIndex;

    SurfaceTextureCallback mSurfaceTextureCallback = new SurfaceTextureCallback() {
        @Override
        public void onSurfaceCreated() {
            String path = getExternalFilesDir("assets")
                    + File.separator + "resource";
            if (!TextUtils.isEmpty(path)) {

                mByteDancePlugin.init(path);
                mByteDancePlugin.recoverEffects();
            }
        }

        @Override
        public void onSurfaceChanged(int width, int height) {
            // Resetting the counter makes onDrawFrame pass the next two frames through unchanged
            // after each size change.
            mCount = 0;
        }

        @Override
        public void onSurfaceDestroyed() {
            mByteDancePlugin.destroy();
        }

        private int mCount;

        /**
         * 处理传递进来的 texId 并返回结果 texId
         *
         * 注意：不能做任何耗时操作
         */
        @Override
        public int onDrawFrame(int texId, int width, int height, float[] transformMatrix) {
            Log.e("sss","texId:"+texId);
            // Frames pass through untouched while a camera switch is running, before READY, or
            // while a picture is streamed.
            if (mIsCameraSwitching || !mIsReady || mMediaStreamingManager.isPictureStreaming()) {
                return texId;
            }

            // The first two frames after a surface change are returned as they are. The third
            // frame is the first one that can reach the effects plugin.
            if (mCount < 2) {
                mCount++;
                return texId;
            }

            if (mByteDancePlugin.isUsingEffect()) {
                return mByteDancePlugin.drawFrame(texId, width, height, System.nanoTime(), mProcessTypes, true);
            } else {
                return texId;
            }
        }
    };

    StreamingPreviewCallback mStreamingPreviewCallback = new StreamingPreviewCallback() {
        @Override
        public boolean onPreviewFrame(byte[] data, int width, int height, int rotatedBy, int fmt, long tsInNanoTime) {
            addProcessType(rotatedBy);
            // Only the two YUV-input codec types process preview data. Other codecs, a running
            // camera switch and picture streaming return false before any processing.
            if (!((mEncodingConfig.mCodecType == AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC) || (mEncodingConfig.mCodecType == AVCodecType.HW_VIDEO_YUV_AS_INPUT_WITH_HW_AUDIO_CODEC))) {
                return false;
            } else if (mIsCameraSwitching || (mMediaStreamingManager.isPictureStreaming())) {
                return false;
            } else {
                if (mByteDancePlugin.isUsingEffect()) {
                    mByteDancePlugin.processData(data);
                }
            }

            return true;
        }
    };

    @Override
    public void notifyStreamStatusChanged(final StreamingProfile.StreamStatus streamStatus) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public boolean onRestartStreamingHandled(int code) {
        // Starts streaming again on a new thread and returns false.
        startStreamingInternal();
        return false;
    }

    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        if (list == null) {
            return null;
        }
        // Returns the first listed size at least as large as the encoding size. For an encoding
        // size of 848x480 and a list of 640x480 then 1280x720, 1280x720 is chosen. When
        // mIsVideoSizePreset is false, or no size is large enough, null is returned.
        StreamingProfile.VideoEncodingSize videoEncodingSize = mProfile.getVideoEncodingSize(mCameraConfig.mSizeRatio);
        for (Camera.Size s : list) {
            if (s.width >= videoEncodingSize.width && s.height >= videoEncodingSize.height) {
                if (!mEncodingConfig.mIsVideoSizePreset) {
                    return null;
                } else {
                    return s;
                }
            }
        }

        return null;
    }

    @Override
    public int onPreviewFpsSelected(List<int[]> list) {
        return -1;
    }

    @Override
    public void onStateChanged(StreamingState streamingState, Object extra) {
        // Each state sets mStatusMsgContent, and the final runOnUiThread shows it. States that
        // reach default keep the previous text.
        switch (streamingState) {
            case CONNECTING:
                mStatusMsgContent = "正在连接";
                break;
            case STREAMING:
                mStatusMsgContent = "直播中";
                break;
            case UNKNOWN:
                mStatusMsgContent = "准备中";
                break;
            case IOERROR:
                mStatusMsgContent = "网络连接失败";
                // An I/O error schedules one restart attempt after 2000 ms on the main looper. If
                // the restart fails again, the next IOERROR schedules the next attempt. An attempt
                // that fires once the page is paused or leaving is skipped.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mIsReady) {
                            startStreamingInternal();
                        }
                    }
                }, 2000);
                break;
            case CAMERA_SWITCHED:
                // For this state, extra holds the new camera id.
                final int currentCamId = (Integer) extra;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateCameraSwitcherButtonText(currentCamId);
                    }
                });

                // The flag is cleared here rather than in Switcher, so frame callbacks keep
                // passing frames through until the switch has finished.
                mIsCameraSwitching = false;
                break;
            case TORCH_INFO:
                if (extra != null) {
                    final boolean isSupportedTorch = (Boolean) extra;
                    Log.e(TAG, "isSupportedTorch=" + isSupportedTorch);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
                break;
            case READY:
                // Apart from a failed end-live, READY is the only place mIsReady becomes true, and
                // mMaxZoom is stored here before zoom is allowed.
                mMaxZoom = mMediaStreamingManager.getMaxZoom();
                mIsReady = true;
                mStatusMsgContent = "准备";

                // Streaming starts here only after the anchor has confirmed. On first opening
                // IsPush is 0, so the page just previews.
                if (IsPush == 1) {
                    startStreamingInternal();
                }

                break;
            case DISCONNECTED:
                mStatusMsgContent = "已经断开连接";
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the start button again, so the anchor can restart through the tips
                        // dialog.
                        layoutstartlive.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case SHUTDOWN:
                mStatusMsgContent = "直播中断";
                // SHUTDOWN restarts immediately with no delay, unless the page is paused or leaving.
                if (mIsReady) {
                    startStreamingInternal();
                }
                break;
            case PREPARING:
                mStatusMsgContent = "正在连接";
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Hides the start button while a connection is being prepared.
                        layoutstartlive.setVisibility(View.GONE);
                    }
                });
                break;
            default:
                break;


        }

        // Runs after every state, including those that reach default, so the label always shows
        // the latest text.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvlivestatus.setText(mStatusMsgContent);
            }
        });
    }

    @Override
    public boolean onRecordAudioFailedHandled(int code) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onZoomValueChanged(float factor) {
        // Zoom is ignored before READY has stored mMaxZoom and when the camera cannot zoom.
        if (!mIsReady || !mMediaStreamingManager.isZoomSupported()) {
            return false;
        }

        // The factor is scaled to the camera's range and clamped to 0..mMaxZoom. With mMaxZoom 60,
        // a factor of 0.5 gives 30 and 1.3 gives 78, clamped to 60. A negative factor gives 0.
        mCurrentZoom = (int) (mMaxZoom * factor);
        mCurrentZoom = Math.min(mCurrentZoom, mMaxZoom);
        mCurrentZoom = Math.max(0, mCurrentZoom);

        mMediaStreamingManager.setZoomValue(mCurrentZoom);

        return false;
    }

    private void updateCameraSwitcherButtonText(int cameraId) {
    }

    @Override
    public void onAudioSourceAvailable(ByteBuffer src, int size, long tsInNanoTime, boolean isEof) {

    }
}
