/*
 * Shows a full-screen list of hot-selling goods, loaded page by page from HomeHotmoneyPresent.
 * onCreate removes the title bar, sets the layout, binds views, requests page 1, and then sets up
 * the list. Pull-to-refresh is switched off, so further pages arrive through load-more. Successful
 * pages are added to listData, which backs the adapter. Tapping a row opens GoodsDetailsActivity
 * for that item.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.adapter.HomeHotmoneyAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.HomeHotmoneyBean;
import com.quavovo.nethttp.mvpinterface.HomeHotmoneyInterface;
import com.quavovo.nethttp.mvppresenter.HomeHotmoneyPresent;
import com.quavovo.sku.GoodsDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多热销界面
 */
public class HomeHotmoneyActivity extends BaseMvpActivity<HomeHotmoneyPresent> implements OnRefreshLoadmoreListener, HomeHotmoneyInterface {

    /**
     * Filled by HomeHotmoneyActivity_ViewBinding; the field name differs from the view id
     * recycExplosion.
     */
    @BindView(R.id.recycExplosion)
    RecyclerView recyclerviewhotmoney;
    @BindView(R.id.titleName)
    TextView titleName;

    @BindView(R.id.smartRefreshExplosion)
    SmartRefreshLayout smartRefresh;
    HomeHotmoneyAdapter adapter;
    /**
     * Assigned in createPresenter; the page-1 request in onCreate depends on it being set.
     */
    HomeHotmoneyPresent presenter;

    /**
     * Backing list shared with the adapter; cleared for page 1 and appended to for later pages.
     */
    private List<HomeHotmoneyBean.DataBeanX.DataBean> listData = new ArrayList<>();
    /**
     * 1-based number of the last page requested.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_more_explosion);
        ButterKnife.bind(this);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Sent before init sets up the adapter; the reply is expected through onHotListSuccess
        // once the list is ready.
        presenter.getHotmoneyList(page);
        init();
    }

    @Override
    protected HomeHotmoneyPresent createPresenter() {
        presenter = new HomeHotmoneyPresent(this, this);
        return presenter;
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    private void init() {
        titleName.setText("直得爆款");
        smartRefresh.setOnRefreshLoadmoreListener(this);
        // With refresh disabled, only load-more moves the page counter, except for a call to
        // onRefresh.
        smartRefresh.setEnableRefresh(false);
        recyclerviewhotmoney.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) (recyclerviewhotmoney.getItemAnimator())).setSupportsChangeAnimations(false);
        adapter = new HomeHotmoneyAdapter(R.layout.itemhomemoreexplosion, listData);
        recyclerviewhotmoney.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's id is turned into a string and sent together with the fixed
                // "goodsSource" value "2". listData is used because it is the list the adapter
                // shows.
                String goodsId = listData.get(position).getId() + "";
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("goodsSource", "2");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Raised before the request; onFailure lowers it again if the request fails.
        page++;
        presenter.getHotmoneyList(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 so the next reply replaces the rows.
        page = 1;
        presenter.getHotmoneyList(page);
    }

    @Override
    public void onFailure(String message) {
        // Undoes a load-more increment. For example, a failed page 2 returns page to 1, so the
        // next load-more asks for 2 again.
        if (page > 1) {
            page--;
        }
        CloseSmartRefreshLayout();
        ToastUtil.showToast(this, message);
    }

    @Override
    public void onHotListSuccess(HomeHotmoneyBean bean) {
        // Indicators are stopped only after bean.getData() is read. A null inner data object or a
        // null list leaves the rows unchanged.
        HomeHotmoneyBean.DataBeanX data = bean.getData();
        CloseSmartRefreshLayout();
        if (data != null && data.getData() != null) {
            // An empty page leaves the shown rows as they are, whether it is page 1 or a later
            // one.
            if (data.getData().size() == 0) {
                if (page == 1) {

                }
            } else {
                // Page 1 replaces existing rows; later pages are appended to them.
                if (page == 1) {
                    listData.clear();
                }
                listData.addAll(data.getData());
                adapter.setNewData(listData);
            }
        }
    }

    /**
     * Ends both the load-more and refresh animations, marking them successful.
     */
    private void CloseSmartRefreshLayout() {
        smartRefresh.finishLoadmore(true);
        smartRefresh.finishRefresh(true);
    }
}
