/*
 * Shows one supplier's goods as a paged, pull-to-refresh list with sort tabs and an in-stock
 * filter, and lets the user toggle each row's association. onInitView copies supplierId from the
 * hosting CommodityLibraryInfoActivity, sets up the list and asks MerchantinventoryPresenter for
 * page 1. The presenter answers through the MerchantinventoryInterface callbacks below. The fields
 * page, order and stocks hold the current query, and each tab, filter, refresh or load-more
 * changes them and sends a new request. An association tap queues its row in pendingAssociate or
 * pendingCancel, each success callback takes the oldest queued row and redraws it, and a failure
 * empties both queues.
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
import com.quavovo.activity.CommodityLibraryInfoActivity;
import com.quavovo.adapter.LibrarycommodityAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.MerchantinertoryBean;
import com.quavovo.entity.MerchantinvertorygoodsBean;
import com.quavovo.nethttp.mvpinterface.MerchantinventoryInterface;
import com.quavovo.nethttp.mvppresenter.MerchantinventoryPresenter;

import java.util.ArrayList;
import java.util.List;

public class LibraryCommodityFragment extends BaseMvpFragment<MerchantinventoryPresenter> implements MerchantinventoryInterface, OnRefreshLoadmoreListener {

    /**
     * Inflated only on the first onCreateView; later calls hand back this same view instead of
     * inflating again.
     */
    View view;
    Unbinder unbinder;
    /**
     * Same instance that createPresenter returns, kept so the fragment can call it directly.
     */
    MerchantinventoryPresenter presenter;

    @BindView(R.id.recyclibrarycommodity)
    RecyclerView recyclibrarycommodity;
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

    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.imgprice)
    ImageView imgprice;

    LibrarycommodityAdapter adapter;
    /**
     * Backing list shared with the adapter: a page-1 response clears it, later pages append to it,
     * and the association callbacks change rows inside it, so the adapter must be notified after
     * each change.
     */
    List<MerchantinvertorygoodsBean.PageBean.DataBean> listdata = new ArrayList<>();

    /**
     * Copied from the hosting activity in onInitView and sent with every goods request.
     */
    String supplierId = "";
    int stocks = 0;//是否有货（1：有 0：没）
    int order = 0;///0推荐/1销量/2价格排序
    /**
     * Page to request next; a response while this is 1 replaces the list, any higher value appends
     * to it.
     */
    int page = 1;
    /**
     * Holds the row index of the last association request. The success callbacks update the rows
     * waiting in pendingAssociate and pendingCancel instead.
     */
    int thisposition = 0;
    /**
     * Rows whose associate request is still out, oldest first; onSuccessAssociated always takes
     * from the front.
     */
    List<MerchantinvertorygoodsBean.PageBean.DataBean> pendingAssociate = new ArrayList<>();
    /**
     * Rows whose cancel request is still out, oldest first; onSuccessCancelAssociated always takes
     * from the front.
     */
    List<MerchantinvertorygoodsBean.PageBean.DataBean> pendingCancel = new ArrayList<>();
    /**
     * Hosting activity, cast in onInitView; its related flag decides whether an association tap
     * sends anything.
     */
    CommodityLibraryInfoActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragmentlibrarycommodity, null);
        }

        // A reused view may still be attached to its previous container, and Android throws
        // IllegalStateException when a view that has a parent is added again, so it is detached
        // first.
        ViewGroup parent = (ViewGroup) view.getParent();

        if (parent != null) {
            parent.removeView(view);
        }
        // Binds again on every call because onDestroyView releases the previous binding and nulls
        // the view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        // Requires the host to be CommodityLibraryInfoActivity; any other host fails this cast.
        activity = (CommodityLibraryInfoActivity) getActivity();
        supplierId = activity.supplierId;
        // init runs before the first request so the listener and adapter exist when onSuccessGoods
        // is called.
        init();
        getdata(page, supplierId, stocks, order);
    }

    private void getdata(int page, String supplierId, int stocks, int order) {
        presenter.getMerchantinventorygoods(page, supplierId, stocks, order);
    }


    private void init() {
        // The fragment itself handles both pull-to-refresh and load-more.
        refresh.setOnRefreshLoadmoreListener(this);
        imgNodata.setImageResource(R.mipmap.nodata);
        tvNodata.setText("暂无数据");
        recyclibrarycommodity.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) recyclibrarycommodity.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter is given listdata itself, so what that list holds is what the adapter shows.
        adapter = new LibrarycommodityAdapter(R.layout.itemlibrarycommodity, listdata);
        recyclibrarycommodity.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, CommodityLibraryDetailsActivity.class);
                // The details screen receives the row's id under the goodsId extra.
                intent.putExtra("goodsId", listdata.get(position).getId());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the association button inside a row is handled; taps on other child views
                // do nothing.
                switch (view.getId()) {
                    case R.id.layoutlibraryStatus:
                        // Unless the host's related flag is 1, no request is sent and the user
                        // only sees a toast.
                        if (activity.related != 1) {
                            ToastUtil.showToast(getActivity(), "请先关联企业");
                        } else {
                            // The tapped row waits in its pending list until its success
                            // callback, which updates that row wherever it now is.
                            thisposition = position;
                            MerchantinvertorygoodsBean.PageBean.DataBean row = listdata.get(position);
                            int related = row.getRelated();
                            String id = row.getId();
                            // The row's own related value picks the request: 1 sends a cancel, any
                            // other value sends an associate. Example: tapping row A (related 0)
                            // and then row B (related 1) leaves pendingAssociate = [A] and
                            // pendingCancel = [B].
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
    protected MerchantinventoryPresenter createPresenter() {
        // Stored in the field as well as returned, so the fragment's own calls use the same
        // presenter instance.
        presenter = new MerchantinventoryPresenter(this, getActivity());
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran; unbinding nulls every bound view field, so
        // no view may be touched after this.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(String t) {
        // A failed load-more gives back its page number, so the next load-more asks for it again.
        if (refresh.isLoading() && page > 1) {
            page--;
        }
        // A failure does not say which request failed, so no pending row may be matched with a
        // later success.
        pendingAssociate.clear();
        pendingCancel.clear();
        // Ends whichever of refresh or load-more is showing, since either may have sent the failed
        // request.
        CloseSmartRefreshLayout();
        ToastUtil.showToast(getActivity(), t);
    }

    @Override
    public void onSuccessGoods(MerchantinvertorygoodsBean.PageBean bean) {
        // Both indicators stop first, so a null or empty response still ends the spinner.
        CloseSmartRefreshLayout();
        if (bean != null) {
            if (bean.getData() != null) {
                // An empty page 1 means there are no goods and shows the no-data view; an empty
                // later page means the end was reached, so the rows already shown stay.
                if (bean.getData().size() == 0) {
                    if (page == 1) {
                        layoutNodata.setVisibility(View.VISIBLE);
                        recyclibrarycommodity.setVisibility(View.GONE);
                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);
                    recyclibrarycommodity.setVisibility(View.VISIBLE);
                    // Page 1 replaces the list and later pages append. Example: with 10 rows
                    // shown, a page-2 response with 10 rows leaves 20.
                    if (page == 1) {
                        listdata.clear();
                    }
                    listdata.addAll(bean.getData());
                    // Passes the same list back so the adapter redraws all rows.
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
        // With nothing queued there is no row to match, so the success is ignored.
        if (pendingAssociate.isEmpty()) return;
        // Takes the oldest queued row, so successes are matched to taps in the order the taps were
        // made. The queued object itself is changed; if indexOf then returns -1 because listdata
        // no longer holds it, no row is redrawn.
        MerchantinvertorygoodsBean.PageBean.DataBean dataBean = pendingAssociate.remove(0);
        dataBean.setRelated(1);
        int index = listdata.indexOf(dataBean);
        if (index >= 0) {
            listdata.set(index, dataBean);
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onSuccessCancelAssociated() {
        // Mirrors onSuccessAssociated for the cancel queue, setting related back to 0.
        if (pendingCancel.isEmpty()) return;
        MerchantinvertorygoodsBean.PageBean.DataBean dataBean = pendingCancel.remove(0);
        dataBean.setRelated(0);
        int index = listdata.indexOf(dataBean);
        if (index >= 0) {
            listdata.set(index, dataBean);
            adapter.notifyItemChanged(index);
        }
    }

    @OnClick({R.id.tvRecommend, R.id.tvSalesvolume, R.id.layoutprice, R.id.checkhave})
    public void onViewClicked(View view) {
        // Each sort tab highlights itself (color_ff4399, size 14, bold) and dims the other two
        // (color_999999, size 13, normal), then reloads from page 1 with its order while stocks
        // stays as it is.
        switch (view.getId()) {
            case R.id.tvRecommend:
                tvRecommend.setTextColor(getResources().getColor(R.color.color_ff4399));
                tvRecommend.setTextSize(14);
                tvSalesvolume.setTextColor(getResources().getColor(R.color.color_999999));
                tvSalesvolume.setTextSize(13);
                tvprice.setTextColor(getResources().getColor(R.color.color_999999));
                tvprice.setTextSize(13);
                imgprice.setImageResource(R.mipmap.iconprice);
                tvRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvSalesvolume.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvprice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                order = 0;
                page = 1;
                getdata(page, supplierId, stocks, order);
                break;
            case R.id.tvSalesvolume:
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
                getdata(page, supplierId, stocks, order);
                break;
            case R.id.layoutprice:
                tvRecommend.setTextColor(getResources().getColor(R.color.color_999999));
                tvRecommend.setTextSize(13);
                tvSalesvolume.setTextColor(getResources().getColor(R.color.color_999999));
                tvSalesvolume.setTextSize(13);
                tvprice.setTextColor(getResources().getColor(R.color.color_ff4399));
                tvprice.setTextSize(14);
                // Only the price tab shows the highlighted price icon; the other two tabs put back
                // the plain one.
                imgprice.setImageResource(R.mipmap.iconpricered);
                tvRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvSalesvolume.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvprice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                order = 2;
                page = 1;
                getdata(page, supplierId, stocks, order);
                break;
            // The checkbox keeps the current order and reloads page 1 with stocks 1 when checked
            // or 0 when not.
            case R.id.checkhave:
                boolean checked = checkhave.isChecked();
                page = 1;
                if (checked) {
                    stocks = 1;
                    getdata(page, supplierId, stocks, order);
                } else {
                    stocks = 0;
                    getdata(page, supplierId, stocks, order);
                }
                break;
        }
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page is advanced before the request is sent; onFailure steps it back if this load-more
        // fails, so a failed page 3 is asked for again next time.
        page++;
        presenter.getMerchantinventorygoods(page, supplierId, stocks, order);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the current sort and filter and only resets to page 1.
        page = 1;
        presenter.getMerchantinventorygoods(page, supplierId, stocks, order);
    }

    /**
     * 关闭上拉加载刷新
     */
    private void CloseSmartRefreshLayout() {
        // Both are finished on every response because the callbacks cannot tell which gesture
        // started the request.
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }
}
