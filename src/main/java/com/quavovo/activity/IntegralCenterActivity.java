/*
 * Shows the points mall screen: a header with the user's available points and a sign-in button,
 * above a two-column grid of goods that loads page by page. onCreate binds the views, sets up the
 * list and the header, then asks the presenter for the balance, today's sign-in state and page 1
 * of goods. Replies come back through the interface callbacks, which fill the header, switch the
 * sign-in button and add rows to listData. Paging state is shared through page and loadingMore.
 * Scrolling fades the header points text in over the background image's height, which is measured
 * once after layout.
 */
package com.quavovo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.adapter.IntegralGoodsAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.IntegralGoodsInfoBean;
import com.quavovo.entity.IntegralGoodsListBean;
import com.quavovo.entity.IntegralInfo;
import com.quavovo.entity.IntergralExchangeRecordBean;
import com.quavovo.entity.PointsTodayBean;
import com.quavovo.entity.SkuBean;
import com.quavovo.nethttp.mvpinterface.IntegralCenterInterface;
import com.quavovo.nethttp.mvppresenter.IntegralCenterPresenter;
import com.quavovo.sku.IntegralGoodsDetailsActivity;
import com.quavovo.view.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城
 */


public class IntegralCenterActivity extends BaseMvpActivity<IntegralCenterPresenter> implements IntegralCenterInterface, OnRefreshLoadmoreListener, ObservableScrollView.ScrollViewListener {


    @BindView(R.id.recyclerIntegral)
    RecyclerView recyclerIntegral;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvJF)
    TextView tvJF;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.imgExplain)
    ImageView imgExplain;
    @BindView(R.id.head_layout)
    LinearLayout headLayout;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.tvJfNumber)
    TextView tvJfNumber;
    @BindView(R.id.tvExchangeRecord)
    TextView tvExchangeRecord;
    @BindView(R.id.tvIntegralInfo)
    TextView tvIntegralInfo;
    @BindView(R.id.tvGoToShare)
    TextView tvGoToShare;
    @BindView(R.id.layoutGoToShare)
    LinearLayout layoutGoToShare;
    @BindView(R.id.tvGoToSignIn)
    TextView tvGoToSignIn;
    @BindView(R.id.layoutGoToSignIn)
    LinearLayout layoutGoToSignIn;
    @BindView(R.id.laoutButtonm)
    LinearLayout laoutButtonm;
    @BindView(R.id.imgshare)
    ImageView imgshare;
    @BindView(R.id.imgSignIn)
    ImageView imgSignIn;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tvJFNum)
    TextView tvJFNum;
    /**
     * Assigned in createPresenter. The get* helpers and setGoSignIn call it directly, so it must
     * be set before onCreate sends the first requests.
     */
    IntegralCenterPresenter presenter;
    public ImmersionBar mImmersionBar;
    /**
     * Backing list shared with the adapter. onSuccess clears it for page 1 and appends later
     * pages, and item clicks index into it by adapter position.
     */
    private List<IntegralGoodsListBean.DataBean> listData = new ArrayList<>();
    IntegralGoodsAdapter adapter;
    /**
     * Height in pixels of the header background image, read once after the first layout. The
     * scroll fade uses it as its full range, and it stays 0 until then.
     */
    private int imageHeight;
    /**
     * 1-based number of the goods page last requested. Load-more advances it before sending the
     * request.
     */
    int page = 1;
    /**
     * True while a load-more request is outstanding, so onFailure knows whether to undo the page
     * increment.
     */
    private boolean loadingMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_center);
        ButterKnife.bind(this);
        // Views must be bound before init and initListener use them. Each of the three replies
        // updates its own views, so their order does not matter.
        init();
        initListener();
        getIntrgral();
        getToday();
        getdata(page);
    }

    @Override
    protected IntegralCenterPresenter createPresenter() {
        presenter = new IntegralCenterPresenter(this, this);
        return presenter;
    }

    @Override
    public void onSuccessIntegralInfo(IntegralInfo data) {

    }

    @Override
    public void onSuccessSku(SkuBean data) {

    }

    @Override
    public void onSuccessGoodsInfo(IntegralGoodsInfoBean data) {

    }

    private void getIntrgral() {

        presenter.getIntrgral();

    }

    private void getToday() {

        presenter.getToday();

    }


    private void getdata(int page) {
        presenter.getIntegralGoodsList(page);

    }


    private void init() {
        //状态栏处理
        mImmersionBar = ImmersionBar.with(this);
        // titleBar(headLayout) lets ImmersionBar pad the header under the status bar.
        // statusBarDarkFont(true) asks for dark status-bar icons.
        mImmersionBar.statusBarDarkFont(true).titleBar(headLayout).init();

        //刷新
        smartRefresh.setOnRefreshLoadmoreListener(this);
        // Pull-to-refresh is off, so only load-more at the bottom fetches further pages.
        smartRefresh.setEnableRefresh(false);
        //本地数据为空

        tvNodata.setText("暂无数据");
        // Empty-state view that onSuccess shows when page 1 comes back with no goods.
        imgNodata.setImageResource(R.mipmap.nodata);

        // Placeholder until onSuccessIntegral receives the balance.
        tvJF.setText("可用积分: 0");

        //recyclerview
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerIntegral.setLayoutManager(manager);
        //设置减少刷新
        ((SimpleItemAnimator) recyclerIntegral.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new IntegralGoodsAdapter(R.layout.itemintegral, listData);
        recyclerIntegral.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes listData directly because the adapter was built on this same
                // list.
                String goodsId = listData.get(position).getId();
                Intent intent = new Intent(IntegralCenterActivity.this, IntegralGoodsDetailsActivity.class);
                intent.putExtra("goodsId", goodsId);
                startActivity(intent);
            }
        });
    }


    @OnClick({R.id.imgExplain, R.id.tvIntegralInfo, R.id.tvExchangeRecord, R.id.iv_back, R.id.layoutGoToSignIn, R.id.layoutGoToShare, R.id.tvJfNumber})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgExplain://说明
                startActivity(IntegralDescriptionActivity.class);
                break;
            case R.id.tvIntegralInfo://积分明细
                startActivity(IntegralInfoActivity.class);
                break;
            case R.id.tvExchangeRecord://兑换记录
                startActivity(IntegralExchangeRecordActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.layoutGoToShare:
                startActivity(new Intent(this, MallActivity.class));
                break;
            case R.id.layoutGoToSignIn://去签到
                // Sends operation 2 to the presenter. On success, onSuccessSinIn disables the
                // button and reloads the balance.
                setGoSignIn(2);
                break;

        }
    }

    private void setGoSignIn(int operation) {
        presenter.setGoSignIn(operation);
    }

