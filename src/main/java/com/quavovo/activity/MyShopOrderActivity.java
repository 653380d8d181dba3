/*
 * Shows the shop orders screen: a title, a back button and five tabs paged by a ViewPager, in the
 * order all, to be paid, to be delivered, to be received and completed. onCreate binds the views
 * and calls init. init builds the tab titles and the fragments in matching order, hands both to
 * FragmentAdapter and links the tab layout to the pager. The intent extra "status" picks the tab
 * that opens first.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quavovo.R;
import com.quavovo.adapter.FragmentAdapter;
import com.quavovo.base.BaseActivity;
import com.quavovo.fragment.MyShopOrderAllFragment;
import com.quavovo.fragment.MyShopOrderCompletedFragment;
import com.quavovo.fragment.MyShopOrderTobeDeliveredFragment;
import com.quavovo.fragment.MyShopOrderTobeReceivedFragment;
import com.quavovo.fragment.MyShopOrderTobepaidFragment;

import java.util.ArrayList;
import java.util.List;

public class MyShopOrderActivity extends BaseActivity {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.xTablayoutshop)
    XTabLayout xTablayoutshop;
    @BindView(R.id.viewpageshop)
    ViewPager viewpageshop;

    /**
     * Pages in tab order. Entry i here must match title i built in init, because both lists go to
     * FragmentAdapter together and a mismatch would label pages wrongly.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the first tab to show. It is read from the intent and defaults to 0, the first tab.
     */
    private int status=0;
    int nopay=0;
    int nosend=0;
    int norecive=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop_order);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // A status of 2, for example, opens the third page, the one created as
        // MyShopOrderTobeDeliveredFragment.
        status=getIntent().getIntExtra("status",0);
        titleName.setText("我的订单");
        List<String> list=new ArrayList<>();
        list.add("全部");
        list.add("待付款");
        list.add("待发货");
        list.add("待收货");
        list.add("已完成");

        MyShopOrderAllFragment myShopOrderAllFragment=new MyShopOrderAllFragment();
        MyShopOrderTobepaidFragment myShopOrderTobepaidFragment=new MyShopOrderTobepaidFragment();
        MyShopOrderTobeDeliveredFragment myShopOrderTobeDeliveredFragment=new MyShopOrderTobeDeliveredFragment();
        MyShopOrderTobeReceivedFragment myShopOrderTobeReceivedFragment=new MyShopOrderTobeReceivedFragment();
        MyShopOrderCompletedFragment myShopOrderCompletedFragment=new MyShopOrderCompletedFragment();
        fragments.add(myShopOrderAllFragment);
        fragments.add(myShopOrderTobepaidFragment);
        fragments.add(myShopOrderTobeDeliveredFragment);
        fragments.add(myShopOrderTobeReceivedFragment);
        fragments.add(myShopOrderCompletedFragment);
        FragmentAdapter adapter=new FragmentAdapter(getSupportFragmentManager(),fragments,list);
        viewpageshop.setAdapter(adapter);
        // A limit equal to the page count keeps every page alive once created, so switching
        // between tabs does not rebuild their fragments.
        viewpageshop.setOffscreenPageLimit(fragments.size());
        // Must come after setAdapter, because the tab layout takes its tabs and their titles from
        // the pager's adapter.
        xTablayoutshop.setupWithViewPager(viewpageshop);
       // Runs after the tabs are linked, so the highlighted tab follows the chosen page.
       viewpageshop.setCurrentItem(status);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        // Only the back button is routed here by the binding, so this check just matches that id
        // before closing the screen.
        if(view.getId() == R.id.img_back){
            finish();
        }
    }
}
