/*
 * Shows a paged, pull-to-refresh list for the id and title passed in the launching intent. page
 * holds the last requested page: refresh resets it to 1, load-more increments it, and a failure
 * rolls the increment back so the next load-more retries the same page. onSuccessExplosion stops
 * both loading indicators, then replaces the list for page 1 or appends for later pages. Tapping a
 * row opens GoodsDetailsActivity with that row's id.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.quavovo.adapter.MoreExplosionAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.HomeNewExplosionListBean;
import com.quavovo.nethttp.mvpinterface.HomeMoreExplosionInterface;
import com.quavovo.nethttp.mvppresenter.HomeMoreExplosionPresenter;
import com.quavovo.sku.GoodsDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class MoreExplosionActivity extends BaseMvpActivity<HomeMoreExplosionPresenter> implements OnRefreshLoadmoreListener, HomeMoreExplosionInterface {
    HomeMoreExplosionPresenter presenter;
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.layoutTitle)
    RelativeLayout layoutTitle;
    @BindView(R.id.recycExplosion)
    RecyclerView recycExplosion;
    @BindView(R.id.smartRefreshExplosion)
    SmartRefreshLayout smartRefreshExplosion;
    /**
     * Set from the intent extras in onCreate; getStringExtra yields null for an absent extra, and
     * id is then sent with every request.
     */
    String id, title;
    MoreExplosionAdapter adapter;
    /**
     * page starts at 1 and changes only through refresh, load-more and failure; pageSize is sent
     * unchanged with every request.
     */
    int page = 1, pageSize = 20;
    private List<HomeNewExplosionListBean.DataBean> listdata = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_explosion);
        ButterKnife.bind(this);

        // Read before init and getdata, which use title and id respectively.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");

        init();
        getdata(page);
    }

    @Override
    protected HomeMoreExplosionPresenter createPresenter() {
        // The activity is passed twice, once as the callback interface and once as the context.
        presenter = new HomeMoreExplosionPresenter(this, this);
        return presenter;
    }

    private void getdata(int pages) {
        // Only the page number varies between calls; id, the second argument and pageSize stay
        // fixed for the screen's lifetime.
        presenter.getExplosionList(id, "4", pages, pageSize);
    }

    private void init() {
        // The activity handles both gestures itself through onRefresh and onLoadmore.
        smartRefreshExplosion.setOnRefreshLoadmoreListener(this);
        titleName.setText(title);
        recycExplosion.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recycExplosion.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new MoreExplosionAdapter(R.layout.itemhomemoreexplosion, listdata);
        recycExplosion.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String goodId = listdata.get(position).getId();
                Intent intent = new Intent(MoreExplosionActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", goodId);
                intent.putExtra("goodsSource", "2");
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Incremented before the request so the result handlers can compare page with the page
        // just asked for; for example, a load-more on page 2 requests page 3.
        page++;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset to 1 so the next successful response clears the list before adding items.
        page = 1;
        getdata(page);
    }

    private void CloseSmartRefreshLayout() {
        // Called from both the success and failure paths, so whichever indicator is running is
        // stopped.
        smartRefreshExplosion.finishLoadmore(true);//传入false表示刷新失败
        smartRefreshExplosion.finishRefresh(true);
    }

    @Override
    public void onSuccessExplosion(HomeNewExplosionListBean bean) {
        CloseSmartRefreshLayout();
        if (bean != null && bean.getData() != null) {
            // An empty later page leaves the list and the adapter untouched; an empty page 1
            // empties the list.
            if (bean.getData().size() == 0) {
                if (page > 1) {
                    //没有更多的数据
                } else {
                    listdata.clear();
                    adapter.setNewData(listdata);
                }
            } else {
                // For example, page 1 with 20 items replaces the list with those 20; page 2 with
                // 20 more grows it to 40.
                if (page == 1) {
                    listdata.clear();
                }
                listdata.addAll(bean.getData());
                adapter.setNewData(listdata);
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        CloseSmartRefreshLayout();
        // For example, if a load-more moved page from 2 to 3 and failed, page returns to 2 and the
        // next load-more asks for 3 again; a failed page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(this, msg);
    }

}
