/*
 * Shows goods for the id passed as the "marketingId" intent extra, in two lists fed from the same
 * paged request. On the first page, the first three items fill a three-column staggered grid and
 * the remaining items fill a vertical list; later pages are appended to the vertical list only.
 * Paging is driven by load-more alone, because pull-to-refresh is switched off, and onFailure
 * steps page back after a failed load. Tapping an item in either list opens GoodsDetailsActivity
 * with the item's id as "goodsId" and "2" as "goodsSource".
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.adapter.FoundGoodsListAdapter;
import com.quavovo.adapter.FoundGoodsTopListAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.CheapBuyBean;
import com.quavovo.entity.PackageBean;
import com.quavovo.nethttp.mvpinterface.CleapBuyInterface;
import com.quavovo.nethttp.mvppresenter.CleapBuyPresenter;
import com.quavovo.sku.GoodsDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class FoundGoodsActivity extends BaseMvpActivity<CleapBuyPresenter> implements CleapBuyInterface, OnRefreshLoadmoreListener {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.recyclerviewGoodsList)
    RecyclerView recyclerviewGoodsList;
    @BindView(R.id.recyclerviewGoodsStuff)
    RecyclerView recyclerviewGoodsStuff;
    @BindView(R.id.layoutTitle)
    LinearLayout layoutTitle;
    @BindView(R.id.layoutTop)
    LinearLayout layoutTop;
    /**
     * The field name differs from the layout id smartRefreshFind; the binding class maps one to
     * the other.
     */
    @BindView(R.id.smartRefreshFind)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvInfo)
    TextView tvInfo;

    /**
     * Set only in createPresenter. onCreate's first request and every load-more go through it.
     */
    CleapBuyPresenter presenter;
    @Override
    protected CleapBuyPresenter createPresenter() {
        presenter = new CleapBuyPresenter(this,this);
        return presenter;
    }

    FoundGoodsTopListAdapter foundGoodsTopListAdapter;
    FoundGoodsListAdapter foundGoodsListAdapter;
    /**
     * Feeds the top grid and holds at most three items after a first page.
     */
    List<CheapBuyBean.DataBean> listDataTop = new ArrayList<>();
    /**
     * Feeds the vertical list: the first-page items after the top three, plus every later page.
     */
    List<CheapBuyBean.DataBean> listcleapBuy = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_found_goods);
        ButterKnife.bind(this);
        mid = getIntent().getStringExtra("marketingId");
        init();
        // The first request asks for page 1, since page still holds its initial value.
        presenter.getCleapBuyList(mid, page);
    }



    /**
     * Declared below onCreate but initialized when the object is built, so page is already 1 when
     * onCreate sends the first request. mid is replaced by the intent extra, which may be null.
     */
    String mid = "";
    public ImmersionBar mImmersionBar;
    int page = 1;

    private void init() {
        smartRefresh.setOnRefreshLoadmoreListener(this);
        // With refresh disabled, page is changed only by load-more and onFailure.
        smartRefresh.setEnableRefresh(false);
        // 设置状态栏字体颜色
        mImmersionBar = ImmersionBar.with(this);
        // Uses light status-bar content and pads layoutTop so it sits below the status bar.
        mImmersionBar
                .statusBarDarkFont(false)
                .titleBar(layoutTop)
                .init();
        // Three columns, matching the three items kept for the top list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewGoodsStuff.setLayoutManager(manager);
        ((SimpleItemAnimator) recyclerviewGoodsStuff.getItemAnimator()).setSupportsChangeAnimations(false);

        foundGoodsTopListAdapter = new FoundGoodsTopListAdapter(R.layout.itemfoundgoodstoplist, listDataTop);
        recyclerviewGoodsStuff.setAdapter(foundGoodsTopListAdapter);
        foundGoodsTopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from listDataTop by position, so this field and the adapter must hold the
                // same items. onSuccess passes the field to setNewData each time it changes.
                String id = listDataTop.get(position).getId();
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", id);
                intent.putExtra("goodsSource", "2");
                startActivity(intent);
            }
        });


        recyclerviewGoodsList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) recyclerviewGoodsList.getItemAnimator()).setSupportsChangeAnimations(false);

        foundGoodsListAdapter = new FoundGoodsListAdapter(R.layout.itemgoodslist, listcleapBuy);
        recyclerviewGoodsList.setAdapter(foundGoodsListAdapter);
        foundGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions index listcleapBuy, the list the adapter was last given.
                String id = listcleapBuy.get(position).getId();
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", id);
                intent.putExtra("goodsSource", "2");
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(CheapBuyBean cheapBuyBean) {
        // Only load-more is finished, since refresh is disabled in init.
        smartRefresh.finishLoadmore(true);
        if (cheapBuyBean != null && cheapBuyBean.getData() != null) {
            // An empty page leaves both lists and page unchanged.
            if (cheapBuyBean.getData().size() == 0) {
                int page = this.page;
            } else {
                // First page: both lists are rebuilt from this response.
                if (page == 1) {
                    listcleapBuy.clear();
                    listDataTop.clear();
                    listDataTop.addAll(cheapBuyBean.getData());
                    if (listDataTop != null && listDataTop.size() > 3) {
                        // Keeps only the first three items; for example, a first page of 20 leaves
                        // items 0 to 2 here.
                        listDataTop = listDataTop.subList(0, 3);
                    }
                    foundGoodsTopListAdapter.setNewData(listDataTop);
                }

                // Every item of the response is appended, including those just copied to the top
                // list.
                listcleapBuy.addAll(cheapBuyBean.getData());
                if (page == 1) {
                    // the first three items are already shown in the top list
                    if (listcleapBuy != null && listcleapBuy.size() > 3) {
                        // Removing index 0 three times drops the first three items; with 20
                        // received, 17 remain. This happens only when more than three items came
                        // back.
                        listcleapBuy.remove(0);
                        listcleapBuy.remove(0);
                        listcleapBuy.remove(0);
                    }
                }

                // Hands over the same list each time, so the adapter shows all pages loaded so
                // far.
                foundGoodsListAdapter.setNewData(listcleapBuy);
            }
        }
    }

    @Override
    public void onFailure(String message) {
        smartRefresh.finishLoadmore(true);
        // Undoes onLoadmore's increment so the next load-more retries the failed page. Page 1 is
        // never lowered.
        if (page > 1) {
            page = page - 1;
        }
        ToastUtil.showToast(mContext, message);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Advanced before the request and stepped back only by onFailure.
        page = page + 1;
        presenter.getCleapBuyList(mid, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onPackageSuccess(PackageBean packageBean) {

    }

}
