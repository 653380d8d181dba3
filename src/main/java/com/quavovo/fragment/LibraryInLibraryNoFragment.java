/*
 * Shows a paged list of a supplier's inventory goods, which the user can sort, filter by stock,
 * and associate with the library row by row. Every load goes through getdata with the current
 * page, supplierId, stocks, order and related fields. onSuccessGoods and onFailure read the field
 * page to decide whether to replace listdata, append to it, or step the page back. The adapter is
 * built over listdata itself, so changes to that list show after a notify or setNewData call. Sort
 * tabs, the stock check box, pull-to-refresh and reshowing the fragment all restart at page 1,
 * while load-more advances it.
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

public class LibraryInLibraryNoFragment extends BaseMvpFragment<MyInventoryPresenter> implements MyInventoryInterface, OnRefreshLoadmoreListener {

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
    @BindView(R.id.recyclerviewinno)
    RecyclerView recyclerviewinno;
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
    Unbinder unbinder;
    /**
     * Root view kept while the fragment instance lives, so onCreateView inflates only once and
     * later binds the same views again.
     */
    View view;
    MyInventoryPresenter presenter;
    /**
     * Shared with the adapter: click handlers index it by adapter position, and page 1 replaces
     * its contents while later pages append.
     */
    List<MyinventorygoodsBean.PageBean.DataBean> listdata = new ArrayList<>();
    LibraryInLibnoAdapter adapter;
    /**
     * Copied once from the host activity in onInitView; a later change there is not seen by
     * requests made here.
     */
    String supplierId = "";
    MyInventoryActivity activity;
    /**
     * Stock filter sent with each request: 1 while checkhave is checked, otherwise 0.
     */
    int stocks = 0;
    /**
     * Sort mode from the tabs: 0 recommended, 1 sales volume, 2 price.
     */
    int order = 0;
    int related = 0;
    /**
     * Page of the latest request; onLoadmore raises it before asking, and a failed or empty later
     * page lowers it back.
     */
    int page = 1;
    int thisposition = 0;
    /**
     * Rows whose associate request is in flight, oldest first; onSuccessAssociated takes from the
     * front and onFailure empties it.
     */
    List<MyinventorygoodsBean.PageBean.DataBean> pendingAssociate = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragmentlibraryno, null);
        }
        //缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // A new Unbinder is made on every call, including when the cached view is reused;
        // onDestroyView releases it.
        unbinder = ButterKnife.bind(this, view);

        return view;

    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        // The cast throws ClassCastException unless the host is MyInventoryActivity; its related
        // flag is read later by the row click handler.
        activity = (MyInventoryActivity) getActivity();
        supplierId = activity.supplierId;
        // init uses the bound view fields, so they must already be set when this runs.
        init();
    }

    private void getdata(int page, String supplierId, int stocks, int order, int related) {
        // Callers set the field page to the same value first, since onSuccessGoods checks the
        // field, not this argument, when choosing to replace or append.
        presenter.getMyInventorylist(page, supplierId, stocks, order, related);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches from page 1 each time the fragment is shown again, with the current filters
        // unchanged. Page 1 replaces the list; any later page is appended.
        if (!hidden) {
            page = 1;
            getdata(page, supplierId, stocks, order, related);
        }
    }

    private void init() {
        // Pull-to-refresh and load-more both come back to this fragment through onRefresh and
        // onLoadmore.
        refresh.setOnRefreshLoadmoreListener(this);
        imgNodata.setImageResource(R.mipmap.nodata);
        tvNodata.setText("暂无数据");
        recyclerviewinno.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        //解决局部刷新图片闪烁问题
        ((SimpleItemAnimator) recyclerviewinno.getItemAnimator()).setSupportsChangeAnimations(false);
        // listdata is passed by reference, so the adapter and the click handlers below index the
        // same list.
        adapter = new LibraryInLibnoAdapter(R.layout.itemlibraryinno, listdata);
        recyclerviewinno.setAdapter(adapter);
        //条目点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转详情
                Intent intent = new Intent(mContext, CommodityLibraryDetailsActivity.class);
                // position indexes listdata directly, which works only because the adapter shows
                // that same list.
                intent.putExtra("goodsId", listdata.get(position).getId());
                startActivity(intent);
            }
        });
        //条目子控件点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layoutlibraryStatus://关联或取消关联商品
                        // Association needs the host activity's related flag to equal 1; otherwise
                        // only a toast is shown and no request is sent.
                        if (activity.related != 1) {
                            ToastUtil.showToast(getActivity(), "请先关联企业");
                        } else {
                            // An associated row waits in pendingAssociate until its success
                            // callback, which removes that row wherever it now is.
                            thisposition = position;
                            MyinventorygoodsBean.PageBean.DataBean row = listdata.get(position);
                            int status=row.getRelated();
                            String goodsId = row.getId();
                            // A related value of 1 means the row is already associated, so the tap
                            // cancels; any other value associates.
                            if (status==1) {
                                presenter.CancelAssociatedgoods(goodsId);
                            } else {
                                pendingAssociate.add(row);
                                presenter.Associatedgoods(goodsId);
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
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(String msg) {
        // Ends both refresh and load-more spinners; the list stays as it was, and a failed
        // load-more gives back its page number so the next load-more asks for it again.
        if (refresh.isLoading() && page > 1) {
            page--;
        }
        CloseSmartRefreshLayout();
        // A failure does not say which request failed, so no pending row may be matched with a
        // later success.
        pendingAssociate.clear();
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void onSuccess(MerchantinertoryBean.SupplierInfoBean bean) {

    }

    //列表
    @Override
    public void onSuccessGoods(MyinventorygoodsBean.PageBean bean) {
        CloseSmartRefreshLayout();
        if (bean != null && bean.getData() != null) {
            // An empty first page shows the empty-state layout; an empty later page means the end
            // was passed, so page steps back, e.g. from 4 to 3, and the next load-more asks for 4
            // again.
            if (bean.getData().size() == 0) {
                if (page == 1) {
                    layoutNodata.setVisibility(View.VISIBLE);
                    recyclerviewinno.setVisibility(View.GONE);
                } else {
                    page--;
                }
            } else {
                layoutNodata.setVisibility(View.GONE);
                recyclerviewinno.setVisibility(View.VISIBLE);
                if (page == 1) {
                    // Clearing only on page 1 makes a refresh or filter change replace the rows,
                    // while load-more appends to what is shown.
                    listdata.clear();
                }
                listdata.addAll(bean.getData());
                // The adapter is handed the same list it already holds, so this call mainly
                // redraws all rows.
                adapter.setNewData(listdata);
            }
        }
    }

    //加入商品库
    @Override
    public void onSuccessAssociated() {
        // Removes the row that waited longest in pendingAssociate. When the list becomes empty, the
        // empty state replaces the list.
        if (pendingAssociate.isEmpty()) return;
        // List.remove(Object) drops the first row equal to the queued one, so it finds the row
        // even if its position has shifted since the tap.
        listdata.remove(pendingAssociate.remove(0));
        // The whole list is redrawn because the removed row's index is not tracked.
        adapter.notifyDataSetChanged();
        if (listdata.size()==0){
            recyclerviewinno.setVisibility(View.GONE);
            layoutNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccessCancelAssociated() {

    }

    @OnClick({R.id.tvRecommend, R.id.tvSalesvolume, R.id.layoutprice, R.id.checkhave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRecommend://推荐
                tvRecommend.setTextColor(getResources().getColor(R.color.color_ff4399));
                tvRecommend.setTextSize(14.0F);
                tvSalesvolume.setTextColor(getResources().getColor(R.color.color_999999));
                tvSalesvolume.setTextSize(13.0F);
                tvprice.setTextColor(getResources().getColor(R.color.color_999999));
                tvprice.setTextSize(13.0F);
                // The price icon is grey on the other tabs and red only while price sort is
                // chosen.
                imgprice.setImageResource(R.mipmap.iconprice);
                tvRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvSalesvolume.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvprice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                page = 1;
                order = 0;
                getdata(page, supplierId, stocks, order, related);
                break;
            case R.id.tvSalesvolume://销量
                tvRecommend.setTextColor(getResources().getColor(R.color.color_999999));
                tvRecommend.setTextSize(13.0F);
                tvSalesvolume.setTextColor(getResources().getColor(R.color.color_ff4399));
                tvSalesvolume.setTextSize(14.0F);
                tvprice.setTextColor(getResources().getColor(R.color.color_999999));
                tvprice.setTextSize(13.0F);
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
                tvRecommend.setTextSize(13.0F);
                tvSalesvolume.setTextColor(getResources().getColor(R.color.color_999999));
                tvSalesvolume.setTextSize(13.0F);
                tvprice.setTextColor(getResources().getColor(R.color.color_ff4399));
                tvprice.setTextSize(14.0F);
                imgprice.setImageResource(R.mipmap.iconpricered);
                tvRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvSalesvolume.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvprice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                order = 2;
                page = 1;
                getdata(page, supplierId, stocks, order, related);
                break;
            case R.id.checkhave://是否有货
                boolean is = checkhave.isChecked();
                page = 1;
                // Both branches restart at page 1 so the new filter's results replace the list
                // instead of being appended.
                if (is) {
                    stocks = 1;
                    getdata(page, supplierId, stocks, order, related);
                } else {
                    stocks = 0;
                    getdata(page, supplierId, stocks, order, related);
                }
                break;
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // page is raised before the request so onSuccessGoods appends; the value is undone on
        // failure or on an empty result.
        page++;
        getdata(page, supplierId, stocks, order, related);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Keeps the current sort and stock filter and reloads from the first page.
        page = 1;
        getdata(page, supplierId, stocks, order, related);
    }

    //关闭列表刷新
    private void CloseSmartRefreshLayout() {
        // Both spinners are stopped whichever one started the request, so one helper serves every
        // callback.
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }
}
