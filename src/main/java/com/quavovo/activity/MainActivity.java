/*
 * Hosts up to eight tab fragments in layout_content and switches among them by hiding and showing,
 * so each fragment keeps its state after it is first created. Every fragment is tagged "tab" plus
 * its index, which is how switchTabHost, onNewIntent and newTabFragment agree on which fragment
 * belongs to which tab. The index field records the current tab: onInitData may set it from the
 * "index" string extra, onCreate shows it, and each click or switch updates it. RongIM asks for
 * user info through a provider that only starts a presenter request; the answer arrives later in
 * onSuccess and is pushed into RongIM's cache.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quavovo.R;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.OssBean;
import com.quavovo.entity.UpGradeBean;
import com.quavovo.fragment.HomeNewFragment;
import com.quavovo.fragment.HomePageFragment;
import com.quavovo.fragment.LiveBroadcastFragment;
import com.quavovo.fragment.MyFragment;
import com.quavovo.fragment.MyNewFragment;
import com.quavovo.fragment.ShoppingCartFragment;
import com.quavovo.fragment.ShopFragment;
import com.quavovo.fragment.WeiClassRoomFragment;
import com.quavovo.nethttp.mvpinterface.MainInterface;
import com.quavovo.nethttp.mvppresenter.MainPresenter;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * 主页：底部八个tab，extra index（字符串）选中对应的tab
 * 0首页 1商城 2购物车 3我的 4店铺 5微课堂 6我的(新) 7直播
 */
