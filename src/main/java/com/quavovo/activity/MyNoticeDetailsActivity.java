/*
 * Shows one scheduled live notice from Intent extras, with a countdown to its live time, and lets
 * the user share it, delete it or start the broadcast. onCreate reads the extras and then init
 * fills the views; when liveTime is non-empty, a daemon Timer posts message 1 to a main-thread
 * Handler every second. The Handler splits DateUtilsLv.dateDiffnotice output into day, hour,
 * minute and second digit pairs. Clicks reach the presenter, whose results come back through the
 * MyLiveplaybackInterface callbacks: a share dialog, a finish with RESULT_OK, or PushActivity.
 * onDestroy cancels the task and the timer so no more ticks are posted.
 */
package com.quavovo.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yanzhenjie.permission.AndPermission;
import com.quavovo.R;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.AppContent;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AnchorInfoIsliveBean;
import com.quavovo.entity.LivePlaybackBean;
import com.quavovo.entity.ShareDataBean;
import com.quavovo.nethttp.mvpinterface.MyLiveplaybackInterface;
import com.quavovo.nethttp.mvppresenter.MyLiveplaybakcPresenter;
import com.quavovo.utils.DateUtilsLv;
import com.quavovo.view.ShareDialog;

import java.util.Timer;
import java.util.TimerTask;

