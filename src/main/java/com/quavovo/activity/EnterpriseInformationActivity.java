/*
 * Shows a supplier's details, read from the serializable extra supplierInfoBean: the logo, a
 * blurred copy of it as the header background, name, first category, linked anchor count, intro,
 * entry time and full category text. init fills the views once from that object. If the extra is
 * absent, only the title is set and the layout's own content stays. The business license address
 * goes into a list, which the click handler passes to ShowImageViewActivity under the key urls.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovo.R;
import com.quavovo.base.BaseActivity;
import com.quavovo.entity.MerchantinertoryBean;
import com.quavovo.view.GaussTransformation;
import com.quavovo.view.NiceImageViewLV;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:企业信息页面
 */
public class EnterpriseInformationActivity extends BaseActivity {
    /**
     * Null when the launching intent carried no supplierInfoBean extra; init then skips every
     * supplier field.
     */
    MerchantinertoryBean.SupplierInfoBean supplierInfoBean;
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.imgtopbg)
    ImageView imgtopbg;
    @BindView(R.id.imgtobgAlpha)
    ImageView imgtobgAlpha;
    @BindView(R.id.imglibrarypic)
    NiceImageViewLV imglibrarypic;
    @BindView(R.id.tvlibraryname)
    TextView tvlibraryname;
    @BindView(R.id.tvCategoryName1)
    TextView tvCategoryName1;
    @BindView(R.id.tvanchorCount)
    TextView tvanchorCount;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tvCategoryName)
    TextView tvCategoryName;
    @BindView(R.id.tvEnterTime)
    TextView tvEnterTime;
    @BindView(R.id.layoutTopTitle)
    LinearLayout layoutTopTitle;
    /**
     * Holds at most one entry, the business license address, and stays empty when the supplier has
     * none.
     */
    private List<String> lookBigPhotoUrls = new ArrayList<>();
    private int activityType = -1;
    public ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_information);
        ButterKnife.bind(this);
        supplierInfoBean = (MerchantinertoryBean.SupplierInfoBean) getIntent().getSerializableExtra("supplierInfoBean");
        init();
    }

    private void init() {
        titleName.setText("企业信息");
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true).titleBar(layoutTopTitle).init();
        if (supplierInfoBean != null) {
            String logo = supplierInfoBean.getLogo();
            if (!TextUtils.isEmpty(logo)) {
                Glide.with(this).load(logo).apply(new RequestOptions().placeholder(null)
                        .fallback(null)
                        .error(null)).into(imglibrarypic);
                // The same logo is loaded a second time through GaussTransformation to make the
                // blurred header image.
                RequestOptions mBlurTransformation = new RequestOptions().transform(new GaussTransformation(mContext, 25, 3));
                Glide.with(mContext).load(logo).apply(mBlurTransformation).into(imgtopbg);
                // mutate gives this view its own copy of the background's state, so the alpha of
                // 180 out of 255 does not spread to other views sharing that drawable. Both this
                // and the blur run only when a logo is present.
                imgtobgAlpha.getBackground().mutate().setAlpha(180);
            }
            tvlibraryname.setText(supplierInfoBean.getSupplierName());
            String categoryName = supplierInfoBean.getCategoryName();
            // Splits on the enumeration comma and shows the first part, so "A、B" gives "A". A null
            // name yields an empty array and leaves the view unchanged; an empty string splits to
            // one empty element, which clears the view.
            String[] split = categoryName == null ? new String[0] : categoryName.split("、");
            if (split != null && split.length > 0) {
                tvCategoryName1.setText(split[0]);
            }
            String anchorCount = supplierInfoBean.getAnchorCount();
            if (!TextUtils.isEmpty(anchorCount)) {
                // A count of "12" shows as "12个主播已经关联"; an empty or null count shows 0 with the
                // same suffix.
                tvanchorCount.setText(supplierInfoBean.getAnchorCount() + "个主播已经关联");
            } else {
                tvanchorCount.setText(0 + "个主播已经关联");
            }

            tvIntro.setText(supplierInfoBean.getIntro());
            tvEnterTime.setText(supplierInfoBean.getEnterTime());
            tvCategoryName.setText(supplierInfoBean.getCategoryName());
//营业执照
            String businessLicense = supplierInfoBean.getBusinessLicense();
            if (lookBigPhotoUrls != null) {
                lookBigPhotoUrls.clear();
            }
            if (!TextUtils.isEmpty(businessLicense)) {
                lookBigPhotoUrls.add(businessLicense);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.img_back, 2131297303})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layoutlookbigpic://营业执照大图
                Intent intent = new Intent(mContext, ShowImageViewActivity.class);
                // The cast holds because the field is created as an ArrayList; the viewer gets an
                // empty list when the supplier has no license.
                intent.putStringArrayListExtra("urls", (ArrayList<String>) lookBigPhotoUrls);
                startActivity(intent);
                break;
        }
    }
}
