/*
 * Shows one product from the goods library and lets the user link or unlink it and buy one chosen
 * SKU. onCreate reads the goods id from the launching intent and asks the presenter for the
 * details and for the SKU data. Answers come back through OnSuccess, OnSuccessSku, onFailure and
 * the association callbacks. SKU data fills listskuAll and the per-spec option rows in
 * skuInfoDataBeans, which the popup adapter draws. Clicks in those rows set Skuid, Skuprice,
 * SkuInventoryAmount and specification, which the buy button passes to SubmitOrderActivity on its
 * second tap, while scrolling fades the title bar in over the cover image's height.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovo.R;
import com.quavovo.adapter.GoodsdetailedLongImageAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.CartSettlementBean;
import com.quavovo.entity.LibrarygoodsdetailsBean;
import com.quavovo.entity.SkuBean;
import com.quavovo.entity.SkuInfoBean;
import com.quavovo.nethttp.mvpinterface.LibrarygoodsDetailsInterface;
import com.quavovo.nethttp.mvppresenter.LibrarygoodsDetailsPresenter;
import com.quavovo.sku.PopupRulesAdapter;
import com.quavovo.sku.SkuInfoDataBean;
import com.quavovo.view.NiceImageViewLV;
import com.quavovo.view.ObservableScrollView;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Serves as the presenter's view callback and as the listener of the page's ObservableScrollView;
 * the scroll listener is registered only after the cover image has been measured.
 */
