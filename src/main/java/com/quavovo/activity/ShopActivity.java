/*
 * Shows one anchor's shop. The header has an avatar, a blurred backdrop, the shop name,
 * description and counts, and below it a two-column staggered grid of goods paged in from the
 * presenter. onCreate reads the intent extras and requests the header once. onStart reloads page 1
 * of the goods each time the screen becomes visible. The header response decides whether the
 * viewer owns the shop, which means editing through PersionShopActivity, or is a visitor, who
 * chats with the owner. Scrolling fades the title bar to white, and sharing fetches a mini-program
 * QR code for a ShareDialog.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.adapter.ShopAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.AppContent;
import com.quavovo.common.AppTools;
import com.quavovo.common.Skip;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AnchorGoodslistBean;
import com.quavovo.entity.AnchorShopBean;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.OssBean;
import com.quavovo.nethttp.mvpinterface.AnchorShopInterface;
import com.quavovo.nethttp.mvppresenter.AnchorShopPresenter;
import com.quavovo.sku.GoodsDetailsActivity;
import com.quavovo.view.GaussTransformation;
import com.quavovo.view.NiceImageViewLV;
import com.quavovo.view.ObservableScrollView;
import com.quavovo.view.ShareDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view callback, the refresh layout's load-more listener and the scroll
 * view's listener, so all three feed state back into the fields below.
 */
