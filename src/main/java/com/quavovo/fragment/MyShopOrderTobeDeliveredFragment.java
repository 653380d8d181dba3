/*
 * Lists one category of shop orders, chosen by the fixed value that getdata passes to
 * ShopOrderPresenter, with pull-to-refresh, load-more and an empty-state layout. onCreateView
 * inflates the layout once and reuses it, and onInitView sets up the list and asks the presenter
 * from createPresenter for page 1. The refresh and load-more callbacks set page before each
 * request. Replies come back through onSuccess, which merges the rows into listdata, or onFailure,
 * which toasts the message and steps page back.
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

/**
 * Order list tab with pull-to-refresh and paged loading; page holds the number of the page most
 * recently requested, starting at 1, and a failed load-more steps it back by one.
 */
public class MyShopOrderTobeDeliveredFragment extends BaseMvpFragment<ShopOrderPresenter> implements ShopOrderInterface, OnRefreshLoadmoreListener {
    @BindView(R.id.recyclerviewshoptubedeliverd)
    RecyclerView recyclerviewshoptubedeliverd;
    /**
     * Stores the binding from onCreateView; onDestroyView unbinds it, which nulls the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Kept across view re-creation so that only the first onCreateView inflates.
     */
    View view;
    /**
     * Passed to the adapter as the same object. It grows with each non-empty page and is cleared
     * only on a successful page 1.
     */
    List<ShopOrderBean.PageBean.DataBean> listdata = new ArrayList<>();
    ShopOrderAllAdapter shopOrderAllAdapter;
    int page = 1;
    /**
     * Set in createPresenter and called from getdata.
     */
    ShopOrderPresenter
            presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragmentshoptobedelivered, null);
        }
        // A reused view may still belong to its old container, and re-adding a view that has a
        // parent throws IllegalStateException.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        // Each call rebinds because unbind set the view fields to null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(@Nullable View view) {
        super.onInitView(view);
        // Prepares the adapter and the listener that the paging callbacks rely on.
        init();
        // page and listdata outlive the view, so after re-creation paging restarts at page 1,
        // which replaces the kept list.
        page = 1;
        getdata(page);
    }

    private void getdata(int page) {
        // The parameter shadows the field, and the callers pass the field. The first argument is
        // this tab's fixed value.
        presenter.getshopOrderdata("2", page);

    }

    private void init() {
        // Pull-down goes to onRefresh and pull-up to onLoadmore.
        refresh.setOnRefreshLoadmoreListener(this);
        imgNodata.setImageResource(R.mipmap.noorder);
        tvNodata.setText("您还没有任何订单");
        recyclerviewshoptubedeliverd.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerviewshoptubedeliverd.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter holds listdata itself, so changes made here reach it.
        shopOrderAllAdapter = new ShopOrderAllAdapter(R.layout.itemshopall, listdata, 1);
        recyclerviewshoptubedeliverd.setAdapter(shopOrderAllAdapter);
    }

    @Override
    protected ShopOrderPresenter createPresenter() {
        presenter = new ShopOrderPresenter(this, getActivity());
        return presenter;
    }

    @Override
    public void onSuccess(ShopOrderBean.PageBean shopOrderBean) {
        // Closes both indicators on every reply, whichever gesture is active.
        CloseSmartRefreshLayout();
        // A null page or a null data list is ignored apart from closing the indicators.
        if (shopOrderBean != null && shopOrderBean.getData() != null) {
            // The empty-state layout appears only for an empty page 1. An empty later page leaves
            // the current rows visible.
            if (shopOrderBean.getData().size() == 0) {
                if (page == 1) {
                    recyclerviewshoptubedeliverd.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                }
            } else {
                recyclerviewshoptubedeliverd.setVisibility(View.VISIBLE);
                layoutNodata.setVisibility(View.GONE);
                // Page 1 replaces the rows. For example, 12 shown rows followed by a refresh that
                // returns 3 leave 3.
                if (page == 1) {
                    listdata.clear();
                }
                listdata.addAll(shopOrderBean.getData());
                // Passes the shared list back so the adapter shows the new rows.
                shopOrderAllAdapter.setNewData(listdata);
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        // The toast comes before the indicators close. Neither step depends on the other.
        ToastUtil.showToast(mContext, msg);
        CloseSmartRefreshLayout();
        // Undoes onLoadmore's increment. For example, a failed page 4 sets page to 3, and the next
        // pull-up requests 4 again. Page 1 is never reduced.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if onCreateView was never called.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
        // Moved before the request so onSuccess appends instead of clearing; onFailure reverses
        // it.
        page++;
        getdata(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // At page 1, a successful reply replaces listdata.
        page = 1;
        getdata(page);
    }

    /**
     * Finishes both animations and reports success to each, including after a failure.
     */
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }
}