public class CommodityLibraryDetailsActivity extends BaseMvpActivity<LibrarygoodsDetailsPresenter> implements LibrarygoodsDetailsInterface,ObservableScrollView.ScrollViewListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.imgcoverImage)
    ImageView imgcoverImage;
    @BindView(R.id.tvgoodsName)
    TextView tvgoodsName;
    @BindView(R.id.tvStock)
    TextView tvStock;
    @BindView(R.id.tvShareBonus)
    TextView tvShareBonus;
    @BindView(R.id.tvTotalSales)
    TextView tvTotalSales;
    @BindView(R.id.layoutsku)
    LinearLayout layoutsku;
    @BindView(R.id.layoutAssociated)
    LinearLayout layoutAssociated;
    @BindView(R.id.recyclerviewimglist)
    RecyclerView recyclerviewimglist;
    @BindView(R.id.tvbuttom)
    TextView tvbuttom;
    @BindView(R.id.layouttop)
    LinearLayout layouttop;
    @BindView(R.id.imgskuicon)
    NiceImageViewLV imgskuicon;
    @BindView(R.id.tvskuprice)
    TextView tvskuprice;
    @BindView(R.id.tvskuStock)
    TextView tvskuStock;
    @BindView(R.id.tvskuselect)
    TextView tvskuselect;
    @BindView(R.id.recyclerviewsku1)
    RecyclerView recyclerviewsku1;
    @BindView(R.id.btnreduce)
    ImageView btnreduce;
    @BindView(R.id.tvSkuNum)
    TextView tvSkuNum;
    @BindView(R.id.btnAdd)
    ImageView btnAdd;
    @BindView(R.id.layoutnowbuy)
    LinearLayout layoutnowbuy;
    @BindView(R.id.tvAssociatedStatus)
    TextView tvAssociatedStatus;
    @BindView(R.id.tvprice)
    TextView tvprice;
    @BindView(R.id.head_layout)
    LinearLayout headLayout;
    @BindView(R.id.iv_shopping_cart)
    ImageView ivShoppingCart;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    public ImmersionBar mImmersionBar;
    /**
     * The same instance createPresenter returns; getdata, getsku and the association clicks call
     * it directly through this field.
     */
    LibrarygoodsDetailsPresenter presenter;
    /**
     * Replaced in onCreate by the "goodsId" intent extra, which is null when the extra is absent;
     * it is reused for every request and written into the order line.
     */
    String goodsId = "";
    /**
     * Backing list of the long-image adapter; OnSuccess clears and refills this same object, so
     * the field and the adapter never hold different lists.
     */
    List<String> listimage = new ArrayList<>();
    GoodsdetailedLongImageAdapter goodsdetailedLongImageAdapter;
    /**
     * Association flag from the details response: 1 makes the association button cancel the link,
     * and any other value makes it create one.
     */
    int related = 0;

    /**
     * Draws one row per spec from skuInfoDataBeans and reports each click as the row index plus
     * the option position within that row.
     */
    PopupRulesAdapter popupRulesAdapter;
    /**
     * Last selected positions in spec rows 0, 1 and 2; all start at 0.
     */
    int lastIndex = 0;
    int lastIndexsku2 = 0;
    int lastIndexsku3 = 0;
    String sku1Name = "";//记录选中的skuname
    String sku2Name = "";//记录选中的skuname
    String sku3Name = "";//记录选中的skuname
    /**
     * Comma-joined selected spec values, such as "Red,L", set when a SKU is resolved and sent as
     * the order line's specification.
     */
    String specification = "";//规格
    /**
     * Copied out of the details response so the buy step can build the order line later without
     * keeping the response object.
     */
    String CoverImg;
    String goodsName;
    String inventoryNumber;
    String liveprice;
    /**
     * Used as the shop name of the single group in the order list.
     */
    String supplierName = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_library_details);
        // Views must be bound before init and initListener touch them, and the goods id must be
        // read before either request below is sent.
        ButterKnife.bind(this);
        goodsId = getIntent().getStringExtra("goodsId");
        init();
        initListener();
        // Both requests go out back to back without waiting, so OnSuccess and OnSuccessSku can
        // arrive in either order.
        getdata(goodsId);
        getsku(goodsId);
    }
    /**
     * Also called after a link or unlink succeeds, so the association button is redrawn from the
     * server's related value.
     */
    private void getdata(String goodsId){
        presenter.getLibrarygoodsdetails(goodsId);
    }
    private void getsku(String goodsId){
        // The three trailing arguments are fixed; the same "4" later goes into the order intent as
        // goodsSource.
        presenter.getgoodsSku(goodsId,"","4","");
    }
    @Override
    protected LibrarygoodsDetailsPresenter createPresenter() {
        // Kept in a field as well as returned, because the request helpers and click handler use
        // it without going through the base class.
        presenter = new LibrarygoodsDetailsPresenter(this,this);
        return presenter;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    private void init(){
        ivShoppingCart.setVisibility(View.GONE);
        titleName.setText("商品详情");
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .statusBarDarkFont(true)  //状态栏字体为深色
                .titleBar(headLayout)    //解决状态栏和布局重叠问题
                .init();
        // Change animations are turned off on both lists so notifyDataSetChanged redraws items in
        // place instead of cross-fading them.
        recyclerviewimglist.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerviewimglist.getItemAnimator()).setSupportsChangeAnimations(false);
        goodsdetailedLongImageAdapter = new GoodsdetailedLongImageAdapter(R.layout.itemgoodsdetailedlongimage,listimage);
        recyclerviewimglist.setAdapter(goodsdetailedLongImageAdapter);


        // A staggered grid with a single span stacks the spec rows vertically, one row per spec.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewsku1.setLayoutManager(staggeredGridLayoutManager);

        ((SimpleItemAnimator) recyclerviewsku1.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter is given skuInfoDataBeans itself; loadListData later clears and refills that
        // same list, so the adapter sees the new rows.
        popupRulesAdapter = new PopupRulesAdapter(R.layout.content_hor_list,skuInfoDataBeans);
        recyclerviewsku1.setAdapter(popupRulesAdapter);
        // Each click marks one option selected and then tries to resolve a SKU; which path runs
        // depends on thisSize, the spec count set by OnSuccessSku.
        popupRulesAdapter.setOnPopItemLisenter(new PopupRulesAdapter.OnPopItemLisenter() {
            @Override
            public void onItemClick(int relativatePos, int SelectPos) {
                // With one spec row, the clicked position is used directly as an index into
                // listskuAll, so the SKU is resolved on every click without any name match; option
                // positions and SKU positions are taken to line up.
                if (thisSize == 1){
                    if (lastIndex != -1) {//如果不是第一次点击
                        if (lastIndex != SelectPos) { //上一次点击的位置与当前位置不一致
                            // Clears the option selected last time in this row before the new one
                            // is marked, so only one option in the row shows as selected.
                            SkuInfoBean skuInfoBean = skuInfoDataBeans.get(relativatePos).infoBeans.get(lastIndex);
                            skuInfoBean.setIsselect(false);
                            skuInfoDataBeans.get(relativatePos).infoBeans.set(lastIndex, skuInfoBean);
                            popupRulesAdapter.notifyDataSetChanged();
                        }
                    }
                    // Id, price and stock are copied and shown immediately, and specification
                    // becomes the single spec value.
                    Skuid = listskuAll.get(SelectPos).getId();
                    specification = listskuAll.get(SelectPos).getSpec1Value();
                    Skuprice = listskuAll.get(SelectPos).getPrice();
                    SkuInventoryAmount = listskuAll.get(SelectPos).getInventoryAmount();
                    tvskuprice.setText("¥" + Skuprice);
                    tvskuStock.setText("库存 " + SkuInventoryAmount);
                    SkuInfoBean skuInfoBean = skuInfoDataBeans.get(relativatePos).infoBeans.get(SelectPos);
                    skuInfoBean.setIsselect(true);
                    skuInfoDataBeans.get(relativatePos).infoBeans.set(SelectPos, skuInfoBean); //有多个
                    popupRulesAdapter.notifyDataSetChanged();
                    // Remembered so the next click in this row knows which option to clear.
                    lastIndex = SelectPos;
                }else{
                    // Rows 0, 1 and 2 each remember their own last selection, so a click only
                    // clears the previous choice in the same row. A click on a row past index 2
                    // changes no selection but still re-runs the match below.
                    if (relativatePos == 0) {//选中的几个当中第一个行
                        if (lastIndex != -1) {//如果不是第一次点击
                            if (lastIndex != SelectPos) { //上一次点击的位置与当前位置不一致
                                SkuInfoBean skuInfoBean = skuInfoDataBeans.get(relativatePos).infoBeans.get(lastIndex);
                                skuInfoBean.setIsselect(false);
                                skuInfoDataBeans.get(relativatePos).infoBeans.set(lastIndex, skuInfoBean);
                                popupRulesAdapter.notifyDataSetChanged();
                            }
                        }
                        SkuInfoBean skuInfoBean = skuInfoDataBeans.get(relativatePos).infoBeans.get(SelectPos);
                        skuInfoBean.setIsselect(true);
                        skuInfoDataBeans.get(relativatePos).infoBeans.set(SelectPos, skuInfoBean); //有多个
                        popupRulesAdapter.notifyDataSetChanged();
                        lastIndex = SelectPos;
                        // Stores the option's name rather than its index, because the match below
                        // compares names with each SKU's spec values.
                        sku1Name = skuInfoDataBeans.get(relativatePos).infoBeans.get(SelectPos).getSkuName();
                    } else if (relativatePos == 1) {//选中的几个当中第二个行
                        if (lastIndexsku2 != -1) {//如果不是第一次点击
                            if (lastIndexsku2 != SelectPos) { //上一次点击的位置与当前位置不一致
                                SkuInfoBean skuInfoBean = skuInfoDataBeans.get(relativatePos).infoBeans.get(lastIndexsku2);
                                skuInfoBean.setIsselect(false);
                                skuInfoDataBeans.get(relativatePos).infoBeans.set(lastIndexsku2, skuInfoBean);
                                popupRulesAdapter.notifyDataSetChanged();
                            }
                        }
                        SkuInfoBean skuInfoBean = skuInfoDataBeans.get(relativatePos).infoBeans.get(SelectPos);
                        skuInfoBean.setIsselect(true);
                        skuInfoDataBeans.get(relativatePos).infoBeans.set(SelectPos, skuInfoBean); //有多个
                        popupRulesAdapter.notifyDataSetChanged();
                        lastIndexsku2 = SelectPos;
                        sku2Name = skuInfoDataBeans.get(relativatePos).infoBeans.get(SelectPos).getSkuName();
                    } else if (relativatePos == 2) {
                        if (lastIndexsku3 != SelectPos) {
                            SkuInfoBean skuInfoBean = skuInfoDataBeans.get(relativatePos).infoBeans.get(lastIndexsku3);
                            skuInfoBean.setIsselect(false);
                            skuInfoDataBeans.get(relativatePos).infoBeans.set(lastIndexsku3, skuInfoBean);
                        }
                        SkuInfoBean skuInfoBean = skuInfoDataBeans.get(relativatePos).infoBeans.get(SelectPos);
                        skuInfoBean.setIsselect(true);
                        skuInfoDataBeans.get(relativatePos).infoBeans.set(SelectPos, skuInfoBean);
                        popupRulesAdapter.notifyDataSetChanged();
                        lastIndexsku3 = SelectPos;
                        // Taken from the bean just marked, which is the same object stored back
                        // into the row.
                        sku3Name = skuInfoBean.getSkuName();
                    }
                    Log.e("tag", "选中的组合:"+sku1Name+"--"+sku2Name);
                    // The SKU is only resolved once the row-0 and row-1 names, and the row-2 name
                    // when there are three rows, are set. The loop does not stop at a match, so if
                    // several SKUs share the combination, the last one wins. With no match, Skuid
                    // is reset to -1 so buying is blocked.
                    Skuid = -1;
                    // For example, with thisSize 2 and SKUs (Red,L) and (Blue,M), choosing Red
                    // then L sets sku1Name "Red" and sku2Name "L"; only the first SKU matches, so
                    // its id, price and stock are shown and specification becomes "Red,L". With
                    // three rows and a third choice S it would be "Red,L,S".
                    if (!TextUtils.isEmpty(sku1Name)&&!TextUtils.isEmpty(sku2Name)&&(thisSize<3||!TextUtils.isEmpty(sku3Name))){
                        for (int i=0;i<listskuAll.size();i++){
                            // sku3Name is the receiver of equals in the third test, so a SKU whose
                            // third value is null does not throw there.
                            if (listskuAll.get(i).getSpec1Value().equals(sku1Name)&&listskuAll.get(i).getSpec2Value().equals(sku2Name)&&(thisSize<3||sku3Name.equals(listskuAll.get(i).getSpec3Value()))){
                                //选中了组合 匹配出skuid价格库存
                                Skuid = listskuAll.get(i).getId();
                                Skuprice = listskuAll.get(i).getPrice();
                                SkuInventoryAmount = listskuAll.get(i).getInventoryAmount();
                                specification = sku1Name +","+sku2Name + (thisSize<3?"":","+sku3Name);
                                tvskuprice.setText("¥" + Skuprice);
                                tvskuStock.setText("库存 " + SkuInventoryAmount);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void OnSuccess(LibrarygoodsdetailsBean.GoodsDetailsBean goodsDetailsBean) {
        // A null response leaves the page unchanged; each text field is set only when its value is
        // non-empty, so a missing value keeps what the view showed before.
        if (goodsDetailsBean!=null){
            supplierName = goodsDetailsBean.getSupplierName();
            //是否关联
            related = goodsDetailsBean.getRelated();
            if (related==1){
                tvAssociatedStatus.setText("取消关联");
                tvAssociatedStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff4399));
                layoutAssociated.setBackgroundResource(R.drawable.bgcolor4339kongxin20);
            }else{
                tvAssociatedStatus.setText("关联入库");
                tvAssociatedStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ffffff));
                layoutAssociated.setBackgroundResource(R.drawable.bgcolor4339shixinjianbian20);
            }
            // Saved for the order line's cover image.
            CoverImg = goodsDetailsBean.getCoverImage();
            // No placeholder, fallback or error drawable is set, so the image view shows nothing
            // until the cover loads.
            RequestOptions options = RequestOptions.placeholderOf(null)
                    .fallback(null)
                    .error(null);
            Glide.with(mContext)
                    .load(goodsDetailsBean.getCoverImage())
                    .apply(options)
                    .into(imgcoverImage);
            goodsName = goodsDetailsBean.getGoodsName();
            if (!TextUtils.isEmpty(goodsName)){
                tvgoodsName.setText(goodsName);
            }
            inventoryNumber = goodsDetailsBean.getInventoryNumber();
            if (!TextUtils.isEmpty(inventoryNumber)){
                tvStock.setText("库存:  "+ inventoryNumber);
            }
            String ShareBonus = goodsDetailsBean.getShareBonus();
            if (!TextUtils.isEmpty(ShareBonus)){
                tvShareBonus.setText("赚 ¥"+ShareBonus);
            }
            String totalSoldNumber = goodsDetailsBean.getTotalSoldNumber();
            if (!TextUtils.isEmpty(totalSoldNumber)){
                tvTotalSales.setText("总销量:  "+totalSoldNumber);
            }
            String Price = goodsDetailsBean.getPrice();
            if (!TextUtils.isEmpty(Price)){
                tvprice.setText("零售价:  ¥"+Price);
            }
            liveprice = goodsDetailsBean.getLivePrice();
            // A null image list changes nothing; an empty list hides the tvbuttom view; otherwise
            // the images replace the previous ones and tvbuttom is shown.
            if (goodsDetailsBean.getImageList()!=null){
                if (goodsDetailsBean.getImageList().size()==0){
                    tvbuttom.setVisibility(View.GONE);
                }else{
                    tvbuttom.setVisibility(View.VISIBLE);
                    listimage.clear();
                    listimage.addAll(goodsDetailsBean.getImageList());
                    // listimage is already the adapter's list, so it is refilled in place and then
                    // handed back to the adapter to redraw.
                    goodsdetailedLongImageAdapter.setNewData(listimage);
                }
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        // Failures only show the presenter's message; no field or view state is reset.
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void onSuccessAssociated() {
        // Re-fetches the details so related and the button style come from the server rather than
        // being flipped locally.
        getdata(goodsId);
    }

    @Override
    public void onSuccessCancelAssociated() {
        getdata(goodsId);
    }

    @OnClick({R.id.iv_back,R.id.layoutAssociated,R.id.btnreduce,R.id.btnAdd,R.id.layoutnowbuy,R.id.layouttop})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.layoutAssociated:
                // Acts on the last related value received; the button only changes once the
                // re-fetch started by the success callback returns.
                if (related==1){
                    //商品已经关联取消关联
                    presenter.CancelAssociatedgoods(goodsId);
                }else{
                    //立即关联
                    presenter.Associatedgoods(goodsId);
                }
                break;
            case R.id.btnreduce:
                // The quantity never goes below 1: at 1 a toast is shown and nothing changes.
                // Going from 2 to 1 switches the minus icon to imgnumjian1, which the add button
                // switches back.
                if (skunmber==1){
                    ToastUtil.showToast(mContext,"不能在少了哦");
                    return;
                }else{
                    skunmber--;
                    if (skunmber==1){
                        btnreduce.setImageResource(R.mipmap.imgnumjian1);
                    }
                    tvSkuNum.setText(""+skunmber);
                }
                break;
            case R.id.btnAdd:
                // This method sets no upper limit on the quantity; stock is only checked at buy
                // time.
                skunmber++;
                btnreduce.setImageResource(R.mipmap.imgnumjian);
                tvSkuNum.setText(""+skunmber);
                break;
            case R.id.layoutnowbuy:
                // The buy button works in two steps: with the SKU panel hidden it only opens the
                // panel; with the panel visible it validates the selection and starts the order.
                if (layoutsku.getVisibility()==View.VISIBLE){
                    //立即购买
                    if (Skuid==-1){
                        ToastUtil.showToast(mContext,"请选择商品规格");
                        return;
                    }
                    // An empty stock string returns silently without a toast, and only the exact
                    // text "0" counts as sold out.
                    if (!TextUtils.isEmpty(SkuInventoryAmount)){
                        if (SkuInventoryAmount.equals("0")){
                            ToastUtil.showToast(this,"您选择的商品暂时无货");
                            return;
                        }
                    }else{
                        return;
                    }
                    // Wraps the purchase as one shop group holding one SKU line; anchor and cart
                    // ids are left empty and the goods status is fixed at 1.
                    List<CartSettlementBean.DataBean> list = new ArrayList<>();
                    CartSettlementBean.DataBean dataBean = new CartSettlementBean.DataBean();
                    dataBean.setAnchorId("");
                    dataBean.setShopName(supplierName);
                    List<CartSettlementBean.DataBean.GoodsSkuListBean> goodsSkuListBeanList = new ArrayList<>();
                    CartSettlementBean.DataBean.GoodsSkuListBean goodsSkuListBean = new CartSettlementBean.DataBean.GoodsSkuListBean();
                    goodsSkuListBean.setAnchorGoodsId("");
                    goodsSkuListBean.setCartId("");
                    goodsSkuListBean.setCoverImage(CoverImg);
                    goodsSkuListBean.setGoodsId(goodsId);
                    goodsSkuListBean.setGoodsName(goodsName);
                    goodsSkuListBean.setGoodsStatus(1);
                    goodsSkuListBean.setNumber(skunmber);
                    goodsSkuListBean.setPrice(Skuprice);
                    goodsSkuListBean.setSkuId(Skuid);
                    goodsSkuListBean.setSpecification(specification);
                    goodsSkuListBean.setInventoryAmount(SkuInventoryAmount);
                    goodsSkuListBeanList.add(goodsSkuListBean);
                    dataBean.setGoodsSkuList(goodsSkuListBeanList);
                    list.add(dataBean);
                    Intent intent = new Intent(this, SubmitOrderActivity.class);
                    Bundle bundle = new Bundle();
                    // The list is cast to Serializable for the bundle; ArrayList is serializable,
                    // and this relies on the bean classes being serializable as well.
                    bundle.putSerializable("list", (Serializable) list);
                    intent.putExtras(bundle);
                    intent.putExtra("goodsSource", "4");
                    startActivity(intent);
                }else{
                    layoutsku.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.layouttop://关闭弹窗
                layoutsku.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Order quantity; starts at 1 and the minus button never takes it lower.
     */
    int skunmber = 1;
    /**
     * Id of the SKU resolved from the current selection, or -1 while none is resolved; the buy
     * step stops at -1.
     */
    int Skuid = -1;
    /**
     * Price and stock of the resolved SKU as strings from the SKU list; stock stays empty until a
     * SKU is resolved, which also blocks buying.
     */
    String Skuprice = "";
    String SkuInventoryAmount = "";
    /**
     * Number of spec rows, taken from attrList in OnSuccessSku; 0 until that response arrives.
     */
    int thisSize = 0;
    @Override
    public void OnSuccessSku(SkuBean skuBean) {
        if (skuBean!=null){
            if (skuBean.getGoodsSku()!=null){
                tvskuprice.setText("¥ "+skuBean.getGoodsSku().getPrice());
                tvskuStock.setText("库存 "+skuBean.getGoodsSku().getInventoryNumber());
                RequestOptions options = RequestOptions.placeholderOf(null)
                        .fallback(null)
                        .error(null);
                Glide.with(this)
                        .load(skuBean.getGoodsSku().getCoverImage())
                        .apply(options)
                        .into(imgskuicon);
                // The prompt names only the first two specs, even when a third exists.
                String str = "请选择 "+ skuBean.getGoodsSku().getSpec1()+" "+skuBean.getGoodsSku().getSpec2()+" ";
                tvskuselect.setText(str);
            }
            // Without goodsSku or its SKU list the goods-level values stay and no rows are built,
            // so nothing can be selected.
            if (skuBean.getGoodsSku()==null||skuBean.getGoodsSku().getSkuList()==null){
                return;
            }
            listskuAll.clear();
            listskuAll.addAll(skuBean.getGoodsSku().getSkuList());
            loadListData(skuBean.getAttrList().size(),skuBean);
            // Set after the rows are built; the click listener reads it to choose between the
            // single-row and multi-row paths.
            thisSize = skuBean.getAttrList().size();
        }
    }
    /**
     * Every SKU of the goods in response order; the click listener and the update helpers search
     * it by spec values.
     */
    List<SkuBean.GoodsSkuBean.SkuListBean> listskuAll = new ArrayList<>();
    /**
     * One entry per spec row, each holding the spec name from attrList and that spec's distinct
     * options; the adapter holds this same list.
     */
    private List<SkuInfoDataBean> skuInfoDataBeans = new ArrayList<>();
    /**
     * Builds up to three option rows, one per spec, each listing the distinct values in first-seen
     * order. For example, SKUs (Red,L), (Red,M) and (Blue,L) with two specs give row 0 [Red, Blue]
     * and row 1 [L, M].
     */
    private void loadListData(int typesize,SkuBean skuBean) {
        List<SkuInfoBean> listskuInfoBeans0sku = new ArrayList<>();
        List<SkuInfoBean> listskuInfoBeans1sku = new ArrayList<>();
        List<SkuInfoBean> listskuInfoBeansssku = new ArrayList<>();
        List<SkuInfoBean> data0 = new ArrayList<>();
        List<SkuInfoBean> data1 = new ArrayList<>();
        List<SkuInfoBean> data2 = new ArrayList<>();
        List<SkuBean.GoodsSkuBean.SkuListBean> skuList = skuBean.getGoodsSku().getSkuList();
        if (  skuList!= null) {//比较归类
            listskuAll.clear();
            listskuAll.addAll(skuBean.getGoodsSku().getSkuList());
            // A typesize other than 1, 2 or 3 leaves all three option lists empty.
            if (typesize == 1){  //多少个规格
                for (int i = 0; i < listskuAll.size(); i++) {
                    data0.add(new SkuInfoBean(listskuAll.get(i).getSpec1Value()));
                }
                // Deduplicates by the SkuInfoBean field whose name ends in "skuName", keeping the
                // first bean for each value.
                data0 = replese("skuName",data0);
            } else if(typesize == 2){
                for (int i = 0; i < listskuAll.size(); i++) {
                    data0.add(new SkuInfoBean(listskuAll.get(i).getSpec1Value()));
                    data1.add(new SkuInfoBean(listskuAll.get(i).getSpec2Value()));
                }
                data0 = replese("skuName",data0);
                data1 = replese("skuName",data1);
            }else if(typesize == 3){
                for (int i = 0; i < listskuAll.size(); i++) {
                    data0.add(new SkuInfoBean(listskuAll.get(i).getSpec1Value()));
                    data1.add(new SkuInfoBean(listskuAll.get(i).getSpec2Value()));
                    data2.add(new SkuInfoBean(listskuAll.get(i).getSpec3Value()));
                }
                data0 = replese("skuName",data0);
                data1 = replese("skuName",data1);
                data2 = replese("skuName",data2);
            }
        }
        skuInfoDataBeans.clear();
        // Rows past the third get their spec name but no option list from this loop.
        for (int i = 0; i < skuBean.getAttrList().size(); i++) {
            SkuInfoDataBean valueBena0 = new SkuInfoDataBean();
            valueBena0.ruleName = skuBean.getAttrList().get(i);
            if (i==0){
                valueBena0.infoBeans = data0;
            }else if (i==1){
                valueBena0.infoBeans = data1;
            }else if (i==2){
                valueBena0.infoBeans = data2;
            }
            skuInfoDataBeans.add(valueBena0);
        }
        // Passes the list the adapter already holds, after it has been cleared and refilled above.
        popupRulesAdapter.setNewData(skuInfoDataBeans);
    }
    /**
     * Selected option index per row for update and its three helpers, -1 for none; kept apart from
     * lastIndex and its siblings, which the click listener uses.
     */
    int selectSku1 = -1;
    int selectSku2 = -1;
    int selectSku3 = -1;
    /**
     * Treats a click on option childPos of row groupPos as a toggle: the first click selects it,
     * clicking the selected option clears it, and clicking another option moves the selection.
     * Each change then calls the helper for that row, which recomputes which options in the other
     * rows are still available and returns a SKU.
     */
    private void update( int groupPos,int childPos) {
        SkuInfoBean skuInfoBean = skuInfoDataBeans.get(groupPos).infoBeans.get(childPos);
        SkuBean.GoodsSkuBean.SkuListBean thisskulistBean = null;
        if (groupPos == 0) {//选中的几个当中第一个行
            if (selectSku1 == -1) {//如果是第一次点击 //在groupPos行中联动其他行
                selectSku1 = childPos;
                skuInfoBean.setIsselect(true);
                skuInfoDataBeans.get(groupPos).infoBeans.set(childPos, skuInfoBean); //有多个
                thisskulistBean = updateZero(groupPos,skuInfoBean);
            }else if(selectSku1 == childPos){//如果选中自身就取消自己联动其他行
                selectSku1 = -1;
                skuInfoBean.setIsselect(false);
                skuInfoDataBeans.get(groupPos).infoBeans.set(childPos, skuInfoBean);
                thisskulistBean=  updateZero(groupPos,skuInfoBean);
            }else{
                //不是自己的话取消上一次选中就选中新的然后联动其他行
                SkuInfoBean preskuInfo = skuInfoDataBeans.get(groupPos).infoBeans.set(selectSku1, skuInfoBean);//返回旧值
                preskuInfo.setIsselect(false);
                skuInfoDataBeans.get(groupPos).infoBeans.set(selectSku1, preskuInfo);
                selectSku1 = childPos;
                skuInfoBean.setIsselect(true);
                skuInfoDataBeans.get(groupPos).infoBeans.set(childPos, skuInfoBean); //有多个
                thisskulistBean=  updateZero(groupPos,skuInfoBean);
            }
        } else if (groupPos == 1) {//选中的几个当中第二个行
            if (selectSku2 == -1) {//如果是第一次点击 //在groupPos行中联动其他行
                selectSku2 = childPos;
                skuInfoBean.setIsselect(true);
                skuInfoDataBeans.get(groupPos).infoBeans.set(childPos, skuInfoBean); //有多个
                thisskulistBean=  updateOne(groupPos,skuInfoBean);
            }else  if(selectSku2 == childPos){//如果选中自身就取消自己联动其他行
                selectSku2 = -1;
                skuInfoBean.setIsselect(false);
                skuInfoDataBeans.get(groupPos).infoBeans.set(childPos, skuInfoBean);
                thisskulistBean=  updateOne(groupPos,skuInfoBean);
            }else {
                //不是自己的话取消上一次选中就选中新的然后联动其他行
                SkuInfoBean preskuInfo = skuInfoDataBeans.get(groupPos).infoBeans.set(selectSku2, skuInfoBean);//返回旧值
                preskuInfo.setIsselect(false);
                skuInfoDataBeans.get(groupPos).infoBeans.set(selectSku2, preskuInfo);
                selectSku2 = childPos;
                skuInfoBean.setIsselect(true);
                skuInfoDataBeans.get(groupPos).infoBeans.set(childPos, skuInfoBean); //有多个
                thisskulistBean=  updateOne(groupPos,skuInfoBean);
            }
        } else if (groupPos == 2) {
            if (selectSku3 == -1) {//如果是第一次点击 //在groupPos行中联动其他行
                selectSku3 = childPos;
                skuInfoBean.setIsselect(true);
                skuInfoDataBeans.get(groupPos).infoBeans.set(childPos, skuInfoBean); //有多个
                thisskulistBean=  updateTwo(groupPos,skuInfoBean);
            }else if(selectSku3 == childPos){//如果选中自身就取消自己联动其他行
                selectSku3 = -1;
                skuInfoBean.setIsselect(false);
                skuInfoDataBeans.get(groupPos).infoBeans.set(childPos, skuInfoBean);
                thisskulistBean=  updateTwo(groupPos,skuInfoBean);
            }else {
                //不是自己的话取消上一次选中就选中新的然后联动其他行
                SkuInfoBean preskuInfo = skuInfoDataBeans.get(groupPos).infoBeans.set(selectSku3, skuInfoBean);//返回旧值
                preskuInfo.setIsselect(false);
                skuInfoDataBeans.get(groupPos).infoBeans.set(selectSku3, preskuInfo);
                selectSku3 = childPos;
                skuInfoBean.setIsselect(true);
                skuInfoDataBeans.get(groupPos).infoBeans.set(childPos, skuInfoBean); //有多个
                thisskulistBean=  updateTwo(groupPos,skuInfoBean);
            }
        }


        // thisskulistBean is the SKU behind the last option the helper found enabled; it is
        // applied only when every existing row has a selection and the helper returned a bean.
        if (skuInfoDataBeans.size()==1&&selectSku1!=-1){ //一个维度
            if (thisskulistBean!=null){
                Skuid = thisskulistBean.getId();
                Skuprice = thisskulistBean.getPrice();
                SkuInventoryAmount = thisskulistBean.getInventoryAmount();
                tvskuprice.setText("¥"+Skuprice);
                tvskuStock.setText("库存 "+SkuInventoryAmount);
            }
        }else if (skuInfoDataBeans.size()==2&&selectSku1!=-1&&selectSku2!=-1){ //二个维度
            if (thisskulistBean!=null){
                Skuid = thisskulistBean.getId();
                Skuprice = thisskulistBean.getPrice();
                SkuInventoryAmount = thisskulistBean.getInventoryAmount();
                tvskuprice.setText("¥"+Skuprice);
                tvskuStock.setText("库存 "+SkuInventoryAmount);
            }
        }else if (skuInfoDataBeans.size()==3&&selectSku1!=-1&&selectSku2!=-1&&selectSku3!=-1){ //三个维度
            if (thisskulistBean!=null){
                Skuid = thisskulistBean.getId();
                Skuprice = thisskulistBean.getPrice();
                SkuInventoryAmount = thisskulistBean.getInventoryAmount();
                tvskuprice.setText("¥"+Skuprice);
                tvskuStock.setText("库存 "+SkuInventoryAmount);
            }
        }
    }

    /**
     * After a row-0 click, marks each option in rows 1 and 2 enabled only if some SKU combines it
     * with the clicked row-0 value, or with any value when row 0 has no selection, and with the
     * choice already made in the other of those two rows. Rows that do not exist stay as fresh
     * empty lists, so their loops run zero times. Example: SKUs (Red,L), (Red,M) and (Blue,L);
     * after Blue is chosen, L stays enabled and M is disabled because no (Blue,M) exists.
     */
    private SkuBean.GoodsSkuBean.SkuListBean updateZero(int position1,SkuInfoBean skuInfoBean) {//当选中第一行时更新第二行和第三行
        SkuBean.GoodsSkuBean.SkuListBean thisskulistBean = null;
        List<SkuInfoBean> skuInfoBeanList0 = new ArrayList<>();
        int pos2 = position1+1;
        if (pos2 <skuInfoDataBeans.size()){
           skuInfoBeanList0 = skuInfoDataBeans.get(pos2).infoBeans;
        }
        List<SkuInfoBean> skuInfoBeanList1 = new ArrayList<>();
        int pos3 = position1+2;
        if (pos3<skuInfoDataBeans.size()){
         skuInfoBeanList1 = skuInfoDataBeans.get(pos3).infoBeans;
        }

        //更新第二行，第一行点击联动第二行
        for (int i = 0; i <skuInfoBeanList0.size();i++){
            SkuInfoBean skuInfoBean0 = skuInfoBeanList0.get(i);
            boolean isenable = false;
            // The inner loop stops at the first SKU that qualifies; a SKU that fails only the
            // other-row test is skipped with continue, so later SKUs are still tried.
            for (SkuBean.GoodsSkuBean.SkuListBean s : listskuAll) {
                if (s.getSpec2Value().equals(skuInfoBean0.getSkuName())){   //取规格相同的值选项
                    if (s.getSpec1Value().equals(skuInfoBean.getSkuName())||selectSku1==-1){ //联动 第一个值的共同祖先选项
                        if (selectSku3>=0&&selectSku3<skuInfoBeanList1.size()){
                            if (!s.getSpec3Value().equals(skuInfoBeanList1.get(selectSku3).getSkuName())){
                                continue;
                            }
                        }
                        isenable = true;
                        // Overwritten for each enabled option, so the method returns the SKU found
                        // for the last enabled option across both rows.
                        thisskulistBean = s;
                        break;
                    }
                }
            }
            skuInfoBean0.setIsenabled(isenable);
            skuInfoBeanList0.set(i,skuInfoBean0);
            skuInfoDataBeans.get(pos2).infoBeans = skuInfoBeanList0;
        }
        for (int i = 0; i <skuInfoBeanList1.size();i++) {
            SkuInfoBean skuInfoBean1 = skuInfoBeanList1.get(i);
            boolean isenable = false;
            for (SkuBean.GoodsSkuBean.SkuListBean s : listskuAll) {
                if (s.getSpec3Value().equals(skuInfoBean1.getSkuName())){  //取规格相同的值选项
                    if (s.getSpec1Value().equals(skuInfoBean.getSkuName())||selectSku1==-1) { //联动祖先
                        if (selectSku2>=0&&selectSku2<skuInfoBeanList1.size()){
                            if (!s.getSpec2Value().equals(skuInfoBeanList0.get(selectSku2).getSkuName())){
                                continue;
                            }
                        }
                        isenable = true;
                        thisskulistBean = s;
                        break;
                    }
                }
            }
            skuInfoBean1.setIsenabled(isenable);
            skuInfoBeanList1.set(i,skuInfoBean1);
            skuInfoDataBeans.get(pos3).infoBeans = skuInfoBeanList1;
        }
        popupRulesAdapter.notifyDataSetChanged();
        return thisskulistBean;
    }

    /**
     * Counterpart of updateZero for a row-1 click; position1 must be at least 1 because row
     * position1-1 is read without a check, and row 2 is read only when a third spec exists. A
     * row-0 option stays enabled when some SKU pairs it with the clicked row-1 value and, if row 2
     * has a selection, with that value as well; row-2 options are tested the same way against the
     * row-0 selection.
     */
    private SkuBean.GoodsSkuBean.SkuListBean updateOne(int position1,SkuInfoBean skuInfoBean) {//三个维度 当第二行时更新第一行and第三行
        SkuBean.GoodsSkuBean.SkuListBean thisskulistBean = null;
        List<SkuInfoBean> skuInfoBeanList0 = skuInfoDataBeans.get(position1-1).infoBeans;
        List<SkuInfoBean> skuInfoBeanList1 = new ArrayList<>();
        if ((position1+1)<skuInfoDataBeans.size()){
            skuInfoBeanList1 = skuInfoDataBeans.get(position1+1).infoBeans;
        }

        //更新第一行
        for (int i = 0; i <skuInfoBeanList0.size();i++){
            SkuInfoBean skuInfoBean0 = skuInfoBeanList0.get(i);
            boolean isenable = false;
            for (SkuBean.GoodsSkuBean.SkuListBean s : listskuAll) {
                if (s.getSpec1Value().equals(skuInfoBean0.getSkuName())){  //取规格相同的值选项
                    // With no row-1 selection, which is the case after the clicked option was just
                    // cleared, this test passes for every SKU, so availability depends only on the
                    // other rows.
                    if (s.getSpec2Value().equals(skuInfoBean.getSkuName())||selectSku2==-1){//联动 与第一个值相同的兄弟选项
                        if (selectSku3>=0&&selectSku3<skuInfoBeanList1.size()){ //如果第三行已经选中了几联动选项
                            if (!s.getSpec3Value().equals(skuInfoBeanList1.get(selectSku3).getSkuName())){
                                continue;
                            }
                        }
                        isenable = true;
                        thisskulistBean = s;
                        break;
                    }
                }
            }
            skuInfoBean0.setIsenabled(isenable);
            skuInfoBeanList0.set(i,skuInfoBean0);
            skuInfoDataBeans.get(position1-1).infoBeans = skuInfoBeanList0;
        }
        //更新第三行
        for (int i = 0; i <skuInfoBeanList1.size();i++){
            SkuInfoBean skuInfoBean1 = skuInfoBeanList1.get(i);
            boolean isenable = false;
            for (SkuBean.GoodsSkuBean.SkuListBean s : listskuAll) {
                if (s.getSpec3Value().equals(skuInfoBean1.getSkuName())){  //取规格相同的值选项
                    if (s.getSpec2Value().equals(skuInfoBean.getSkuName())||selectSku2==-1){//联动
                        if (selectSku1>=0&&selectSku1<skuInfoBeanList0.size()){//如果第0行已经选中了几联动选项
                            if (!s.getSpec1Value().equals(skuInfoBeanList0.get(selectSku1).getSkuName())){
                                continue;
                            }
                        }
                        isenable = true;
                        thisskulistBean = s;
                        break;
                    }
                }
            }
            skuInfoBean1.setIsenabled(isenable);
            skuInfoBeanList1.set(i,skuInfoBean1);
            skuInfoDataBeans.get(position1+1).infoBeans = skuInfoBeanList1;
        }
        popupRulesAdapter.notifyDataSetChanged();
        return thisskulistBean;
    }

    /**
     * After a row-2 click, rechecks rows 0 and 1 against the clicked row-2 value, each also held
     * to the choice made in the other of those two rows. A position1 of 2 reads both earlier rows;
     * positions that fall outside the row list leave those lists empty and their loops do nothing.
     */
    private SkuBean.GoodsSkuBean.SkuListBean updateTwo(int position1,SkuInfoBean skuInfoBean) {//三个维度 当第三行点击时只需要更新第一行 and 第二行
        SkuBean.GoodsSkuBean.SkuListBean thisskulistBean = null;
        List<SkuInfoBean> skuInfoBeanList0 = new ArrayList<>();
        int pos0 = position1-2;
        if (pos0>=0 && pos0<skuInfoDataBeans.size()){
            skuInfoBeanList0 = skuInfoDataBeans.get(pos0).infoBeans;
        }
        List<SkuInfoBean> skuInfoBeanList1 = new ArrayList<>();
        int pos1 = position1-1;
        if (pos1>=0&&position1<skuInfoDataBeans.size()){
            skuInfoBeanList1 = skuInfoDataBeans.get(pos1).infoBeans;
        }
        //更新第一行
        for (int i = 0; i <skuInfoBeanList0.size();i++){
            SkuInfoBean skuInfoBean0 = skuInfoBeanList0.get(i);
            boolean isenable = false;
            for (SkuBean.GoodsSkuBean.SkuListBean s : listskuAll) {
                if (s.getSpec1Value().equals(skuInfoBean0.getSkuName())){  //以第一个值为主取第一个值相同的选项
                    // With no row-2 selection every SKU passes this test, so clearing the third
                    // choice frees options that only it had ruled out.
                    if (s.getSpec3Value().equals(skuInfoBean.getSkuName())||selectSku3==-1){//联动 与第三个值相同的兄弟选项
                        if (selectSku2>=0&&selectSku2<skuInfoBeanList1.size()){//如果 第二行已经选中了几联动选项
                            if (!s.getSpec2Value().equals(skuInfoBeanList1.get(selectSku2).getSkuName())){
                                continue;
                            }
                        }
                        isenable = true;
                        thisskulistBean = s;
                        break;
                    }
                }
            }
            skuInfoBean0.setIsenabled(isenable);
            skuInfoBeanList0.set(i,skuInfoBean0);
            skuInfoDataBeans.get(pos0).infoBeans = skuInfoBeanList0;
        }

        for (int i = 0; i <skuInfoBeanList1.size();i++){
            SkuInfoBean skuInfoBean1 = skuInfoBeanList1.get(i);
            boolean isenable = false;
            for (SkuBean.GoodsSkuBean.SkuListBean s : listskuAll) {
                if (s.getSpec2Value().equals(skuInfoBean1.getSkuName())){  //以第二个值为主取第二个值相同的选项
                    if (s.getSpec3Value().equals(skuInfoBean.getSkuName()) || selectSku3==-1){
                        if (selectSku1>=0&&selectSku1<skuInfoBeanList0.size()){ //如果第一行已经选中了几联动选项
                            if (!s.getSpec1Value().equals(skuInfoBeanList0.get(selectSku1).getSkuName())){
                                continue;
                            }
                        }
                        isenable = true;
                        thisskulistBean = s;
                        break;
                    }
                }
            }
            skuInfoBean1.setIsenabled(isenable);
            skuInfoBeanList1.set(i,skuInfoBean1);
            skuInfoDataBeans.get(pos1).infoBeans = skuInfoBeanList1;
        }
        popupRulesAdapter.notifyDataSetChanged();
        return thisskulistBean;
    }

    /**
     * Keeps the first element for each distinct value of the field that getValueByKey finds,
     * preserving order. Values are compared through a HashSet by equals and hashCode, and null
     * counts as one value. If no field name ends with uniqueKey, every element gets the same
     * fallback value and only the first survives.
     */
    public static <T> List<T> replese(String uniqueKey, List<T> list) {
        List<T> resBlankList = new ArrayList<>();
        Set<Object> idSets = new HashSet<>();
        for (T t : list) {
            Object id = getValueByKey(t, uniqueKey);
            if (!idSets.contains(id)) {
                idSets.add(id);
                resBlankList.add(t);
            }
        }
        return resBlankList;
    }
    /**
     * Searches only the fields declared by the object's own class, not its superclasses, and
     * returns the value of the first whose name ends with key, in the order getDeclaredFields
     * reports, which Java leaves unspecified. setAccessible lets private fields be read.
     */
    public static Object getValueByKey(Object object, String key) {
        Class<?> clazz = object.getClass();
        Field[] fileds = clazz.getDeclaredFields();
        for (int i = 0; i < fileds.length; i++) {
            Field f = fileds[i];
            f.setAccessible(true);
            try {
                // Matching uses endsWith rather than equals, so a key of "skuName" also matches a
                // longer field name ending in it.
                if (f.getName().endsWith(key)) {
                    return f.get(object);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Returned when no field name matches; a field whose read throws is logged and the search
        // moves on to the next field.
        return "";
    }
    /**
     * Height of the cover image in pixels, measured once after layout; the header fade in
     * onScrollChanged spans exactly this distance.
     */
    private int imageHeight;
    /**
     * Registers the scroll listener only once the cover image has been laid out, so
     * onScrollChanged never runs while imageHeight is still 0.
     */
    private void initListener() {
        //当布局的状态或者控件的可见性发生改变回调的接口
        imgcoverImage.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //移除监听，使得上面的操作只执行一次
                        imgcoverImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        imageHeight = imgcoverImage.getHeight();
                        // Registered here, inside the one-shot layout callback, because the fade
                        // divides by imageHeight.
                        scrollView.setScrollViewListener(CommodityLibraryDetailsActivity.this);
                    }
                });
    }
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // At or above the top, both the header background and the title text are fully
        // transparent.
        if(y <= 0) {   //设置标题的背景颜色
            headLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
            titleName.setTextColor(Color.TRANSPARENT);
        } else if (y > 0 && y <= imageHeight) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            headLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            titleName.setTextColor(Color.argb((int) alpha, 1, 24, 28));
            // Equal old and new offsets leave the back icon as it was.
            if (oldy<y){
                ivBack.setImageResource(R.mipmap.backblack);
            }else if (oldy>y){
                ivBack.setImageResource(R.mipmap.backblack);
            }
        } else {    //滑动到banner下面设置普通颜色
            // Past the image the header is solid white with black title text; the back icon keeps
            // whatever the fading branch last set.
            titleName.setTextColor(Color.BLACK);
            headLayout.setBackgroundColor(Color.WHITE);
        }
    }
}
