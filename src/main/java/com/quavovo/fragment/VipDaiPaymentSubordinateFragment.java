/*
 * Shows a paged list of members' requests for this user to pay on their behalf, and lets the user
 * agree to or refuse each one. onInitView sets up the list and asks the presenter for page 1; the
 * presenter answers through onSuccess or onFailure, which merge rows into listdata and close the
 * refresh indicators. Pull-to-refresh resets page to 1, while load-more moves page forward and
 * steps it back if that page is empty or fails. Agree or refuse records the row in thisPosition
 * and the choice in type, and onSuccessPayment later reads both to update that one row.
 */
package com.quavovo.fragment;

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
import com.quavovo.adapter.VipDaiPaymentSubordinateAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.VipSubordinateBean;
import com.quavovo.nethttp.mvpinterface.VipDaiPaymentSubordinateInterface;
import com.quavovo.nethttp.mvppresenter.VipDaiPaymentSubordinatePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员代下级付款
 */
public class VipDaiPaymentSubordinateFragment extends BaseMvpFragment<VipDaiPaymentSubordinatePresenter> implements VipDaiPaymentSubordinateInterface, OnRefreshLoadmoreListener {
    /**
     * ButterKnife fills these in onCreateView and nulls them in onDestroyView, so they are usable
     * only between those two calls.
     */
    @BindView(R.id.recycsubord)
    RecyclerView recycsubord;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    Unbinder unbinder;
    /**
     * Assigned in createPresenter; getdata and handlePayment dereference it, so it must be set
     * before either runs.
     */
    VipDaiPaymentSubordinatePresenter presenter;
    VipDaiPaymentSubordinateAdapter adapter;
    /**
     * Kept across view re-creation so the same inflated tree and its list are reused.
     */
    View view;
    /**
     * The same list instance is handed to the adapter, so changes here appear once the adapter is
     * notified.
     */
    List<VipSubordinateBean.DataBean> listdata = new ArrayList<>();
    /**
     * One-based page of the last request; page 1 replaces the list and any later page appends to
     * it.
     */
    int page = 1;
    /**
     * Last action chosen on a row, 1 for agree and 2 for refuse; onSuccessPayment copies it into
     * the row's payStatus.
     */
    int type = 0;
    int thisPosition = 0;
    /**
     * True only while a load-more request is pending; it tells onFailure to undo the page
     * increment.
     */
    boolean loadingMore = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragmentvipdaixia, null);
        }
        // A view can have only one parent, so the cached view is detached from its old container
        // before being returned again.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View rootView) {
        super.onInitView(rootView);
        init();
        getdata(page);
    }

    private void getdata(int page) {
        presenter.getAnotherPayList(page);
    }

    private void init() {
        tvNodata.setText("暂无数据");
        imgNodata.setImageResource(R.mipmap.nodata);
        smartRefresh.setOnRefreshLoadmoreListener(this);
        recycsubord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recycsubord.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new VipDaiPaymentSubordinateAdapter(R.layout.itemvipdaipaymentsubordinate, listdata);
        recycsubord.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes listdata directly because the adapter is backed by that
                // same list.
                String dataId = listdata.get(position).getId();
                thisPosition = position;
                switch (view.getId()) {
                    case R.id.layoutAgreePayment:
                        type = 1;
                        handlePayment(dataId, 1);
                        break;
                    case R.id.layoutRefusePayment:
                        type = 2;
                        handlePayment(dataId, 2);
                        break;

                }
            }
        });
    }

    private void handlePayment(String dataId, int status) {
        presenter.handlePayment(dataId, status);
    }

    @Override
    protected VipDaiPaymentSubordinatePresenter createPresenter() {
        presenter = new VipDaiPaymentSubordinatePresenter(this, mContext);
        return presenter;
    }

    @Override
    public void onSuccess(VipSubordinateBean vipSubordinateBean) {
        // Both indicators are finished whichever one started the request.
        CloseSmartRefreshLayout();
        loadingMore = false;
        // A null bean or null data only closes the indicators and leaves page unchanged.
        if (vipSubordinateBean != null && vipSubordinateBean.getData() != null) {
            // On page 1 an empty result shows the no-data panel; on a later page it steps page
            // back, so after an empty page 3 the page is 2 again and the next load-more asks for
            // page 3 once more.
            if (vipSubordinateBean.getData().size() == 0) {
                if (page == 1) {
                    recycsubord.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    page--;
                }
            } else {
                recycsubord.setVisibility(View.VISIBLE);
                layoutNodata.setVisibility(View.GONE);
                // For example, a refresh returning 10 rows gives 10, and a following load-more
                // returning 10 gives 20.
                if (page == 1) {
                    listdata.clear();
                }
                listdata.addAll(vipSubordinateBean.getData());
                adapter.setNewData(listdata);
            }

        }
    }

    @Override
    public void onFailure(String message) {
        CloseSmartRefreshLayout();
        // Only a failed load-more steps page back; a failed refresh or first load leaves page at
        // 1.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        ToastUtil.showToast(mContext, message);
    }

    @Override
    public void onSuccessPayment() {
        // The row clicked most recently gets the status matching type, then only that row is
        // redrawn.
        VipSubordinateBean.DataBean dataBean = listdata.get(thisPosition);
        if (type == 1) {
            dataBean.setPayStatus(1);
        } else if (type == 2) {
            dataBean.setPayStatus(2);
        }
        listdata.set(thisPosition, dataBean);
        adapter.notifyItemChanged(thisPosition);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // page is advanced before the request and is stepped back if the request fails.
        page++;
        // Set after the increment so a failure knows this request moved page forward.
        loadingMore = true;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1 and clears the load-more flag, so onSuccess replaces
        // the list.
        page = 1;
        loadingMore = false;
        getdata(page);
    }

    private void CloseSmartRefreshLayout() {
        smartRefresh.finishLoadmore(true);
        smartRefresh.finishRefresh(true);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound fields; they must not be touched after this.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
