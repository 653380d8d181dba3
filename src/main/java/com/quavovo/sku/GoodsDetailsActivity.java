/*
 * Shows one product's detail page and lets the user pick a spec, add it to the cart, buy it now,
 * share it or contact the shop. onCreate reads the product and live-room extras, then asks the
 * presenter for the detail, the SKU data and the first reviews. The presenter's callbacks
 * (OnSuccessGoodsDetailed, OnSuccessSku, OnSuccessFreightList and the others) fill the views and
 * the shared fields. The spec panel is built in loadListData from the SKU callback, one chip row
 * per attribute. The click listener set up in init keeps one pick per row and resolves the picks
 * to an entry of listskuAll, storing its id, price and stock in Skuid, Skuprice and
 * SkuInventoryAmount. Those fields, the quantity counter and the address fields are what the cart
 * request and the order screen receive.
 */
package com.quavovo.sku;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.yanzhenjie.permission.AndPermission;
import com.quavovo.MyApplication;
import com.quavovo.R;
import com.quavovo.activity.ChatActivity;
import com.quavovo.activity.EvaluationListActivity;
import com.quavovo.activity.MyAddressActivity;
import com.quavovo.activity.ShopActivity;
import com.quavovo.activity.ShoppingCartActivity;
import com.quavovo.activity.ShowImageViewActivity;
import com.quavovo.activity.SubmitOrderActivity;
import com.quavovo.activity.WebViewTencentX5Activity;
import com.quavovo.adapter.Evaluation1Adapter;
import com.quavovo.adapter.GoodsdetailedLongImageAdapter;
import com.quavovo.adapter.GoodsdetailsShopInfoAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.AppContent;
import com.quavovo.common.AppTools;
import com.quavovo.common.RxBusBean;
import com.quavovo.common.Skip;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.CartSettlementBean;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.Evaluationbean;
import com.quavovo.entity.FreightBean;
import com.quavovo.entity.GoodsDetailedBean;
import com.quavovo.entity.ShareDataBean;
import com.quavovo.entity.SkuBean;
import com.quavovo.entity.SkuInfoBean;
import com.quavovo.nethttp.mvpinterface.GoodsDetailedInterface;
import com.quavovo.nethttp.mvppresenter.GoodsDetailedpresenter;
import com.quavovo.service.FloatingWindowService;
import com.quavovo.utils.RxBus;
import com.quavovo.view.BannerView;
import com.quavovo.view.NiceImageViewLV;
import com.quavovo.view.ShareDialog;
import com.quavovo.view.addressAdministration.AddressBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view: the On.../on... callback methods below receive the answers to
 * requests sent through the presenter field, and each callback writes only to views and fields of
 * this activity.
 */
public class GoodsDetailsActivity extends BaseMvpActivity<GoodsDetailedpresenter> implements GoodsDetailedInterface {


