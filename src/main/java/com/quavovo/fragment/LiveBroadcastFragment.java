/*
 * Shows a live-broadcast screen with a three-column grid of top entries above a vertical, paged
 * list of rooms. Both are filled through the presenter: `onInitView` builds the adapters and then
 * requests the top list and page 1. A pull-to-refresh reloads both from page 1, and load-more
 * requests the next page. The shared `page` field tells `onSuccessList` whether to replace or
 * append, and `onFailure` steps it back. When the user is logged in, tapping an item opens
 * `LiveActivity` for that room; otherwise it opens the login screen.
 */
package com.quavovo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.activity.LiveActivity;
import com.quavovo.activity.MainActivity;
import com.quavovo.activity.MessageActivity;
import com.quavovo.activity.SearchActivity;
import com.quavovo.adapter.LiveBroadcastAdapter;
import com.quavovo.adapter.LiveBroadcastTopAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.AppContent;
import com.quavovo.common.Skip;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.LiveNewListBean;
import com.quavovo.entity.LiveNewTopBean;
import com.quavovo.nethttp.mvpinterface.LiveNewInterface;
import com.quavovo.nethttp.mvppresenter.LiveNewPresenter;

import java.util.ArrayList;
import java.util.List;

public class LiveBroadcastFragment extends BaseMvpFragment<LiveNewPresenter> implements LiveNewInterface, OnRefreshLoadmoreListener {

    @BindView(R.id.img_searchLovelogo)
    ImageView imgSearchLovelogo;
    @BindView(R.id.layoutSearch)
    RelativeLayout layoutSearch;
    @BindView(R.id.imgLiveMessage)
    ImageView imgLiveMessage;
    @BindView(R.id.layoutTop)
    LinearLayout layoutTop;
    @BindView(R.id.recyclerTopList)
    RecyclerView recyclerTopList;
    @BindView(R.id.recyclerLiveList)
    RecyclerView recyclerLiveList;
    @BindView(R.id.smartRefreshLive)
    SmartRefreshLayout smartRefreshLive;

    /**
     * Assigned in `createPresenter`; the `getLive*` helpers call through it, so they depend on
     * that having run first.
     */
    LiveNewPresenter presenter;
    Unbinder unbinder;
    /**
     * Kept across `onCreateView` calls so the layout is inflated once and the same view tree is
     * reused.
     */
    View view;

