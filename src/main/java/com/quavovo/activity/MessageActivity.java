/*
 * Hosts a two-tab message centre, chat and notices, each backed by its own fragment in a ViewPager
 * linked to an XTabLayout. The first tab's label is replaced with an inflated custom view. A page
 * listener restyles that view's text whenever the selected page changes. The back control closes
 * the screen.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.quavovo.fragment.ChatFragment;
import com.quavovo.fragment.NoticeFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.xTablayoutmessage)
    XTabLayout xTablayoutmessage;
    @BindView(R.id.viewpagemessage)
    ViewPager viewpagemessage;
    /**
     * Filled in init in the same order as the tab titles, chat first and notices second.
     */
    List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.title_right)
    TextView titleRight;
    /**
     * Taken from the custom tab view inflated in init, not bound by ButterKnife.
     */
    LinearLayout layoutChat;
    TextView tvChat;
    int msgNumber = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleName.setText("消息中心");
        List<String> listTitle = new ArrayList<>();
        listTitle.add("聊天");
        listTitle.add("公告");
        ChatFragment chatFragment = new ChatFragment();
        NoticeFragment noticeFragment = new NoticeFragment();
        fragments.add(chatFragment);
        fragments.add(noticeFragment);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, listTitle);
        viewpagemessage.setAdapter(fragmentAdapter);
        // The limit equals the page count, 2, so both fragments stay alive off screen instead of
        // being recreated on swipe.
        viewpagemessage.setOffscreenPageLimit(listTitle.size());
        // Tabs are created from the pager here, so getTabAt(0) below is only valid after this
        // call.
        xTablayoutmessage.setupWithViewPager(viewpagemessage);
        // Inflated with no parent; the tab takes ownership of it through setCustomView.
        View inflate = LayoutInflater.from(this).inflate(R.layout.itemmessagechat, null);
        layoutChat = inflate.findViewById(R.id.layoutChat);
        tvChat = inflate.findViewById(R.id.tvChat);
        xTablayoutmessage.getTabAt(0).setCustomView(inflate);
        viewpagemessage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the chat tab's custom text is restyled: selecting page 0 gives color_ff4399
                // at size 15, and any other page gives color_666666 at size 14.
                if (position == 0) {
                    tvChat.setTextColor(getResources().getColor(R.color.color_ff4399));
                    tvChat.setTextSize(15);
                } else {
                    tvChat.setTextColor(getResources().getColor(R.color.color_666666));
                    tvChat.setTextSize(14);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.img_back, R.id.title_right})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }
}
