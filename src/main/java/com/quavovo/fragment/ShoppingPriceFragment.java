/*
 * Shows one category's goods as a vertical list with pull-to-refresh and load-more. Pages are
 * requested through ShoppingDefaultPresenter, and results come back in onSuccess or onFailure. The
 * category id comes from the hosting ShoppingMallSecondActivity, whose type field chooses getdata
 * or getdataDesc on refresh and load-more. The page field is shared by both sides: it is set
 * before a request and stepped back when a later page fails or comes back empty. Tapping a row
 * opens GoodsDetailsActivity for that item.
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

public class ShoppingPriceFragment extends BaseMvpFragment <ShoppingDefaultPresenter> implements ShoppingDefaultInterface, OnRefreshLoadmoreListener {

    View view;
    Unbinder unbinder;
    @BindView(R.id.recyclerviewShoppingPrice)
    RecyclerView recyclerviewShoppingPrice;
    ShoppingDefaultPresenter presenter;
    /**
     * Shared with the adapter. Rows are appended page by page and cleared only when page 1
     * arrives.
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
    int type = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == view) {
            view = inflater.inflate (R.layout.fragment_shoppingprice, null);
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
        getdata (1);
    }

    /**
     * Records pageNum as the current page and requests it with 1 as the third argument.
     * getdataDesc differs only in passing 2.
     */
    public void getdata(int pageNum) {
        page = pageNum;
        presenter.getdata (categoryId, pageNum, 1, false);
    }

    public void getdataDesc(int pageNum) {
        page = pageNum;
        presenter.getdata (categoryId, pageNum, 2, false);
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
        recyclerviewShoppingPrice.setLayoutManager (new LinearLayoutManager (mContext, LinearLayoutManager.VERTICAL, false));
        //解决动画闪烁--修改默认的itemAnimator
        ((SimpleItemAnimator) recyclerviewShoppingPrice.getItemAnimator ()).setSupportsChangeAnimations (false);
        // The adapter holds this same list object, so onSuccess edits it in place before calling
        // setNewData.
        shoppingDefaultAdapter = new ShoppingDefaultAdapter (R.layout.itemshoppingdefault, list);
        recyclerviewShoppingPrice.setAdapter (shoppingDefaultAdapter);
        shoppingDefaultAdapter.setOnItemClickListener (new BaseQuickAdapter.OnItemClickListener () {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The extras carry the tapped row's id and cover image, plus a fixed goodsSource
                // of "2".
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
    public void onDestroyView() {
        super.onDestroyView ();
        if (unbinder != null) {
            unbinder.unbind ();
        }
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
                    recyclerviewShoppingPrice.setVisibility (View.GONE);
                    layoutNodata.setVisibility (View.VISIBLE);
                } else {
                    page--;
                }
            } else {
                recyclerviewShoppingPrice.setVisibility (View.VISIBLE);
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
        page++;
        if(activity.type==1){
            getdata (page);
        }else {
            getdataDesc (page);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        if(activity.type==1){
            getdata (1);
        }else {
            getdataDesc (1);
        }
    }

    /**
     * Ends both indicators, because a result may answer either a refresh or a load-more.
     */
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore (true);
        refresh.finishRefresh (true);
    }
}
