/*
 * Plays the recorded video of a room and shows that room's statistics. onCreate reads the room id
 * from the intent, sets up the status bar over the title layout and asks PlayVideoPresenter for
 * the playback. The answer arrives in onSuccess, which loads the player with the video URL and
 * cover image and fills the text fields, or in onFailure, which shows the message as a toast. Back
 * presses go to the player first, and pausing the activity releases all videos.
 */
package com.quavovo.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovo.R;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.customjzvd.MyJzvdStd;
import com.quavovo.entity.PlayBackBean;
import com.quavovo.nethttp.mvpinterface.PlayVideoInterface;
import com.quavovo.nethttp.mvppresenter.PlayVideoPresenter;

public class PlayVideoActivity extends BaseMvpActivity<PlayVideoPresenter> implements PlayVideoInterface {
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.layouttitle)
    RelativeLayout layouttitle;
    @BindView(R.id.jz_video)
    MyJzvdStd myJzvdStd;
    @BindView(R.id.tvtime)
    TextView tvtime;
    @BindView(R.id.tvhighestOnline)
    TextView tvhighestOnline;
    @BindView(R.id.tvshareNum)
    TextView tvshareNum;
    @BindView(R.id.goodsPoints)
    TextView goodsPoints;
    @BindView(R.id.watchNumber)
    TextView watchNumber;
    @BindView(R.id.tvtotalOrder)
    TextView tvtotalOrder;
    @BindView(R.id.tvsoldAmount)
    TextView tvsoldAmount;
    @BindView(R.id.tvcommission)
    TextView tvcommission;
    private ImmersionBar mImmersionBar;
    /**
     * Replaced in onCreate by the "roomId" intent extra, which is then sent as the playback
     * request.
     */
    String roomId = "";
    PlayVideoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        ButterKnife.bind(this);
        roomId = getIntent().getStringExtra("roomId");
        init();
        // getdata calls the presenter that createPresenter stored in the presenter field.
        getdata();

    }

    private void getdata() {
        presenter.getplayback(roomId);
    }


    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (MyJzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every video on pause stops playback when the screen leaves the foreground.
        MyJzvdStd.releaseAllVideos();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    protected PlayVideoPresenter createPresenter() {
        presenter = new PlayVideoPresenter(this, this);
        return presenter;
    }

    private void init() {
        mImmersionBar = ImmersionBar.with(this);
        // titleBarMarginTop adds a top margin to the title layout so that it sits below the status
        // bar.
        mImmersionBar.statusBarDarkFont(false).titleBarMarginTop(layouttitle).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void onSuccess(PlayBackBean.RoomBean roomBean) {
        // A null room leaves the screen empty without any message.
        if (roomBean != null) {
            String paybackUrl = roomBean.getPaybackUrl();
            String coverImage = roomBean.getCoverImage();
            // The player gets the playback URL with a null title. The cover image is loaded into
            // the player's thumbnail view.
            myJzvdStd.setUp(paybackUrl, null);
            Glide.with(this).load(coverImage).into(myJzvdStd.thumbImageView);
            // The start and end times are shown as one range, joined by "-".
            tvtime.setText(roomBean.getStartTime() + "-" + roomBean.getEndTime());
            tvhighestOnline.setText(roomBean.getHighestOnline());
            tvshareNum.setText(roomBean.getShareNum());
            goodsPoints.setText(roomBean.getGoodsPoints());
            watchNumber.setText(roomBean.getWatchNumber());
            tvtotalOrder.setText(roomBean.getTotalOrder());
            tvsoldAmount.setText(roomBean.getSoldAmount());
            tvcommission.setText(roomBean.getCommission());
        }
    }

    @Override
    public void onFailure(String msg) {
        ToastUtil.showToast(PlayVideoActivity.this, msg);
    }
}
