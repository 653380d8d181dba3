/*
 * Shows the order item passed in as the "databean" extra and lets the user pick one of three
 * after-sale options. Each option opens CustomerServiceRefundActivity with the same item and a
 * different type code. onCreate sets the layout, binds the fields, reads the extra and then fills
 * the views, while onViewClicked handles the back button and the three option rows.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavovo.R;
import com.quavovo.base.BaseActivity;
import com.quavovo.entity.MyOrderDetailedBean;
import com.quavovo.view.NiceImageViewLV;

public class CustomerServiceTypeActivity extends BaseActivity {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.imgproduct)
    NiceImageViewLV imgproduct;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvSpecifications)
    TextView tvSpecifications;
    @BindView(R.id.tvprice)
    TextView tvprice;
    @BindView(R.id.tvnumb)
    TextView tvnumb;
    @BindView(R.id.layoutReturnRefund)
    RelativeLayout layoutReturnRefund;
    @BindView(R.id.lauoutRefund)
    RelativeLayout lauoutRefund;
    @BindView(R.id.layoutExchangeGoods)
    RelativeLayout layoutExchangeGoods;
  /**
   * Read once in onCreate, and null when the intent carries no such extra.
   */
  MyOrderDetailedBean.OrderBean.OrderDetailsListBean databean;


  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service_type);
        // Binding has to come after setContentView, since the views are looked up in the content
        // set there.
        ButterKnife.bind(this);
        databean = (MyOrderDetailedBean.OrderBean.OrderDetailsListBean)getIntent().getSerializableExtra("databean");
        init();
    }

    private void init() {
        titleName.setText("申请售后");
      // With no item the title is still set, but the product views keep their layout defaults.
      if (databean != null) {
        // Passing null for placeholder, fallback and error means nothing is substituted while the
        // image loads, or when the URL is null or the load fails.
        Glide.with(this).load(databean.getCoverImage()).apply(RequestOptions
            .placeholderOf(null)
            .fallback(null)
            .error(null)
        ).into(imgproduct);
        tvShopName.setText(databean.getGoodsName());
        // Two spaces separate the symbol from the value, so a price of 25.0 shows as "¥  25.0".
        tvprice.setText("¥  " + databean.getPrice());
        tvnumb.setText("x  " + databean.getNumber());
        tvSpecifications.setText(databean.getSpecification());
      }
    }

  @OnClick({R.id.img_back, R.id.lauoutRefund, R.id.layoutReturnRefund,
      R.id.layoutExchangeGoods})
    public void onViewClicked(View view) {
        // The type codes sent are: layoutReturnRefund 1, layoutExchangeGoods 2, and lauoutRefund
        // 3. The receiving screen gets the code under "type", so changing a number changes which
        // mode it is asked to open.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
          case R.id.layoutReturnRefund:
              Intent intent = new Intent(this, CustomerServiceRefundActivity.class);
              intent.putExtra("databean", databean);
              intent.putExtra("type", 1);
              startActivity(intent);
              break;
          case R.id.lauoutRefund:
              Intent intent2 = new Intent(this, CustomerServiceRefundActivity.class);
              intent2.putExtra("databean", databean);
              intent2.putExtra("type", 3);
              startActivity(intent2);
              break;
          case R.id.layoutExchangeGoods:

              Intent intent3 = new Intent(this, CustomerServiceRefundActivity.class);
              intent3.putExtra("databean", databean);
              intent3.putExtra("type", 2);
              startActivity(intent3);
              break;
        }
    }
}
