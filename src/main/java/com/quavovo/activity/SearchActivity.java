/*
 * Searches live rooms by name, shows the matching rooms in a two-column paged grid, and keeps a
 * recent-search history. init reads the history once from a single '&'-joined string in AppContent
 * and shows it as wrapping chips. onEditorAction rewrites that stored string on each keyboard
 * search. Searches go through the presenter, whose onSuccess and onFailure callbacks close the
 * refresh spinner and switch among the history, result and no-data panels. The page field together
 * with the text in editSearch defines the current query, which load-more and refresh reuse.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.adapter.HistoryAdapter;
import com.quavovo.adapter.SearchLiveAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.AppContent;
import com.quavovo.common.Skip;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.SearchRoomBean;
import com.quavovo.nethttp.mvpinterface.SearchRoomInterface;
import com.quavovo.nethttp.mvppresenter.SearchRoomPresenter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SearchActivity extends BaseMvpActivity<SearchRoomPresenter> implements SearchRoomInterface, TextView.OnEditorActionListener, OnRefreshLoadmoreListener {


    @BindView(R.id.img_searchlogo)
    ImageView imgSearchlogo;
    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.tvcancel)
    TextView tvcancel;
    @BindView(R.id.layout_shopt_itle)
    RelativeLayout layoutShoptItle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.layoutsearchResult)
    LinearLayout layoutsearchResult;
    @BindView(R.id.imgdelhistory)
    ImageView imgdelhistory;
    @BindView(R.id.recyclerhistory)
    RecyclerView recyclerhistory;
    @BindView(R.id.layoutHistory)
    LinearLayout layoutHistory;
    @BindView(R.id.imgsearchClose)
    ImageView imgsearchClose;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    SearchLiveAdapter searchLiveAdapter;
    HistoryAdapter historyAdapter;
    /**
     * Backing list of the history chips; only init fills it, from the stored string, and only the
     * delete button empties it.
     */
    List<String> listhistory = new ArrayList<>();
    List<SearchRoomBean.PageBean.DataBean> listsearch = new ArrayList<>();
    /**
     * Raw stored history string; it is read only in init.
     */
    String history = "";

    SearchRoomPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected SearchRoomPresenter createPresenter() {
        presenter = new SearchRoomPresenter(this, this);
        return presenter;
    }

    private void init() {
        editSearch.setOnEditorActionListener(this);
        imgNodata.setImageResource(R.mipmap.nodata);
        tvNodata.setText("暂无数据");
        refresh.setOnRefreshLoadmoreListener(this);
        layoutsearchResult.setVisibility(View.GONE);
        layoutHistory.setVisibility(View.VISIBLE);
        layoutNodata.setVisibility(View.GONE);
        /**
         * 搜索历史记录
         */
        history = AppContent.getSearchlivehistor();
        // The stored string is split on '&', so an entry that itself contains '&' comes back as
        // two chips: 'a&b' yields a and b.
        Log.e("history", "取值:" + history);
        if (!TextUtils.isEmpty(history)) {
            String[] str = history.split("&");
            /**
             * 遍历
             */
            for (int i = 0; i < str.length; i++) {
                listhistory.add(str[i]);
            }
        } else {
            history = "";
        }

        // Row direction with wrapping lays the chips left to right and starts a new line when the
        // next chip does not fit.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        recyclerhistory.setLayoutManager(manager);
        historyAdapter = new HistoryAdapter(R.layout.itemhistory, listhistory);
        recyclerhistory.setAdapter(historyAdapter);

        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                layoutsearchResult.setVisibility(View.VISIBLE);
                // page is reset before searching so onSuccess replaces the results instead of
                // appending to them.
                page = 1;
                layoutHistory.setVisibility(View.GONE);
                // The chip text also goes into the search box, because load-more and refresh read
                // the query from editSearch.
                editSearch.setText(listhistory.get(position));
                search(listhistory.get(position),page);
            }
        });

        searchLiveAdapter = new SearchLiveAdapter(R.layout.itemsearchlive, listsearch);
        // Two columns of staggered cards; change animations are turned off below, so item updates
        // skip the crossfade.
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(manager1);
        ((SimpleItemAnimator) recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);

        recyclerview.setAdapter(searchLiveAdapter);
        searchLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening a room needs a login; otherwise the login screen opens. The room's id,
                // anchor id and cover image go to LiveActivity under the keys roomId, anchorId and
                // coverImage.
                if (AppContent.isLogin()) {
                    String roomId = listsearch.get(position).getId();
                    String anchorId = listsearch.get(position).getAnchorId();
                    Intent intent = new Intent(mContext, LiveActivity.class);
                    intent.putExtra("roomId", roomId);
                    intent.putExtra("anchorId", anchorId);
                    intent.putExtra("coverImage",listsearch.get(position).getCoverImage());
                    startActivity(intent);
                } else {
                    Skip.tologin(mContext);
                }

            }
        });
        editSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the box clears the query and returns to the history panel; page goes
                // back to 1 for the next search.
                editSearch.setText("");
                page = 1;
                layoutHistory.setVisibility(View.VISIBLE);
                layoutsearchResult.setVisibility(View.GONE);
                listsearch.clear();
            }
        });


    }

    /**
     * Collects the history to be saved; each search appends all of listhistory to it again before
     * removing duplicates.
     */
    List<String> listroomlistory = new ArrayList<>();

    /**
     * One-based page of the current query; load-more advances it, and onSuccess undoes an advance
     * that returned nothing.
     */
    int page = 1;

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action does any work, but returning true for every action marks each one
        // as handled.
        switch (actionId) {
            case EditorInfo.IME_ACTION_UNSPECIFIED:
            case EditorInfo.IME_ACTION_DONE:
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                page = 1;
                // The search runs before the history is saved and uses the box text untrimmed,
                // while the saved entry is trimmed.
                search(v.getText().toString(), page);
                listroomlistory.addAll(listhistory);
                /**相同关键字去重**/
                listroomlistory.add(v.getText().toString());
                // LinkedHashSet keeps the first occurrence, so a repeated term stays where it was:
                // [a, b] plus a gives [a, b, a], then [a, b].
                listroomlistory = removeDuplicate(listroomlistory);
                Log.e("history", "listroomlistory：" + listroomlistory.toString());
                /**最多存10条历史记录**/
                if (listroomlistory.size() > 10) {
                    // Each search drops at most one entry, the oldest one at index 0.
                    listroomlistory.remove(0);
                }
                // Joins the trimmed entries with '&' and strips the trailing separator, so [a, b]
                // becomes 'a&b&' and then 'a&b'. The list is never empty here because the new term
                // was just added, so the substring end is at least 0.
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < listroomlistory.size(); i++) {
                    buffer.append(listroomlistory.get(i).toString().trim() + "&");
                }
                String houseHistory = buffer.substring(0, buffer.length() - 1).toString();
                AppContent.setSearchlivehistor(houseHistory);
                Log.e("history", "存值:" + houseHistory);
                break;
        }
        return true;
    }

    //去除list集合中重复的元素
    public static List<String> removeDuplicate(List<String> list) {
        // Removes duplicates in place, keeping each first occurrence in the original order, and
        // returns the same list object it was given.
        Set<String> set = new LinkedHashSet<String>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    @OnClick({R.id.imgdelhistory, R.id.imgsearchClose, R.id.tvcancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgdelhistory:
                // Clears the stored history, both in-memory lists and the chips; the key string is
                // passed to AppContent as it stands.
                AppContent.delSearchlivehistor("searchlivehistordata");
                listhistory.clear();
                listroomlistory.clear();
                historyAdapter.setNewData(listhistory);
                break;
            case R.id.imgsearchClose:
                // Same reset as tapping the box, except that page keeps its value.
                editSearch.setText("");
                layoutHistory.setVisibility(View.VISIBLE);
                layoutsearchResult.setVisibility(View.GONE);
                listsearch.clear();
                break;
            case R.id.tvcancel:
                finish();
                break;
        }
    }

    /**
     * The query and page go to the presenter, which answers through onSuccess or onFailure.
     */
    private void search(String roomName, int page) {
        presenter.getsearchdata(roomName, page);
    }

    @Override
    public void onFailure(String msg) {
        // Closes the spinner and shows the message; page keeps its current value.
        CloseSmartRefreshLayout();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void onSuccess(SearchRoomBean.PageBean dataBean) {
        CloseSmartRefreshLayout();
        if (dataBean == null || dataBean.getData() == null) return;
        if (dataBean.getData().size() == 0) {
            // An empty first page hides both the results and the history and shows the no-data
            // panel.
            if (page == 1) {
                layoutsearchResult.setVisibility(View.GONE);
                layoutHistory.setVisibility(View.GONE);
                layoutNodata.setVisibility(View.VISIBLE);
            } else {
                // An empty later page undoes load-more's advance: page 3 returns to 2, and the
                // next load-more asks for 3 again.
                page--;
            }
        } else {
            layoutsearchResult.setVisibility(View.VISIBLE);
            layoutNodata.setVisibility(View.GONE);
            // Page 1 replaces earlier results, which covers both new searches and pull-to-refresh;
            // later pages append.
            if (page == 1) {
                listsearch.clear();
            }
            listsearch.addAll(dataBean.getData());
            searchLiveAdapter.setNewData(listsearch);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        page++;
        // The query is read from the box at this moment, so if the text was edited after the last
        // search, load-more pages the edited query.
        search(editSearch.getText().toString(), page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        search(editSearch.getText().toString(), page);
    }

    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }

}
