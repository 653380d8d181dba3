/*
 * Shows one category tab as three sections: a five-column subcategory grid, a horizontal row of
 * hot items and a two-column product list that pages on load-more. The presenter's three requests
 * answer through the callbacks, which refill the backing lists, pass them to the adapters, reveal
 * each section and stop the refresh indicator. A handler message defers the first load, and only
 * the fragment whose tab position from setTabPos equals the serial from the int constructor sends
 * it. Refresh and the retry button repeat the same three requests with page reset to 1.
 */
package com.quavovo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.activity.MallActivity;
import com.quavovo.activity.MoreExplosionActivity;
import com.quavovo.activity.ShoppingMallSecondActivity;
import com.quavovo.adapter.HomeNewClassficationAdapter;
import com.quavovo.adapter.HomeNewExplosionAdapter;
import com.quavovo.adapter.HomeNewSellingAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.HomeNewExplosionListBean;
import com.quavovo.entity.HomeNewSellingListBean;
import com.quavovo.entity.MallTypeDetailedBean;
import com.quavovo.nethttp.mvpinterface.HomeNewTwoInterface;
import com.quavovo.nethttp.mvppresenter.HomeNewTwoPresenter;
import com.quavovo.sku.GoodsDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is both the presenter's callback target and the refresh listener, so network
 * results and pull or load-more gestures all come back into this class.
 */
public class HomeTwoFragment extends BaseMvpFragment<HomeNewTwoPresenter> implements HomeNewTwoInterface, OnRefreshLoadmoreListener {


    @BindView(R.id.recyclerviewClassification)
    RecyclerView recyclerviewClassification;
    @BindView(R.id.layoutLookMoreAll)
    LinearLayout layoutLookMoreAll;
    @BindView(R.id.recyclerviewExplosion)
    RecyclerView recyclerviewExplosion;
    @BindView(R.id.recyclerviewSelling)
    RecyclerView recyclerviewSelling;
    @BindView(R.id.layoutClassification)
    LinearLayout layoutClassification;
    @BindView(R.id.layoutExplosion)
    LinearLayout layoutExplosion;
    @BindView(R.id.layoutSelling)
    LinearLayout layoutSelling;
    @BindView(R.id.refreshHomeTwo)
    SmartRefreshLayout refreshHomeTwo;
    @BindView(R.id.layoutAgain)
    LinearLayout layoutAgain;
    @BindView(R.id.layoutNoHttp)
    LinearLayout layoutNoHttp;
    Unbinder unbinder;
    /**
     * Kept across view recreation so that onCreateView can reuse it instead of inflating again.
     */
    View view;

    /**
     * Static, so every instance compares against the serial from the most recent
     * HomeTwoFragment(int) call. The no-argument constructor leaves it as it is.
     */
    private static int mSerial;
    /**
     * The handler sets this on first delivery, so the initial three requests run at most once per
     * instance even if several messages arrive.
     */
    private boolean IS_LOADED = false;
    /**
     * Set by setTabPos and compared with mSerial in onCreateView. The default of 0 matches a
     * serial of 0 when setTabPos has not run.
     */
    private int mTabPos = 0;
    /**
     * Cleared once the load message is sent, so later onCreateView calls never send another.
     */
    private boolean isFirst=true;

    HomeNewClassficationAdapter homeNewClassficationAdapter;
    /**
     * Backing list for the subcategory grid. OnSuccessDetailed refills it, and item clicks read
     * from it by adapter position.
     */
    private List<MallTypeDetailedBean.CategoryListBean> listClassfication = new ArrayList<>();

    HomeNewExplosionAdapter homeNewExplosionAdapter;
    private List<HomeNewExplosionListBean.DataBean> listExplosion = new ArrayList<>();

    HomeNewSellingAdapter homeNewSellingAdapter;
    /**
     * Product pages accumulate here. It is cleared only when a result arrives while page is 1.
     */
    private List<HomeNewSellingListBean.DataBean> listSelling = new ArrayList<>();

    HomeNewTwoPresenter presenter;

    /**
     * Sent with every request and read at send time. It is null until setTabPos runs.
     */
    String categoryId;
    String categoryName;
    /**
     * Current product page, starting at 1. onLoadmore advances it before requesting and onFailure
     * steps it back. pageSize is only sent with the hot-item request.
     */
    int page = 1;
    int pageSize = 10;

