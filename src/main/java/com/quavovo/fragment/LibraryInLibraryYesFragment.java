/*
 * Shows a paged, filterable list of goods for the supplier taken from the hosting
 * MyInventoryActivity, and lets the user send an associate or cancel-association request per row.
 * Views are bound in onCreateView and wired in init. Every load goes through getdata to the
 * presenter, which answers through onSuccessGoods or onFailure: page 1 replaces listdata and later
 * pages append to it. The fields stocks, order and related are sent with every request, so the
 * stock checkbox and each sort control reset page to 1 before requesting again. A row whose cancel
 * request is in flight waits in pendingCancel until the cancel-success callback removes it from
 * the list.
 */
package com.quavovo.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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

public class LibraryInLibraryYesFragment extends BaseMvpFragment<MyInventoryPresenter> implements MyInventoryInterface, OnRefreshLoadmoreListener {

    /**
     * Same instance that createPresenter returns, kept so getdata and the row click handler can
     * call it directly.
     */
    MyInventoryPresenter presenter;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerviewinyes)
    RecyclerView recyclerviewinyes;
    LibraryInLibnoAdapter adapter;
    /**
     * Backing list handed to the adapter itself, so adapter positions index straight into it;
     * onSuccessGoods clears it for page 1 and appends for later pages.
     */
    List<MyinventorygoodsBean.PageBean.DataBean> listdata = new ArrayList<>();
    @BindView(R.id.tvRecommend)
    TextView tvRecommend;
    @BindView(R.id.tvSalesvolume)
    TextView tvSalesvolume;
    @BindView(R.id.tvprice)
    TextView tvprice;
    @BindView(R.id.layoutprice)
    LinearLayout layoutprice;

    @BindView(R.id.checkhave)
    CheckBox checkhave;
    @BindView(R.id.layouttpyecommodity)
    LinearLayout layouttpyecommodity;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    String supplierId = "";
    int stocks = 0;//有货筛选，勾选时为1
    /**
     * Values set in onViewClicked: 0 for recommend, 1 for sales volume, 2 for price.
     */
    int order = 0;//排序方式
    /**
     * Sent unchanged with every list request made from this fragment.
     */
    int related = 1;//关联状态
    /**
     * Page most recently requested; onLoadmore increments it before the request and onFailure
     * steps it back, e.g. a failed request for page 3 leaves page at 2 so the next load-more asks
     * for 3 again.
     */
    int page = 1;
    /**
     * Marks a load-more in flight so onFailure knows to roll page back; any goods success or
     * failure clears it.
     */
    boolean loadingmore = false;
    /**
     * Inflated layout cached on the fragment and reused each time onCreateView runs again.
     */
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragmentinlibraryyes, null);
        }
        // A reused view may still be attached to its previous parent, and adding a view that
        // already has a parent throws IllegalStateException, so it is detached first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Binding again on every call refills the @BindView fields and click handlers that
        // onDestroyView cleared.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        // The host must be MyInventoryActivity or this cast throws; supplierId is read once here
        // and reused for every request.
        activity = (MyInventoryActivity) getActivity();
        supplierId = activity.supplierId;
        // init touches bound views, so it relies on onCreateView having run first.
        init();
    }

    /**
     * Parameters shadow the fields of the same names; every caller passes the current field
     * values.
     */
    private void getdata(int page, String supplierId, int stocks, int order, int related) {
        presenter.getMyInventorylist(page, supplierId, stocks, order, related);
    }

    MyInventoryActivity activity;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads from page 1 with the current filters each time the fragment is shown again.
        if (!hidden) {
            page = 1;
            getdata(page, supplierId, stocks, order, related);
        }
    }

    private void init() {
        refresh.setOnRefreshLoadmoreListener(this);
        imgNodata.setImageResource(R.mipmap.nodata);
        tvNodata.setText("暂无数据");
        recyclerviewinyes.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) recyclerviewinyes.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter gets listdata itself rather than a copy, so changes to listdata show after a
        // notify call.
        adapter = new LibraryInLibnoAdapter(R.layout.itemlibraryinno, listdata);
        recyclerviewinyes.setAdapter(adapter);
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
                    case R.id.layoutlibraryStatus://关联 是否授权，0否，1是

                        // The host's related flag is checked at tap time; while it is not 1 only a
                        // toast is shown and nothing is sent.
                        if (activity.related != 1) {
                            ToastUtil.showToast(getActivity(), "请先关联企业");
                        } else {
                            // A cancelled row waits in pendingCancel until its success callback,
                            // which removes that row wherever it now is.
                            thisposition = position;
                            MyinventorygoodsBean.PageBean.DataBean row = listdata.get(position);
                            int associated = row.getRelated();
                            String id = row.getId();
                            if (associated == 1) {
                                // Queued before the request, so success callbacks arriving in
                                // request order take rows first in, first out.
                                pendingCancel.add(row);
                                presenter.CancelAssociatedgoods(id);
                            } else {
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
     * Rows whose cancel request is in flight, oldest first; onSuccessCancelAssociated takes from
     * the front and onFailure empties it.
     */
    List<MyinventorygoodsBean.PageBean.DataBean> pendingCancel = new ArrayList<>();

    @Override
    protected MyInventoryPresenter createPresenter() {
        presenter = new MyInventoryPresenter(this, getActivity());
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onCreateView never bound, so unbind is skipped.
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
    public void onSuccessAssociated() {

    }

    @Override
    public void onSuccessCancelAssociated() {
        // A success with nothing queued, for example after onFailure cleared the queue, is
        // ignored.
        if (pendingCancel.isEmpty()) return;
        // Removal by object through List.remove(Object) finds the row even if its position moved;
        // if the row is no longer in listdata nothing is removed.
        listdata.remove(pendingCancel.remove(0));
        adapter.notifyDataSetChanged();
        // Removing the last row switches to the no-data placeholder.
        if (listdata.size() == 0) {
            recyclerviewinyes.setVisibility(View.GONE);
            layoutNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(String message) {
        CloseSmartRefreshLayout();
        // A failure does not say which request failed, so no pending row may be matched with a
        // later success.
        pendingCancel.clear();
        // Only a failed load-more rolls page back; a failed refresh or filter change leaves page
        // at 1.
        if (loadingmore) {
            loadingmore = false;
            if (page > 1) {
                page--;
            }
        }
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public void onSuccessGoods(MyinventorygoodsBean.PageBean message) {
        // Spinners are stopped before the null checks so they stop even when no data is usable.
        CloseSmartRefreshLayout();
        loadingmore = false;
        // A null page or null data list leaves listdata and the visible state unchanged.
        if (message == null) return;
        if (message.getData() == null) return;

        // An empty first page shows the placeholder, while an empty later page keeps the rows
        // already shown.
        if (message.getData().size() == 0) {
            if (page == 1) {
                layoutNodata.setVisibility(View.VISIBLE);
                recyclerviewinyes.setVisibility(View.GONE);
            }
        } else {
            layoutNodata.setVisibility(View.GONE);
            recyclerviewinyes.setVisibility(View.VISIBLE);
            if (page == 1) {
                listdata.clear();
            }
            listdata.addAll(message.getData());
            // Re-renders the adapter from listdata after the clear or append above.
            adapter.setNewData(listdata);
        }
    }

    /**
     * The three sort controls share one pattern: the chosen control turns pink, 14 size and bold,
     * the others grey, 13 size and normal, then page 1 is requested with the new order.
     */
    @OnClick({R.id.checkhave, R.id.tvRecommend, R.id.tvSalesvolume, R.id.layoutprice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkhave:
                // A CheckBox toggles before its click listener runs, so this reads the state the
                // tap just set.
                boolean isselect = checkhave.isChecked();
                page = 1;
                if (isselect) {
                    stocks = 1;
                    getdata(page, supplierId, stocks, order, related);
                } else {
                    stocks = 0;
                    getdata(page, supplierId, stocks, order, related);
                }
                break;
            case R.id.tvRecommend:
                tvRecommend.setTextColor(getResources().getColor(R.color.color_ff4399));
                tvRecommend.setTextSize(14);
                tvSalesvolume.setTextColor(getResources().getColor(R.color.color_999999));
                tvSalesvolume.setTextSize(13);
                tvprice.setTextColor(getResources().getColor(R.color.color_999999));
                tvprice.setTextSize(13);
                // Any sort other than price resets the price icon.
                imgprice.setImageResource(R.mipmap.iconprice);
                tvRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvSalesvolume.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvprice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                order = 0;
                page = 1;
                getdata(page, supplierId, stocks, order, related);
                break;
            case R.id.tvSalesvolume://销量
                tvRecommend.setTextColor(getResources().getColor(R.color.color_999999));
                tvRecommend.setTextSize(13);
                tvSalesvolume.setTextColor(getResources().getColor(R.color.color_ff4399));
                tvSalesvolume.setTextSize(14);
                tvprice.setTextColor(getResources().getColor(R.color.color_999999));
                tvprice.setTextSize(13);
                imgprice.setImageResource(R.mipmap.iconprice);
                tvRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvSalesvolume.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvprice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                order = 1;
                page = 1;
                getdata(page, supplierId, stocks, order, related);
                break;
            case R.id.layoutprice://价格
                tvRecommend.setTextColor(getResources().getColor(R.color.color_999999));
                tvRecommend.setTextSize(13);
                tvSalesvolume.setTextColor(getResources().getColor(R.color.color_999999));
                tvSalesvolume.setTextSize(13);
                tvprice.setTextColor(getResources().getColor(R.color.color_ff4399));
                tvprice.setTextSize(14);
                imgprice.setImageResource(R.mipmap.iconpricered);
                tvRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvSalesvolume.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvprice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                page = 1;
                order = 2;
                getdata(page, supplierId, stocks, order, related);
                break;
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        loadingmore = true;
        // The page is advanced before the request, and onFailure undoes it if the request fails.
        page++;
        getdata(page, supplierId, stocks, order, related);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1 with the current filters.
        page = 1;
        getdata(page, supplierId, stocks, order, related);
    }

    /**
     * Both animations are finished on every result because a callback cannot tell whether a
     * refresh or a load-more started the request.
     */
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }

    /**
     * Public reload of page 1 with the current filters, the same request as onRefresh without the
     * gesture.
     */
    public void cancelrefresh() {
        page = 1;
        getdata(page, supplierId, stocks, order, related);
    }

    /**
     * Swapped between the grey and red price icons by onViewClicked.
     */
    @BindView(R.id.imgprice)
    ImageView imgprice;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
}
