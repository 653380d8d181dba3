/*
 * Plays a live room's stream or replay and runs the viewer side of its RongCloud chat room: chat
 * lines, welcome notices, watch and like counts, and a close-room signal. The viewer can also
 * follow the anchor, share the room and buy the room's goods. onCreate binds the views, builds the
 * goods/SKU dialog, the anchor dialog and the more-menu popup, then asks the presenter for room
 * data. onSuccessRoomlive picks the stream URL, starts the player and joins the chat room. Chat
 * messages arrive through an RxBus subscription that forwards them to handlerUI. Goods go from the
 * shop button to a list dialog, then to a SKU panel whose spec choices must resolve Skuid before
 * add-to-cart or buy-now.
 */
package com.quavovo.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import atech.com.heartfloat.HeartFloatLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.quavovo.MyApplication;
import com.quavovo.R;
import com.quavovo.adapter.LiveChatAdapter;
import com.quavovo.adapter.ShopLiveAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.AppContent;
import com.quavovo.common.AppTools;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AnchorAttentionBean;
import com.quavovo.entity.CartSettlementBean;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.ChatMessageBean;
import com.quavovo.entity.LiveGoodsBean;
import com.quavovo.entity.RoomLiveAnchorBean;
import com.quavovo.entity.RoomliveBean;
import com.quavovo.entity.ShareDataBean;
import com.quavovo.entity.SkuBean;
import com.quavovo.entity.SkuInfoBean;
import com.quavovo.nethttp.mvpinterface.LiveInterface;
import com.quavovo.nethttp.mvppresenter.LivePresenter;
import com.quavovo.qiniuplayer.Config;
import com.quavovo.qiniuplayer.MyLiveMediaController;
import com.quavovo.sku.GoodsDetailsActivity;
import com.quavovo.sku.PopupRulesAdapter;
import com.quavovo.sku.SkuInfoDataBean;
import com.quavovo.utils.Extra;
import com.quavovo.utils.RxBus;
import com.quavovo.utils.RxBusMsgUtil;
import com.quavovo.view.GaussTransformation;
import com.quavovo.view.NiceImageViewLV;
import com.quavovo.view.ShareDialog;
import com.quavovo.view.addressAdministration.AddressBean;
import com.quavovo.view.live.ClearScreenLayout;
import com.quavovo.view.mynewshopmore.KeyDialogFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Implements LiveInterface so that the presenter can return its results through the callback
 * methods below, such as onSuccessRoomlive, OnSuccessSku and onFailure. All network work in this
 * screen is started through the presenter field.
 */
public class LiveActivity extends BaseMvpActivity<LivePresenter> implements LiveInterface {
    private static final String TAG = "live";
    /**
     * Assigned in createPresenter. Every request in this class goes through this reference, so it
     * must be set before onCreate asks for room data.
     */
    LivePresenter presenter;
    public ImmersionBar mImmersionBar;
    @BindView(R.id.layoutall)
    RelativeLayout layoutall;

    @BindView(R.id.layoutroomid)
    LinearLayout layoutroomid;
    /**
     * Backing list of liveChatAdapter. handlerUI and sendText append to this same instance and
     * then notify the adapter, so the list must never be replaced by a new object.
     */
    private List<ChatMessageBean> listchat=new ArrayList<>();
    //分页信息
    int page = 1;
    /**
     * getlivegoods always sends page 1 with up to 150 items, because nothing in this class changes
     * page or pageSize.
     */
    int pageSize = 150;
    String totalCount = "0";
    ChatMessageBean chatMessageBean;
    //播放器
    @BindView(R.id.VideoView)
    PLVideoView mVideoView;


    //标题
    @BindView(R.id.layouttitle)
    RelativeLayout layouttitle;
    @BindView(R.id.imgAnchorHead)
    NiceImageViewLV imgAnchorHead;
    @BindView(R.id.tvroomnickName)
    TextView tvroomnickName;
    @BindView(R.id.tvroomwatchNumber)
    TextView tvroomwatchNumber;
    @BindView(R.id.layoutattentionStatus)
    LinearLayout layoutattentionStatus;
    @BindView(R.id.tvroomlivestatus)
    TextView tvroomlivestatus;
    @BindView(R.id.imgclose)
    ImageView imgclose;
    @BindView(R.id.layoutLiveEndback)
    LinearLayout layoutLiveEndback;
    @BindView(R.id.imgLiveEndPortrait)
    NiceImageViewLV imgLiveEndPortrait;
    @BindView(R.id.tvLiveEndNickName)
    TextView tvLiveEndNickName;
    @BindView(R.id.tvLiveEndWatchNumber)
    TextView tvLiveEndWatchNumber;
    @BindView(R.id.tvLiveEndTotalLikes)
    TextView tvLiveEndTotalLikes;
    @BindView(R.id.tvLiveEndNewAddFans)
    TextView tvLiveEndNewAddFans;


    @BindView(R.id.imgpalyerProportion)
    ImageView imgpalyerProportion;
    /**
     * Copied from the room data in onSuccessRoomlive. The value 1 makes initplayer switch the
     * video view to the paved aspect ratio.
     */
    int playtype = 0;
    /**
     * Current display mode that setplayerProportion advances. It starts at fit-parent, so the
     * first tap on the ratio button moves to the next mode in the player's numbering.
     */
    private int mDisplayAspectRatio = PLVideoView.ASPECT_RATIO_FIT_PARENT;
    @BindView(R.id.imgActivityBg)
    ImageView imgActivityBg;
    @BindView(R.id.layoutactivity)
    RelativeLayout layoutactivity;

    @BindView(R.id.tvgoodsNum)
    TextView tvgoodsNum;
    @BindView(R.id.imgshop)
    ImageView imgshop;
    @BindView(R.id.tvroomaddress)
    TextView tvroomaddress;
    @BindView(R.id.tvroomCode)
    TextView tvroomCode;
    /**
     * roomId and anchorId come from the launching intent. The other room and anchor values are
     * filled by onSuccessRoomlive and reused for sharing, goods requests and the private-message
     * intent.
     */
    String roomCode;
    String roomId;
    String anchorId;
    String anchorNickName;
    String anchorAvatarUrl;
    String shareCoverImage = "";
    String shareTitle = "";
    //点赞飘心
    @BindView(R.id.heart)
    HeartFloatLayout heartFloatLayout;

    //通知
    String coverImage="";
    @BindView(R.id.layoutNotice)
    LinearLayout layoutNotice;
    @BindView(R.id.tvNotice)
    TextView tvNotice;

    //欢迎
    @BindView(R.id.layoutwelcome)
    LinearLayout layoutwelcome;
    @BindView(R.id.tvwelcomename)
    TextView tvwelcomename;
    //键盘
    KeyDialogFragment keyDialogFragment;
    @BindView(R.id.textkeyboard)
    TextView textkeyboard;
    //分享
    @BindView(R.id.layoutShare)
    ImageView layoutShare;
    @BindView(R.id.layoutroomlike)
    ImageView layoutroomlike;
    @BindView(R.id.tvroomlikeNumber)
    TextView tvroomlikeNumber;
    /**
     * Watch count shown in the header and on the end panel. onSuccessRoomlive sets it to the
     * server count plus one for this viewer, and each incoming welcome message adds one. For
     * example, a server count of 10 shows 11, and one welcome then shows 12.
     */
    long watchnumber;
    //聊天列表
    @BindView(R.id.recyclerChat)
    RecyclerView recyclerChat;
    /**
     * Created in init over listchat. handlerUI and sendText call notifyDataSetChanged on it after
     * every appended line.
     */
    LiveChatAdapter liveChatAdapter;
    //底部区域
    @BindView(R.id.layoutbttomclean)
    LinearLayout layoutbttomclean;
    //更多按钮
    @BindView(R.id.layoutmore)
    ImageView layoutmore;

    @BindView(R.id.layoutcontent)
    LinearLayout layoutcontent;
    //popuwindow
    PopupWindow popupWindow;
    /**
     * Natural size of the more-menu popup, measured once in initpopu. The layoutmore click uses it
     * to centre the popup above the button before the popup has ever been laid out.
     */
    int popupWidth;
    int popupHeight;
    /**
     * Reused buffer for getLocationOnScreen, so that each tap on the more button does not allocate
     * a new array.
     */
    int[] location;
    TextView tvReport;


    //清屏布局
    @BindView(R.id.layoutClear)
    ClearScreenLayout layoutClear;
    //直播间状态
    @BindView(R.id.layoutPoPu)
    LinearLayout layoutPoPu;
    @BindView(R.id.layoutLiveEnd)
    LinearLayout layoutLiveEnd;
    @BindView(R.id.tvEndLiveTime)
    TextView tvEndLiveTime;
    /**
     * True while no like-report timer is pending. The first like of a window sets it to false and
     * starts the five-second timer. getObserver sets it back to true after reporting, so all taps
     * in that window share one report.
     */
    boolean flag = true;
    //上架商品
    private Dialog dialogShopgoods;
    LinearLayout layoutshoplist;
    LinearLayout layoutSku;
    TextView tvAllgoods;
    ShopLiveAdapter shopLiveAdapter;
    ImageView imglivecart;
    /**
     * Disables the shop button until OnSuccesslivegoodslist or onFailure enables it again. Without
     * this, fast repeated taps would send several list requests and show the dialog several times.
     */
    private void getlivegoods() {
        imgshop.setEnabled(false);
        presenter.getlivegoodslist(roomId, page, pageSize);
    }

    /**
     * Asks for the room data. onSuccessRoomlive receives it and starts playback and the chat-room
     * join.
     */
    private void getinitlivedata() {
        presenter.getlivedata(roomId);
    }

    /**
     * The anchor profile arrives in onSueecssAnchor, which fills the anchor dialog and only then
     * shows it.
     */
    private void getinitanchordata() {
        presenter.getanchordata(anchorId);
    }




    /**
     * Sets up the parts that do not depend on room data and subscribes to chat messages. It must
     * run before the room data arrives: onSuccessRoomlive reads listcitydata, and handlerUI writes
     * to liveChatAdapter.
     */
    private void init() {
        // Passes the title area, the bottom bar and the heart layer to the clear-screen layout.
        // The video stays outside this group.
        layoutClear.addClearViews(layoutall,layoutbttomclean, heartFloatLayout);
         keyDialogFragment = new KeyDialogFragment();

        String rongyunUserName = AppContent.getRongyunUserName();
        // The welcome line uses the local user's chat name only when it is known. Otherwise the
        // text from the layout is kept.
        if (!TextUtils.isEmpty(rongyunUserName)) {
            tvwelcomename.setText("欢迎" + rongyunUserName + "进入直播间！");
        }

        // Takes the region list held by the application. onSuccessRoomlive walks it to turn the
        // room's area codes into a city name.
        listcitydata = MyApplication.getApp().listcitydata;
        //点赞飘心
        heartFloatLayout.setFloatSpeed(new DecelerateInterpolator());
//禁止recyclerview滑动条目刷新
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager( 1, StaggeredGridLayoutManager.VERTICAL);
        // A single-column vertical staggered grid behaves as a plain list. Change animations are
        // turned off on the next statement, so notifyDataSetChanged does not cross-fade every chat
        // row each time a line is appended.
        recyclerChat.setLayoutManager(staggeredGridLayoutManager);
        ((SimpleItemAnimator) recyclerChat.getItemAnimator()).setSupportsChangeAnimations(false);
        //聊天
        liveChatAdapter=new LiveChatAdapter(R.layout.itemlivechat,listchat);
        recyclerChat.setAdapter(liveChatAdapter);


        // Hides the notice banner 5000 ms after setup. The runnable is posted through the view, so
        // it runs on the UI thread.
        layoutNotice.postDelayed(new Runnable() {
            @Override
            public void run() {
                layoutNotice.setVisibility(View.GONE);
            }
        },5000);
        //把收到的融云消息转给handlerUI处理
        mCompositeDisposable.add(RxBus.getDefault().toObservable(RxBusMsgUtil.class)
                .subscribe(new Consumer<RxBusMsgUtil>() {
                    @Override
                    public void accept(RxBusMsgUtil data) throws Exception {
                        // Re-posts every bus event to handlerUI with code 1, the only code
                        // handlerUI acts on. handlerUI casts obj to a RongCloud Message, so
                        // anything else sent on this bus type fails that cast and is swallowed by
                        // handlerUI's catch. The subscription is held in mCompositeDisposable and
                        // ends in onDestroy.
                        Message message = Message.obtain();
                        message.what=1;
                        message.obj = data.getObj();
                        handlerUI.sendMessage(message);
                    }
                }));

    }

