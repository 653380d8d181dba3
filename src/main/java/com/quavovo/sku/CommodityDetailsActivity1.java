/*
 * Shows one product's detail page and lets the user pick a SKU variant and add it to the cart.
 * onCreate binds the views and runs init, which builds the lists and the bottom popup. It then
 * asks the presenter for the product details and the SKU data, and the presenter answers through
 * the On… callbacks, which fill the page and the popup. In the popup, loadListData turns the SKU
 * list into up to three rows of distinct spec values. Each tap runs update, which records the
 * choice in selectSku1..3 and calls updateZero, updateOne or updateTwo to enable only the values
 * that still form a real SKU; Skuid is set once the matching SKU is found. The add-to-cart click
 * submits only while the popup is open and Skuid is not -1, and a successful add closes the popup.
 */
package com.quavovo.sku;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.quavovo.R;
import com.quavovo.activity.ShopActivity;
import com.quavovo.adapter.GoodsdetailedLongImageAdapter;
import com.quavovo.adapter.GoodsdetailsShopInfoAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.Evaluationbean;
import com.quavovo.entity.FreightBean;
import com.quavovo.entity.GoodsDetailedBean;
import com.quavovo.entity.SkuBean;
import com.quavovo.entity.SkuInfoBean;
import com.quavovo.nethttp.mvpinterface.GoodsDetailedInterface;
import com.quavovo.nethttp.mvppresenter.GoodsDetailedpresenter;
import com.quavovo.view.AnimatorXListener;
import com.quavovo.view.BannerView;
import com.quavovo.view.BottomPopupWindowView;
import com.quavovo.view.NiceImageViewLV;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the presenter's callback interface, so every network result comes back through the
 * On… methods here. The activity also acts as the click listener for the popup views and as the
 * animation listener of the bottom popup.
 */
