/*
 * Search screen with a tag-style list of past search terms and, below it, a one-column list of
 * image entries. onCreate binds the views, registers the activity as the search box's
 * editor-action listener and then builds both lists from fixed in-memory data. Tapping a history
 * term hides the history section and shows the live section, the delete icon empties the history
 * list in place, and cancel closes the screen. onEditorAction returns true for every action, so
 * the keyboard's default handling of that action does not run.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.quavovo.R;
import com.quavovo.adapter.HistoryAdapter;
import com.quavovo.adapter.SearchLiveAdapter;
import com.quavovo.adapter.WeiClassRoomeAdapter;
import com.quavovo.entity.SearchRoomBean;

import java.util.ArrayList;
import java.util.List;

public class WeiSearchActivity extends AppCompatActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.img_searchlogo)
    ImageView imgSearchlogo;
    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.tvcancel)
    TextView tvcancel;
    @BindView(R.id.layout_shopt_itle)
    RelativeLayout layoutShoptItle;
    @BindView(R.id.imgdelhistory)
    ImageView imgdelhistory;
    @BindView(R.id.recyclerhistory)
    RecyclerView recyclerhistory;
    @BindView(R.id.layoutSearchHistory)
    LinearLayout layoutSearchHistory;
    @BindView(R.id.recyclelive)
    RecyclerView recyclelive;
    @BindView(R.id.layouylive)
    LinearLayout layouylive;
    @BindView(R.id.layouthavedata)
    LinearLayout layouthavedata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    /**
     * Terms shown in the flex list; the adapter holds this same list, so clearing it and notifying
     * empties the view.
     */
    List<String> listhistory = new ArrayList<>();
    HistoryAdapter historyAdapter;
    List<SearchRoomBean.PageBean.DataBean> listsearchResult = new ArrayList<>();
    SearchLiveAdapter searchLiveAdapter;
    WeiClassRoomeAdapter adapter;
    /**
     * Image addresses for the one-column list, filled with ten copies of one address in inithome.
     */
    List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wer_search);
        ButterKnife.bind(this);
        init();
        inithome();
    }

    private void init() {

        editSearch.setOnEditorActionListener(this);
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound RecyclerViews and layout views
     * directly.
     */
    private void inithome() {

        listhistory.add("口红");
        listhistory.add("华为P40");
        listhistory.add("汽车");
        listhistory.add("瑞士手表");
        listhistory.add("中国有多少人");
        listhistory.add("最漂亮的主播");
        listhistory.add("舞蹈主播");
        listhistory.add("吃饭");
        listhistory.add("一天不吃饭会怎么样?");


        // Row direction with wrapping lets terms run left to right and continue on the next line
        // once a line is full.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        //设置主轴排列方式
        layoutManager.setFlexDirection(0);
//设置是否换行
        layoutManager.setFlexWrap(1);
//设置子元素对齐方式
        layoutManager.setAlignItems(4);
        recyclerhistory.setLayoutManager(layoutManager);
        historyAdapter = new HistoryAdapter(R.layout.itemhistory, listhistory);
        recyclerhistory.setAdapter(historyAdapter);
        // Any term swaps the history section for the live section; the tapped position is not
        // used.
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                layoutSearchHistory.setVisibility(View.GONE);
                layouylive.setVisibility(View.VISIBLE);

            }
        });


        // Ten identical entries, so the live list shows ten rows.
        for (int i = 0; i < 10; i++) {

            list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1589799730770&di=98c86154f849d134fd5e4dc58388d434&imgtype=0&src=http%3A%2F%2Fbpic.588ku.com%2Fback_pic%2F05%2F87%2F39%2F995c8a609d1ea51.jpg");
        }

        // Span count 1 with vertical orientation gives a single column that scrolls vertically.
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(1, 1);
        recyclelive.setLayoutManager(layoutManager1);
        //设置刷新单个 item 时，item 不会变得不可见
        ((SimpleItemAnimator) recyclelive.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new WeiClassRoomeAdapter(R.layout.itemweiclassroom, list, 0);
        recyclelive.setAdapter(adapter);
    }


    /**
     * Both views share this handler; the view id chooses between closing the screen and clearing
     * the history.
     */
    @OnClick({R.id.tvcancel, R.id.imgdelhistory})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tvcancel:
                finish();
                break;

            case R.id.imgdelhistory:

                // The list is cleared in place rather than replaced, so the adapter, which holds
                // the same reference, shows no terms after the notify.
                listhistory.clear();
                historyAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Returning true reports every editor action as handled, whatever actionId the search box
     * sends.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return true;
    }
}