//==============================================================接口回调=====================================================


    //获取积分返回
    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccessIntegral(String data) {
        // TextUtils.isEmpty also covers null. An empty balance shows 0 in both the large number
        // and the header text, so the two always agree.
        if (!TextUtils.isEmpty(data)) {
            tvJfNumber.setText(data);
            tvJF.setText("可用积分: " + data);

        } else {
            tvJfNumber.setText("0");
            tvJF.setText("可用积分: 0");
        }

    }


    //设置签到返回
    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    public void onSuccessSinIn() {
        // Disabling the layout blocks a second sign-in request. The grey style and text match the
        // already-signed branch of onSuccessToDay.
        layoutGoToSignIn.setEnabled(false);
        layoutGoToSignIn.setBackgroundResource(R.drawable.bgbtngradualchangegrey);
        tvGoToSignIn.setText("已完成");
        tvGoToSignIn.setTextColor(Color.parseColor("#ffffff"));
        // Re-requests the balance so the header shows the value after sign-in.
        getIntrgral();

    }

    //获取今天返回
    @SuppressLint({"SetTextI18n", "ObsoleteSdkInt"})
    @Override
    public void onSuccessToDay(PointsTodayBean data) {
        // The button becomes visible on every reply. With null data it keeps its current enabled
        // state and text.
        layoutGoToSignIn.setVisibility(View.VISIBLE);
        if (data != null) {
            tvJFNum.setText("+" + data.getAddSignPoints());
            // A signPoints of 0 is read as not yet signed in today, which gives the enabled
            // outlined style. Any other value gives the disabled completed style.
            if (data.getSignPoints() == 0) {
                layoutGoToSignIn.setEnabled(true);
                layoutGoToSignIn.setBackgroundResource(R.drawable.bgcolor4339kongxin14);
                tvGoToSignIn.setText("去签到");
                tvGoToSignIn.setTextColor(Color.parseColor("#f03232"));
            } else {
                layoutGoToSignIn.setEnabled(false);
                layoutGoToSignIn.setBackgroundResource(R.drawable.bgbtngradualchangegrey);
                tvGoToSignIn.setText("已完成");
                tvGoToSignIn.setTextColor(Color.parseColor("#ffffff"));
            }
        }

    }

    //积分兑换记录
    @Override
    public void onSuccessJFJfExchangeRecord(IntergralExchangeRecordBean data) {

    }

    //积分商品返回
    @Override
    public void onSuccess(IntegralGoodsListBean data) {
        // Stops both spinners before anything else, whatever the reply holds.
        CloseSmartRefreshLayout();
        loadingMore = false;
        if (data != null) {
            if (data.getData() != null) {
                // An empty page shows the no-data view only on page 1. An empty later page leaves
                // the rows already shown as they are.
                if (data.getData().size() == 0) {
                    if (page == 1) {
                        recyclerIntegral.setVisibility(View.GONE);
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    recyclerIntegral.setVisibility(View.VISIBLE);
                    layoutNodata.setVisibility(View.GONE);
                    // Page 1 replaces the rows and later pages append. For example, 10 items on
                    // page 1 followed by 6 on page 2 gives 16 rows.
                    if (page == 1) {
                        listData.clear();

                    }
                    listData.addAll(data.getData());
                    // The adapter receives the same listData instance, so it shows the merged
                    // list.
                    adapter.setNewData(listData);
                }
            }


        }


    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request. If it fails, onFailure steps back: a failed page 3
        // returns page to 2, so the next load-more asks for 3 again.
        page++;
        loadingMore = true;
        getdata(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getdata(page);
    }


    //获取数据失败
    @Override
    public void onFailure(String msg) {
        CloseSmartRefreshLayout();
        // Only a failed load-more rolls page back. The toast is shown for every failure.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        ToastUtil.showToast(this, msg);
    }


    private void CloseSmartRefreshLayout() {
        smartRefresh.finishLoadmore(true);
        smartRefresh.finishRefresh(true);
    }


    private void initListener() {
        imgbg.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed at once so the height is read on the first layout pass only.
                        imgbg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        //获取背景图的高度
                        imageHeight = imgbg.getHeight();
                        // The scroll listener is attached only after imageHeight is set, so the
                        // fade range is known before any scroll event arrives.
                        scrollView.setScrollViewListener(IntegralCenterActivity.this);


                    }
                });
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // At the top the points text is hidden and the title is shown instead.
        if (y <= 0) {
            //滑动到顶部
            headLayout.setBackgroundColor(Color.parseColor("#32ADFF"));
            //头部积分文字透明，显示标题
            tvJF.setTextColor(Color.TRANSPARENT);
            titleName.setVisibility(View.VISIBLE);

        } else if (y > 0 && y <= imageHeight) { //滑动中，设置标题渐变
            // Alpha grows linearly across the image height. With imageHeight 400 and y 100, scale
            // is 0.25 and alpha is (int)63.75 = 63. At y 400, alpha reaches 255.
            float scale = (float) y / imageHeight;
            int alpha = (int) (255 * scale);
            //背景
            headLayout.setBackgroundColor(Color.parseColor("#32ADFF"));

            //头部积分文字逐渐出现
            tvJF.setTextColor(Color.argb(alpha, 255, 255, 255));
            titleName.setVisibility(View.GONE);

        } else {     //滑过背景图，积分文字完全显示
            // Past the image the text stays fully opaque white, the same as alpha 255.
            headLayout.setBackgroundColor(Color.parseColor("#32ADFF"));
            tvJF.setTextColor(Color.rgb(255, 255, 255));
            titleName.setVisibility(View.GONE);


        }
    }


}
