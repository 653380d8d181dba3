/*
 * Shows one points-redeemable goods item and lets the user pick a SKU before opening the points
 * order screen. onCreate reads goodsId, wires the views and adapters, then asks the presenter for
 * goods info and SKU data. The presenter answers through onSuccessGoodsInfo, which fills the
 * banner, prices and long images, and onSuccessSku, which fills the SKU header, listskuAll and the
 * attribute chip groups built by loadListData and replese. Chip clicks update the selection fields
 * and look up Skuid, price and stock in listskuAll; the purchase click reads those same fields to
 * build a JFGoodsSettlementBean. The header fades in with scrolling once the banner height is
 * known.
 */
package com.quavovo.sku;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.quavovo.R;
import com.quavovo.activity.IntegralSubmitActivity;
import com.quavovo.activity.ShowImageViewActivity;
import com.quavovo.adapter.GoodsdetailedLongImageAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.AppContent;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.IntegralGoodsInfoBean;
import com.quavovo.entity.IntegralGoodsListBean;
import com.quavovo.entity.IntegralInfo;
import com.quavovo.entity.IntergralExchangeRecordBean;
import com.quavovo.entity.JFGoodsSettlementBean;
import com.quavovo.entity.PointsTodayBean;
import com.quavovo.entity.SkuBean;
import com.quavovo.entity.SkuInfoBean;
import com.quavovo.nethttp.mvpinterface.IntegralCenterInterface;
import com.quavovo.nethttp.mvppresenter.IntegralCenterPresenter;
import com.quavovo.view.BannerView;
import com.quavovo.view.NiceImageViewLV;
import com.quavovo.view.ObservableScrollView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Of the presenter callbacks, only goods info, SKU and failure do any work here; the others have
 * empty bodies.
 */
