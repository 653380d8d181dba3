/*
 * Shows a paged order list with pull-to-refresh and load-more, always requesting order status 0.
 * The host activity's source chooses team or area orders, and the presenter calls back
 * onSueecssList or onFailure. A shared page counter is set to 1 by refresh, raised by load-more
 * before the request, and lowered again when a page fails or is empty. The inflated view is cached
 * and reused across view recreation.
 */
package com.quavovo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class TeamOrderYesEntryFragment extends BaseMvpFragment<TeamOrderPresenter> implements TeamOrderInterface, OnRefreshLoadmoreListener {
    @BindView(R.id.recyclerviewteamorderyesentry)
    RecyclerView recyclerviewteamorderyesentry;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Set in onInitView; its source is read by init and every request.
     */
    TeamOrderActivity activity;
    TeadOrderAdapter adapter;
    TeamOrderPresenter presenter;

    /**
     * Rows behind the adapter: page 1 replaces them, later pages append.
     */
    List<TeamOrderListBean.DataBean> listData = new ArrayList<>();

    /**
     * One-based number of the page last requested.
     */
    int page = 1;
    int status = 0;//已入账
    View view;
    Unbinder unbinder;

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        activity = (TeamOrderActivity) getActivity();
        // init precedes the first request so the adapter exists when results are handled.
        init();
        getdata(page,status);
    }

    private void init() {
        tvNodata.setText("暂无数据");
        imgNodata.setImageResource(R.mipmap.nodata);
        smartRefresh.setOnRefreshLoadmoreListener(this);
        recyclerviewteamorderyesentry.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator)recyclerviewteamorderyesentry.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new TeadOrderAdapter(R.layout.itemteamorder, listData,activity.source);
        recyclerviewteamorderyesentry.setAdapter(adapter);
    }

    private void getdata(int page,int order_status){
        // Source 1 means team orders, 2 area orders; any other value sends no request, so no
        // callback arrives.
        if (activity.source == 1){
            presenter.getTeamOrderList(page,order_status);
        }else {
            if (activity.source == 2){
                presenter.getAreaOrderList(page,order_status);
            }
        }
    }

    @Override
    protected TeamOrderPresenter createPresenter() {
        // Kept so getdata can call the presenter directly.
        presenter = new TeamOrderPresenter(this, mContext);
        return presenter;
    }

    @Override
    public void onSuccess(TeamOrderBean mTeamOrderBean) {

    }

    @Override
    public void onSuccessArea(AreaOrderBean mAreaOrderBean) {

    }

    @Override
    public void onFailure(String msg) {
        ToastUtil.showToast(mContext, msg);
        CloseSmartRefreshLayout();
        // Undoes the load-more increment so the next attempt repeats the page, e.g. a failed page
        // 2 returns page to 1; it never goes below 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onSueecssList(TeamOrderListBean mTeamOrderListBean) {
        // Both indicators close because the callback does not know which gesture started it.
        CloseSmartRefreshLayout();
        if (mTeamOrderListBean != null && mTeamOrderListBean.getData() != null){
            if (mTeamOrderListBean.getData().size() == 0){
                // An empty first page shows the no-data layout; an empty later page steps page
                // back.
                if (page == 1){
                    recyclerviewteamorderyesentry.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                }else {
                    page--;
                }
            }else {
                recyclerviewteamorderyesentry.setVisibility(View.VISIBLE);
                layoutNodata.setVisibility(View.GONE);
                // First page replaces rows and later pages append, e.g. 10 rows plus a 10-row page
                // 2 gives 20.
                if (page == 1){
                    listData.clear();
                }
                listData.addAll(mTeamOrderListBean.getData());
                adapter.setNewData(listData);
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Raised before asking; failure or an empty page lowers it again.
        page++;
        getdata(page,status);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset so the success handler clears old rows.
        page = 1;
        getdata(page,status);
    }

    private void CloseSmartRefreshLayout() {

        smartRefresh.finishLoadmore(true);
        smartRefresh.finishRefresh(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated once, with no root, then reused.
        if (view == null) {
            view = inflater.inflate(R.layout.fragmentteamyesentry, null);
        }
        // A reused view may still sit in its old parent, which Android would reject, so it is
        // removed first.
        ViewGroup group = (ViewGroup) view.getParent();
        if (group != null) {
            group.removeView(view);
        }
        // Rebound every call because unbind nulls the view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
