/*
 * Builds the home screen: a search entry, a message icon and a scrollable tab strip whose pages
 * come from a category list loaded by the presenter. onInitView sets up the status-bar inset and
 * asks HomeNewParentpresenter for categories with the argument "0". Results arrive through
 * onSuccessType, onFailure or onHttpError. On success a fixed first tab holding HomeOneFragment is
 * followed by one HomeTwoFragment per category. titleList and listmFragments grow in step, so
 * adapter index n pairs title n with page n. A network error swaps the content for a retry layout,
 * and clicking it requests the categories again.
 */
package com.quavovo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.quavovo.R;
import com.quavovo.activity.MainActivity;
import com.quavovo.activity.MallActivity;
import com.quavovo.activity.MessageActivity;
import com.quavovo.activity.SearchMallActivity;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.AppContent;
import com.quavovo.common.Skip;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.MallTypeBean;
import com.quavovo.nethttp.mvpinterface.HomeNewParentInterface;
import com.quavovo.nethttp.mvppresenter.HomeNewParentpresenter;
import com.quavovo.nethttp.mvppresenter.Homepresenter;

import java.util.ArrayList;
import java.util.List;

public class HomeNewFragment extends BaseMvpFragment<HomeNewParentpresenter> implements HomeNewParentInterface{

