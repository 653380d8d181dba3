/*
 * Shows a paged list of orders with pull-to-refresh and load-more, fetched through
 * TeamOrderPresenter with a status of -1. The hosting TeamOrderActivity's source field selects the
 * request: 1 calls getTeamOrderList and 2 calls getAreaOrderList. The same source value is also
 * handed to the adapter. Rows arrive in onSueecssList, which shows or appends them, while
 * onFailure shows the message. Both roll page back when a later page cannot be loaded.
 */
package com.quavovo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.activity.TeamOrderActivity;
import com.quavovo.adapter.TeadOrderAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AreaOrderBean;
import com.quavovo.entity.TeamOrderBean;
import com.quavovo.entity.TeamOrderListBean;
import com.quavovo.nethttp.mvpinterface.TeamOrderInterface;
import com.quavovo.nethttp.mvppresenter.TeamOrderPresenter;

import java.util.ArrayList;
import java.util.List;

public class TeamOrderAllFragment extends BaseMvpFragment <TeamOrderPresenter> implements TeamOrderInterface, OnRefreshLoadmoreListener {

    Unbinder unbinder;
    View view;
    TeamOrderPresenter presenter;
    @BindView(R.id.recyclerviewteamorderall)
    RecyclerView recyclerviewteamorderall;
    TeadOrderAdapter adapter;
    /**
     * Backing list shared with the adapter. Page 1 replaces its contents; later pages append to
     * it.
     */
    List <TeamOrderListBean.DataBean> listData = new ArrayList <> ();
    int page = 1;
    /**
     * Status sent with every request. Nothing in this class changes it.
     */
    int status = -1;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    TeamOrderActivity activity;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == view) {
            view = inflater.inflate (R.layout.fragmentteamall, null);
        }
        ViewGroup parent = (ViewGroup) view.getParent ();
        if (null != parent) {
            parent.removeView (view);
        }
        unbinder = ButterKnife.bind (this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        // activity must be set before init, which reads its source for the adapter. It must also
        // be set before getdata, which branches on that source.
        super.onInitView (view);
        activity = (TeamOrderActivity) getActivity ();
        init ();
        getdata (page, status);
    }

    private void init() {
        tvNodata.setText ("暂无数据");
        imgNodata.setImageResource (R.mipmap.nodata);
        smartRefresh.setOnRefreshLoadmoreListener (this);
        recyclerviewteamorderall.setLayoutManager (new LinearLayoutManager (mContext, LinearLayoutManager.VERTICAL, false));
        //解决动画闪烁--修改默认的itemAnimator
        ((SimpleItemAnimator) recyclerviewteamorderall.getItemAnimator ()).setSupportsChangeAnimations (false);
        adapter = new TeadOrderAdapter (R.layout.itemteamorder, listData, activity.source);
        recyclerviewteamorderall.setAdapter (adapter);
    }

    /**
     * Source values other than 1 or 2 send no request.
     */
    private void getdata(int page, int status) {
        if (activity.source == 1) {//拼团
            presenter.getTeamOrderList (page, status);
        } else if (activity.source == 2) {
            presenter.getAreaOrderList (page, status);
        }

    }

    @Override
    protected TeamOrderPresenter createPresenter() {
        // Stores the presenter in a field too, so getdata can reach it.
        presenter = new TeamOrderPresenter (this, mContext);
        return presenter;
    }

    @Override
    public void onFailure(String msg) {
        // Stops the indicators and undoes onLoadmore's increment so the same page is retried. For
        // example, 4 goes back to 3, while 1 stays 1.
        CloseSmartRefreshLayout ();
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast (mContext, msg);
    }

    @Override
    public void onSuccess(TeamOrderBean bean) {

    }

    @Override
    public void onSueecssList(TeamOrderListBean bean) {
        CloseSmartRefreshLayout ();
        if (bean != null && bean.getData() != null) {
            if (bean.getData ().size () == 0) {//没有数据
                if (page == 1) {
                    recyclerviewteamorderall.setVisibility (View.GONE);
                    layoutNodata.setVisibility (View.VISIBLE);
                } else {
                    page--;
                }
            } else {
                recyclerviewteamorderall.setVisibility (View.VISIBLE);
                layoutNodata.setVisibility (View.GONE);
                if (page == 1) {
                    listData.clear ();
                }
                listData.addAll (bean.getData ());
                adapter.setNewData (listData);
            }
        }
    }

    @Override
    public void onSuccessArea(AreaOrderBean bean) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Page is raised before the request so the result callbacks see the page being fetched.
        page++;
        getdata (page, status);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes onSueecssList replace the rows instead of appending.
        page = 1;
        getdata (1, status);
    }

    private void CloseSmartRefreshLayout() {
        // Finishes both indicators because the same callbacks answer both refresh and load-more.
        smartRefresh.finishLoadmore (true);
        smartRefresh.finishRefresh (true);
    }

    @Override
    public void onDestroyView() {
        // Nulls the bound fields. The cached view field stays for reuse.
        super.onDestroyView ();
        if (unbinder != null) {
            unbinder.unbind ();
        }
    }
}
