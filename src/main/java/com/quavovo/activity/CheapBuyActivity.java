/*
 * Shows a paged list of items for the marketing id passed in the launching intent, with load-more
 * paging and a header bar that fades in as the page scrolls. onCreate binds the views, reads the
 * id, and sets up the status bar, list and adapter. It then waits for the background image to be
 * measured and requests page 1 through the presenter. Each page's result comes back through
 * onSuccess or onFailure, which the class implements for CleapBuyInterface. Page 1 replaces the
 * list and later pages append to it, while a failure steps the page counter back. Tapping an item
 * opens the goods details screen for that item's id.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.adapter.CheapBuyAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.CheapBuyBean;
import com.quavovo.entity.PackageBean;
import com.quavovo.nethttp.mvpinterface.CleapBuyInterface;
import com.quavovo.nethttp.mvppresenter.CleapBuyPresenter;
import com.quavovo.sku.GoodsDetailsActivity;
import com.quavovo.view.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 低价购
 */
public class CheapBuyActivity extends BaseMvpActivity<CleapBuyPresenter> implements CleapBuyInterface, ObservableScrollView.ScrollViewListener, OnRefreshLoadmoreListener {

    /**
     * Filled by ButterKnife.bind in onCreate, using CheapBuyActivity_ViewBinding below, and
     * cleared again when that binding is unbound.
     */
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.head_layout)
    LinearLayout headLayout;
    @BindView(R.id.recyclerviewbuy)
    RecyclerView recyclerviewbuy;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Assigned only in createPresenter; onCreate and onLoadmore read it to request pages.
     */
    CleapBuyPresenter presenter;
    /**
     * The same list object is handed to the adapter and to setNewData, and the item click indexes
     * it by position, so it must always match the rows on screen.
     */
    private List<CheapBuyBean.DataBean> listData = new ArrayList<>();
    CheapBuyAdapter cheapBuyAdapter;
    public ImmersionBar mImmersionBar;
    /**
     * Replaced in onCreate by the intent extra, which is null when the extra is absent.
     */
    String mid = "";
    /**
     * One-based page counter: raised by onLoadmore before each request and lowered by onFailure.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheap_buy);
        ButterKnife.bind(this);
        mid = getIntent().getStringExtra("marketingId");
        init();
        initListener();
        // The first page is requested only after the views, adapter and layout listener exist, so
        // a reply always finds them in place.
        presenter.getCleapBuyList(mid,page);
    }

    @Override
    protected CleapBuyPresenter createPresenter() {
        presenter = new CleapBuyPresenter(this,this);
        return presenter;
    }

    private void init(){
        smartRefresh.setOnRefreshLoadmoreListener(this);
        // Only load-more is active, which is why onRefresh has no body.
        smartRefresh.setEnableRefresh(false);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .statusBarDarkFont(false)   //状态栏字体为亮色
                .titleBar(headLayout)//解决状态栏和布局重叠问题
                .init();
        tvTitle.setText("超值购");
        recyclerviewbuy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerviewbuy.getItemAnimator()).setSupportsChangeAnimations(false);
        cheapBuyAdapter = new CheapBuyAdapter(R.layout.itemcheapbuy, listData);
        recyclerviewbuy.setAdapter(cheapBuyAdapter);
        cheapBuyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used as an index into listData, which is the adapter's own list.
                String id = listData.get(position).getId();
                Intent intent = new Intent(mContext,GoodsDetailsActivity.class);
                intent.putExtra("goodsId",id);
                // A fixed source value passed to the details screen together with the goods id.
                intent.putExtra("goodsSource","2");
                startActivity(intent);
            }
        });

    }

    @Override
    public void onSuccess(CheapBuyBean goodsList) {
        // Load-more state is ended before the result is inspected, so the spinner stops even when
        // the page is null or empty.
        smartRefresh.finishLoadmore(true);
        // A null result or null data leaves both the list and the page counter unchanged.
        if(goodsList!=null&&goodsList.getData()!=null){
            if(goodsList.getData().size()==0){
                // no more data, the page number is kept as it is
            }else {
                // Page 1 replaces whatever is shown, and later pages append to it. For example,
                // page 1 with 10 items and then page 2 with 10 items gives 20 rows.
                if(page==1){
                    listData.clear();
                }
                listData.addAll(goodsList.getData());
                cheapBuyAdapter.setNewData(listData);
            }
        }

    }

    /**
     * Package results are not used on this screen.
     */
    @Override
    public void onPackageSuccess(PackageBean packageBean) {

    }

    @Override
    public void onFailure(String msg) {
        // Load-more state is ended so the user can try again. page is stepped back so the retry
        // asks for the same page.
        smartRefresh.finishLoadmore(true);
        // The guard keeps the counter at 1 or above. A failed page 2 resets it to 1, so the next
        // load-more asks for page 2 again, and a failed page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(mContext,msg);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Raised before the request so the call asks for the next page. onFailure undoes this step
        // if the request fails.
        page ++;
        presenter.getCleapBuyList(mid,page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @OnClick(R.id.imgBack)
    public void onViewClicked(View view) {
        // Only imgBack is wired to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
        }
    }
    /**
     * Stays 0 until imgbg has been laid out. The scroll listener is attached only after it is set.
     */
    private int imageHeight;
    private void initListener() {
        ViewTreeObserver vto = imgbg.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener inside its own callback makes the measurement run once, on
                // the first layout pass.
                imgbg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = imgbg.getHeight();
                // Attaching here rather than in init means no scroll event is handled before
                // imageHeight is known.
                scrollView.setScrollViewListener(CheapBuyActivity.this);
            }
        });
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // At the top, both the header and the title are fully transparent.
        if (y <= 0) {   //设置标题的背景颜色
            headLayout.setBackgroundColor(Color.argb(0, 241, 115, 78));
            tvTitle.setTextColor(Color.argb(0, 0, 0, 0));
        } else if (y > 0 && y <= imageHeight) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
            // For example, imageHeight 400 and y 100 give scale 0.25 and alpha 63.75, which the
            // cast truncates to 63.
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            headLayout.setBackgroundColor(Color.argb((int) alpha, 241, 115, 78));
            tvTitle.setTextColor(Color.argb((int) alpha, 225, 225, 225));
            if(oldy<y){
                imgBack.setImageResource(R.mipmap.backwhite);
            }else if(oldy>y){
                imgBack.setImageResource(R.mipmap.backwhite);
            }
        } else {    //滑动到banner下面设置普通颜色
            // #F1734E is the same 241, 115, 78 used while fading, so the header colour does not
            // jump once the scroll passes the image.
            tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
            headLayout.setBackgroundColor(Color.parseColor("#F1734E"));
        }
    }
}
