/*
 * Lists a supplier's goods for CommodityLibraryInfoActivity in pages and lets the user associate
 * or cancel association per row. Every request sends stock filter 0 and order 3; onInitView asks
 * for the first page, pull-to-refresh restarts at page 1, and load-more asks for page + 1 through
 * requestedPage. page only changes when onSuccessGoods accepts a result, so a failed load-more
 * leaves it where it was. Each tapped row is queued in pendingAssociate or pendingCancel. The
 * matching success callback takes the oldest queued row, sets its related flag and redraws it,
 * while onFailure empties both queues.
 */
package com.quavovo.fragment;

import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.activity.CommodityLibraryDetailsActivity;
import com.quavovo.activity.CommodityLibraryInfoActivity;
import com.quavovo.adapter.LibraryuptodataAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.MerchantinertoryBean;
import com.quavovo.entity.MerchantinvertorygoodsBean;
import com.quavovo.nethttp.mvpinterface.MerchantinventoryInterface;
import com.quavovo.nethttp.mvppresenter.MerchantinventoryPresenter;

import java.util.ArrayList;
import java.util.List;

public class LibraryUpToDataFragment extends BaseMvpFragment<MerchantinventoryPresenter> implements MerchantinventoryInterface, OnRefreshLoadmoreListener {

