/*
 * Shows the user's profile page: the avatar, a blurred header, the nickname, the phone number and
 * badge counts for orders, plus entry tiles that open other screens. onCreateView inflates and
 * binds the layout, and onInitView runs init to create the three badges. Each time the fragment
 * becomes visible, getdata asks the presenter, which answers through OnSuccess or OnFailure.
 * OnSuccess fills phone and lookBigPhotoUrls, and onViewClicked reads them, so taps before the
 * first success pass an empty phone or an empty list. The badges must exist, through init, before
 * OnSuccess runs.
 */
package com.quavovo.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavovo.R;
import com.quavovo.activity.BecomeAnchorActivity;
import com.quavovo.activity.CustomerServiceAfterActivity;
import com.quavovo.activity.MessageActivity;
import com.quavovo.activity.MyAddressActivity;
import com.quavovo.activity.MyOrderActivity;
import com.quavovo.activity.MyRealNameAuthenticationActivity;
import com.quavovo.activity.MyfollowActivity;
import com.quavovo.activity.SettingActivity;
import com.quavovo.activity.ShowImageViewActivity;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.AppContent;
import com.quavovo.common.Skip;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.MyBean;
import com.quavovo.nethttp.mvpinterface.MyInterface;
import com.quavovo.nethttp.mvppresenter.MyPresenter;
import com.quavovo.view.GaussTransformation;
import com.quavovo.view.NiceImageViewLV;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * Describe: 我的Fragment
 */
