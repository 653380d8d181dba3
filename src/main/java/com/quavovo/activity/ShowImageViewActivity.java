/*
 * Shows a swipeable set of images whose URLs arrive in the Intent under "urls". It opens at the
 * position given by "index", or at 0 when that extra is absent. When the URL list is null, no
 * adapter is set and the pager stays empty. As pages change, index is updated to the page
 * currently shown.
 */
package com.quavovo.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.quavovo.R;
import com.quavovo.base.BaseActivity;
import com.quavovo.view.MyImageAdapter;
import com.quavovo.view.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

public class ShowImageViewActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    PhotoViewPager viewpager;

    public ImmersionBar mImmersionBar;

    private int index;
    private List<String> Urls = new ArrayList<>();

    private MyImageAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image_view);
        ButterKnife.bind(this);
        index = getIntent().getIntExtra("index", 0);
        Urls = getIntent().getStringArrayListExtra("urls");
        initView();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Urls != null) {
            Urls.clear();
        }
    }
    private void initView() {
        mImmersionBar = ImmersionBar.with(this);
        // Turns on dark status-bar text. init applies the settings built up on the chain.
        mImmersionBar.statusBarDarkFont(true).init();
        if (Urls != null) {
            adapter = new MyImageAdapter(Urls, this);
            viewpager.setAdapter(adapter);
            // Passing false jumps straight to the starting page without a scroll animation.
            viewpager.setCurrentItem(index, false);
            viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    index = position;
                }
            });
        }
    }

}
