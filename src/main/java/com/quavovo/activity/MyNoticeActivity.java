/*
 * Shows a paged list of LivePlaybackBean entries loaded through MyLiveplaybakcPresenter, with
 * pull-to-refresh, load-more, per-row delete and share. onCreate binds the views, init wires the
 * adapter over the shared listdata, and getdata asks the presenter for a page; the presenter
 * answers through onSuccess or onFailure, which update listdata, the empty-state layout and the
 * refresh spinner. The page and loadingMore fields track which page is pending, so a failed
 * load-more can be undone. Row child clicks store the row's fields before either path starts,
 * because the later delete and QR-code callbacks read those fields and not the row.
 */
package com.quavovo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yanzhenjie.permission.AndPermission;
import com.quavovo.R;
import com.quavovo.adapter.MyNoticeAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.AppContent;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AnchorInfoIsliveBean;
import com.quavovo.entity.LivePlaybackBean;
import com.quavovo.entity.ShareDataBean;
import com.quavovo.nethttp.mvpinterface.MyLiveplaybackInterface;
import com.quavovo.nethttp.mvppresenter.MyLiveplaybakcPresenter;
import com.quavovo.view.MyProgressDialog;
import com.quavovo.view.ShareDialog;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeActivity extends BaseMvpActivity<MyLiveplaybakcPresenter>implements  MyLiveplaybackInterface , OnRefreshLoadmoreListener {
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recycmynotice)
    RecyclerView recycmynotice;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    MyNoticeAdapter adapter;
    /**
     * The adapter holds this same list, so adding, clearing or removing here changes what it shows
     * once it is notified.
     */
    private List<LivePlaybackBean.PageBean.DataBean> listdata = new ArrayList<>();
    MyLiveplaybakcPresenter presenter;
    MyProgressDialog progressDialog;
    /**
     * 1-based page number of the most recent request; a value of 1 means the next success replaces
     * the list instead of appending.
     */
    int page = 1;
    /**
     * True while a load-more request is pending, so a failure can step the page counter back.
     */
    boolean loadingMore = false;
    /**
     * Row chosen in the delete dialog; onSuccessDel removes this index when the server confirms.
     */
    int thisposition = 0;
    /**
     * Server time from the last successful page, passed to the adapter and to the details screen.
     */
    long nowTime;
    /**
     * Filled from the last child-clicked row and read later by setWXQRCode and
     * onSuccessAppletQRcode.
     */
    String roomId = null;
    String shareCoverImage = null;
    String shareTitle = null;
    String avatarUrl = null;
    String nickName = null;
    String roomCode = null;

    private String[] permission = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_notice);
        ButterKnife.bind(this);
        // init must run first, since the page callback writes to the adapter and views it sets up.
        init();
        getdata(page);
    }

    private void getdata(int pagenum) {
        presenter.getliveplaybacklist("0", pagenum);
    }

    @Override
    protected MyLiveplaybakcPresenter createPresenter() {
        presenter = new MyLiveplaybakcPresenter(this, this);
        return presenter;
    }

    private void init() {
        titleName.setText("我的预告");
        progressDialog = new MyProgressDialog(mContext, "资源初始化中");
        imgNodata.setImageResource(R.mipmap.nodata);
        tvNodata.setText("暂无数据");
        refresh.setOnRefreshLoadmoreListener(this);
        recycmynotice.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recycmynotice.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new MyNoticeAdapter(R.layout.itemmynotice, listdata);
        recycmynotice.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyNoticeActivity.this, MyNoticeDetailsActivity.class);
                intent.putExtra("liveTime", listdata.get(position).getStartTime());
                intent.putExtra("nowTime", nowTime);
                intent.putExtra("title", listdata.get(position).getTitle());
                intent.putExtra("coverImage", listdata.get(position).getCoverImage());
                intent.putExtra("roomId", listdata.get(position).getId());
                intent.putExtra("avatarUrl", listdata.get(position).getAvatarUrl());
                intent.putExtra("nickName", listdata.get(position).getNickName());
                intent.putExtra("roomCode", listdata.get(position).getRoomCode());
                // Request code 101 is matched in onActivityResult to reload the list after the
                // details screen finishes.
                startActivityForResult(intent, 101);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Captured before the switch, so both the share flow and the delete confirmation
                // use this row's values.
                roomId = listdata.get(position).getId();
                shareCoverImage = listdata.get(position).getCoverImage();
                shareTitle = listdata.get(position).getTitle();
                avatarUrl=listdata.get(position).getAvatarUrl();
                nickName=listdata.get(position).getNickName();
                roomCode=listdata.get(position).getRoomCode();
                switch (view.getId()){
                    case R.id.imgnoticeshare:
                        requestPermission();
                        break;
                    case R.id.imgnoticedel:
                        AlertDialog alert = new AlertDialog.Builder(MyNoticeActivity.this)
                                .setMessage("确定删除该预告吗?")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Position is fixed only when the user confirms, not when
                                        // the dialog opens.
                                        thisposition = position;
                                        presenter.delplayback(roomId);
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .create();
                        alert.show();
                        break;
                }
            }
        });
    }

    private void requestPermission() {
        AndPermission.with(this).runtime()
                .permission(permission)
                .rationale((context, permissions, executor) -> executor.execute()).onGranted(permissions -> {
            setWXQRCode();
        }).onDenied(permissions -> {
            // Only when a permission is permanently denied does it open the app settings screen;
            // an ordinary denial does nothing.
            if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                AndPermission.with(this).runtime().setting().start(REQUEST_CODE_SETTING);
            }
        }).start();
    }
    private void setWXQRCode() {
        // The second argument joins the stored roomId and the invite code with a hyphen.
        presenter.getAppletQRcode("pages/live/room/room", roomId + "-" + AppContent.getInviteCode());
    }
    @Override
    public void onSuccessAppletQRcode(String imgurl) {
        // An empty or null URL shows no dialog and gives no message.
        if (!TextUtils.isEmpty(imgurl)) {
            ShareDataBean mm = new ShareDataBean();
            mm.setCoverImg(shareCoverImage);
            mm.setTitle(shareTitle);
            // Builds the jump path from the same roomId and invite code sent for the QR code.
            mm.setJumpUrl("pages/live/room/room?id=" + roomId + "&inviteCode=" + AppContent.getInviteCode());
            mm.setAnchorName(nickName);
            mm.setAnchorHeadPortrait(avatarUrl);
            mm.setAnchorroomCode(roomCode);
            mm.setMyHeadPortrait(AppContent.getRongyunUserPortrait());
            mm.setMyName(AppContent.getRongyunUserName());
            mm.setWxacodeUrl(imgurl);
            mm.setGoodsNowPrice("");
            mm.setGoodsOriginalprice("");
            new ShareDialog(this, 0, 5, mm).show();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the details screen reloads, and it restarts at page 1 so
        // the list is rebuilt rather than appended to.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            loadingMore = false;
            page = 1;
            getdata(page);
        }
    }

    @Override
    public void onSuccessAnchor(AnchorInfoIsliveBean.RoomBean data) {

    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void onSuccess(LivePlaybackBean.PageBean page, long nowtime) {
        loadingMore = false;
        CloseSmartRefreshLayout();
        nowTime = nowtime;
        adapter.setnowTime(nowTime);
        if (page != null) {
            // An empty first page shows the no-data layout; an empty later page leaves the list as
            // it is, since the end has been reached.
            if (page.getData().size() == 0) {
                if (this.page == 1) {
                    recycmynotice.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                }
            } else {
                recycmynotice.setVisibility(View.VISIBLE);
                layoutNodata.setVisibility(View.GONE);
                if (this.page == 1) {
                    // Page 1 replaces the list; for example, a refresh after three loaded pages
                    // clears them before adding the new first page.
                    listdata.clear();
                }
                listdata.addAll(page.getData());
                adapter.setNewData(listdata);
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        // Undoes the increment from onLoadmore: failing while fetching page 3 sets page back to 2,
        // so the next load-more asks for 3 again.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        CloseSmartRefreshLayout();
        ToastUtil.showToast(mContext, msg);
    }

    @Override
    public void onSuccessDel() {
        // Relies on thisposition still pointing at the same row; the list is not reloaded after a
        // delete.
        listdata.remove(thisposition);
        adapter.notifyDataSetChanged();
        if (listdata.size() == 0) {
            layoutNodata.setVisibility(View.VISIBLE);
            recycmynotice.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Increments before the request so onSuccess sees a page above 1 and appends.
        page++;
        loadingMore = true;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadingMore = false;
        page = 1;
        getdata(1);
    }

    private void CloseSmartRefreshLayout() {
        // Both are finished whatever the request was, so whichever spinner is running stops.
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }
}