public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainInterface {

    @BindView(R.id.layout_homepage)
    LinearLayout layoutHomepage;
    @BindView(R.id.layout_mall)
    LinearLayout layoutMall;
    @BindView(R.id.layout_cart)
    LinearLayout layoutCart;
    @BindView(R.id.layout_my)
    LinearLayout layoutMy;
    @BindView(R.id.img_homepage)
    ImageView imgHomepage;
    @BindView(R.id.text_homepage)
    TextView textHomepage;
    @BindView(R.id.img_mall)
    ImageView imgMall;
    @BindView(R.id.text_mall)
    TextView textMall;
    @BindView(R.id.img_cart)
    ImageView imgCart;
    @BindView(R.id.text_cart)
    TextView textCart;
    @BindView(R.id.img_my)
    ImageView imgMy;
    @BindView(R.id.text_my)
    TextView textMy;
    @BindView(R.id.imgShop)
    ImageView imgShop;
    @BindView(R.id.textShop)
    TextView textShop;
    @BindView(R.id.layoutShop)
    LinearLayout layoutShop;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.imgWeiClassRoom)
    ImageView imgWeiClassRoom;
    @BindView(R.id.textWeiClassRoom)
    TextView textWeiClassRoom;
    @BindView(R.id.layoutWeiClassRoom)
    LinearLayout layoutWeiClassRoom;
    @BindView(R.id.imgMyNew)
    ImageView imgMyNew;
    @BindView(R.id.textMynew)
    TextView textMynew;
    @BindView(R.id.layoutMyNew)
    LinearLayout layoutMyNew;
    @BindView(R.id.img_live)
    ImageView imgLive;
    @BindView(R.id.text_live)
    TextView textLive;
    @BindView(R.id.layout_live)
    LinearLayout layoutLive;

    public ImmersionBar mImmersionBar;
    //当前选中的tab
    int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true).init();
        //融云会话里的用户信息从服务器取
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                mvpPresenter.getRongyunUserInfo(userId);
                return null;
            }
        }, true);
        // Shows the tab in index: 0 unless onInitData has already set it from the extra.
        switchTabHost(index);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this, this);
    }

    @Override
    protected void onInitData(Bundle bundle) {
        String which = bundle.getString("index");
        if (!TextUtils.isEmpty(which)) {
            // A non-numeric string throws NumberFormatException here; a number outside 0 to 7
            // leads switchTabHost to hide every tab and add nothing.
            index = Integer.parseInt(which);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new extras instead of the
        // first launch's.
        setIntent(intent);
        // Visibility is read before switching, because switchTabHost changes it; index still holds
        // the current tab here, so the same tab is shown again.
        Fragment shown = getSupportFragmentManager().findFragmentByTag("tab" + index);
        boolean wasShown = shown != null && !shown.isHidden();
        switchTabHost(index);
        //已显示的tab收不到onHiddenChanged，如登录回来，让它重新加载
        if (wasShown) {
            // false is the value a fragment receives when it goes from hidden to shown.
            shown.onHiddenChanged(false);
        }
    }

    @OnClick({R.id.layout_homepage, R.id.layout_mall, R.id.layout_cart, R.id.layout_my, R.id.layoutShop,
            R.id.layoutWeiClassRoom, R.id.layoutMyNew, R.id.layout_live})
    public void onViewClicked(View view) {
        // Each bottom layout maps to the tab number used in the tags and in newTabFragment, for
        // example layout_cart to 2 and fragment tag "tab2".
        switch (view.getId()) {
            case R.id.layout_homepage:
                switchTabHost(0);
                break;
            case R.id.layout_mall:
                switchTabHost(1);
                break;
            case R.id.layout_cart:
                switchTabHost(2);
                break;
            case R.id.layout_my:
                switchTabHost(3);
                break;
            case R.id.layoutShop:
                switchTabHost(4);
                break;
            case R.id.layoutWeiClassRoom:
                switchTabHost(5);
                break;
            case R.id.layoutMyNew:
                switchTabHost(6);
                break;
            case R.id.layout_live:
                switchTabHost(7);
                break;
        }
    }

    /**
     * 切换tab：选中的tab图标和文字变色，显示这个tab的fragment（第一次选中时创建），其他tab的隐藏
     */
    public void switchTabHost(int which) {
        index = which;
        // Both arrays follow tab order, so position i holds the views for tag "tab" + i; adding a
        // tab means extending both arrays, the click switch and newTabFragment.
        ImageView[] imgs = {imgHomepage, imgMall, imgCart, imgMy, imgShop, imgWeiClassRoom, imgMyNew, imgLive};
        TextView[] texts = {textHomepage, textMall, textCart, textMy, textShop, textWeiClassRoom, textMynew, textLive};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < imgs.length; i++) {
            // Example with which 2: the cart image is selected and its text turns color_ff4399,
            // the other seven get color_999999, and any existing tab0, tab1 and tab3 to tab7
            // fragments are hidden.
            imgs[i].setSelected(i == which);
            texts[i].setTextColor(getResources().getColor(i == which ? R.color.color_ff4399 : R.color.color_999999));
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (fragment != null && i != which) {
                transaction.hide(fragment);
            }
        }
        // The chosen fragment is shown if it was created earlier, otherwise created now, so each
        // tab builds its fragment only on first selection.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("tab" + which);
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            fragment = newTabFragment(which);
            if (fragment != null) {
                transaction.add(R.id.layout_content, fragment, "tab" + which);
            }
        }
        // commitNow applies the transaction before returning, so a findFragmentByTag right after,
        // as in onNewIntent, already sees the added or shown fragment.
        transaction.commitNow();
    }

    /**
     * tab的fragment：0首页 1商城 2购物车 3我的 4店铺 5微课堂 6我的（新） 7直播
     */
    private Fragment newTabFragment(int which) {
        // Numbers must match the order of the view arrays in switchTabHost; any other number
        // yields null.
        switch (which) {
            case 0:
                return new HomePageFragment();
            case 1:
                return new HomeNewFragment();
            case 2:
                return new ShoppingCartFragment();
            case 3:
                return new MyFragment();
            case 4:
                return new ShopFragment();
            case 5:
                return new WeiClassRoomFragment();
            case 6:
                return new MyNewFragment();
            case 7:
                return new LiveBroadcastFragment();
        }
        return null;
    }

    //融云用户信息
    @Override
    public void onSuccess(ChatBean.UserInfoBean bean) {
        // Replaces RongIM's cached entry for this id, which the provider left empty, so
        // conversations show the fetched name and portrait.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(bean.getId(), bean.getName(), Uri.parse(bean.getPortrait())));
    }

    @Override
    public void onFailure(String mess) {
        // Reports errors from any presenter request, including a failed user info lookup.
        ToastUtil.showToast(mContext, mess);
    }

    /**
     * The remaining callbacks are required by MainInterface and do nothing on this screen.
     */
    @Override
    public void onSuccessLocation() {
    }

    @Override
    public void onFailureLocation(String mess) {
    }

    @Override
    public void onSuccessUpgrade(UpGradeBean.VersionBean bean) {
    }

    @Override
    public void onSuccessOssKey(OssBean bean) {
    }
}
