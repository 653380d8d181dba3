/*
 * Shows a paged list of followed entries in a pull-to-refresh RecyclerView and lets the user
 * cancel a follow after confirming in a dialog. Requests go through the presenter built in
 * createPresenter, and results come back through OnSuccess, onFailure and onSuccessCancel, which
 * update listdata, the same list the adapter was built with. page and loadingMore track which page
 * is in flight so a failed load-more can step back. clickposition carries the confirmed row index
 * from the dialog to the cancel callback.
 */
package com.quavovo.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.adapter.MyFollowWaiAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.MyfollowBean;
import com.quavovo.nethttp.mvpinterface.MyfollowInterface;
import com.quavovo.nethttp.mvppresenter.MyfollowPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyfollowFragment extends BaseMvpFragment<MyfollowPresenter> implements MyfollowInterface, OnRefreshLoadmoreListener {
    View view;
    Unbinder unbinder;
    @BindView(R.id.recyclerviewmyfollow)
    RecyclerView recyclerviewmyfollow;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;

    int page = 1;
    int clickposition = 0;
    boolean loadingMore = false;
    MyfollowPresenter presenter;
    MyFollowWaiAdapter adapter;
    List<MyfollowBean.PageBean.DataBean> listdata = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is cached in the field, so a recreated view reuses it instead of
        // inflating again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_myfollow, null);
        }
        // A reused root can still be attached to the old container, and a view may have only one
        // parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Binding runs on every call, giving each view a fresh Unbinder that onDestroyView
        // releases.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        init();
        // init must run first so the listener and adapter exist before results arrive; page starts
        // at 1, so the first request is page 1.
        getdata(page);
    }

    private void getdata(int page) {
        presenter.getfollowdata(page);
    }

    private void init() {
        refresh.setOnRefreshLoadmoreListener(this);
        tvNodata.setText("暂无关注");
        imgNodata.setImageResource(R.mipmap.no_fans);
        recyclerviewmyfollow.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerviewmyfollow.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter holds the same listdata instance that the callbacks below clear, append to
        // and remove from.
        adapter = new MyFollowWaiAdapter(R.layout.itemwaifollow, listdata);
        recyclerviewmyfollow.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only taps on a row's cancel area open the confirmation; other child clicks are
                // ignored.
                if (view.getId() == R.id.layoutCancel) {
                    new AlertDialog.Builder(getActivity()).setMessage("确定取消关注吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The row index is stored when the user confirms and read back in
                            // onSuccessCancel to remove that row.
                            clickposition = position;
                            String id = listdata.get(position).getId();
                            cancelfollow(id);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create().show();

                }
            }
        });
    }

    private void cancelfollow(String id) {
        presenter.cancel(id);
    }

    @Override
    protected MyfollowPresenter createPresenter() {
        // Also kept in a field so getdata and cancelfollow can call the presenter directly.
        presenter = new MyfollowPresenter(this, mContext);
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before onCreateView bound anything.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The page counter advances before the request and steps back if that request fails.
        page++;
        loadingMore = true;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Clearing loadingMore means a failed refresh leaves page at 1 instead of stepping it
        // back.
        loadingMore = false;
        getdata(1);
    }


    private void CloseSmartRefreshLayout() {
        // Both are finished because the callbacks do not know whether a refresh or a load-more
        // started the request.
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }


    @Override
    public void OnSuccess(MyfollowBean.PageBean pageBean) {
        CloseSmartRefreshLayout();
        loadingMore = false;
        if (pageBean != null) {
            if (pageBean.getData() != null) {
                if (pageBean.getData().size() == 0) {
                    // An empty page shows the empty state only on the first page; an empty later
                    // page, say page 3, leaves the current rows untouched.
                    if (page == 1) {
                        recyclerviewmyfollow.setVisibility(View.GONE);
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    recyclerviewmyfollow.setVisibility(View.VISIBLE);
                    layoutNodata.setVisibility(View.GONE);
                    if (page == 1) {
                        // Page 1 replaces the list and later pages append, so two pages of 10 give
                        // 20 rows.
                        listdata.clear();
                    }
                    listdata.addAll(pageBean.getData());

                    adapter.setNewData(listdata);
                }
            }
        }
    }

    @Override
    public void onFailure(String errormsg) {
        CloseSmartRefreshLayout();
        // A failed load-more of page 2 sets page back to 1, so the next load-more asks for page 2
        // again.
        if (loadingMore) {
            page--;
            loadingMore = false;
        }
        ToastUtil.showToast(mContext, errormsg);
    }

    @Override
    public void onSuccessCancel() {
        ToastUtil.showToast(mContext, "取消成功");
        // Removes the row chosen in the dialog; when that was the last row, the empty state is
        // shown instead.
        listdata.remove(clickposition);
        adapter.setNewData(listdata);
        if (listdata.size() == 0) {
            recyclerviewmyfollow.setVisibility(View.GONE);
            layoutNodata.setVisibility(View.VISIBLE);
        }

    }
}
