/*
 * Shows a paged, pull-to-refresh list of shop orders that the presenter fetches with status code
 * "1". The fragment holds one inflated view and one data list across view re-creation.
 * onCreateView binds the views, and onInitView configures the list and asks for page 1. The
 * refresh layout then calls onRefresh for page 1 and onLoadmore for the next page. Replies arrive
 * in onSuccess, which appends to or replaces listdata, or in onFailure, which steps the page back.
 * createPresenter has to run before onInitView, since getdata uses the presenter.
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

public class MyShopOrderTobepaidFragment extends BaseMvpFragment<ShopOrderPresenter> implements ShopOrderInterface, OnRefreshLoadmoreListener {

    View view;
    @BindView(R.id.recyclerviewtobepaid)
    RecyclerView recyclerviewtobepaid;
    Unbinder unbinder;
    ShopOrderPresenter presenter;
    /**
     * The same list instance the adapter was built with, so appending here and calling setNewData
     * refreshes what is shown.
     */
    List<ShopOrderBean.PageBean.DataBean> listdata = new ArrayList<>();
    ShopOrderAllAdapter shopOrderAllAdapter;
    /**
     * Page number of the latest request, starting at 1; it is pre-incremented for load-more and
     * decremented if that request fails.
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
            view = inflater.inflate(R.layout.fragmentshopordertobepaid, null);
        }
        // The reused view can still be a child of the previous container; it must be removed
        // before the framework attaches it again.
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
        // The kept list is reloaded from the first page, so view re-creation does not append a
        // page that is already shown.
        page = 1;
        getdata(page);
    }

    private void getdata(int pageIndex) {
        presenter.getshopOrderdata("1", pageIndex);
    }

    private void init() {
        refresh.setOnRefreshLoadmoreListener(this);
        imgNodata.setImageResource(R.mipmap.noorder);
        tvNodata.setText("您还没有任何订单");
        recyclerviewtobepaid.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerviewtobepaid.getItemAnimator();
        // Disables the change animation so refreshed rows do not cross-fade; the cast relies on
        // the default animator being a SimpleItemAnimator.
        simpleItemAnimator.setSupportsChangeAnimations(false);
        shopOrderAllAdapter = new ShopOrderAllAdapter(R.layout.itemshopall, listdata,1);
        recyclerviewtobepaid.setAdapter(shopOrderAllAdapter);
    }

    @Override
    protected ShopOrderPresenter createPresenter() {
        presenter = new ShopOrderPresenter(this, getActivity());
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onSuccess(ShopOrderBean.PageBean pageBean) {
        CloseSmartRefreshLayout();
        if (pageBean != null) {
            if (pageBean.getData() != null) {
                // No rows on page 1 means no orders at all, so the empty-state layout replaces the
                // list; no rows on a later page changes nothing on screen.
                if (pageBean.getData().size() == 0) {
                    if (page == 1) {
                        recyclerviewtobepaid.setVisibility(View.GONE);
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    recyclerviewtobepaid.setVisibility(View.VISIBLE);
                    layoutNodata.setVisibility(View.GONE);
                    if (page == 1) {
                        // Page 1 starts over, e.g. 25 shown rows and a refresh returning 10 leave
                        // 10 rows, whereas load-more adding 10 to 10 leaves 20.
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
        // Returns page to the number that last loaded, e.g. a failed request for page 2 sets it
        // back to 1 so the next load-more retries page 2.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(mContext, msg);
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
     * Both indicators are closed because either gesture may have started the request.
     */
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }
}
