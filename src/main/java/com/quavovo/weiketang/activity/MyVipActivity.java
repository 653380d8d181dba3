/*
 * Shows a screen titled "我的会员" and, at creation, builds a bottom dialog that lists upgrade options
 * and opens when the upgrade area is tapped. onCreate binds the views, sets the title and builds
 * the dialog once. onViewClicked only shows that same dialog, and onDestroy dismisses it. The
 * dialog's list uses listdata and the adapter kept in fields.
 */
package com.quavovo.weiketang.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovo.R;
import com.quavovo.base.BaseActivity;
import com.quavovo.weiketang.adapter.VIpUpgradeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的vip
 */
public class MyVipActivity extends BaseActivity {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tvRenewVip)
    TextView tvRenewVip;
    @BindView(R.id.layoutUpgradeVip)
    LinearLayout layoutUpgradeVip;
    /**
     * Backs the upgrade list inside the dialog; showVipUpgradeDialog adds two entries, "1" and
     * "2".
     */
    private List<String> listdata = new ArrayList<>();
    private VIpUpgradeAdapter vIpUpgradeAdapter;
    /**
     * Built once in showVipUpgradeDialog and then reused; it stays null until that method has run,
     * which the click handler checks.
     */
    private Dialog vipUpgradedialog;
    private RecyclerView recyclerviewUpgradeVipList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vip);
        ButterKnife.bind(this);
        init();
        showVipUpgradeDialog();
    }

    private void init() {
        titleName.setText("我的会员");
    }


    @OnClick({R.id.img_back, R.id.titleName, R.id.tvRenewVip, R.id.layoutUpgradeVip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tvRenewVip:

                break;
            case R.id.layoutUpgradeVip:
                // The null check skips showing when the dialog has not been built yet.
                if (null != vipUpgradedialog) {
                    vipUpgradedialog.show();
                }
                break;
        }
    }

    /**
     * 升级VIP弹窗
     */
    private void showVipUpgradeDialog() {
        // Inflated with no parent because the dialog becomes its owner through setContentView, not
        // this activity's layout.
        View view = getLayoutInflater().inflate(R.layout.dialogvipupgrade, null);
        recyclerviewUpgradeVipList = view.findViewById(R.id.recyclerviewUpgradeVipList);

        listdata.add("1");
        listdata.add("2");


        // One span with vertical orientation stacks the upgrade options in a single column.
        StaggeredGridLayoutManager slg_mananger_lecture = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewUpgradeVipList.setLayoutManager(slg_mananger_lecture);
        SimpleItemAnimator itemAnimator5 = (SimpleItemAnimator) recyclerviewUpgradeVipList.getItemAnimator();
        itemAnimator5.setSupportsChangeAnimations(false);
        vIpUpgradeAdapter = new VIpUpgradeAdapter(R.layout.itemmyvipupgradevip, listdata);
        recyclerviewUpgradeVipList.setAdapter(vIpUpgradeAdapter);


        vipUpgradedialog = new Dialog(this, R.style.DefaultStyle);
        vipUpgradedialog.setContentView(view);

        vipUpgradedialog.setCancelable(true);
        Window dialogWindow = vipUpgradedialog.getWindow();

        // The display width is read so the dialog window, pinned to the bottom, can span the full
        // screen width.
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽用
        //设置显示位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (d.getWidth());
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog that is still showing from outliving the activity's
        // window.
        if (vipUpgradedialog != null) {
            vipUpgradedialog.dismiss();
        }
    }
}
