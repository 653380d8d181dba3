/*
 * Room picker screen showing a two-column grid of four fixed labels, with a back view that closes
 * the screen and a confirm view. onCreate binds the views and then init builds the grid from an
 * in-memory list that the adapter holds directly. Clicks on the back and confirm views both arrive
 * at onViewClicked.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavovo.R;
import com.quavovo.adapter.WeiSelectRoomAdapter;
import com.quavovo.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class WeiSelectRoomActivity extends BaseActivity {
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recyclerroom)
    RecyclerView recyclerroom;
    @BindView(R.id.layoutconfirm)
    LinearLayout layoutconfirm;
    WeiSelectRoomAdapter adapter;
    /**
     * Grid labels built in init; the adapter receives this same list.
     */
    List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_select_room);
        ButterKnife.bind(this);
        init();
    }

    private void init() {

        titleName.setText("选择房间");
        // i runs from 0 to 3, giving the four labels 商品0, 商品1, 商品2 and 商品3.
        for (int i = 0; i < 4; i++) {

            list.add("商品"+i);
        }
        // Span count 2 with vertical orientation gives two columns, so the four labels fill two
        // rows.
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(2, 1);
        recyclerroom.setLayoutManager(layoutManager1);
        //设置刷新单个 item 时，item 不会变得不可见
        ((SimpleItemAnimator) recyclerroom.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter=new WeiSelectRoomAdapter(R.layout.itemselectroom,list);
        recyclerroom.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                list.size();
            }
        });
    }


    /**
     * One handler for both views; the view id picks the case.
     */
    @OnClick({R.id.img_back,R.id.layoutconfirm})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                //返回
                finish();
                break;

            case R.id.layoutconfirm:

                break;
        }
    }
}
