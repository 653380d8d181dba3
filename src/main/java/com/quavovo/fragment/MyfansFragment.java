/*
 * Shows a paged list of fans from the presenter, with pull-to-refresh and load-more. Tapping a
 * row's status area asks the presenter to toggle that row's attention status. Fetched pages reach
 * onSuccess, which merges them into listdata, the list the adapter displays. Toggle results reach
 * onSuccessattention, which flips the stored status of the tapped row. thisposition and type carry
 * the row and the direction from the click to that callback, and loadingMore tells onFailure
 * whether to roll the page back. createPresenter must have run before onInitView, where the first
 * request is sent.
 */
package com.quavovo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.adapter.MyFansAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AnchorFansBean;
import com.quavovo.nethttp.mvpinterface.AnchorFansInterface;
import com.quavovo.nethttp.mvppresenter.AnchorFansPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyfansFragment extends BaseMvpFragment<AnchorFansPresenter> implements AnchorFansInterface, OnRefreshLoadmoreListener {
    View view;
    AnchorFansPresenter presenter;
    Unbinder unbinder;
    int page = 1;
    /**
     * True only while a load-more request is outstanding; onFailure uses it to undo that request's
     * page increment.
     */
    boolean loadingMore = false;
    MyFansAdapter adapter;
    List<AnchorFansBean.PageBean.DataBean> listdata = new ArrayList<>();
    @BindView(R.id.recycmyfans)
    RecyclerView recycmyfans;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Direction of the pending toggle: 0 means the row's status becomes 1 on success, 1 means it
     * becomes 0.
     */
    int type = 0;
    /**
     * Row of the pending toggle, -1 until the first tap; a second tap before the first reply
     * overwrites both this and type.
     */
    int thisposition = -1;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_myfans, null);
        }
        // A kept view can still belong to its former container and cannot be added again while it
        // has a parent, so it is detached here.
        ViewGroup g = (ViewGroup) view.getParent();
        if (g != null) {
            g.removeView(view);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        init();
        // Requests the current page, which is 1 on first creation, because page is not reset here.
        getdata(page);
    }

    private void getdata(int pageIndex) {
        presenter.getanchorfans(pageIndex);
    }

    private void init() {
        refresh.setOnRefreshLoadmoreListener((MyfansFragment.this));
        imgNodata.setImageResource(R.mipmap.no_fans);
        tvNodata.setText("暂无粉丝");
        recycmyfans.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recycmyfans.getItemAnimator();
        // Stops the change cross-fade so a toggled row redraws in place; the cast relies on the
        // default animator being a SimpleItemAnimator.
        simpleItemAnimator.setSupportsChangeAnimations(false);
        adapter = new MyFansAdapter(R.layout.itemmyfans, listdata);
        recycmyfans.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layoutFansStatus:
                        // Stored because onSuccessattention receives no row, only the fact that
                        // the call succeeded.
                        thisposition = position;
                        int status = listdata.get(position).getAttentionStatus();
                        String anchorid = listdata.get(position).getId();
                        // Any status other than 0 counts as set. For example, status 0 gives type
                        // 0 and the row becomes 1 after success, while status 1 gives type 1 and
                        // the row becomes 0.
                        if (status == 0) {
                            type = 0;
                        } else {
                            type = 1;
                        }
                        addfollew(anchorid);
                        break;
                }
            }
        });
    }

    private void addfollew(String anchorid) {
        presenter.addfollew(anchorid);
    }

    @Override
    public void onSuccessattention() {
        if (type == 0) {
            AnchorFansBean.PageBean.DataBean dataBean = listdata.get(thisposition);
            dataBean.setAttentionStatus(1);
            listdata.set(thisposition, dataBean);
            // Redraws only this row; the bean is the same object already in listdata, so the set
            // above leaves the list unchanged.
            adapter.notifyItemChanged(thisposition, dataBean);
        } else if (type == 1) {
            AnchorFansBean.PageBean.DataBean dataBean = listdata.get(thisposition);
            dataBean.setAttentionStatus(0);
            listdata.set(thisposition, dataBean);
            adapter.notifyItemChanged(thisposition, dataBean);
        }
    }

    @Override
    protected AnchorFansPresenter createPresenter() {
        presenter = new AnchorFansPresenter(this, mContext);
        return presenter;
    }

    @Override
    public void onSuccess(List<AnchorFansBean.PageBean.DataBean> list) {
        // Cleared first so that a later failure, such as one from a refresh, does not move the
        // page back.
        loadingMore = false;
        CloseSmartRefreshLayout();
        // A null list only closes the indicators, and an empty later page keeps the rows already
        // shown.
        if (list != null) {
            if (list.size() == 0) {
                if (page == 1) {
                    recycmyfans.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                }
            } else {
                recycmyfans.setVisibility(View.VISIBLE);
                layoutNodata.setVisibility(View.GONE);
                // Page 1 replaces the list, e.g. a refresh returning 10 rows after 30 leaves 10,
                // while load-more adding 10 to 10 gives 20.
                if (page == 1) {
                    listdata.clear();
                }
                listdata.addAll(list);
                adapter.setNewData(listdata);
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        // Only a failed load-more steps back, e.g. page 4 fails and page returns to 3; a failed
        // refresh or first load leaves page at 1.
        if (loadingMore) {
            page--;
            loadingMore = false;
        }
        CloseSmartRefreshLayout();
        ToastUtil.showToast(mContext, msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
        loadingMore = true;
        page++;
        getdata(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadingMore = false;
        page = 1;
        getdata(1);
    }

    /**
     * Finishes both indicators because either gesture may have started the request.
     */
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }
}
