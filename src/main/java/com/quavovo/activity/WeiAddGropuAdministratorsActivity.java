/*
 * Builds a letter-indexed, checkable list of names, and on the title's right action it logs which
 * names are checked. init wraps each entry of a fixed in-code name list in an IndexBean. It then
 * hands the same mDatas list to the adapter, the SuspensionDecoration and the IndexBar, which is
 * also given the layout manager and the hint view. Tapping the right action reads the adapter's
 * data and logs each checked name, and the back view closes the screen.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.quavovo.R;
import com.quavovo.indexclassification.AddIndexAdapter;
import com.quavovo.indexclassification.DividerItemDecoration;
import com.quavovo.indexclassification.IndexBean;

import java.util.ArrayList;
import java.util.List;

public class WeiAddGropuAdministratorsActivity extends AppCompatActivity {

    @BindView(R.id.img_back)
    LinearLayout imgBack;

    @BindView(R.id.titleName)
    TextView titleName;

    @BindView(R.id.title_right)
    TextView titleRight;

    @BindView(R.id.recycleraddadmin)
    RecyclerView recycleraddadmin;

    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;//显示首字母的TextView

    @BindView(R.id.indexBar)
    IndexBar indexBar;


    private static final String INDEX_STRING_TOP = "↑";
    /**
     * The one list shared by the adapter, decoration and index bar; it is filled after they are
     * created, so each is handed it again once the names are added.
     */
    private List<IndexBean> mDatas = new ArrayList<>();
    private AddIndexAdapter mAdapter;
    private SuspensionDecoration mDecoration;
    /**
     * Names turned into rows in init in insertion order; a name added twice, such as "好吧", becomes
     * two separate rows.
     */
    List<String> list = new ArrayList<>();//数据源
    private LinearLayoutManager mManager;
    /**
     * Replaced on each right-action tap by the adapter's current data.
     */
    protected List<IndexBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_add_gropu_administrators);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleName.setText("添加群管理员");
        titleRight.setText("完成");
        titleRight.setVisibility(View.VISIBLE);

        mManager = new LinearLayoutManager(this);
        recycleraddadmin.setLayoutManager(mManager);
        mAdapter = new AddIndexAdapter(this, mDatas);
        recycleraddadmin.setAdapter(mAdapter);
        mDecoration = new SuspensionDecoration(this, mDatas);
        recycleraddadmin.addItemDecoration(mDecoration);
        //如果add两个，那么按照先后顺序，依次渲染。
        recycleraddadmin.addItemDecoration(new DividerItemDecoration(this, 1));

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

        // Every row starts unchecked, so a right-action tap before any row is checked logs only
        // the separator line.
        for (int i = 0; i < list.size(); i++) {
            IndexBean cityBean = new IndexBean();
            cityBean.setName(list.get(i));//设置名称
            cityBean.setIschecked(false);//默认未选中
            mDatas.add(cityBean);
        }

        mAdapter.setDatas(mDatas);
        mAdapter.notifyDataSetChanged();
        // Configured through setters that each return the bar, ending in invalidate so it redraws
        // with the hint view, layout manager and data in place.
        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(mDatas)//设置数据源
                .invalidate();
        mDecoration.setmDatas(mDatas);
    }

    @OnClick({R.id.img_back, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.title_right:

                // Reads the adapter's list, so the check flags reflect whatever the adapter has
                // recorded.
                data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {

                    if (data.get(i).isIschecked()) {

                        // Checked names only go to the log under tag "sss"; the selection is
                        // neither returned to the caller nor sent anywhere.
                        Log.e("sss", "选中的： " + data.get(i).getName());
                    }
                }
                Log.e("sss", "------------------------------------------------");
                break;
        }
    }
}
