/*
 * Shows one category's goods as a paged list. onInitView reads the category id from the host
 * activity and requests page 1; results return through onSuccess or onFailure. The page field is
 * shared across calls: refresh resets it to 1, and load-more increments it before asking. The
 * callbacks step it back when a later page fails or comes back empty, so the next load-more asks
 * for that page again. Tapping a row opens the goods detail screen with the row's id and cover
 * image.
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

import androidx.annotation.Nullable;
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
import com.quavovo.activity.ShoppingMallSecondActivity;
import com.quavovo.adapter.ShoppingDefaultAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.ShoppingDefaultBean;
import com.quavovo.nethttp.mvpinterface.ShoppingDefaultInterface;
import com.quavovo.nethttp.mvppresenter.ShoppingDefaultPresenter;
import com.quavovo.sku.GoodsDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 默认排序：宿主页分类下的商品，排序参数为0，自己处理下拉刷新和加载更多
 */
public class ShoppingDefaultFragment extends BaseMvpFragment<ShoppingDefaultPresenter> implements ShoppingDefaultInterface, OnRefreshLoadmoreListener {

    /**
     * Kept across onCreateView calls, so the same view tree is reused when the fragment's view is
     * recreated.
     */
    View view;
    Unbinder unbinder;
    @BindView(R.id.recyclerviewShoppingDefault)
    RecyclerView recyclerviewShoppingDefault;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    ShoppingDefaultPresenter presenter;
    /**
     * Shared with the adapter and read by the click handler, so click positions index this list.
     */
    List<ShoppingDefaultBean.PageBean.DataBean> list = new ArrayList<>();
    ShoppingDefaultAdapter shoppingDefaultAdapter;
    /**
     * Empty until onInitView copies it from ShoppingMallSecondActivity, and every request sends
     * it.
     */
    String categoryId = "";
    /**
     * 1-based page number that the next request and the callbacks both read.
     */
    int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == view) {
            // Inflated once with no parent and then reused.
            view = inflater.inflate(R.layout.fragment_shoppingdefault, null);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        // A reused view may still be attached to its old container. Adding it again while attached
        // would throw, so it is detached first.
        if (null != parent) {
            parent.removeView(view);
        }
        // Binds again on each call and replaces unbinder; the previous one was released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        // Casts the host to ShoppingMallSecondActivity, so any other host throws
        // ClassCastException.
        categoryId = ((ShoppingMallSecondActivity) getActivity()).categoryId;
        init();
        // page starts at 1, so the first request asks for page 1.
        getdata(page);
    }

    private void getdata(int pageNum) {
        presenter.getdata(categoryId, pageNum, 0, false);
    }

    @Override
    protected ShoppingDefaultPresenter createPresenter() {
        // Keeps its own reference to the returned presenter, so getdata can call it directly.
        presenter = new ShoppingDefaultPresenter(this, mContext);
        return presenter;
    }

    private void init() {
        refresh.setOnRefreshLoadmoreListener(this);
        imgNodata.setImageResource(R.mipmap.nodata);
        tvNodata.setText("暂无数据");
        recyclerviewShoppingDefault.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerviewShoppingDefault.getItemAnimator()).setSupportsChangeAnimations(false);
        shoppingDefaultAdapter = new ShoppingDefaultAdapter(R.layout.itemshoppingdefault, list);
        recyclerviewShoppingDefault.setAdapter(shoppingDefaultAdapter);
        shoppingDefaultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", list.get(position).getId());
                intent.putExtra("CoverImage", list.get(position).getCoverImage());
                // goodsSource is the same fixed string for every row of this list.
                intent.putExtra("goodsSource", "2");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onFailure(String msg) {
        // Stops both spinners on every result, whichever gesture started the request.
        CloseSmartRefreshLayout();
        // Undoes the increment from onLoadmore, so a failed page 3 sets page back to 2 and the
        // next load-more asks for 3 again. Page 1 is never decremented.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(mContext, msg);
    }

    @Override
    public void onSuccess(ShoppingDefaultBean.PageBean bean) {
        CloseSmartRefreshLayout();
        // A null bean or null data only stops the spinners; page is not stepped back in that case.
        if (bean != null && bean.getData() != null) {
            if (bean.getData().size() == 0) {//没有数据
                // An empty first page means there are no goods at all, so the empty view replaces
                // the list.
                if (page == 1) {
                    recyclerviewShoppingDefault.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    // An empty later page means the end was reached. page goes back to the last
                    // filled page, for example 4 to 3, and the list stays as it is.
                    page--;
                }
            } else {
                recyclerviewShoppingDefault.setVisibility(View.VISIBLE);
                layoutNodata.setVisibility(View.GONE);
                // Page 1 replaces the list, as after a refresh; later pages append to it.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(bean.getData());
                // Passes the same list the adapter was built with, after it has been changed in
                // place.
                shoppingDefaultAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Incremented first, so the request and the page checks in the callbacks both see the new
        // number.
        page++;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request, so onSuccess sees page 1 and clears the old rows.
        page = 1;
        getdata(1);
    }

    /**
     * Finishes both the header and footer, because the caller does not track which gesture started
     * the request.
     */
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded for the case where onCreateView never bound anything.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