public class IntegralGoodsDetailsActivity extends BaseMvpActivity<IntegralCenterPresenter> implements IntegralCenterInterface, ObservableScrollView.ScrollViewListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.imgright)
    ImageView imgright;
    @BindView(R.id.iv_shopping_cart)
    ImageView ivShoppingCart;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.head_layout)
    LinearLayout headLayout;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;

    /**
     * Assigned only in createPresenter; getGoodsInfo and getJFsku both call through this field.
     */
    IntegralCenterPresenter presenter;
    /**
     * Read from the launching intent; passed unchanged to both requests and to the settlement
     * bean.
     */
    String goodsId = null;

    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.tvgoodsName)
    TextView tvgoodsName;
    @BindView(R.id.tvsoldNumber)
    TextView tvsoldNumber;
    @BindView(R.id.tvSymbol)
    TextView tvSymbol;
    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.recyclongimage)
    RecyclerView recyclongimage;
    @BindView(R.id.tvjftips)
    TextView tvjftips;
    @BindView(R.id.tvjftips1)
    TextView tvjftips1;
    @BindView(R.id.layoutbottom)
    RelativeLayout layoutbottom;
    /**
     * The adapter holds this same list instance, which is refilled in place, and the long-image
     * click passes it as the viewer's URL list.
     */
    List<String> listimage = new ArrayList<>();
    /**
     * Replaced by the server's banner list in onSuccessGoodsInfo, with a video entry inserted at
     * position 0 when one exists.
     */
    List<IntegralGoodsInfoBean.BannerListBean> bannerListBeans = new ArrayList<>();
    /**
     * Holds only type 1 (image) banner URLs, so when a video leads the banner, each slide index is
     * one higher than its index here.
     */
    List<String> lookBigPhotoUrls = new ArrayList<>();
    @BindView(R.id.tvedl)
    TextView tvedl;
    @BindView(R.id.tvsku)
    TextView tvsku;
    @BindView(R.id.layoutRedeemNow)
    LinearLayout layoutRedeemNow;
    @BindView(R.id.lauoutImmediatePurchase)
    LinearLayout lauoutImmediatePurchase;
    @BindView(R.id.layouttop)
    LinearLayout layouttop;
    @BindView(R.id.layoutsku)
    LinearLayout layoutsku;
    @BindView(R.id.layoutindex)
    LinearLayout layoutindex;
    @BindView(R.id.tvindex)
    TextView tvindex;
    @BindView(R.id.imgskuicon)
    NiceImageViewLV imgskuicon;
    @BindView(R.id.tvskuStock)
    TextView tvskuStock;
    @BindView(R.id.tvskuprice)
    TextView tvskuprice;
    @BindView(R.id.guige)
    RelativeLayout guige;
    @BindView(R.id.tvskuselect)
    TextView tvskuselect;
    int bannerIndex = 0;

    GoodsdetailedLongImageAdapter goodsdetailedLongImageAdapter;
    @BindView(R.id.recyclerviewsku1)
    RecyclerView recyclerviewsku1;


    /**
     * One entry per attribute, each holding its chip list; rebuilt by loadListData and displayed
     * by popupRulesAdapter.
     */
    private List<SkuInfoDataBean> skuInfoDataBeans = new ArrayList<>(); //规则集
    /**
     * Attribute count from the last onSuccessSku; 1 selects the single-group branch of the chip
     * handler, 3 makes the third name part of the match.
     */
    int thisSize = 0;
    /**
     * Index of the selected chip in the first attribute group. lastIndexsku2 and lastIndexsku3
     * play the same role for the second and third groups.
     */
    int lastIndex = 0;
    int lastIndexsku2 = 0;
    int lastIndexsku3 = 0;
    /**
     * Chip name chosen in each group; each stays empty until a chip in that group is clicked, and
     * the SKU match needs the required ones non-empty.
     */
    String sku1Name = "";
    String sku2Name = "";
    String sku3Name = "";
    PopupRulesAdapter popupRulesAdapter;
    @BindView(R.id.layoutother)
    LinearLayout layoutother;
    /**
     * Flat SKU list from the server; chip positions and name matches both resolve against it.
     */
    List<SkuBean.GoodsSkuBean.SkuListBean> listskuAll = new ArrayList<>();
    /**
     * -1 means no complete, matching selection; the purchase click refuses to proceed while it
     * holds -1.
     */
    int Skuid = -1;
    String specification = "";
    /**
     * Cash part of the selected SKU's price; when empty, only the points amount is shown.
     */
    String Skuprice = "";
    String SkutradePrice = "";

    /**
     * Kept as a string; "0" triggers the out-of-stock toast and an empty value makes the purchase
     * click do nothing.
     */
    String SkuInventoryAmount = "";
    String goodsName = null;
    String coverImage = null;
    /**
     * Sent as the order quantity; nothing in this class changes it from 1.
     */
    int skunmber = 1;
    @BindView(R.id.btnreduce)
    ImageView btnreduce;
    @BindView(R.id.tvSkuNum)
    TextView tvSkuNum;
    @BindView(R.id.btnAdd)
    ImageView btnAdd;


    /**
     * Banner height measured after layout; the range over which the header fades.
     */
    private int imageHeight;
    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_goods_details);
        ButterKnife.bind(this);
        goodsId = getIntent().getStringExtra("goodsId");
        // init runs before the requests so the adapters and listeners exist by the time the
        // callbacks use them.
        init();
        initListener();
        getGoodsInfo();
        getJFsku();
    }


    //商品详情
    private void getGoodsInfo() {
        presenter.getGoodsInfo(goodsId);
    }

    private void getJFsku() {
        presenter.getJFsku(goodsId);
    }


    @Override
    protected IntegralCenterPresenter createPresenter() {
        // Kept in a field as well as returned, because the request methods call it directly.
        presenter = new IntegralCenterPresenter(this, this);
        return presenter;
    }

    private void init() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true).titleBar(headLayout).init();
        //线性布局中设置的颜色
        layoutindex.getBackground().mutate().setAlpha(90);
        banner.setOnSelectedLisenter(new BannerView.OnviewPageSelected() {
            @Override
            public void onSelected(int index) {
                bannerIndex = index;
                // The total shown counts every banner slide, a video slide included.
                tvindex.setText(index + "/" + bannerListBeans.size());
                Log.e("index", "index:" + index);
            }
        });

        banner.setonViewClickLisenter(new BannerView.onViewClickListener() {
            @Override
            public void onViewClick(int index) {
                Intent intent = new Intent(IntegralGoodsDetailsActivity.this, ShowImageViewActivity.class);
                intent.putStringArrayListExtra("urls", (ArrayList<String>) lookBigPhotoUrls);
                // A video slide is always first and is not in lookBigPhotoUrls.
                intent.putExtra("index", bannerListBeans.get(0).getType() == 1 ? index : index - 1);
                startActivity(intent);
            }
        });

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        // A one-column vertical staggered grid stacks the long images at full width; change
        // animations are turned off so updates redraw without a cross-fade.
        recyclongimage.setLayoutManager(staggeredGridLayoutManager);


        ((SimpleItemAnimator) recyclongimage.getItemAnimator()).setSupportsChangeAnimations(false);
        goodsdetailedLongImageAdapter = new GoodsdetailedLongImageAdapter(R.layout.itemgoodsdetailedlongimage, listimage);
        recyclongimage.setAdapter(goodsdetailedLongImageAdapter);

        goodsdetailedLongImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(IntegralGoodsDetailsActivity.this, ShowImageViewActivity.class);
                // The viewer gets every long image and starts at the tapped one.
                intent.putStringArrayListExtra("urls", (ArrayList<String>) listimage);
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });


        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewsku1.setLayoutManager(staggeredGridLayoutManager2);

        ((SimpleItemAnimator) recyclerviewsku1.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter shares skuInfoDataBeans, so changes to chip state show after each
        // notifyDataSetChanged.
        popupRulesAdapter = new PopupRulesAdapter(R.layout.content_hor_list, skuInfoDataBeans);
        recyclerviewsku1.setAdapter(popupRulesAdapter);
        popupRulesAdapter.setOnPopItemLisenter(new PopupRulesAdapter.OnPopItemLisenter() {
            @Override
            public void onItemClick(int index1, int item) {
                // With one attribute, a chip alone determines the SKU.
                if (thisSize == 1) {
                    // Clears the previously selected chip; when the same chip is clicked again it
                    // just stays selected.
                    if (lastIndex != -1 && lastIndex != item) {
                        SkuInfoBean clickBean1 = skuInfoDataBeans.get(index1).infoBeans.get(lastIndex);
                        clickBean1.setIsselect(false);
                        skuInfoDataBeans.get(index1).infoBeans.set(lastIndex, clickBean1);
                        popupRulesAdapter.notifyDataSetChanged();
                    }
                    // The chip position indexes listskuAll directly; group 1 chips are the spec1
                    // values of listskuAll in order, with later duplicates dropped by replese.
                    Skuid = listskuAll.get(item).getId();
                    specification = listskuAll.get(item).getSpec1Value();
                    Skuprice = listskuAll.get(item).getPrice();
                    SkutradePrice = listskuAll.get(item).getTradePrice();
                    SkuInventoryAmount = listskuAll.get(item).getInventoryAmount();
                    // Shows "points + cash" when a cash price exists, otherwise points only.
                    if (!TextUtils.isEmpty(Skuprice)) {
                        tvskuprice.setText(SkutradePrice + "积分 + ¥" + Skuprice);
                    } else {
                        tvskuprice.setText(SkutradePrice + "积分");
                    }
                    tvskuStock.setText("库存 " + SkuInventoryAmount);
                    SkuInfoBean clickBean1 = skuInfoDataBeans.get(index1).infoBeans.get(item);
                    clickBean1.setIsselect(true);
                    skuInfoDataBeans.get(index1).infoBeans.set(item, clickBean1);
                    popupRulesAdapter.notifyDataSetChanged();
                    lastIndex = item;
                    tvskuselect.setText("已选择:" + specification);
                } else {
                    // Each group keeps its own last index and chosen name, so a click changes only
                    // the group it came from.
                    if (index1 == 0) {
                        if (lastIndex != -1 && lastIndex != item) {
                            SkuInfoBean clickBean1 = skuInfoDataBeans.get(index1).infoBeans.get(lastIndex);
                            clickBean1.setIsselect(false);
                            skuInfoDataBeans.get(index1).infoBeans.set(lastIndex, clickBean1);
                            popupRulesAdapter.notifyDataSetChanged();
                        }
                        SkuInfoBean clickBean1 = skuInfoDataBeans.get(index1).infoBeans.get(item);
                        clickBean1.setIsselect(true);
                        skuInfoDataBeans.get(index1).infoBeans.set(item, clickBean1);
                        popupRulesAdapter.notifyDataSetChanged();
                        lastIndex = item;
                        sku1Name = skuInfoDataBeans.get(index1).infoBeans.get(item).getSkuName();
                    } else if (index1 == 1) {
                        if (lastIndexsku2 != -1 && lastIndexsku2 != item) {
                            SkuInfoBean clickBean1 = skuInfoDataBeans.get(index1).infoBeans.get(lastIndexsku2);
                            clickBean1.setIsselect(false);
                            skuInfoDataBeans.get(index1).infoBeans.set(lastIndexsku2, clickBean1);
                            popupRulesAdapter.notifyDataSetChanged();
                        }
                        SkuInfoBean clickBean1 = skuInfoDataBeans.get(index1).infoBeans.get(item);
                        clickBean1.setIsselect(true);
                        skuInfoDataBeans.get(index1).infoBeans.set(item, clickBean1);
                        popupRulesAdapter.notifyDataSetChanged();
                        lastIndexsku2 = item;
                        sku2Name = skuInfoDataBeans.get(index1).infoBeans.get(item).getSkuName();

                    } else if (index1 == 2) {
                        if (lastIndexsku3 != -1 && lastIndexsku3 != item) {
                            SkuInfoBean clickBean1 = skuInfoDataBeans.get(index1).infoBeans.get(lastIndexsku3);
                            clickBean1.setIsselect(false);
                            skuInfoDataBeans.get(index1).infoBeans.set(lastIndexsku3, clickBean1);
                        }
                        SkuInfoBean clickBean1 = skuInfoDataBeans.get(index1).infoBeans.get(item);
                        clickBean1.setIsselect(true);
                        skuInfoDataBeans.get(index1).infoBeans.set(item, clickBean1);
                        popupRulesAdapter.notifyDataSetChanged();
                        lastIndexsku3 = item;
                        sku3Name = clickBean1.getSkuName();
                    }
                    // The summary line shows only the first two chosen names.
                    tvskuselect.setText("已选择:" + sku1Name + "  " + sku2Name);
                    // If no SKU matches the selection, Skuid is reset to -1, while price and stock
                    // are left unchanged.
                    Skuid = -1;
                    // Matching starts only when groups 1 and 2 have names, and group 3 as well
                    // when there are three attributes.
                    if (!TextUtils.isEmpty(sku1Name) && !TextUtils.isEmpty(sku2Name) && (thisSize < 3 || !TextUtils.isEmpty(sku3Name))) {
                        // Scans every SKU without stopping, so if several match, the last one's
                        // values are kept.
                        for (int i = 0; i < listskuAll.size(); i++) {
                            if (listskuAll.get(i).getSpec1Value().equals(sku1Name) && listskuAll.get(i).getSpec2Value().equals(sku2Name) && (thisSize < 3 || sku3Name.equals(listskuAll.get(i).getSpec3Value()))) {
                                Skuid = listskuAll.get(i).getId();
                                Skuprice = listskuAll.get(i).getPrice();
                                SkutradePrice = listskuAll.get(i).getTradePrice();
                                SkuInventoryAmount = listskuAll.get(i).getInventoryAmount();
                                // For example, choosing "Red" and "L" with two attributes gives
                                // "Red,L"; a third attribute adds ",<name>".
                                specification = sku1Name + "," + sku2Name + (thisSize < 3 ? "" : "," + sku3Name);
                                //设置价格
                                if (!TextUtils.isEmpty(Skuprice)) {
                                    tvskuprice.setText(SkutradePrice + "积分 + ¥" + Skuprice);
                                } else {
                                    tvskuprice.setText(SkutradePrice + "积分");
                                }
                                tvskuStock.setText("库存 " + SkuInventoryAmount);

                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the banner's video players whenever the screen leaves the foreground.
        if (banner != null) {
            banner.releaseAllVideosPlayer();
        }
    }


    @Override
    public void onBackPressed() {
        if (banner != null) {
            // Closes the banner's player before the default back handling finishes the activity.
            banner.closePlayer();
        }
        super.onBackPressed();
    }


    @OnClick({R.id.iv_back, R.id.guige, R.id.layouttop, R.id.lauoutImmediatePurchase, R.id.layoutRedeemNow})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.guige:
            case R.id.layoutRedeemNow:
                // Both the spec row and the redeem button only show the SKU panel; the top area of
                // the panel hides it.
                if (layoutsku.getVisibility() == View.VISIBLE) {
                } else {
                    layoutsku.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.layouttop:
                layoutsku.setVisibility(View.GONE);
                break;
            case R.id.lauoutImmediatePurchase:

                // A purchase goes ahead only with a matched SKU, a logged-in user and a non-empty
                // stock other than "0"; if the user is not logged in or the stock is empty,
                // nothing happens.
                if (Skuid == -1) {
                    ToastUtil.showToast(mContext, "请选择商品规格");
                } else {
                    if (AppContent.isLogin()) {
                        if (!TextUtils.isEmpty(SkuInventoryAmount)) {
                            // Stock is compared as text, so only the exact string "0" counts as
                            // out of stock.
                            if (SkuInventoryAmount.equals("0")) {
                                ToastUtil.showToast(this, "您选择的商品暂时无货");
                            } else {
                                JFGoodsSettlementBean jfGoodsSettlementBean = new JFGoodsSettlementBean();
                                jfGoodsSettlementBean.setId(goodsId);
                                jfGoodsSettlementBean.setGoodsName(goodsName);
                                jfGoodsSettlementBean.setCoverImage(coverImage);
                                jfGoodsSettlementBean.setSkuId(Skuid);
                                jfGoodsSettlementBean.setPrice(Skuprice);
                                jfGoodsSettlementBean.setTradePrice(SkutradePrice);
                                jfGoodsSettlementBean.setNum(skunmber);

                                // When specification is empty, it is rebuilt from all three spec
                                // values of the SKU whose id equals Skuid.
                                if (!TextUtils.isEmpty(specification)) {
                                    jfGoodsSettlementBean.setSpecification(specification);
                                } else {
                                    for (int i = 0; i < listskuAll.size(); i++) {
                                        if (Skuid == listskuAll.get(i).getId()) {
                                            specification = listskuAll.get(i).getSpec1Value() + "," + listskuAll.get(i).getSpec2Value() + "," + listskuAll.get(i).getSpec3Value();
                                            jfGoodsSettlementBean.setSpecification(specification);
                                        }
                                    }
                                }
                                //前往订单页面
                                intent = new Intent(this, IntegralSubmitActivity.class);
                                // The order screen receives everything it needs in this one bean.
                                intent.putExtra("bean", jfGoodsSettlementBean);
                                startActivity(intent);
                            }
                        }
                    }
                }


                break;
        }
    }


    @Override
    public void onSuccessGoodsInfo(IntegralGoodsInfoBean integralGoodsInfoBean) {
        if (integralGoodsInfoBean != null) {
            goodsName = integralGoodsInfoBean.getGoodsName();
            tvgoodsName.setText(goodsName);
            // Shows the count of items already redeemed.
            tvsoldNumber.setText("已兑" + integralGoodsInfoBean.getSoldNumber() + "件");
            tvjftips.setText("积分");
            tvjftips1.setText("+");
            // tvSymbol shows the points price; tvPrice shows the cash part only when the server
            // sends one.
            tvSymbol.setText(integralGoodsInfoBean.getPoints());
            if (!TextUtils.isEmpty(integralGoodsInfoBean.getPrice())) {
                tvPrice.setText(" ¥" + integralGoodsInfoBean.getPrice());
            }
            //显示图片和视频
            bannerListBeans = integralGoodsInfoBean.getBannerList();
            // A null banner list becomes empty so the size checks and the video insert below can
            // run.
            if (bannerListBeans == null) {
                bannerListBeans = new ArrayList<>();
            }
            if (bannerListBeans != null && bannerListBeans.size() > 0) {
                // Taken before the video is inserted, so the cover is the first server banner
                // rather than the video.
                coverImage = bannerListBeans.get(0).getBannerUrl();
            }
            //添加显示视频
            String successUrl = integralGoodsInfoBean.getBannerVideo();
            // The video becomes the first slide, marked type 2 so it stays out of
            // lookBigPhotoUrls.
            if (!TextUtils.isEmpty(successUrl)) {
                IntegralGoodsInfoBean.BannerListBean bannerListBean = new IntegralGoodsInfoBean.BannerListBean();
                bannerListBean.setType(2);
                bannerListBean.setBannerUrl(successUrl);
                bannerListBeans.add(0, bannerListBean);
            }
            banner.setData(bannerListBeans);
            if (bannerListBeans != null && bannerListBeans.size() > 0) {
                layoutindex.setVisibility(View.VISIBLE);
                if (lookBigPhotoUrls != null) {
                    lookBigPhotoUrls.clear();
                }
                // Only image slides (type 1) go to the full-size viewer.
                for (int i = 0; i < bannerListBeans.size(); i++) {
                    if (bannerListBeans.get(i).getType() == 1) {
                        lookBigPhotoUrls.add(bannerListBeans.get(i).getBannerUrl());
                    }
                }
            } else {
                layoutindex.setVisibility(View.GONE);
            }
            // The counter starts at slide 1 of all slides, the video slide included.
            tvindex.setText("1/" + bannerListBeans.size());

            //商品长图
            if (integralGoodsInfoBean.getImageList() == null) {
                // A null image list returns early, leaving tvedl and the long images as they were.
                return;
            } else {
                if (integralGoodsInfoBean.getImageList().size() == 0) {
                    tvedl.setVisibility(View.GONE);
                } else {
                    tvedl.setVisibility(View.VISIBLE);
                    listimage.clear();
                    listimage.addAll(integralGoodsInfoBean.getImageList());
                    // setNewData gets the same list the adapter already holds, refilled in place.
                    goodsdetailedLongImageAdapter.setNewData(listimage);
                }
            }
        }
    }

    @Override
    public void onSuccessToDay(PointsTodayBean pointsTodayBean) {

    }

    @Override
    public void onSuccessSku(SkuBean skuBean) {
        if (skuBean != null) {
            if (skuBean.getGoodsSku() != null) {
                //从规格获取到商品
                if (!TextUtils.isEmpty(skuBean.getGoodsSku().getPrice())) {
                    // The header shows the goods-level SKU price, stock and cover until a SKU is
                    // chosen.
                    tvskuprice.setText(skuBean.getGoodsSku().getTradePrice() + "积分 + ¥ " + skuBean.getGoodsSku().getPrice());
                } else {
                    tvskuprice.setText(skuBean.getGoodsSku().getTradePrice() + "积分");
                }
                tvskuStock.setText("库存 " + skuBean.getGoodsSku().getInventoryNumber());
                //设置图片
                Glide.with(IntegralGoodsDetailsActivity.this)
                        .load(skuBean.getGoodsSku().getCoverImage())
                        .apply(new RequestOptions().placeholder(null).fallback(null).error(null))
                        .into(imgskuicon);
            }

            // Without a SKU list, the chip groups and listskuAll keep their earlier contents.
            if (skuBean.getGoodsSku() == null || skuBean.getGoodsSku().getSkuList() == null) {
                return;
            } else {
                listskuAll.clear();
                listskuAll.addAll(skuBean.getGoodsSku().getSkuList());
                // thisSize is set after the groups are built, from the same attribute count.
                loadListData(skuBean.getAttrList().size(), skuBean);
                thisSize = skuBean.getAttrList().size();
            }


        }
    }

    /**
     * Builds one chip group per attribute (up to three) from the SKUs' spec values, then pairs the
     * groups with attribute names by position. For SKUs (Red,L), (Red,M) and (Blue,L), group 1 is
     * [Red, Blue] and group 2 is [L, M]. A size outside 1 to 3 leaves every group empty.
     */
    private void loadListData(int size, SkuBean skuBean) {
        List<SkuInfoBean> group1 = new ArrayList<>();
        List<SkuInfoBean> group2 = new ArrayList<>();
        List<SkuInfoBean> group3 = new ArrayList<>();
        if (skuBean.getGoodsSku().getSkuList() != null) {
            listskuAll.clear();
            listskuAll.addAll(skuBean.getGoodsSku().getSkuList());
            if (size == 1) {
                for (int i = 0; i < listskuAll.size(); i++) {
                    group1.add(new SkuInfoBean(listskuAll.get(i).getSpec1Value()));
                }
                // Drops repeated names, keeping each name's first position.
                group1 = replese("skuName", group1);
            } else if (size == 2) {
                for (int j = 0; j < listskuAll.size(); j++) {
                    group1.add(new SkuInfoBean(listskuAll.get(j).getSpec1Value()));
                    group2.add(new SkuInfoBean(listskuAll.get(j).getSpec2Value()));

                }

                group1 = replese("skuName", group1);
                group2 = replese("skuName", group2);
            } else if (size == 3) {
                for (int j = 0; j < listskuAll.size(); j++) {
                    group1.add(new SkuInfoBean(listskuAll.get(j).getSpec1Value()));
                    group2.add(new SkuInfoBean(listskuAll.get(j).getSpec2Value()));
                    group3.add(new SkuInfoBean(listskuAll.get(j).getSpec3Value()));
                }

                group1 = replese("skuName", group1);
                group2 = replese("skuName", group2);
                group3 = replese("skuName", group3);
            }
        }

        // One data bean per attribute name; attribute i is paired with group i.
        skuInfoDataBeans.clear();
        for (int i = 0; i < skuBean.getAttrList().size(); i++) {
            SkuInfoDataBean skuInfoDataBean = new SkuInfoDataBean();
            skuInfoDataBean.ruleName = skuBean.getAttrList().get(i);
            if (i == 0) {
                skuInfoDataBean.infoBeans = group1;
            } else if (i == 1) {
                skuInfoDataBean.infoBeans = group2;
            } else if (i == 2) {
                skuInfoDataBean.infoBeans = group3;
            }
            skuInfoDataBeans.add(skuInfoDataBean);
        }
        // Gives the adapter the rebuilt list, so all chips start unselected.
        popupRulesAdapter.setNewData(skuInfoDataBeans);
    }

    /**
     * 保留 某一 字段相同的 第一个实体类对象
     * beanList 根据
     * fieldName 字段来过滤 相同字段对应的实体类
     *
     * @param fieldName
     * @param beanList
     * @param <T>
     * @return
     */
    public static <T> List<T> replese(String fieldName, List<T> beanList) {

        // Keeps the first item for each distinct field value, in input order; values are compared
        // with equals and hashCode through the HashSet.
        List<T> result = new ArrayList<>();
        Set<Object> existingFields = new HashSet<>();
        for (T item : beanList) {
            Object fieldValue = getValueByKey(item, fieldName);
            if (!existingFields.contains(fieldValue)) {
                existingFields.add(fieldValue);
                result.add(item);
            }
        }
        return result;
    }

    /**
     * 通过反射读取字段
     *
     * @param object
     * @param key
     * @return
     */
    public static Object getValueByKey(Object object, String key) {
        // getDeclaredFields sees only fields declared on the object's own class, not inherited
        // ones.
        Field[] fields = object.getClass().getDeclaredFields();
        // When no field matches, every item yields "", so replese keeps only the first item.
        Object value = "";
        for (int j = 0; j < fields.length; j++) {
            Field f = fields[j];
            f.setAccessible(true);
            try {
                // Matches by suffix, and the first declared field whose name ends with the key
                // wins.
                if (f.getName().endsWith(key)) {
                    return f.get(object);
                }
            } catch (IllegalArgumentException e) {
                // An access error is printed and the loop moves on to the next field.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    @Override
    public void onSuccess(IntegralGoodsListBean integralGoodsListBean) {
    }

    @Override
    public void onSuccessIntegralInfo(IntegralInfo integralInfo) {
    }

    @Override
    public void onSuccessSinIn() {
    }

    @Override
    public void onSuccessIntegral(String s) {
    }

    @Override
    public void onFailure(String error) {
        // Every failed request shows its error text as a toast.
        ToastUtil.showToast(this, error);
    }

    @Override
    public void onSuccessJFJfExchangeRecord(IntergralExchangeRecordBean record) {

    }

    private void initListener() {
        //The layout file needs to be loaded before you can get the correct height.
        banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes this run only once, after the first layout
                // pass.
                banner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = banner.getHeight();
                // The scroll listener is attached only here, so onScrollChanged never runs before
                // imageHeight is measured.
                scrollView.setScrollViewListener(IntegralGoodsDetailsActivity.this);
            }
        });
    }


    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {   //The scroll distance is less than or equal to 0
            headLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
            titleName.setTextColor(Color.TRANSPARENT);
        } else if (y > 0 && y <= imageHeight) { //If it is between the top and the bottom
            // For example, with imageHeight 600 and y 150, scale is 0.25 and alpha is 63.75, cast
            // to 63.
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            titleName.setTextColor(Color.argb((int) alpha, 1, 24, 28));
            headLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            // Both scroll directions set the same back icon.
            if (oldy < y) {
                //The lower section
                ivBack.setImageResource(R.mipmap.backblack);
            } else if (oldy > y) {
                //The upper part
                ivBack.setImageResource(R.mipmap.backblack);
            }
        } else {
            // Past the banner's height, the title and header stay fully opaque.
            titleName.setTextColor(Color.BLACK);
            headLayout.setBackgroundColor(Color.WHITE);

        }
    }
}