    public HomeTwoFragment() {
    }

    public HomeTwoFragment(int serial) {
        mSerial = serial;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated once. Later view lifecycles reuse the cached view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_hometwo, null);
        }
        // A reused view may still be attached to its old container, and a view that has a parent
        // cannot be added again, so it is detached first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Binding is redone on every call because onDestroyView unbinds, which nulls the fields.
        unbinder = ButterKnife.bind(this, view);
        // For example, with a serial of 2, a fragment given tab position 2 sends the load message
        // here and one at position 0 does not.
        if(isFirst&&mTabPos==mSerial){
            isFirst=false;
            sendMessage();
        }
        return view;
    }
    public void sendMessage() {
        // The empty message only triggers handleMessage. Loading runs when the handler's looper
        // delivers it, after onCreateView has returned.
        handler.obtainMessage().sendToTarget();
    }

    /**
     * This must run before the first load, since every request uses categoryId.
     */
    public void setTabPos(int tabPos, String tabId, String tabName) {
        mTabPos = tabPos;
        categoryId = tabId;
        categoryName = tabName;
    }

    private void getTypeDetailed(String id) {
        presenter.getTypeDetailed(id);
    }

    private void getExplosionList(String categoryId, String isHot, int page, int pageSize) {
        presenter.getExplosionList(categoryId, isHot, page, pageSize);
    }

    private void getSellingList(String id, String classification, int page) {
        presenter.getSellingList(id, classification, page);
    }

    @Override
    protected void onInitView(View parentView) {
        super.onInitView(parentView);
        init();
    }

    /**
     * Each list gets its layout manager, its adapter over the matching backing list and a click
     * handler that reads the clicked entry from that same list.
     */
    private void init() {
        refreshHomeTwo.setOnRefreshLoadmoreListener(this);

        //分类tab的适配器
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewClassification.setLayoutManager(manager);
        // Change animations are turned off on each list so items refreshed by setNewData are
        // redrawn in place.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerviewClassification.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        homeNewClassficationAdapter = new HomeNewClassficationAdapter(R.layout.itemhomenewclassification, listClassfication);
        recyclerviewClassification.setAdapter(homeNewClassficationAdapter);
        homeNewClassficationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //第10项是“更多”
                if (position == 9) {
                    startActivity(MallActivity.class);
                } else {
                    String categoryId = listClassfication.get(position).getId();
                    String  title=listClassfication.get(position).getCategoryName();
                    Intent intent = new Intent(mContext, ShoppingMallSecondActivity.class);
                    intent.putExtra("categoryId",categoryId);
                    intent.putExtra("title",title);
                    startActivity(intent);
                }

            }
        });

        //爆款适配器
        recyclerviewExplosion.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        SimpleItemAnimator animatorExplosion = (SimpleItemAnimator) recyclerviewExplosion.getItemAnimator();
        animatorExplosion.setSupportsChangeAnimations(false);
        homeNewExplosionAdapter = new HomeNewExplosionAdapter(R.layout.itemhomenewexclusiveclassifition, listExplosion);
        recyclerviewExplosion.setAdapter(homeNewExplosionAdapter);
        homeNewExplosionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Hot items and products both open the detail page with goodsSource "2".
                String goodsId = listExplosion.get(position).getId();
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("goodsSource", "2");
                startActivity(intent);
            }
        });


        //商品列表适配器
        StaggeredGridLayoutManager managerTwo = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewSelling.setLayoutManager(managerTwo);
        SimpleItemAnimator animatorSelling = (SimpleItemAnimator) recyclerviewSelling.getItemAnimator();
        animatorSelling.setSupportsChangeAnimations(false);
        homeNewSellingAdapter = new HomeNewSellingAdapter(R.layout.itemhomenewrecommendclassifition, listSelling);
        recyclerviewSelling.setAdapter(homeNewSellingAdapter);
        homeNewSellingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String goodsId = listSelling.get(position).getId();
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("goodsSource", "2");
                startActivity(intent);
            }
        });

    }

    @OnClick({R.id.layoutLookMoreAll, R.id.layoutAgain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutLookMoreAll:
                // This opens the full hot-item list for the current tab's category, with a fixed
                // title.
                Intent intent = new Intent(mContext, MoreExplosionActivity.class);
                intent.putExtra("id", categoryId);
                intent.putExtra("title", "应季爆款");
                startActivity(intent);
                break;
            case R.id.layoutAgain:
                // Retry sends the same requests as onRefresh. The hot-item request always asks for
                // page 1.
                page = 1;
                getTypeDetailed(categoryId);//先加载顶层分类
                getExplosionList(categoryId, "4", 1, pageSize);//加载爆款
                getSellingList(categoryId, "0", page);//加载产品
                break;
        }
    }

    @Override
    protected HomeNewTwoPresenter createPresenter() {
        // Stored so the request helpers can reach it. Those helpers need this method to have run
        // first.
        presenter = new HomeNewTwoPresenter(this, mContext);
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard matters because no binding exists if onCreateView never ran. The cached view
        // field is kept for reuse.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void OnSuccessDetailed(List<MallTypeDetailedBean.CategoryListBean> data) {
        CloseSmartRefreshLayout();
        if (data != null) {
            layoutClassification.setVisibility(View.VISIBLE);
            listClassfication.clear();
            listClassfication.addAll(data);
            // The grid is capped at ten cells. With 14 subcategories, the first nine stay and a
            // "更多" bean without an id becomes the tenth, matching the position 9 check in the
            // click handler.
            if (listClassfication.size() > 9) {
                listClassfication = listClassfication.subList(0, 9);
                MallTypeDetailedBean.CategoryListBean bean = new MallTypeDetailedBean.CategoryListBean();
                bean.setCategoryName("更多");
                listClassfication.add(bean);
            }
            homeNewClassficationAdapter.setNewData(listClassfication);
        }
        // Only this callback restores the content after onHttpError has hidden it.
        refreshHomeTwo.setVisibility(View.VISIBLE);
        layoutNoHttp.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessExplosion(HomeNewExplosionListBean data) {
        CloseSmartRefreshLayout();
        // A null response or null list leaves the previous hot items and the section's visibility
        // unchanged.
        if (data != null) {
            if (data.getData() != null) {
                layoutExplosion.setVisibility(View.VISIBLE);
                listExplosion.clear();
                listExplosion.addAll(data.getData());
                homeNewExplosionAdapter.setNewData(listExplosion);
            }

        }
    }

    @Override
    public void onSuccesSelling(HomeNewSellingListBean data) {
        CloseSmartRefreshLayout();
        if (data != null) {
            layoutSelling.setVisibility(View.VISIBLE);
            if (data.getData() != null) {
                if (data.getData().size() == 0) {
                    //没有更多数据,页码保持不变
                } else {
                    // A page-1 result, as after refresh or retry, replaces the list. Later pages
                    // are appended to it.
                    if (page == 1) listSelling.clear();
                    listSelling.addAll(data.getData());
                    homeNewSellingAdapter.setNewData(listSelling);
                }
            }
        }
    }

    @Override
    public void onHttpError(String str) {
        // The content is hidden and the panel holding the layoutAgain retry button is shown.
        ToastUtil.showToast(mContext, str);
        refreshHomeTwo.setVisibility(View.GONE);
        layoutNoHttp.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String str) {
        // This undoes the increment from onLoadmore. A failed request for page 3 returns page to
        // 2, so the next load-more asks for page 3 again. Page never drops below 1 here.
        if (page > 1) page--;
        CloseSmartRefreshLayout();
        ToastUtil.showToast(mContext, str);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes onSuccesSelling clear the product list when the first page returns.
        page = 1;
        getTypeDetailed(categoryId);//先加载顶层分类
        getExplosionList(categoryId, "4", 1, pageSize);//加载爆款
        getSellingList(categoryId, "0", page);//加载产品
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Only products are paged. The subcategory and hot-item sections are left as they are.
        page++;
        getSellingList(categoryId, "0", page);//加载产品
    }

    /**
     * Any callback may end either a refresh or a load-more, so both are finished.
     */
    private void CloseSmartRefreshLayout() {
        refreshHomeTwo.finishLoadmore(true);
        refreshHomeTwo.finishRefresh(true);
    }

    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment.
     * handleMessage sends the three initial requests once, guarded by IS_LOADED.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (!IS_LOADED) {
                IS_LOADED = true;
                getTypeDetailed(categoryId);//先加载顶层分类
                getExplosionList(categoryId, "4", 1, pageSize);//加载爆款
                getSellingList(categoryId, "0", page);//加载产品
            }
        }
    };

}