public class MyNoticeDetailsActivity extends BaseMvpActivity<MyLiveplaybakcPresenter> implements MyLiveplaybackInterface {
    /**
     * The same instance that createPresenter returns; the click handlers and the delete dialog
     * call it directly.
     */
    MyLiveplaybakcPresenter presenter;
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.imgright)
    ImageView imgright;
    @BindView(R.id.imgnoticecover)
    ImageView imgnoticecover;
    @BindView(R.id.tvtheme)
    TextView tvtheme;
    @BindView(R.id.tvlivetime)
    TextView tvlivetime;
    @BindView(R.id.layoutnoticedel)
    LinearLayout layoutnoticedel;
    @BindView(R.id.layoutnoticestartlive)
    LinearLayout layoutnoticestartlive;
    @BindView(R.id.tvday1)
    TextView tvday1;
    @BindView(R.id.tvday2)
    TextView tvday2;
    @BindView(R.id.tvhour1)
    TextView tvhour1;
    @BindView(R.id.tvhour2)
    TextView tvhour2;
    @BindView(R.id.tvmin1)
    TextView tvmin1;
    @BindView(R.id.tvmin2)
    TextView tvmin2;
    @BindView(R.id.tvsec1)
    TextView tvsec1;
    @BindView(R.id.tvsec2)
    TextView tvsec2;
    /**
     * Passed unchanged to DateUtilsLv.dateDiffnotice on every tick and shown as text; when it is
     * null or empty the countdown never starts.
     */
    private String liveTime;
    private String title = "";

    private String coverImage = "";
    private String roomId;
    private long nowTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_notice_details);
        ButterKnife.bind(this);
        nowTime = getIntent().getLongExtra("putExtra", 0);
        liveTime = getIntent().getStringExtra("liveTime");
        title = getIntent().getStringExtra("title");
        coverImage = getIntent().getStringExtra("coverImage");
        roomId = getIntent().getStringExtra("roomId");
        // These three extras go into fields declared further down; they are read only when
        // building the share data.
        avatarUrl = getIntent().getStringExtra("avatarUrl");
        nickName = getIntent().getStringExtra("nickName");
        roomCode = getIntent().getStringExtra("roomCode");
        // init must run after ButterKnife.bind and after the extras are read, because it writes to
        // bound views and tests liveTime.
        init();
    }

    @Override
    protected MyLiveplaybakcPresenter createPresenter() {
        presenter = new MyLiveplaybakcPresenter(this, this);
        return presenter;
    }

    private void init() {

        titleName.setText("创建直播");
        imgright.setImageResource(R.mipmap.imgliveshare);
        tvlivetime.setText("直播时间:   " + liveTime);
        // Every placeholder, fallback and error drawable is null, so a missing or failed cover
        // leaves the image view with no substitute picture.
        Glide.with(this).load(coverImage).apply(RequestOptions.placeholderOf(null).fallback(null).error(null)).into(imgnoticecover);
        tvtheme.setText(title);
        if (!TextUtils.isEmpty(liveTime)) {
            // A zero delay fills the digits at once, and later ticks follow every 1000 ms; when
            // this is skipped the digit views keep the text from the layout.
            timer.schedule(task, 0, 1000);
        }
    }

    /**
     * The true argument makes this a daemon thread, so it does not keep the process alive;
     * onDestroy cancels it.
     */
    private Timer timer = new Timer(true);
    String avatarUrl = null;
    String nickName = null;
    String roomCode = null;
    /**
     * run executes on the Timer's own thread, so it only posts a message and leaves all view work
     * to the Handler.
     */
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further runs of the task; a message that was already posted
        // can still reach the Handler.
        if (task != null) {
            task.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }


    }

    /**
     * A Handler built with no Looper argument uses the looper of the constructing thread, which is
     * the activity's main thread, so handleMessage may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The result is expected as four comma-separated fields, day,hour,min,sec. For
                    // example "3,5,7,42" shows 0 3 / 0 5 / 0 7 / 4 2. With any other field count
                    // nothing is updated and the previous digits stay.
                    String time = DateUtilsLv.dateDiffnotice(liveTime, System.currentTimeMillis());
                    String[] timelist = time.split(",");
                    if (timelist.length == 4) {
                        String day = timelist[0];
                        String hour = timelist[1];
                        String min = timelist[2];
                        String sec = timelist[3];
                        Log.e("time", day + "天  " + hour + "时  " + min + "分  " + sec + "秒");
                        // A negative field means the live time has passed, so the pair shows 00
                        // instead of a minus sign.
                        if (day.startsWith("-")) {
                            tvday1.setText("0");
                            tvday2.setText("0");
                        } else {
                            // A two-character value is split into its first and second characters;
                            // for example "12" shows 1 and 2.
                            if (day.length() > 1) {
                                String substring = day.substring(0, 1);
                                String substring1 = day.substring(1, 2);
                                tvday1.setText(substring);
                                tvday2.setText(substring1);
                            } else {
                                tvday1.setText("0");
                                tvday2.setText(day);
                            }
                        }
                        // Hours, minutes and seconds below follow the same rules as days: a
                        // negative value shows 00, and a single digit gets a leading 0.
                        if (hour.startsWith("-")) {
                            tvhour1.setText("0");
                            tvhour2.setText("0");
                        } else {
                            if (hour.length() > 1) {
                                String substring = hour.substring(0, 1);
                                String substring1 = hour.substring(1, 2);
                                tvhour1.setText(substring);
                                tvhour2.setText(substring1);
                            } else {
                                tvhour1.setText("0");
                                tvhour2.setText(hour);

                            }
                        }
                        if (min.startsWith("-")) {
                            tvmin1.setText("0");
                            tvmin2.setText("0");
                        } else {
                            if (min.length() > 1) {
                                String substring = min.substring(0, 1);
                                String substring1 = min.substring(1, 2);
                                tvmin1.setText(substring);
                                tvmin2.setText(substring1);
                            } else {
                                tvmin1.setText("0");
                                tvmin2.setText(min);

                            }
                        }
                        if (sec.startsWith("-")) {
                            tvsec1.setText("0");
                            tvsec2.setText("0");
                        } else {
                            if (sec.length() > 1) {
                                String substring = sec.substring(0, 1);
                                String substring1 = sec.substring(1, 2);
                                tvsec1.setText(substring);
                                tvsec2.setText(substring1);
                            } else {
                                tvsec1.setText("0");
                                tvsec2.setText(sec);
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Handles the four clickable views bound by ButterKnife, switching on the view id.
     */
    @OnClick({R.id.img_back, R.id.imgright, R.id.layoutnoticedel, R.id.layoutnoticestartlive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.imgright:
                // Sharing goes through the storage permission request first; the QR code is
                // requested only after the permission is granted.
                requestPermission();
                break;
            case R.id.layoutnoticedel:
                // Deletion waits for the user to confirm; the presenter's result arrives in
                // onSuccessDel or onFailure.
                new AlertDialog.Builder(this)
                        .setMessage("确定删除该预告吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                presenter.delplayback(roomId);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                            // The cancel button only dismisses the dialog.
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .create().show();
                break;
            case R.id.layoutnoticestartlive:
                // Asks for the anchor's room info; onSuccessAnchor then opens PushActivity with
                // it.
                presenter.getanchorinfo(roomId);
                break;
            default:
                break;
        }
    }

    /**
     * The rationale step continues at once without showing an explanation. A grant leads to
     * setWXQRCode. A denial opens the app's settings screen with REQUEST_CODE_SETTING, but only
     * when the permissions are marked as always denied; otherwise nothing happens.
     */
    private void requestPermission() {
        AndPermission.with(MyNoticeDetailsActivity.this).runtime().permission(permission)
                .rationale((context, permissions, executor) -> executor.execute())
                .onGranted(permissions -> setWXQRCode())
                .onDenied(permissions -> {
                    if (AndPermission.hasAlwaysDeniedPermission(MyNoticeDetailsActivity.this, permissions)) {
                        AndPermission.with(MyNoticeDetailsActivity.this).runtime().setting().start(REQUEST_CODE_SETTING);
                    }
                }).start();
    }

    private String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private void setWXQRCode() {

        // The second argument joins the room id and the invite code with a dash; for example room
        // "88" and code "AB1" give "88-AB1".
        presenter.getAppletQRcode("pages/live/room/room", roomId + "-" + AppContent.getInviteCode());
    }

    @Override
    public void onSuccessAppletQRcode(String strAppletQRcodeUrl) {
        // An empty or null URL means no dialog is shown and the user gets no feedback.
        if (!TextUtils.isEmpty(strAppletQRcodeUrl)) {
            ShareDataBean shareDataBean = new ShareDataBean();
            shareDataBean.setCoverImg(coverImage);
            shareDataBean.setTitle(title);
            // The jump path carries the room id and invite code as query parameters: for the same
            // values it becomes pages/live/room/room?id=88&inviteCode=AB1.
            shareDataBean.setJumpUrl("pages/live/room/room?id=" + roomId + "&inviteCode=" + AppContent.getInviteCode());
            shareDataBean.setAnchorName(nickName);
            shareDataBean.setAnchorHeadPortrait(avatarUrl);
            shareDataBean.setAnchorroomCode(roomCode);
            shareDataBean.setMyHeadPortrait(AppContent.getRongyunUserPortrait());
            shareDataBean.setMyName(AppContent.getRongyunUserName());
            shareDataBean.setWxacodeUrl(strAppletQRcodeUrl);
            shareDataBean.setGoodsNowPrice("");
            shareDataBean.setGoodsOriginalprice("");
            ShareDialog shareDialog = new ShareDialog(MyNoticeDetailsActivity.this, 0, 5, shareDataBean);
            shareDialog.show();
        }
    }

    @Override
    public void onFailure(String msg) {
        // Shows the presenter's failure text as a toast; this covers the QR, delete and anchor
        // requests alike.
        ToastUtil.showToast(this, msg);
    }

    /**
     * Required by MyLiveplaybackInterface; this screen never requests playback pages, so it does
     * nothing.
     */
    @Override
    public void onSuccess(LivePlaybackBean.PageBean pageBean, long l) {

    }

    @Override
    public void onSuccessDel() {
        ToastUtil.showToast(this, "删除成功");
        // RESULT_OK with an empty Intent tells the launching screen that the deletion succeeded;
        // finish then closes this screen.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onSuccessAnchor(AnchorInfoIsliveBean.RoomBean roomBean) {
        // A null room bean is ignored, so the broadcast screen does not open.
        if (roomBean != null) {
            int roomStatus = roomBean.getRoomStatus();
            int playtype = roomBean.getPlayType();
            // mContext comes from the base activity. The room id, room status and play type are
            // passed under the keys that PushActivity reads.
            Intent intent = new Intent(mContext, PushActivity.class);
            intent.putExtra("roomId", roomId);
            intent.putExtra("fragmentRoomStatus", roomStatus);
            intent.putExtra("playtype", playtype);
            startActivity(intent);
        }
    }
}
