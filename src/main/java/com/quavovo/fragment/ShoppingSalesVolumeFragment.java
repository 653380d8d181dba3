/*
 * Lists one category's goods as a vertical list with pull-to-refresh and load-more. Every page is
 * fetched through ShoppingDefaultPresenter with 4 as its third argument. The category id is read
 * from the hosting ShoppingMallSecondActivity. onLoadmore and onRefresh set the page field before
 * requesting, while onFailure, or an empty later page in onSuccess, steps it back so that page
 * tracks the last page that loaded. Tapping a row opens GoodsDetailsActivity for that item.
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

public class ShoppingSalesVolumeFragment extends BaseMvpFragment <ShoppingDefaultPresenter> implements ShoppingDefaultInterface, OnRefreshLoadmoreListener {

    View view;
    Unbinder unbinder;
    @BindView(R.id.recyclerviewShoppingSalesolume)
    RecyclerView recyclerviewShoppingSalesolume;
    ShoppingDefaultPresenter presenter;
    /**
     * Backing list shared with the adapter. It is cleared only when page 1 arrives; otherwise new
     * rows are appended.
     */
    List <ShoppingDefaultBean.PageBean.DataBean> list = new ArrayList <> ();
    ShoppingDefaultAdapter shoppingDefaultAdapter;
    String categoryId = "";
    int page = 1;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    ShoppingMallSecondActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == view) {
            view = inflater.inflate (R.layout.fragment_shoppingsalesvolume, null);
        }
        ViewGroup parent = (ViewGroup) view.getParent ();
        if (null != parent) {
            parent.removeView (view);
        }
        unbinder = ButterKnife.bind (this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView (view);
        activity = (ShoppingMallSecondActivity) getActivity ();
        categoryId = activity.categoryId;
        init ();
        getdata (page);
    }

    /**
     * Does not write page itself; onLoadmore and onRefresh set it before calling.
     */
    private void getdata(int pageNum) {
        presenter.getdata (categoryId, pageNum, 4, false);
    }

    @Override
    protected ShoppingDefaultPresenter createPresenter() {
        presenter = new ShoppingDefaultPresenter (this, mContext);
        return presenter;
    }


    private void init() {
        refresh.setOnRefreshLoadmoreListener (this);
        imgNodata.setImageResource (R.mipmap.nodata);
        tvNodata.setText ("暂无数据");
        recyclerviewShoppingSalesolume.setLayoutManager (new LinearLayoutManager (mContext, LinearLayoutManager.VERTICAL, false));
        //解决动画闪烁--修改默认的itemAnimator
        ((SimpleItemAnimator) recyclerviewShoppingSalesolume.getItemAnimator ()).setSupportsChangeAnimations (false);
        // Built on the same list object that onSuccess fills, so item-click positions index
        // straight into list.
        shoppingDefaultAdapter = new ShoppingDefaultAdapter (R.layout.itemshoppingdefault, list);
        recyclerviewShoppingSalesolume.setAdapter (shoppingDefaultAdapter);
        shoppingDefaultAdapter.setOnItemClickListener (new BaseQuickAdapter.OnItemClickListener () {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the row's id and cover image, plus a fixed goodsSource of "2".
                String id = list.get (position).getId ();
                Intent intent = new Intent (mContext, GoodsDetailsActivity.class);
                intent.putExtra ("goodsId", id);
                intent.putExtra ("CoverImage", list.get (position).getCoverImage ());
                intent.putExtra ("goodsSource","2");
                startActivity (intent);
            }
        });
    }


    @Override
    public void onFailure(String msg) {
        CloseSmartRefreshLayout ();
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast (mContext, msg);
    }

    @Override
    public void onSuccess(ShoppingDefaultBean.PageBean bean) {
        CloseSmartRefreshLayout ();
        if (bean != null && bean.getData() != null) {
            if (bean.getData ().size () == 0) {//没有数据
                if (page == 1) {
                    recyclerviewShoppingSalesolume.setVisibility (View.GONE);
                    layoutNodata.setVisibility (View.VISIBLE);
                } else {
                    page--;
                }
            } else {
                recyclerviewShoppingSalesolume.setVisibility (View.VISIBLE);
                layoutNodata.setVisibility (View.GONE);
                if (page == 1) {
                    list.clear ();
                }
                list.addAll (bean.getData ());
                shoppingDefaultAdapter.setNewData (list);
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Page is raised before the request so that onSuccess sees the page being loaded.
        page++;

        getdata (page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes onSuccess clear the old rows.
        page = 1;

        getdata (1);
    }

    /**
     * Both indicators are finished because one helper serves both refresh and load-more results.
     */
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore (true);
        refresh.finishRefresh (true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView ();
        // Nulls the bound view fields. The cached view field is kept for onCreateView to reuse.
        if (unbinder != null) {
            unbinder.unbind ();
        }
    }
}
