/*
 * Shows the user's inventory goods as a paged, pull-to-refresh list and lets each row's
 * association be toggled, removing the row once the request succeeds. onInitView only sets up the
 * list and sends no request. Loads go out when the fragment is shown again, when setRefresh is
 * called, or on a refresh or load-more gesture. MyInventoryPresenter answers through the
 * MyInventoryInterface callbacks; a page-1 response replaces listdata and later pages append. An
 * association tap queues its row in pendingAssociate or pendingCancel, each success removes the
 * oldest queued row, and a failure empties both queues.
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
import com.quavovo.activity.MyInventoryActivity;
import com.quavovo.adapter.LibraryInLibnoAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.MerchantinertoryBean;
import com.quavovo.entity.MyinventorygoodsBean;
import com.quavovo.nethttp.mvpinterface.MyInventoryInterface;
import com.quavovo.nethttp.mvppresenter.MyInventoryPresenter;

import java.util.ArrayList;
import java.util.List;

public class LibraryInLibraryNewFragment extends BaseMvpFragment<MyInventoryPresenter> implements MyInventoryInterface, OnRefreshLoadmoreListener {

    /**
     * Inflated only on the first onCreateView; later calls hand back this same view.
     */
    View view;
    Unbinder unbinder;
    /**
     * Same instance that createPresenter returns, kept for the fragment's own calls.
     */
    MyInventoryPresenter presenter;

    @BindView(R.id.recyclerviewnew)
    RecyclerView recyclerviewnew;

    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    LibraryInLibnoAdapter adapter;
    /**
     * Backing list shared with the adapter; the association callbacks remove rows from it
     * directly.
     */
    List<MyinventorygoodsBean.PageBean.DataBean> listdata = new ArrayList<>();
    String supplierId = "";
    int stocks = 0;//是否有货（1：有 0：没）
    int order = 3;///0推荐/1销量/2价格排序
    int related = 0;//默认0未关联；1已关联
    int page = 1;
    /**
     * True only while a load-more request is out; onFailure uses it to decide whether to step page
     * back, and every goods response or failure resets it.
     */
    boolean loadingMore = false;
    /**
     * Records the tapped index only; the callbacks find their rows through the pending lists.
     */
    int thisposition = 0;
    /**
     * Rows with an associate request out, oldest first; each success takes the front row and
     * removes it from listdata too.
     */
    List<MyinventorygoodsBean.PageBean.DataBean> pendingAssociate = new ArrayList<>();
    /**
     * Rows with a cancel request out, oldest first, used the same way by
     * onSuccessCancelAssociated.
     */
    List<MyinventorygoodsBean.PageBean.DataBean> pendingCancel = new ArrayList<>();

    MyInventoryActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragmentlibrarynew, null);
        }

        // A reused view may still have its old parent; Android throws if such a view is added
        // again, so it is detached first.
        ViewGroup parent = (ViewGroup) view.getParent();

        if (parent != null) {
            parent.removeView(view);
        }
        // Binds again on every call because onDestroyView releases the previous binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        // Requires MyInventoryActivity as host; supplierId is copied from it only here.
        activity = (MyInventoryActivity) getActivity();
        supplierId = activity.supplierId;
        // No request is sent here; the first load comes from onHiddenChanged, setRefresh or a
        // refresh gesture.
        init();
    }

    /**
     * Every list load goes through here with the current page and filters, including related.
     */
    private void getdata(int page, String supplierId, int stocks, int order, int related) {
        presenter.getMyInventorylist(page, supplierId, stocks, order, related);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again. It starts again from page 1, and
        // only a page-1 response replaces the list.
        if (hidden == false) {
            page = 1;
            getdata(page, supplierId, stocks, order, related);
        }
    }

    /**
     * Public reload from page 1 with the current filters; its response replaces the list.
     */
    public void setRefresh() {
        page = 1;
        getdata(page, supplierId, stocks, order, related);
    }


    private void init() {
        refresh.setOnRefreshLoadmoreListener(this);
        imgNodata.setImageResource(R.mipmap.nodata);
        tvNodata.setText("暂无数据");
        recyclerviewnew.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        //防止item刷新时闪烁
        ((SimpleItemAnimator) recyclerviewnew.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new LibraryInLibnoAdapter(R.layout.itemlibraryinno, listdata);
        recyclerviewnew.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = listdata.get(position).getId();
                Intent intent = new Intent(mContext, CommodityLibraryDetailsActivity.class);
                // The details screen receives the row's id under the goodsId extra.
                intent.putExtra("goodsId", listdata.get(position).getId());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layoutlibraryStatus:
                        // Unless the host's related flag is 1, only a toast is shown and nothing
                        // is queued.
                        if (activity.related != 1) {
                            ToastUtil.showToast(getActivity(), "请先关联企业");
                        } else {
                            // The tapped row waits in its pending list until its success
                            // callback, which removes that row wherever it now is.
                            thisposition = position;
                            MyinventorygoodsBean.PageBean.DataBean row = listdata.get(position);
                            int related = row.getRelated();
                            String id = row.getId();
                            // A row whose related is 1 queues a cancel; any other value queues an
                            // associate.
                            if (related == 1) {//取消关联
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

    @Override
    protected MyInventoryPresenter createPresenter() {
        presenter = new MyInventoryPresenter(this, getActivity());
        return presenter;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(String t) {
        // Only a failed load-more rolls page back. Example: page 3 fails, page returns to 2, and
        // the next load-more asks for 3 again; a failed page-1 load leaves page at 1.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        // A failure does not say which request failed, so no pending row may be matched with a
        // later success.
        pendingAssociate.clear();
        pendingCancel.clear();
        CloseSmartRefreshLayout();
        ToastUtil.showToast(getActivity(), t);
    }

    @Override
    public void onSuccessGoods(MyinventorygoodsBean.PageBean bean) {
        // Any goods response ends a load-more, so the flag is cleared before anything else.
        loadingMore = false;
        CloseSmartRefreshLayout();
        if (bean != null) {
            if (bean.getData() != null) {
                // An empty page 1 shows the no-data view; an empty later page leaves the rows
                // already shown.
                if (bean.getData().size() == 0) {
                    if (page == 1) {
                        layoutNodata.setVisibility(View.VISIBLE);
                        recyclerviewnew.setVisibility(View.GONE);
                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);
                    recyclerviewnew.setVisibility(View.VISIBLE);
                    // Page 1 replaces the list and later pages append, e.g. 10 shown plus a page
                    // of 10 gives 20.
                    if (page == 1) {
                        listdata.clear();
                    }
                    listdata.addAll(bean.getData());
                    adapter.setNewData(listdata);
                }
            }
        }
    }

    @Override
    public void onSuccess(MerchantinertoryBean.SupplierInfoBean bean) {

    }

    @Override
    public void onSuccessAssociated() {
        if (pendingAssociate.isEmpty()) return;
        // The confirmed row is removed from the list rather than updated; if listdata no longer
        // holds it, remove leaves the list unchanged. notifyDataSetChanged is used because a
        // removal shifts every later index.
        listdata.remove(pendingAssociate.remove(0));
        adapter.notifyDataSetChanged();
        // Removing the last row switches to the no-data view, just as an empty page 1 does.
        if (listdata.size() == 0) {
            recyclerviewnew.setVisibility(View.GONE);
            layoutNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccessCancelAssociated() {
        // Same as onSuccessAssociated, but for the cancel queue.
        if (pendingCancel.isEmpty()) return;
        listdata.remove(pendingCancel.remove(0));
        adapter.notifyDataSetChanged();
        if (listdata.size() == 0) {
            recyclerviewnew.setVisibility(View.GONE);
            layoutNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran; unbinding nulls every bound view field.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page and loadingMore are set before the request so onFailure can undo the step.
        page++;
        loadingMore = true;
        getdata(page, supplierId, stocks, order, related);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Keeps all filters and reloads from page 1.
        page = 1;
        getdata(page, supplierId, stocks, order, related);
    }

    /**
     * 关闭上拉加载刷新
     */
    private void CloseSmartRefreshLayout() {
        // Called on every response, since the callbacks cannot tell which gesture, if any, sent
        // the request.
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }
}