    /**
     * Both backing lists are handed to the adapters, and the click handlers index them by
     * position, so they must hold exactly what the adapter shows.
     */
    private List<LiveNewTopBean> listdataTop = new ArrayList<>();
    private List<LiveNewListBean.DataBean> listdata = new ArrayList<>();
    LiveBroadcastTopAdapter liveBroadcastTopAdapter;
    LiveBroadcastAdapter liveBroadcastAdapter;
    /**
     * Number of the last list page requested, starting at 1: `onLoadmore` raises it, `onRefresh`
     * resets it and `onFailure` lowers it.
     */
    int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_livenew, null);
        }
        // A reused view can still be attached to the container it had last time; Android rejects
        // adding a child that already has a parent, so it is detached first.
        final ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Fields and click handlers are bound to this view, and the `Unbinder` is kept so
        // `onDestroy` can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        init();
        getLivelistTop();
        // `page` is still 1 here, so the first reply replaces the empty list.
        getLiveList(page);
    }

    private void getLivelistTop() {
        presenter.getLivelistTop();
    }

    private void getLiveList(int i) {
        presenter.getLiveList(i);
    }

    private void init() {
        // This fragment handles both the pull-down refresh and the pull-up load-more gestures.
        smartRefreshLive.setOnRefreshLoadmoreListener(this);
        ((MainActivity)getActivity()).mImmersionBar.titleBar(layoutTop).init();//解决状态栏和布局重叠问题
        // The grid has three columns that are stacked vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerTopList.setLayoutManager(staggeredGridLayoutManager);
        ((SimpleItemAnimator) recyclerTopList.getItemAnimator()).setSupportsChangeAnimations(false);
        liveBroadcastTopAdapter = new LiveBroadcastTopAdapter(R.layout.itemlivebroadcasttop, listdataTop);
        recyclerTopList.setAdapter(liveBroadcastTopAdapter);
        liveBroadcastTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped `position` reads from `listdataTop`, the same list the top adapter
                // displays.
                if (AppContent.isLogin()) {
                    Intent intent = new Intent(mContext, LiveActivity.class);
                    intent.putExtra("roomId", listdataTop.get(position).getId());
                    intent.putExtra("anchorId", listdataTop.get(position).getAnchorId());
                    intent.putExtra("coverImage", listdataTop.get(position).getCoverImage());
                    startActivity(intent);
                } else {
                    Skip.tologin(mContext);
                }

            }
        });

        recyclerLiveList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerLiveList.getItemAnimator()).setSupportsChangeAnimations(false);
        liveBroadcastAdapter = new LiveBroadcastAdapter(R.layout.itemlivebroadcast, listdata);
        recyclerLiveList.setAdapter(liveBroadcastAdapter);
        liveBroadcastAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AppContent.isLogin()) {
                    Intent intent = new Intent(mContext, LiveActivity.class);
                    intent.putExtra("roomId", listdata.get(position).getId());
                    intent.putExtra("anchorId", listdata.get(position).getAnchorId());
                    intent.putExtra("coverImage", listdata.get(position).getCoverImage());
                    startActivity(intent);
                } else {
                    Skip.tologin(mContext);
                }
            }
        });
    }

    @Override
    protected LiveNewPresenter createPresenter() {
        // Stored in the field as well as returned, so this class can call the presenter directly.
        presenter = new LiveNewPresenter(this, mContext);
        return presenter;
    }

    @Override
    public void onSuccess(List<LiveNewTopBean> response) {
        // Both spinners are closed because the callback cannot tell whether a refresh or a
        // load-more started the request.
        CloseSmartRefreshLayout();
        // A null reply leaves the current top entries on screen.
        if (response != null) {
            listdataTop.clear();
            listdataTop.addAll(response);
            liveBroadcastTopAdapter.setNewData(listdataTop);
        }
    }

    @Override
    public void onSuccessList(LiveNewListBean response) {
        CloseSmartRefreshLayout();
        // A null reply, or one with null data, changes neither the list nor `page`.
        if (response != null&&response.getData()!=null) {
            if (response.getData().size() == 0) {
                // no more data: a later page leaves the list as it is, while an empty page 1 empties it
                if (page == 1) {
                    listdata.clear();
                    liveBroadcastAdapter.setNewData(listdata);
                }
            } else {
                // For example, after a refresh `page` is 1, so the list is cleared and refilled;
                // after load-more to page 3, the new rows are appended after pages 1 and 2.
                if (page == 1) {
                    listdata.clear();
                }
                listdata.addAll(response.getData());
                liveBroadcastAdapter.setNewData(listdata);
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        // On failure the spinners close too, and a page above 1 from onLoadmore is stepped back so
        // the same page is requested again.
        CloseSmartRefreshLayout();
        // For example, a failed load-more of page 3 sets `page` back to 2, so the next load-more
        // asks for page 3 again.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(mContext, msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // `unbinder` is null if `onCreateView` never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.layoutSearch, R.id.imgLiveMessage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutSearch:
                Intent intent = new Intent(mContext, SearchActivity.class);
                // The `type` extra carries 0 on every search opened from this screen.
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.imgLiveMessage:
                // The message screen needs a login, just as the list items do.
                if (AppContent.isLogin()) {
                    startActivity(MessageActivity.class);
                } else {
                    Skip.tologin(mContext);
                }
                break;
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // `page` is raised before the request so the reply is appended; `onFailure` undoes the
        // step.
        page++;
        getLiveList(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The top grid is refreshed along with the list. `page` is reset before the list request
        // so `onSuccessList` treats the reply as the first page.
        getLivelistTop();
        page = 1;
        getLiveList(page);
    }

    private void CloseSmartRefreshLayout() {
        // Both are finished together so that whichever gesture is running gets closed.
        smartRefreshLive.finishLoadmore(true);
        smartRefreshLive.finishRefresh(true);
    }
}
