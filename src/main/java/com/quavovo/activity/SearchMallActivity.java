/*
 * Runs a product search screen that switches between three panels: saved search terms, a paged
 * result list, and an empty-result notice. Searches start from the keyboard's search action, a tap
 * on a saved term, a sort tab, pull-to-refresh or load-more, and every one goes through search()
 * to the presenter with the current text, the sort code in order and the page number. Replies come
 * back through onSuccess or onFailure, which use the shared page field to choose between replacing
 * and appending results and to step page back when nothing was added. Submitted terms are
 * de-duplicated, capped and saved as one '&'-joined string through AppContent.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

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
import com.quavovo.adapter.HistoryAdapter;
import com.quavovo.adapter.ShoppingDefaultAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.AppContent;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.ShoppingDefaultBean;
import com.quavovo.nethttp.mvpinterface.SearchMallInterface;
import com.quavovo.nethttp.mvppresenter.SearchMallPresenter;
import com.quavovo.sku.GoodsDetailsActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SearchMallActivity extends BaseMvpActivity<SearchMallPresenter> implements SearchMallInterface, TextView.OnEditorActionListener, OnRefreshLoadmoreListener {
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
    @BindView(R.id.layoutsearchResult)
    LinearLayout layoutsearchResult;
    @BindView(R.id.imgdelhistory)
    ImageView imgdelhistory;
    @BindView(R.id.recyclerhistory)
    RecyclerView recyclerhistory;
    @BindView(R.id.layoutHistory)
    LinearLayout layoutHistory;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.imgsearchClose)
    ImageView imgsearchClose;
    @BindView(R.id.xtavlayoutSearch)
    XTabLayout xtavlayoutSearch;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Terms read from storage once in init; the history adapter shows this same list, and the
     * delete button empties it.
     */
    List<String> listhistory = new ArrayList<>();
    HistoryAdapter historyAdapter;
    SearchMallPresenter presenter;
    TextView textviewprice;
    ImageView imgprice;
    /**
     * Raw stored history string; it is split on '&' into listhistory.
     */
    String history = "";
    ShoppingDefaultAdapter shoppingDefaultAdapter;
    /**
     * Every result row loaded so far across pages; the result adapter is built on this list, and
     * item clicks index into it.
     */
    List<ShoppingDefaultBean.PageBean.DataBean> listdata = new ArrayList<>();
    int order = 0;
    /**
     * Price-direction toggle; the first and third tabs reset it, so the next price tap sends 1.
     */
    boolean flag = false;
    /**
     * One-based page number of the latest request; onSuccess and onFailure compare it with 1 to
     * decide whether to replace or append rows, or to roll it back.
     */
    int page = 1;
    /**
     * Work list used only to build the '&'-joined string that gets saved after each keyboard
     * search.
     */
    List<String> listmalllistory = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_mall);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected SearchMallPresenter createPresenter() {
        // Kept in a field as well as returned, because search() calls it directly.
        presenter = new SearchMallPresenter(this, this);
        return presenter;
    }

    /**
     * 初始化数据
     */
    private void init() {

        // The screen opens on the history panel; results and the no-data notice stay hidden until
        // a search replies.
        layoutsearchResult.setVisibility(View.GONE);
        layoutHistory.setVisibility(View.VISIBLE);
        layoutNodata.setVisibility(View.GONE);
        //监听回车开始搜索
        editSearch.setOnEditorActionListener(this);
        imgNodata.setImageResource(R.mipmap.nodata);
        tvNodata.setText("暂无数据");

        refresh.setOnRefreshLoadmoreListener(this);


        xtavlayoutSearch.addTab(xtavlayoutSearch.newTab().setText("默认排序"));
        xtavlayoutSearch.addTab(xtavlayoutSearch.newTab().setText("价格"));
        xtavlayoutSearch.addTab(xtavlayoutSearch.newTab().setText("销量排序"));
        // Custom view for the middle tab, whose text style and icon are changed in the click
        // handler to show whether price sorting is active.
        View view = LayoutInflater.from(this).inflate(R.layout.itemprice, null);
        textviewprice = view.findViewById(R.id.textviewprice);
        imgprice = view.findViewById(R.id.imgprice);
        xtavlayoutSearch.getTabAt(1).setCustomView(view);
        // Reads each tab's private "mView" field by reflection and sets a click listener on that
        // view, so every tap runs the switch below, including a repeat tap on the price tab.
        for (int i = 0; i < xtavlayoutSearch.getTabCount(); i++) {
            XTabLayout.Tab tab = xtavlayoutSearch.getTabAt(i);
             if (tab==null){
                 return;
             }
            Class c = tab.getClass();
            try {
                Field field = c.getDeclaredField("mView");
                field.setAccessible(true);
                View view1 = (View) field.get(tab);
                if (view1 == null){
                    return;
                }
                // The tab index travels to the listener as the view's tag.
                view1.setTag(i);
                view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        switch (position) {
                            case 0:
                                flag = false;
                                imgprice.setImageResource(R.mipmap.iconsx);
                                textviewprice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                textviewprice.setTextSize(14);
                                textviewprice.setTextColor(ContextCompat.getColor(SearchMallActivity.this, R.color.color_666666));
                                // Codes used here: 0 from this tab, 1 or 2 from the price tab, 4
                                // from the sales tab; each tab also restarts at page 1.
                                order = 0;
                                page = 1;
                                search(editSearch.getText().toString(), order, page);
                                break;
                            case 1:
                                textviewprice.setTextSize(15);
                                imgprice.setImageResource(R.mipmap.iconsxblod);
                                textviewprice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                textviewprice.setTextColor(ContextCompat.getColor(SearchMallActivity.this, R.color.color_222222));
                                // Trace: flag starts false, so the first tap sends order 1 and
                                // sets flag true; a second tap sends 2 and sets flag false; a
                                // third sends 1 again.
                                if (flag){
                                    order=2;
                                }else {
                                    order=1;
                                }

                                flag = !flag;
                                page = 1;
                                search(editSearch.getText().toString(), order, page);
                                break;
                            case 2:
                                flag = false;
                                imgprice.setImageResource(R.mipmap.iconsx);
                                textviewprice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                textviewprice.setTextSize(14);
                                textviewprice.setTextColor(ContextCompat.getColor(SearchMallActivity.this, R.color.color_666666));
                                order = 4;
                                page = 1;
                                search(editSearch.getText().toString(), order, page);
                                break;
                        }

                    }
                });
            } catch (Exception e) {
                // If the field lookup or read fails, only that tab goes without a listener and the
                // loop moves on.
                e.printStackTrace();
            }
        }


        history = AppContent.getSearchmallhistor();
        if (!TextUtils.isEmpty(history)) {
            // The stored form is terms joined by '&', as written in onEditorAction; for example
            // "shoes&bag" gives two chips.
            String[] datas = history.split("&");
            for (int i = 0; i < datas.length; i++) {
                listhistory.add(datas[i]);
            }
        } else {
            history = "";
        }
        // Row direction with wrapping lets the history chips flow onto new lines as they fill the
        // width.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        recyclerhistory.setLayoutManager(flexboxLayoutManager);
        historyAdapter = new HistoryAdapter(R.layout.itemhistory, listhistory);
        recyclerhistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                layoutsearchResult.setVisibility(View.VISIBLE);
                layoutHistory.setVisibility(View.GONE);
                editSearch.setText(listhistory.get(position));
                page = 1;
                // Moves the cursor to the end of the filled-in term; the search keeps the sort
                // code already chosen.
                editSearch.setSelection(listhistory.get(position).length());
                search(listhistory.get(position), order, page);
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        shoppingDefaultAdapter = new ShoppingDefaultAdapter(R.layout.itemshoppingdefault, listdata);
        recyclerview.setAdapter(shoppingDefaultAdapter);
        shoppingDefaultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes listdata directly because the adapter was built on that
                // same list.
                String id = listdata.get(position).getId();
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", id);
                intent.putExtra("CoverImage",listdata.get(position).getCoverImage());
                // Fixed source value "2" sent to the detail screen with the product id and cover
                // image.
                intent.putExtra("goodsSource", "2");
                startActivity(intent);
            }
        });



        editSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field clears it and returns to the history panel; page goes back to
                // 1 and loaded rows are dropped from listdata.
                editSearch.setText("");
                page = 1;
                layoutHistory.setVisibility(View.VISIBLE);
                layoutsearchResult.setVisibility(View.GONE);
                listdata.clear();

            }
        });

    }

    /**
     * 搜索
     */
    private void search(String key, int order, int page) {
        // Single path for every query: the keyboard action, history taps, tab taps, refresh and
        // load-more all come through here.
        presenter.getsearchdata(key, order, page);
    }

    @Override
    public void onFailure(String result) {
        // Only a failed load-more steps page back, so the next load-more asks for the same page
        // again; a failed refresh leaves page at 1.
        if (refresh.isLoading() && page > 1) {
            page--;
        }
        CloseSmartRefreshLayout();
        ToastUtil.showToast(this, result);
    }

    @Override
    public void onSuccess(ShoppingDefaultBean.PageBean pageBean) {
        CloseSmartRefreshLayout();
        // A null page or null data list only ends the spinners and leaves the panels as they were.
        if (pageBean != null && pageBean.getData() != null) {

            if (pageBean.getData().size() == 0) {
                // An empty first page shows the no-data notice alone; an empty later page just
                // steps page back, so the rows already shown stay.
                if (page == 1) {
                    layoutsearchResult.setVisibility(View.GONE);
                    layoutHistory.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    page--;
                }

            } else {
                layoutsearchResult.setVisibility(View.VISIBLE);
                layoutHistory.setVisibility(View.GONE);
                layoutNodata.setVisibility(View.GONE);

                // Page 1 replaces the rows and any later page appends; for example page 2 with 10
                // new items after 10 shown gives 20.
                if (page == 1) {
                    listdata.clear();
                }
                listdata.addAll(pageBean.getData());
                shoppingDefaultAdapter.setNewData(listdata);

            }
        }
    }

    @OnClick({R.id.tvcancel, R.id.imgdelhistory,  R.id.imgsearchClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvcancel:
                finish();
                break;
            case R.id.imgdelhistory:
                //清除历史记录
                AppContent.delSearchmallhistor("searchmallhistordata");
                listhistory.clear();
                listmalllistory.clear();
                historyAdapter.setNewData(listhistory);
                break;
            case R.id.imgsearchClose:
                editSearch.setText("");
                layoutHistory.setVisibility(View.VISIBLE);
                layoutsearchResult.setVisibility(View.GONE);
                listdata.clear();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true for every action id, so the event is always consumed, but only
        // IME_ACTION_SEARCH runs a search and saves the term.
        switch (actionId) {
            case EditorInfo.IME_ACTION_UNSPECIFIED:
                break;
            case EditorInfo.IME_ACTION_DONE:  //点击了键盘上的回车
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                editSearch.setSelection(v.getText().length());
                // The search uses the current sort and starts again from page 1.
                page = 1;
                search(v.getText().toString(), order, page);

                // Merges the loaded history with the new term; for example stored "a&b" and a new
                // search for "a" give [a, b, a].
                listmalllistory.addAll(listhistory);
                listmalllistory.add(v.getText().toString());

                // Keeps the first copy of each term, so [a, b, a] becomes [a, b] and a repeated
                // term keeps its old position.
                listmalllistory = removeDuplicate(listmalllistory);

                // Drops the oldest entry at index 0 when the count goes over 10.
                if (listmalllistory.size() > 10) {
                    listmalllistory.remove(0);
                }

                StringBuffer buffer = new StringBuffer();
                for (int j = 0; j < listmalllistory.size(); j++) {
                    buffer.append(listmalllistory.get(j).toString().trim() + "&");
                }
                // The list always holds at least the new term, so the buffer ends with one extra
                // '&' that this cut removes; [a, b] is saved as "a&b".
                String saveStr = buffer.substring(0, buffer.length() - 1).toString();
                AppContent.setSearchmallhistor(saveStr);
                break;
        }
        return true;
    }

    /**
     * Empties the given list and refills it from a LinkedHashSet, so the caller's list is changed
     * in place and is also returned, in first-seen order.
     */
    public static List<String> removeDuplicate(List<String> list) {
        Set<String> set = new LinkedHashSet<String>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The page is advanced before the request and is rolled back if the request fails.
        page = page + 1;
        search(editSearch.getText().toString(), order, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        search(editSearch.getText().toString(), order, page);
    }

    private void CloseSmartRefreshLayout() {
        // Ends both states because the same callbacks answer refresh and load-more, and either one
        // may be running.
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }
}
