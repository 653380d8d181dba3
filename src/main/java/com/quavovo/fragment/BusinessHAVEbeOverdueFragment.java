/*
 * Shows a paged list of business entries requested with a second argument of 1, with
 * pull-to-refresh, load-more, a no-data placeholder and a tap-through to
 * CommodityLibraryInfoActivity. onInitView prepares the views and requests page 1, and
 * BusinessPresenter replies through onSuccess or onFailure. State is shared through page and
 * listdata. onRefresh sets page to 1 and onLoadmore raises it before requesting. onSuccess then
 * either replaces or extends the rows, and onFailure steps a failed load-more back.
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

import androidx.annotation.NonNull;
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
import com.quavovo.activity.CommodityLibraryInfoActivity;
import com.quavovo.adapter.BusinessAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.BusinessBean;
import com.quavovo.nethttp.mvpinterface.BusinessInterface;
import com.quavovo.nethttp.mvppresenter.BusinessPresenter;

import java.util.ArrayList;
import java.util.List;

//过期
public class BusinessHAVEbeOverdueFragment extends BaseMvpFragment<BusinessPresenter> implements BusinessInterface, OnRefreshLoadmoreListener {


    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerviewbavedue)
    RecyclerView recyclerviewbavedue;
    BusinessAdapter adapter;
    /**
     * Created in createPresenter; getdata uses it, so createPresenter must already have run when
     * the first request is made.
     */
    BusinessPresenter presenter;
    /**
     * One list serves both the adapter and the click handler, so a clicked position indexes it
     * directly.
     */
    List<BusinessBean.PageBean.DataBean> listdata = new ArrayList<>();

    /**
     * Page number of the last request, stepped back by one when a later page fails. 1 means the
     * next result replaces the list; higher values append to it.
     */
    int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation happens only once; later calls hand back the cached view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_businessbeoverduehave, null);
        }
        // The cached view may remain attached to its previous parent, and adding a view that has a
        // parent throws in Android, so it is detached first.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    Unbinder unbinder;
    View view;

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        init();
        getdata(page);
    }

    private void getdata(int page) {
        // Each request differs only in page; the other two arguments are fixed for this fragment.
        presenter.getbusinessdata(page, 1, 2);
    }

    private void init() {

        refresh.setOnRefreshLoadmoreListener(this);
        imgNodata.setImageResource(R.mipmap.nodata);
        tvNodata.setText("暂无数据");
        // Disabling change animations keeps refreshed rows from cross-fading. The cast depends on
        // the default SimpleItemAnimator still being set on the RecyclerView.
        recyclerviewbavedue.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerviewbavedue.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new BusinessAdapter(R.layout.itembusiness, listdata);
        recyclerviewbavedue.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, CommodityLibraryInfoActivity.class);
                intent.putExtra("supplierId", listdata.get(position).getId());
                intent.putExtra("activityType", 2);
                startActivity(intent);
            }
        });

    }


    @Override
    protected BusinessPresenter createPresenter() {
        presenter = new BusinessPresenter(BusinessHAVEbeOverdueFragment.this, getActivity());
        return presenter;
    }

    @Override
    public void onSuccess(BusinessBean.PageBean mdata) {
        CloseSmartRefreshLayout();
        if (mdata != null) {
            if (mdata.getData() != null) {
                // An empty first page swaps the list for the placeholder. An empty later page adds
                // nothing and the current rows remain.
                if (mdata.getData().size() == 0 && page == 1) {
                    recyclerviewbavedue.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    recyclerviewbavedue.setVisibility(View.VISIBLE);
                    layoutNodata.setVisibility(View.GONE);
                    // Example: page 1 returns 12 rows, giving 12; page 2 returns 12 more, giving
                    // 24. A refresh then loads page 1, which replaces all 24.
                    if (page == 1) {
                        listdata.clear();
                    }
                    listdata.addAll(mdata.getData());
                    adapter.setNewData(listdata);

                }
            }
        }
    }

    @Override
    public void onFailure(String error) {
        CloseSmartRefreshLayout();
        // If load-more page 2 fails, page returns to 1, so the next load-more requests page 2
        // again.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(getActivity(), error);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if binding never happened. Once unbound, the widget fields are null until
        // onCreateView binds again.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getdata(page);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getdata(page);
    }

    //关闭刷新状态
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);      //关闭上拉加载状态
        refresh.finishRefresh(true);       //关闭下拉刷新状态
    }
}
