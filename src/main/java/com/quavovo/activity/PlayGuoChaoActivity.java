/*
 * Shows a paged, two-column staggered list of items for the marketing id passed in the intent, and
 * fades the title bar in as the page scrolls past a header image. onCreate binds the views, sets
 * up the list, the click handling and the scroll tracking, and then asks CleapBuyPresenter for
 * page 1. Results come back through onSuccess or onFailure. Both of them update the shared page
 * counter and listData, which the adapter displays. Pull-to-refresh is switched off, so only
 * load-more moves to later pages.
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
import com.quavovo.adapter.PlayGuoChaoAdapter;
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

public class PlayGuoChaoActivity extends BaseMvpActivity<CleapBuyPresenter> implements CleapBuyInterface, ObservableScrollView.ScrollViewListener, OnRefreshLoadmoreListener {
    @BindView(R.id.recyclerviewguochao)
    RecyclerView recyclerviewguochao;
    public ImmersionBar mImmersionBar;
    /**
     * The same list instance is given to the adapter and read by the item click handler, so an
     * adapter position indexes straight into it.
     */
    private List<CheapBuyBean.DataBean> listData = new ArrayList<>();
    String mid = "";
    CleapBuyPresenter presenter;
    PlayGuoChaoAdapter playGuoChaoAdapter;
    /**
     * A 1-based page number. It is raised before each load-more request and lowered again when
     * that page comes back empty or fails. For example, if page 3 fails, page drops back to 2, and
     * the next load-more asks for 3 again.
     */
    int page = 1;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.head_layout)
    LinearLayout headLayout;
    @BindView(R.id.viewlineGuoChao)
    View viewline;
    /**
     * The header image's height, measured once after layout. It is the scroll distance over which
     * the title bar fades from clear to solid.
     */
    private int imageHeight;
    @BindView(R.id.smartRefreshplay)
    SmartRefreshLayout smartRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_guo_chao);
        ButterKnife.bind(this);
        // The views must be bound before init runs, since init uses them. The request at the end
        // relies on the presenter field that createPresenter assigns.
        mid=getIntent().getStringExtra("marketingId");
        init();
        initListener();
        presenter.getCleapBuyList(mid,page);
    }

    @Override
    protected CleapBuyPresenter createPresenter() {
        // Keeps a typed reference so the activity can call the presenter's request methods
        // directly.
        presenter = new CleapBuyPresenter(this, this);
        return presenter;
    }

    private void init() {
        smartRefresh.setOnRefreshLoadmoreListener(this);
        // Only load-more is active, so onRefresh, which is empty, is never the path that reloads
        // page 1.
        smartRefresh.setEnableRefresh(false);
        tvTitle.setText("玩转国潮");
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(false)
                .titleBar(headLayout).init();
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        recyclerviewguochao.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerviewguochao.getItemAnimator()).setSupportsChangeAnimations(false);
        playGuoChaoAdapter = new PlayGuoChaoAdapter(R.layout.itemplayguochao, listData);

        recyclerviewguochao.setAdapter(playGuoChaoAdapter);
        playGuoChaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped item by its position in listData and passes that item's id
                // on to the goods details screen.
                String id = listData.get(position).getId();
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", id);
                intent.putExtra("goodsSource", "2");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onSuccess(CheapBuyBean cheapBuyBean) {
        // The load-more spinner is stopped first, so it ends whatever the response contains.
        smartRefresh.finishLoadmore(true);
        if (cheapBuyBean != null) {
            if (cheapBuyBean.getData() != null) {
                // An empty page leaves the list as it is, and page goes back to the last page loaded.
                if (cheapBuyBean.getData().size() == 0) {
                    // An empty first page leaves page at 1, so nothing needs to be undone.
                    if (page > 1) {
                        page--;
                        return;
                    }
                } else {
                    // Page 1 replaces the whole list, and later pages are appended to it.
                    if (page == 1) {
                        listData.clear();
                    }
                    listData.addAll(cheapBuyBean.getData());
                    // This passes the same listData the adapter already holds, so the call mainly
                    // makes the adapter redraw the appended rows.
                    playGuoChaoAdapter.setNewData(listData);
                }
            }
        }
    }

    @Override
    public void onPackageSuccess(PackageBean bean) {

    }

    @Override
    public void onFailure(String msg) {
        // A failure also ends the spinner, and a load-more page is rolled back so it is asked for again.
        smartRefresh.finishLoadmore(true);
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(mContext, msg);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The page is raised before the request. onSuccess or onFailure takes it back if that page
        // brings nothing.
        page++;
        presenter.getCleapBuyList(mid,page);
    }

    @OnClick({R.id.imgBack, R.id.tvTitle})
    public void onViewClicked(View view) {
        // The title is also wired to this handler, but only the back icon does anything here.
        if (view.getId()==R.id.imgBack){
            finish();
        }
    }

    private void initListener() {
        // The image's height is 0 until layout has run, so it is measured inside a one-time layout
        // callback. The scroll listener is only attached after that, so onScrollChanged always
        // works with the measured height.
        imgbg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //这里要移除监听，否则滑动的时候会一直走这个方法。
                imgbg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = imgbg.getHeight();
                //设置scrollView滑动监听
                scrollView.setScrollViewListener(PlayGuoChaoActivity.this);
            }
        });
    }


    /**
     * Splits the scroll offset into three bands: at the top the bar is transparent, inside the
     * image height it fades in, and past the image it is solid.
     */
    @Override
    public void onScrollChanged(ObservableScrollView view, int x, int y, int oldx, int oldy) {
        if (y <= 0) {   //顶部图处于最顶部，标题栏透明
            headLayout.setBackgroundColor(Color.argb(0, 181, 34, 49));
            // A color value of 0 is fully transparent, so the title and the divider line disappear
            // at the top.
            tvTitle.setTextColor(0);
            viewline.setBackgroundColor(0);
        } else if (y > 0 && y <= imageHeight) {   //滑动过程中，渐变
            // For example, with imageHeight 400 and y 100, scale is 0.25 and alpha is 63.75, which
            // becomes 63 after the cast. If imageHeight were 0, this branch could not run, because
            // y would have to be both above 0 and no more than 0.
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            headLayout.setBackgroundColor(Color.argb((int) alpha, 181, 34, 49));
            tvTitle.setTextColor(Color.argb((int) alpha, 225, 225, 225));
            viewline.setBackgroundColor(0);
            if (oldy < y) {
                imgBack.setImageResource(R.mipmap.backwhite);
            } else if (oldy > y) {
                imgBack.setImageResource(R.mipmap.backwhite);
            }


        } else {    //过顶部图区域后，标题栏全部设置为不透明
            // #B52231 is the same 181, 34, 49 used during the fade, so the bar does not change hue
            // when it becomes opaque.
            viewline.setBackgroundColor(Color.parseColor("#94000F"));
            tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
            headLayout.setBackgroundColor(Color.parseColor("#B52231"));
        }
    }
}
