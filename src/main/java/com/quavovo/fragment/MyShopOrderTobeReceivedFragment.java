/*
 * Shows a paged, pull-to-refresh list of shop orders that the presenter fetches with status code
 * "3". One inflated view and one data list are kept for the life of the fragment. onCreateView
 * rebinds the views, and onInitView wires up the list and requests page 1. After that, the refresh
 * layout's pull gesture requests page 1 again and its load-more gesture requests the next page.
 * Each request ends in onSuccess, which merges the page into listdata, or in onFailure, which
 * rolls the page counter back; both close the indicators. getdata calls the presenter, so
 * createPresenter must have run before onInitView.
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
import com.quavovo.adapter.ShopOrderAllAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.ShopOrderBean;
import com.quavovo.nethttp.mvpinterface.ShopOrderInterface;
import com.quavovo.nethttp.mvppresenter.ShopOrderPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyShopOrderTobeReceivedFragment extends BaseMvpFragment<ShopOrderPresenter> implements ShopOrderInterface, OnRefreshLoadmoreListener {

    View view;
    @BindView(R.id.recyclerviewshoptobereceived)
    RecyclerView recyclerviewshoptobereceived;
    Unbinder unbinder;
    ShopOrderPresenter presenter;
    /**
     * Backing list handed to the adapter at construction; it lives as long as the fragment, not
     * the view.
     */
    List<ShopOrderBean.PageBean.DataBean> listdata = new ArrayList<>();
    ShopOrderAllAdapter shopOrderAllAdapter;
    /**
     * 1-based number of the last page requested; onLoadmore raises it before the call and
     * onFailure lowers it again.
     */
    int page = 1;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragmentshoptobereceived, null);
        }
        // On a later creation the kept view may still be attached to its old container, and a view
        // that has a parent cannot be added again, so it is detached first.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        init();
        // page and listdata outlive the view, so after re-creation paging restarts at page 1,
        // which replaces the kept list.
        page = 1;
        getdata(page);
    }

    private void getdata(int pageIndex) {
        presenter.getshopOrderdata("3", pageIndex);
    }

    private void init() {
        refresh.setOnRefreshLoadmoreListener(this);
        imgNodata.setImageResource(R.mipmap.noorder);
        tvNodata.setText("您还没有任何订单");
        recyclerviewshoptobereceived.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator)recyclerviewshoptobereceived.getItemAnimator();
        // Turns off the change cross-fade so rows refreshed through setNewData redraw in place;
        // the cast holds for RecyclerView's default animator.
        simpleItemAnimator.setSupportsChangeAnimations(false);
        shopOrderAllAdapter = new ShopOrderAllAdapter(R.layout.itemshopall, listdata,1);
        recyclerviewshoptobereceived.setAdapter(shopOrderAllAdapter);
    }

    @Override
    protected ShopOrderPresenter createPresenter() {
        presenter = new ShopOrderPresenter(this, getActivity());
        return presenter;
    }

    @Override
    public void onSuccess(ShopOrderBean.PageBean pageBean) {
        CloseSmartRefreshLayout();
        if (pageBean != null) {
            if (pageBean.getData() != null) {
                // An empty first page switches to the empty-state layout; an empty later page
                // leaves the shown rows as they are.
                if (pageBean.getData().size() == 0) {
                    if (page == 1) {
                        recyclerviewshoptobereceived.setVisibility(View.GONE);
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    recyclerviewshoptobereceived.setVisibility(View.VISIBLE);
                    layoutNodata.setVisibility(View.GONE);
                    if (page == 1) {
                        // A first page replaces the list, e.g. a refresh returning 10 rows after
                        // 30 were loaded leaves 10, while page 2 with 10 rows on top of 10 gives
                        // 20.
                        listdata.clear();
                    }
                    listdata.addAll(pageBean.getData());
                    shopOrderAllAdapter.setNewData(listdata);
                }
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        CloseSmartRefreshLayout();
        // Undoes the increment from onLoadmore so the next swipe asks for the same page, e.g. page
        // 3 fails, page becomes 2, and the next load-more requests 3 again.
        if (page > 1) {
            page--;
        }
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
        page++;
        getdata(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getdata(page);
    }

    /**
     * Finishes both indicators because the fragment does not record which gesture started the
     * request.
     */
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }
}
