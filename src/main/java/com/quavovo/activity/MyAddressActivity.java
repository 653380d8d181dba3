/*
 * Lists the user's shipping addresses and reloads them on every onStart, so changes made on the
 * add/edit screen show up when the user returns. When the "activitytype" extra is null or empty,
 * tapping a row returns that address's fields to the caller with result code 5 and closes this
 * screen. Otherwise a row tap does nothing. The edit control in a row and the add button both open
 * AddaddressActivity, and the "type" extra tells the two cases apart. The presenter's
 * OnSuccesslist replaces the shown rows, and onFailure shows a toast.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavovo.MyApplication;
import com.quavovo.R;
import com.quavovo.adapter.MyaddresslistAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AddressQueryBean;
import com.quavovo.nethttp.mvpinterface.AddaddressInterface;
import com.quavovo.nethttp.mvppresenter.AddaddressPresenter;
import com.quavovo.view.addressAdministration.AddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的地址
 */
public class MyAddressActivity extends BaseMvpActivity<AddaddressPresenter> implements AddaddressInterface {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recyclerview_address)
    RecyclerView recyclerviewAddress;
    @BindView(R.id.layout_add_address)
    LinearLayout layoutAddAddress;

    AddaddressPresenter presenter;
    /**
     * Shared with the adapter; the click handlers index it by adapter position.
     */
    private List<AddressQueryBean.AddressListBean> listaddress = new ArrayList<>();
    MyaddresslistAdapter myaddresslistAdapter;
    /**
     * The "" default is overwritten in onCreate by getStringExtra, which may give null;
     * TextUtils.isEmpty treats null and "" the same way.
     */
    String activitytype = "";
    List<AddressBean> listcitydata = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        ButterKnife.bind(this);
        activitytype = getIntent().getStringExtra("activitytype");
        init();


    }

    @Override
    protected AddaddressPresenter createPresenter() {
        presenter = new AddaddressPresenter(this, this);
        return presenter;
    }

    private void init() {
        titleName.setText("收货地址");
        // Stores the application's list reference rather than a copy, and that list is given to
        // the adapter below.
        listcitydata = MyApplication.getApp().listcitydata;
        // A staggered grid with one span lays the addresses out as a single vertical column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewAddress.setLayoutManager(staggeredGridLayoutManager);
        ((SimpleItemAnimator) recyclerviewAddress.getItemAnimator()).setSupportsChangeAnimations(false);
        myaddresslistAdapter = new MyaddresslistAdapter(R.layout.itemaddress, listaddress,listcitydata);
        recyclerviewAddress.setAdapter(myaddresslistAdapter);
        myaddresslistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection mode only applies when activitytype is null or empty; with any other
                // value a tap does nothing.
                if (TextUtils.isEmpty(activitytype)) {
                    Intent intent = new Intent();
                    intent.putExtra("province", listaddress.get(position).getProvince());
                    intent.putExtra("city", listaddress.get(position).getCity());
                    intent.putExtra("district", listaddress.get(position).getDistrict());
                    intent.putExtra("detail", listaddress.get(position).getDetail());
                    intent.putExtra("receiverName", listaddress.get(position).getReceiverName());
                    intent.putExtra("phone", listaddress.get(position).getPhone());
                    // The caller must look for result code 5 to read the address extras above.
                    setResult(5, intent);
                    finish();
                }
            }
        });
        myaddresslistAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layoutedit: {   //编辑地址

                        Intent intent = new Intent(MyAddressActivity.this, AddaddressActivity.class);
                        // Type 1 is sent from this edit path and type 0 from the add button, which
                        // is how AddaddressActivity can tell the two entries apart.
                        intent.putExtra("type", 1);
                        intent.putExtra("name", listaddress.get(position).getReceiverName());
                        intent.putExtra("phone", listaddress.get(position).getPhone());
                        intent.putExtra("detailsaddress", listaddress.get(position).getDetail());
                        intent.putExtra("isdefault", listaddress.get(position).getIsdefault());
                        intent.putExtra("Id", listaddress.get(position).getId());
                        // The same province, city and district values that selection returns as
                        // "province", "city" and "district" are sent here under the *code keys.
                        intent.putExtra("provincecode", listaddress.get(position).getProvince());
                        intent.putExtra("citycode", listaddress.get(position).getCity());
                        intent.putExtra("districtcode", listaddress.get(position).getDistrict());
                        startActivity(intent);
                    }
                    break;

                }

            }
        });

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Running in onStart rather than onCreate means the list is fetched on the first display
        // and again after each return from AddaddressActivity.
        getaddresslist();
    }

    /**
     * 获取收货地址列表
     */
    private void getaddresslist() {
        presenter.getaddresslist();
    }

    @OnClick({R.id.img_back, R.id.layout_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_add_address:
                Intent intent = new Intent(MyAddressActivity.this, AddaddressActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onFailure(String msg) {
        ToastUtil.showToast(mContext, msg);
    }

    /**
     * Left empty; only the list callback updates this screen.
     */
    @Override
    public void OnSuccess(String msg) {

    }

    @Override
    public void OnSuccesslist(List<AddressQueryBean.AddressListBean> list) {
        // A null list keeps the current rows, while an empty list clears them.
        if (list != null) {
            this.listaddress.clear();
            this.listaddress.addAll(list);
            myaddresslistAdapter.setNewData(this.listaddress);
        }

    }
}