    /**
     * Views injected by ButterKnife.bind in onCreate; none of them may be touched before that
     * call, and init relies on them being bound already.
     */
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.imgright)
    ImageView imgright;
    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.tvgoodsName)
    TextView tvgoodsName;
    @BindView(R.id.tvshengprice)
    TextView tvshengprice;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvoriginalPrice)
    TextView tvoriginalPrice;
    @BindView(R.id.tvsoldNumber)
    TextView tvsoldNumber;
    @BindView(R.id.tvFreight)
    TextView tvFreight;
    @BindView(R.id.tvfromCity)
    TextView tvfromCity;
    @BindView(R.id.tvindex)
    TextView tvindex;
    @BindView(R.id.imgShopIcon)
    NiceImageViewLV imgShopIcon;
    @BindView(R.id.tvshopinfoName)
    TextView tvshopinfoName;
    @BindView(R.id.tvshopinfoSold)
    TextView tvshopinfoSold;
    @BindView(R.id.layoutCustomerService)
    LinearLayout layoutCustomerService;
    @BindView(R.id.layoutshopinfo)
    LinearLayout layoutshopinfo;
    @BindView(R.id.layoutCart)
    LinearLayout layoutCart;
    @BindView(R.id.layoutAddCart)
    LinearLayout layoutAddCart;
    @BindView(R.id.layoutNowBuy)
    LinearLayout layoutNowBuy;
    @BindView(R.id.recyclerEvaluation)
    RecyclerView recyclerEvaluation;
    @BindView(R.id.layoutEvaluation)
    LinearLayout layoutEvaluation;
    @BindView(R.id.layoutbaozhang)
    RelativeLayout layoutbaozhang;
    @BindView(R.id.layoutindex)
    LinearLayout layoutindex;
    @BindView(R.id.recyclongimage)
    RecyclerView recyclongimage;
    @BindView(R.id.recyCommodity)
    RecyclerView recyCommodity;
    @BindView(R.id.layoutsku)
    LinearLayout layoutsku;

    @BindView(R.id.tvskuStock)
    TextView tvskuStock;
    @BindView(R.id.tvskuselect)
    TextView tvskuselect;
    @BindView(R.id.recyclerviewsku1)
    RecyclerView recyclerviewsku1;

    @BindView(R.id.lauoutImmediatePurchase)
    LinearLayout lauoutImmediatePurchase;
    @BindView(R.id.imgskuicon)
    NiceImageViewLV imgskuicon;
    @BindView(R.id.tvskuprice)
    TextView tvskuprice;
    @BindView(R.id.layouttop)
    LinearLayout layouttop;
    @BindView(R.id.tvshopinfonumber)
    TextView tvshopinfonumber;
    @BindView(R.id.lauoutInShop)
    LinearLayout lauoutInShop;
    @BindView(R.id.btnAdd)
    ImageView btnAdd;
    @BindView(R.id.btnreduce)
    ImageView btnreduce;
    @BindView(R.id.tvSkuNum)
    TextView tvSkuNum;
    @BindView(R.id.layoutAddress)
    LinearLayout layoutAddress;
    @BindView(R.id.tvAfterAddress)
    TextView tvAfterAddress;
    @BindView(R.id.guige)
    RelativeLayout guige;
    @BindView(R.id.imgsheng)
    ImageView imgsheng;
    @BindView(R.id.tvedl)
    TextView tvedl;
    @BindView(R.id.layoutNoDelivery)
    LinearLayout layoutNoDelivery;
    @BindView(R.id.tvErrMsg)
    TextView tvErrMsg;
    @BindView(R.id.layoutButtonBuy)
    LinearLayout layoutButtonBuy;
    @BindView(R.id.layoutButtonShare)
    LinearLayout layoutButtonShare;
    @BindView(R.id.laoutVipNo)
    LinearLayout laoutVipNo;
    @BindView(R.id.layoutVipYes)
    RelativeLayout layoutVipYes;
    @BindView(R.id.tvSaveMoney)
    TextView tvSaveMoney;
    @BindView(R.id.tvMakeMoney)
    TextView tvMakeMoney;
    @BindView(R.id.layoutFX)
    LinearLayout layoutFX;
    @BindView(R.id.layoutlookAllEvaluation)
    LinearLayout layoutlookAllEvaluation;
    @BindView(R.id.tvNoVipTips)
    TextView tvNoVipTips;
    @BindView(R.id.tvYesVIpTips)
    TextView tvYesVIpTips;
    @BindView(R.id.layoutother)
    LinearLayout layoutother;
    @BindView(R.id.layoutShare5)
    LinearLayout layoutShare5;
    @BindView(R.id.tvSymbol)
    TextView tvSymbol;
    @BindView(R.id.tvNowbuy)
    TextView tvNowbuy;
    @BindView(R.id.tvSecondNowbuy)
    TextView tvSecondNowbuy;

    //定义变量
    List<String> listimage = new ArrayList<>();
    /**
     * Adapters are created once in init and keep a reference to the list fields below, so the
     * callbacks refill those lists in place and then notify or set them again.
     */
    Evaluation1Adapter evaluation1Adapter;
    GoodsdetailedLongImageAdapter goodsdetailedLongImageAdapter;
    GoodsdetailsShopInfoAdapter goodsdetailsShopInfoAdapter;
    PopupRulesAdapter popupRulesAdapter;
    /**
     * Every SKU of the product as the SKU request returned it. The one-row click branch reads
     * listskuAll.get(id) with the chip index, so a chip lines up with its SKU only while replese
     * dropped no duplicate ahead of that chip.
     */
    List<SkuBean.GoodsSkuBean.SkuListBean> listskuAll = new ArrayList<>();

    /**
     * Replaced outright by OnSuccessGoodsDetailed with the detail's own list; after that it may
     * start with an added video item of type 2, followed by the server's banners.
     */
    List<GoodsDetailedBean.GoodsDetailBean.BannerListBean> bannerListBeans = new ArrayList<>();
    /**
     * Other goods of the same shop, shown in the three-column grid; refilled in place from the
     * detail's shop info.
     */
    List<GoodsDetailedBean.GoodsDetailBean.ShopInfoBean.GoodsListBean> listshopinfo = new ArrayList<>();

    String goodsId = "";//商品ID
    String anchorId = "";//主播id
    String roomId = "";//直播间id
    String goodsSource = "";//商品来源
    /**
     * Compared with the string "true". Together with a positive bag balance in the detail it
     * switches both buy labels to the exchange text, which in turn makes buy-now pass bagBalance
     * to the order screen.
     */
    String packageflag = "";
    /**
     * Cover used by the share poster and the buy-now order item. When the caller passes none,
     * OnSuccessGoodsDetailed takes the first banner URL instead.
     */
    String CoverImage = "";
    /**
     * Number of attribute rows, taken from attrList after loadListData has built the rows; the
     * chip click listener branches on it, and only 1, 2 and 3 are handled.
     */
    int thisSize = 0;
    List<String> lookBigPhotoUrls = new ArrayList<String>();//大图数组
    List<Evaluationbean.DataBean> listEvaluation1 = new ArrayList<>();

    String liveUrl = null;
    /**
     * With page 1 and pageSize 3 only the first three reviews are requested here; the full list
     * opens in EvaluationListActivity.
     */
    int page = 1;
    int pageSize = 3;
    String specification = "";
    /**
     * Last banner page reported by the banner's selection listener.
     */
    int bannerIndex = 0;

    //选中的组合
    int lastIndex = 0;
    /**
     * Position in row 1 of the last pick. lastIndex above does the same for row 0, or for the only
     * row, and lastIndexsku3 for row 2.
     */
    int lastIndexsku2 = 0;
    int lastIndexsku3 = 0;
    /**
     * Names picked in rows 0, 1 and 2 when there are two or three rows. OnSuccessSku clears them
     * together with the last-pick indexes whenever new SKU data arrives.
     */
    String sku1Name = "";
    String sku2Name = "";
    String sku3Name = "";
    /**
     * Saving of the picked SKU; when empty or null the saving icon and amount are hidden.
     */
    String skuDiscounts = null;
    /**
     * Delivery result of the first freight item. Code 400004 marks an area the product can't be
     * shipped to and blocks both buy buttons.
     */
    int errCode = 0;
    String errMsg = null;

    /**
     * Built once by showSecurityDialog at the end of onCreate, shown from the guarantee row and
     * dismissed in onDestroy.
     */
    private Dialog dialogSecurity;
    /**
     * Subscription made in init; disposed in onDestroy so the callback no longer runs after the
     * page is gone.
     */
    private Disposable rxBusDisposable;
    ImageView imgSecurity;
    String shareBonus;
    /**
     * Province tree taken from the application in init: each province holds cities and each city
     * holds areas, and every level is matched by code to get its display name.
     */
    List<AddressBean> listcitydata = new ArrayList<>();
    //添加地址
    String province = null;
    /**
     * Delivery address. Codes come from the product detail or from the address picker result; the
     * names are looked up from listcitydata. All of them, with the receiver, are passed to the
     * order screen on buy-now.
     */
    String provinceCode = null;
    String city = null;
    String cityCode = null;
    String district = null;
    String districtCode = null;
    String detailAddress = null;
    String receiverName = null;
    String receiverPhone = null;
    public ImmersionBar mImmersionBar;
    private int imageHeight;
    /**
     * Set from the detail; the customer-service button sends it to the presenter to fetch the
     * shop's chat contact.
     */
    private String supplierId;

    /**
     * The same instance createPresenter hands back, kept here so every request in this class can
     * be sent through it.
     */
    GoodsDetailedpresenter presenter;

    @Override
    protected GoodsDetailedpresenter createPresenter() {
        // The presenter gets this activity twice, as context and as the callback interface.
        presenter = new GoodsDetailedpresenter(this, this);
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before init because init uses liveUrl, roomId and anchorId to start the
        // floating window. Then the detail, SKU and review requests are sent, and the guarantee
        // dialog is built last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        ButterKnife.bind(this);
        goodsId = getIntent().getStringExtra("goodsId");
        anchorId = getIntent().getStringExtra("anchorId");
        CoverImage = getIntent().getStringExtra("CoverImage");
        roomId = getIntent().getStringExtra("roomId");
        goodsSource = getIntent().getStringExtra("goodsSource");
        packageflag = getIntent().getStringExtra("packageflag");
        liveUrl = getIntent().getStringExtra("liveUrl");
        init();
        getgoodsDetailed();
        getEvaluationList();
        showSecurityDialog();
    }

    /**
     * Reloads the page for another product when this activity instance is reused. The intent is
     * replaced first so getIntent returns the new extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        goodsId = getIntent().getStringExtra("goodsId");
        anchorId = getIntent().getStringExtra("anchorId");
        CoverImage = getIntent().getStringExtra("CoverImage");
        roomId = getIntent().getStringExtra("roomId");
        goodsSource = getIntent().getStringExtra("goodsSource");
        // Skuid -1 makes add-to-cart and buy-now ask for a spec again until the new SKU data
        // arrives. Reviews, packageflag and liveUrl are not read again here.
        Skuid = -1;
        specification = "";
        getgoodsDetailed();

    }

    /**
     * Sends the detail request and the SKU request back to back; OnSuccessGoodsDetailed and
     * OnSuccessSku handle the answers, and each fills its own views. The SKU request passes null
     * as its last argument.
     */
    private void getgoodsDetailed() {
        presenter.getgoodsdetailed(goodsId, anchorId, roomId, goodsSource);
        presenter.getgoodsSku(goodsId, anchorId, goodsSource,null);
    }

    /**
     * 获取商品评价列表
     */
    private void getEvaluationList() {
        presenter.getEvaluationList(goodsId, page, pageSize);
    }


    /**
     * Each time the page leaves the foreground the banner's video players are released and, when a
     * live URL was given, the floating live window is stopped.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // banner can be null only if the views were never bound.
        if (banner != null) {
            banner.releaseAllVideosPlayer();
        }
        if (!TextUtils.isEmpty(liveUrl)) {
            Intent floatwindow = new Intent(GoodsDetailsActivity.this, FloatingWindowService.class);
            stopService(floatwindow);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();


    }





    /**
     * The banner player is closed before the default back handling finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (banner != null) {
            banner.closePlayer();
        }
        super.onBackPressed();
    }

    /**
     * Stops the floating window before the base class tears down, then removes the sticky
     * RxBusBean event held by RxBus, disposes the subscription made in init and dismisses the
     * guarantee dialog so its window is not left attached to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (!TextUtils.isEmpty(liveUrl)) {
            Intent floatwindow = new Intent(GoodsDetailsActivity.this, FloatingWindowService.class);
            stopService(floatwindow);
        }

        super.onDestroy();
        RxBus.getDefault().removeStickyEvent(RxBusBean.class);//移除粘性事件
        if (rxBusDisposable != null && !rxBusDisposable.isDisposed()) {
            rxBusDisposable.dispose();
        }
        if (dialogSecurity != null && dialogSecurity.isShowing()) {
            dialogSecurity.dismiss();
        }
    }

    /**
     * Wires listeners and adapters once for the life of the activity. onNewIntent does not call it
     * again; the listeners keep reading the fields, which the callbacks refill for the new
     * product.
     */
    private void init() {
        // The floating window runs only when the page was opened with a live stream URL. The
        // extras mirror the live room, its cover included, so the service can show it.
        if (!TextUtils.isEmpty(liveUrl)) {
            Intent floatwindow = new Intent(GoodsDetailsActivity.this, FloatingWindowService.class);
            floatwindow.putExtra("liveUrl", liveUrl);
            floatwindow.putExtra("roomId", roomId);
            floatwindow.putExtra("anchorId", anchorId);
            floatwindow.putExtra("coverImage", getIntent().getStringExtra("coverImage"));
            startService(floatwindow);
        }

        // Any RxBusBean with code 1 stops the floating window and closes this page; every other
        // code is ignored.
        rxBusDisposable = RxBus.getDefault().toObservable(RxBusBean.class).subscribe(new Consumer<RxBusBean>() {
            @Override
            public void accept(RxBusBean rxBusBean) throws Exception {
                if (rxBusBean.getCode() == 1) {
                    Intent floatwindow = new Intent(GoodsDetailsActivity.this, FloatingWindowService.class);
                    stopService(floatwindow);
                    finish();

                }
            }
        });

        titleName.setText("宝贝详情");
        imgright.setImageResource(R.mipmap.imgliveshare);
        // mutate() gives each of these backgrounds its own drawable state, so setting the alpha
        // (90 and 180 of 255) doesn't change other views that use the same drawable resource.
        layoutindex.getBackground().mutate().setAlpha(90);
        layoutNoDelivery.getBackground().mutate().setAlpha(180);
        // A shared reference to the application's area list; the address lookups in this class
        // only read it.
        listcitydata = MyApplication.getApp().listcitydata;

        // Keeps the page counter in step with the banner. The total is the size of
        // bannerListBeans, so it counts the video slide too when one was added.
        banner.setOnSelectedLisenter(new BannerView.OnviewPageSelected() {
            @Override
            public void onSelected(int index) {
                bannerIndex = index;
                tvindex.setText(index + "/" + bannerListBeans.size());
                Log.e("index", "index:" + index);
            }
        });

        banner.setonViewClickLisenter(new BannerView.onViewClickListener() {
            @Override
            public void onViewClick(int index) {
                Intent intent = new Intent(GoodsDetailsActivity.this, ShowImageViewActivity.class);

                // The cast works because lookBigPhotoUrls is created as an ArrayList and never
                // replaced, only cleared and refilled.
                intent.putStringArrayListExtra("urls", (ArrayList<String>) lookBigPhotoUrls);
                // A video slide is always first and is not in lookBigPhotoUrls.
                intent.putExtra("index", bannerListBeans.get(0).getType() == 1 ? index : index - 1);
                startActivity(intent);
            }
        });
        // Both the member and the non-member rows open the same member-center page in the web
        // view, with the login token appended to the address.
        layoutVipYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsDetailsActivity.this, WebViewTencentX5Activity.class);
                intent.putExtra("url", "https://www.mall.example/h5/#/member/center?token=" + AppContent.getToken());
                startActivity(intent);
            }
        });

        laoutVipNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsDetailsActivity.this, WebViewTencentX5Activity.class);
                intent.putExtra("url", "https://www.mall.example/h5/#/member/center?token=" + AppContent.getToken());
                startActivity(intent);
            }
        });


        //商品评价
        recyclerEvaluation.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerEvaluation.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter holds listEvaluation1 itself, so onSuccessEvaluationList clears and refills
        // that list and calls notifyDataSetChanged instead of handing over a new list.
        evaluation1Adapter = new Evaluation1Adapter(R.layout.itemevaluation1, listEvaluation1, 1);
        recyclerEvaluation.setAdapter(evaluation1Adapter);

        //长图
        StaggeredGridLayoutManager staggeredGridLayoutManager4 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        // A single-column staggered grid: one long detail image per row, in the order of
        // listimage.
        recyclongimage.setLayoutManager(staggeredGridLayoutManager4);
        ((SimpleItemAnimator) recyclongimage.getItemAnimator()).setSupportsChangeAnimations(false);
        // Same list reference as listimage; OnSuccessGoodsDetailed refills it and passes the same
        // list to setNewData.
        goodsdetailedLongImageAdapter = new GoodsdetailedLongImageAdapter(R.layout.itemgoodsdetailedlongimage, listimage);
        recyclongimage.setAdapter(goodsdetailedLongImageAdapter);

        //item事件
        goodsdetailedLongImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the image viewer on the whole long-image list, starting at the tapped
                // image.
                Intent intent = new Intent(GoodsDetailsActivity.this, ShowImageViewActivity.class);
                intent.putStringArrayListExtra("urls", (ArrayList<String>) listimage);
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });


        //店铺内商品
        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // Three-column grid of the shop's other goods.
        recyCommodity.setLayoutManager(staggeredGridLayoutManager2);
        ((SimpleItemAnimator) recyclongimage.getItemAnimator()).setSupportsChangeAnimations(false);
        goodsdetailsShopInfoAdapter = new GoodsdetailsShopInfoAdapter(R.layout.itemgoodsdetailedshop, listshopinfo);
        recyCommodity.setAdapter(goodsdetailsShopInfoAdapter);
        // Tapping another product starts GoodsDetailsActivity for it with goodsSource "5" and the
        // current anchorId, then finishes this page. roomId and liveUrl are not passed, so that
        // page starts no floating window.
        goodsdetailsShopInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // These locals shadow the fields of the same name; the fields of this page are
                // left unchanged.
                String goodsId = listshopinfo.get(position).getId();
                String CoverImage = listshopinfo.get(position).getCoverImage();
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("CoverImage",CoverImage);
                intent.putExtra("goodsSource", "5");
                intent.putExtra("anchorId",anchorId);
                startActivity(intent);
                finish();
            }
        });

        //规格弹窗
        StaggeredGridLayoutManager staggeredGridLayoutManager3 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        // One row per attribute; each row is an item of skuInfoDataBeans holding its own chip
        // list.
        recyclerviewsku1.setLayoutManager(staggeredGridLayoutManager3);
        ((SimpleItemAnimator) recyclerviewsku1.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter gets skuInfoDataBeans itself; loadListData clears and refills that same list
        // and passes it back with setNewData.
        popupRulesAdapter = new PopupRulesAdapter(R.layout.content_hor_list, skuInfoDataBeans);
        recyclerviewsku1.setAdapter(popupRulesAdapter);

        popupRulesAdapter.setOnPopItemLisenter(new PopupRulesAdapter.OnPopItemLisenter() {
            // position is the attribute row and id is the chip index within that row's infoBeans.
            // With one row the chip maps straight to a SKU; with more rows each row's pick is
            // stored and the SKU is looked up by matching names.
            @Override
            public void onItemClick(int position, int id) {
                if (thisSize == 1) {
                    //更新选中的组合
                    if (lastIndex != -1 && lastIndex != id) {
                        // lastIndex is -1 right after new SKU data, meaning nothing is selected,
                        // so no chip is cleared on the first tap. Tapping the chip already
                        // selected skips the clear and selects it again, so a tap never deselects.
                        SkuInfoBean data = skuInfoDataBeans.get(position).infoBeans.get(lastIndex);
                        data.setIsselect(false);
                        skuInfoDataBeans.get(position).infoBeans.set(lastIndex, data);
                        popupRulesAdapter.notifyDataSetChanged();
                    }
                    // The chip index is used directly as an index into listskuAll here.
                    Skuid = listskuAll.get(id).getId();
                    specification = listskuAll.get(id).getSpec1Value();
                    Skuprice = listskuAll.get(id).getPrice();
                    SkuInventoryAmount = listskuAll.get(id).getInventoryAmount();
                    // Price and stock are shown as received, e.g. price "59.00" and stock "12"
                    // show as ¥59.00 and 库存 12.
                    tvskuprice.setText("¥" + Skuprice);
                    tvskuStock.setText("库存 " + SkuInventoryAmount);
                    // Each pick shows or hides the saving row from the SKU's own discount, so a
                    // SKU without one hides a saving left by the previous pick.
                    skuDiscounts = listskuAll.get(id).getDiscounts();
                    if (!TextUtils.isEmpty(skuDiscounts)) {
                        imgsheng.setVisibility(View.VISIBLE);
                        tvshengprice.setVisibility(View.VISIBLE);
                        tvshengprice.setText("¥" + skuDiscounts);
                    } else {
                        imgsheng.setVisibility(View.GONE);
                        tvshengprice.setVisibility(View.GONE);
                    }
                    SkuInfoBean data = skuInfoDataBeans.get(position).infoBeans.get(id);
                    data.setIsselect(true);
                    skuInfoDataBeans.get(position).infoBeans.set(id, data);
                    popupRulesAdapter.notifyDataSetChanged();
                    lastIndex = id;

                    Log.e("tag", "选中的组合单个:" + listskuAll.get(id).getSpec1Value());
                    // With one row the label shows only the spec1 value, e.g. 已选择:M.
                    tvskuselect.setText("已选择:" + specification);
                } else {
                    // With two or three rows each row keeps its own pick.
                    if (position == 0) {
                        //更新选中的组合
                        if (lastIndex != -1 && lastIndex != id) {
                            // Rows keep separate last-pick indexes: row 0 uses lastIndex, row 1
                            // lastIndexsku2 and row 2 lastIndexsku3, so a tap changes selection
                            // only inside the tapped row.
                            SkuInfoBean data = skuInfoDataBeans.get(position).infoBeans.get(lastIndex);
                            data.setIsselect(false);
                            skuInfoDataBeans.get(position).infoBeans.set(lastIndex, data);
                            popupRulesAdapter.notifyDataSetChanged();
                        }
                        SkuInfoBean data = skuInfoDataBeans.get(position).infoBeans.get(id);
                        data.setIsselect(true);
                        skuInfoDataBeans.get(position).infoBeans.set(id, data);
                        popupRulesAdapter.notifyDataSetChanged();
                        lastIndex = id;
                        // The chip's name is kept for the lookup below; the SKU itself is resolved
                        // only after the rows are read together.
                        sku1Name = skuInfoDataBeans.get(position).infoBeans.get(id).getSkuName();
                    } else if (position == 1) {
                        //更新选中的组合
                        if (lastIndexsku2 != -1 && lastIndexsku2 != id) {
                            SkuInfoBean data = skuInfoDataBeans.get(position).infoBeans.get(lastIndexsku2);
                            data.setIsselect(false);
                            skuInfoDataBeans.get(position).infoBeans.set(lastIndexsku2, data);
                            popupRulesAdapter.notifyDataSetChanged();
                        }
                        SkuInfoBean data = skuInfoDataBeans.get(position).infoBeans.get(id);
                        data.setIsselect(true);
                        skuInfoDataBeans.get(position).infoBeans.set(id, data);
                        popupRulesAdapter.notifyDataSetChanged();
                        lastIndexsku2 = id;
                        // Row 1's pick, compared with getSpec2Value of each SKU.
                        sku2Name = skuInfoDataBeans.get(position).infoBeans.get(id).getSkuName();
                    } else if (position == 2) {
                        //更新选中的组合
                        if (lastIndexsku3 != -1 && lastIndexsku3 != id) {
                            SkuInfoBean data = skuInfoDataBeans.get(position).infoBeans.get(lastIndexsku3);
                            data.setIsselect(false);
                            skuInfoDataBeans.get(position).infoBeans.set(lastIndexsku3, data);
                            popupRulesAdapter.notifyDataSetChanged();
                        }
                        SkuInfoBean data = skuInfoDataBeans.get(position).infoBeans.get(id);
                        data.setIsselect(true);
                        skuInfoDataBeans.get(position).infoBeans.set(id, data);
                        popupRulesAdapter.notifyDataSetChanged();
                        lastIndexsku3 = id;
                        // Row 2's pick, compared with getSpec3Value only when thisSize is 3.
                        sku3Name = skuInfoDataBeans.get(position).infoBeans.get(id).getSkuName();
                    }
                    Log.e("tag", "选中的组合:" + sku1Name + "--" + sku2Name);
                    // Shows the picks so far. Example with colour and size rows after picking Red
                    // and M: 已选择:Red  M; the third name is added only when thisSize is 3, and a
                    // row not yet picked shows as an empty slot.
                    tvskuselect.setText("已选择:" + sku1Name + "  " + sku2Name + (thisSize == 3 ? "  " + sku3Name : ""));
                    // The SKU is resolved only once both names are set, and with three rows the
                    // third name must match too. With no match, Skuid, price and stock keep their
                    // earlier values.
                    if (!TextUtils.isEmpty(sku1Name) && !TextUtils.isEmpty(sku2Name)) {
                        // Linear scan over all SKUs without a break; every match overwrites the
                        // fields, so if two SKUs share the same combination the later one in the
                        // list wins.
                        for (int i = 0; i < listskuAll.size(); i++) {
                            // With fewer than three rows the spec3 test is skipped. Example:
                            // thisSize 2 and picks Red and M match the SKU whose spec1Value is Red
                            // and spec2Value is M, whatever its spec3Value holds.
                            if (listskuAll.get(i).getSpec1Value().equals(sku1Name) && listskuAll.get(i).getSpec2Value().equals(sku2Name) && (thisSize < 3 || listskuAll.get(i).getSpec3Value().equals(sku3Name))) {
                                Skuid = listskuAll.get(i).getId();
                                Skuprice = listskuAll.get(i).getPrice();
                                SkuInventoryAmount = listskuAll.get(i).getInventoryAmount();
                                // The combination is stored comma-joined, e.g. Red,M or
                                // Red,M,Cotton; buy-now sends this string as the item's
                                // specification.
                                specification = sku1Name + "," + sku2Name + (thisSize == 3 ? "," + sku3Name : "");
                                tvskuprice.setText("¥" + Skuprice);
                                tvskuStock.setText("库存 " + SkuInventoryAmount);
                                skuDiscounts = listskuAll.get(i).getDiscounts();
                                if (!TextUtils.isEmpty(skuDiscounts)) {
                                    imgsheng.setVisibility(View.VISIBLE);
                                    tvshengprice.setVisibility(View.VISIBLE);
                                    tvshengprice.setText("¥" + skuDiscounts);
                                } else {
                                    imgsheng.setVisibility(View.GONE);
                                    tvshengprice.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }


            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the address picker started with request code 101; result code 5 carries the
        // chosen address. Any other result, such as leaving the picker with back, keeps the
        // current address.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 5) {
            // The picker returns codes, not names; the names are looked up below.
            provinceCode = data.getStringExtra("province");
            cityCode = data.getStringExtra("city");
            districtCode = data.getStringExtra("district");
            detailAddress = data.getStringExtra("detail");
            receiverName = data.getStringExtra("receiverName");
            receiverPhone = data.getStringExtra("phone");


            // Looks up the names by code, province then city then area, and leaves all three loops
            // at the first area match. A name that isn't found keeps its earlier value, which may
            // still be null.
            outer:
            for (int i = 0; i < listcitydata.size(); i++) {
                if (listcitydata.get(i).getCode().equals(provinceCode)) {
                    province = listcitydata.get(i).getName();
                    for (int j = 0; j < listcitydata.get(i).getCity().size(); j++) {
                        if (listcitydata.get(i).getCity().get(j).getCode().equals(cityCode)) {
                            city = listcitydata.get(i).getCity().get(j).getName();
                            for (int k = 0; k < listcitydata.get(i).getCity().get(j).getArea().size(); k++) {
                                if (listcitydata.get(i).getCity().get(j).getArea().get(k).getCode().equals(districtCode)) {
                                    district = listcitydata.get(i).getCity().get(j).getArea().get(k).getName();
                                    break outer;
                                }
                            }
                        }
                    }
                }
            }

            // Only city and district are shown. The freight is then quoted again for the new city
            // code.
            tvAfterAddress.setText("配送至: " + city + " " + district);
            getFreighttemplate(cityCode);

        }
    }

    /**
     * Builds the freight request body for one piece of this product: {"areaCode": code, "list":
     * [{"goodsId": id, "number": "1"}]}. Putting a null value into an org.json object removes that
     * key, so no skuId field is sent. The quantity is always "1", not skunmber.
     */
    private void getFreighttemplate(String cityCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaCode", cityCode);
            JSONArray jsonArray = new JSONArray();
            JSONObject object = new JSONObject();
            object.put("goodsId", goodsId);
            object.put("number", "1");
            object.put("skuId", null);
            jsonArray.put(object);
            jsonObject.put("list", jsonArray);
        } catch (JSONException e) {
            // If building the body fails, the request still goes out with whatever was added
            // before the failure.
            e.printStackTrace();
        }
        presenter.getFreighttemplate(jsonObject.toString());
    }

    @Override
    public void OnSuccessFreightList(List<FreightBean> items) {
        // Only the first item is read, matching the one-product request. A null or empty list
        // changes nothing on screen.
        if (items != null && items.size() > 0) {
            errCode = items.get(0).errCode;
            errMsg = items.get(0).errMsg;
            // Code 400004 shows the no-delivery banner with the server message, disables and greys
            // both buy buttons and shows zero freight; any other code hides the banner, enables
            // buying again and shows the quoted freight.
            if (errCode == 400004) {
                layoutNoDelivery.setVisibility(View.VISIBLE);
                tvErrMsg.setText(errMsg);
                layoutButtonBuy.setEnabled(false);
                layoutNowBuy.setEnabled(false);
                layoutButtonBuy.setBackgroundResource(R.drawable.bgcolord8d8d8right);
                layoutNowBuy.setBackgroundResource(R.drawable.bgcolord8d8d8shixin2575);
                tvFreight.setText("快递：¥ 0.00");
            } else {
                layoutNoDelivery.setVisibility(View.GONE);
                layoutButtonBuy.setEnabled(true);
                layoutNowBuy.setEnabled(true);
                layoutButtonBuy.setBackgroundResource(R.drawable.bgcolorright);
                layoutNowBuy.setBackgroundResource(R.drawable.bgcolor4339shixinjianbian2575);
                // freightPrice is a Double, so string concatenation prints it in Java's Double
                // form: 8.0 shows as 快递：¥8.0, not 8.00.
                Double freightPrice = items.get(0).freightPrice;
                tvFreight.setText("快递：¥" + freightPrice);
            }

        }
    }

    @Override
    public void onSuccessEvaluationList(Evaluationbean bean) {
        // An empty page of reviews hides the section; a null bean or null data leaves it as it
        // was. A non-empty page replaces the shown reviews.
        if (bean != null) {
            if (bean.getData() != null) {
                if (bean.getData().size() == 0) {
                    layoutEvaluation.setVisibility(View.GONE);
                } else {
                    layoutEvaluation.setVisibility(View.VISIBLE);
                    listEvaluation1.clear();
                    listEvaluation1.addAll(bean.getData());
                    evaluation1Adapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * Runtime permissions requested before the share poster is built: camera, microphone and both
     * external-storage permissions.
     */
    private String[] permission = {
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
    };

    private void requestPermission() {
        // The rationale step continues at once without asking the user. On grant the QR code
        // request is sent; on denial the settings page opens only when a permission was denied for
        // good, otherwise nothing happens.
        AndPermission.with(GoodsDetailsActivity.this).runtime()
                .permission(permission)
                .rationale((context, list, executor) -> executor.execute())
                .onGranted(permissions -> {
                    setWXQRCode();
                })
                .onDenied(permissions -> {
                    // Open the settings page when a permission was permanently denied.
                    if (AndPermission.hasAlwaysDeniedPermission(GoodsDetailsActivity.this, permissions)) {
                        AndPermission.with(GoodsDetailsActivity.this).runtime().setting()
                                .start(REQUEST_CODE_SETTING);
                    }
                })
                .start();
    }

    private void setWXQRCode() {
        // The three share entry points stay disabled until onSuccessAppletQRcode or
        // onFailureAppletQRcode enables them, so repeated taps can't send a second request while
        // one is pending.
        imgright.setEnabled(false);
        layoutShare5.setEnabled(false);
        layoutButtonShare.setEnabled(false);
        if (!TextUtils.isEmpty(anchorId)) {
            // The scene string joins anchorId, goodsId, goodsSource and the invite code with
            // dashes. Example: anchor 7, goods 12, source 5, code AB gives 7-12-5-AB; without an
            // anchor the first field is empty, giving -12-5-AB.
            presenter.getAppletQRcode("pages/goodInfo/goodInfo", anchorId + "-" +goodsId + "-"+goodsSource+"-"+ AppContent.getInviteCode());
        } else {
            presenter.getAppletQRcode("pages/goodInfo/goodInfo", "-" +goodsId + "-"+goodsSource+"-"+ AppContent.getInviteCode());
        }
    }

    @Override
    public void onSuccessAppletQRcode(String data) {
        // Sharing is enabled again before the data check, so it comes back even when the answer is
        // empty.
        imgright.setEnabled(true);
        layoutShare5.setEnabled(true);
        layoutButtonShare.setEnabled(true);
        // A non-empty answer is the QR code image address; it goes into the poster with the cover,
        // title, prices and share bonus stored by OnSuccessGoodsDetailed. The anchor fields are
        // left blank.
        if (!TextUtils.isEmpty(data)) {
            ShareDataBean shareDataBean = new ShareDataBean();
            shareDataBean.setCoverImg(CoverImage);
            shareDataBean.setTitle(BuyNowGoodsName);
            shareDataBean.setJumpUrl("pages/goodInfo/goodInfo?goodsId=" + goodsId + "&inviteCode=" + AppContent.getInviteCode());
            shareDataBean.setAnchorName("");
            shareDataBean.setAnchorHeadPortrait("");
            shareDataBean.setAnchorroomCode("");
            shareDataBean.setMyHeadPortrait(AppContent.getRongyunUserPortrait());
            shareDataBean.setMyName(AppContent.getRongyunUserName());
            shareDataBean.setWxacodeUrl(data);
            shareDataBean.setGoodsNowPrice(BuyNowprice);
            shareDataBean.setGoodsOriginalprice(originalPrice);
            shareDataBean.setShareBonus(shareBonus);
            new ShareDialog(this, 0, 2, shareDataBean).show();
        }
    }

    @Override
    public void onFailureAppletQRcode(String msg) {
        // On failure the share entry points are enabled again and the server message is shown.
        imgright.setEnabled(true);
        layoutShare5.setEnabled(true);
        layoutButtonShare.setEnabled(true);
        ToastUtil.showToast(this, msg);
    }


    @OnClick({R.id.img_back, R.id.imgright, R.id.layouttop, R.id.lauoutInShop, R.id.guige, R.id.btnreduce, R.id.btnAdd, R.id.layoutNowBuy, R.id.layoutAddCart, R.id.lauoutImmediatePurchase, R.id.layoutAddress, R.id.layoutCart, R.id.layoutButtonBuy, R.id.layoutCustomerService, R.id.layoutbaozhang, R.id.layoutShare5, R.id.layoutButtonShare, R.id.layoutlookAllEvaluation})
    public void onViewClicked(View view) {
        // One handler for every view listed in the annotation, chosen by view id. Actions that
        // need an account check AppContent.isLogin() and otherwise send the user to login.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // The title-bar icon and the in-page share row share one path; the bottom share button
            // below does the same.
            case R.id.imgright:
            case R.id.layoutShare5:
                if (AppContent.isLogin()) {
                    requestPermission();
                } else {
                    Skip.tologin(GoodsDetailsActivity.this);
                }
                break;
            case R.id.layoutButtonShare:
                if (AppContent.isLogin()) {
                    requestPermission();
                } else {
                    Skip.tologin(GoodsDetailsActivity.this);
                }
                break;
            // Asks the presenter for the shop's chat contact; onSuccessChat opens the chat screen
            // with it.
            case R.id.layoutCustomerService:
                if (AppContent.isLogin()) {
                    presenter.getRongyunSupplierInfo(supplierId);
                } else {
                    Skip.tologin(GoodsDetailsActivity.this);
                }
                break;
            // Opens the shop page for the current anchor with goodsSource "5", the same source the
            // shop-goods grid passes.
            case R.id.lauoutInShop:
                Intent intent = new Intent(this, ShopActivity.class);
                intent.putExtra("anchorId", anchorId);
                intent.putExtra("goodsSource", "5");
                startActivity(intent);
                break;
            // A tap on the top area of the spec panel closes the panel.
            case R.id.layouttop:
                layoutsku.setVisibility(View.GONE);
                break;
            // Opens the spec panel, returning early when it is already open.
            case R.id.guige:
                if (layoutsku.getVisibility() == View.VISIBLE) {
                    return;
                }
                layoutsku.setVisibility(View.VISIBLE);
                break;
            case R.id.btnreduce:
                // The quantity never goes below 1: at 1 a toast is shown and nothing changes.
                // Example: 2, tap minus, becomes 1 and the minus icon switches to its other image;
                // tap again and only the toast appears.
                if (skunmber == 1) {
                    ToastUtil.showToast(GoodsDetailsActivity.this, "不能在少了哦");
                    return;
                } else {
                    skunmber--;
                }
                if (skunmber == 1) {
                    btnreduce.setImageResource(R.mipmap.imgnumjian1);
                }
                tvSkuNum.setText(skunmber + "");
                break;
            case R.id.btnAdd:
                // Each tap adds one and switches the minus icon back, since the count is now at
                // least 2.
                skunmber++;
                btnreduce.setImageResource(R.mipmap.imgnumjian);
                tvSkuNum.setText(skunmber + "");
                break;
            // Opens the address picker for a result; onActivityResult reads the chosen address for
            // request code 101.
            case R.id.layoutAddress:
                if (AppContent.isLogin()) {
                    Intent intent1 = new Intent(GoodsDetailsActivity.this, MyAddressActivity.class);
                    startActivityForResult(intent1, 101);
                } else {
                    Skip.tologin(GoodsDetailsActivity.this);
                }
                break;
            case R.id.layoutCart:
                if (AppContent.isLogin()) {
                    startActivity(ShoppingCartActivity.class);
                } else {
                    Skip.tologin(GoodsDetailsActivity.this);
                }
                break;
            // Both buy buttons only open the spec panel; the purchase itself starts from
            // lauoutImmediatePurchase inside the panel.
            case R.id.layoutNowBuy:
            case R.id.layoutButtonBuy:
                if (layoutsku.getVisibility() == View.VISIBLE) {
                    return;
                }
                layoutsku.setVisibility(View.VISIBLE);
                break;
            case R.id.layoutAddCart:
                // The first tap opens the panel; with the panel open a spec must be picked (Skuid
                // not -1) and the user must be logged in. Stock is compared as text: "0" blocks
                // the request with a toast, and an empty stock string sends nothing and shows
                // nothing.
                if (layoutsku.getVisibility() == View.VISIBLE) {
                    if (Skuid == -1) {
                        //没有商品SKU信息
                        ToastUtil.showToast(mContext, "请选择商品规格");
                        return;
                    }
                    if (AppContent.isLogin()) {
                        if (!TextUtils.isEmpty(SkuInventoryAmount)) {
                            if (!SkuInventoryAmount.equals("0")) {
                                // The cart request carries the quantity counter and the picked
                                // SKU; OnSuccessAdd closes the panel when it succeeds.
                                Map<String, Object> map = new HashMap<>();
                                map.put("anchorId", anchorId);
                                map.put("goodsId", goodsId);
                                map.put("number", skunmber);
                                map.put("goodsSource", goodsSource);
                                map.put("skuId", Skuid);
                                presenter.setaddcart(map);
                            } else {
                                ToastUtil.showToast(this, "您选择的商品暂时无货");
                                return;
                            }
                        }
                    } else {
                        Skip.tologin(GoodsDetailsActivity.this);
                    }
                } else {
                    // layoutother is disabled only on this path, not when the panel is opened from
                    // the other buttons.
                    layoutother.setEnabled(false);
                    layoutsku.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.lauoutImmediatePurchase:
                // Same checks as add-to-cart. Builds a one-shop, one-item order list from the
                // picked SKU and the detail fields and passes it, with the delivery address, to
                // SubmitOrderActivity.
                if (layoutsku.getVisibility() == View.VISIBLE) {
                    if (Skuid == -1) {
                        //没有商品SKU信息
                        ToastUtil.showToast(mContext, "请选择商品规格");
                        return;
                    }

                    if (AppContent.isLogin()) {
                        if (!TextUtils.isEmpty(SkuInventoryAmount)) {
                            if (!SkuInventoryAmount.equals("0")) {
                                List<CartSettlementBean.DataBean> list = new ArrayList<>();
                                CartSettlementBean.DataBean bean = new CartSettlementBean.DataBean();
                                bean.setAnchorId(anchorId);
                                // Without shop info from the detail, the shop name falls back to
                                // the fixed flagship label.
                                if (!TextUtils.isEmpty(BuyNowshopName)) {
                                    bean.setShopName(BuyNowshopName);
                                } else {
                                    bean.setShopName("官方旗舰店");
                                }
                                List<CartSettlementBean.DataBean.GoodsSkuListBean> listGoodsSkuListBean = new ArrayList<>();
                                CartSettlementBean.DataBean.GoodsSkuListBean detailBean = new CartSettlementBean.DataBean.GoodsSkuListBean();
                                detailBean.setAnchorGoodsId("");
                                detailBean.setCartId("");
                                detailBean.setCoverImage(CoverImage);
                                detailBean.setGoodsId(goodsId);
                                detailBean.setGoodsName(BuyNowGoodsName);
                                detailBean.setGoodsStatus(1);
                                detailBean.setNumber(skunmber);
                                detailBean.setPrice(Skuprice);
                                detailBean.setSkuId(Skuid);

                                // When specification is empty it is rebuilt from the SKU with the
                                // same id, joining all three spec values with commas, e.g.
                                // Red,M,Cotton.
                                if (!TextUtils.isEmpty(specification)) {
                                    detailBean.setSpecification(specification);
                                } else {
                                    for (int i = 0; i < listskuAll.size(); i++) {
                                        if (Skuid == listskuAll.get(i).getId()) {
                                            specification = listskuAll.get(i).getSpec1Value() + "," + listskuAll.get(i).getSpec2Value() + "," + listskuAll.get(i).getSpec3Value();
                                            detailBean.setSpecification(specification);
                                        }
                                    }

                                }
                                detailBean.setInventoryAmount(SkuInventoryAmount);
                                listGoodsSkuListBean.add(detailBean);
                                bean.setGoodsSkuList(listGoodsSkuListBean);
                                list.add(bean);

                                Intent intent2 = new Intent(this, SubmitOrderActivity.class);
                                Bundle bundle = new Bundle();
                                // putSerializable needs the list and every bean in it to be
                                // Serializable, or writing the bundle fails when the activity
                                // starts.
                                bundle.putSerializable("list", (Serializable) list);
                                intent2.putExtras(bundle);
                                intent2.putExtra("goodsSource", goodsSource);
                                intent2.putExtra("province", province);
                                intent2.putExtra("provinceCode", provinceCode);
                                intent2.putExtra("city", city);
                                intent2.putExtra("cityCode", cityCode);
                                intent2.putExtra("district", district);
                                intent2.putExtra("districtCode", districtCode);
                                intent2.putExtra("detail", detailAddress);
                                intent2.putExtra("receiverName", receiverName);
                                intent2.putExtra("receiverPhone", receiverPhone);
                                intent2.putExtra("activityTpye", "0");
                                // bagBalance is flagged only when OnSuccessGoodsDetailed switched
                                // the label to the exchange text and the caller passed packageflag
                                // "true". The check reads the label text, so changing that text in
                                // OnSuccessGoodsDetailed changes this check too.
                                if (tvSecondNowbuy.getText().equals("立即兑换")) {
                                    if (packageflag != null) {
                                        if (packageflag.equals("true")) {
                                            intent2.putExtra("bagBalance", "true");
                                        }
                                    }
                                }
                                startActivity(intent2);
                            } else {
                                ToastUtil.showToast(this, "您选择的商品暂时无货");
                                return;
                            }
                        }
                    } else {
                        Skip.tologin(GoodsDetailsActivity.this);
                    }
                } else {
                    layoutsku.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.layoutbaozhang:
                // The dialog exists only after showSecurityDialog has run at the end of onCreate.
                if (dialogSecurity != null) {
                    dialogSecurity.show();
                }
                break;
            case R.id.layoutlookAllEvaluation:
                // Opens the full review list for this product.
                Intent intent1 = new Intent(this, EvaluationListActivity.class);
                intent1.putExtra("goodsId", goodsId);
                startActivity(intent1);
                break;
        }
    }

    /**
     * 购买保障弹窗
     */
    private void showSecurityDialog() {
        // Builds the guarantee dialog once, pinned to the bottom at full display width and 0.6 of
        // the display height. Example: a 2000-pixel-high display gives a 1200-pixel dialog.
        View dialog = getLayoutInflater().inflate(R.layout.dialoggoodsinfosecurity, null);
        imgSecurity = (ImageView) dialog.findViewById(R.id.imgSecurity);
        dialogSecurity = new Dialog(GoodsDetailsActivity.this, R.style.ActionSheetDialogStyle);
        dialogSecurity.setContentView(dialog);
        // Cancelable, so the back key closes it as well as the close image below.
        dialogSecurity.setCancelable(true);
        Window window = dialogSecurity.getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        //设置弹窗的高比屏幕高的0.6倍
        params.height = (int) (d.getHeight() * 0.6);
        params.width = d.getWidth();
        window.setAttributes(params);

        imgSecurity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogSecurity != null) {
                    dialogSecurity.dismiss();
                }
            }
        });

    }

    @Override
    public void onSuccessChat(ChatBean.UserInfoBean data) {
        // Opens the chat only for a contact with an id, name and portrait that is not the user's
        // own chat account. A null contact shows the "resting" toast, the other failures the
        // generic error toast. If the user's own chat id is empty, nothing happens at all.
        if (data != null) {
            //表示数据正常
            if (!TextUtils.isEmpty(data.getId())) {
                if (!TextUtils.isEmpty(AppContent.getRongyunUserId())) {
                    if (!data.getId().equals(AppContent.getRongyunUserId()) && !TextUtils.isEmpty(data.getName()) && !TextUtils.isEmpty(data.getPortrait())) {
                        //开始跳转
                        UserInfo userInfo = new UserInfo(data.getId(), data.getName(), Uri.parse(data.getPortrait()));
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                        Intent intent = new Intent(this, ChatActivity.class);
                        intent.putExtra("targetId", data.getId());
                        intent.putExtra("receivePortrait", data.getPortrait());
                        intent.putExtra("receiveName", data.getName());
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(this, "系统异常,请稍后再试");
                    }
                }
            } else {
                ToastUtil.showToast(this, "系统异常,请稍后再试");
            }
        } else {
            ToastUtil.showToast(this, "客服亲休息了哦...");
        }
    }

    /**
     * Filled by OnSuccessGoodsDetailed and read by buy-now and the share poster; they stay empty
     * until the detail has arrived.
     */
    String BuyNowshopName = "";
    String BuyNowGoodsName = "";
    String BuyNowprice = "";
    String originalPrice = "";

    @Override
    public void OnSuccessGoodsDetailed(GoodsDetailedBean.GoodsDetailBean bean) {
        // Fills the whole page from the detail; a null bean leaves it untouched. Besides the views
        // it sets anchorId, supplierId, the cover fallback, the BuyNow fields and the delivery
        // address codes that buy-now and the freight quote use.
        if (bean != null) {
            // The exchange labels need both a positive bag balance and packageflag "true";
            // otherwise the labels keep the text they already have.
            if (bean.getBagBalance() > 0) {
                if (packageflag != null) {
                    if (packageflag.equals("true")) {
                        tvNowbuy.setText("立即兑换");
                        tvSecondNowbuy.setText("立即兑换");
                    }
                }
            }

            // The server's anchorId replaces the one from the intent, so shop, share, cart and
            // buy-now all use the server's value afterwards.
            anchorId = bean.getAnchorId();
            BuyNowGoodsName = bean.getGoodsName();
            tvgoodsName.setText(bean.getGoodsName());
            String discounts = bean.getDiscounts();
            shareBonus = bean.getShareBonus();
            bean.getBestDiscounts();
            tvNoVipTips.setText(bean.getUpgradeMsg());
            tvYesVIpTips.setText(bean.getUpgradeMsg());
            // A non-empty discount shows the member row with the saving and the share bonus, shows
            // the share row and hides layoutNowBuy; without one the upgrade row and layoutNowBuy
            // are shown instead.
            if (!TextUtils.isEmpty(discounts)) {
                layoutVipYes.setVisibility(View.VISIBLE);
                laoutVipNo.setVisibility(View.GONE);
                layoutFX.setVisibility(View.VISIBLE);
                layoutNowBuy.setVisibility(View.GONE);
                tvSaveMoney.setText("省¥" + discounts);
                tvMakeMoney.setText("赚¥" + shareBonus);
            } else {
                layoutVipYes.setVisibility(View.GONE);
                laoutVipNo.setVisibility(View.VISIBLE);
                layoutFX.setVisibility(View.GONE);
                layoutNowBuy.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(bean.getOriginalPrice())) {  //原价
                tvoriginalPrice.setText("¥" + bean.getOriginalPrice());
                // setFlags replaces every paint flag, so anti-aliasing is set again next to the
                // strike-through.
                tvoriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                tvoriginalPrice.setText("");
            }
            originalPrice = bean.getOriginalPrice();
            BuyNowprice = bean.getPrice();
            tvPrice.setText(bean.getPrice());      //价格
            tvsoldNumber.setText("已销 " + bean.getSoldNumber());  //销量

            // The bean's own list is used, and the video item below is inserted into it.
            bannerListBeans = bean.getBannerList();
            if (bannerListBeans == null) {
                bannerListBeans = new ArrayList<>();
            }

            // Without a CoverImage extra from the caller, the cover falls back to the first banner
            // image here.
            if (TextUtils.isEmpty(CoverImage)) {
                if (bannerListBeans != null) {
                    if (bannerListBeans.size() > 0) {
                        CoverImage= bannerListBeans.get(0).getBannerUrl();
                    }
                }
            }
            supplierId = bean.getSupplierId();
            String coverVideo = bean.getBannerVideo();
            // A banner video becomes a type-2 item at the front, so the banner shows it first and
            // the image viewer index is shifted by one.
            if (!TextUtils.isEmpty(coverVideo)) {
                GoodsDetailedBean.GoodsDetailBean.BannerListBean videoBean = new GoodsDetailedBean.GoodsDetailBean.BannerListBean();
                videoBean.setType(2);
                videoBean.setBannerUrl(coverVideo);
                bannerListBeans.add(0, videoBean);
            }
            banner.setData(bannerListBeans);
            // lookBigPhotoUrls gets only type-1 items, in banner order. Example: video, a, b gives
            // [a, b] and the counter reads 1/3.
            if (bannerListBeans != null && bannerListBeans.size() > 0) {
                layoutindex.setVisibility(View.VISIBLE);
                if (lookBigPhotoUrls != null) {
                    lookBigPhotoUrls.clear();
                }
                for (int i = 0; i < bannerListBeans.size(); i++) {
                    if (bannerListBeans.get(i).getType() == 1) {
                        lookBigPhotoUrls.add(bannerListBeans.get(i).getBannerUrl());
                    }
                }
            } else {
                layoutindex.setVisibility(View.GONE);
            }
            // The counter starts at 1 of a total that counts the video; with no banners it is set
            // to 1/0 while the counter row is hidden.
            tvindex.setText("1" + "/" + bannerListBeans.size());


            // A null image list changes nothing; an empty one hides the title and keeps the images
            // already shown; otherwise the list is replaced.
            if (bean.getImageList() != null) {   //商品长图
                if (bean.getImageList().size() == 0) {
                    tvedl.setVisibility(View.GONE);
                } else {
                    tvedl.setVisibility(View.VISIBLE);
                    listimage.clear();
                    listimage.addAll(bean.getImageList());
                    goodsdetailedLongImageAdapter.setNewData(listimage);
                }

            }


            // 0 hides the guarantee row; any other value shows it.
            if (bean.getGroundlessReturn() == 0) {  //无理由退换
                layoutbaozhang.setVisibility(View.GONE);
            } else {
                layoutbaozhang.setVisibility(View.VISIBLE);
            }


            if (bean.getShopInfo() != null) {  //店铺信息
                layoutshopinfo.setVisibility(View.VISIBLE);
                // The avatar is requested at 50×50 through AppTools; placeholder, fallback and
                // error images are all null, so a failed load leaves the view blank.
                Glide.with(mContext).load(AppTools.getImgUrl(bean.getShopInfo().getShopAvatar(), 50, 50)).apply(RequestOptions.placeholderOf(null).fallback(null).error(null)).into(imgShopIcon);
                BuyNowshopName = bean.getShopInfo().getShopName();
                tvshopinfoName.setText(bean.getShopInfo().getShopName());
                tvshopinfonumber.setText("商品数量:" + bean.getShopInfo().getGoodsAmount() + "件");
                tvshopinfoSold.setText("已售:" + bean.getShopInfo().getSoldAmount());

                // A null goods list keeps the shop goods already shown.
                if (bean.getShopInfo().getGoodsList() != null) {  //店铺内的商品信息
                    listshopinfo.clear();
                    listshopinfo.addAll(bean.getShopInfo().getGoodsList());
                    goodsdetailsShopInfoAdapter.setNewData(listshopinfo);

                }
            } else {
                layoutshopinfo.setVisibility(View.GONE);
            }


            // The detail's freight is shown first; choosing an address later replaces it with the
            // quote from OnSuccessFreightList.
            String Freight = bean.getFreight();
            if (!TextUtils.isEmpty(Freight)) {
                tvFreight.setText("快递：¥ " + Freight);
            } else {
                tvFreight.setText("快递：¥ 0.00");
            }


            String fromProvince = bean.getFromProvince();
            String fromCity = bean.getFromCity();
            // The dispatch city is shown only when both codes are set. The loops don't stop at a
            // match, so the last matching city wins, and no match sets the text to null.
            if (!TextUtils.isEmpty(fromProvince)) {
                if (!TextUtils.isEmpty(fromCity)) {
                    String name = null;
                    for (int i = 0; i < listcitydata.size(); i++) {
                        if (listcitydata.get(i).getCode().equals(fromProvince)) {
                            listcitydata.get(i).getName();

                            for (int j = 0; j < listcitydata.get(i).getCity().size(); j++) {
                                if (listcitydata.get(i).getCity().get(j).getCode().equals(fromCity)) {
                                    name = listcitydata.get(i).getCity().get(j).getName();
                                }
                            }
                        }
                    }
                    tvfromCity.setText(name);
                }
            }


            // The detail's default delivery address overwrites any address picked earlier whenever
            // the detail is loaded again.
            provinceCode = bean.getProvince();
            cityCode = bean.getCity();
            districtCode = bean.getDistrict();
            detailAddress = bean.getDetail();
            receiverName = bean.getReceiverName();
            receiverPhone = bean.getPhone();

            // This local errMsg shadows the field. A non-empty message blocks buying the same way
            // code 400004 does in OnSuccessFreightList; an empty one enables both buttons.
            String errMsg = bean.getErrMsg();  //配送信息
            if (!TextUtils.isEmpty(errMsg)) {
                tvErrMsg.setText(errMsg);
                layoutNoDelivery.setVisibility(View.VISIBLE);
                layoutButtonBuy.setEnabled(false);
                layoutNowBuy.setEnabled(false);
                layoutButtonBuy.setBackgroundResource(R.drawable.bgcolord8d8d8right);
                layoutNowBuy.setBackgroundResource(R.drawable.bgcolord8d8d8shixin2575);
            } else {
                layoutNoDelivery.setVisibility(View.GONE);
                layoutButtonBuy.setEnabled(true);
                layoutNowBuy.setEnabled(true);
                layoutButtonBuy.setBackgroundResource(R.drawable.bgcolorright);
                layoutNowBuy.setBackgroundResource(R.drawable.bgcolor4339shixinjianbian2575);
            }


            // Names are looked up only when all three codes are set; otherwise the label asks the
            // user to choose an address. The lookup matches the one in onActivityResult.
            if (TextUtils.isEmpty(provinceCode) || TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(districtCode)) {
                tvAfterAddress.setText("配送至：请选择地址");
            } else {
                outer:
                for (int i = 0; i < listcitydata.size(); i++) {
                    if (listcitydata.get(i).getCode().equals(provinceCode)) {
                        province = listcitydata.get(i).getName();
                        for (int j = 0; j < listcitydata.get(i).getCity().size(); j++) {
                            if (listcitydata.get(i).getCity().get(j).getCode().equals(cityCode)) {
                                city = listcitydata.get(i).getCity().get(j).getName();
                                for (int k = 0; k < listcitydata.get(i).getCity().get(j).getArea().size(); k++) {
                                    if (listcitydata.get(i).getCity().get(j).getArea().get(k).getCode().equals(districtCode)) {
                                        district = listcitydata.get(i).getCity().get(j).getArea().get(k).getName();
                                        break outer;
                                    }
                                }
                            }
                        }
                    }
                }
                tvAfterAddress.setText("配送至：" + city + " " + district);
            }
        }


    }

    @Override
    public void OnSuccessAdd() {
        // The panel is closed only after the cart request succeeds; the picks and quantity stay as
        // they were.
        ToastUtil.showToast(mContext, "成功加入购物车");
        layoutsku.setVisibility(View.GONE);
    }

    @Override
    public void OnSuccessSku(SkuBean bean) {
        // Shows the product-level price, stock, saving and image first. Then, when a SKU list
        // exists, every pick is reset and the rows are rebuilt; a null goodsSku or SKU list
        // returns after the first part and keeps the old rows and picks.
        if (bean != null) {
            if (bean.getGoodsSku() != null) {
                tvskuprice.setText("¥" + bean.getGoodsSku().getPrice());
                tvskuStock.setText("库存 " + bean.getGoodsSku().getInventoryNumber());


                String goodsSkudiscounts = bean.getGoodsSku().getDiscounts();
                if (!TextUtils.isEmpty(goodsSkudiscounts)) {

                    imgsheng.setVisibility(View.VISIBLE);
                    tvshengprice.setVisibility(View.VISIBLE);
                    tvshengprice.setText("¥" + goodsSkudiscounts);
                } else {
                    imgsheng.setVisibility(View.GONE);
                    tvshengprice.setVisibility(View.GONE);
                }

                Glide.with(this).load(bean.getGoodsSku().getCoverImage()).apply(RequestOptions.placeholderOf(null).fallback(null).error(null)).into(imgskuicon);     //商品图片
            }
            if (bean.getGoodsSku() == null || bean.getGoodsSku().getSkuList() == null) {   //商品规格列表
                return;
            } else {
                listskuAll.clear();
                listskuAll.addAll(bean.getGoodsSku().getSkuList());
                // -1 marks "no pick" for each row, so the first tap in a row clears no earlier
                // chip.
                lastIndex = -1;
                lastIndexsku2 = -1;
                lastIndexsku3 = -1;
                Skuid = -1;
                specification = "";
                sku1Name = "";
                sku2Name = "";
                sku3Name = "";
                // thisSize is set after loadListData, from the same attrList size passed to it.
                loadListData(bean.getAttrList().size(), bean);
                thisSize = bean.getAttrList().size();
            }
        }

    }

    @Override
    public void OnFailure(String msg) {
        // Any failed request ends here with the server message as a toast.
        ToastUtil.showToast(mContext, msg);
    }


    /**
     * 计算并更新选择的数据开始部分
     */
    //所有sku选择子项
    private List<SkuInfoDataBean> skuInfoDataBeans = new ArrayList<>();
    //选中位置
    int selectSku1 = -1, selectSku2 = -1, selectSku3 = -1;
    //商品SKUid
    int Skuid = -1;
    /**
     * Price and stock of the picked SKU as the server sends them; a stock of "0" blocks both cart
     * and buy-now.
     */
    String Skuprice = "";
    String SkuInventoryAmount = "";
    /**
     * Quantity counter, never below 1; it is not reset when the SKU changes or the page reloads.
     */
    int skunmber = 1;

    /**
     * //加载动态数据源
     */
    private void loadListData(int size, SkuBean bean) {
        //判断所有的数据
        List<SkuInfoBean> skuFirstList = new ArrayList<>();
        List<SkuInfoBean> skuSecondList = new ArrayList<>();
        List<SkuInfoBean> skuThrendList = new ArrayList<>();
        List<SkuInfoBean> skuFirstList2 = new ArrayList<>();
        List<SkuInfoBean> skuSecondList2 = new ArrayList<>();
        List<SkuInfoBean> skuThrendList2 = new ArrayList<>();
        List<SkuBean.GoodsSkuBean.SkuListBean> listSku = bean.getGoodsSku().getSkuList();
        if (listSku != null) {  //商品SKU列表
            listskuAll.clear();
            listskuAll.addAll(bean.getGoodsSku().getSkuList());
            if (size == 1) {   //只有一个选项时的数据，例如商品只有一个尺码
                for (int i = 0; i < listskuAll.size(); i++) {
                    skuFirstList.add(new SkuInfoBean(listskuAll.get(i).getSpec1Value()));
                }
                skuFirstList = replese("skuName", skuFirstList);
            } else if (size == 2) { //具有两个选项时的数据，例如商品有颜色，尺码
                for (int i = 0; i < listskuAll.size(); i++) {
                    skuFirstList.add(new SkuInfoBean(listskuAll.get(i).getSpec1Value()));
                    skuSecondList.add(new SkuInfoBean(listskuAll.get(i).getSpec2Value()));
                }
                skuFirstList = replese("skuName", skuFirstList);
                skuSecondList = replese("skuName", skuSecondList);
            } else if (size == 3) { //商品具有多个数据时
                for (int i = 0; i < listskuAll.size(); i++) {
                    skuFirstList.add(new SkuInfoBean(listskuAll.get(i).getSpec1Value()));
                    skuSecondList.add(new SkuInfoBean(listskuAll.get(i).getSpec2Value()));
                    skuThrendList.add(new SkuInfoBean(listskuAll.get(i).getSpec3Value()));
                }
                skuFirstList = replese("skuName", skuFirstList);
                skuSecondList = replese("skuName", skuSecondList);
                skuThrendList = replese("skuName", skuThrendList);
            }

        }
        // The list the adapter already holds is cleared and refilled, each row labelled with its
        // attrList name and given the matching chip list, then handed over again with setNewData.
        skuInfoDataBeans.clear();
        for (int i = 0; i < bean.getAttrList().size(); i++) {
            SkuInfoDataBean skuInfoDataBean = new SkuInfoDataBean();
            String name = bean.getAttrList().get(i);
            skuInfoDataBean.ruleName = name;
            if (i == 0) {
                skuInfoDataBean.infoBeans = skuFirstList;
            } else if (i == 1) {
                skuInfoDataBean.infoBeans = skuSecondList;
            } else if (i == 2) {
                skuInfoDataBean.infoBeans = skuThrendList;
            }

            skuInfoDataBeans.add(skuInfoDataBean);
        }

        popupRulesAdapter.setNewData(skuInfoDataBeans);  //加载数据

    }

    /**
     * 该方法是更新数据
     */
    private void update(int position, int id) { //位置|id
        //此方法中我完成了各种属性判断，包括是否可点击，选中颜色等的更新

        //先更新当前选中的组合---用作更新其他view
        SkuInfoBean skuInfoBean = skuInfoDataBeans.get(position).infoBeans.get(id);
        SkuBean.GoodsSkuBean.SkuListBean skuListBean = null;
        if (position == 0) {  //如果当前是第一个系列的点击 ,例如颜色
            // Three cases per row: nothing picked yet, so pick it; the picked chip tapped again,
            // so clear it; another chip tapped, so move the pick.
            if (selectSku1 == -1) {  //如果现在选中的是空
                selectSku1 = id;
                skuInfoBean.setIsselect(true);//更新选中布尔值
                skuInfoDataBeans.get(position).infoBeans.set(id, skuInfoBean);
                skuListBean = updateZero(position, skuInfoBean);
                Log.e("skuListBean", "选中的组合1:" + skuListBean.toString());
            } else if (selectSku1 == id) {
                selectSku1 = -1;
                skuInfoBean.setIsselect(false);//更新选中布尔值
                skuInfoDataBeans.get(position).infoBeans.set(id, skuInfoBean);
                skuListBean = updateZero(position, skuInfoBean);
                Log.e("skuListBean", "选中的组合2:" + skuListBean.toString());
            } else {
                SkuInfoBean s = skuInfoDataBeans.get(position).infoBeans.set(selectSku1, skuInfoBean);
                s.setIsselect(false);
                skuInfoDataBeans.get(position).infoBeans.set(selectSku1, s);
                selectSku1 = id;
                skuInfoBean.setIsselect(true);//更新选中布尔值
                skuInfoDataBeans.get(position).infoBeans.set(id, skuInfoBean);
                skuListBean = updateZero(position, skuInfoBean);
                Log.e("skuListBean", "选中的组合3:" + skuListBean.toString());
            }

        } else if (position == 1) {
            if (selectSku2 == -1) {
                selectSku2 = id;
                skuInfoBean.setIsselect(true);//更新选中布尔值
                skuInfoDataBeans.get(position).infoBeans.set(id, skuInfoBean);
                skuListBean = updateOne(position, skuInfoBean);
                Log.e("skuListBean", "选中的组合4:" + skuListBean.toString());
            } else if (selectSku2 == id) {
                selectSku2 = -1;
                skuInfoBean.setIsselect(false);//更新选中布尔值
                skuInfoDataBeans.get(position).infoBeans.set(id, skuInfoBean);
                skuListBean = updateOne(position, skuInfoBean);
                Log.e("skuListBean", "选中的组合5:" + skuListBean.toString());
            } else {
                SkuInfoBean s = skuInfoDataBeans.get(position).infoBeans.set(selectSku2, skuInfoBean);
                s.setIsselect(false);
                skuInfoDataBeans.get(position).infoBeans.set(selectSku2, s);
                selectSku2 = id;
                skuInfoBean.setIsselect(true);//更新选中布尔值
                skuInfoDataBeans.get(position).infoBeans.set(id, skuInfoBean);
                skuListBean = updateOne(position, skuInfoBean);
                Log.e("skuListBean", "选中的组合6:" + skuListBean.toString());
            }

        } else if (position == 2) {
            if (selectSku3 == -1) {
                selectSku3 = id;
                skuInfoBean.setIsselect(true);//更新选中布尔值
                skuInfoDataBeans.get(position).infoBeans.set(id, skuInfoBean);
                skuListBean = updateTwo(position, skuInfoBean);
                Log.e("skuListBean", "选中的组合7:" + skuListBean.toString());
            } else if (selectSku3 == id) {
                selectSku3 = -1;
                skuInfoBean.setIsselect(false);//更新选中布尔值
                skuInfoDataBeans.get(position).infoBeans.set(id, skuInfoBean);
                skuListBean = updateTwo(position, skuInfoBean);
                Log.e("skuListBean", "选中的组合8:" + skuListBean.toString());
            } else {
                SkuInfoBean s = skuInfoDataBeans.get(position).infoBeans.set(selectSku3, skuInfoBean);
                s.setIsselect(false);
                skuInfoDataBeans.get(position).infoBeans.set(selectSku3, s);
                selectSku3 = id;
                skuInfoBean.setIsselect(true);//更新选中布尔值
                skuInfoDataBeans.get(position).infoBeans.set(id, skuInfoBean);
                skuListBean = updateTwo(position, skuInfoBean);
                Log.e("skuListBean", "选中的组合9:" + skuListBean.toString());
            }

        }

        // The SKU returned by the update method becomes the current SKU only once every row has a
        // pick.
        if (skuInfoDataBeans.size() == 1) {
            if (selectSku1 == -1) {
                //没有选中的组合
            } else {
                if (skuListBean != null) {  //有适合的组合
                    Skuid = skuListBean.getId();
                    Skuprice = skuListBean.getPrice();
                    SkuInventoryAmount = skuListBean.getInventoryAmount();
                    tvskuprice.setText("¥" + Skuprice);
                    tvskuStock.setText("库存 " + SkuInventoryAmount);
                    Log.e("skuListBean", "选中的组合11:" + skuListBean.toString());
                }
            }


        } else if (skuInfoDataBeans.size() == 2) {
            if (selectSku1 == -1 || selectSku2 == -1) {
                //没有选中的组合
            } else {
                if (skuListBean != null) {  //有适合的组合
                    Skuid = skuListBean.getId();
                    Skuprice = skuListBean.getPrice();
                    SkuInventoryAmount = skuListBean.getInventoryAmount();
                    tvskuprice.setText("¥" + Skuprice);
                    tvskuStock.setText("库存 " + SkuInventoryAmount);
                    Log.e("skuListBean", "选中的组合11:" + skuListBean.toString());
                }
            }

        } else if (skuInfoDataBeans.size() == 3) {
            if (selectSku1 == -1 || selectSku2 == -1 || selectSku3 == -1) {
                //没有选中的组合
            } else {
                if (skuListBean != null) {  //有适合的组合
                    Skuid = skuListBean.getId();
                    Skuprice = skuListBean.getPrice();
                    SkuInventoryAmount = skuListBean.getInventoryAmount();
                    tvskuprice.setText("¥" + Skuprice);
                    tvskuStock.setText("库存 " + SkuInventoryAmount);
                    Log.e("skuListBean", "选中的组合12:" + skuListBean.toString());
                }
            }

        }
        Log.e("skuListBean", "---------------------------------------------------------------------");
        Log.e("skuListBean", "规格1:" + skuListBean.getSpec1Value());
        Log.e("skuListBean", "规格2:" + skuListBean.getSpec2Value());
        Log.e("skuListBean", "^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");


    }

    /**
     * 选中第一组规格时，更新第二、三组的可选状态
     */
    private SkuBean.GoodsSkuBean.SkuListBean updateZero(int position, SkuInfoBean bean) {
        // After a change in row 0, marks each chip of rows 1 and 2 enabled only if some SKU
        // carries that value, agrees with the row-0 chip passed in (when row 0 has a pick) and
        // agrees with the other row's pick. Example: SKUs (Red,M) and (Blue,L); picking Red keeps
        // M enabled and disables L. Returns the SKU that enabled the last chip scanned, or null.
        SkuBean.GoodsSkuBean.SkuListBean skuListBean = null;
        List<SkuInfoBean> skuSecondList = new ArrayList<>();
        // A row index past the last row leaves an empty list, so its loop does nothing when there
        // are fewer rows.
        int id2 = position + 1;
        if (id2 < skuInfoDataBeans.size()) {
            skuSecondList = skuInfoDataBeans.get(id2).infoBeans;
        }
        List<SkuInfoBean> skuThrendList = new ArrayList<>();
        int id3 = position + 2;
        if (id3 < skuInfoDataBeans.size()) {
            skuThrendList = skuInfoDataBeans.get(id3).infoBeans;
        }
        //如果existSku  代表有！ 否则就是null


        boolean existSku = false;
        //这里最好写成是一个方法 以便是调用  注意
        for (int i = 0; i < skuSecondList.size(); i++) {
            SkuInfoBean s = skuSecondList.get(i);
            existSku = false;
            for (SkuBean.GoodsSkuBean.SkuListBean b : listskuAll) {
                if (b.getSpec2Value().equals(s.getSkuName())) {
                    //如果遇到直接下一步
                    if (!b.getSpec1Value().equals(bean.getSkuName()) && selectSku1 != -1) {  //选中的不相同直接跳过
                        continue;
                    }
                    //如果已经有三个规格都已经选中 也直接跳过
                    if (selectSku3 >= 0 && selectSku3 < skuThrendList.size()) {
                        //拿到第三组选中的组合
                        SkuInfoBean s3 = skuThrendList.get(selectSku3);
                        if (!b.getSpec3Value().equals(s3.getSkuName())) {  //如果不相同就跳过
                            continue;
                        }
                    }
                    skuListBean = b;
                    existSku = true;
                    break;
                }
            }
            // The flag is stored on the chip bean itself; the adapter is refreshed once after both
            // rows are done.
            s.setIsenabled(existSku);
            skuSecondList.set(i, s);
            skuInfoDataBeans.get(id2).infoBeans = skuSecondList;
        }
        for (int i = 0; i < skuThrendList.size(); i++) {
            SkuInfoBean s = skuThrendList.get(i);
            existSku = false;
            for (SkuBean.GoodsSkuBean.SkuListBean b : listskuAll) {
                if (b.getSpec3Value().equals(s.getSkuName())) {
                    //如果遇到直接下一步
                    if (!b.getSpec1Value().equals(bean.getSkuName()) && selectSku1 != -1) {  //选中的不相同直接跳过
                        continue;
                    }
                    //如果已经有三个规格都已经选中 也直接跳过
                    if (selectSku2 >= 0 && selectSku2 < skuThrendList.size()) {
                        //拿到第二组选中的组合
                        SkuInfoBean s3 = skuSecondList.get(selectSku2);
                        if (!b.getSpec2Value().equals(s3.getSkuName())) {  //如果不相同就跳过
                            continue;
                        }
                    }

                    skuListBean = b;
                    existSku = true;
                    break;
                }
            }
            s.setIsenabled(existSku);
            skuThrendList.set(i, s);
            skuInfoDataBeans.get(id3).infoBeans = skuThrendList;
        }
        //注意如果点击了规格 比如颜色 就要刷新规格

        popupRulesAdapter.notifyDataSetChanged();
        return skuListBean;
    }

    /**
     * 选中第二组规格时，更新第一、三组的可选状态
     */
    private SkuBean.GoodsSkuBean.SkuListBean updateOne(int position, SkuInfoBean bean) {   //都是需要遍历内存list
        //  当b被选择时  获取a和c的组合 看是否存在
        List<SkuInfoBean> skuFirstList = skuInfoDataBeans.get(position - 1).infoBeans;
        List<SkuInfoBean> skuThrendList = new ArrayList<>();
        int id3 = position + 1;
        if (id3 < skuInfoDataBeans.size()) {
            skuThrendList = skuInfoDataBeans.get(id3).infoBeans;
        }
        boolean existSku = false;
        SkuBean.GoodsSkuBean.SkuListBean skuListBean = null;
        //这里注意如果选中了后面的组合的score  则第一个的score需要判断是否可选择 其他同样的
        for (int i = 0; i < skuFirstList.size(); i++) {
            SkuInfoBean s = skuFirstList.get(i);
            existSku = false;
            for (SkuBean.GoodsSkuBean.SkuListBean b : listskuAll) {
                if (b.getSpec1Value().equals(s.getSkuName())) {
                    //如果遇到直接下一步
                    if (!b.getSpec2Value().equals(bean.getSkuName()) && selectSku2 != -1) {  //选中的不相同直接跳过
                        continue;
                    }
                    //如果已经有三个规格都已经选中 也直接跳过
                    if (selectSku3 >= 0 && selectSku3 < skuThrendList.size()) {
                        //拿到第三组选中的组合
                        SkuInfoBean s3 = skuThrendList.get(selectSku3);
                        if (!b.getSpec3Value().equals(s3.getSkuName())) {  //如果不相同就跳过
                            continue;
                        }
                    }
                    skuListBean = b;
                    existSku = true;
                    break;
                }
            }
            s.setIsenabled(existSku);
            skuFirstList.set(i, s);
            skuInfoDataBeans.get(position - 1).infoBeans = skuFirstList;
        }
        existSku = false;
        for (int i = 0; i < skuThrendList.size(); i++) {
            SkuInfoBean s = skuThrendList.get(i);
            existSku = false;
            for (SkuBean.GoodsSkuBean.SkuListBean b : listskuAll) {
                if (b.getSpec3Value().equals(s.getSkuName())) {
                    //如果遇到直接下一步
                    if (!b.getSpec2Value().equals(bean.getSkuName()) && selectSku2 != -1) {  //选中的不相同直接跳过
                        continue;
                    }
                    //如果已经有三个规格都已经选中 也直接跳过
                    if (selectSku1 >= 0 && selectSku1 < skuFirstList.size()) {
                        //拿到第一组选中的组合
                        SkuInfoBean s3 = skuFirstList.get(selectSku1);
                        if (!b.getSpec1Value().equals(s3.getSkuName())) {  //如果不相同就跳过
                            continue;
                        }
                    }
                    skuListBean = b;
                    existSku = true;
                    break;
                }
            }
            s.setIsenabled(existSku);
            skuThrendList.set(i, s);
            skuInfoDataBeans.get(id3).infoBeans = skuThrendList;
        }

        //注意如果点击了规格 比如颜色 就要刷新规格
        popupRulesAdapter.notifyDataSetChanged();
        return skuListBean;
    }

    /**
     * 选中第三组规格时，更新第一、二组的可选状态
     */
    private SkuBean.GoodsSkuBean.SkuListBean updateTwo(int position, SkuInfoBean bean) {
        // After a change in row 2, marks each chip of rows 0 and 1 enabled only if some SKU
        // carries that value, agrees with the row-2 chip passed in (when row 2 has a pick) and
        // agrees with the pick in the remaining row. With position 2, id1 is 0 and id2 is 1.
        List<SkuInfoBean> skuFirstList = new ArrayList<>();
        int id1 = position - 2;
        if (id1 >= 0 && id1 < skuInfoDataBeans.size()) {
            skuFirstList = skuInfoDataBeans.get(id1).infoBeans;
        }
        List<SkuInfoBean> skuSecondList = new ArrayList<>();
        int id2 = position - 1;
        if (id2 >= 0 && position < skuInfoDataBeans.size()) {
            skuSecondList = skuInfoDataBeans.get(id2).infoBeans;
        }
        boolean existSku = false;
        SkuBean.GoodsSkuBean.SkuListBean skuListBean = null;
        //这里注意如果选中了后面的组合的score  则第一个的score需要判断是否可选择 其他同样的
        for (int i = 0; i < skuFirstList.size(); i++) {
            SkuInfoBean s = skuFirstList.get(i);
            existSku = false;
            for (SkuBean.GoodsSkuBean.SkuListBean b : listskuAll) {
                if (b.getSpec1Value().equals(s.getSkuName())) {
                    //如果遇到直接下一步
                    if (!b.getSpec3Value().equals(bean.getSkuName()) && selectSku3 != -1) {  //选中的不相同直接跳过
                        continue;
                    }
                    //如果已经有三个规格都已经选中 也直接跳过
                    if (selectSku2 >= 0 && selectSku2 < skuSecondList.size()) {
                        //拿到第二组选中的组合
                        SkuInfoBean s2 = skuSecondList.get(selectSku2);
                        if (!b.getSpec2Value().equals(s2.getSkuName())) {  //如果不相同就跳过
                            continue;
                        }
                    }
                    skuListBean = b;
                    existSku = true;
                    break;
                }
            }
            s.setIsenabled(existSku);
            skuFirstList.set(i, s);
            skuInfoDataBeans.get(id1).infoBeans = skuFirstList;
        }
        existSku = false;
        for (int i = 0; i < skuSecondList.size(); i++) {
            SkuInfoBean s = skuSecondList.get(i);
            existSku = false;
            for (SkuBean.GoodsSkuBean.SkuListBean b : listskuAll) {
                if (b.getSpec2Value().equals(s.getSkuName())) {
                    //如果遇到直接下一步
                    if (!b.getSpec3Value().equals(bean.getSkuName()) && selectSku3 != -1) {  //选中的不相同直接跳过
                        continue;
                    }
                    //如果已经有三个规格都已经选中 也直接跳过
                    if (selectSku1 >= 0 && selectSku1 < skuFirstList.size()) {
                        //拿到第一组选中的组合
                        SkuInfoBean s1 = skuFirstList.get(selectSku1);
                        if (!b.getSpec1Value().equals(s1.getSkuName())) {  //如果不相同就跳过
                            continue;
                        }
                    }
                    skuListBean = b;
                    existSku = true;
                    break;
                }
            }
            s.setIsenabled(existSku);
            skuSecondList.set(i, s);
            skuInfoDataBeans.get(id2).infoBeans = skuSecondList;
        }

        //注意如果点击了规格 比如颜色 就要刷新规格
        popupRulesAdapter.notifyDataSetChanged();
        return skuListBean;
    }


    public static <T> List<T> replese(String key, List<T> list) {
        // Keeps the first item for each distinct value of the field whose name ends with key, in
        // input order; later items with an equal value, by equals and hashCode, are dropped.
        // Example by skuName: [M, L, M] gives [M, L]. Null values count as one value, since a
        // HashSet holds null.
        List<T> listnew = new ArrayList<>();
        Set<Object> seen = new HashSet<>();
        for (T t : list) {
            Object objValue = getValueByKey(t, key);
            if (!seen.contains(objValue)) {
                seen.add(objValue);
                listnew.add(t);
            }
        }
        return listnew;
    }

    /**
     * 根据对象，获取名称以指定字符串结尾的属性的属性值
     */
    public static Object getValueByKey(Object obj, String k) {

        // Reads, by reflection, the first declared field of the object's own class whose name ends
        // with k; inherited fields are not searched, and setAccessible lets private fields be
        // read. getDeclaredFields returns fields in no set order, so with several matching fields
        // either value may come back.
        Field[] fileds = obj.getClass().getDeclaredFields();
        for (int i = 0; i < fileds.length; i++) {
            Field f = fileds[i];
            f.setAccessible(true);

            try {
                if (f.getName().endsWith(k)) {
                    Object a = f.get(obj);
                    return a;
                }
            } catch (IllegalArgumentException e) {

                // A failed read is printed and the scan goes on to the next field.
                e.printStackTrace();
            } catch (IllegalAccessException e) {

                e.printStackTrace();
            }
        }
        // With no matching field every item yields this same constant, so replese keeps only the
        // first of them.
        return "";

    }

    // 计算并更新选择的数据结束部分

    private void setStatusBar() {
        // From Lollipop on, the window draws the system bar background and tints the status bar;
        // on KitKat only, the status bar is made translucent instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.color_dark_transparent));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

}
