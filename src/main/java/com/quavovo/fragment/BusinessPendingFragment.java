/*
 * Shows one paged, pull-to-refresh list of business entries, requested through a BusinessPresenter
 * with the page number and the fixed values 2 and 1. onCreateView inflates and binds the layout,
 * then onInitView wires the refresh listener, empty-state views and adapter and asks for the first
 * page. The presenter answers through onSuccess or onFailure. The page field is the shared state:
 * refresh resets it, load-more raises it, and onSuccess reads it to decide whether listdata is
 * replaced or appended to. Item clicks index into the same listdata.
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
import com.quavovo.activity.CommodityLibraryInfoActivity;
import com.quavovo.adapter.BusinessAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.BusinessBean;
import com.quavovo.nethttp.mvpinterface.BusinessInterface;
import com.quavovo.nethttp.mvppresenter.BusinessPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务界面 待处理
 */
public class BusinessPendingFragment extends BaseMvpFragment<BusinessPresenter> implements BusinessInterface, OnRefreshLoadmoreListener {
    @BindView(R.id.recyclerviewbeover)
    RecyclerView recyclerviewbeover;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    Unbinder unbinder;
    View view;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    BusinessAdapter adapter;
    BusinessPresenter presenter;
    /**
     * Backs the adapter directly: it is passed in at construction and again on each setNewData, so
     * a list index and an adapter position name the same row.
     */
    List<BusinessBean.PageBean.DataBean> listdata = new ArrayList<>();
    /**
     * Next page to request, starting at 1; onSuccess reads it after the response arrives, so it
     * must be changed before getdata is called.
     */
    int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field and reused when the fragment's view is recreated,
        // so the layout is inflated only once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_businessbeoverpend, null);
        }
        // A reused view may still hang on its old container; Android refuses to add a view that
        // already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Binding runs on every call because onDestroyView unbinds, and unbinding sets the view
        // fields to null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        init();
        // On first creation page is 1, so this loads the first page.
        getdata(page);
    }

    private void getdata(int page) {
        // Sends the parameter, not the field; presenter is set in createPresenter, which must have
        // run before this call.
        presenter.getbusinessdata(page, 2, 1);
    }

    private void init() {
        refresh.setOnRefreshLoadmoreListener(this);
        imgNodata.setImageResource(R.mipmap.nodata);
        tvNodata.setText("暂无数据");
        recyclerviewbeover.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false));
        ((SimpleItemAnimator) recyclerviewbeover.getItemAnimator()).setSupportsChangeAnimations(false);//点击item 不闪烁
        adapter = new BusinessAdapter(R.layout.itembusiness, listdata);
        recyclerviewbeover.setAdapter(adapter);
        //跳转到详情
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, CommodityLibraryInfoActivity.class);
                // position indexes listdata, which holds the rows the adapter shows; the row's id
                // goes out as "supplierId" alongside activityType 2.
                intent.putExtra("supplierId", listdata.get(position).getId());
                intent.putExtra("activityType",2);
                startActivity(intent);
            }
        });
    }

    @Override
    protected BusinessPresenter createPresenter() {
        presenter = new BusinessPresenter(this, getActivity());
        return presenter;
    }

    @Override
    public void onSuccess(BusinessBean.PageBean pageBean) {
        // Both finish calls run first, so the spinner stops whichever gesture started the request.
        CloseSmartRefreshLayout();
        if (pageBean != null) {
            if (pageBean.getData() != null) {
                // An empty first page hides the list and shows the placeholder, leaving listdata
                // untouched; an empty later page takes the else branch and adds nothing.
                if (pageBean.getData().size() == 0 && page == 1) {
                    recyclerviewbeover.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    recyclerviewbeover.setVisibility(View.VISIBLE);
                    layoutNodata.setVisibility(View.GONE);
                    // Example: page 1 with 10 rows clears the list and leaves 10; a load-more for
                    // page 2 with 10 rows appends them for 20.
                    if (page == 1) {
                        listdata.clear();
                    }
                    listdata.addAll(pageBean.getData());
                    adapter.setNewData(listdata);
                }
            }
        }

    }

    @Override
    public void onFailure(String msg) {
        CloseSmartRefreshLayout();
        // A failed load-more gives its page back, so at page 3 a failure sets 2 and the next
        // load-more asks for 3 again; a failed refresh stays at 1.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    //刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before requesting so onSuccess sees page 1 and clears old rows instead of
        // appending to them.
        page = 1;
        getdata(page);
    }

    //加载
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Raised before the request; onFailure lowers it again if the request fails.
        page++;
        getdata(page);
    }
    /**
     * Ends both refresh and load-more because one success or failure callback serves both gestures
     * and does not record which one is running.
     */
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }
}
