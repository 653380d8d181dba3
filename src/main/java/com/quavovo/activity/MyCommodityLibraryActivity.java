/*
 * Shows a paged, searchable list of businesses, each fetched with the page, type and key fields.
 * Those three fields are shared state. A keyboard search stores a new key and restarts at page 1,
 * cancel clears the key, refresh restarts at page 1 with the current key, load-more raises the
 * page, and a failed request lowers it again. An empty first page swaps the list for a no-data
 * panel, and any non-empty page swaps it back. Tapping a row opens MyInventoryActivity with that
 * row's id as "supplierId".
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.quavovo.adapter.AffiliatedAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.RelatedbusinessesBean;
import com.quavovo.nethttp.mvpinterface.MyCommodityLibraryInterface;
import com.quavovo.nethttp.mvppresenter.MycommodityLibraryPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的商品库
 */
public class MyCommodityLibraryActivity extends BaseMvpActivity<MycommodityLibraryPresenter> implements MyCommodityLibraryInterface, OnRefreshLoadmoreListener, TextView.OnEditorActionListener {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recycmycommodity)
    RecyclerView recycmycommodity;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.layoutmycommoditysearch)
    LinearLayout layoutmycommoditysearch;
    @BindView(R.id.tvcancel)
    TextView tvcancel;
    @BindView(R.id.imgmycommoditysrarch)
    ImageView imgmycommoditysrarch;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    MycommodityLibraryPresenter presenter;
    AffiliatedAdapter adapter;
    /**
     * Shared with the adapter, so click positions index it directly.
     */
    List<RelatedbusinessesBean.PageBean.DataBean> listdata = new ArrayList<>();
    /**
     * One-based page of the latest request; the callbacks use it to choose between replacing and
     * appending rows.
     */
    int page = 1;
    /**
     * Only 0 is ever assigned in this class, and it is passed to every request.
     */
    int type = 0;
    /**
     * Current search term; "" is the starting value and the value that cancel restores.
     */
    String key = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_commodity_library);
        ButterKnife.bind(this);
        init();
        // The first request asks for page 1 with type 0 and an empty key.
        getdata(page, type, key);
    }

    private void getdata(int Page, int type, String key) {
        presenter.getMybusinesslist(Page, type, key);
    }

    @Override
    protected MycommodityLibraryPresenter createPresenter() {
        presenter = new MycommodityLibraryPresenter(this, this);
        return presenter;
    }

    private void init() {
        titleName.setText("我的商品库");
        tvNodata.setText("暂无数据");
        imgNodata.setImageResource(R.mipmap.nodata);
        editSearch.setOnEditorActionListener(this);
        // The cancel button appears on a tap or on focus gain; only a tap on tvcancel hides it
        // again.
        editSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvcancel.setVisibility(View.VISIBLE);
            }
        });
        editSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    tvcancel.setVisibility(View.VISIBLE);
                }

            }
        });
        refresh.setOnRefreshLoadmoreListener(this);
        recycmycommodity.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) recycmycommodity.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new AffiliatedAdapter(R.layout.itemaddiliated, this.listdata);
        recycmycommodity.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String supplierId = listdata.get(position).getId();
                Intent intent = new Intent(mContext, MyInventoryActivity.class);
                intent.putExtra("supplierId", supplierId);
                startActivity(intent);
            }
        });

    }

    @OnClick({R.id.img_back, R.id.layoutmycommoditysearch, R.id.tvcancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layoutmycommoditysearch:

                break;
            case R.id.tvcancel:
                tvcancel.setVisibility(View.GONE);
                // Clearing the text and the key together makes the following request load the
                // unfiltered list from page 1.
                editSearch.setText("");
                page = 1;
                type = 0;
                key = "";
                getdata(page, type, key);
                break;
        }
    }

    @Override
    public void onFailure(String msg) {
        CloseSmartRefreshLayout();
        // A failed load-more gives its page number back, so the next load-more asks for the same
        // page again; page 1 stays 1.
        if (this.page > 1) {
            this.page = this.page - 1;
        }
        ToastUtil.showToast(this, msg);
    }


    @Override
    public void onSuccessMyBusiness(RelatedbusinessesBean.PageBean list) {
        CloseSmartRefreshLayout();
        if (list != null && list.getData() != null) {
            // An empty later page changes nothing, and the page counter stays raised.
            if (list.getData().size() == 0) {
                if (page == 1) {
                    // listdata is not cleared here, so the earlier rows stay in the hidden list
                    // until a non-empty page 1 replaces them.
                    layoutNodata.setVisibility(View.VISIBLE);
                    recycmycommodity.setVisibility(View.GONE);
                }
            } else {
                // Showing the list again covers the case where an empty result, such as a search
                // with no hits, had hidden it earlier.
                layoutNodata.setVisibility(View.GONE);
                recycmycommodity.setVisibility(View.VISIBLE);
                // For example, page 1 with 10 rows leaves exactly 10, and page 2 with 10 rows
                // grows that to 20.
                if (this.page == 1) {
                    listdata.clear();
                }
                listdata.addAll(list.getData());
                adapter.setNewData(this.listdata);
            }
        }


    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        this.page = this.page + 1;
        getdata(this.page, this.type, this.key);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.page = 1;
        getdata(this.page, this.type, this.key);

    }

    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);

    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the keyboard's search action starts a query; returning true for every action marks
        // all of them as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(textView.getText().toString());
        }
        return true;
    }

    /**
     * An empty term sends the same request as cancel, but the cancel button stays visible.
     */
    public void search(String key) {
        this.page = 1;
        this.type = 0;
        // keep the search term so refresh and load-more query the same results
        this.key = key;
        getdata(this.page, this.type, key);
    }

}