public class CommodityDetailsActivity1 extends BaseMvpActivity<GoodsDetailedpresenter> implements GoodsDetailedInterface, View.OnClickListener, AnimatorXListener {
    /**
     * Replaced in onCreate by the "goodsId" intent extra. It is then sent with both detail
     * requests and with the add-to-cart request.
     */
    String goodsId = "";
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.layoutindex)
    LinearLayout layoutindex;
    @BindView(R.id.tvindex)
    TextView tvindex;
    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.tvgoodsName)
    TextView tvgoodsName;
    @BindView(R.id.tvoriginalPrice)
    TextView tvoriginalPrice;
    @BindView(R.id.tvSymbol)
    TextView tvSymbol;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvsoldNumber)
    TextView tvsoldNumber;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recyclongimage)
    RecyclerView recyclongimage;
    @BindView(R.id.layoutbaozhang)
    RelativeLayout layoutbaozhang;
    /**
     * Backing list for the long-image adapter created in init. It is cleared and refilled in place
     * rather than replaced, so the adapter and this field keep pointing at the same list.
     */
    List<String> listimage = new ArrayList<>();
    GoodsdetailedLongImageAdapter goodsdetailedLongImageAdapter;
    @BindView(R.id.imgShopIcon)
    NiceImageViewLV imgShopIcon;
    @BindView(R.id.tvshopinfoName)
    TextView tvshopinfoName;
    @BindView(R.id.tvshopinfonumber)
    TextView tvshopinfonumber;
    @BindView(R.id.tvshopinfoSold)
    TextView tvshopinfoSold;
    @BindView(R.id.recyCommodity)
    RecyclerView recyCommodity;
    @BindView(R.id.lauoutInShop)
    LinearLayout lauoutInShop;
    @BindView(R.id.layoutshopinfo)
    LinearLayout layoutshopinfo;
    /**
     * Backing list for the shop-goods adapter. Like listimage, it is refilled in place when the
     * details arrive.
     */
    List<GoodsDetailedBean.GoodsDetailBean.ShopInfoBean.GoodsListBean> listshopinfo = new ArrayList<>();
    GoodsdetailsShopInfoAdapter goodsdetailsShopInfoAdapter;
    @BindView(R.id.imgShare)
    ImageView imgShare;
    /**
     * The bottom sheet that holds the SKU picker. Its getisshow state decides whether the
     * add-to-cart tap opens the sheet or submits the order.
     */
    private BottomPopupWindowView bottomPopupWindowView;
    private LinearLayout mainView;
    private View bottomView;
    private View contentView;
    private TextView tvSkuNum;
    private Button btnreduce, btnAdd;

    /**
     * Assigned in createPresenter. getgoodsDetailed and the add-to-cart click call through this
     * field, so it must be set before either runs.
     */
    GoodsDetailedpresenter presenter;

    /**
     * These picker views live in the popup's content view, not in the activity layout, so init
     * looks them up on contentView instead of binding them.
     */
    NiceImageViewLV imgskuicon;
    TextView tvskuprice, tvskuselect, tvskuStock;
    RecyclerView recyclerviewsku1;
    PopupRulesAdapter popupRulesAdapter;

    /**
     * Holds every SKU combination from the latest SKU response. The enable checks in updateZero,
     * updateOne and updateTwo scan this list to decide which values still lead to a real SKU.
     */
    List<SkuBean.GoodsSkuBean.SkuListBean> listskuAll = new ArrayList<>();
    private List<GoodsDetailedBean.GoodsDetailBean.BannerListBean> bannerListBeans = new ArrayList<>();

    /**
     * The order matters. ButterKnife.bind must come before init, because init uses the bound
     * views. init must come before the requests, because the callbacks write into the adapters and
     * popup views that init creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_details);
        ButterKnife.bind(this);
        goodsId = getIntent().getStringExtra("goodsId");
        init();
        getgoodsDetailed();
    }

    @Override
    protected GoodsDetailedpresenter createPresenter() {
        presenter = new GoodsDetailedpresenter(this, this);
        return presenter;
    }

    /**
     * 获取商品详情接口
     */
    private void getgoodsDetailed() {
        // The two requests are independent, and each answers through its own callback:
        // OnSuccessGoodsDetailed and OnSuccessSku. The last three arguments are passed as empty
        // strings.
        presenter.getgoodsdetailed(goodsId, "", "", "");
        presenter.getgoodsSku(goodsId, "", "", "");
    }

    /**
     * 商品详情回调
     */
    @Override
    public void OnSuccessGoodsDetailed(GoodsDetailedBean.GoodsDetailBean bean) {
        // A null bean is ignored, so the page keeps whatever it showed before.
        if (bean != null) {
            //商品名称
            tvgoodsName.setText(bean.getGoodsName());
            //商品原价
            tvoriginalPrice.setText(bean.getOriginalPrice());
            // 加中划线
            tvoriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            //商品价格
            tvPrice.setText(bean.getPrice());
            //已销数量
            tvsoldNumber.setText("已销 " + bean.getSoldNumber());
            //商品轮播图
            bannerListBeans = bean.getBannerList();
            // A missing banner list is replaced with an empty one, so the insert and the size
            // calls below cannot hit null.
            if (bannerListBeans == null) {
                bannerListBeans = new ArrayList<>();
            }
            //视频地址
            String bannerVideo = bean.getBannerVideo();

            // A non-empty video URL is wrapped as a type-0 entry and put at index 0, so it is the
            // first slide. For example, three images plus a video give four slides and the
            // indicator reads "1/4".
            if (!TextUtils.isEmpty(bannerVideo)) {
                GoodsDetailedBean.GoodsDetailBean.BannerListBean bannerListBean = new GoodsDetailedBean.GoodsDetailBean.BannerListBean();
                bannerListBean.setType(0);
                bannerListBean.setBannerUrl(bannerVideo);
                bannerListBeans.add(0, bannerListBean);
            }
            banner.setData(bannerListBeans);
            //轮播条目数据
            if (bannerListBeans != null && bannerListBeans.size() > 0) {
                layoutindex.setVisibility(View.VISIBLE);
            } else {
                layoutindex.setVisibility(View.GONE);
            }
            tvindex.setText("1/" + bannerListBeans.size());
            //长图数据
            if (bean.getImageList() != null) {
                listimage.clear();
                listimage.addAll(bean.getImageList());
                Log.e("long", listimage.size() + "");
                for (int i = 0; i < listimage.size(); i++) {
                    Log.e("long",listimage.get(i).toString());
                }
                // The same list object is passed to the adapter that already holds it.
                goodsdetailedLongImageAdapter.setNewData(listimage);
            }
            //是否显示保障
            if (bean.getGroundlessReturn() == 0) {
                layoutbaozhang.setVisibility(View.GONE);
            } else {
                layoutbaozhang.setVisibility(View.VISIBLE);
            }
            //店铺信息

            if (bean.getShopInfo() != null) {
                // When shop info is missing, the whole shop section is hidden instead of left with
                // stale data.
                layoutshopinfo.setVisibility(View.VISIBLE);
                //店铺头像
                Glide.with(mContext).load(bean.getShopInfo().getShopAvatar())
                        .apply(new RequestOptions().placeholder(null).fallback(null).error(null)).into(imgShopIcon);
                //店铺名称
                tvshopinfoName.setText(bean.getShopInfo().getShopName());
                //店铺商品数量
                tvshopinfonumber.setText("商品数量:" + bean.getShopInfo().getGoodsAmount() + "件");
                //店铺商品销量
                tvshopinfoSold.setText("已售:" + bean.getShopInfo().getSoldAmount());
                //店铺列表数据
                if (bean.getShopInfo().getGoodsList() != null) {
                    listshopinfo.clear();
                    listshopinfo.addAll(bean.getShopInfo().getGoodsList());
                    goodsdetailsShopInfoAdapter.setNewData(listshopinfo);
                }
            } else {
                layoutshopinfo.setVisibility(View.GONE);
            }


        }
    }

    /**
     * 添加购物车回调
     */
    @Override
    public void OnSuccessAdd() {
        // After a successful add, the picker is closed if it is still open. The chosen SKU and
        // quantity are left as they are.
        ToastUtil.showToast(mContext, "加入购物车成功");
        if (bottomPopupWindowView.getisshow()) {
            bottomPopupWindowView.disMissPopupView();
        }
    }

    @Override
    public void OnSuccessSku(SkuBean bean) {
        // Fills the popup header from the SKU summary, then builds the selectable rows. The rows
        // are built only when a SKU list is present.
        if (bean != null) {
            if (bean.getGoodsSku() != null) {
                tvskuprice.setText("¥ " + bean.getGoodsSku().getPrice());
                tvskuStock.setText("库存 " + bean.getGoodsSku().getInventoryNumber() + "");
                Glide.with(this).load(bean.getGoodsSku().getCoverImage())
                        .apply(new RequestOptions().placeholder(null).fallback(null).error(null)).into(imgskuicon);

                // The header lists the spec names the user still has to choose.
                tvskuselect.setText("请选择 " + bean.getGoodsSku().getSpec1() + " " + bean.getGoodsSku().getSpec2() + " ");
            }
            if (bean.getGoodsSku() == null || bean.getGoodsSku().getSkuList() == null) {
                return;
            }
            listskuAll.clear();
            listskuAll.addAll(bean.getGoodsSku().getSkuList());

            // The number of attribute names sets how many rows loadListData builds, so getAttrList
            // must be non-null whenever the SKU list is present.
            loadListData(bean.getAttrList().size(), bean);
        }
    }

    /**
     * This is the same list object the popup rules adapter was built with, so it is cleared and
     * refilled in place. Row 0, 1 and 2 hold the distinct spec1, spec2 and spec3 values.
     * selectSku1..3 are indexes into these rows' infoBeans lists.
     */
    private List<SkuInfoDataBean> skuInfoDataBeans = new ArrayList<>();

    /**
     * Collects each SKU's spec values into one list per row, then keeps the first occurrence of
     * each name with replese. For example, the SKUs (red,S), (red,M) and (blue,S) with size 2 give
     * row 0 = [red, blue] and row 1 = [S, M].
     */
    private void loadListData(int size, SkuBean bean) {

        List<SkuInfoBean> data = new ArrayList<>();
        List<SkuInfoBean> data1 = new ArrayList<>();
        List<SkuInfoBean> data2 = new ArrayList<>();


        if (bean.getGoodsSku().getSkuList() != null) {
            listskuAll.clear();
            listskuAll.addAll(bean.getGoodsSku().getSkuList());
            // Only sizes 1, 2 and 3 fill any list. For any other size, all three lists stay empty.
            if (size == 1) {
                for (int i = 0; i < listskuAll.size(); i++) {

                    data.add(new SkuInfoBean(listskuAll.get(i).getSpec1Value()));
                }
                data = replese("skuName", data);
            } else if (size == 2) {
                for (int i = 0; i < listskuAll.size(); i++) {
                    data.add(new SkuInfoBean(listskuAll.get(i).getSpec1Value()));
                    data1.add(new SkuInfoBean(listskuAll.get(i).getSpec2Value()));
                }
                data = replese("skuName", data);
                data1 = replese("skuName", data1);

            } else if (size == 3) {

                for (int i = 0; i < listskuAll.size(); i++) {
                    data.add(new SkuInfoBean(listskuAll.get(i).getSpec1Value()));
                    data1.add(new SkuInfoBean(listskuAll.get(i).getSpec2Value()));
                    data2.add(new SkuInfoBean(listskuAll.get(i).getSpec3Value()));
                }
                data = replese("skuName", data);
                data1 = replese("skuName", data1);
                data2 = replese("skuName", data2);
            }
        }


        skuInfoDataBeans.clear();

        // One row is made per attribute name, paired with the value list at the same index. An
        // attribute past the third gets no value list assigned here.
        for (int i = 0; i < bean.getAttrList().size(); i++) {
            SkuInfoDataBean infoDataBean = new SkuInfoDataBean();
            infoDataBean.ruleName = bean.getAttrList().get(i);
            if (i == 0) {
                infoDataBean.infoBeans = data;
            } else if (i == 1) {
                infoDataBean.infoBeans = data1;
            } else if (i == 2) {
                infoDataBean.infoBeans = data2;
            }
            skuInfoDataBeans.add(infoDataBean);
        }
        // Hands the rebuilt rows to the adapter.
        popupRulesAdapter.setNewData(skuInfoDataBeans);
    }


    private void init() {
        // The banner index badge is drawn half transparent.
        layoutindex.setAlpha(0.5f);
        banner.setOnSelectedLisenter(new BannerView.OnviewPageSelected() {
            @Override
            public void onSelected(int i) {
                // The indicator shows the index the banner reports, over the current slide count.
                // It reads bannerListBeans each time, so it follows the latest details response.
                tvindex.setText(i + "/" + bannerListBeans.size());
            }
        });
        // A staggered grid with one column lays the long images out as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclongimage.setLayoutManager(staggeredGridLayoutManager);
        ((SimpleItemAnimator) recyclongimage.getItemAnimator()).setSupportsChangeAnimations(false);
        goodsdetailedLongImageAdapter = new GoodsdetailedLongImageAdapter(R.layout.itemgoodsdetailedlongimage, listimage);
        recyclongimage.setAdapter(goodsdetailedLongImageAdapter);

        // The shop's other goods are shown three per row.
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyCommodity.setLayoutManager(staggeredGridLayoutManager1);
        ((SimpleItemAnimator) recyclongimage.getItemAnimator()).setSupportsChangeAnimations(false);
        goodsdetailsShopInfoAdapter = new GoodsdetailsShopInfoAdapter(R.layout.itemgoodsdetailedshop, listshopinfo);
        recyCommodity.setAdapter(goodsdetailsShopInfoAdapter);

        mainView = (LinearLayout) findViewById(R.id.main_view);

        // Inflated without a parent and handed to the popup as its base view. Its add-to-cart area
        // routes taps to onClick.
        bottomView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_view, null);

        bottomView.findViewById(R.id.layoutAddCart).setOnClickListener(this);
        findViewById(R.id.guige).setOnClickListener(this);
        bottomPopupWindowView = (BottomPopupWindowView) findViewById(R.id.bottom_popup);
        bottomPopupWindowView.setOnClickListener(this);
        bottomPopupWindowView.setBaseView(bottomView);
        // The picker body is inflated the same way and placed inside the popup. All picker views
        // below are found on this view.
        contentView = LayoutInflater.from(this).inflate(R.layout.layout_content_view, null);
        bottomPopupWindowView.setContextView(contentView);
        contentView.findViewById(R.id.ic_cancel).setOnClickListener(this);
        bottomPopupWindowView.setAnimatorListener(this);
        imgskuicon = contentView.findViewById(R.id.imgskuicon);
        tvskuprice = contentView.findViewById(R.id.tvskuprice);
        tvskuselect = contentView.findViewById(R.id.tvskuselect);
        tvskuStock = contentView.findViewById(R.id.tvskuStock);
        btnreduce = contentView.findViewById(R.id.btnreduce);
        btnAdd = contentView.findViewById(R.id.btnAdd);
        tvSkuNum = contentView.findViewById(R.id.tvSkuNum);
        recyclerviewsku1 = contentView.findViewById(R.id.recyclerviewsku1);


        // The quantity never goes below 1; a tap at 1 only shows a toast. No upper limit against
        // the stock is checked here or in btnAdd.
        btnreduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (skunmber == 1) {

                    ToastUtil.showToast(mContext, "不能在少了哦");
                    return;
                }
                skunmber = skunmber - 1;
                tvSkuNum.setText(skunmber + "");
            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skunmber = skunmber + 1;
                tvSkuNum.setText(skunmber + "");
            }
        });
        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewsku1.setLayoutManager(staggeredGridLayoutManager2);
        ((SimpleItemAnimator) recyclerviewsku1.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter is given skuInfoDataBeans, so loadListData can update it by refilling that
        // list.
        popupRulesAdapter = new PopupRulesAdapter(R.layout.content_hor_list, skuInfoDataBeans);
        recyclerviewsku1.setAdapter(popupRulesAdapter);


        // Each tap reports which row and which value in that row was hit, and update handles the
        // selection.
        popupRulesAdapter.setOnPopItemLisenter(new PopupRulesAdapter.OnPopItemLisenter() {
            @Override
            public void onItemClick(int rulePosition, int infoPosition) {
                update(rulePosition, infoPosition);
            }
        });
    }

    /**
     * Each field holds the index of the selected value in row 0, 1 or 2, or -1 when nothing is
     * selected in that row.
     */
    int selectSku1 = -1, selectSku2 = -1, selectSku3 = -1;


    /**
     * 规格选择操作
     *
     * @param rulePosition 上标题第几项
     * @param infoPosition 下标题第几项
     */
    private void update(int rulePosition, int infoPosition) {
        // Handles three cases per row. With no selection, the tapped value becomes selected.
        // Tapping the selected value again clears it. Tapping another value moves the selection.
        // In every case, the update method for that row then recomputes which values are enabled
        // in the other rows.
        SkuInfoBean bean = skuInfoDataBeans.get(rulePosition).infoBeans.get(infoPosition);
        SkuBean.GoodsSkuBean.SkuListBean skuListBean = null;
        if (rulePosition == 0) {
            if (selectSku1 == -1) {
                selectSku1 = infoPosition;
                bean.setIsselect(true);
                skuInfoDataBeans.get(rulePosition).infoBeans.set(infoPosition, bean);
                skuListBean = updateZero(rulePosition, bean);
            } else if (selectSku1 == infoPosition) {
                selectSku1 = -1;
                bean.setIsselect(false);
                skuInfoDataBeans.get(rulePosition).infoBeans.set(infoPosition, bean);
                skuListBean = updateZero(rulePosition, bean);
            } else {
                // set returns the bean that was at the old index. The tapped bean is written there
                // only for a moment, and the old bean is then put back with its flag cleared, so
                // only infoPosition ends up holding the tapped bean.
                SkuInfoBean oldBean = skuInfoDataBeans.get(rulePosition).infoBeans.set(selectSku1, bean);
                oldBean.setIsselect(false);
                skuInfoDataBeans.get(rulePosition).infoBeans.set(selectSku1, oldBean);
                selectSku1 = infoPosition;
                bean.setIsselect(true);
                skuInfoDataBeans.get(rulePosition).infoBeans.set(infoPosition, bean);
                skuListBean = updateZero(rulePosition, bean);
            }
        } else if (rulePosition == 1) {
            // Row 1 follows the same three cases, tracked in selectSku2 and rechecked by
            // updateOne.
            if (selectSku2 == -1) {
                selectSku2 = infoPosition;
                bean.setIsselect(true);
                skuInfoDataBeans.get(rulePosition).infoBeans.set(infoPosition, bean);
                skuListBean = updateOne(rulePosition, bean);

            } else if (selectSku2 == infoPosition) {
                selectSku2 = -1;
                bean.setIsselect(false);
                skuInfoDataBeans.get(rulePosition).infoBeans.set(infoPosition, bean);
                skuListBean = updateOne(rulePosition, bean);

            } else {
                SkuInfoBean oldBean = skuInfoDataBeans.get(rulePosition).infoBeans.set(selectSku2, bean);
                oldBean.setIsselect(false);
                skuInfoDataBeans.get(rulePosition).infoBeans.set(selectSku2, oldBean);
                selectSku2 = infoPosition;
                bean.setIsselect(true);
                skuInfoDataBeans.get(rulePosition).infoBeans.set(infoPosition, bean);
                skuListBean = updateOne(rulePosition, bean);
            }
        } else if (rulePosition == 2) {

            // Row 2 follows the same three cases, tracked in selectSku3 and rechecked by
            // updateTwo.
            if (selectSku3 == -1) {
                selectSku3 = infoPosition;
                bean.setIsselect(true);
                skuInfoDataBeans.get(rulePosition).infoBeans.set(infoPosition, bean);
                skuListBean = updateTwo(rulePosition, bean);
            } else if (selectSku3 == infoPosition) {
                selectSku3 = -1;
                bean.setIsselect(false);
                skuInfoDataBeans.get(rulePosition).infoBeans.set(infoPosition, bean);
                skuListBean = updateTwo(rulePosition, bean);
            } else {
                SkuInfoBean oldBean = skuInfoDataBeans.get(rulePosition).infoBeans.set(selectSku3, bean);
                oldBean.setIsselect(false);
                skuInfoDataBeans.get(rulePosition).infoBeans.set(selectSku3, oldBean);

                selectSku3 = infoPosition;
                bean.setIsselect(true);
                skuInfoDataBeans.get(rulePosition).infoBeans.set(infoPosition, bean);
                skuListBean = updateTwo(rulePosition, bean);
            }
        }
        // Skuid, price and stock are taken from the SKU only when every row has a selection and a
        // matching SKU was found. Otherwise Skuid is reset to -1, while price and stock keep their
        // previous values.
        if (skuInfoDataBeans.size() == 1 && selectSku1 != -1 && skuListBean != null) {
            Skuid = skuListBean.getId();
            Skuprice = skuListBean.getPrice();
            SkuInventoryAmount = skuListBean.getInventoryAmount();
            tvskuprice.setText("¥" + Skuprice);
            tvskuStock.setText("库存 " + SkuInventoryAmount);
        } else if (skuInfoDataBeans.size() == 2 && selectSku1 != -1 && selectSku2 != -1 && skuListBean != null) {
            Skuid = skuListBean.getId();
            Skuprice = skuListBean.getPrice();
            SkuInventoryAmount = skuListBean.getInventoryAmount();
            tvskuprice.setText("¥" + Skuprice);
            tvskuStock.setText("库存 " + SkuInventoryAmount);
        } else if (skuInfoDataBeans.size() == 3 && selectSku1 != -1 && selectSku2 != -1 && selectSku3 != -1 && skuListBean != null) {
            Skuid = skuListBean.getId();
            Skuprice = skuListBean.getPrice();
            SkuInventoryAmount = skuListBean.getInventoryAmount();
            tvskuprice.setText("¥" + Skuprice);
            tvskuStock.setText("库存 " + SkuInventoryAmount);
        } else {
            Skuid = -1;
        }
    }

    /**
     * Runs after a row-0 change and recomputes the enabled flag of every value in rows 1 and 2. A
     * row-1 value stays enabled when some SKU has that spec2 value and the tapped spec1 value (or
     * row 0 has no selection), and also matches row 2's selected spec3 value if there is one. For
     * example, with the SKUs (red,S) and (blue,M), choosing red leaves S enabled and disables M.
     */
    private SkuBean.GoodsSkuBean.SkuListBean updateZero(int rulePosition, SkuInfoBean bean) {
        SkuBean.GoodsSkuBean.SkuListBean skuListBean = null;
        List<SkuInfoBean> infoBeanList1 = new ArrayList<>();
        int ruleIndex1 = rulePosition + 1;
        // When the product has fewer rows, the lists stay empty and their loops do nothing.
        if (ruleIndex1 < skuInfoDataBeans.size()) {
            infoBeanList1 = skuInfoDataBeans.get(ruleIndex1).infoBeans;
        }
        List<SkuInfoBean> infoBeanList2 = new ArrayList<>();
        int ruleIndex2 = rulePosition + 2;
        if (ruleIndex2 < skuInfoDataBeans.size()) {
            infoBeanList2 = skuInfoDataBeans.get(ruleIndex2).infoBeans;
        }
        //1. 选中后，2，3 控制其他两行，List.set(false)
        for (int i = 0; i < infoBeanList1.size(); i++) {
            SkuInfoBean beanRule = infoBeanList1.get(i);
            boolean isEnable = false;
            for (SkuBean.GoodsSkuBean.SkuListBean skulist : listskuAll) {
                if (skulist.getSpec2Value().equals(beanRule.getSkuName()) &&//实现多选
                        (skulist.getSpec1Value().equals(bean.getSkuName()) || selectSku1 == -1)) {
                    // A SKU that does not match the value selected in the third row is skipped
                    // with continue, so the scan goes on to later SKUs instead of giving up.
                    if (selectSku3 >= 0 && selectSku3 < infoBeanList2.size()) {
                        if (!skulist.getSpec3Value().equals(infoBeanList2.get(selectSku3).getSkuName())) {
                            continue;
                        }
                    }
                    isEnable = true;
                    // Only the match for the selected value is kept as the SKU to return.
                    if (i == selectSku2) {
                        skuListBean = skulist;
                    }
                    // The scan stops at the first matching SKU, so the returned SKU is the first
                    // match in listskuAll order.
                    break;
                }
            }
            beanRule.setIsenabled(isEnable);
            infoBeanList1.set(i, beanRule);
            skuInfoDataBeans.get(ruleIndex1).infoBeans = infoBeanList1;
        }
        // Row 2 is checked the same way, filtered by row 1's selected value. A match found here
        // replaces the one from the row-1 loop.
        for (int i = 0; i < infoBeanList2.size(); i++) {
            SkuInfoBean rule2Bean = infoBeanList2.get(i);
            boolean isEnable2 = false;
            for (SkuBean.GoodsSkuBean.SkuListBean skulist : listskuAll) {
                if (skulist.getSpec3Value().equals(rule2Bean.getSkuName()) &&
                        (skulist.getSpec1Value().equals(bean.getSkuName()) || selectSku1 == -1)) {
                    if (selectSku2 >= 0 && selectSku2 < infoBeanList1.size()) {
                        if (!skulist.getSpec2Value().equals(infoBeanList1.get(selectSku2).getSkuName())) {
                            continue;
                        }
                    }
                    isEnable2 = true;
                    if (i == selectSku3) {
                        skuListBean = skulist;
                    }
                    break;
                }
            }
            rule2Bean.setIsenabled(isEnable2);
            infoBeanList2.set(i, rule2Bean);
            skuInfoDataBeans.get(ruleIndex2).infoBeans = infoBeanList2;
        }
        // One refresh redraws all rows after the enabled flags have changed.
        popupRulesAdapter.notifyDataSetChanged();
        if (skuListBean != null) {
            System.out.println("id==" + skuListBean.getId());
        }
        return skuListBean;
    }

    /**
     * Runs after a row-1 change and recomputes rows 0 and 2. Row 0 always exists here, because a
     * row-1 tap means at least two rows. A value is enabled when a SKU pairs it with the tapped
     * spec2 value (or row 1 has no selection) and with any value selected in the remaining row.
     */
    private SkuBean.GoodsSkuBean.SkuListBean updateOne(int rulePosition, SkuInfoBean bean) {
        SkuBean.GoodsSkuBean.SkuListBean skuListBean = null;
        List<SkuInfoBean> infoBeanList0 = skuInfoDataBeans.get(rulePosition - 1).infoBeans;
        List<SkuInfoBean> infoBeanList2 = new ArrayList<>();
        int ruleIndex2 = rulePosition + 1;
        if (ruleIndex2 < skuInfoDataBeans.size()) {
            infoBeanList2 = skuInfoDataBeans.get(ruleIndex2).infoBeans;
        }
        // For each row-0 value, SKUs are tested against the tapped row-1 value and, if set, the
        // selected row-2 value. The SKU that matches the selected row-0 value is kept as the
        // result.
        for (int i = 0; i < infoBeanList0.size(); i++) {
            SkuInfoBean bean0 = infoBeanList0.get(i);
            boolean isEnable0 = false;
            for (SkuBean.GoodsSkuBean.SkuListBean skulist : listskuAll) {
                if (skulist.getSpec1Value().equals(bean0.getSkuName()) &&
                        (skulist.getSpec2Value().equals(bean.getSkuName()) || selectSku2 == -1)) {
                    if (selectSku3 >= 0 && selectSku3 < infoBeanList2.size()) {
                        if (!skulist.getSpec3Value().equals(infoBeanList2.get(selectSku3).getSkuName())) {
                            continue;
                        }
                    }
                    isEnable0 = true;
                    if (i == selectSku1) {
                        skuListBean = skulist;
                    }
                    break;
                }
            }
            bean0.setIsenabled(isEnable0);
            infoBeanList0.set(i, bean0);
            skuInfoDataBeans.get(rulePosition - 1).infoBeans = infoBeanList0;
        }
        // Row 2 is checked against the tapped row-1 value and the selected row-0 value. A match
        // here replaces the one found in the loop above.
        for (int i = 0; i < infoBeanList2.size(); i++) {
            SkuInfoBean bean2 = infoBeanList2.get(i);
            boolean isEnable2 = false;
            for (SkuBean.GoodsSkuBean.SkuListBean skulist : listskuAll) {
                if (skulist.getSpec3Value().equals(bean2.getSkuName()) &&
                        (skulist.getSpec2Value().equals(bean.getSkuName()) || selectSku2 == -1)) {
                    if (selectSku1 >= 0 && selectSku1 < infoBeanList0.size()) {
                        if (!skulist.getSpec1Value().equals(infoBeanList0.get(selectSku1).getSkuName())) {
                            continue;
                        }
                    }
                    isEnable2 = true;
                    if (i == selectSku3) {
                        skuListBean = skulist;
                    }

                    break;

                }

            }
            bean2.setIsenabled(isEnable2);
            infoBeanList2.set(i, bean2);
            skuInfoDataBeans.get(ruleIndex2).infoBeans = infoBeanList2;
        }
        popupRulesAdapter.notifyDataSetChanged();
        if (skuListBean != null) {
            System.out.println("id===" + skuListBean.getId());
        }
        return skuListBean;
    }

    /**
     * Runs after a row-2 change and recomputes rows 0 and 1 in the same way. Each value is tested
     * against the tapped spec3 value (or no row-2 selection) and against the selection in the
     * other of the two rows.
     */
    private SkuBean.GoodsSkuBean.SkuListBean updateTwo(int rulePosition, SkuInfoBean bean) {
        SkuBean.GoodsSkuBean.SkuListBean skuListBean = null;
        List<SkuInfoBean> infoBeanList0 = new ArrayList<>();
        int ruleIndex0 = rulePosition - 2;
        if (ruleIndex0 >= 0 && ruleIndex0 < skuInfoDataBeans.size()) {
            infoBeanList0 = skuInfoDataBeans.get(ruleIndex0).infoBeans;
        }

        List<SkuInfoBean> infoBeanList1 = new ArrayList<>();
        int ruleIndex1 = rulePosition - 1;
        // This check tests rulePosition rather than ruleIndex1. For row 2, both indexes exist
        // whenever this method is reached.
        if (ruleIndex1 >= 0 && rulePosition < skuInfoDataBeans.size()) {
            infoBeanList1 = skuInfoDataBeans.get(ruleIndex1).infoBeans;
        }

        for (int i = 0; i < infoBeanList0.size(); i++) {
            SkuInfoBean rule0Bean = infoBeanList0.get(i);
            boolean isEnable0 = false;
            for (SkuBean.GoodsSkuBean.SkuListBean skulist : listskuAll) {
                if (skulist.getSpec1Value().equals(rule0Bean.getSkuName()) &&
                        (skulist.getSpec3Value().equals(bean.getSkuName()) || selectSku3 == -1)) {
                    if (selectSku2 >= 0 && selectSku2 < infoBeanList1.size()) {
                        if (!skulist.getSpec2Value().equals(infoBeanList1.get(selectSku2).getSkuName())) {
                            continue;
                        }
                    }
                    isEnable0 = true;
                    if (i == selectSku1) {
                        skuListBean = skulist;
                    }
                    break;
                }
            }
            rule0Bean.setIsenabled(isEnable0);
            infoBeanList0.set(i, rule0Bean);
            skuInfoDataBeans.get(ruleIndex0).infoBeans = infoBeanList0;
        }

        // A match for the selected row-1 value found here replaces any SKU found in the row-0
        // loop.
        for (int i = 0; i < infoBeanList1.size(); i++) {
            SkuInfoBean rule1Bean = infoBeanList1.get(i);
            boolean isEnable1 = false;
            for (SkuBean.GoodsSkuBean.SkuListBean skulist : listskuAll) {
                if (skulist.getSpec2Value().equals(rule1Bean.getSkuName()) &&
                        (skulist.getSpec3Value().equals(bean.getSkuName()) || selectSku3 == -1)) {
                    if (selectSku1 >= 0 && selectSku1 < infoBeanList0.size()) {
                        if (!skulist.getSpec1Value().equals(infoBeanList0.get(selectSku1).getSkuName())) {
                            continue;
                        }
                    }
                    isEnable1 = true;
                    if (i == selectSku2) {
                        skuListBean = skulist;
                    }
                    break;
                }
            }
            rule1Bean.setIsenabled(isEnable1);
            infoBeanList1.set(i, rule1Bean);
            skuInfoDataBeans.get(ruleIndex1).infoBeans = infoBeanList1;
        }
        popupRulesAdapter.notifyDataSetChanged();
        return skuListBean;
    }


    @Override
    public void OnFailure(String msg) {
        // Every request failure shows the presenter's message as a toast, with no retry.
        ToastUtil.showToast(mContext, msg);
    }


    /**
     * SKU数量
     */
    int skunmber = 1;

    /**
     * sku选择后的Id
     */
    int Skuid = -1;
    /**
     * sku选择后的价格
     */
    String Skuprice = "";
    /**
     * sku选择后的库存
     */
    String SkuInventoryAmount = "";

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // A tap on the spec bar opens the popup, and the cancel icon closes it. The add-to-cart
        // area opens the popup on the first tap and submits on a tap while it is open. Submitting
        // is refused until update has set Skuid.
        switch (v.getId()) {

            case R.id.guige:
                if (!bottomPopupWindowView.getisshow()) {
                    bottomPopupWindowView.showPopouView();
                }
                break;
            case R.id.ic_cancel:
                bottomPopupWindowView.disMissPopupView();
                break;
            case R.id.layoutAddCart:
                if (bottomPopupWindowView.getisshow()) {
                    if (Skuid == -1) {
                        ToastUtil.showToast(mContext, "请选择商品规格");
                        return;
                    }
                    // The request carries the product id, the quantity from the stepper and the
                    // selected SKU id, with anchorGoodsId sent empty.
                    Map<String, Object> map = new HashMap<>();
                    map.put("anchorGoodsId", "");
                    map.put("goodsId", goodsId);
                    map.put("number", skunmber);
                    map.put("skuId", Skuid);
                    presenter.setaddcart(map);
                } else {
                    bottomPopupWindowView.showPopouView();
                }

                break;
            default:
                break;
        }
    }

    @OnClick({R.id.img_back, R.id.imgShare, R.id.lauoutInShop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.imgShare:
                ToastUtil.showToast(this, "11111");
                break;

            case R.id.lauoutInShop:
                startActivity(new Intent(this, ShopActivity.class));
                break;
        }
    }

    @Override
    public void startValue(int height) {

        // Called by the popup through the listener set in init. The side margins are 10 pixels
        // smaller than the top and bottom ones. For example, height 40 gives margins of 30, 40,
        // 30, 40, and endValue then restores all four to 40.
        setMargins(mainView, height - 10, height, height - 10, height);

    }

    @Override
    public void endValue(int height) {
        setMargins(mainView, height, height, height, height);
    }

    /**
     * Only a view whose layout params are margin params is changed; any other view is left alone.
     * requestLayout makes the new margins take effect.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Keeps the first item for each distinct key value and preserves the original order. For
     * example, the names red, blue, red give red, blue. The key comes from getValueByKey, so all
     * items with the same field value are treated as duplicates.
     */
    public static <T> List<T> replese(String keystring, List<T> list) {
        List<T> tempList = new ArrayList<T>();//用于存储不重复的对象
        Set<Object> tempSet = new HashSet<Object>();//用于存简单数据类型重复数据
        for (T item : list) {
            Object value = getValueByKey(item, keystring);
            if (!tempSet.contains(value)) {
                tempSet.add(value);
                tempList.add(item);
            }
        }
        return tempList;
    }

    public static Object getValueByKey(Object t, String keyStr) {
        //获取该实体的反射对象
        Class<? extends Object> clazz = t.getClass();
        // Returns the value of the first field, in getDeclaredFields order, whose name ends with
        // keyStr. Only fields declared on the item's own class are searched, not inherited ones.
        for (Field field : clazz.getDeclaredFields()) {
            field.setAccessible(true);
            try {
                if (field.getName().endsWith(keyStr)) {
                    return field.get(t);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // When no field matches, every item gets this same value, so replese keeps only the first
        // item of the list.
        return "";
    }

    /**
     * Required by the interface, but this screen does nothing with chat, freight, evaluation or
     * QR-code results.
     */
    @Override
    public void onSuccessChat(ChatBean.UserInfoBean bean) {

    }

    @Override
    public void OnSuccessFreightList(List<FreightBean> freight) {

    }

    @Override
    public void onSuccessEvaluationList(Evaluationbean evaluationbean) {

    }

    @Override
    public void onFailureAppletQRcode(String msg) {

    }

    @Override
    public void onSuccessAppletQRcode(String qrCode) {

    }
}