    /**
     * Builds the more-menu popup once. Its report item closes the popup and opens ReportActivity.
     */
    private  void initpopu(){

        View popupView = LayoutInflater.from(this).inflate(R.layout.populivemore, null, false);
        tvReport = (TextView) popupView.findViewById(R.id.tvReport);
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow!=null){
                    popupWindow.dismiss();
                }
                Intent intent = new Intent(LiveActivity.this, ReportActivity.class);
                startActivity(intent);
            }
        });

        // The last constructor argument makes the popup focusable, so it takes touches and the
        // back key while open. Together with the transparent background and outside-touch settings
        // below, a tap outside dismisses it.
        popupWindow = new PopupWindow(popupView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        //测量弹窗宽高
        popupView.measure(0, 0);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //点击外面的控件也可以使得PopUpWindow dimiss
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // measure(0, 0) passes unspecified size specs, so these values are the content's natural
        // size. They are read here because the popup has not been shown yet and so has no laid-out
        // size.
        popupWidth = popupView.getMeasuredWidth();
        popupHeight = popupView.getMeasuredHeight();

        //用于获取按钮在屏幕上的坐标，使菜单显示在按钮的中间上方
        location = new int[2];


    }

    /**
     * Compares the calling thread's looper with the main looper, so the result is true only on the
     * UI thread.
     */
    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    //接收融云的消息直播间关闭提示
    public Handler handlerUI = new Handler(){
        // The no-argument Handler binds to the looper of the thread that builds the activity,
        // which is the UI thread. Messages forwarded by the RxBus subscriber are therefore handled
        // where views may be changed.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // Only code 1, posted by the RxBus consumer in init, is handled. Any other code is
                // ignored.
                if (msg.what==1){
                    ChatMessageBean chatMessageBean = new ChatMessageBean();
                    io.rong.imlib.model.Message bean = (io.rong.imlib.model.Message) msg.obj;
                    // A message with an empty sender id is dropped without touching any counter or
                    // the chat list.
                    if (!TextUtils.isEmpty(bean.getSenderUserId())) {
                        // A close-room message from the admin sender shows the cover background
                        // and the end panel. The method then returns, so the message never counts
                        // as a welcome, a like or a chat line.
                        if (bean.getSenderUserId().equals("admin") && bean.getObjectName().equals("xb:closeRoom")) {

                            imgActivityBg.setVisibility(View.VISIBLE);
                            layoutLiveEnd.setVisibility(View.VISIBLE);
                            return;
                        }

                        // A content type other than TextMessage throws here. The outer catch drops
                        // it, so only text messages reach the counters and the chat list.
                        TextMessage messageContent = (TextMessage) bean.getContent();
                         // Next watch value, prepared for every text message but stored into
                         // watchnumber only when the message is a welcome.
                         thiswatchnumber = watchnumber+1;

                        // Messages without user info change nothing, not even the chat list.
                        if (messageContent.getUserInfo()!=null){
                                // A non-empty extra marks a system message (welcome and/or like
                                // batch) and never becomes a chat line. An empty extra takes the
                                // chat branch below. One extra can carry both welcome_user and
                                // like_user, and each is applied.
                                if (!TextUtils.isEmpty(messageContent.getUserInfo().getExtra())){
                                    JSONObject jsonObject = JSON.parseObject(messageContent.getUserInfo().getExtra());
                                    if (jsonObject!=null) {
                                        if (!TextUtils.isEmpty(jsonObject.getString("welcome_user"))) {
                                            tvwelcomename.setText("欢迎" + messageContent.getUserInfo().getName() + "进入直播间！");
                                            tvroomwatchNumber.setText(thiswatchnumber+"观看");
                                            tvLiveEndWatchNumber.setText(thiswatchnumber+"");
                                            watchnumber=thiswatchnumber;
                                        }
                                        // like_user carries one sender's batched tap count, which
                                        // is added to the running total. For example, a total of
                                        // 120 and a message with "5" show 125, and beanlikenumber
                                        // becomes 125 so that the next batch adds to it. A
                                        // non-numeric value throws and is caught below.
                                        if (!TextUtils.isEmpty(jsonObject.getString("like_user"))) {
                                            thislikenumber = Long.parseLong(jsonObject.getString("like_user"));
                                            totallikenumber = beanlikenumber + thislikenumber;
                                            tvroomlikeNumber.setText(totallikenumber+"");
                                            tvLiveEndTotalLikes.setText(totallikenumber+"");
                                            beanlikenumber=totallikenumber;
                                        }
                                    }
                                }else {

                                    // Ordinary chat line. It uses the local bean built at the top
                                    // of handleMessage, with text and sender name but no head URL,
                                    // then scrolls so the newest line is visible.
                                    if (liveChatAdapter!=null){
                                        //当前非系统消息
                                        chatMessageBean.setContent(messageContent.getContent());
                                        chatMessageBean.setName(messageContent.getUserInfo().getName());
                                        listchat.add(chatMessageBean);
                                        liveChatAdapter.notifyDataSetChanged();
                                        recyclerChat.smoothScrollToPosition(liveChatAdapter.getItemCount() - 1);
                                    }
                                }

                        }

                    }
                }
            }catch (Exception e){
                // Any failure while reading one message, such as a bad cast or a bad number, is
                // only printed, and the next message is handled as usual.
                e.printStackTrace();
            }
        }
    };


    /**
     * Counts failed chat-room joins for this activity. It is never reset, so the limit applies to
     * the whole visit.
     */
    int callbakcNumber = 0;
  //融云加入直播间
    RongIMClient.OperationCallback callback = new RongIMClient.OperationCallback() {
        // Once the join succeeds, a welcome message is sent, so that other viewers' handlerUI
        // raise their watch count and show this user's name.
        @Override
        public void onSuccess() {
            sendRongYunwelcome();
        }
        // Each failure retries the join with this same callback until the fifth failure, which
        // shows the error dialog. Counting the first attempt from onSuccessRoomlive, at most five
        // joins are tried.
        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {
            callbakcNumber++;
            if (callbakcNumber == 5){
                showRongError();
            }else {
                RongIM.getInstance().joinChatRoom(chatroomId, -1, callback);
            }
        }
    };


    /**
     * Shows an alert whose only button closes the live screen. It is used once chat-room joins
     * have failed five times.
     */
    private void showRongError() {
        new AlertDialog.Builder(this).setMessage("服务连接失败，请稍后再试")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).create().show();
    }
    /**
     * Sends an empty text message whose user extra JSON holds welcome_user set to "1". Receivers
     * treat the non-empty extra as a system message and show a welcome instead of a chat line. All
     * send callbacks are empty, so a failed welcome is not retried.
     */
    private void sendRongYunwelcome() {
        Extra extra = new Extra();
        extra.setWelcome_user("1");
        //聊天室
        Conversation.ConversationType conversationType = Conversation.ConversationType.CHATROOM;
        //文本
        TextMessage content = TextMessage.obtain("");
        // The portrait is null here, unlike sendText. Receivers read only the name and extra of
        // welcome messages.
        UserInfo userinfo = new UserInfo(AppContent.getRongyunUserId(), AppContent.getRongyunUserName(), null);
        userinfo.setExtra(JSONObject.toJSONString(extra));
        content.setUserInfo(userinfo);
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(chatroomId, conversationType, content);
        //发送消息
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
                //消息保存到本地回调
            }
            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                //消息发送成功回调
            }
            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                //消息发送失败回调
            }
        });
    }
    /**
     * Broadcasts this viewer's batched like count as the like_user extra, for example "3" after
     * three taps in one window. Receivers add it to their like totals. Send results are ignored.
     */
    private void sendRongYunlikenumber(String likenum) {
        Extra extra = new Extra();
        extra.setLike_user(likenum);
        //聊天室
        Conversation.ConversationType conversationType = Conversation.ConversationType.CHATROOM;
        //文本
        TextMessage content = TextMessage.obtain("");
        UserInfo userinfo = new UserInfo(AppContent.getRongyunUserId(), AppContent.getRongyunUserName(), null);
        userinfo.setExtra(JSONObject.toJSONString(extra));
        content.setUserInfo(userinfo);

        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(chatroomId, conversationType, content);
        //发送消息
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
                //消息保存到本地回调
            }
            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                //消息发送成功回调
            }
            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                //消息发送失败回调
            }
        });
    }





    /**
     * Returns true when the touch falls outside v's window rectangle. The comparisons are strict,
     * so a touch exactly on an edge counts as outside. For example, with left 0 and right 100, x =
     * 100 is outside. A null view or a view that is not an EditText gives false.
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }





    /**
     * Sends the user's typed text with their chat id, name and portrait. The chat list gets the
     * line only in onSuccess, built from the message the SDK returns, so a failed send never
     * appears locally.
     */
    private void sendText(String content) {
        Uri uri = Uri.parse(AppContent.getRongyunUserPortrait());
        //聊天室
        Conversation.ConversationType conversationType = Conversation.ConversationType.CHATROOM;
        //文本
        TextMessage content2 = TextMessage.obtain(content);
        content2.setUserInfo(new UserInfo(AppContent.getRongyunUserId(), AppContent.getRongyunUserName(), uri));
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(chatroomId, conversationType, content2);
        //发送消息
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
                //消息保存到本地回调
            }
            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                //消息发送成功回调
                try {
                    TextMessage messageContent = (TextMessage) message.getContent();
                    String content = messageContent.getContent().toString();
                    String name = messageContent.getUserInfo().getName();
                    String headUrl = messageContent.getUserInfo().getPortraitUri().toString();
                    chatMessageBean = new ChatMessageBean();
                    chatMessageBean.setContent(content);
                    chatMessageBean.setName(name);
                    chatMessageBean.setHeadurl(headUrl);
                    listchat.add(chatMessageBean);
                    liveChatAdapter.notifyDataSetChanged();
                    recyclerChat.smoothScrollToPosition(liveChatAdapter.getItemCount() - 1);
                } catch (Exception e) {
                    ToastUtil.showToast(LiveActivity.this, "发送失败,请退出重试");
                }
            }
            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                //消息发送失败回调
                ToastUtil.showToast(LiveActivity.this, "发送失败,请退出重试");
            }
        });
    }

    /**
     * Shared failure callback for all presenter requests. It always enables the shop button again,
     * in case the failed request was the goods list that getlivegoods had disabled it for, and
     * then shows the server message.
     */
    @Override
    public void onFailure(String msg) {
        imgshop.setEnabled(true);
        ToastUtil.showToast(mContext,msg);
    }



    /**
     * Shows the goods count, with "0" when it is empty. It then swaps the page's items into
     * listgoods, the list the adapter was built with, and opens the dialog. The dialog opens even
     * when data is null, with the previous items still listed.
     */
    @Override
    public void OnSuccesslivegoodslist(LiveGoodsBean.PageBean data,String GoodsCount) {
        imgshop.setEnabled(true);
        if (!TextUtils.isEmpty(GoodsCount)) {
            tvgoodsNum.setText(GoodsCount);
        }else{
            tvgoodsNum.setText("0");
        }
        if(data!=null) {
            String totalCount = data.getTotalCount();
            tvAllgoods.setText("("+totalCount+")");
            // Clear and addAll keep the same list instance that shopLiveAdapter and the click
            // handlers index by position.
            listgoods.clear();
            listgoods.addAll(data.getData());
            shopLiveAdapter.setNewData(listgoods);
        }
            if (dialogShopgoods != null) {
                dialogShopgoods.show();
            }
    }

    ImageView btnreduce;
    ImageView btnAdd;
    //上架商品
    List<LiveGoodsBean.PageBean.DataBean> listgoods = new ArrayList<>();
    /**
     * All SKUs of the goods item whose SKU panel is open, refilled by OnSuccessSku and
     * loadListData. The matchers scan it by spec values, and single-attribute mode indexes it
     * directly by position.
     */
    List<SkuBean.GoodsSkuBean.SkuListBean> listskuAll=new ArrayList<>();
    /**
     * Number of spec attributes of the open goods item. The value 1 selects single-list mode in
     * the rules listener, and any other value selects grouped matching.
     */
    int thisSize = 0;

    /**
     * Fills the SKU header from the goods-level SKU data, then rebuilds the spec groups and clears
     * the selection state. If the SKU data or its list is null, it returns after the header
     * update, and the previous spec groups stay on screen.
     */
    @Override
    public void OnSuccessSku(SkuBean bean) {
        if (bean != null) {
            if (bean.getGoodsSku()!=null) {
                tvskuprice.setText("¥"+ bean.getGoodsSku().getPrice());
                tvskuStock.setText("库存" + bean.getGoodsSku().getInventoryNumber());
                String discounts = bean.getGoodsSku().getDiscounts();
                if (!TextUtils.isEmpty(discounts)) {
                    imgsheng.setVisibility(View.VISIBLE);
                    tvshengprice.setVisibility(View.VISIBLE);
                    tvshengprice.setText("¥"+discounts);
                }else{
                    imgsheng.setVisibility(View.GONE);
                    tvshengprice.setVisibility(View.GONE);
                }

                Glide.with(this).load(bean.getGoodsSku().getCoverImage()).apply(new RequestOptions().placeholder(null).fallback(null).error(null)).into(imgskuicon);
                // Prompts with the goods-level names of the first two specs. A third spec is not
                // listed in this prompt.
                tvskuselect.setText("请选择 " + bean.getGoodsSku().getSpec1() + " " + bean.getGoodsSku().getSpec2()+" ");
            }
            if (bean.getGoodsSku()==null || bean.getGoodsSku().getSkuList()==null) {
                return;
            }
                listskuAll.clear();
                listskuAll.addAll(bean.getGoodsSku().getSkuList());
                // The attribute list's size decides how many spec groups loadListData builds and
                // whether the rules listener uses single or grouped mode.
                loadListData(bean.getAttrList().size(), bean);
                thisSize = bean.getAttrList().size();
                // -1 means nothing is chosen in that group, and the empty names stop the grouped
                // matcher from resolving a SKU from the previous goods item.
                lastIndex = -1;
                lastIndexsku2 = -1;
                lastIndexsku3 = -1;
                sku1Name = "";
                sku2Name = "";
                sku3Name = "";
        }
    }


    /**
     * One entry per spec attribute, shown by popupRulesAdapter. loadListData clears and refills
     * this same instance, and the click handlers change the selection flags on its beans directly.
     */
    private List<SkuInfoDataBean> skuInfoDataBeans = new ArrayList<>();
    /**
     * The anchor's chat id, set from onSueecssAnchor. The private-message button needs it to be
     * non-empty and different from the viewer's own id.
     */
    String rongyunUserId = "";

    /**
     * For one to three attributes, collects each SKU's spec values per attribute and removes
     * duplicates, keeping the order of first occurrence. For example, SKUs (Red,S), (Red,L) and
     * (Blue,S) give spec1 [Red, Blue] and spec2 [S, L]. Any other count leaves every value list
     * empty.
     */
    private void loadListData(int attrcount, SkuBean bean) {
        List<SkuInfoBean> spec1values = new ArrayList<>();
        List<SkuInfoBean> spec2values = new ArrayList<>();
        List<SkuInfoBean> spec3values = new ArrayList<>();
        List<SkuBean.GoodsSkuBean.SkuListBean> skuList = bean.getGoodsSku().getSkuList();
        if (skuList != null) {
            listskuAll.clear();
            listskuAll.addAll(bean.getGoodsSku().getSkuList());
            if (attrcount == 1) {
                for (int i = 0; i < listskuAll.size(); i++) {
                    SkuInfoBean skuInfoBean1 = new SkuInfoBean(listskuAll.get(i).getSpec1Value());
                    spec1values.add(skuInfoBean1);
                }
                // replese compares the field of each bean whose name ends in skuName, so two SKUs
                // with the same first spec value keep only the first one's bean.
                spec1values = replese("skuName", spec1values);
            } else if(attrcount==2){
                for (int i = 0; i < listskuAll.size(); i++) {
                    SkuInfoBean skuInfoBean1 = new SkuInfoBean(listskuAll.get(i).getSpec1Value());
                    spec1values.add(skuInfoBean1);
                    SkuInfoBean skuInfoBean2 = new SkuInfoBean(listskuAll.get(i).getSpec2Value());
                    spec2values.add(skuInfoBean2);
                }
                spec1values = replese("skuName", spec1values);
                spec2values = replese("skuName", spec2values);

            }else if(attrcount==3){
                for (int i = 0; i < listskuAll.size(); i++) {
                    SkuInfoBean skuInfoBean1 = new SkuInfoBean(listskuAll.get(i).getSpec1Value());
                    spec1values.add(skuInfoBean1);
                    SkuInfoBean skuInfoBean2 = new SkuInfoBean(listskuAll.get(i).getSpec2Value());
                    spec2values.add(skuInfoBean2);
                    SkuInfoBean skuInfoBean3 = new SkuInfoBean(listskuAll.get(i).getSpec3Value());
                    spec3values.add(skuInfoBean3);
                }
                spec1values = replese("skuName", spec1values);
                spec2values = replese("skuName", spec2values);
                spec3values = replese("skuName", spec3values);

            }
        }
        // Builds one group per attribute name. Groups 0 to 2 receive the matching value list, and
        // later groups get no value list assigned here.
        skuInfoDataBeans.clear();
        for (int i = 0; i < bean.getAttrList().size(); i++) {
            SkuInfoDataBean bean1 = new SkuInfoDataBean();
            bean1.ruleName = (String) bean.getAttrList().get(i);
            if (i == 0) {
                bean1.infoBeans = spec1values;
            }else if(i==1){
                bean1.infoBeans = spec2values;
            }else if(i==2){
                bean1.infoBeans = spec3values;
            }
            skuInfoDataBeans.add(bean1);
        }


        // The adapter receives the same skuInfoDataBeans instance, so later selection flag changes
        // appear after notifyDataSetChanged without passing the list again.
        popupRulesAdapter.setNewData(skuInfoDataBeans);
    }
    //选中的规格
    int skunmber = 1;
    /**
     * Last tapped value index per group for the rules listener. The starting 0 is replaced by -1
     * in OnSuccessSku before any tap can happen.
     */
    int lastIndex = 0;
    int lastIndexsku2=0;
    int lastIndexsku3=0;
    String sku1Name="";
    String sku2Name="";
    String sku3Name="";
    /**
     * Id of the resolved SKU, or -1 when none is resolved. Add-to-cart and buy-now refuse to
     * continue while it is -1.
     */
    int Skuid = -1 ;
    String Skuprice="";
    String SkuInventoryAmount="";
    /**
     * Selection indexes used only by update and its updateZero, updateOne and updateTwo helpers.
     * -1 means no choice in that group. They are separate from the lastIndex fields that the rules
     * listener uses.
     */
    int selectSku1=-1;
    int selectSku2=-1;
    int selectSku3=-1;
    /**
     * Details of the goods row whose buy button was tapped. They are copied into the settlement
     * item when buy-now is confirmed.
     */
    String anchorgoodsId="";
    String goodsId="";
    String BuyNowspecification="";
    String BuyNowName="";
    int goodsStatus;
    String shopName="";
    String CoverImg="";



    /**
     * Fills the anchor dialog from the profile and stores the anchor's chat id. The dialog is
     * shown only after this data arrives, so it never opens with empty fields from an earlier
     * state.
     */
    @Override
    public void onSueecssAnchor(RoomLiveAnchorBean.AnchorInfoBean bean) {
        if (bean != null){
            Glide.with(mContext).load(bean.getAvatarUrl()).apply(new RequestOptions().placeholder(null).fallback(null).error(null)).into(imgdialoganchorhead);
            tvanchordialogNickName.setText(bean.getNickName());
            tvfansNumber.setText(bean.getFansNumber()+"");
            tvRoomNumber.setText(bean.getRoomNumber()+"");
            tvlikeNumber.setText(bean.getLikeNumber()+"");
            rongyunUserId=bean.getRongyunUserId();
            if (dialoganchor!=null){
                dialoganchor.show();
            }
        }
    }

    /**
     * Applies the room data. It picks the stream by room status, starts the player, joins the chat
     * room, then fills the header, counters, follow state and city label. A null bean changes
     * nothing.
     */
    @Override
    public void onSuccessRoomlive(RoomliveBean.RoomBean bean) {
        if (bean != null) {
            // roomStatus is stored before initplayer runs, because initplayer and the info
            // listener read it to decide on replay controls.
            playtype = bean.getPlayType();
            roomStatus=bean.getRoomStatus();
            // 房间状态 1直播中 2回放
            switch (roomStatus){
                case 0:
                    break;
                case 1:
                    //直播中
                    layoutNotice.setVisibility(View.VISIBLE);
                    layoutwelcome.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(bean.getPullUrl())) {
                        videoPath = bean.getPullUrl();
                        liveUrl = bean.getPullUrl();
                    }
                    //键盘显示
                   textkeyboard.setVisibility(View.VISIBLE);
                   layoutPoPu.setVisibility(View.GONE);
                    break;
                case 2:
                    //回放
                    layoutNotice.setVisibility(View.GONE);
                    layoutwelcome.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(bean.getPaybackUrl())) {
                        videoPath = bean.getPaybackUrl();
                    }
                    //键盘隐藏
                    textkeyboard.setVisibility(View.INVISIBLE);
                    layoutPoPu.setVisibility(View.VISIBLE);

                        break;
                default:
                    break;
            }
            // Runs for every status, so a room with status 0 or no URL starts the player with the
            // current videoPath, which starts out empty.
            initplayer();

            shareCoverImage=bean.getCoverImage();
            shareTitle= bean.getTitle();
            shopName=bean.getShopName();
            // An empty chat room id skips the join, so no welcome is sent and no join retries
            // begin.
            chatroomId = bean.getChatroomId();
            if (!TextUtils.isEmpty(chatroomId)) {
                RongIM.getInstance().joinChatRoom(chatroomId, -1, callback);
            }
            tvgoodsNum.setText(bean.getGoodsCount());
            anchorAvatarUrl=bean.getAvatarUrl();
            // The same avatar is requested at 40x40 for the header and at 80x80 for the end panel,
            // through AppTools.getImgUrl.
            Glide.with(mContext).load(AppTools.getImgUrl(anchorAvatarUrl,40,40)).apply(new RequestOptions().placeholder(null).fallback(null).error(null)).into(imgAnchorHead);
            anchorNickName=bean.getNickName();
            tvroomnickName.setText(anchorNickName);
            Glide.with(mContext).load(AppTools.getImgUrl(anchorAvatarUrl,80,80)).apply(new RequestOptions().placeholder(null).fallback(null).error(null)).into(imgLiveEndPortrait);
            tvLiveEndNickName.setText(anchorNickName);
            // Adds this viewer to the server's count. handlerUI later adds one for each welcome
            // received.
            watchnumber=bean.getWatchNumber();
            watchnumber=watchnumber+1;
            tvroomwatchNumber.setText(watchnumber + "观看");
            beanlikenumber = bean.getLikeNumber();
            tvroomlikeNumber.setText(beanlikenumber+"");

            tvLiveEndWatchNumber.setText(watchnumber+"");
            tvLiveEndTotalLikes.setText(beanlikenumber+"");

            roomCode=bean.getRoomCode();
            tvroomCode.setText(roomCode);
            // Status 1 hides the follow button. imgISfollow lives in the anchor dialog, so
            // showDialogAnchorData must have run before this callback.
            if (bean.getAttentionStatus()==1) {
            tvroomlivestatus.setText("已关注");
            layoutattentionStatus.setVisibility(View.GONE);
            imgISfollow.setImageResource(R.mipmap.imgliveyiguanzhu);
            } else{
            layoutattentionStatus.setVisibility(View.VISIBLE);
            tvroomlivestatus.setText("+关注");
            imgISfollow.setImageResource(R.mipmap.imgliveguanzhu);
                }

            // Expects more than two comma-separated parts and uses the first two as the region
            // code and city code. For example, "A,B,C" looks up region A and then city B. A match
            // sets the city name; no match, after all regions are checked, clears the label.
            String area = bean.getArea();



            if(!TextUtils.isEmpty(area)) {
                String[] split = area.split(",");
                if (split.length > 2) {
                    String realname = split[0];
                    String cityshortname = split[1];
                    String cityname = "";
                    for (int i = 0; i < listcitydata.size(); i++) {
                        if (listcitydata.get(i).getCode().equals(realname)) {
                            for (int j = 0; j < listcitydata.get(i).getCity().size(); j++) {
                                if (((AddressBean.CityBean) listcitydata.get(i).getCity().get(j)).getCode().equals(cityshortname)) {
                                    cityname = ((AddressBean.CityBean) listcitydata.get(i).getCity().get(j)).getName();
                                    tvroomaddress.setText(cityname);
                                    // Returning here ends onSuccessRoomlive. The city lookup is
                                    // its last step, so no later work is skipped.
                                    return;
                                }
                            }
                        }
                    }
                    tvroomaddress.setText(cityname);
                }

            }

        }
    }


    /**
     * Replaced in init by the application's list. The empty list only covers the time before init
     * runs.
     */
    List<AddressBean> listcitydata = new ArrayList<>();

    /**
     * mutate gives each view its own background state, so these alpha values do not change other
     * views that share the same drawable resource. Alpha is out of 255, so 90 is about 35 percent
     * opacity.
     */
    private void property() {
        layouttitle.getBackground().mutate().setAlpha(90);
        layoutNotice.getBackground().mutate().setAlpha(90);
        layoutwelcome.getBackground().mutate().setAlpha(112);
        layoutroomid.getBackground().mutate().setAlpha(45);
        textkeyboard.getBackground().mutate().setAlpha(90);
        layoutLiveEnd.getBackground().mutate().setAlpha(90);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation != Configuration.ORIENTATION_UNDEFINED) {
            int orientation = newConfig.orientation;
        }
    }

    /**
     * The back key first leaves the chat room, then passes on to the default handling that closes
     * the screen. Other keys get only the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            loginout();
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    //退出融云
    private void loginout() {
        // Leaves the chat room only when a room id is known, and ignores the result. It is called
        // from the back key and the close button.
        if (!TextUtils.isEmpty(chatroomId)) {
            RongIMClient.getInstance().quitChatRoom(chatroomId, new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }
    //请求权限
    private String[] permission = new String[]{
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
    };


    /**
     * ButterKnife routes clicks from the listed views here, and the switch picks the action by
     * view id.
     */
    @OnClick({R.id.imgAnchorHead, R.id.imgclose, R.id.layoutShare, R.id.layoutattentionStatus, R.id.imgshop, R.id.layoutmore, R.id.layoutroomlike, R.id.imgpalyerProportion, R.id.textkeyboard, R.id.layoutLiveEndback, R.id.layoutLiveEnd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgAnchorHead:
                    getinitanchordata();
                break;
            case R.id.imgclose:
                loginout();
                finish();
                break;
            case R.id.imgpalyerProportion:
                //按照屏幕尺寸适应
                setplayerProportion();
                break;
            case R.id.textkeyboard:
                // The isAdded check stops a second show of the keyboard fragment while it is open.
                // The listener is set again on each open, and empty text is not sent.
                if (null != keyDialogFragment && !keyDialogFragment.isAdded()) {
                    keyDialogFragment.show(getSupportFragmentManager(), "LiveActivity");
                    keyDialogFragment.setOnDialogListener(new KeyDialogFragment.OnDialogListener() {
                        @Override
                        public void onDialogClick(String text) {
                            if (!TextUtils.isEmpty(text)) {
                                sendText(text);
                            }
                        }
                    });
                }
                break;
            case R.id.layoutroomlike:
                // Likes are ignored during replay, status 2. For example, three taps in one window
                // raise the shown total by 3 at once, set likenum to 3, and start only one timer,
                // whose report sends 3.
                if (roomStatus!=2) {
                    heartFloatLayout.launchHeart();
                    likenum = likenum + 1;
                    beanlikenumber = beanlikenumber + 1;
                    tvroomlikeNumber.setText(beanlikenumber + "");
                    tvLiveEndTotalLikes.setText(beanlikenumber + "");
                    if (flag) {
                        flag = false;
                        //5秒内的点赞合并后统一上报
                        mCompositeDisposable.add(Observable.timer(5000, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(getObserver())
                        );
                    }
                }
                break;

            case R.id.imgshop:
                getlivegoods();
                break;

            case R.id.layoutmore:
                if (popupWindow != null) {
                    // Centres the popup horizontally over the button and places it 20 px above it.
                    // For example, a button at x 900 and 60 wide, with a popup 200 wide, gives x
                    // 900 + 30 − 100 = 830.
                    layoutmore.getLocationOnScreen(location);
                    //显示在按钮的上面
                    popupWindow.showAtLocation(layoutmore, Gravity.NO_GRAVITY, location[0] + layoutmore.getWidth() / 2 - popupWidth / 2, location[1] - popupHeight -20);
                }
                break;

            case R.id.layoutShare:
                // Sharing first checks permissions. The share dialog opens only after the QR code
                // request succeeds.
                requestPermission();
                break;
            case R.id.layoutLiveEndback:
                finish();
                break;
            case R.id.layoutattentionStatus:
                // Toggles follow through the presenter. onSuccessAnchorAttention updates the
                // header button and the dialog icon from the returned status.
                presenter.anchorattention(anchorId);
                break;

        }

    }
    /**
     * The timer emits once after 5000 ms on the main thread. onNext reports the window's count to
     * the server and to the room, then clears the batch. Both reports read likenum before it is
     * reset to 0, so this order must be kept. onError only logs.
     */
    private DisposableObserver getObserver(){
        return new DisposableObserver<Object>() {
            @Override
            public void onNext(Object value) {
                Log.e("time", "onNext:" + likenum);
                Log.e("time", "onNext");
                setlikenumber();
                sendRongYunlikenumber(String.valueOf(likenum));
                flag = true;
                likenum = 0;
            }
            @Override
            public void onError(Throwable e) {
                Log.e("time", "33333333333333333333");
            }

            @Override
            public void onComplete() {
            }
        };
    }


    //微信分享
    private void requestPermission() {rationalePermission();}

    //权限校验
    private void rationalePermission() {
        // The rationale step continues at once without showing anything. Once granted, the QR code
        // is requested. Permissions denied with "don't ask again" open the app settings screen,
        // and any other denial does nothing.
        AndPermission.with(this).runtime()
                .permission(permission)
                .rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
                        executor.execute();
                    }
                }).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                setWXQRCode();
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                if (AndPermission.hasAlwaysDeniedPermission(LiveActivity.this, permissions)) {
                    AndPermission.with(LiveActivity.this).runtime().setting().start(REQUEST_CODE_SETTING);
                }
            }
        }).start();

    }


    private void setWXQRCode() {
        // Asks for a QR code for the room page, with a scene of roomId, a dash and the viewer's
        // invite code, for example "42-AB". The result arrives in onSuccessAppletQRcode.
        presenter.getAppletQRcode("pages/live/room/room", roomId+"-" + AppContent.getInviteCode());
    }

    @Override
    public void onSuccessAppletQRcode(String url) {
        // Opens the share dialog only when a code URL came back. It combines room, anchor and
        // viewer details from onSuccessRoomlive and AppContent, with empty goods prices because a
        // room is being shared, not a goods item.
        if (!TextUtils.isEmpty(url)) {
            ShareDataBean sddb = new ShareDataBean();
            sddb.setCoverImg(shareCoverImage);
            sddb.setTitle(shareTitle);
            sddb.setJumpUrl("pages/live/room/room?id=" + roomId + "&inviteCode=" + AppContent.getInviteCode());
            sddb.setAnchorName(anchorNickName);
            sddb.setAnchorHeadPortrait(anchorAvatarUrl);
            sddb.setAnchorroomCode(roomCode);
            sddb.setMyHeadPortrait(AppContent.getRongyunUserPortrait());
            sddb.setMyName( AppContent.getRongyunUserName());
            sddb.setWxacodeUrl(url);
            sddb.setGoodsNowPrice("");
            sddb.setGoodsOriginalprice("");
            ShareDialog shareDialog = new ShareDialog(LiveActivity.this, 0, 3, sddb);
            shareDialog.show();
        }


    }
    /**
     * thiswatchnumber and totallikenumber are scratch values in handlerUI. thislikenumber holds
     * the last batch received, beanlikenumber the like total on screen, and likenum this viewer's
     * taps in the current five-second window.
     */
    long thiswatchnumber;
    long thislikenumber=0;
    long beanlikenumber=0;
    long totallikenumber=0;
    long likenum = 0;
    /**
     * Reports the window's tap count with the anchor and room ids. getObserver calls it before
     * likenum is reset.
     */
    private void setlikenumber(){
        Map<String, Object> map = new HashMap<>();
        map.put("anchorId",anchorId);
        map.put("roomId",roomId);
        map.put("num",likenum);
        presenter.setlikenumber(map);
    }
    private void QuerySku(String goodsId){
        // Goods source "1" is the same value sent with the add-to-cart request and the buy-now
        // intent from this screen. The result arrives in OnSuccessSku.
        presenter.getgoodsSku(goodsId, anchorId,"1",roomId);
    }

    //商品sku区域
    TextView tvSkuNum;
    NiceImageViewLV imgskuicon;
    TextView tvskuprice;
    TextView tvskuStock;
    TextView tvskuselect;
    ImageView imgsheng;
    TextView tvshengprice;

    LinearLayout layoutliveaddShoppingCart;
    LinearLayout layoutBuynow;
    RecyclerView recyclerviewsku1;
    /**
     * Built in showshopdialog over skuInfoDataBeans. loadListData and the selection handlers
     * refresh it.
     */
    PopupRulesAdapter popupRulesAdapter;


    /**
     * Builds the goods dialog once, from onCreate. Its list panel and its SKU panel are swapped by
     * visibility. Both adapters are bound here, so this must run before the goods list or SKU data
     * can arrive.
     */
    private void showshopdialog() {
        View contentView = getLayoutInflater().inflate(R.layout.dialogliveshop, null);
        layoutshoplist = (LinearLayout) contentView.findViewById(R.id.layoutshoplist);
        layoutSku = (LinearLayout) contentView.findViewById(R.id.layoutSku);
        tvAllgoods = (TextView) contentView.findViewById(R.id.tvAllgoods);
//默认显示直播商品隐藏sku
        layoutshoplist.setVisibility(View.VISIBLE);
        imglivecart = (ImageView) contentView.findViewById(R.id.imglivecart);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyliveshop);
        LinearLayout imgclose = (LinearLayout) contentView.findViewById(R.id.layoutclose);

        //        以下是sku
        imgskuicon = (NiceImageViewLV) contentView.findViewById(R.id.imgskuicon);
        layoutliveaddShoppingCart = (LinearLayout) contentView.findViewById(R.id.layoutliveaddShoppingCart);
        layoutBuynow = (LinearLayout) contentView.findViewById(R.id.layoutBuynow);
        tvskuprice = (TextView) contentView.findViewById(R.id.tvskuprice);
        tvskuselect = (TextView) contentView.findViewById(R.id.tvskuselect);
        tvskuStock = (TextView) contentView.findViewById(R.id.tvskuStock);
        recyclerviewsku1 = (RecyclerView) contentView.findViewById(R.id.recyclerviewsku1);
        btnreduce = (ImageView) contentView.findViewById(R.id.btnreduce);
        btnAdd = (ImageView) contentView.findViewById(R.id.btnAdd);
        tvSkuNum = (TextView) contentView.findViewById(R.id.tvSkuNum);
         imgsheng= (ImageView) contentView.findViewById(R.id.imgsheng);
         tvshengprice= (TextView) contentView.findViewById(R.id.tvshengprice);


        dialogShopgoods = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialogShopgoods.setContentView(contentView);
        dialogShopgoods.setCancelable(true);

        Window dialogWindow = dialogShopgoods.getWindow();
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Height is 60 percent of the screen height, for example 1200 px on a 2000 px screen. The
        // width fills the screen, and the dialog is anchored to the bottom.
        lp.height = (int) (d.getHeight() * 0.6); // 高度设置为屏幕的0.6
        lp.width = d.getWidth(); // 宽度设置为屏幕的宽度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
