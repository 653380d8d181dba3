/*
 * Shows one supplier's header (logo, blurred backdrop, name, first category, anchor count and a
 * relation button) above three tab fragments, for the supplier id passed in the launching intent.
 * On creation it binds views, sets up the status bar, opens tab 0 and asks the presenter for the
 * supplier's details. The presenter answers through the MyInventoryInterface callbacks, and
 * onSuccess fills the header. The relation button acts on the related flag that the last load
 * stored. Tab clicks restyle the three tab labels and then call switchTabHost, which swaps the
 * visible fragment and reuses fragments by tag.
 */
package com.quavovo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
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
import com.quavovo.entity.MyinventorygoodsBean;
import com.quavovo.fragment.LibraryInLibraryNewFragment;
import com.quavovo.fragment.LibraryInLibraryNoFragment;
import com.quavovo.fragment.LibraryInLibraryYesFragment;
import com.quavovo.nethttp.mvpinterface.MyInventoryInterface;
import com.quavovo.nethttp.mvppresenter.MyInventoryPresenter;
import com.quavovo.view.GaussTransformation;
import com.quavovo.view.NiceImageViewLV;

/**
 * The view fields below are filled by MyInventoryActivity_ViewBinding when ButterKnife.bind runs,
 * so they are null before that call and after unbind.
 */
