/*
 * Shows a vertical, paged list of market items for the "id" passed in the launching intent, with
 * pull-to-refresh and load-more. onCreate binds the views, reads the extras, configures the list
 * and then requests page 1 through the presenter. The presenter answers through
 * onSuccessMarketList or onFailure. The page counter is shared state between them: refresh resets
 * it to 1, load-more raises it before asking, and a failure lowers it again. A successful page 1
 * replaces the rows and later pages append to them, while tapping a row opens goods details for
 * that row's id.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.adapter.MoreNewPeopleAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.HomeMarketListBean;
import com.quavovo.nethttp.mvpinterface.HomeMoreNewOPeopleInterface;
import com.quavovo.nethttp.mvppresenter.HomeMoreNewPeoplePresenter;
import com.quavovo.sku.GoodsDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多新人特惠
 */
public class MoreNewPeopleActivity extends BaseMvpActivity<HomeMoreNewPeoplePresenter> implements OnRefreshLoadmoreListener, HomeMoreNewOPeopleInterface {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recycNewPeople)
    RecyclerView recycNewPeople;
    @BindView(R.id.smartRefreshNewPeople)
    SmartRefreshLayout smartRefreshNewPeople;

    MoreNewPeopleAdapter adapter;
    /**
     * Backing list that the adapter was built with; it is changed in place and then handed to
     * setNewData again, so row positions always match indexes here.
     */
    private List<HomeMarketListBean.DataBean> listExclusive = new ArrayList<>();
    String id;
    String title;
    /**
     * One-based page number of the latest request; the callbacks read it to decide between
     * replacing and appending rows.
     */
    int page = 1;

    /**
     * Assigned in createPresenter; getdata dereferences it, so that must have run before the first
     * request.
     */
    HomeMoreNewPeoplePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_new_people);
        ButterKnife.bind(this);
        // Both extras are null when the caller did not set them; id is sent unchanged with every
        // page request.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        init();
        getdata(page);

    }

    @Override
    protected HomeMoreNewPeoplePresenter createPresenter() {

        presenter = new HomeMoreNewPeoplePresenter(this, this);
        return presenter;
    }

    private void getdata(int Page) {
        presenter.getMarketList(id, Page);
    }

    private void init() {
        smartRefreshNewPeople.setOnRefreshLoadmoreListener(this);
        titleName.setText(title);
        recycNewPeople.setLayoutManager(new LinearLayoutManager(MoreNewPeopleActivity.this, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) recycNewPeople.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new MoreNewPeopleAdapter(R.layout.itemhomemorenewpeople, this.listExclusive);
        recycNewPeople.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes listExclusive directly, which holds because the adapter
                // displays that same list.
                String goodsId = listExclusive.get(position).getId();
                Intent intent = new Intent(MoreNewPeopleActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("goodsSource", "2");
                startActivity(intent);

            }
        });

    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The counter is raised before the request; onFailure lowers it again if that page fails.
        this.page++;
        getdata(this.page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.page = 1;
        getdata(this.page);

    }

    @Override
    public void onSuccessMarketList(HomeMarketListBean list) {
        // Called first in both callbacks, so whichever indicator started the request stops even
        // when the data is null.
        CloseSmartRefreshLayout();
        if (list != null && list.getData() != null) {
            // An empty later page leaves the existing rows visible; an empty page 1 clears them.
            if (list.getData().size() == 0) {
                if (page == 1) {
                    this.listExclusive.clear();
                    adapter.setNewData(this.listExclusive);
                }
            } else {
                // For example, a refresh that returns 10 rows leaves exactly those 10, while page
                // 3 returning 10 rows grows a 20-row list to 30.
                if (this.page == 1) {

                    this.listExclusive.clear();
                }
                this.listExclusive.addAll(list.getData());
                adapter.setNewData(this.listExclusive);
            }
        }

    }

    @Override
    public void onFailure(String msg) {
        CloseSmartRefreshLayout();
        // Rolls a failed load-more back: if page 3 fails, page returns to 2 and the next load-more
        // asks for 3 again; page 1 is never lowered.
        if (this.page > 1) {
            this.page--;
        }
        ToastUtil.showToast(MoreNewPeopleActivity.this, msg);


    }

    /**
     * Finishes both load-more and refresh, because the callbacks do not track which gesture
     * triggered the request.
     */
    private void CloseSmartRefreshLayout() {
        smartRefreshNewPeople.finishLoadmore(true);
        smartRefreshNewPeople.finishRefresh(true);
    }
}