//      禁止recyclerview滑动条目刷新
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        shopLiveAdapter = new ShopLiveAdapter(R.layout.itemshoplive,listgoods );
        recyclerView.setAdapter(shopLiveAdapter);
        shopLiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The buy button switches the dialog to the SKU panel. It records the goods
                    // row's details, clears any earlier Skuid and requests this item's SKUs.
                    case R.id.layoutNowbuy:
                        layoutshoplist.setVisibility(View.GONE);
                        layoutSku.setVisibility(View.VISIBLE);
                        imglivecart.setVisibility(View.GONE);
                        goodsId = listgoods.get(position).getId();
                        anchorgoodsId=listgoods.get(position).getAnchorGoodsId();
                        BuyNowName=listgoods.get(position).getGoodsName();
                        CoverImg=listgoods.get(position).getCoverImage();
                        goodsStatus=listgoods.get(position).getGoodsStatus();
                        Skuid = -1;
                        //商品的Sku
                        QuerySku(goodsId);
                        break;
                    default:
                        break;
                }
            }
        });

        shopLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens goods details for the tapped row. Without overlay permission, the viewer
                // is asked first: confirm opens the overlay settings with request code 1111, and
                // cancel opens details without the isFloating extra. With permission, isFloating
                // "1" is added.
                String goodsid1 = listgoods.get(position).getId();
                if (!Settings.canDrawOverlays(LiveActivity.this)) {
                    new AlertDialog.Builder(LiveActivity.this).setMessage("开启 显示悬浮窗 权限可以在小窗口看直播哦!")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //关闭
                                    if (dialogShopgoods != null) {
                                        dialogShopgoods.dismiss();
                                    }
                                    // Request code 1111 is the one onActivityResult checks to
                                    // report whether overlay permission was granted.
                                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                            Uri.parse("package:" + getPackageName())), 1111);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(LiveActivity.this, GoodsDetailsActivity.class);
                            intent.putExtra("goodsId", goodsid1);
                            intent.putExtra("anchorId", anchorId);
                            intent.putExtra("roomId", roomId);
                            intent.putExtra("goodsSource", "1");
                            intent.putExtra("liveUrl", liveUrl);
                            intent.putExtra("roomId", roomId);
                            intent.putExtra("anchorId", anchorId);
                            intent.putExtra("coverImage", coverImage);
                            startActivity(intent);
                            if (dialogShopgoods != null) {
                                dialogShopgoods.dismiss();
                            }
                        }
                    }).create().show();
                }else{
                    Intent intent = new Intent(LiveActivity.this, GoodsDetailsActivity.class);
                    intent.putExtra("goodsId",goodsid1);
                    intent.putExtra("anchorId",anchorId);
                    intent.putExtra("roomId",roomId);
                    intent.putExtra("goodsSource","1");
                    intent.putExtra("liveUrl",liveUrl);
                    intent.putExtra("isFloating", "1");
                    intent.putExtra("roomId", roomId);
                    intent.putExtra("anchorId", anchorId);
                    intent.putExtra("coverImage", coverImage);
                    startActivity(intent);
                    if (dialogShopgoods != null) {
                        dialogShopgoods.dismiss();
                    }
                }

            }
        });



        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the SKU panel returns to the goods list and shows the cart icon again,
                // leaving the dialog open.
                layoutSku.setVisibility(View.GONE);
                layoutshoplist.setVisibility(View.VISIBLE);
                imglivecart.setVisibility(View.VISIBLE);
            }
        });

        imglivecart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart icon closes the dialog before opening the cart screen.
                if (dialogShopgoods != null) {
                    dialogShopgoods.dismiss();
                }
                Intent intent = new Intent(LiveActivity.this, ShoppingCartActivity.class);
                startActivity(intent);
            }
        });
        // Cancelling with back or an outside tap resets the dialog to the list panel, so the next
        // open of the goods list starts there.
        dialogShopgoods.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                 layoutSku.setVisibility(View.GONE);
                 layoutshoplist.setVisibility(View.VISIBLE);
                 imglivecart.setVisibility(View.VISIBLE);
            }
        });




        //        以下是Sku
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewsku1.setLayoutManager(staggeredGridLayoutManager1);
        ((SimpleItemAnimator) recyclerviewsku1.getItemAnimator()).setSupportsChangeAnimations(false);
         popupRulesAdapter = new PopupRulesAdapter(R.layout.content_hor_list, skuInfoDataBeans);
        recyclerviewsku1.setAdapter(popupRulesAdapter);
        popupRulesAdapter.setOnPopItemLisenter(new PopupRulesAdapter.OnPopItemLisenter() {
            // ScrollPostion is the spec group's index and postion is the value's index inside that
            // group.
            @Override
            public void onItemClick(int ScrollPostion, int postion) {
                if (thisSize==1) {
                    // lastIndex is reset to -1 whenever a SKU list loads. The -1 check allows
                    // "no previous selection".
                    if (lastIndex!=-1){
                        if (lastIndex!=postion) {
                            SkuInfoBean skuInfoBean = skuInfoDataBeans.get(ScrollPostion).infoBeans.get(lastIndex);
                            skuInfoBean.setIsselect(false);
                            skuInfoDataBeans.get(ScrollPostion).infoBeans.set(lastIndex, skuInfoBean);
                            popupRulesAdapter.notifyDataSetChanged();
                        }
                    }
                    // In single-attribute mode the tapped value's position indexes listskuAll
                    // directly. This lines up only while each SKU has a distinct first spec value,
                    // so the deduplicated list and listskuAll keep the same order.
                    Skuid = listskuAll.get(postion).getId();
                    BuyNowspecification = listskuAll.get(postion).getSpec1Value();
                    Skuprice = listskuAll.get(postion).getPrice();
                    SkuInventoryAmount = listskuAll.get(postion).getInventoryAmount();
                    tvskuprice.setText("¥"+Skuprice);
                    tvskuStock.setText("库存 " + SkuInventoryAmount);
                    skuDiscounts=listskuAll.get(postion).getDiscounts();
                    if (!TextUtils.isEmpty(skuDiscounts)) {
                        imgsheng.setVisibility(View.VISIBLE);
                        tvshengprice.setVisibility(View.VISIBLE);
                        tvshengprice.setText("¥"+skuDiscounts);
                    } else {
                        imgsheng.setVisibility(View.GONE);
                        tvshengprice.setVisibility(View.GONE);
                    }
                    SkuInfoBean skuInfoBean = skuInfoDataBeans.get(ScrollPostion).infoBeans.get(postion);
                    skuInfoBean.setIsselect(true);
                    skuInfoDataBeans.get(ScrollPostion).infoBeans.set(postion, skuInfoBean);
                    popupRulesAdapter.notifyDataSetChanged();
                    lastIndex=postion;
                    tvskuselect.setText("已选择:" + BuyNowspecification );
                } else{
                    // With two or more attributes, groups 0, 1 and 2 record a choice. A SKU is
                    // resolved only after every group's name is set.
                    if (ScrollPostion==0) {
                        if (lastIndex!=-1){
                            if (lastIndex!=postion) {
                                SkuInfoBean skuInfoBean = skuInfoDataBeans.get(ScrollPostion).infoBeans.get(lastIndex);
                                skuInfoBean.setIsselect(false);
                                skuInfoDataBeans.get(ScrollPostion).infoBeans.set(lastIndex, skuInfoBean);
                                popupRulesAdapter.notifyDataSetChanged();
                            }
                        }
                        SkuInfoBean skuInfoBean = skuInfoDataBeans.get(ScrollPostion).infoBeans.get(postion);
                        skuInfoBean.setIsselect(true);
                        skuInfoDataBeans.get(ScrollPostion).infoBeans.set(postion, skuInfoBean);
                        popupRulesAdapter.notifyDataSetChanged();
                        lastIndex=postion;
                        sku1Name = skuInfoDataBeans.get(ScrollPostion).infoBeans.get(postion).getSkuName();
                    }else if(ScrollPostion==1){
                        if (lastIndexsku2!=-1){
                            if (lastIndexsku2!=postion) {
                                SkuInfoBean skuInfoBean = skuInfoDataBeans.get(ScrollPostion).infoBeans.get(lastIndexsku2);
                                skuInfoBean.setIsselect(false);
                                skuInfoDataBeans.get(ScrollPostion).infoBeans.set(lastIndexsku2, skuInfoBean);
                                popupRulesAdapter.notifyDataSetChanged();
                            }
                        }
                        SkuInfoBean skuInfoBean = skuInfoDataBeans.get(ScrollPostion).infoBeans.get(postion);
                        skuInfoBean.setIsselect(true);
                        skuInfoDataBeans.get(ScrollPostion).infoBeans.set(postion, skuInfoBean);
                        popupRulesAdapter.notifyDataSetChanged();
                        lastIndexsku2=postion;
                        sku2Name = skuInfoDataBeans.get(ScrollPostion).infoBeans.get(postion).getSkuName();
                    }else if(ScrollPostion==2){
                        if (lastIndexsku3!=-1){
                            if (lastIndexsku3!=postion) {
                                SkuInfoBean skuInfoBean = skuInfoDataBeans.get(ScrollPostion).infoBeans.get(lastIndexsku3);
                                skuInfoBean.setIsselect(false);
                                skuInfoDataBeans.get(ScrollPostion).infoBeans.set(lastIndexsku3, skuInfoBean);
                                popupRulesAdapter.notifyDataSetChanged();
                            }
                        }
                        SkuInfoBean skuInfoBean = skuInfoDataBeans.get(ScrollPostion).infoBeans.get(postion);
                        skuInfoBean.setIsselect(true);
                        skuInfoDataBeans.get(ScrollPostion).infoBeans.set(postion, skuInfoBean);
                        popupRulesAdapter.notifyDataSetChanged();
                        lastIndexsku3=postion;
                        sku3Name = skuInfoDataBeans.get(ScrollPostion).infoBeans.get(postion).getSkuName();
                    }
                    Log.e("tag", "选中的组合:" + sku1Name + "--" + sku2Name);
                    // The third name is added only for goods with more than two attributes.
                    tvskuselect.setText("已选择:" + sku1Name + "  " + sku2Name + (thisSize > 2 ? "  " + sku3Name : ""));

                    // Cleared before matching, so a combination that matches no SKU leaves
                    // purchase blocked until another choice matches.
                    Skuid = -1;
                    //两个规格都选中后查找对应的sku
                    if (!TextUtils.isEmpty(sku1Name) && !TextUtils.isEmpty(sku2Name) && (thisSize < 3 || !TextUtils.isEmpty(sku3Name))) {
                        // Every SKU whose chosen specs all match is applied. The loop does not
                        // break, so the last match in listskuAll wins.
                        for (int i = 0; i < listskuAll.size(); i++) {
                            if (listskuAll.get(i).getSpec1Value().equals(sku1Name) && listskuAll.get(i).getSpec2Value().equals(sku2Name)
                                    && (thisSize < 3 || listskuAll.get(i).getSpec3Value().equals(sku3Name))) {
                                // For example, with sku1Name "Red", sku2Name "L" and two
                                // attributes, the SKU whose specs are Red and L sets Skuid, the
                                // price, the stock and the specification "Red,L".
                                Skuid = listskuAll.get(i).getId();
                                Skuprice = listskuAll.get(i).getPrice();
                                SkuInventoryAmount = listskuAll.get(i).getInventoryAmount();
                                BuyNowspecification = sku1Name + "," + sku2Name + (thisSize > 2 ? "," + sku3Name : "");
                                tvskuprice.setText("¥"+Skuprice);
                                tvskuStock.setText("库存 " + SkuInventoryAmount);
                                skuDiscounts=listskuAll.get(i).getDiscounts();
                                if (!TextUtils.isEmpty(skuDiscounts)) {
                                    imgsheng.setVisibility(View.VISIBLE);
                                    tvshengprice.setVisibility(View.VISIBLE);
                                    tvshengprice.setText("¥"+skuDiscounts);
                                } else {
                                    imgsheng.setVisibility(View.GONE);
                                    tvshengprice.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }

            }
        });

        btnreduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity cannot go below 1: at 1 a toast is shown instead, and reaching 1
                // switches the minus icon image.
                if (skunmber == 1) {
                    ToastUtil.showToast(mContext,"不能在少了哦");
                } else {
                    skunmber--;
                    if (skunmber == 1) {
                        btnreduce.setImageResource(R.mipmap.imgnumjian1);
                    }
                    tvSkuNum.setText(skunmber + "");
                }
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper limit here. Each increase switches the minus icon image back.
                skunmber++;
                btnreduce.setImageResource(R.mipmap.imgnumjian);
                tvSkuNum.setText(skunmber + "");
            }
        });
        layoutliveaddShoppingCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skuid -1 means no SKU is resolved yet. It is reset when another goods item is
                // opened, when a choice matches no SKU, and after a successful add or a buy-now,
                // so each new purchase needs a fresh selection.
                if (Skuid == -1){
                    ToastUtil.showToast(mContext,"请选择商品规格");
                    return;
                }
                //添加到购物车
                if(!TextUtils.isEmpty(SkuInventoryAmount)) {
                    if (!SkuInventoryAmount.equals("0")) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("anchorId", anchorId);
                        map.put("goodsId", goodsId);
                        map.put("number", skunmber);
                        map.put("goodsSource", 1);
                        map.put("skuId", Skuid);
                        presenter.setaddcart(map);
                    }else{
                        ToastUtil.showToast(LiveActivity.this,"您选择的商品暂时无货");
                    }
                }
            }
        });
        layoutBuynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the same checks as add-to-cart, then dismisses the dialog and resets it
                // to the list panel before leaving for order submission.
                if (Skuid == -1){
                    ToastUtil.showToast(mContext,"请选择商品规格");
                    return;
                }
                //立即购买
                if(!TextUtils.isEmpty(SkuInventoryAmount)) {
                    if (!SkuInventoryAmount.equals("0")) {

                        if (null != dialogShopgoods) {
                            dialogShopgoods.dismiss();
                            layoutshoplist.setVisibility(View.VISIBLE);
                            imglivecart.setVisibility(View.VISIBLE);
                            layoutSku.setVisibility(View.GONE);
                        }
                        // Builds a settlement list of one shop holding one SKU item, the same
                        // shape as the cart settlement uses. The item has an empty cart id because
                        // it does not come from the cart.
                        List<CartSettlementBean.DataBean> list1 = new ArrayList<>();
                        CartSettlementBean.DataBean shopDataBean = new CartSettlementBean.DataBean();
                        shopDataBean.setAnchorId(anchorId);
                        shopDataBean.setShopName(shopName);
                        List<CartSettlementBean.DataBean.GoodsSkuListBean> listBuynow = new ArrayList<>();
                        CartSettlementBean.DataBean.GoodsSkuListBean orderBean = new CartSettlementBean.DataBean.GoodsSkuListBean();
                        orderBean.setAnchorGoodsId(anchorgoodsId);
                        orderBean.setCartId("");
                        orderBean.setCoverImage(CoverImg);
                        orderBean.setGoodsId(goodsId);
                        orderBean.setGoodsName(BuyNowName);
                        orderBean.setGoodsStatus(goodsStatus);
                        orderBean.setNumber(skunmber);
                        orderBean.setPrice(Skuprice);
                        orderBean.setSkuId(Skuid);
                        orderBean.setSpecification(BuyNowspecification);
                        orderBean.setInventoryAmount(SkuInventoryAmount);

                        listBuynow.add(orderBean);
                        shopDataBean.setGoodsSkuList(listBuynow);
                        list1.add(shopDataBean);
                        //去提交订单界面
                        Intent intent = new Intent(LiveActivity.this, SubmitOrderActivity.class);
                        Bundle bundle2 = new Bundle();
                        // The list goes into the bundle as Serializable. An ArrayList is
                        // Serializable, but its elements must be too for the bundle to carry them.
                        bundle2.putSerializable("list", (Serializable) list1);
                        intent.putExtras(bundle2);
                        intent.putExtra("goodsSource","1");
                        intent.putExtra("roomId",roomId);

                        startActivity(intent);
                        // Cleared after leaving, so a second purchase from the panel needs a fresh
                        // spec choice.
                        Skuid=-1;

                    } else {
                        ToastUtil.showToast(LiveActivity.this, "您选择的商品暂时无货");
                    }
                }
            }
        });



    }



    /**
     * Discount of the chosen SKU. null or empty hides the saving badge and its price.
     */
    String skuDiscounts=null;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1111) {
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
            }
        }
    }



    @Override
    public void OnSuccessAdd(String data) {
        Skuid=-1;
        ToastUtil.showToast(mContext, "成功加入购物车");
        if (null != dialogShopgoods) {
            dialogShopgoods.dismiss();
            layoutshoplist.setVisibility(View.VISIBLE);
            layoutSku.setVisibility(View.GONE);
            imglivecart.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSuccessAnchorAttention(AnchorAttentionBean data) {
        if (data!=null){
            if (data.getAttentionStatus() == 0) {
//          未关注
        layoutattentionStatus.setVisibility(View.VISIBLE);
            tvroomlivestatus.setText("+关注");
            imgISfollow.setImageResource(R.mipmap.imgliveguanzhu);
       } else{
//          已经关注
            layoutattentionStatus.setVisibility(View.GONE);
            tvroomlivestatus.setText("已关注");
            imgISfollow.setImageResource(R.mipmap.imgliveyiguanzhu);
        }
    }
    }

    //弹窗
    private Dialog dialoganchor;
    /**
     * Views inside the anchor dialog. They are created in showDialogAnchorData and filled by
     * onSueecssAnchor, and onSuccessRoomlive also sets imgISfollow.
     */
    NiceImageViewLV imgdialoganchorhead;
    TextView tvRoomNumber;
    TextView tvfansNumber;
    TextView tvlikeNumber;
    TextView tvanchordialogNickName;
    LinearLayout layoutPrivateLetter;
    ImageView imgISfollow;
    LinearLayout layoutanchorshop;


    /**
     * Builds the anchor dialog once, from onCreate, at full width and anchored to the bottom. It
     * is shown later by onSueecssAnchor. Its follow icon uses the same presenter call as the
     * header button.
     */
    private void showDialogAnchorData() {
        View contentView = getLayoutInflater().inflate(R.layout.dialoganchor, null);
        imgdialoganchorhead = (NiceImageViewLV) contentView.findViewById(R.id.imgdialoganchor);
        tvanchordialogNickName = (TextView) contentView.findViewById(R.id.tvanchordialogNickName);
        tvfansNumber = (TextView) contentView.findViewById(R.id.tvfansNumber);
        tvRoomNumber = (TextView) contentView.findViewById(R.id.tvRoomNumber);
        tvlikeNumber = (TextView) contentView.findViewById(R.id.tvlikeNumber);
        layoutPrivateLetter = (LinearLayout) contentView.findViewById(R.id.layoutPrivateLetter);
        imgISfollow = (ImageView) contentView.findViewById(R.id.imgISfollow);
        layoutanchorshop = (LinearLayout) contentView.findViewById(R.id.layoutanchorshop);


        dialoganchor = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialoganchor.setContentView(contentView);
        dialoganchor.setCancelable(true);

        Window dialogWindow = dialoganchor.getWindow();
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度设置为屏幕的宽度
        dialogWindow.setAttributes(lp);
        imgISfollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.anchorattention(anchorId);
            }
        });  layoutanchorshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialoganchor!=null){
                    dialoganchor.dismiss();
                }
                // Opens the anchor's shop with goods source "5", after closing the dialog.
                Intent intent = new Intent(LiveActivity.this, ShopActivity.class);
                intent.putExtra("anchorId",anchorId);
                intent.putExtra("goodsSource","5");
                startActivity(intent);
            }
        });
        layoutPrivateLetter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialoganchor!=null){
                    dialoganchor.dismiss();
                }
                //私信
                String myRongyunUserId = AppContent.getRongyunUserId();
                // Both chat ids are needed. Messaging one's own id shows the error toast instead
                // of opening a chat with oneself.
                if (!TextUtils.isEmpty(rongyunUserId) && !TextUtils.isEmpty(myRongyunUserId)) {
                    if (rongyunUserId.equals(myRongyunUserId)) {
                        ToastUtil.showToast(LiveActivity.this, "系统异常,请退出重试");
                    } else {
                        UserInfo userInfo = new UserInfo(rongyunUserId, anchorNickName, Uri.parse(anchorAvatarUrl));
                        // Refreshing the SDK's user cache lets the chat screen show the anchor's
                        // name and avatar before its own lookup completes.
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                        Intent intent = new Intent(LiveActivity.this, ChatActivity.class);
                        intent.putExtra("targetId", rongyunUserId);
                        intent.putExtra("receivePortrait", anchorAvatarUrl);
                        intent.putExtra("receiveName", anchorNickName);
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.showToast(LiveActivity.this, "系统异常,请退出重试");
                }
            }
        });

    }


    @Override
    public void onSuccessChat(ChatBean.UserInfoBean bean) {
        if (bean!=null) {
            if (!TextUtils.isEmpty(rongyunUserId)) {
                UserInfo userInfo = new UserInfo(rongyunUserId, bean.getName(), Uri.parse(bean.getPortrait()));
                RongIM.getInstance().refreshUserInfoCache(userInfo);
                Intent intent = new Intent(LiveActivity.this, ChatActivity.class);
                intent.putExtra("targetId", rongyunUserId);
                intent.putExtra("receivePortrait", bean.getPortrait());
                intent.putExtra("receiveName", bean.getName());
                startActivity(intent);
            } else {
                ToastUtil.showToast(LiveActivity.this, "系统异常,请退出重试");
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. Views are bound first; init, the dialogs and the popup are built next;
        // the room data request comes last. Its callback uses the adapters, the city list and the
        // dialog icon created by those steps.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        ButterKnife.bind(this);
        // Keeps the screen on while watching.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mImmersionBar=ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true)
                .titleBar(layoutall)
                .init();
        // Room and anchor ids come only from the launching intent. The other intent extras read in
        // initplayer adjust the player.
        roomId = getIntent().getStringExtra("roomId");
        anchorId = getIntent().getStringExtra("anchorId");
        coverImage = getIntent().getStringExtra("coverImage");
        // When a cover URL is passed, a 260x260 copy transformed by GaussTransformation fills the
        // background. It is hidden when the player reports video frame rendering.
        if (!TextUtils.isEmpty(coverImage)) {
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new GaussTransformation(mContext,25,1));
            Glide.with(mContext).load(AppTools.getImgUrl(coverImage, 260, 260)).apply(requestOptions).into(imgActivityBg);

        }
        property();
        init();

        //弹窗上商品布局初始化
        showshopdialog();
        showDialogAnchorData();
        initpopu();
        getinitlivedata();
    }


    @Override
    protected LivePresenter createPresenter() {
        presenter = new LivePresenter(this, this);
        return presenter;
    }


    /**
     * Stream address chosen by onSuccessRoomlive. It stays empty when the room status is neither
     * live nor replay, or when the URL is missing.
     */
    private String videoPath = "";
    /**
     * Set to true in initplayer and passed to the player options and the replay controller.
     */
    private boolean mIsLiveStreaming;
    private MyLiveMediaController mMediaController;
    String chatroomId = "";
    /**
     * Set from the room data. Status 2 disables likes, creates the replay controller in initplayer
     * and shows its popup on first rendering.
     */
    int roomStatus;
//默认播放器
    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Log.e(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            // Most codes only log. The case whose log reads video frame rendering hides the cover
            // background and, during replay, shows the controller popup. Case 20001 has no break
            // and falls into 20002, so both run updateStatInfo.
            switch (what) {
                case 3:
                    Log.e("video", "3");
                    Log.e(TAG, "Response: " + mVideoView.getResponseInfo());
                    break;
                case 200:
                    Log.e("video", "12");
                    Log.e(TAG, "Connected !");
                    break;
                case 340:
                    Log.e("video", "9");
                    Log.e(TAG, mVideoView.getMetadata().toString());
                    break;
                case 802:
                    Log.e("video", "8");
                    Log.e(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                case 901:
                    Log.e("video", "15");
                    Log.e(TAG, "Cache done");
                    break;
                case 8088:
                    Log.e("video", "14");
                    Log.e(TAG, "Loop done");
                    break;
                case 701:
                    Log.e("video", "1");
                    break;
                case 702:
                    Log.e("video", "2");
                    break;
                case 20001:
                    Log.e("video", "10");
                case 20002:
                    Log.e("video", "11");
                    updateStatInfo();
                    break;
                case 30008:
                    Log.e("video", "16");
                    Log.e(TAG, "State paused");
                    break;
                case 30009:
                    Log.e("video", "17");
                    Log.e(TAG, "State released");
                    break;
                case 10001:
                    Log.e("video", "13");
                    Log.e(TAG, "Rotation changed: " + extra);
                    break;
                case 10002:
                    Log.e("video", "4");
                    break;
                case 10003:
                    Log.e("video", "7");
                    Log.e(TAG, "Gop Time: " + extra);
                    break;
                case 10004:
                    imgActivityBg.setVisibility(View.GONE);
                    if (roomStatus==2&&mMediaController!=null){
                        mMediaController.showPoPu();
                    }
                    Log.e("video", "5");
                    Log.e(TAG, "video frame rendering, ts = " + extra);
                    break;
                case 10005:
                    Log.e("video", "6");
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
            // Code -3 returns false without leaving, and -4 shows a toast and returns true while
            // staying on the screen. Every other code shows a toast and then closes the live
            // screen.
            switch (errorCode) {
                case -3:
                    Log.e(TAG, "IO Error!");
                    Log.e("video", "18");
                    return false;
                case -4:
                    Log.e("video", "20");
                    ToastUtil.showToast(LiveActivity.this, "播放地址异常");
                    return true;
                case -2:
                    Log.e("video", "19");
                    ToastUtil.showToast(LiveActivity.this, "播放地址异常");
                    break;
                case -5:
                    Log.e("video", "21");
                    ToastUtil.showToast(LiveActivity.this, "无法缓存");
                    break;
                default:
                    Log.e("video", "22");
                    ToastUtil.showToast(LiveActivity.this, "未知错误");
                    break;
            }
            finish();
            return true;
        }
    };
    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            Log.e("video", "23");
            Log.e(TAG, "Play Completed !");
            ToastUtil.showToast(LiveActivity.this, "播放完成");
            finish();
        }
    };
    private PLOnBufferingUpdateListener mOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            Log.e(TAG, "onBufferingUpdate: " + percent);
        }
    };
    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            Log.e(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);
        }
    };
    private PLOnVideoFrameListener mOnVideoFrameListener = new PLOnVideoFrameListener() {
        // Called only when the video-data-callback intent extra turned frame callbacks on. When
        // the format is 2 and bytes 19 to 22 hex-encode to the compared text, bytes 23 to 30 are
        // read as one hex number and logged.
        @Override
        public void onVideoFrameAvailable(byte[] frameData, int size, int width, int height, int format, long ts) {
            Log.e(TAG, "onVideoFrameAvailable: " + size + ", " + width + " x " + height + ", " + format + ", " + ts);
            if (format == 2 && bytesToHex(Arrays.copyOfRange(frameData, 19, 23)).equals("74733634")) {
                Log.e(TAG, " timestamp: " + Long.valueOf(bytesToHex(Arrays.copyOfRange(frameData, 23, 31)), 16));
            }

        }
    };

    private PLOnAudioFrameListener mOnAudioFrameListener = new PLOnAudioFrameListener() {
        @Override
        public void onAudioFrameAvailable(byte[] frameData, int size, int samplerate, int channels, int format, long ts) {
            Log.e(TAG, "onAudioFrameAvailable: " + size + ", " + samplerate + ", " + channels + ", " + format + ", " + ts);
        }
    };

    /**
     * Builds the player options from intent extras with defaults, registers every listener, then
     * sets the path. Replay rooms also get a media controller with speed buttons, and playtype 1
     * switches to the paved aspect ratio.
     */
    private void initplayer() {
        this.mIsLiveStreaming = true;
        int codec = getIntent().getIntExtra("mediaCodec", 0);
        Log.e("mvid", "codec:" + codec);
        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger("timeout", 10 * 1000);
        // Codec choice from the mediaCodec extra, default 0. The value is passed through
        // unchanged.
        options.setInteger("mediacodec", codec);
        options.setInteger("live-streaming", mIsLiveStreaming ? 1 : 0);

        boolean disableLog = getIntent().getBooleanExtra("disable-log", false);
        Log.e("mvid", "disableLog:" + disableLog);
        // The disable-log extra picks log level 5, and otherwise 0 is used.
        options.setInteger("log-level", disableLog ? 5 : 0);

        boolean cache = getIntent().getBooleanExtra("cache", false);
        Log.e("mvid", "cache:" + cache);
        if (!mIsLiveStreaming && cache) {
            options.setString("cache-dir", Config.DEFAULT_CACHE_DIR);
        }

        boolean vcallback = getIntent().getBooleanExtra("video-data-callback", false);
        Log.e("mvid", "vcallback:" + vcallback);

        if (vcallback) {
            options.setInteger("video-data-callback", 1);
        }

        boolean acallback = getIntent().getBooleanExtra("audio-data-callback", false);
        Log.e("mvid", "acallback:" + acallback);

        if (acallback) {
            options.setInteger("audio-data-callback", 1);
        }
        if (!mIsLiveStreaming) {
            int startPos = getIntent().getIntExtra("start-pos", 0);
            Log.e("mvid", "startPos:" + startPos);
            options.setInteger("start-position", startPos * 1000);
        }

        // Options and listeners are set before setVideoPath, so they apply to the stream that the
        // path opens.
        mVideoView.setAVOptions(options);

        mVideoView.setOnInfoListener(mOnInfoListener);
        mVideoView.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        mVideoView.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnErrorListener(mOnErrorListener);
        mVideoView.setOnVideoFrameListener(mOnVideoFrameListener);
        mVideoView.setOnAudioFrameListener(mOnAudioFrameListener);

        mVideoView.setVideoPath(videoPath);
        mVideoView.setLooping(getIntent().getBooleanExtra("loop", false));
        // Only replay rooms get the media controller, with speed buttons and an empty time
        // listener. Live rooms play without one.
        if (roomStatus==2) {
            mMediaController = new MyLiveMediaController(this, !mIsLiveStreaming, mIsLiveStreaming);
            mMediaController.setOnClickSpeedAdjustListener(mOnClickSpeedAdjustListener);
            mVideoView.setMediaController(mMediaController);
            mMediaController.setOnTimeListener(new MyLiveMediaController.onTimeListener() {
                @Override
                public void onTimeData(long current, long total) {

                }
            });
        }
        if (playtype == 1) {
            mVideoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);
        }
    }

    /**
     * Steps through the five display modes in a loop: the value goes up by one and wraps to 0
     * after 4. The toast names the mode the view reports back after the change.
     */
    private void setplayerProportion() {
        //屏幕尺寸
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
     * Turns each byte into two upper-case hex digits, high nibble first. The & 0xFF keeps negative
     * bytes in range 0 to 255, so {0x0A, (byte) 0xFF} becomes "0AFF".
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

    /**
     * Maps the replay controller's normal, faster and slower buttons to fixed values passed to
     * setPlaySpeed.
     */
    private MyLiveMediaController.OnClickSpeedAdjustListener mOnClickSpeedAdjustListener = new MyLiveMediaController.OnClickSpeedAdjustListener() {
        @Override
        public void onClickNormal() {
            mVideoView.setPlaySpeed(65537);
        }

        @Override
        public void onClickFaster() {
            mVideoView.setPlaySpeed(131073);
        }

        @Override
        public void onClickSlower() {
            mVideoView.setPlaySpeed(65538);
        }
    };

    private void updateStatInfo() {
        // Dividing by 1024 gives the number used with the kbps label. For example, 2048000 gives
        // 2000.
        long bitrate = mVideoView.getVideoBitrate() / 1024;
        final String stat = bitrate + "kbps, " + mVideoView.getVideoFps() + "fps";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }


    /**
     * Holds the RxBus chat subscription and each like-batch timer, so onDestroy can end all of
     * them at once.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Set only for live rooms. It stays null in replay and is passed as is to goods details.
     */
    String liveUrl=null;

    @Override
    protected void onDestroy() {
        // Stops playback, drops any sticky chat event of this type, and dismisses both dialogs so
        // their windows do not outlive the activity.
        super.onDestroy();
        mVideoView.stopPlayback();
        RxBus.getDefault().removeStickyEvent(RxBusMsgUtil.class);
        if (dialoganchor!=null){
            dialoganchor.dismiss();
        }
        if (dialogShopgoods!=null){
            dialogShopgoods.dismiss();
        }
        if (mCompositeDisposable!=null){
            // Clearing ends the chat bus subscription. It also disposes a timer that has not
            // fired yet, so likes counted in an unfinished 5-second window are not reported.
            mCompositeDisposable.clear();
        }

    }
    @Override
    protected void onResume() {
        // Playback resumes whenever the screen comes to the front and pauses in onPause when it
        // leaves.
        super.onResume();
        mVideoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    /**
     * Keeps the first item for each distinct value of the field whose name ends in regime, in the
     * original order. For example, values [Red, Blue, Red] keep items 0 and 1. Items without such
     * a field all give "" and collapse into the first of them.
     */
    public static <T> List<T> replese(String regime, List<T> list) {
        List<T> tempList = new ArrayList<>();
        Set<Object> set = new HashSet<Object>();
        for (T t : list) {
            Object value = getValueByKey(t, regime);
            if (!set.contains(value)) {
                set.add(value);
                tempList.add(t);
            }
        }
        return tempList;
    }
    /**
     * Returns the first declared field of p's own class whose name ends with regime; inherited
     * fields are not searched. setAccessible lets private fields be read. If no field matches, the
     * result is "".
     */
    public static Object getValueByKey(Object p, String regime) {
        Field[] fields = p.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field f = fields[i];
            f.setAccessible(true);
            try {
                if (f.getName().endsWith(regime)) {
                    return f.get(p);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return "";//未找到就返回空字符串
    }
    /**
     * Toggles a choice in group type. Tapping an unselected group selects the value, tapping the
     * selected value clears it, and tapping another value moves the selection. The matching helper
     * then marks which values of the other groups still have a SKU and returns a SKU it found.
     */
    private void update(int type, int checkindex){
        //选中对象
        SkuInfoBean checkbean = skuInfoDataBeans.get(type).infoBeans.get(checkindex);
//        对选中对象处理
        SkuBean.GoodsSkuBean.SkuListBean skuListBean = null;
        if (type == 0) {
            if (selectSku1==-1){//说明一个都没选中
               selectSku1=checkindex;
               checkbean.setIsselect(true);
               skuInfoDataBeans.get(type).infoBeans.set(checkindex, checkbean);
               skuListBean = updateZero(type, checkbean);
            }else{
                if (selectSku1==checkindex){
                    selectSku1=-1;
                    checkbean.setIsselect(false);
                    skuInfoDataBeans.get(type).infoBeans.set(checkindex, checkbean);
                    skuListBean = updateZero(type, checkbean);
                }else{
                    // set returns the bean that was at the old index. Writing that bean back with
                    // its flag cleared leaves checkbean selected only at checkindex, after the
                    // lines below.
                    SkuInfoBean oldbean = skuInfoDataBeans.get(type).infoBeans.set(selectSku1,checkbean);
                    oldbean.setIsselect(false);
                    skuInfoDataBeans.get(type).infoBeans.set(selectSku1,oldbean);
                    selectSku1 = checkindex;
                    checkbean.setIsselect(true);
                    skuInfoDataBeans.get(type).infoBeans.set(checkindex, checkbean);
                    skuListBean = updateZero(type, checkbean);
                }
            }
        } else if (type == 1) {
            if (selectSku2==-1){//说明一个都没选中
                selectSku2=checkindex;
                checkbean.setIsselect(true);
                skuInfoDataBeans.get(type).infoBeans.set(checkindex, checkbean);
                skuListBean = updateOne(type, checkbean);
            }else{
                if (selectSku2==checkindex){
                    selectSku2=-1;
                    checkbean.setIsselect(false);
                    skuInfoDataBeans.get(type).infoBeans.set(checkindex, checkbean);
                    skuListBean = updateOne(type, checkbean);
                }else{
                    SkuInfoBean oldbean = skuInfoDataBeans.get(type).infoBeans.set(selectSku2,checkbean);
                    oldbean.setIsselect(false);
                    skuInfoDataBeans.get(type).infoBeans.set(selectSku2,oldbean);
                    selectSku2 = checkindex;
                    checkbean.setIsselect(true);
                    skuInfoDataBeans.get(type).infoBeans.set(checkindex, checkbean);
                    skuListBean = updateOne(type, checkbean);
                }
            }

        } else if (type == 2) {
            if (selectSku3==-1){//说明一个都没选中
                selectSku3=checkindex;
                checkbean.setIsselect(true);
                skuInfoDataBeans.get(type).infoBeans.set(checkindex, checkbean);
                skuListBean = updateTwo(type, checkbean);
            }else{
                if (selectSku3==checkindex){
                    selectSku3=-1;
                    checkbean.setIsselect(false);
                    skuInfoDataBeans.get(type).infoBeans.set(checkindex, checkbean);
                    skuListBean = updateTwo(type, checkbean);
                }else{
                    SkuInfoBean oldbean = skuInfoDataBeans.get(type).infoBeans.set(selectSku3,checkbean);
                    oldbean.setIsselect(false);
                    skuInfoDataBeans.get(type).infoBeans.set(selectSku3,oldbean);
                    selectSku3 = checkindex;
                    checkbean.setIsselect(true);
                    skuInfoDataBeans.get(type).infoBeans.set(checkindex, checkbean);
                    skuListBean = updateTwo(type, checkbean);
                }
            }

        }
        // A returned SKU is applied only once every group of a one-, two- or three-group item has
        // a selection, which sets Skuid, the price and the stock shown.
        if (skuInfoDataBeans.size() == 1 ){
            if (selectSku1!=-1) {
                if (skuListBean != null) {
                    Skuid = skuListBean.getId();
                    Skuprice = skuListBean.getPrice();
                    SkuInventoryAmount = skuListBean.getInventoryAmount();
                    tvskuprice.setText("¥" + Skuprice);
                    tvskuStock.setText("库存 " + SkuInventoryAmount);
                }
            }
        } else if(skuInfoDataBeans.size()==2){
            if (selectSku1!=-1&&selectSku2!=-1) {
                if (skuListBean != null) {
                    Skuid = skuListBean.getId();
                    Skuprice = skuListBean.getPrice();
                    SkuInventoryAmount = skuListBean.getInventoryAmount();
                    tvskuprice.setText("¥" + Skuprice);
                    tvskuStock.setText("库存 " + SkuInventoryAmount);
                }
            }
        }
        else if(skuInfoDataBeans.size()==3){
            if (selectSku1!=-1&&selectSku2!=-1&&selectSku3!=-1) {
                if (skuListBean != null) {
                    Skuid = skuListBean.getId();
                    Skuprice = skuListBean.getPrice();
                    SkuInventoryAmount = skuListBean.getInventoryAmount();
                    tvskuprice.setText("¥" + Skuprice);
                    tvskuStock.setText("库存 " + SkuInventoryAmount);
                }
            }
        }

    }
//sku1
    private SkuBean.GoodsSkuBean.SkuListBean updateZero(int type, SkuInfoBean checkbean){ //type 0
        // Recomputes, after a group 0 change, which values of groups 1 and 2 still occur in some
        // SKU. A value is enabled when a SKU has it along with the chosen group 0 value, or with
        // any group 0 value when none is chosen, and also matches the other group's choice if
        // there is one.
        List<SkuInfoBean> downoneItem = new ArrayList<>();
        List<SkuInfoBean> downtowItem= new ArrayList<>();
        if (type + 1 < skuInfoDataBeans.size()) {
            downoneItem = skuInfoDataBeans.get(type + 1).infoBeans;
        }
        if (type + 2 < skuInfoDataBeans.size()) {
            downtowItem = skuInfoDataBeans.get(type + 2).infoBeans;
        }
        SkuBean.GoodsSkuBean.SkuListBean skuListBean = null;
        boolean enabled;
        for(int i=0;i<downoneItem.size();i++){
            enabled=false;
            SkuInfoBean bean2 = downoneItem.get(i);
            for(SkuBean.GoodsSkuBean.SkuListBean bean : listskuAll){
                if (bean.getSpec2Value().equals(bean2.getSkuName())
                        && (bean.getSpec1Value().equals(checkbean.getSkuName())
                        || (selectSku1==-1))){
                    // A selectSku3 of -1 or outside the third list counts as no choice in group 2,
                    // so any third spec is accepted.
                    if (selectSku3<0 || selectSku3 >= downtowItem.size()){
                        enabled=true;
                        skuListBean = bean;
                        break;
                    }else if(bean.getSpec3Value().equals(downtowItem.get(selectSku3).getSkuName())){
                        enabled=true;
                        skuListBean = bean;
                        break;
                    }


                }
            }
            bean2.setIsenabled(enabled);
            downoneItem.set(i,bean2);
            // The updated list is written back to the same group, so the adapter sees the new
            // enabled flags after the notify at the end.
            skuInfoDataBeans.get(type+1).infoBeans =downoneItem;
        }

        // The same rule is applied to group 2, checking group 1's choice in place of group 2's.
        for(int i=0;i<downtowItem.size();i++){
            enabled=false;
            //看bean3 是否与选中的bean1 或bean2 相等
            SkuInfoBean bean3 = downtowItem.get(i);
            for(SkuBean.GoodsSkuBean.SkuListBean bean : listskuAll){
                if (bean.getSpec3Value().equals(bean3.getSkuName())
                        && (bean.getSpec1Value().equals(checkbean.getSkuName())
                        || selectSku1==-1)  ){
                    if (selectSku2<0 || selectSku2 >= downtowItem.size()){
                        enabled=true;
                        skuListBean = bean;
                        break;
                    }else if(bean.getSpec2Value().equals(downoneItem.get(selectSku2).getSkuName())){
                        enabled=true;
                        skuListBean = bean;
                        break;
                    }
                }
            }
            bean3.setIsenabled(enabled);
            downtowItem.set(i,bean3);
            skuInfoDataBeans.get(type+2).infoBeans=downtowItem;
        }
        popupRulesAdapter.notifyDataSetChanged();
        // Returns the last SKU that enabled any value in the loops above, or null when none did.
        // update applies it only once every group has a choice.
        return  skuListBean;
    }

    /**
     * Handles a group 1 change. It recomputes group 0 and group 2 against the chosen group 1
     * value, or against any group 1 value when it was just cleared, while honouring the choice
     * made in the remaining group.
     */
    private SkuBean.GoodsSkuBean.SkuListBean updateOne(int type, SkuInfoBean checkbean){ //type 1
        List<SkuInfoBean> uponeItem = skuInfoDataBeans.get(type - 1).infoBeans;
        List<SkuInfoBean> downoneItem = new ArrayList<>();
        if (type + 1 < skuInfoDataBeans.size()) {
            downoneItem = skuInfoDataBeans.get(type + 1).infoBeans;
        }
         SkuBean.GoodsSkuBean.SkuListBean skuListBean =null;
        boolean enabled;
        // A group 0 value stays enabled while some SKU pairs it with the group 1 choice and fits
        // the group 2 choice, if any.
        for(int i=0;i<uponeItem.size();i++){
            enabled=false;
            SkuInfoBean bean1 = uponeItem.get(i);
            for(SkuBean.GoodsSkuBean.SkuListBean bean : listskuAll){
                if (bean.getSpec1Value().equals(bean1.getSkuName())
                    && (bean.getSpec2Value().equals(checkbean.getSkuName())
                        || selectSku2==-1 ) ){
                    if (selectSku3<0 || selectSku3 >= downoneItem.size()){
                        enabled=true;
                        skuListBean = bean;
                        break;
                    }else if(bean.getSpec3Value().equals(downoneItem.get(selectSku3).getSkuName())){
                        enabled=true;
                        skuListBean = bean;
                        break;
                    }
                }
            }
            bean1.setIsenabled(enabled);
            uponeItem.set(i,bean1);
            skuInfoDataBeans.get(type-1).infoBeans =uponeItem;
        }

        // A group 2 value stays enabled while some SKU pairs it with the group 1 choice and fits
        // the group 0 choice, if any.
        for(int i=0;i<downoneItem.size();i++){
            enabled=false;
            //看bean3 是否与选中的bean1 或bean2 相等
            SkuInfoBean bean3 = downoneItem.get(i);
            for(SkuBean.GoodsSkuBean.SkuListBean bean : listskuAll){
                if (bean.getSpec3Value().equals(bean3.getSkuName())
                        && (bean.getSpec2Value().equals(checkbean.getSkuName())
                        || selectSku2==-1) ){
                    if (selectSku1<0 || selectSku1 >= uponeItem.size()){
                        enabled=true;
                        skuListBean = bean;
                        break;
                    }else if(bean.getSpec1Value().equals(uponeItem.get(selectSku1).getSkuName())){
                        enabled=true;
                        skuListBean = bean;
                        break;
                    }
                }
            }
            bean3.setIsenabled(enabled);
            downoneItem.set(i,bean3);
            skuInfoDataBeans.get(type+1).infoBeans=downoneItem;
        }
        popupRulesAdapter.notifyDataSetChanged();
        return  skuListBean;
    }

    /**
     * Handles a group 2 change. The two guards keep groups 0 and 1 as empty lists when fewer
     * groups exist, so the loops below then do nothing.
     */
    private SkuBean.GoodsSkuBean.SkuListBean updateTwo(int type,SkuInfoBean checkbean) { // type 2
        List<SkuInfoBean> uponeItem = new ArrayList<>();
        if (type - 2 >= 0 && type - 2 < skuInfoDataBeans.size()) {
            uponeItem = skuInfoDataBeans.get(type - 2).infoBeans;
        }
        List<SkuInfoBean> downoneItem = new ArrayList<>();
        if (type - 1 >= 0 && type  < skuInfoDataBeans.size()) {
            downoneItem = skuInfoDataBeans.get(type - 1).infoBeans;
        }
        SkuBean.GoodsSkuBean.SkuListBean skuListBean = null;
        boolean enabled;
        // A group 0 value stays enabled while some SKU pairs it with the group 2 choice, or with
        // any third value when group 2 is cleared, and fits the group 1 choice.
        for (int i = 0; i < uponeItem.size(); i++) {
            enabled = false;
            SkuInfoBean bean1 = uponeItem.get(i);
            for (SkuBean.GoodsSkuBean.SkuListBean bean : listskuAll) {
                if (bean.getSpec1Value().equals(bean1.getSkuName())
                        && (bean.getSpec3Value().equals(checkbean.getSkuName())
                        || selectSku3==-1 )) {
                    if (selectSku2<0 || selectSku2 >= downoneItem.size()){
                        enabled=true;
                        skuListBean = bean;
                        break;
                    }else if (bean.getSpec2Value().equals(downoneItem.get(selectSku2).getSkuName())) {
                        enabled = true;
                        skuListBean = bean;
                        break;
                    }
                }
            }
            bean1.setIsenabled(enabled);
            uponeItem.set(i, bean1);
            skuInfoDataBeans.get(type - 2).infoBeans = uponeItem;
        }

        // A group 1 value stays enabled while some SKU pairs it with the group 2 choice and fits
        // the group 0 choice, if any.
        for (int i = 0; i < downoneItem.size(); i++) {
            enabled = false;
            //看bean2 是否与选中的bean2 或bean3 相等
            SkuInfoBean bean2 = downoneItem.get(i);
            for (SkuBean.GoodsSkuBean.SkuListBean bean : listskuAll) {
                if (bean.getSpec2Value().equals(bean2.getSkuName())
                        && (bean.getSpec3Value().equals(checkbean.getSkuName()) || selectSku3==-1)) {
                    if (selectSku1<0 || selectSku1 >= uponeItem.size()){
                        enabled=true;
                        skuListBean = bean;
                        break;
                    }  else if (bean.getSpec1Value().equals(uponeItem.get(selectSku1).getSkuName())
) {
                        enabled = true;
                        skuListBean = bean;
                        break;
                    }
                }
            }
            bean2.setIsenabled(enabled);
            downoneItem.set(i, bean2);
            skuInfoDataBeans.get(type - 1).infoBeans = downoneItem;
        }
        popupRulesAdapter.notifyDataSetChanged();

        // The returned SKU is the last match found across both loops, and null when nothing
        // matched.
        return skuListBean;
    }

}
