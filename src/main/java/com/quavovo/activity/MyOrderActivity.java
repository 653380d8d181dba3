/*
 * Shows the user's orders as five fragment pages under tabs and opens on the tab whose index comes
 * from the "status" extra. init builds the tab titles and fragments in matching order and hands
 * both lists to FragmentAdapter. An offscreen limit equal to the page count keeps every page
 * alive. Every RxBusMsgUtil event from RxBus becomes message 3 on handlerUI, which calls
 * setrefresh on the last fragment. onDestroy disposes the subscription and removes the sticky
 * RxBusMsgUtil event from the shared bus.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.quavovo.fragment.MyOrderCompletedFragment;
import com.quavovo.fragment.MyOrderPendingPaymentFragment;
import com.quavovo.fragment.MyOrderReceivingFragment;
import com.quavovo.fragment.MyOrderToBeShippedFragment;
import com.quavovo.fragment.MyorderAllFragment;
import com.quavovo.utils.RxBus;
import com.quavovo.utils.RxBusMsgUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    List<Fragment> fragments = new ArrayList<>();
    MyorderAllFragment myorderAllFragment;//全部
    MyOrderPendingPaymentFragment myOrderPendingPaymentFragment;//待付款
    MyOrderToBeShippedFragment myOrderToBeShippedFragment;//待发货
    MyOrderReceivingFragment myOrderReceivingFragment;//待收货
    MyOrderCompletedFragment myOrderCompletedFragment;//已完成
    /**
     * Tab index from the Intent, 0 when absent; ViewPager clamps values outside 0 to 4 to the
     * nearest page.
     */
    private int status = 0;
    private Disposable rxBusDisposable;

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        status = getIntent().getIntExtra("status", 0);
        titleName.setText("我的订单");
        // The adapter pairs titles and fragments by index, so this list and the fragments list
        // must stay in the same order and have the same length.
        List<String> strings = new ArrayList<>();
        strings.add("全部");
        strings.add("待付款");
        strings.add("待发货");
        strings.add("待收货");
        strings.add("待评价");
        myorderAllFragment = new MyorderAllFragment();
        myOrderPendingPaymentFragment = new MyOrderPendingPaymentFragment();
        myOrderToBeShippedFragment = new MyOrderToBeShippedFragment();
        myOrderReceivingFragment = new MyOrderReceivingFragment();
        myOrderCompletedFragment = new MyOrderCompletedFragment();
        fragments.add(myorderAllFragment);
        fragments.add(myOrderPendingPaymentFragment);
        fragments.add(myOrderToBeShippedFragment);
        fragments.add(myOrderReceivingFragment);
        fragments.add(myOrderCompletedFragment);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, strings);
        viewpage.setAdapter(fragmentAdapter);
        // With a limit of 5, all five fragments are created and kept, not only the neighbours of
        // the current page.
        viewpage.setOffscreenPageLimit(fragments.size());
        xTablayout.setupWithViewPager(viewpage);
        viewpage.setCurrentItem(status);

        // accept runs on whatever thread emits the event, so the work is posted to handlerUI to
        // reach the main thread. The subscription lives until onDestroy disposes it.
        rxBusDisposable = RxBus.getDefault().toObservable(RxBusMsgUtil.class).subscribe(new Consumer<RxBusMsgUtil>() {
            @Override
            public void accept(RxBusMsgUtil msgUtil) throws Exception {
                Message message = Message.obtain();
                message.what = 3;
                message.obj = msgUtil.getObj();
                handlerUI.sendMessage(message);
            }
        });
    }

    int nopay = 0;
    int nosend = 0;
    int norecive = 0;
    /**
     * Built with no Looper argument, so it handles messages on the main thread that creates the
     * activity.
     */
    public Handler handlerUI = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    try {
                        // Failures thrown by setrefresh are caught and only printed, so one bad
                        // refresh does not crash the screen.
                        if (myOrderCompletedFragment != null) {
                            myOrderCompletedFragment.setrefresh();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so no new events are posted to handlerUI once the
        // activity is going away.
        if (rxBusDisposable != null && !rxBusDisposable.isDisposed()) {
            rxBusDisposable.dispose();
        }
        super.onDestroy();
        // Clears the sticky RxBusMsgUtil event that the shared bus is holding.
        RxBus.getDefault().removeStickyEvent(RxBusMsgUtil.class);
    }

    @OnClick({R.id.img_back, R.id.titleName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Tapping the title is wired up but does nothing.
            case R.id.titleName:

                break;
        }
    }
}
