/*
 * Runs a search screen with two panels: a default panel with saved history chips and a
 * recommendation list, and a result panel with course and live tabs. Saved history comes from
 * AppContent as one "&"-joined string, is split into listhistory for the chips, and is rebuilt and
 * saved each time the keyboard search action fires. Tapping a chip or using the search action
 * calls search with the page counter. The clear controls reset page to 1, refill the
 * recommendations and switch back to the default panel.
 */
package com.quavovo.weiketang.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.adapter.FragmentAdapter;
import com.quavovo.adapter.HistoryAdapter;
import com.quavovo.base.BaseActivity;
import com.quavovo.common.AppContent;
import com.quavovo.weiketang.adapter.SearchWeiRecommendAdapter;
import com.quavovo.weiketang.fragment.SearchcurriculumFragment;
import com.quavovo.weiketang.fragment.SearchliveFragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 微课堂搜索
 */
public class SearchWeiketangActivity extends BaseActivity implements TextView.OnEditorActionListener, OnRefreshLoadmoreListener {

    @BindView(R.id.imgsearchClose)
    ImageView imgsearchClose;
    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.tvcancel)
    TextView tvcancel;
    @BindView(R.id.imgdelhistory)
    ImageView imgdelhistory;
    @BindView(R.id.recyclerhistory)
    RecyclerView recyclerhistory;
    @BindView(R.id.viewdefault)
    View viewdefault;

    @BindView(R.id.recycylerRecommend)
    RecyclerView recycylerRecommend;
    @BindView(R.id.recyclerhot)
    RecyclerView recyclerhot;
    @BindView(R.id.layoutDefault)
    LinearLayout layoutDefault;
    @BindView(R.id.xTablayoutWeiSearch)
    XTabLayout xTablayoutWeiSearch;
    @BindView(R.id.viewpageWeiSearch)
    ViewPager viewpageWeiSearch;
    @BindView(R.id.viewSearchResult)
    View viewSearchResult;
    @BindView(R.id.layoutSearchResult)
    LinearLayout layoutSearchResult;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Holds the two tab pages, course first and live second, in the same order as the tab titles
     * built in init.
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Entries shown as history chips; the adapter holds this same list, which is why the chip
     * click reads its text by position from it.
     */
    List<String> listhistory = new ArrayList<>();
    HistoryAdapter historyAdapter;
    SearchWeiRecommendAdapter searchWeiRecommendAdapter;
    @BindView(R.id.layoutSearchResultNoData)
    LinearLayout layoutSearchResultNoData;

    /**
     * The raw saved history joined with "&"; set to "" rather than left null when nothing was
     * stored.
     */
    String history = "";
    /**
     * Page number passed to search; reset to 1 whenever a chip starts a new query or the input is
     * cleared.
     */
    int page = 1;
    private List<String> listRecommend = new ArrayList<>();
    /**
     * Working list used to rebuild the saved history in onEditorAction; it is cleared together
     * with listhistory when the history is deleted.
     */
    List<String> listweihistory = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_weiketang);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        layoutDefault.setVisibility(View.VISIBLE);
        editSearch.setOnEditorActionListener(this);

        refresh.setOnRefreshLoadmoreListener(this);

        //获取搜索记录
        history = AppContent.getSearchWeiHistory();
        Log.e("history", "取值:" + history);
        // Example: a stored "java&android" splits into two chips, "java" then "android", kept in
        // the saved order.
        if (!TextUtils.isEmpty(history)) {
            String[] split = history.split("&");
            for (int i = 0; i < split.length; i++) {
                listhistory.add(split[i]);


            }
        } else {
            history = "";
        }

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        recyclerhistory.setLayoutManager(flexboxLayoutManager);
        historyAdapter = new HistoryAdapter(R.layout.itemhistory, listhistory);
        recyclerhistory.setAdapter(historyAdapter);
        // A chip tap hides the default and no-data panels, shows results, puts the chip's text in
        // the box and searches it from page 1.
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                layoutDefault.setVisibility(View.GONE);
                layoutSearchResult.setVisibility(View.VISIBLE);
                layoutSearchResultNoData.setVisibility(View.GONE);
                page = 1;
                editSearch.setText(listhistory.get(position));
                search(listhistory.get(position), page);

            }
        });

        List<String> list = new ArrayList<>();
        list.add("课程");
        list.add("直播");
        SearchcurriculumFragment searchcurriculumFragment = new SearchcurriculumFragment();
        SearchliveFragment searchliveFragment = new SearchliveFragment();
        fragments.add(searchcurriculumFragment);
        fragments.add(searchliveFragment);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, list);
        viewpageWeiSearch.setAdapter(fragmentAdapter);
        //预加载全部
        viewpageWeiSearch.setOffscreenPageLimit(fragments.size());
        //设置TabLayout+ViewPager
        xTablayoutWeiSearch.setupWithViewPager(viewpageWeiSearch);

        refresh.setOnRefreshLoadmoreListener(this);
        // The recommendation list starts with ten entries, the strings "1" to "10", and the clear
        // actions below rebuild the same ten.
        for (int i = 0; i < 10; i++) {
            listRecommend.add(i + 1 + "");
        }


        recycylerRecommend.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        SimpleItemAnimator itemAnimator7 = (SimpleItemAnimator) recycylerRecommend.getItemAnimator();
        itemAnimator7.setSupportsChangeAnimations(false);
        searchWeiRecommendAdapter = new SearchWeiRecommendAdapter(R.layout.itemweisearchrecommend, listRecommend);
        recycylerRecommend.setAdapter(searchWeiRecommendAdapter);

    }

    @OnClick({R.id.imgsearchClose, R.id.tvcancel, R.id.imgdelhistory,R.id.editSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgsearchClose://清空
                editSearch.setText("");
                page = 1;
                listRecommend.clear();
                for (int i = 0; i < 10; i++) {
                    listRecommend.add(i + 1 + "");
                }
                searchWeiRecommendAdapter.notifyDataSetChanged();
                layoutDefault.setVisibility(View.VISIBLE);
                layoutSearchResult.setVisibility(View.GONE);
                layoutSearchResultNoData.setVisibility(View.GONE);
                break;
            case R.id.tvcancel:
                finish();
                break;
            // Clears the stored history and both in-memory lists, then hands the emptied list to
            // the adapter so the chips disappear.
            case R.id.imgdelhistory:
                //清除搜索记录
                AppContent.delSearchWeiHistory("searchWeiHistior");
                listhistory.clear();
                listweihistory.clear();
                historyAdapter.setNewData(listhistory);
                break;
            // Tapping the input box acts like the clear button: it empties the text and goes back
            // to the default panel.
            case R.id.editSearch:
                editSearch.setText("");
                page = 1;
                listRecommend.clear();
                for (int i = 0; i < 10; i++) {
                    listRecommend.add(i + 1 + "");
                }
                searchWeiRecommendAdapter.notifyDataSetChanged();
                layoutDefault.setVisibility(View.VISIBLE);
                layoutSearchResult.setVisibility(View.GONE);
                layoutSearchResultNoData.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 回车搜索
     *
     * @param textView 搜索内容
     * @param i        键盘动作
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the keyboard's search action is handled, but true is returned for every action, so
        // the editor's default handling never runs.
        if (i == EditorInfo.IME_ACTION_SEARCH) {//键盘搜索
            search(textView.getText().toString(), page);
            //先取出来
            listweihistory.addAll(listhistory);
            //再添加
            listweihistory.add(textView.getText().toString());
            //再过滤
            listweihistory = removeDuplicate(listweihistory);
            // Example: the first search "x" with chips [a, b] gives [a, b, x]; a later search "c"
            // first makes [a, b, x, a, b, c], and de-duplication keeps first positions, leaving
            // [a, b, x, c].
            Log.e("history", "listweihistory：" + listweihistory.toString());

            // When more than ten entries remain, the first and oldest one is dropped; only one
            // entry is removed per search.
            if (listweihistory.size() > 10) {
                listweihistory.remove(0);
            }

            StringBuffer sb = new StringBuffer();
            for (int j = 0; j < listweihistory.size(); j++) {
                // Each entry is trimmed and followed by "&", so [a, b, c] builds "a&b&c&".
                sb.append(listweihistory.get(j).toString().trim() + "&");
            }
            // Drops the trailing "&", giving "a&b&c"; the list always holds at least the query
            // just added, so there is always a last character to remove.
            String substring = sb.substring(0, sb.length() - 1).toString();
            AppContent.setSearchWeiHistory(substring);
            Log.e("history", "存值:" + substring);

        }

        return true;
    }

    private void search(String query, int pageNo) {


    }


    /**
     * 加载更多
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }


    /**
     * 去除list中String类型的重复数据（保留第一条数据，删除其余重复数据）
     *
     * @param list 需要去重的list
     * @return 去重后的list
     */
    public static List<String> removeDuplicate(List<String> list) {
        // A LinkedHashSet drops repeats while keeping the order in which entries were first seen,
        // so [a, b, a, c] gives [a, b, c].
        Set set = new LinkedHashSet<String>();
        set.addAll(list);
        // The passed list itself is cleared and refilled, so the caller's list changes and the
        // same object is returned.
        list.clear();
        list.addAll(set);
        return list;
    }
}
