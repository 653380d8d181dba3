/*
 * Shows the user's own recorded live sessions as a paged list with pull-to-refresh and load-more,
 * and lets each row be played, shared or deleted. onCreate binds the views, sets up the list and
 * asks the presenter for page 1. The presenter answers through onSuccess, onFailure and
 * onSuccessDel. The page counter and listdata are shared by those callbacks and the refresh
 * listener: refresh sets page to 1, load-more raises it, and onSuccess reads it to decide whether
 * to replace or append. A delete stores its row index in thisposition before the request, so the
 * later success callback knows which row to drop.
 */
package com.quavovo.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.quavovo.adapter.MyLiveAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AnchorInfoIsliveBean;
import com.quavovo.entity.LivePlaybackBean;
import com.quavovo.nethttp.mvpinterface.MyLiveplaybackInterface;
import com.quavovo.nethttp.mvppresenter.MyLiveplaybakcPresenter;
import com.quavovo.view.ShareDownload;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的直播
 */
public class MyliveActivity extends BaseMvpActivity<MyLiveplaybakcPresenter> implements MyLiveplaybackInterface, OnRefreshLoadmoreListener {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recycmylive)
    RecyclerView recycmylive;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Assigned in createPresenter; both the page requests and the delete request go through it.
     */
    MyLiveplaybakcPresenter presenter;

    MyLiveAdapter adapter;
    /**
     * Rows shown by the adapter; this list is changed in place and then handed to the adapter
     * again after each load.
     */
    private List<LivePlaybackBean.PageBean.DataBean> listdata = new ArrayList<>();
    /**
     * Number of the last page requested, starting at 1; onSuccess reads it to tell a first page
     * from a later one.
     */
    int page = 1;
    /**
     * 这条记录的位置
     */
    int thisposition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mylive);
        // Views must be bound before init runs, because init writes to titleName, refresh and the
        // RecyclerView.
        ButterKnife.bind(this);
        init();
        // First load of page 1; the result arrives later in onSuccess or onFailure.
        getdata(page);
    }

    private void getdata(int pageNumber) {
        // Sends the page number with a fixed first argument, and relies on presenter having been
        // set by createPresenter.
        presenter.getliveplaybacklist("2", pageNumber);
    }

    @Override
    protected MyLiveplaybakcPresenter createPresenter() {
        presenter = new MyLiveplaybakcPresenter(this, this);

        return presenter;
    }

    private void init() {
        titleName.setText("我的直播");
        imgNodata.setImageResource(R.mipmap.nodata);
        tvNodata.setText("暂无数据");
        refresh.setOnRefreshLoadmoreListener(this);
        //设置 Adapter
        recycmylive.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recycmylive.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter is given listdata, the same list that onSuccess later clears and fills.
        adapter = new MyLiveAdapter(R.layout.itemmylive, listdata);
        recycmylive.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens playback of the tapped recording, passing its id under the key roomId.
                String id = listdata.get(position).getId();
                Intent intent = new Intent(MyliveActivity.this, PlayVideoActivity.class);
                intent.putExtra("roomId", id);
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Sharing does not use the row position; it only starts the permission request
                    // that leads to the share dialog.
                    case R.id.imgliveshare:
                        //点击分享
                        requestPermission();
                        break;
                    case R.id.imglivedel:
                        //点击删除
                        new AlertDialog.Builder(MyliveActivity.this).setMessage("确定删除该录像吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The index is saved only when the user confirms, so cancelling
                                // leaves thisposition unchanged; onSuccessDel removes the row at
                                // this index.
                                thisposition = position;
                                String id = listdata.get(position).getId();
                                presenter.delplayback(id);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create().show();
                        break;
                }
            }
        });
    }

    private String[] permission = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * 请求存储读写权限，授权后分享
     */
    private void requestPermission() {
        // Asks at runtime for storage read and write; the share dialog opens only when the request
        // reports the permissions as granted.
        AndPermission.with(this).runtime()
                //添加自定义权限
                .permission(permission)
                //添加附加条件
                .rationale((context, data, executor) -> {
                    // The rationale step goes on with the request at once, without showing any
                    // explanation first.
                    executor.execute();
                })
                .onGranted(data -> settest())
                .onDenied((data) -> {
                    // If the user denied and chose not to be asked again, a new request would show
                    // no prompt, so the system settings page is opened instead.
                    if (AndPermission.hasAlwaysDeniedPermission(MyliveActivity.this, data)) {
                        //点击了禁止，但是勾选了不再提示
                        AndPermission.with(MyliveActivity.this).runtime().setting().start(REQUEST_CODE_SETTING);
                    }
                }).start();
    }

    /**
     * 点击分享回调，分享
     */
    private void settest() {
        ShareDownload shareDownload = new ShareDownload(this);
        shareDownload.show();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(LivePlaybackBean.PageBean bean, long nowtime) {
        // Both the refresh and load-more indicators are closed first, whichever one started this
        // request.
        CloseSmartRefreshLayout();
        adapter.setnowTime(nowtime);
        if (bean != null) {
            // An empty first page shows the no-data layout; an empty later page leaves the current
            // list untouched.
            if (bean.getData().size() == 0) {
                if (page == 1) {
                    recycmylive.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                }
            } else {
                recycmylive.setVisibility(View.VISIBLE);
                layoutNodata.setVisibility(View.GONE);
                if (page == 1) {
                    // A first page replaces the list and later pages append. For example, a
                    // refresh after three loaded pages drops all their rows before adding the new
                    // ones.
                    listdata.clear();
                }
                listdata.addAll(bean.getData());
                adapter.setNewData(listdata);
            }
        }

    }

    @Override
    public void onFailure(String message) {
        // A failed load-more returns the page counter to the last loaded page.
        if (page > 1 && refresh.isLoading()) {
            page -= 1;
        }
        CloseSmartRefreshLayout();
        ToastUtil.showToast(mContext, message);
    }

    /**
     * 删除成功回调
     */

    @Override
    public void onSuccessDel() {
        // Removes the row at the index saved in the delete dialog and redraws the whole list;
        // deleting the last row switches to the no-data layout.
        listdata.remove(thisposition);
        adapter.notifyDataSetChanged();
        if (listdata.size() == 0) {
            layoutNodata.setVisibility(View.VISIBLE);
            recycmylive.setVisibility(View.GONE);
        }
    }


    @Override
    public void onSuccessAnchor(AnchorInfoIsliveBean.RoomBean bean) {

    }

    @Override
    public void onSuccessAppletQRcode(String qrcodeurl) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Moves to the next page before requesting it; onFailure rolls this back if the request
        // fails.
        page += 1;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes onSuccess clear the list instead of appending to it.
        page = 1;
        getdata(1);
    }

    /**
     * Finishes both indicators as successful, because one set of callbacks serves refresh and
     * load-more alike.
     */
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }
}
