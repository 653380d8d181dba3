/*
 * Shows a personal page for a shop account and sends taps on its order, meeting, live and group
 * entries to other screens. onCreate inflates the layout, and ButterKnife.bind fills the @BindView
 * fields and wires onViewClicked. init then sets up the immersive status bar and loads a remote
 * avatar into imgMyhead. The six order entries share one pattern: the identity field picks which
 * order screen opens, and a "status" extra from 0 to 5 tells that screen which order list was
 * tapped. The meeting, live and group entries start their screens directly.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

/**
 * Ten of the bound layouts receive clicks through onViewClicked. The other bound views are only
 * held as fields in this class.
 */
public class WeiPersionActivity extends AppCompatActivity {


    /**
     * Each field is null until ButterKnife.bind runs in onCreate, so no code may touch these views
     * before that call.
     */
    @BindView(R.id.imgMyhead)
    NiceImageViewLV imgMyhead;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.imgviplevel)
    ImageView imgviplevel;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.tvShopAccountBalance)
    TextView tvShopAccountBalance;
    @BindView(R.id.tvShopTodayProfit)
    TextView tvShopTodayProfit;
    @BindView(R.id.tvShopCumulativeProfit)
    TextView tvShopCumulativeProfit;
    @BindView(R.id.tvShopTotalOrder)
    TextView tvShopTotalOrder;
    @BindView(R.id.layoutShopPendingPayment)
    LinearLayout layoutShopPendingPayment;
    @BindView(R.id.layoutShopToBeShipped)
    LinearLayout layoutShopToBeShipped;
    @BindView(R.id.layoutShopGoodsToBeReceived)
    LinearLayout layoutShopGoodsToBeReceived;
    @BindView(R.id.layoutShopCompleted)
    LinearLayout layoutShopCompleted;
    @BindView(R.id.layoutShoprefund)
    LinearLayout layoutShoprefund;
    @BindView(R.id.layoutAccountdetails)
    LinearLayout layoutAccountdetails;
    @BindView(R.id.layoutImmediateWithdrawal)
    LinearLayout layoutImmediateWithdrawal;
    @BindView(R.id.layoutmyshoplookall)
    LinearLayout layoutmyshoplookall;
    @BindView(R.id.layoutmtroom)
    LinearLayout layoutmtroom;
    @BindView(R.id.layoutmylive)
    LinearLayout layoutmylive;
    @BindView(R.id.layoutmygroup)
    LinearLayout layoutmygroup;

    private ImmersionBar mImmersionBar;

    //0  商城老板   1  商城会员
    int identity = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_persion);
        // Must come after setContentView, because binding looks each id up in the inflated layout
        // and throws if a required view is missing. It must also come before init, which writes
        // into imgMyhead.
        ButterKnife.bind(this);




        init();
    }

    private void init() {

        // ImmersionBar.with returns the bar helper for this activity, and init applies its
        // settings to the window's status bar.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();



        // Passing null for the placeholder, fallback and error drawables means imgMyhead shows
        // nothing while the image loads or if the load fails. Glide.with(this) ties the request to
        // this activity's lifecycle, so the load stops when the activity is destroyed.
        Glide.with(this).load("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1758683838,870080854&fm=26&gp=0.jpg").apply(new RequestOptions().placeholder(null).fallback(null).error(null)).into(imgMyhead);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * The binding class installs a listener on each id listed here, and each listener calls this
     * method with the tapped view. The switch below dispatches on that view's id, so every id
     * added here needs a matching case.
     */
    @OnClick({R.id.layoutmyshoplookall, R.id.layoutShopPendingPayment, R.id.layoutShopToBeShipped, R.id.layoutShopGoodsToBeReceived, R.id.layoutShopCompleted, R.id.layoutShoprefund, R.id.layoutImmediateWithdrawal, R.id.layoutmtroom, R.id.layoutmylive, R.id.layoutmygroup})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.layoutImmediateWithdrawal:
                break;

            // Example: with identity at its initial 0, tapping this entry starts
            // MyShopOrderActivity with status 0. If identity were 1, MyOrderActivity would receive
            // the same extra.
            case R.id.layoutmyshoplookall://店铺全部订单
                Intent intent = new Intent();
                if (identity == 0) {
                    intent.setClass(this, MyShopOrderActivity.class);
                } else if (identity == 1) {
                    intent.setClass(this, MyOrderActivity.class);
                }
                // All six order cases use the same "status" key and differ only in the number,
                // from 0 for all orders to 5 for refunds.
                intent.putExtra("status", 0);
                startActivity(intent);
                break;
            // Same routing as the case above, but with status 1.
            case R.id.layoutShopPendingPayment://待付款
                Intent intent1 = new Intent();
                if (identity == 0) {
                    intent1.setClass(this, MyShopOrderActivity.class);
                } else if (identity == 1) {
                    intent1.setClass(this, MyOrderActivity.class);
                }
                intent1.putExtra("status", 1);

                startActivity(intent1);
                break;

            case R.id.layoutShopToBeShipped://待发货
                Intent intent2 = new Intent();
                if (identity == 0) {
                    intent2.setClass(this, MyShopOrderActivity.class);
                } else if (identity == 1) {
                    intent2.setClass(this, MyOrderActivity.class);
                }
                intent2.putExtra("status", 2);
                startActivity(intent2);
                break;

            case R.id.layoutShopGoodsToBeReceived://待收货
                Intent intent3 = new Intent();
                if (identity == 0) {
                    intent3.setClass(this, MyShopOrderActivity.class);
                } else if (identity == 1) {
                    intent3.setClass(this, MyOrderActivity.class);
                }
                intent3.putExtra("status", 3);
                startActivity(intent3);
                break;

            case R.id.layoutShopCompleted://已完成
                Intent intent4 = new Intent();
                if (identity == 0) {
                    intent4.setClass(this, MyShopOrderActivity.class);
                } else if (identity == 1) {
                    intent4.setClass(this, MyOrderActivity.class);
                }
                intent4.putExtra("status", 4);
                startActivity(intent4);
                break;

            case R.id.layoutShoprefund://退款
                Intent intent5 = new Intent();
                if (identity == 0) {
                    intent5.setClass(this, MyShopOrderActivity.class);
                } else if (identity == 1) {
                    intent5.setClass(this, MyOrderActivity.class);
                }
                intent5.putExtra("status", 5);
                startActivity(intent5);
                break;

            case R.id.layoutmtroom://会议//去选择房间
                // Unlike the other entries, this one adds an activityType extra of 1 to the intent
                // it starts.
                startActivity(new Intent(this,WeiSelectRoomActivity.class).putExtra("activityType",1));
                break;

            case R.id.layoutmylive://直播
                startActivity(new Intent(this,MyliveActivity.class));
                break;

            case R.id.layoutmygroup://群
                startActivity(new Intent(this,WeiMyGroupActivity.class));
                break;

        }
    }
}