    @BindView(R.id.text_search)
    TextView textSearch;
    @BindView(R.id.imgmessage)
    ImageView imgmessage;
    @BindView(R.id.xtablayouthomenew)
    XTabLayout xtablayouthomenew;
    @BindView(R.id.viewpagehomepage)
    ViewPager viewpagehomepage;
    @BindView(R.id.layoutFunction)
    public LinearLayout layoutFunction;
    @BindView(R.id.layoutAgain)
    LinearLayout layoutAgain;
    @BindView(R.id.layoutNoHttp)
    LinearLayout layoutNoHttp;
    @BindView(R.id.layoutTop)
    LinearLayout layoutTop;
    View view;
    Unbinder unbinder;
    private SimpleFragmentPagerAdapter mAdapter;
    private List<Fragment> listmFragments = new ArrayList<Fragment>();
    private List<String> titleList = new ArrayList<String>();
    int curTab =0;
    int msgNumber =0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is cached in the field and reused when the fragment's view is
        // recreated.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_homenew, null);
        }

        // A reused view may still be attached to the old container. Detaching it first prevents
        // adding a child that already has a parent, which Android rejects.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Fills the @BindView fields and click handlers. The returned unbinder is released in
        // onDestroyView.
        unbinder=ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        init();
        gettype();
    }

    Homepresenter homepresenter;
    @Override
    protected HomeNewParentpresenter createPresenter() {
        // The presenter is stored in parentpresenter as well as returned, because gettype calls it
        // through that field.
        parentpresenter = new HomeNewParentpresenter(this,mContext);
        return parentpresenter;
    }
    HomeNewParentpresenter parentpresenter;

    private void gettype() {
        // Also used as the retry action from layoutAgain. The answer comes back asynchronously
        // through the interface callbacks below.
        parentpresenter.gettype("0");
    }
    public HomeOneFragment homeOneFragment;

    /**
     * Assumes the host is MainActivity with its immersion bar already created, and hands it
     * layoutTop as the title bar so the bar clears the status bar.
     */
    private void init() {
        ((MainActivity)getActivity()).mImmersionBar.titleBar(layoutTop).init();
    }

    /**
     * Any positive count shows the red icon, and zero or a negative count shows the plain one.
     * This touches imgmessage, so it is only valid while the view is bound.
     */
    public void msgNumber(int msgnumber) {
        this.msgNumber = msgnumber;
        if (msgNumber>0){
            imgmessage.setImageResource(R.mipmap.iconkfred);
        }else {
            imgmessage.setImageResource(R.mipmap.iconkf);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({ R.id.layout_shopt_itle, R.id.imgmessage, R.id.layoutAgain,R.id.imgMore})
    public void onViewClicked(View view) {
        // The search title opens SearchMallActivity with type 0. The message icon needs a login
        // and otherwise routes to the login screen. layoutAgain repeats the category request, and
        // imgMore opens MallActivity.
        switch (view.getId()) {
            case R.id.layout_shopt_itle:
                Intent intent = new Intent(mContext, SearchMallActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);
                break;
            case R.id.imgmessage:
                if (AppContent.isLogin()) {
                    startActivity(new Intent(mContext, MessageActivity.class));
                }else {
                    Skip.tologin(mContext);
                }
                break;
            case R.id.layoutAgain:
                gettype();
                break;
            case R.id.imgMore:
                startActivity(MallActivity.class);
                break;
        }
    }

    /**
     * getItem reads the fragment list passed in, but getCount and getPageTitle read the outer
     * titleList. Both lists must therefore have the same length, or getItem goes out of range.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        // pages are kept alive instead of being destroyed
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    @Override
    public void onSuccessType(List<MallTypeBean.CategoryListBean> categoryListBeans) {
        // A null or empty list builds no tabs, yet the content layout below is still made visible.
        if (categoryListBeans != null && categoryListBeans.size()>0) {
            // The home tab is added first, so position 0 is always HomeOneFragment. onPageSelected
            // relies on this to treat every other position as a HomeTwoFragment.
            titleList.add("首页");
            homeOneFragment = new HomeOneFragment();
            listmFragments.add(homeOneFragment);
            xtablayouthomenew.addTab(xtablayouthomenew.newTab().setText("首页"));

            for (int i=0;i<categoryListBeans.size();i++){
                titleList.add(categoryListBeans.get(i).getCategoryName());
            }
            // j starts at 1 because index 0 is the home tab, so category j-1 becomes page j. With
            // 3 categories, pages 1 to 3 hold categories 0 to 2 and titleList has 4 entries.
            for (int j = 1; j < categoryListBeans.size()+1; j++) {
                HomeTwoFragment homepageFragment = new HomeTwoFragment(curTab);
                homepageFragment.setTabPos(j,categoryListBeans.get(j-1).getId(),categoryListBeans.get(j-1).getCategoryName());
                listmFragments.add(homepageFragment);
                xtablayouthomenew.addTab(xtablayouthomenew.newTab().setText(titleList.get(j)));

            }

            mAdapter = new SimpleFragmentPagerAdapter(getChildFragmentManager(), listmFragments);
            viewpagehomepage.setAdapter(mAdapter);
            xtablayouthomenew.setupWithViewPager(viewpagehomepage);
            xtablayouthomenew.setSmoothScrollingEnabled(true);
            xtablayouthomenew.setTabMode(XTabLayout.MODE_SCROLLABLE);

            // The offscreen limit equals the page count, so every page stays created. Together
            // with the empty destroyItem, no page is torn down while swiping.
            viewpagehomepage.setOffscreenPageLimit(listmFragments.size());
            xtablayouthomenew.setxTabDisplayNum(listmFragments.size());

            viewpagehomepage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Selecting a category page triggers its sendMessage. Position 0 is skipped,
                    // which also avoids casting HomeOneFragment to HomeTwoFragment.
                    if (position != 0) {
                        HomeTwoFragment homePageFragment3 = (HomeTwoFragment) mAdapter.getItem(position);
                        homePageFragment3.sendMessage();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
        // Runs on every success and hides the no-network layout that an earlier onHttpError may
        // have shown.
        layoutFunction.setVisibility(View.VISIBLE);
        viewpagehomepage.setVisibility(View.VISIBLE);
        layoutNoHttp.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String msg) {
        // Only shows a toast. The layouts keep their current visibility, unlike onHttpError.
        ToastUtil.showToast(mContext,msg);
    }

    @Override
    public void onHttpError(String msg) {
        // Hides the tabs and pages and shows the retry layout, whose click calls gettype again.
        ToastUtil.showToast(mContext,msg);
        layoutFunction.setVisibility(View.GONE);
        viewpagehomepage.setVisibility(View.GONE);
        layoutNoHttp.setVisibility(View.VISIBLE);
    }

}
