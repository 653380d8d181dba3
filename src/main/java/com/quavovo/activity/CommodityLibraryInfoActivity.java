/*
 * Shows one supplier's product library screen. The header holds the supplier's logo, a blurred
 * backdrop, the name, the first category, the related-anchor count and a relation button. Below
 * it, two tabs swap fragments in one container. onCreate reads the supplier id from the launching
 * intent, styles the title bar, opens the first tab and asks the presenter for the supplier's
 * information. The presenter answers through the interface callbacks: onSuccess(bean) fills the
 * header and records the relation flag, which decides whether the relation button requests a
 * relation or asks to cancel it, while the no-argument onSuccess requests the same information
 * again.
 */
package com.quavovo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovo.R;
import com.quavovo.base.BaseFragment;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.AppTools;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.MerchantinertoryBean;
import com.quavovo.entity.MerchantinvertorygoodsBean;
import com.quavovo.fragment.LibraryCommodityFragment;
import com.quavovo.fragment.LibraryUpToDataFragment;
import com.quavovo.nethttp.mvpinterface.MerchantinventoryInterface;
import com.quavovo.nethttp.mvppresenter.MerchantinventoryPresenter;
import com.quavovo.view.GaussTransformation;
import com.quavovo.view.NiceImageViewLV;

public class CommodityLibraryInfoActivity extends BaseMvpActivity<MerchantinventoryPresenter> implements MerchantinventoryInterface {

    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvtype)
    TextView tvtype;
    @BindView(R.id.tvabout)
    TextView tvabout;
    @BindView(R.id.layoutgotoenterpriseinfo)
    LinearLayout layoutgotoenterpriseinfo;
    @BindView(R.id.tvRelationStatus)
    TextView tvRelationStatus;
    @BindView(R.id.layoutRelationStatus)
    LinearLayout layoutRelationStatus;
    @BindView(R.id.tvCommodity)
    TextView tvCommodity;
    @BindView(R.id.viewCommodity)
    View viewCommodity;
    @BindView(R.id.layoutCommodity)
    LinearLayout layoutCommodity;
    @BindView(R.id.tvUpToDate)
    TextView tvUpToDate;
    @BindView(R.id.viewUpToDate)
    View viewUpToDate;
    @BindView(R.id.layoutUpToDate)
    LinearLayout layoutUpToDate;
    @BindView(R.id.contentlibrary)
    FrameLayout contentlibrary;
    @BindView(R.id.imglibraryicon)
    NiceImageViewLV imglibraryicon;
    @BindView(R.id.imgtopbg)
    ImageView imgtopbg;
    @BindView(R.id.imgtobgAlpha)
    ImageView imgtobgAlpha;
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.layoutTopTitle)
    LinearLayout layoutTopTitle;



    /**
     * Both tab fragments are created lazily by switchTabHost and then kept, only shown or hidden,
     * so each keeps its state across tab switches.
     */
    LibraryCommodityFragment libraryCommodityFragment;
    LibraryUpToDataFragment libraryUpToDataFragment;
    private BaseFragment mCurrentFragment;
    public ImmersionBar mImmersionBar;
    MerchantinventoryPresenter presenter;
    /**
     * Read from the "supplierId" intent extra in onCreate and reused for every request this screen
     * makes: information, relation and cancellation.
     */
    public String supplierId = "";
    /**
     * Relation flag copied from the last loaded supplier info; 1 means related, and any other
     * value is treated as not related by both the button handler and the header styling.
     */
    public int related = 0;
    /**
     * Last supplier info received, handed on to the enterprise information screen; it stays null
     * until the first successful load.
     */
    MerchantinertoryBean.SupplierInfoBean supplierInfoBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_library_info);
        // Binding must happen before init, which writes to titleName and hands layoutTopTitle to
        // ImmersionBar; unbound fields would still be null there.
        ButterKnife.bind(this);
        supplierId = getIntent().getStringExtra("supplierId");
        init();
        // The request is sent after the first tab is set up, so the fragment area is in place
        // while the header waits for the response.
        getdata(supplierId);
    }

    private void getdata(String supplierId){
        presenter.getEnterpriseinformation(supplierId);
    }

    @Override
    protected MerchantinventoryPresenter createPresenter() {
        // Kept in a field as well as returned, so getdata, the click handler and the dialog
        // listener can call the presenter directly.
        presenter = new MerchantinventoryPresenter(CommodityLibraryInfoActivity.this, this);
        return presenter;
    }

    private void init() {
        mImmersionBar = ImmersionBar.with(this);
        // Dark status bar text, with layoutTopTitle offset by the status bar height so the title
        // is not drawn under it.
        mImmersionBar.statusBarDarkFont(true)
                .titleBar(layoutTopTitle)
                .init();
        titleName.setText("商家商品库");
        switchTabHost(MAIN_TYPE_HOME);
    }

    /**
     * Tab indexes passed to switchTabHost: 0 is the goods tab, 1 the latest tab.
     */
    public static final int MAIN_TYPE_HOME = 0;//商品
    public static final int MAIN_TYPE_SHOPPINGMALL = 1;//最新

    @OnClick({R.id.img_back, R.id.layoutCommodity, R.id.layoutUpToDate,R.id.layoutRelationStatus,R.id.layoutgotoenterpriseinfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back://返回
                finish();
                break;
            case R.id.layoutCommodity://商品
                // The selected tab gets size 15, bold, the accent color and a visible underline.
                // The other gets size 14, normal weight, grey and an INVISIBLE underline, which
                // keeps its layout space so the tabs do not shift.
                tvCommodity.setTextSize(15);
                tvUpToDate.setTextSize(14);
                tvCommodity.setTextColor(getResources().getColor(R.color.color_ff4399));
                tvUpToDate.setTextColor(getResources().getColor(R.color.color_666666));
                viewCommodity.setVisibility(View.VISIBLE);
                viewUpToDate.setVisibility(View.INVISIBLE);
                tvCommodity.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvUpToDate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                switchTabHost(MAIN_TYPE_HOME);
                break;
            // Mirror image of the goods case, selecting the latest tab.
            case R.id.layoutUpToDate://最新
                tvCommodity.setTextSize(14);
                tvUpToDate.setTextSize(15);
                tvCommodity.setTextColor(getResources().getColor(R.color.color_666666));
                tvUpToDate.setTextColor(getResources().getColor(R.color.color_ff4399));
                viewCommodity.setVisibility(View.INVISIBLE);
                viewUpToDate.setVisibility(View.VISIBLE);
                tvCommodity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvUpToDate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                switchTabHost(MAIN_TYPE_SHOPPINGMALL);
                break;
            case R.id.layoutRelationStatus://关联
                // When related is 1 the user must confirm, since the dialog warns that cancelling
                // takes every related product of this supplier off the shelf; otherwise the
                // relation request is sent at once without a prompt.
                if(related == 1){
                    AlertDialog dialog = new AlertDialog.Builder(this)
                            .setMessage("取消关联后，该商家下所有已关联商品将自动下架，确认取消关联吗？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    presenter.CancelRelatedBusinesses(supplierId);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                // An empty listener is enough here, because AlertDialog dismisses
                                // itself after a button press.
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                }
                            }).create();
                    dialog.show();
                }else {
                    presenter.RelatedBusinesses(supplierId);
                }
                break;

            case R.id.layoutgotoenterpriseinfo://跳转到企业信息
                {
                    Intent intent = new Intent(CommodityLibraryInfoActivity.this, EnterpriseInformationActivity.class);
                    // putExtra accepts the bean only because it is Serializable or Parcelable; if
                    // the info has not arrived yet, the extra is null.
                    intent.putExtra("supplierInfoBean",supplierInfoBean);
                    startActivity(intent);
                }
            break;

        }
    }

    /**
     * 切换fragment调用
     */
    private void switchTabHost(int index) {
        // fragmentManager is not declared in this class, so it comes from the base activity.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After the activity is recreated, the FragmentManager restores its fragments while these
        // fields start null, so they are looked up by tag first; adding new ones instead would
        // stack duplicates in the container.
        if (libraryCommodityFragment == null) {
            libraryCommodityFragment = (LibraryCommodityFragment) fragmentManager.findFragmentByTag("libraryCommodity");
        }
        if (libraryUpToDataFragment == null) {
            libraryUpToDataFragment = (LibraryUpToDataFragment) fragmentManager.findFragmentByTag("libraryUpToData");
        }
        // Hiding everything first and then showing or adding one fragment leaves exactly one
        // visible. Trace: the first call with 0 adds the goods fragment; a call with 1 hides it
        // and adds the latest fragment; a later call with 0 hides both and shows the goods
        // fragment again.
        hideAllFragment(transaction);
        switch (index) {
            case MAIN_TYPE_HOME://商品
                if (libraryCommodityFragment == null) {
                    libraryCommodityFragment = new LibraryCommodityFragment();
                    transaction.add(R.id.contentlibrary, libraryCommodityFragment, "libraryCommodity");
                } else {
                    transaction.show(libraryCommodityFragment);
                }
                mCurrentFragment = libraryCommodityFragment;
                break;
            case MAIN_TYPE_SHOPPINGMALL://最新
                if (libraryUpToDataFragment == null) {
                    libraryUpToDataFragment = new LibraryUpToDataFragment();
                    transaction.add(R.id.contentlibrary, libraryUpToDataFragment, "libraryUpToData");
                } else {
                    transaction.show(libraryUpToDataFragment);
                }
                mCurrentFragment = libraryUpToDataFragment;
                break;
        }
        // commitAllowingStateLoss does not throw if the state has already been saved, but such a
        // transaction can be lost if the activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    /*隐藏fragment*/
    private void hideAllFragment(FragmentTransaction transaction) {
        // The null checks let this run before either fragment exists, as on the very first switch.
        if (libraryCommodityFragment != null) {//商品库
            transaction.hide(libraryCommodityFragment);
        }
        if (libraryUpToDataFragment != null) {//最新
            transaction.hide(libraryUpToDataFragment);
        }
    }

    @Override
    public void onSuccess(MerchantinertoryBean.SupplierInfoBean supplierInfoBean) {
        // A null bean leaves the header and related unchanged.
        if(supplierInfoBean != null){
            this.supplierInfoBean = supplierInfoBean;
            // The small icon loads a 60 by 60 URL that AppTools builds from the logo, with null
            // placeholder, fallback and error drawables.
            Glide.with(mContext)
                    .load(AppTools.getImgUrl(supplierInfoBean.getLogo(),60,60))
                    .apply(RequestOptions.placeholderOf(null).fallback(null).error(null))
                    .into(imglibraryicon);
            // The same logo, at its plain URL, is blurred by GaussTransformation to fill the
            // header background.
            RequestOptions requestOptions1 = new RequestOptions()
                    .transform(new GaussTransformation(mContext, 25, 3));
            Glide.with(mContext)
                    .load(supplierInfoBean.getLogo())
                    .apply(requestOptions1)
                    .into(imgtopbg);
            // mutate gives this view its own copy of the drawable state, so setting alpha to 180
            // of 255 does not change other views that share the same background resource.
            imgtobgAlpha.getBackground().mutate().setAlpha(180);

            String companyName = supplierInfoBean.getSupplierName();
            if(!TextUtils.isEmpty(companyName)){
                tvCompanyName.setText(companyName);
            }

            // Only the first category is shown: "A、B、C" splits on the enumeration comma into three
            // parts and tvtype gets "A"; a name without that comma is shown whole.
            String categoryName = supplierInfoBean.getCategoryName();
            if(!TextUtils.isEmpty(categoryName)){
                String[] categoryNames = categoryName.split("、");
                if(categoryNames != null && categoryNames.length >0){
                    tvtype.setText(categoryNames[0]);
                }
            }

            String anchorCount = supplierInfoBean.getAnchorCount();
            if(!TextUtils.isEmpty(anchorCount)){
                // A count of "12" is shown as 12 followed by the text for anchors related.
                tvabout.setText(anchorCount+"个主播关联");
            }

            // related also drives the next click on the relation button: 1 gives the outlined
            // cancel style with accent text, and any other value gives the filled apply style with
            // white text.
            related = supplierInfoBean.getRelated();
            if(related == 1){
                tvRelationStatus.setText("取消关联");
                layoutRelationStatus.setBackgroundResource(R.drawable.bgcolor4339kongxintransparent14);
                tvRelationStatus.setTextColor(getResources().getColor(R.color.color_ff4399));
            }else {
                tvRelationStatus.setText("申请关联");
                layoutRelationStatus.setBackgroundResource(R.drawable.bgcolor4339shixinjianbian14);
                tvRelationStatus.setTextColor(getResources().getColor(R.color.color_ffffff));
            }
        }
    }

    @Override
    public void onSuccessGoods(MerchantinvertorygoodsBean.PageBean libraryAllBeanList) {

    }

    @Override
    public void onFailure(String msg) {
        // Shows the presenter's failure message as a toast; no field is reset.
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void onSuccessAssociated() {

    }

    @Override
    public void onSuccessCancelAssociated() {

    }

    @Override
    public void onSuccess() {
        // Re-requests the supplier's information, so related and the relation button are refreshed
        // from the new response.
        getdata(supplierId);
    }

}
