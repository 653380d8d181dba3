/*
 * Shows shipping progress for an order. onCreate reads the order id, batch id, mode, item count
 * and cover image from the Intent, and init sets up the header and a single-column list. The mode
 * then picks which presenter request runs: mode 1 requests by orderId, mode 2 by id, and any other
 * value sends no request. OnSuccess fills in the carrier name and tracking number and loads the
 * traces in reversed order. It then resolves the address codes to names through the city table
 * held by MyApplication and puts an address row at the top.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavovo.MyApplication;
import com.quavovo.R;
import com.quavovo.adapter.LogisticsAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.LogisticsBean;
import com.quavovo.entity.LogisticsMultipleBean;
import com.quavovo.nethttp.mvpinterface.LogisticsInterface;
import com.quavovo.nethttp.mvppresenter.LogisticsPresenter;
import com.quavovo.view.NiceImageViewLV;
import com.quavovo.view.addressAdministration.AddressBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 物流信息
 */
public class LogisticsInformationActivity extends BaseMvpActivity<LogisticsPresenter> implements LogisticsInterface {

    @BindView(R.id.img_back)
    LinearLayout imgBack;//返回键
    @BindView(R.id.titleName)
    TextView titleName;//标题名字
    @BindView(R.id.title_right)
    TextView titleRight;

    @BindView(R.id.imggoodsicon)
    NiceImageViewLV imggoodsicon;//商品图片
    @BindView(R.id.tvNumber)
    TextView tvNumber;//个数
    @BindView(R.id.layout_RealName)
    LinearLayout layoutRealName;
    @BindView(R.id.layoutNumber)
    LinearLayout layoutNumber;

    /**
     * 物流信息
     */
    @BindView(R.id.tvlpgisticeName)
    TextView tvlpgisticeName;
    @BindView(R.id.tvlpgisticeOrderNum)
    TextView tvlpgisticeOrderNum;
    @BindView(R.id.recyLogistics)
    RecyclerView recyLogistics;//物流
    LogisticsAdapter adapter;//物流适配器
    List<LogisticsBean.TrackDataBean.TracesBean> list = new ArrayList<>();
    //省市区数据
    List<AddressBean> listcitydata = new ArrayList<>();

    private String orderId = "";//订单id
    private String id = "";
    /**
     * Read with a default of 0, so an Intent without this extra loads nothing.
     */
    private int activityType = 0;//1查单个物流，2查多个物流

    String number = "0";//当前获取的商品个数
    String coverImage = "";//获取其中一件商品的图片

    //收货地址
    String provincecode = "";
    String citycode = "";
    String districtcode = "";
    String province = "";
    String city = "";
    String district = "";
    String detail = "";
    String defaultaddress = "";
    LogisticsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_information);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("orderId");
        id = getIntent().getStringExtra("id");
        activityType = getIntent().getIntExtra("activityType", 0);
        number = getIntent().getStringExtra("number");
        coverImage = getIntent().getStringExtra("coverImage");
        init();
        if (activityType == 1) {
            getdata(orderId);
        } else if (activityType == 2) {
            getMyltipledata(id);
        }
    }

    //物流详情
    private void getdata(String orderId) {
        presenter.getlogisticedata(orderId);
    }

    //多个物流
    private void getMyltipledata(String id) {
        presenter.getlogisticeMultipledata(id);
    }

    @Override
    protected LogisticsPresenter createPresenter() {
        // getdata and getMyltipledata call the presenter stored here.
        presenter = new LogisticsPresenter(this, this);
        return presenter;
    }

    private void init() {
        titleName.setText("查看物流");
        listcitydata = MyApplication.getApp().listcitydata;
        // mutate gives this view its own copy of the background, so setting the alpha to 90 (out
        // of 255) does not change other views that share the drawable.
        layoutNumber.getBackground().mutate().setAlpha(90);
        Glide.with(mContext).load(coverImage).apply(RequestOptions.placeholderOf(null)
                .fallback(null)
                .error(null)).into(imggoodsicon);
        tvNumber.setText("共" + number + "件");
        // A vertical staggered grid with one span lays the traces out as a single column.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyLogistics.setLayoutManager(manager);
        ((SimpleItemAnimator) recyLogistics.getItemAnimator()).setSupportsChangeAnimations(false);//禁掉改变时的动画
        adapter = new LogisticsAdapter(R.layout.itemlogiscs, list);
        recyLogistics.setAdapter(adapter);
    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back://返回
                finish();
                break;
        }
    }

    @Override
    public void OnSuccess(LogisticsBean.TrackDataBean bean) {
        if (bean != null) {
            tvlpgisticeName.setText("物流公司:  " + bean.getShipperName());
            tvlpgisticeOrderNum.setText("物流单号:  " + bean.getLogisticCode());
            // Traces replace the list only when they are present. Otherwise the earlier rows stay,
            // and the address row below is added to them.
            if (bean.getTraces() != null) {
                list.clear();
                list.addAll(bean.getTraces());
                // Reversing turns the received order around; for example, [A, B, C] becomes [C, B,
                // A].
                Collections.reverse(list);//颠倒顺序
                adapter.setNewData(list);
            }
            //获取收货地址
            if (bean.getAddress() != null) {
                provincecode = bean.getAddress().getProvince();
                citycode = bean.getAddress().getCity();
                districtcode = bean.getAddress().getDistrict();
                detail = bean.getAddress().getDetail();
                // The label lets the innermost match leave all three loops at once. The province
                // is matched first, then a city inside it, then a district inside that city. If a
                // code has no match, its name keeps the value it had before this call, and the
                // search goes on to later entries.
                a:
                for (int i = 0; i < listcitydata.size(); i++) {
                    if (listcitydata.get(i).getCode().equals(provincecode)) {
                        province = listcitydata.get(i).getName();
                        for (int j = 0; j < listcitydata.get(i).getCity().size(); j++) {
                            if (listcitydata.get(i).getCity().get(j).getCode().equals(citycode)) {
                                city = listcitydata.get(i).getCity().get(j).getName();
                                for (int k = 0; k < listcitydata.get(i).getCity().get(j).getArea().size(); k++) {
                                    if (listcitydata.get(i).getCity().get(j).getArea().get(k).getCode().equals(districtcode)) {
                                        district = listcitydata.get(i).getCity().get(j).getArea().get(k).getName();
                                        break a;
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: names P, C and D with detail X give "【收货地址】PCDX". The string is stored
                // as the accept time of a new trace so that it appears as a row in the list.
                defaultaddress = "【收货地址】" + province + city + district + detail;
                LogisticsBean.TrackDataBean.TracesBean bean1 = new LogisticsBean.TrackDataBean.TracesBean();
                bean1.setAcceptTime(defaultaddress);
                // Inserting at index 0 puts the address above every trace. With 3 traces the list
                // grows to 4, and setsize receives 4.
                list.add(0, bean1);
                adapter.setsize(list.size());
                adapter.setNewData(list);

            }
        }
    }

    @Override
    public void onFailure(String message) {
        // Failure messages from the presenter are shown as a toast, with no retry.
        ToastUtil.showToast(this, message);
    }

    @Override
    public void onSuccessMyutiple(List<LogisticsMultipleBean.ExpressListBean> list) {

    }
}
