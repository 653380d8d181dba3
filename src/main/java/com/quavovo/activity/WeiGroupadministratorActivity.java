/*
 * Shows a list of group administrators built in memory: one owner entry, two admin entries and a
 * final "add" entry, with the first three grouped under section labels. onCreate sets the layout,
 * binds views through Butter Knife and then runs init. init fills the list, attaches a layout
 * manager, decoration, adapter and footer to the recycler view, and sends a tap on the last entry
 * to the screen that adds administrators. The back view closes the screen.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xdroid.suspension.SuspensionDecoration;
import com.quavovo.R;
import com.quavovo.adapter.WeiGroupAdminAdapter;
import com.quavovo.entity.WeiGroupAdminBean;

import java.util.ArrayList;
import java.util.List;

public class WeiGroupadministratorActivity extends AppCompatActivity {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recyclergroupadmin)
    RecyclerView recyclergroupadmin;
    List<WeiGroupAdminBean> list = new ArrayList<>();
    WeiGroupAdminAdapter adminAdapter;
    private SuspensionDecoration mDecoration;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groupadministrator);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Must run after ButterKnife.bind, since it uses titleName and recyclergroupadmin.
     */
    private void init() {
        titleName.setText("群管理员");

        // The integer passed to each entry differs: 0 for the owner, 1 for admins and 2 for the
        // add entry. The tag set on the next line is the section label the decoration receives.
        WeiGroupAdminBean weiGroupAdminBean = new WeiGroupAdminBean("我是群主",0);
        weiGroupAdminBean.setBaseIndexTag("群主");
        list.add(weiGroupAdminBean);
        WeiGroupAdminBean weiGroupAdminBean1 = new WeiGroupAdminBean("管理员1",1);
        weiGroupAdminBean1.setBaseIndexTag("管理员");
        list.add(weiGroupAdminBean1);
        WeiGroupAdminBean weiGroupAdminBean2 = new WeiGroupAdminBean("管理员2",1);
        weiGroupAdminBean2.setBaseIndexTag("管理员");
        list.add(weiGroupAdminBean2);

        // No index tag is set on this entry, unlike the three before it.
        WeiGroupAdminBean weiGroupAdminBean3 = new WeiGroupAdminBean("添加管理员",2);
        list.add(weiGroupAdminBean3);

        recyclergroupadmin.setLayoutManager(new LinearLayoutManager(this));
        // The decoration gets the same list object as the adapter, so both read the same four
        // entries.
        recyclergroupadmin.addItemDecoration(mDecoration = new SuspensionDecoration(this, list));
        adminAdapter = new WeiGroupAdminAdapter(R.layout.itemweigroupadmin,list);
        recyclergroupadmin.setAdapter(adminAdapter);
        View view=View.inflate(this, R.layout.footviewweigruopadmin,null);
        adminAdapter.setFooterView(view);

        adminAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the last data position opens the add screen. With the four entries built
                // above, list.size()-1 is 3, the add entry; taps on positions 0 to 2 do nothing.
                if (position == list.size()-1){
                    Intent intent = new Intent(WeiGroupadministratorActivity.this, WeiAddGropuAdministratorsActivity.class);
                    startActivity(intent);
                }

            }
        });

    }


    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