public class MyFragment extends BaseMvpFragment<MyPresenter> implements MyInterface {
    @BindView(R.id.tvnickName)
    TextView tvnickName;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.layout_myaddress)
    RelativeLayout layoutMyaddress;
    @BindView(R.id.layout_CustomerService)
    RelativeLayout layoutCustomerService;
    @BindView(R.id.layoutTestService)
    LinearLayout layoutTestService;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.layoutmylookall)
    LinearLayout layoutmylookall;
    @BindView(R.id.layout_PendingPayment)
    LinearLayout layoutPendingPayment;
    @BindView(R.id.layout_ToBeShipped)
    LinearLayout layoutToBeShipped;
    @BindView(R.id.layout_GoodsToBeReceived)
    LinearLayout layoutGoodsToBeReceived;
    @BindView(R.id.layout_Completed)
    LinearLayout layoutCompleted;
    @BindView(R.id.layout_refund)
    LinearLayout layoutRefund;
    @BindView(R.id.img_myhead)
    NiceImageViewLV imgMyhead;
    @BindView(R.id.imgtopbg)
    ImageView imgtopbg;
    @BindView(R.id.imgtobgAlpha)
    ImageView imgtobgAlpha;
    @BindView(R.id.layoutbadge1)
    RelativeLayout layoutbadge1;
    @BindView(R.id.layoutbadge2)
    RelativeLayout layoutbadge2;
    @BindView(R.id.layoutbadge3)
    RelativeLayout layoutbadge3;
    @BindView(R.id.img_question)
    ImageView imgQuestion;
    @BindView(R.id.layoutfollow)
    RelativeLayout layoutfollow;
    @BindView(R.id.layoutBecomeAnchor)
    RelativeLayout layoutBecomeAnchor;
    @BindView(R.id.viewbecome)
    View viewbecome;
    @BindView(R.id.layout_myCoupon)
    RelativeLayout layoutMyCoupon;
    @BindView(R.id.editTestUrl)
    EditText editTestUrl;
    @BindView(R.id.btnTestUrl)
    Button btnTestUrl;
    @BindView(R.id.layout_RealName)
    RelativeLayout layoutRealName;
    @BindView(R.id.layoutbadge4)
    RelativeLayout layoutbadge4;
    @BindView(R.id.layoutbadge5)
    RelativeLayout layoutbadge5;
    Unbinder unbinder;
    MyPresenter presenter;
    View view;
    /**
     * Created in init and bound to layoutbadge1 to layoutbadge3, then set by OnSuccess to the
     * unpaid, unshipped and unreceived counts.
     */
    QBadgeView qBadgeView1, qBadgeView2, qBadgeView3;//相应数据显示view
    /**
     * Copied from the bean on each successful load.
     */
    int nameAuth;//实名认证状态
    /**
     * These counts stay 0 until the first OnSuccess overwrites them.
     */
    int nopay = 0;//未付款
    int nosend = 0;//未发货
    int norecive = 0;//未收货
    /**
     * Opened in init and written only by the test URL button.
     */
    private SharedPreferences sp;
    /**
     * Holds one entry, the latest avatar URL, and is passed to the image viewer with index 0.
     */
    private List<String> lookBigPhotoUrls = new ArrayList<>();
    /**
     * Starts empty so that Settings and BecomeAnchor receive "" before profile data arrives.
     */
    String phone = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is cached in a field, so the layout is inflated only once per fragment
        // instance; with a null parent the root's XML layout params are not resolved against the
        // container.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my, null);
        }
        // A reused view may still be attached to its old container, and adding a child that has a
        // parent throws IllegalStateException, so it is detached first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // The view is rebound on every call and the new Unbinder replaces the old one;
        // onDestroyView releases it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        // init must run here because OnSuccess writes to the badges it creates.
        init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The data is refreshed each time a hide/show switch makes the fragment visible; hiding it
        // does nothing.
        if (!hidden) {
            getdata();
        }
    }

    private void getdata() {
        // The result comes back asynchronously through OnSuccess or OnFailure of MyInterface.
        presenter.getpersiondata();
    }

    private void init() {
        // This is a private preferences file; the btnTestUrl case stores the "testurl" key in it.
        sp = mContext.getSharedPreferences("quavovo.xml", Context.MODE_PRIVATE);
        // Each badge gets the same setup: it is attached to its target layout, with no shadow, a
        // red background, text size 9 and an offset of 9,2, where the true flag marks the values
        // as dp.
        qBadgeView1 = new QBadgeView(mContext);
        qBadgeView1.bindTarget(layoutbadge1);
        qBadgeView1.setShowShadow(false);
        qBadgeView1.setBadgeBackgroundColor(Color.parseColor("#F3462E"));
        qBadgeView1.setBadgeTextSize(9, true);
        qBadgeView1.setGravityOffset(9, 2, true);
        qBadgeView2 = new QBadgeView(mContext);
        qBadgeView2.bindTarget(layoutbadge2);
        qBadgeView2.setShowShadow(false);
        qBadgeView2.setBadgeBackgroundColor(Color.parseColor("#F3462E"));
        qBadgeView2.setBadgeTextSize(9, true);
        qBadgeView2.setGravityOffset(9, 2, true);
        qBadgeView3 = new QBadgeView(mContext);
        qBadgeView3.bindTarget(layoutbadge3);
        qBadgeView3.setShowShadow(false);
        qBadgeView3.setBadgeBackgroundColor(Color.parseColor("#F3462E"));
        qBadgeView3.setBadgeTextSize(9, true);
        qBadgeView3.setGravityOffset(9, 2, true);
    }


    @Override
    protected MyPresenter createPresenter() {
        // The presenter is kept in a field so that getdata can call it, and the fragment is passed
        // in as the callback interface.
        presenter = new MyPresenter(this, mContext);
        return presenter;
    }

    @Override
    public void OnSuccess(final MyBean.DataBean bean) {
        // A null bean leaves every view showing its previous data.
        if (bean != null) {
            //主播状态：0：未开通
            if (bean.getUserStatus() == 0) {
                layoutBecomeAnchor.setVisibility(View.VISIBLE);
                viewbecome.setVisibility(View.VISIBLE);
            } else {
                layoutBecomeAnchor.setVisibility(View.GONE);
                viewbecome.setVisibility(View.GONE);
            }
            nameAuth = bean.getNameAuth();
            // Null drawables mean no placeholder, fallback or error image is drawn for the avatar.
            Glide.with(mContext).load(bean.getAvatarUrl())
                    .apply(RequestOptions.placeholderOf(null).fallback(null).error(null))
                    .into(imgMyhead);
            // The same avatar URL is loaded again through GaussTransformation with 25 and 3 to
            // form the blurred header background.
            RequestOptions myOptions = new RequestOptions()
                    .transform(new GaussTransformation(mContext, 25, 3));
            Glide.with(mContext).load(bean.getAvatarUrl()).apply(myOptions).into(imgtopbg);
            // mutate gives this view its own drawable state, so the alpha does not leak to other
            // users of the same resource; 180 of 255 is about 71% opaque.
            imgtobgAlpha.getBackground().mutate().setAlpha(180);

            // Clearing before the add keeps the list at exactly one URL across repeated refreshes.
            if (lookBigPhotoUrls != null) {
                lookBigPhotoUrls.clear();
            }
            lookBigPhotoUrls.add(bean.getAvatarUrl());
            tvnickName.setText(bean.getNickName());
            phone = bean.getPhone();
            tvphone.setText(phone);
            nopay = bean.getNoPay();
            nosend = bean.getNoSend();
            norecive = bean.getNoRecive();
            // For example, getNoPay() returning 3 shows "3" on the first badge.
            qBadgeView1.setBadgeNumber(nopay);
            qBadgeView2.setBadgeNumber(nosend);
            qBadgeView3.setBadgeNumber(norecive);

        }
    }

    @Override
    public void OnFailure(String err) {
        // Only a toast is shown, and the views keep what they last displayed.
        ToastUtil.showToast(mContext, err);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases the bound views while the cached view survives, ready to be rebound in the
        // next onCreateView.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 点击事件
     */

    @OnClick({R.id.btnTestUrl,
            R.id.layout_ToBeShipped, R.id.layout_PendingPayment, R.id.layout_GoodsToBeReceived,
            R.id.layoutmylookall, R.id.layout_refund, R.id.layout_Completed,
            R.id.img_myhead, R.id.img_question, R.id.layout_RealName,
            R.id.layoutBecomeAnchor, R.id.layout_CustomerService, 2131297224,
            R.id.img_setting, R.id.layoutfollow, R.id.layout_myaddress})
    public void onViewClicked(View view) {
        SharedPreferences.Editor edit;
        Intent intent;
        switch (view.getId()) {
            case R.id.btnTestUrl:
                // Surrounding spaces are trimmed, so "  x " is stored as "x" and input of only
                // spaces counts as empty.
                String testurl = editTestUrl.getText().toString().trim();
                edit = sp.edit();
                // Non-empty input is saved and the user is told to restart the app; empty input
                // silently stores "". commit writes synchronously.
                if (!TextUtils.isEmpty(testurl)) {
                    edit.putString("testurl", testurl);
                    edit.commit();
                    ToastUtil.showToast(mContext, "设置成功,请关闭app重新打开");
                } else {
                    edit.putString("testurl", "");
                    edit.commit();
                }
                break;
            case R.id.layout_myaddress:
                intent = new Intent(mContext, MyAddressActivity.class);
                // The address screen receives the string "0" under "activitytype".
                intent.putExtra("activitytype", "0");
                startActivity(intent);
                break;
            case R.id.layout_RealName:
                startActivity(MyRealNameAuthenticationActivity.class);//实名认证
                break;
            case R.id.layout_CustomerService:
                break;
            case R.id.img_setting:
                intent = new Intent(mContext, SettingActivity.class);
                // This passes the phone from the last OnSuccess, or "" if none has arrived.
                intent.putExtra("phone", phone);
                startActivity(intent);
                break;
            case R.id.layoutmylookall:
                intent = new Intent(mContext, MyOrderActivity.class);
                // The order screen gets a status filter matching the tapped tile: 0 for view all,
                // then 1 to 4 for pending payment, to be shipped, to be received and completed.
                intent.putExtra("status", 0);
                startActivity(intent);
                break;
            case R.id.layout_PendingPayment:
                intent = new Intent(mContext, MyOrderActivity.class);
                intent.putExtra("status", 1);
                startActivity(intent);
                break;
            case R.id.layout_ToBeShipped:
                intent = new Intent(mContext, MyOrderActivity.class);
                intent.putExtra("status", 2);
                startActivity(intent);
                break;
            case R.id.layout_GoodsToBeReceived:
                intent = new Intent(mContext, MyOrderActivity.class);
                intent.putExtra("status", 3);
                startActivity(intent);
                break;
            case R.id.layout_Completed:
                intent = new Intent(mContext, MyOrderActivity.class);
                intent.putExtra("status", 4);
                startActivity(intent);
                break;
            case R.id.layout_refund:
                startActivity(CustomerServiceAfterActivity.class);
                break;
            case R.id.img_myhead:
                intent = new Intent(mContext, ShowImageViewActivity.class);
                // The cast holds because the field is created as an ArrayList.
                intent.putStringArrayListExtra("urls", (ArrayList<String>) lookBigPhotoUrls);
                intent.putExtra("index", 0);
                startActivity(intent);
                break;
            case R.id.img_question:
                // The message screen opens only for a logged-in user; otherwise the login flow
                // starts.
                if (AppContent.isLogin()) {
                    startActivity(MessageActivity.class);
                } else {
                    Skip.tologin(mContext);
                }
                break;
            case R.id.layoutfollow:
                startActivity(MyfollowActivity.class);
                break;
            case R.id.layoutBecomeAnchor:
                intent = new Intent(mContext, BecomeAnchorActivity.class);
                // This passes the same cached phone as the settings case.
                intent.putExtra("phone", phone);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Nothing is added beyond the base class cleanup.
        super.onDestroy();
    }

}