public class ShopActivity extends BaseMvpActivity<AnchorShopPresenter> implements AnchorShopInterface, OnRefreshLoadmoreListener, ObservableScrollView.ScrollViewListener {
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.layoutContactCustomerService)
    LinearLayout layoutContactCustomerService;
    @BindView(R.id.recyShop)
    RecyclerView recyShop;
    @BindView(R.id.tvCommodityNumber)
    TextView tvCommodityNumber;
    @BindView(R.id.tvSold)
    TextView tvSold;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.imgtopbg)
    ImageView imgtopbg;
    @BindView(R.id.imgtobgAlpha)
    ImageView imgtobgAlpha;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.imgQuestion)
    ImageView imgQuestion;
    @BindView(R.id.head_layout)
    LinearLayout headLayout;
    @BindView(R.id.imgShopPicture)
    NiceImageViewLV imgShopPicture;
    @BindView(R.id.tvintroduce)
    TextView tvintroduce;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.imgShopShare)
    ImageView imgShopShare;
    /**
     * Backing list given to ShopAdapter; a page 1 result replaces its contents and later pages are
     * appended, so its order follows server paging.
     */
    List<AnchorGoodslistBean.PageBean.DataBean> listgoods = new ArrayList<>();
    ShopAdapter adapter;

    /**
     * anchorId starts from the intent extra but is overwritten with the shop's id once the header
     * loads, and later goods, QR code and edit requests use that value.
     */
    String anchorId = "",activityType;
    /**
     * Current goods page, starting at 1; onLoadmore advances it before requesting, and it is
     * stepped back when that page fails or comes back empty.
     */
    int page = 1;
    /**
     * True only between onLoadmore and the next goods callback, so onFailure knows whether page
     * was advanced and must be rolled back.
     */
    private boolean loadingMore = false;

    AnchorShopPresenter presenter;


    public ImmersionBar mImmersionBar;
    /**
     * Height of the top background image in pixels, read after the first layout pass and 0 before
     * that.
     */
    private int imageHeight;
    String goodsSource = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        ButterKnife.bind(this);
        anchorId = getIntent().getStringExtra("anchorId");
        activityType = getIntent().getStringExtra("activityType");
        goodsSource = getIntent().getStringExtra("goodsSource");
        init();
        initListener();
        // The header is fetched once per creation, while the goods list is fetched in onStart.
        presenter.getAnchorShopdata(anchorId);
    }

    @Override
    protected AnchorShopPresenter createPresenter() {
        presenter = new AnchorShopPresenter(this, this);
        return presenter;
    }

    @Override
    protected void onStart() {
        super.onStart();
        /*获取商品列表*/
        page = 1;
        getdata(anchorId, page);

    }

    private void getdata(String id, int page) {
        presenter.getGoodslist(id, page);
    }

    private void init() {
        refresh.setOnRefreshLoadmoreListener(this);
        // Pull-to-refresh is off; the layout is used only for its load-more footer, which is why
        // onRefresh is empty.
        refresh.setEnableRefresh(false);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true).titleBar(headLayout).init();
        //瀑布流
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyShop.setLayoutManager(layoutManager);
        //创建并设置Adapter
        ((SimpleItemAnimator) recyShop.getItemAnimator()).setSupportsChangeAnimations(false);  //防止刷新瀑布流布局的图片闪烁
        adapter = new ShopAdapter(R.layout.itemshoplist, listgoods);
        recyShop.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes listgoods, the same list handed to the adapter in setNewData.
                String goodsId=listgoods.get(position).getId();
                Intent intent=new Intent(mContext,GoodsDetailsActivity.class);
                intent.putExtra("goodsId",goodsId);
                intent.putExtra("CoverImage",listgoods.get(position).getCoverImage());
                intent.putExtra("goodsSource",goodsSource);
                intent.putExtra("anchorId",anchorId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    AnchorShopBean.ShopInfoBean databean;

    @Override
    public void OnSuccessAnchorShop(AnchorShopBean.ShopInfoBean data) {
        if (data != null) {
            rongyunUserId = data.getRongyunUserId();
            if (!TextUtils.isEmpty(rongyunUserId)) {
                if (rongyunUserId.equals(AppContent.getRongyunUserId())) {
                    imgQuestion.setImageResource(R.mipmap.iconshopedit);
                    type = 1;
                    titleName.setText("我的店铺");
                } else {
                    imgQuestion.setImageResource(R.mipmap.iconquestionshop);
                    type = 2;
                    titleName.setText("主播店铺");
                }
            }
            // Kept for the edit screen, which receives it as the databean extra.
            databean = data;
            //圆形,在控件中
            Glide.with(this).load(AppTools.getImgUrl(data.getShopAvatar(), 60, 60)).apply(new RequestOptions().placeholder(null).fallback(null).error(null)).into(imgShopPicture);
            //高斯模糊,在全屏中
            RequestOptions bitmapTransform = new RequestOptions().transform(new GaussTransformation(mContext, 25, 3));
            Glide.with(mContext).load(data.getShopAvatar()).apply(bitmapTransform).into(imgtopbg);
            // mutate() gives this view its own drawable state, so the 180 of 255 alpha does not
            // spread to other views that share the same background drawable.
            imgtobgAlpha.getBackground().mutate().setAlpha(180);
            // Saved for the share dialog built in onSuccessAppletQRcode.
            shopName=data.getShopName();
            shopDescription=data.getShopDescription();
            shopAcatar=data.getShopAvatar();
            anchorId = data.getId();
            tvShopName.setText(data.getShopName());
            tvintroduce.setText(data.getShopDescription());
            // A null count shows 0 instead of the text null that string concatenation would
            // produce.
            if (data.getGoodsAmount() != null) {
                tvCommodityNumber.setText("商品数量：" + data.getGoodsAmount() + "件");

            } else {
                tvCommodityNumber.setText("商品数量：" + 0 + "件");
            }
            if (data.getSoldAmount() != null) {
                tvSold.setText("已售：" + data.getSoldAmount() + "件");
            }else{
                tvSold.setText("已售：" + 0 + "件");
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        imgShopShare.setEnabled(true);
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        CloseSmartRefreshLayout();
        ToastUtil.showToast(mContext, msg);
    }

    @Override
    public void OnSuccessGoodslist(AnchorGoodslistBean.PageBean data) {
        // The footer is stopped before data is inspected, so the spinner ends even when data is
        // null.
        loadingMore = false;
        CloseSmartRefreshLayout();
        if (data != null && data.getData() != null) {
            // An empty first page swaps the grid for the no-data layout. An empty later page only
            // steps page back: if page 4 is empty, page returns to 3 and the next load-more asks
            // for 4 again.
            if (data.getData().size() == 0) {    //暂无数据
                if(page==1) {
                    recyShop.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    page--;
                }
            } else {
                recyShop.setVisibility(View.VISIBLE);
                layoutNodata.setVisibility(View.GONE);
                if (page == 1) {
                    listgoods.clear();
                }
                listgoods.addAll(data.getData());
                // Handing the same list back again redraws the grid after a replace or an append.
                adapter.setNewData(listgoods);
            }
        }
    }


    /*融云咨询*/
    String rongyunUserId = "";

    @Override
    public void onSuccessChat(ChatBean.UserInfoBean data) {
        if (data != null) {
            if (!TextUtils.isEmpty(rongyunUserId)) {
                String rongyunUserId = AppContent.getRongyunUserId();
                if (!TextUtils.isEmpty(rongyunUserId)) {
                    if ( !this.rongyunUserId.equals(rongyunUserId) && !TextUtils.isEmpty(data.getName()) && !TextUtils.isEmpty(data.getPortrait())) {
                        UserInfo userInfo = new UserInfo(this.rongyunUserId, data.getName(), Uri.parse(data.getPortrait()));
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                        Intent intent = new Intent(ShopActivity.this, ChatActivity.class);
                        intent.putExtra("targetId", this.rongyunUserId);
                        intent.putExtra("receivePortrait", data.getPortrait());
                        intent.putExtra("receiveName", data.getName());
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(ShopActivity.this, "系统异常,请稍后再试");
                    }

                }
            } else {
                ToastUtil.showToast(ShopActivity.this, "系统异常,请稍后再试");

            }
        } else {
            ToastUtil.showToast(ShopActivity.this, "客服亲休息了哦...");
        }
    }


    int type = 0;//1自己的店铺，可编辑 2他人的店铺，可咨询
    @OnClick({R.id.iv_back, R.id.layoutContactCustomerService, R.id.imgQuestion,R.id.imgShopShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.imgQuestion:
                switch (type) {
                    case 1:
                        Intent intent = new Intent(this, PersionShopActivity.class);
                        Bundle bundle = new Bundle();
                        intent.putExtra("databean", databean);
                        intent.putExtra("anchorId", anchorId);
                        intent.putExtras(bundle);
                        // Request code 101 is matched in onActivityResult to reload the header and
                        // page 1 after an edit.
                        startActivityForResult(intent, 101);
                        break;
                    case 2:
                        if (AppContent.isLogin()) {
                            presenter.getRongyunUserInfo(rongyunUserId);
                        } else {
                            Skip.tologin(this);
                        }
                        break;
                }

                break;
            case R.id.imgShopShare:
               setWXQRCode();
                break;
        }
    }

    private void setWXQRCode() {
        // Stays disabled until onSuccessAppletQRcode or onFailure re-enables it, so repeated taps
        // do not stack QR requests.
        imgShopShare.setEnabled(false);
        /*请求生成二维码*/
        String scene=anchorId+"-"+AppContent.getInviteCode();
        presenter.getAppletQRcode("pages/store/store",scene);
    }
    String shopName="";
    String shopDescription="";
    String shopAcatar="";
    @Override
    public void onSuccessAppletQRcode(String qrcode) {
        imgShopShare.setEnabled(true);
        if(!TextUtils.isEmpty(qrcode)){
            // The dialog gets the same page path with anchorId and inviteCode as query parameters,
            // plus the name, avatar and description saved by OnSuccessAnchorShop. An empty code
            // shows no dialog.
            new ShareDialog(this, 0, 4, qrcode,"pages/store/store?anchorId="+anchorId+"&inviteCode="+AppContent.getInviteCode(),shopName,shopAcatar,shopDescription).show();
        }
    }

    @Override
    public void onSuccessupdate() {

    }

    @Override
    public void onSuccessOssKey(OssBean data) {

    }

    @Override
    public void onSuccessSethot() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                // Only RESULT_OK from the edit screen triggers this reload.
                if (resultCode == RESULT_OK) {
                    //刷新主播店铺详情 同时刷新  商品列表
                    presenter.getAnchorShopdata(anchorId);
                    page = 1;
                    getdata(anchorId, page);
                }
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        page++;
        loadingMore = true;
        getdata(anchorId, page);
    }

    /**
     * Ends both the footer and header animations as successful; called from both goods callbacks
     * and from onFailure.
     */
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);//传入false表示加载失败
        refresh.finishRefresh(true);
    }


    private void initListener() {
        ViewTreeObserver vto = imgtopbg.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call, so the height is read once and later layout changes
                // leave imageHeight unchanged.
                imgtopbg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = imgtopbg.getHeight();
                // Scroll events are delivered only from this point on, after imageHeight holds the
                // measured height that sets the fade range.
                scrollView.setScrollViewListener(ShopActivity.this);
            }
        });
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {
            headLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
        } else if (y > 0 && y <= imageHeight) {
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            headLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
        } else {
            headLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
    }
}
