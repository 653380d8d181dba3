/*
 * Builds the home screen: a banner carousel at the top, and below it a tab strip with a ViewPager
 * that holds one HomePageLiveFragment per room category, all inside a pull-to-refresh layout.
 * Setup starts two presenter requests, one for banners and one for categories. Their callbacks
 * fill the lists, build the carousel and the pages, and close the refresh indicator. Pulling to
 * refresh reloads only the live list of the current page, and that child calls closeload when it
 * finishes. Selecting a banner recolours the title bar, arc view and refresh header from the
 * banner's colour, and tapping a banner opens a goods, web or live screen depending on its type.
 */
package com.quavovo.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.quavovo.R;
import com.quavovo.activity.LiveActivity;
import com.quavovo.activity.MainActivity;
import com.quavovo.activity.MessageActivity;
import com.quavovo.activity.SearchActivity;
import com.quavovo.activity.WebViewActivity;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.AppContent;
import com.quavovo.common.Skip;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.BannerBean;
import com.quavovo.entity.RoomtypeBean;
import com.quavovo.nethttp.mvpinterface.Homeinterface;
import com.quavovo.nethttp.mvppresenter.Homepresenter;
import com.quavovo.sku.GoodsDetailsActivity;
import com.quavovo.view.ArcView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页
 */
