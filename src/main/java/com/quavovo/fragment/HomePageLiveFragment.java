/*
 * Shows one category's live rooms in a two-column staggered grid with paged loading. The category
 * id and name come from the arguments set by newInstance. Setup resets to page 1, builds the
 * adapter and requests the first page, and refresh and load-more request further pages through the
 * presenter. onSuccessRoomlist and onFailure update the list, the no-data view and the load-more
 * state, and they tell the parent HomePageFragment to close its pull-to-refresh, so this fragment
 * must sit inside that parent.
 */
package com.quavovo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavovo.R;
import com.quavovo.activity.LiveActivity;
import com.quavovo.adapter.HomePagelivelistAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.AppContent;
import com.quavovo.common.Skip;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.RoomlistBean;
import com.quavovo.nethttp.mvpinterface.Homeliveinterface;
import com.quavovo.nethttp.mvppresenter.Homelivepresenter;
import com.quavovo.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 带货首页直播列表
 */
public class HomePageLiveFragment extends BaseMvpFragment<Homelivepresenter> implements Homeliveinterface, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerview_homepage)
    RecyclerView recyclerviewHomepage;
    Unbinder unbinder;
    Homelivepresenter homelivepresenter;
    View view;
    /**
     * Backing list shared with the adapter; a page-1 response replaces its contents and later
     * pages append to it.
     */
    private List<RoomlistBean.PageBean.DataBean> listlive = new ArrayList<>();//直播列表
    HomePagelivelistAdapter homePagelivelistAdapter;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    //一级分类的ID
    int typeId = 0;
    /**
     * The page requested last; onFailure steps it back after a failed load-more so that the next
     * attempt asks for the same page.
     */
    public int page = 1;//页码（默认为1就是第一页）
    int pageSize = 10;// 页面大小（即一页有多少条数据）
    /**
     * A response with exactly this many rooms counts as a full page that may have a next one; any
     * other count stops further load-more.
     */
    int thispageSize = 10;//这次返回多少条数据
    private static final String KEYID = "id";
    private static final String KEYNAME = "name";
    /**
     * True while more pages may follow; onLoadMoreRequested asks for the next page only when this
     * is set.
     */
    private boolean mLoadMoreEndGone = true;//是否显示 加载更多
    /**
     * Category name; in getlivelist, a logged-out user on the category named 关注 gets the empty
     * view instead of a request.
     */
    String Name = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragmenthomepagelive, null);
        }
        ViewGroup p = (ViewGroup) view.getParent();
        if (p != null) {
            p.removeView(view);
        }
        unbinder = ButterKnife.bind(this, view);
        // Read on every onCreateView, so the arguments set by newInstance must be present.
        typeId = getArguments().getInt(KEYID);
        Name = getArguments().getString(KEYNAME);
        return view;
    }

    public static HomePageLiveFragment newInstance(int id, String name) {
        HomePageLiveFragment homePageLiveFragment = new HomePageLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEYID, id);
        bundle.putString(KEYNAME, name);
        homePageLiveFragment.setArguments(bundle);
        return homePageLiveFragment;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        // Each setup starts again from the first page.
        page = 1;
        init();
        getlivelist(typeId, page, pageSize);
    }

    /**
     * 下拉刷新
     */
    public void refresh() {
        // A refresh resets paging so that the response replaces the list instead of extending it.
        mLoadMoreEndGone = true;
        page = 1;
        getlivelist(typeId, page, pageSize);
    }

    /**
     * 初始化
     */
    private void init() {
        tvNodata.setText("暂无数据");
        imgNodata.setImageResource(R.mipmap.nodata);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewHomepage.setLayoutManager(gridLayoutManager);
        //解决调用 notifyItemChanged 导致闪烁的问题
        ((SimpleItemAnimator) recyclerviewHomepage.getItemAnimator()).setSupportsChangeAnimations(false);
        homePagelivelistAdapter = new HomePagelivelistAdapter(R.layout.itemhomepagelive, listlive);
        homePagelivelistAdapter.setOnLoadMoreListener(this, recyclerviewHomepage);
        homePagelivelistAdapter.setEnableLoadMore(false);//第一次进入页面的时候不走加载更多
        //加载更多的页面
        CustomLoadMoreView mLoadMoreView = new CustomLoadMoreView();
        homePagelivelistAdapter.setLoadMoreView(mLoadMoreView);
        recyclerviewHomepage.setAdapter(homePagelivelistAdapter);
        homePagelivelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening a room requires login; otherwise Skip.tologin is called. Only the room
                // id and the anchor id are passed.
                if (AppContent.isLogin()) {
                    //跳到直播页
                    String roomId = listlive.get(position).getId();
                    String anchorId = listlive.get(position).getAnchorId();

                    Intent intent = new Intent(mContext, LiveActivity.class);
                    intent.putExtra("roomId", roomId);
                    intent.putExtra("anchorId", anchorId);
                    startActivity(intent);
                } else {
                    Skip.tologin(mContext);
                }

            }
        });
    }

    @Override
    protected Homelivepresenter createPresenter() {
        homelivepresenter = new Homelivepresenter(this, mContext);
        return homelivepresenter;
    }

    @Override
    public void onSuccessRoomlist(List<RoomlistBean.PageBean.DataBean> pageBeans) {
        if (pageBeans != null) {
            // Trace with pageSize 10: page 1 returns 10 rooms, so the list holds 10 and the flag
            // stays true; page 2 returns 4, so the list holds 14 and load-more ends; a page 1 that
            // returns 0 shows the no-data view.
            if (page == 1) {
                listlive.clear();
            }
            listlive.addAll(pageBeans);
            // An empty page after the first keeps the grid visible and only ends load-more.
            if (pageBeans.size() == 0) {
                if (page == 1) {
                    layoutNodata.setVisibility(View.VISIBLE);
                    recyclerviewHomepage.setVisibility(View.GONE);
                }
                mLoadMoreEndGone = false;
                homePagelivelistAdapter.loadMoreEnd();//不显示加载更多的文字
            } else {
                layoutNodata.setVisibility(View.GONE);
                recyclerviewHomepage.setVisibility(View.VISIBLE);
                if (pageBeans.size() != thispageSize) {//这次页面的数据小于默认（拿不到第二页）防止请求第二次
                    mLoadMoreEndGone = false;
                    homePagelivelistAdapter.loadMoreEnd();//不显示加载更多的文字
                } else {
                    mLoadMoreEndGone = true;
                }
            }
            // The same list object is passed back after its contents were changed above.
            homePagelivelistAdapter.setNewData(listlive);
        }
        // The parent's refresh is closed even when the list is null.
        HomePageFragment homePageFragment = (HomePageFragment) getParentFragment();
        homePageFragment.closeload();
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreRequested() {

        //没有数据的时候
        if (homePagelivelistAdapter.getData().size() == 0) {
            // An empty list ends load-more here, but the flag check below still runs.
            homePagelivelistAdapter.loadMoreEnd();//不显示加载更多的文字
        }

        if (mLoadMoreEndGone) {
            page = page + 1;
            getlivelist(typeId, page, pageSize);
        } else {
            homePagelivelistAdapter.loadMoreEnd();//不显示加载更多的文字
        }


    }

    @Override
    public void onFailure(String message) {
        // A failed first page leaves page at 1 and keeps the current list as it is.
        if (page > 1) {
            page = page - 1;
            homePagelivelistAdapter.loadMoreFail();
        }
        HomePageFragment homePageFragment = (HomePageFragment) getParentFragment();
        homePageFragment.closeload();
        ToastUtil.showToast(mContext, message);
    }

    /**
     * @param typeId   分类ID
     * @param pageNo   页码
     * @param pageSize 每页有多少条数据
     */
    private void getlivelist(int typeId, int pageNo, int pageSize) {
        // Logged-in users always get a request; logged-out users get one for every category except
        // the one named 关注.
        if (AppContent.isLogin()) {
            homelivepresenter.getroomlist(typeId, pageNo, pageSize);
        } else {
            //没有登录关注的话直接显示无数据
            if (!Name.equals("关注")) {
                homelivepresenter.getroomlist(typeId, pageNo, pageSize);
            } else {
                layoutNodata.setVisibility(View.VISIBLE);
                recyclerviewHomepage.setVisibility(View.GONE);
                HomePageFragment homePageFragment = (HomePageFragment) getParentFragment();
                homePageFragment.closeload();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The root view is kept, so the next onCreateView binds again.
        if (unbinder != null) {
            //解绑
            unbinder.unbind();
        }
    }
}