public class MyInventoryActivity extends BaseMvpActivity<MyInventoryPresenter> implements MyInventoryInterface {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.imglibraryicon)
    NiceImageViewLV imglibraryicon;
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
    @BindView(R.id.tvPutinstorageYes)
    TextView tvPutinstorageYes;
    @BindView(R.id.viewPutinstorageYes)
    View viewPutinstorageYes;
    @BindView(R.id.layoutPutinstorageYes)
    LinearLayout layoutPutinstorageYes;
    @BindView(R.id.tvPutinstorageNo)
    TextView tvPutinstorageNo;
    @BindView(R.id.viewPutinstorageNo)
    View viewPutinstorageNo;
    @BindView(R.id.layoutPutinstorageNo)
    LinearLayout layoutPutinstorageNo;
    @BindView(R.id.tvnew)
    TextView tvnew;
    @BindView(R.id.viewnwe)
    View viewnwe;
    @BindView(R.id.layoutnew)
    LinearLayout layoutnew;
    @BindView(R.id.imgtopbg)
    ImageView imgtopbg;
    @BindView(R.id.imgtobgAlpha)
    ImageView imgtobgAlpha;
    @BindView(R.id.layoutTopTitle)
    LinearLayout layoutTopTitle;

    /**
     * Read from the "supplierId" intent extra in onCreate and passed unchanged to every presenter
     * request; it stays null if the extra is absent.
     */
    public String supplierId = "";
    /**
     * Set in createPresenter and used directly by getdata and the relation click handlers.
     */
    MyInventoryPresenter presenter;

    /**
     * 上架
     */
    public static final int MAIN_TYPE_YES = 0;
    /**
     * 下架
     */
    public static final int MAIN_TYPE_NO = 1;
    /**
     * 新增
     */
    public static final int MAIN_TYPE_NEW = 2;

    /**
     * Each tab fragment is created at most once, added with its own tag and afterwards only hidden
     * or shown, so its state survives tab switches.
     */
    LibraryInLibraryYesFragment libraryInLibraryYesFragment;
    LibraryInLibraryNoFragment libraryInLibraryNOFragment;
    LibraryInLibraryNewFragment libraryInLibraryNewFragment;
    /**
     * Always points at whichever fragment the last switchTabHost call made visible.
     */
    private BaseFragment mCurrentFragment;//中转fragment
    public ImmersionBar mImmersionBar;
    /**
     * Written only by onSuccess(SupplierInfoBean); onViewClicked reads it to choose between the
     * cancel dialog and a direct relation request.
     */
    public int related = 0;//0未关联1已关联
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound view and
        // fails if one is missing.
        setContentView(R.layout.activity_my_inventory);
        ButterKnife.bind(this);
        supplierId = getIntent().getStringExtra("supplierId");
        // init runs before getdata, so the title, status bar and first tab are in place while the
        // supplier request is still pending.
        init();
        getdata(supplierId);

    }

    /**
     * The answer comes back asynchronously through onSuccess(SupplierInfoBean) or onFailure, never
     * as a return value.
     */
    private void getdata(String supplierId) {
        presenter.getEnterpriseinformation(supplierId);
    }

    /**
     * Keeps its own reference to the new presenter so it can call presenter-specific methods
     * without going through the base class.
     */
    @Override
    protected MyInventoryPresenter createPresenter() {
        presenter = new MyInventoryPresenter(this,this);
        return presenter;
    }

    private void init() {
        titleName.setText("我的商品库");
        // titleBar(layoutTopTitle) lets ImmersionBar adjust the top title layout for the status
        // bar, and the dark font keeps status icons readable on a light bar.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true)
                .titleBar(layoutTopTitle)
                .init();

        // Opens the "上架" tab without touching the label styles, so the layout's initial styling
        // has to match tab 0.
        switchTabHost(0);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * which is one of MAIN_TYPE_YES, MAIN_TYPE_NO or MAIN_TYPE_NEW; any other value hides all
     * three fragments and shows none, leaving mCurrentFragment unchanged. For example, calls with
     * 0, 1 and then 0 again add the "libraryYes" fragment, hide it and add "libraryNo", and
     * finally hide both and show "libraryYes" once more.
     */
    private void switchTabHost(int which) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // After recreation the fragment manager restores the tab fragments; pick them up again.
        if (libraryInLibraryYesFragment == null) {
            libraryInLibraryYesFragment = (LibraryInLibraryYesFragment) fragmentManager.findFragmentByTag("libraryYes");
        }
        if (libraryInLibraryNOFragment == null) {
            libraryInLibraryNOFragment = (LibraryInLibraryNoFragment) fragmentManager.findFragmentByTag("libraryNo");
        }
        if (libraryInLibraryNewFragment == null) {
            libraryInLibraryNewFragment = (LibraryInLibraryNewFragment) fragmentManager.findFragmentByTag("libraryNew");
        }
        // Hiding everything first means exactly one fragment ends up visible, whichever tab was
        // showing before.
        hideAllFragment(fragmentTransaction);
        switch (which) {
            case MAIN_TYPE_YES:

                if (libraryInLibraryYesFragment == null) {
                    libraryInLibraryYesFragment = new LibraryInLibraryYesFragment();
                    // The tag must match the one passed to findFragmentByTag above, or a restored
                    // fragment would not be found and a second copy would be added.
                    fragmentTransaction.add(R.id.contentlibrary, libraryInLibraryYesFragment, "libraryYes");
                } else {
                    fragmentTransaction.show(libraryInLibraryYesFragment);
                }
                mCurrentFragment = libraryInLibraryYesFragment;

                break;
            case MAIN_TYPE_NO:
                if (libraryInLibraryNOFragment == null) {
                    libraryInLibraryNOFragment = new LibraryInLibraryNoFragment();
                    fragmentTransaction.add(R.id.contentlibrary, libraryInLibraryNOFragment, "libraryNo");
                } else {
                    fragmentTransaction.show(libraryInLibraryNOFragment);
                }
                mCurrentFragment = libraryInLibraryNOFragment;

                break;
            case MAIN_TYPE_NEW:
                if (libraryInLibraryNewFragment == null) {
                    libraryInLibraryNewFragment = new LibraryInLibraryNewFragment();
                    fragmentTransaction.add(R.id.contentlibrary, libraryInLibraryNewFragment, "libraryNew");
                } else {
                    fragmentTransaction.show(libraryInLibraryNewFragment);
                }
                mCurrentFragment = libraryInLibraryNewFragment;
                break;

        }


        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved; in that case the change can be missing from the restored state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Fragments that were never created are skipped, so this works no matter how many tabs have
     * been opened so far.
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        if (libraryInLibraryYesFragment != null) {
            transaction.hide(libraryInLibraryYesFragment);
        }
        if (libraryInLibraryNOFragment != null) {
            transaction.hide(libraryInLibraryNOFragment);
        }
        if (libraryInLibraryNewFragment != null) {
            transaction.hide(libraryInLibraryNewFragment);
        }
    }

    /**
     * The three tab cases apply the same pattern: the chosen label is 15sp, color_333333 and bold
     * with its underline view visible, and the other two are 14sp, color_666666 and normal with
     * their underline views invisible.
     */
    @OnClick({R.id.img_back, R.id.layoutPutinstorageNo, R.id.layoutPutinstorageYes, R.id.layoutRelationStatus, R.id.layoutgotoenterpriseinfo, R.id.layoutnew})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layoutPutinstorageNo://下架
                tvPutinstorageYes.setTextSize(14);
                tvPutinstorageNo.setTextSize(15);
                tvnew.setTextSize(14);

                tvPutinstorageYes.setTextColor(getResources().getColor(R.color.color_666666));
                tvPutinstorageNo.setTextColor(getResources().getColor(R.color.color_333333));
                tvnew.setTextColor(getResources().getColor(R.color.color_666666));

                viewPutinstorageYes.setVisibility(View.INVISIBLE);
                viewPutinstorageNo.setVisibility(View.VISIBLE);
                viewnwe.setVisibility(View.INVISIBLE);

                tvPutinstorageYes.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvPutinstorageNo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvnew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                // Restyling comes first and the fragment switch second, both in the same click, so
                // the label and the content change together.
                switchTabHost(1);
                break;
            case R.id.layoutPutinstorageYes://上架
                tvPutinstorageYes.setTextSize(15);
                tvPutinstorageNo.setTextSize(14);
                tvnew.setTextSize(14);

                tvPutinstorageYes.setTextColor(getResources().getColor(R.color.color_333333));
                tvPutinstorageNo.setTextColor(getResources().getColor(R.color.color_666666));
                tvnew.setTextColor(getResources().getColor(R.color.color_666666));

                viewPutinstorageYes.setVisibility(View.VISIBLE);
                viewPutinstorageNo.setVisibility(View.INVISIBLE);
                viewnwe.setVisibility(View.INVISIBLE);

                tvPutinstorageYes.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvPutinstorageNo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvnew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                switchTabHost(0);
                break;
            case R.id.layoutRelationStatus://取消关联 申请关联
                // When the supplier is already related (1), cancelling needs confirmation because
                // the dialog warns that related goods will be taken down; the confirm button sends
                // the cancel request, and the cancel button does nothing except let the dialog
                // close.
                if(related==1){
                    new AlertDialog.Builder(this)
                            .setMessage("取消关联后，该商家下所有已关联商品将自动下架，确认取消关联吗？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    presenter.CancelRelatedBusinesses(supplierId);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .create().show();

                }else {
                    // Any value other than 1, including the initial 0 before the first load
                    // returns, sends a relation request at once with no dialog.
                    presenter.RelatedBusinesses(supplierId);
                }


                break;
            case R.id.layoutgotoenterpriseinfo://前往企业信息
                // Passes the supplierInfoBean stored by the last successful load to
                // EnterpriseInformationActivity as the "supplierInfoBean" extra.
                Intent intent = new Intent(MyInventoryActivity.this, EnterpriseInformationActivity.class);
                intent.putExtra("supplierInfoBean",supplierInfoBean);
                startActivity(intent);
                break;
            case R.id.layoutnew://新增商品

                // The "新增" tab gets the selected style and the other two get the unselected style,
                // matching the other tab cases.
                tvPutinstorageYes.setTextSize(14);
                tvPutinstorageNo.setTextSize(14);
                tvnew.setTextSize(15);
                tvPutinstorageYes.setTextColor(getResources().getColor(R.color.color_666666));
                tvPutinstorageNo.setTextColor(getResources().getColor(R.color.color_666666));
                tvnew.setTextColor(getResources().getColor(R.color.color_333333));

                viewPutinstorageYes.setVisibility(View.INVISIBLE);
                viewPutinstorageNo.setVisibility(View.INVISIBLE);
                viewnwe.setVisibility(View.VISIBLE);

                tvPutinstorageYes.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvPutinstorageNo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvnew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));


                switchTabHost(2);

                break;
        }
    }

    /**
     * Holds the most recent non-null result from onSuccess and is read when the enterprise-info
     * entry is opened.
     */
    MerchantinertoryBean.SupplierInfoBean supplierInfoBean;

    @Override
    public void onSuccess(MerchantinertoryBean.SupplierInfoBean supplierInfoBean) {
      if(supplierInfoBean!=null){
          this.supplierInfoBean = supplierInfoBean;
          // The small icon loads the logo URL built by AppTools.getImgUrl with 60 and 60; the null
          // placeholder, fallback and error drawables leave the view without an image while
          // loading or when loading fails.
          Glide.with(mContext)
                  .load(AppTools.getImgUrl(supplierInfoBean.getLogo(),60,60))
                  .apply(RequestOptions.placeholderOf(null)
                          .fallback(null)
                          .error(null)
                  )
                  .into(imglibraryicon);

          // The backdrop loads the full logo URL and passes it through GaussTransformation, so the
          // header background shows a blurred copy of the logo.
          RequestOptions options3 = new RequestOptions().transform(new GaussTransformation(mContext, 25, 3));
          Glide.with(mContext)
                  .load(supplierInfoBean.getLogo())
                  .apply(options3)
                  .into(imgtopbg);
        // mutate() gives this view its own drawable state, so the alpha of 180 out of 255 (about
        // 71% opaque) does not change other views that share the same background resource.
        imgtobgAlpha.getBackground().mutate().setAlpha(180);//0~255透明度值
        String supplierName = supplierInfoBean.getSupplierName();
        // Empty strings leave the previous text in place rather than clearing it; the same holds
        // for the category and anchor count below.
        if(!TextUtils.isEmpty(supplierName)){
            tvCompanyName.setText(supplierName);
        }
          String categoryName = supplierInfoBean.getCategoryName();
          if(!TextUtils.isEmpty(categoryName)){
              // Only the first category is shown: "A、B、C" splits into three parts and tvtype shows
              // "A".
              String[] split = categoryName.split("、");
              if(split!=null&&split.length>0){
                  tvtype.setText(split[0]);
              }
          }
        // The anchor count is shown as text with the "个主播关联" suffix, for example "12" becomes
        // "12个主播关联".
        String anchorCount = supplierInfoBean.getAnchorCount();
        if(!TextUtils.isEmpty(anchorCount)){
            tvabout.setText(anchorCount+"个主播关联");
        }

          // Stored before the button is restyled, so the next click on layoutRelationStatus acts
          // on the state the button now shows.
          related = supplierInfoBean.getRelated();//0未关联1已关联
          if(related==1){
              tvRelationStatus.setText("取消关联");
              tvRelationStatus.setTextColor(ContextCompat.getColor(this, R.color.color_ff4399));
              layoutRelationStatus.setBackgroundResource(R.drawable.bgcolor4339kongxintransparent14);
          }else {
              tvRelationStatus.setText("申请关联");
              tvRelationStatus.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
              layoutRelationStatus.setBackgroundResource(R.drawable.bgcolor4339shixinjianbian14);
          }

      }

       }

    @Override
    public void onFailure(String error) {
ToastUtil.showToast(this,error);
    }

    @Override
    public void onSuccessAssociated() {

    }

    @Override
    public void onSuccessCancelAssociated() {

    }

    @Override
    public void onSuccessGoods(MyinventorygoodsBean.PageBean pageBean) {

    }

    /**
     * Reloads the supplier details so the related flag and the button refresh, then calls
     * cancelrefresh on the "上架" fragment if it exists.
     */
    @Override
    public void onSuccess() {
        getdata(supplierId);
        // The fragment is null only if that tab was never created and not restored, which cannot
        // happen after init has run switchTabHost(0).
        if(libraryInLibraryYesFragment!=null){
            libraryInLibraryYesFragment.cancelrefresh();
        }
    }
}