public class HomePageFragment extends BaseMvpFragment<Homepresenter> implements Homeinterface {
    @BindView(R.id.text_search)
    TextView textSearch;
    @BindView(R.id.banner_homepage)
    Banner bannerHomepage;
    @BindView(R.id.xTablayoutHomaPage)
    XTabLayout xTablayoutHomaPage;
    @BindView(R.id.viewpagehomepage)
    ViewPager viewpagehomepage;
    @BindView(R.id.img_searchlogo)
    ImageView imgSearchlogo;
    @BindView(R.id.layout_shopt_itle)
    RelativeLayout layoutShoptItle;
    @BindView(R.id.imgmessage)
    ImageView imgmessage;
    @BindView(R.id.refreshHomePage)
    SmartRefreshLayout refreshHomePage;
    @BindView(R.id.viewArc)
    ArcView viewArc;
    @BindView(R.id.layoutTitlebg)
    LinearLayout layoutTitlebg;
    /**
     * Set in onCreateView and used in onDestroyView, which clears every bound field again.
     */
    Unbinder unbinder;
    /**
     * Root view kept across onCreateView calls, so after the view is destroyed the same inflated
     * tree is reused instead of being inflated again.
     */
    View view;
    /**
     * The same instance that createPresenter returns, kept here so getbanner and getroomtype can
     * call it directly.
     */
    Homepresenter homepresenter;
    /**
     * Banner records from the last successful response; the carousel listeners read type, link and
     * colour from it by carousel position.
     */
    List<BannerBean.BannerListBean> listbanner = new ArrayList<>();
    private List<RoomtypeBean.CategoryListBean> listtRoomType = new ArrayList<>();//分类的列表
    private List<Fragment> listmFragments = new ArrayList<>();//分类页面列表
    /**
     * Position of the last selected category page; settype restores it with setCurrentItem after
     * the pages are rebuilt, so a category reload keeps the same tab selected.
     */
    int index = 0;
    /**
     * Holds only the page created most recently; the pager reads all its pages from
     * listmFragments.
     */
    HomePageLiveFragment homePageLiveFragment;
    /**
     * Filled from each banner's cover URL in setbanner, in the same order as listbanner, so one
     * carousel position indexes both lists.
     */
    List<String> listbannerset = new ArrayList<>();//轮播图片的集合

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached tree is reused, so it may still be attached to the container from an earlier
        // pass.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_homepag, null);
        }
        // A view can have only one parent, so it is detached here before the fragment manager adds
        // it again; adding a view that still has a parent throws.
        ViewGroup p = (ViewGroup) view.getParent();
        if (p != null) {
            p.removeView(view);
        }
        //绑定View
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected Homepresenter createPresenter() {
        homepresenter = new Homepresenter(this, mContext);
        return homepresenter;
    }

    @Override
    public void onSuccess(List<BannerBean.BannerListBean> bannerListBean) {
        // A null list keeps the current carousel, but the refresh indicator is still closed below.
        if (bannerListBean != null) {
            // Both lists are cleared before refilling because setbanner appends cover URLs, and
            // without the clear the old images would be repeated.
            listbanner.clear();
            listbannerset.clear();
            listbanner.addAll(bannerListBean);
            setbanner();
        }
        refreshHomePage.finishRefresh(true);
    }

    @Override
    public void onSuccessRoomType(List<RoomtypeBean.CategoryListBean> listBeans) {
        if (listBeans != null) {
            listtRoomType.clear();
            listtRoomType.addAll(listBeans);
            // Old pages are dropped so that settype builds exactly one page for each category in
            // the new list.
            listmFragments.clear();
            settype();
        }
        refreshHomePage.finishRefresh(true);
    }

    @Override
    public void onFailure(String message) {
        // Both requests share this handler, so a failure in either one shows its message and ends
        // the refresh.
        ToastUtil.showToast(mContext, message);
        refreshHomePage.finishRefresh(true);
    }

    /**
     * 获取banner
     */
    private void getbanner() {
        // The request carries no parameters; an empty map is sent.
        HashMap<String, String> map = new HashMap<>();
        homepresenter.getbanner(map);
    }

    /**
     * 获取分类
     */
    private void getroomtype() {
        HashMap<String, String> map = new HashMap<>();
        homepresenter.getroomtype(map);
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        // The banner and category loads are independent requests; each callback rebuilds only its
        // own part of the screen and closes the refresh.
        getbanner();
        getroomtype();
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        //沉浸式
        ((MainActivity) getActivity()).mImmersionBar.titleBar(layoutTitlebg).init();
        refreshHomePage.setEnableLoadmore(false);//禁用加载更多
        // A refresh asks the current page to reload, and that page calls closeload when its
        // response arrives, so the indicator is not closed here.
        refreshHomePage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With no category pages there is nothing to reload, so the indicator is closed at
                // once. The cast relies on settype adding only HomePageLiveFragment pages.
                if (listmFragments != null && listmFragments.size() > 0) {
                    ((HomePageLiveFragment) listmFragments.get(viewpagehomepage.getCurrentItem())).refresh();
                } else {
                    closeload();
                }
            }
        });
    }

    /**
     * 关闭下拉刷新
     */
    public void closeload() {
        // Called by the child pages after their list loads, fails or is skipped, and by this
        // fragment's own callbacks.
        refreshHomePage.finishRefresh(true);
    }

    /**
     * 设置分类
     */
    private void settype() {
        // Each category yields one page built from its id and name and one tab with the same name,
        // so list index, page position and tab position line up; for example, the third category
        // becomes page 2 and tab 2.
        if (listtRoomType != null && listtRoomType.size() != 0) {
            for (int i = 0; i < listtRoomType.size(); i++) {
                homePageLiveFragment = HomePageLiveFragment.newInstance(listtRoomType.get(i).getId(), listtRoomType.get(i).getCategoryName());
                listmFragments.add(homePageLiveFragment);
                xTablayoutHomaPage.addTab(xTablayoutHomaPage.newTab().setText(listtRoomType.get(i).getCategoryName()));
            }
        }
        // The adapter reads listmFragments and listtRoomType directly, so the two lists must stay
        // the same size while the adapter is attached.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return listmFragments.get(position);
            }

            @Override
            public int getCount() {
                return listmFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return listtRoomType.get(position).getCategoryName();
            }
        };
        // After the adapter is set, up to four pages on each side of the current one are kept
        // alive, so moving between nearby categories keeps their loaded lists.
        viewpagehomepage.setAdapter(fragmentPagerAdapter);
        //预加载4个fragment
        viewpagehomepage.setOffscreenPageLimit(4);
        xTablayoutHomaPage.setxTabDisplayNum(listtRoomType.size());//设置标签个数
        xTablayoutHomaPage.setupWithViewPager(viewpagehomepage);
        // Restores the page chosen last, which the listener below keeps up to date.
        viewpagehomepage.setCurrentItem(index);
        /**
         * 选中切换
         */
        viewpagehomepage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * 设置banner的信息
     */
    private void setbanner() {
        // Cover URLs are appended in listbanner order, and the loader below turns each one into an
        // image.
        for (int i = 0; i < listbanner.size(); i++) {
            listbannerset.add(listbanner.get(i).getBannerCover());
        }
        bannerHomepage.setBannerStyle(1);
        //设置图片加载器
        bannerHomepage.setImageLoader(new GlideImageLoader());
        bannerHomepage.setImages(listbannerset);
        bannerHomepage.setBannerAnimation(Transformer.Default);
        bannerHomepage.isAutoPlay(true);//设置自动轮播
        bannerHomepage.setDelayTime(5000);//轮播时间毫秒
        bannerHomepage.setIndicatorGravity(6);
        bannerHomepage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Only a banner with a colour string changes the theme; otherwise the previous
                // banner's colour stays. The same colour goes to the title bar, the arc view and
                // the refresh header so that they match.
                if (listbanner != null && !TextUtils.isEmpty(listbanner.get(position).getBgColor())) {
                    layoutTitlebg.setBackgroundColor(Color.parseColor(listbanner.get(position).getBgColor()));
                    viewArc.setmBgColor(Color.parseColor(listbanner.get(position).getBgColor()));
                    refreshHomePage.setPrimaryColors(Color.parseColor(listbanner.get(position).getBgColor()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bannerHomepage.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {//1 商品 2 网页 3 直播

                if (listbanner != null) {
                    // Each type reads different keys from the JSON in its link: goodsId and
                    // goodsSource for goods, h5Url for web, and id, anchorId and coverImage for
                    // live. Any other type does nothing.
                    int bannerType = listbanner.get(position).getBannerType();
                    String bannerLink = listbanner.get(position).getBannerLink();
                    switch (bannerType) {
                        case 1://1 商品
                            if (!TextUtils.isEmpty(bannerLink)) {

                                JSONObject object = JSON.parseObject(bannerLink);
                                String goodsId = object.getString("goodsId");
                                String goodsSource = object.getString("goodsSource");
                                // Goods details open only when both the id and the source are
                                // present.
                                if (!TextUtils.isEmpty(goodsId) && !TextUtils.isEmpty(goodsSource)) {
                                    Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                                    intent.putExtra("goodsId", goodsId);
                                    intent.putExtra("goodsSource", goodsSource);
                                    startActivity(intent);
                                }

                            }
                            break;
                        case 2://2 网页
                            if (!TextUtils.isEmpty(bannerLink)) {
                                JSONObject object = JSON.parseObject(bannerLink);
                                String h5Url = object.getString("h5Url");
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("url", h5Url);
                                // The title extra is sent as an empty string.
                                intent.putExtra("title", "");
                                startActivity(intent);
                            }
                            break;
                        case 3://3 直播
                            if (!TextUtils.isEmpty(bannerLink)) {

                                JSONObject object = JSON.parseObject(bannerLink);
                                String roomId = object.getString("id");
                                String anchorId = object.getString("anchorId");
                                String CoverImgShare = object.getString("coverImage");


                                // A live room opens here without a login check, unlike the list
                                // items in HomePageLiveFragment.
                                Intent intent = new Intent(mContext, LiveActivity.class);
                                intent.putExtra("roomId", roomId);
                                intent.putExtra("anchorId", anchorId);
                                intent.putExtra("coverImage", CoverImgShare);
                                startActivity(intent);

                            }
                            break;
                    }

                }
            }
        });
        bannerHomepage.start();
    }


    @OnClick({R.id.layout_shopt_itle, R.id.imgmessage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_shopt_itle:
                Intent intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.imgmessage://消息
                // Messages need a logged-in user; otherwise Skip.tologin is called.
                if (AppContent.isLogin()) {
                    startActivity(MessageActivity.class);
                } else {
                    Skip.tologin(mContext);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The root view stays cached, so the next onCreateView binds again and stores a new
        // unbinder.
        if (unbinder != null) {
            //解绑
            unbinder.unbind();
        }
    }

    /**
     * Carousel image loader: each path is converted to a string and loaded with Glide through the
     * fragment's mContext, not the context argument. The image is centre-cropped with 12-pixel
     * rounded corners, and one placeholder image is used while loading, for a null path and on
     * error.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(mContext).load(path.toString()).apply(new RequestOptions().dontAnimate().
                    transforms(new CenterCrop(), new RoundedCorners(12)).placeholder(R.mipmap.placehomepagebanner).
                    fallback(R.mipmap.placehomepagebanner)
                    .error(R.mipmap.placehomepagebanner)).into(imageView);
        }
    }
}
