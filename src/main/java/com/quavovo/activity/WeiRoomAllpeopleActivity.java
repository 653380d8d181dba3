/*
 * Shows a group's member list in a RecyclerView with sticky section headers and a side index bar,
 * where each row can be swiped open to reveal a delete button. init fills one list, mDatas, with
 * three pinned rows carrying the arrow tag and then plain rows built from a fixed set of names.
 * The same list instance is handed to the adapter, the header decoration and the index bar, so all
 * three read the same rows. Deleting a row removes it from that list, gives the list to the index
 * bar again and refreshes the adapter.
 */
package com.quavovo.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xdroid.IndexBar.widget.IndexBar;
import com.xdroid.suspension.SuspensionDecoration;
import com.xdroid.swipemenu.SwipeMenuLayout;
import com.quavovo.R;
import com.quavovo.indexclassification.DividerItemDecoration;
import com.quavovo.indexclassification.IndexAdapter;
import com.quavovo.indexclassification.IndexBean;

import java.util.ArrayList;
import java.util.List;

public class WeiRoomAllpeopleActivity extends AppCompatActivity {

    /**
     * Index tag given to the pinned rows, so they are grouped under one top entry rather than
     * under a letter.
     */
    private static final String INDEX_STRING_TOP = "↑";

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    /**
     * Draws the floating section headers from mDatas; it is given the list again at the end of
     * init once the rows exist.
     */
    private SuspensionDecoration mDecoration;
    /**
     * Shared with the index bar both in init and in the delete handler, so the bar always works
     * with this list's layout manager.
     */
    private LinearLayoutManager mManager;
    /**
     * Created in init with mDatas, so it reads rows straight from that list.
     */
    private SwipeDelMenuAdapter mAdapter;

    /**
     * The single row list shared by the adapter, the header decoration and the index bar; rows are
     * added and removed in place and the field is never pointed at another list.
     */
    private List<IndexBean> mDatas = new ArrayList<>();
    /**
     * Source names read only by init; each one becomes a plain row.
     */
    List<String> list=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_room_allpeople);
        ButterKnife.bind(this);
        init();
    }

    /**
     * The layout manager, adapter and decorations are attached while mDatas is still empty; the
     * rows are added afterwards and notifyDataSetChanged makes the adapter show them.
     */
    private void init() {

        titleName.setText("群名字");

        recycler.setLayoutManager(mManager = new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter = new SwipeDelMenuAdapter(this, mDatas));

        //如果add两个，那么按照先后顺序，依次渲染。
        recycler.addItemDecoration(mDecoration = new SuspensionDecoration(this, mDatas));
        recycler.addItemDecoration(new DividerItemDecoration(this, 1));

        // The pinned rows go in before any plain row, so they occupy positions 0 to 2 at the top
        // of the list.
        mDatas.add((IndexBean) new IndexBean("群主").setTop(true).setBaseIndexTag(INDEX_STRING_TOP));
        mDatas.add((IndexBean) new IndexBean("管理员").setTop(true).setBaseIndexTag(INDEX_STRING_TOP));
        mDatas.add((IndexBean) new IndexBean("管理员1").setTop(true).setBaseIndexTag(INDEX_STRING_TOP));

        list.add("账单");
        list.add("扒拉");
        list.add("测试");
        list.add("吕散");
        list.add("李云龙");
        list.add("李白");
        list.add("周星驰");
        list.add("王静");
        list.add("王晶");
        list.add("万祖贤");
        list.add("周瑞发");
        list.add("机器人");
        list.add("测试三号");
        list.add("散户");
        list.add("账单2");
        list.add("账3");
        list.add("我的");
        list.add("首页");
        list.add("店铺");
        list.add("商");
        list.add("商城");

        list.add("固定");
        list.add("好的");
        list.add("好吧");
        list.add("阿诺");
        list.add("巴特");
        list.add("卡尔");


        list.add("丹其");
        list.add("伊登");
        list.add("弗帕");
        list.add("格雷");
        list.add("哈鲁");
        list.add("杰克");
        list.add("肯特");
        list.add("好吧");
        list.add("马克");

        list.add("黄石");
        list.add("仁豪");
        list.add("方形");
        list.add("吕珊珊");
        list.add("刘小曼");
        list.add("小红");

        //-------------------设置数据源-------------------
        for (int i=0;i<list.size();++i){
            // Plain rows get only a name, with no top flag or tag; the 42 names follow the 3
            // pinned rows, giving 45 rows, and a name that appears twice becomes two separate
            // rows.
            IndexBean indexBean=new IndexBean();
            indexBean.setName(list.get(i));
            mDatas.add(indexBean);
        }

        // Passes the same list the adapter was built with, then redraws every row.
        mAdapter.setDatas(mDatas);
        mAdapter.notifyDataSetChanged();

        //-------------------使用indexBar-------------------
        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(mDatas)//设置数据
                .invalidate();

        // The header decoration gets the filled list last, after the adapter and index bar have
        // been set up.
        mDecoration.setmDatas(mDatas);


    }


    /**
     * Adapter whose rows use a swipe-menu layout; IndexAdapter binds the row content and this
     * class only adds the delete button behaviour.
     */
    private class SwipeDelMenuAdapter extends IndexAdapter {

        public SwipeDelMenuAdapter(Context context, List<IndexBean> datas) {
            super(context, datas);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The root of this row layout must be a SwipeMenuLayout, because the delete handler
            // casts itemView to that type.
            return new ViewHolder(mInflater.inflate(R.layout.item_index_swipe, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // The listener is set again on every bind, so a recycled row view always acts on the
            // holder it currently belongs to.
            super.onBindViewHolder(holder, position);
            holder.itemView.findViewById(R.id.btnDel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SwipeMenuLayout) holder.itemView).quickClose();
                    // The position is read when the button is clicked rather than captured at bind
                    // time, so it follows the row's current place after earlier deletions.
                    mDatas.remove(holder.getAdapterPosition());

                    indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                            .setNeedRealIndex(true)//设置需要真实的索引
                            .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                            .setmSourceDatas(mDatas)//设置数据
                            .invalidate();

                    // Redraws every row; the index bar and header decoration already read the
                    // shortened list because they hold the same instance.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Only the back view is handled here; it closes the screen.
     */
    @OnClick({R.id.img_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                //返回
                finish();
                break;
        }
    }
}