    MerchantinventoryPresenter presenter;
    Unbinder unbinder;
    @BindView(R.id.recyclibraryuptodata)
    RecyclerView recyclibraryuptodata;
    LibraryuptodataAdapter adapter;
    /**
     * Backing list handed to the adapter itself; page 1 replaces its contents and later pages
     * append to it.
     */
    List<MerchantinvertorygoodsBean.PageBean.DataBean> listdata = new ArrayList<>();


    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    String supplierId = "";
    /**
     * page is the last page whose result was applied; requestedPage is the one asked for. From
     * page 2, load-more sets requestedPage to 3 and a success makes page 3, while a failure leaves
     * page at 2 so the next load-more asks for 3 again.
     */
    int page = 1;
    int requestedPage = 1;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragmentlibraryuptodata, null);
        }
        // A reused view may still have its previous parent, and attaching it again would throw
        // IllegalStateException, so it is detached first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Rebinding on each call refills the fields that onDestroyView cleared.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        // The host must be CommodityLibraryInfoActivity or this cast throws; supplierId is read
        // once and used by every request.
        activity = (CommodityLibraryInfoActivity) getActivity();
        supplierId = activity.supplierId;
        init();
        // page and requestedPage both start at 1, so this first result is applied as page 1.
        getdata(page, supplierId, 0, 3);
    }

    /**
     * Used only for the first request; refresh and load-more call the presenter directly with the
     * same 0 and 3.
     */
    private void getdata(int page, String supplierId, int stocks, int order) {
        presenter.getMerchantinventorygoods(page, supplierId, stocks, order);
    }

    private void init() {
        refresh.setOnRefreshLoadmoreListener(this);
        imgNodata.setImageResource(R.mipmap.nodata);
        tvNodata.setText("暂无数据");
        recyclibraryuptodata.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) recyclibraryuptodata.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new LibraryuptodataAdapter(R.layout.itemlibraryuptodata, listdata);
        recyclibraryuptodata.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, CommodityLibraryDetailsActivity.class);
                intent.putExtra("goodsId", listdata.get(position).getId());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layoutuptodataStatus://关联 是否授权，0否，1是

                        // While the host's related flag is not 1, only a toast is shown and no
                        // request is sent.
                        if (activity.related != 1) {
                            ToastUtil.showToast(getActivity(), "请先关联企业");
                        } else {
                            // The tapped row waits in its pending list until its success
                            // callback, which updates that row wherever it now is.
                            thisposition = position;
                            MerchantinvertorygoodsBean.PageBean.DataBean row = listdata.get(position);
                            int associated = row.getRelated();
                            String id = row.getId();
                            // A row with related 1 is sent a cancel request, and any other value
                            // an associate request.
                            if (associated == 1) {
                                pendingCancel.add(row);
                                presenter.CancelAssociatedgoods(id);
                            } else {
                                pendingAssociate.add(row);
                                presenter.Associatedgoods(id);
                            }
                        }
                        break;
                }
            }
        });
    }

    int thisposition = 0;
    /**
     * Rows whose request is in flight, oldest first, one list per request kind so each success
     * type takes its own row.
     */
    List<MerchantinvertorygoodsBean.PageBean.DataBean> pendingAssociate = new ArrayList<>();
    List<MerchantinvertorygoodsBean.PageBean.DataBean> pendingCancel = new ArrayList<>();

    @Override
    protected MerchantinventoryPresenter createPresenter() {
        presenter = new MerchantinventoryPresenter(this, getActivity());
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
    public void onSuccess(MerchantinertoryBean.SupplierInfoBean bean) {

    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(String message) {
        // A failure does not say which request failed, so no pending row may be matched with a
        // later success.
        pendingAssociate.clear();
        pendingCancel.clear();
        // Spinners stop on failure too, otherwise a failed pull or load-more would keep animating.
        CloseSmartRefreshLayout();
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public void onSuccessGoods(MerchantinvertorygoodsBean.PageBean message) {
        // Stopped before the null checks so the spinners end even when no data is usable.
        CloseSmartRefreshLayout();
        if (message == null) return;
        if (message.getData() == null) return;
        // The requested page is adopted only once a non-null data list arrives; a null result
        // keeps the previous page.
        page = requestedPage;

        // An empty first page shows the placeholder; an empty later page keeps the rows but still
        // advances page, e.g. an empty page 4 makes the next load-more ask for 5.
        if (message.getData().size() == 0) {
            if (page == 1) {
                layoutNodata.setVisibility(View.VISIBLE);
                recyclibraryuptodata.setVisibility(View.GONE);
            }
        } else {
            layoutNodata.setVisibility(View.GONE);
            recyclibraryuptodata.setVisibility(View.VISIBLE);
            if (page == 1) {
                listdata.clear();
            }
            listdata.addAll(message.getData());
            // Re-renders from listdata after the clear or append.
            adapter.setNewData(listdata);
        }

    }

    @Override
    public void onSuccessAssociated() {
        // A success with nothing queued, for example after onFailure cleared the lists, is
        // ignored.
        if (pendingAssociate.isEmpty()) return;
        MerchantinvertorygoodsBean.PageBean.DataBean bean = pendingAssociate.remove(0);
        bean.setRelated(1);
        // indexOf matches with equals; if a refresh has since replaced the row, index is -1 and
        // only the queued object is changed.
        int index = listdata.indexOf(bean);
        if (index >= 0) {
            // The same object is set back in place, and notifyItemChanged redraws only that row.
            listdata.set(index, bean);
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onSuccessCancelAssociated() {
        if (pendingCancel.isEmpty()) return;
        MerchantinvertorygoodsBean.PageBean.DataBean bean = pendingCancel.remove(0);
        // Mirrors onSuccessAssociated, clearing the flag to 0 so the row stays in the list with
        // its status redrawn.
        bean.setRelated(0);
        int index = listdata.indexOf(bean);
        if (index >= 0) {
            listdata.set(index, bean);
            adapter.notifyItemChanged(index);
        }
    }

    CommodityLibraryInfoActivity activity;

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The page is advanced once the request succeeds. The stock and order values must match the
        // initial load, or appended pages would mix orderings.
        requestedPage = page + 1;
        presenter.getMerchantinventorygoods(requestedPage, supplierId, 0, 3);
    }

    /**
     * Both counters are reset so the result is applied as page 1, which clears the list before
     * adding rows.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        requestedPage = 1;
        presenter.getMerchantinventorygoods(page, supplierId, 0, 3);
    }

    /**
     * Both animations are finished because a result cannot tell whether a refresh or a load-more
     * started it.
     */
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }
}
