/*
 * Shows one product category as three tabs over a ViewPager, each tab backed by its own fragment.
 * The title and category id come from the starting Intent. init builds the fragment list and the
 * tab titles, binds the tab layout to the pager, and then uses reflection to put a new click
 * listener on each tab's view. With that listener, repeated taps on the second tab alternate
 * between two load calls on the price fragment. A custom view on the second tab is restyled
 * whenever the pager selects or leaves that page.
 */
package com.quavovo.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quavovo.R;
import com.quavovo.adapter.FragmentAdapter;
import com.quavovo.base.BaseActivity;
import com.quavovo.fragment.ShoppingDefaultFragment;
import com.quavovo.fragment.ShoppingPriceFragment;
import com.quavovo.fragment.ShoppingSalesVolumeFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ShoppingMallSecondActivity extends BaseActivity {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.xTablayout_shopping)
    XTabLayout xTablayout;
    @BindView(R.id.viewpage_shopping)
    ViewPager viewpage;
    ShoppingDefaultFragment shoppingDefaultFragment;
    ShoppingPriceFragment shoppingPriceFragment;
    ShoppingSalesVolumeFragment shoppingSalesVolumeFragment;
    /**
     * The order of this list fixes the tab order. Index 1 is the price fragment, and both the
     * click listener and the page listener below rely on that.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * init overwrites this from the Intent. getStringExtra returns null when the extra is absent,
     * so this field can become null.
     */
    public String categoryId ="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_mall_second);
        ButterKnife.bind(this);
        init();
    }

    public String title = "";
    /**
     * Price-tab toggle: false means the next tap on tab 1 loads through getdata, true means it
     * loads through getdataDesc.
     */
    boolean flag = false;
    /**
     * Set to 1 after a getdata load and to 2 after a getdataDesc load.
     */
    public int type = 1;

    private void init() {
        title = getIntent().getStringExtra("title");
        categoryId = getIntent().getStringExtra("categoryId");
        // When no title extra was passed, the title text from the layout is kept.
        if (!TextUtils.isEmpty(title)){
            titleName.setText(title);
        }
        // Tab titles for the adapter, given in the same order as the fragments.
        final List<String> ss = new ArrayList();
        ss.add("默认排序");
        ss.add("价格 ");
        ss.add("销量排序");

        shoppingDefaultFragment = new ShoppingDefaultFragment();
        shoppingPriceFragment = new ShoppingPriceFragment();
        shoppingSalesVolumeFragment = new ShoppingSalesVolumeFragment();

        fragments.add(shoppingDefaultFragment);
        fragments.add(shoppingPriceFragment);
        fragments.add(shoppingSalesVolumeFragment);

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, ss);//设置适配器，第二个参数设置标题
        viewpage.setAdapter(adapter);
        // A limit of 3 keeps every one of the three fragments attached as the user pages between
        // them.
        viewpage.setOffscreenPageLimit(3);
        // Creates one tab per adapter page, titled from ss. This must run before the loop below,
        // which reads those tabs.
        xTablayout.setupWithViewPager(viewpage);//tab和viewpage绑定

        int tabCount = xTablayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            XTabLayout.Tab tab = xTablayout.getTabAt(i);
            if (tab == null) {
                return;
            }
            Class c = tab.getClass();
            try {
                // The tab's view is private in XTabLayout, so it is reached by reflection
                Field field = c.getDeclaredField("mView");
                field.setAccessible(true);
                final View view = (View) field.get(tab);
                if (view == null) {
                    return;
                }
                // The tab index is stored as a tag so that the listener can read back which tab
                // was tapped.
                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int position = (int) view.getTag();
                        // Worked example: the first tap on tab 1 finds flag false, sets type to 1,
                        // calls getdata(1) and flips flag to true. The second tap then sets type
                        // to 2, calls getdataDesc(1) and flips flag back to false.
                        if (position == 1) {
                            if (flag) {
                                type = 2;
                                 shoppingPriceFragment.getdataDesc(1);
                            }else{
                                type = 1;
                                shoppingPriceFragment.getdata(1);
                            }
                            flag = !flag;
                        } else {
                            // Taps on other tabs reset flag, so the next price tap loads
                            // ascending order.
                            flag = false;
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Inflated without a parent and installed as the custom view of tab 1, which exists
        // because the adapter has three pages. The page listener below captures textviewprice and
        // imgprice from this view.
        final View triggerView = LayoutInflater.from(this).inflate(R.layout.itemprice, null);
        TextView  textviewprice= triggerView.findViewById(R.id.textviewprice);
        ImageView imgprice= triggerView.findViewById(R.id.imgprice);
        xTablayout.getTabAt(1).setCustomView(triggerView);

        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting page 1 switches the price tab to bold 15 text with the iconsxblod
                // image. Any other page puts back normal 14 text and the iconsx image.
                if (position == 1) {
                    textviewprice.setTextSize(15);
                    imgprice.setImageResource(R.mipmap.iconsxblod);
                    textviewprice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    textviewprice.setTextColor(Color.parseColor("#333333"));

                } else {
                    imgprice.setImageResource(R.mipmap.iconsx);
                    textviewprice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    textviewprice.setTextSize(14);
                    textviewprice.setTextColor(Color.parseColor("#444444"));

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });


    }

    private void setupTabIcons() {
        xTablayout.getTabAt(1).setIcon(R.mipmap.ic_launcher);
    }

    public View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.itemprice, null);

        return v;
    }

    /**
     * Only img_back is handled. A click on titleName reaches this method but matches no case.
     */
    @OnClick({R.id.img_back, R.id.titleName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
