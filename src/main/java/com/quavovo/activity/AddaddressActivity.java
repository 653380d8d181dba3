/*
 * Lets the user add a new address, or edit or delete an existing one, picking province, city and
 * district from three linked wheels in a bottom-sheet dialog. onCreate builds the dialog first so
 * the wheel fields exist. init then reads the intent: type 0 means add mode, any other value means
 * edit mode, which maps the passed region codes to positions in the shared region tree. Wheel
 * listeners rebuild the lower wheels from two name-keyed maps, and the dialog's completion button
 * turns the chosen positions back into codes. Save validates the form and sends a map through the
 * presenter, whose callbacks report back.
 */
package com.quavovo.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovo.MyApplication;
import com.quavovo.R;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AddressQueryBean;
import com.quavovo.nethttp.mvpinterface.AddaddressInterface;
import com.quavovo.nethttp.mvppresenter.AddaddressPresenter;
import com.quavovo.view.addressAdministration.AddressBean;
import com.quavovo.view.addressAdministration.AddressTextAdapter;
import com.quavovo.view.addressAdministration.OnWheelChangedListener;
import com.quavovo.view.addressAdministration.OnWheelScrollListener;
import com.quavovo.view.addressAdministration.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddaddressActivity extends BaseMvpActivity<AddaddressPresenter> implements AddaddressInterface {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.tv_regionDetailed)
    TextView tvRegionDetailed;
    @BindView(R.id.edit_addressdetailed)
    EditText editAddressdetailed;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.switchaddress)
    Switch switchaddress;
    @BindView(R.id.layoutSaveaddress)
    LinearLayout layoutSaveaddress;
    AddaddressPresenter presenter;
    TextView tvcomplet;
    TextView tvcancel;
    WheelView mProvince;
    WheelView mCity;
    WheelView mArea;
    int type = 0;//0新增，1编辑/删除
    int isdefault = 0;//是否为默认地址 1默认，0否
    /**
     * Server id of the address being edited; sent with update and delete, and stays 0 in add mode.
     */
    int Id = 0;
    /**
     * Maps a province name to its city names; filled by initAddress or initAddressUpdate and read
     * by every wheel listener.
     */
    private Map<String, List<String>> mCitisDatasMap = new HashMap<String, List<String>>();
    /**
     * Key is the province name joined directly with the city name, with no separator; the value is
     * that city's district names.
     */
    private Map<String, List<String>> mAreaDatasMap = new HashMap<String, List<String>>();
    private Dialog dialog;

    private AddressTextAdapter mProviceAdapter;
    private AddressTextAdapter mCityAdapter;
    private AddressTextAdapter mAreaAdapter;
    /**
     * True only while the user drags the province wheel, so setCurrentItem calls made in code do
     * not rebuild the lower wheels.
     */
    private boolean proviceScrolling = false;
    private boolean cityScrolling = false;
    /**
     * Region codes that are sent to the server. In edit mode they come from the intent; the
     * dialog's completion button overwrites them. In add mode they stay empty until completion is
     * pressed.
     */
    String provincecode = "";
    String citycode = "";
    String districtcode = "";
    /**
     * Names found for the edit-mode codes; they are used only to build the initial region label.
     */
    String province = "";
    String city = "";
    String district = "";
    /**
     * Province → city → area tree from the application object; wheel positions are used directly
     * as indices into it.
     */
    List<AddressBean> listcitydata = new ArrayList<>();
    /**
     * Positions found for the edit-mode codes; each stays 0 when its code is not matched.
     */
    int provinceindex = 0;
    int cityindex = 0;
    int Areaindex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addaddress);
        ButterKnife.bind(this);
        // Must run before init, because init fills mProvince, mCity and mArea, which are created
        // here; in the other order they would still be null.
        showselectaddressdialog();
        init();
    }

    @Override
    protected AddaddressPresenter createPresenter() {
        // Kept in a field because the submit and delete helpers call it directly.
        presenter = new AddaddressPresenter(this, this);
        return presenter;
    }

    private void init() {
        // A missing extra defaults to 0, so the screen opens in add mode.
        type = getIntent().getIntExtra("type", 0);
        listcitydata = MyApplication.getApp().listcitydata;
        if (type != 0) {
            titleName.setText("编辑地址");
            titleRight.setVisibility(View.VISIBLE);
            titleRight.setText("删除");
            String name = getIntent().getStringExtra("name");
            String phone = getIntent().getStringExtra("phone");
            String detailaddress = getIntent().getStringExtra("detailsaddress");
            int isdf = getIntent().getIntExtra("isdefault", 0);
            isdefault = isdf;
            Id = getIntent().getIntExtra("Id", 0);
            editName.setText(name);
            editPhone.setText(phone);
            editAddressdetailed.setText(detailaddress);
            if (isdf == 1) {
                switchaddress.setChecked(true);
            } else {
                switchaddress.setChecked(false);
            }
            provincecode = getIntent().getStringExtra("provincecode");
            citycode = getIntent().getStringExtra("citycode");
            districtcode = getIntent().getStringExtra("districtcode");
            //循环获取name回显
            search:
            for (int i = 0; i < listcitydata.size(); i++) {
                if (listcitydata.get(i).getCode().equals(provincecode)) {
                    province = listcitydata.get(i).getName();
                    provinceindex = i;
                    for (int j = 0; j < listcitydata.get(i).getCity().size(); j++) {
                        if (listcitydata.get(i).getCity().get(j).getCode().equals(citycode)) {
                            city = listcitydata.get(i).getCity().get(j).getName();
                            cityindex = j;
                            for (int y = 0; y < listcitydata.get(i).getCity().get(j).getArea().size(); y++) {
                                if (listcitydata.get(i).getCity().get(j).getArea().get(y).getCode().equals(districtcode)) {
                                    district = listcitydata.get(i).getCity().get(j).getArea().get(y).getName();
                                    Areaindex = y;
                                    break search;
                                }
                            }
                        }
                    }
                }
            }
            // Names are joined without spaces here, unlike the completion handler; the label is
            // empty if nothing matched.
            tvRegionDetailed.setText(province + city + district);
            initAddressUpdate(provinceindex, cityindex, Areaindex);

        } else {
            titleName.setText("新增地址");
            initAddress();
            titleRight.setVisibility(View.GONE);
        }


        // Registered only after the wheels are filled and positioned, so those initial
        // setCurrentItem calls reach no listener.
        initListener();
        // Attached after the setChecked calls above, so those calls bypass it; in edit mode
        // isdefault was already set straight from the intent.
        switchaddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isdefault = 1;
                } else {
                    isdefault = 0;
                }
            }
        });


    }

    /**
     * Builds the same two maps as initAddress, then positions the wheels at province a, city b and
     * district c. The city list is looked up by the name at a, and the district list by that name
     * joined with the city name at b. Each index must lie within its list.
     */
    private void initAddressUpdate(int a, int b, int c) {
        List<String> proviceList = new ArrayList<>();

        for (int a1 = 0; a1 < listcitydata.size(); a1++) {
            proviceList.add(listcitydata.get(a1).getName());
            List<String> cityList = new ArrayList<>();
            for (int b1 = 0; b1 < listcitydata.get(a1).getCity().size(); b1++) {
                cityList.add(listcitydata.get(a1).getCity().get(b1).getName());
                List<String> areaList = new ArrayList<>();
                for (int c1 = 0; c1 < listcitydata.get(a1).getCity().get(b1).getArea().size(); c1++) {
                    areaList.add(listcitydata.get(a1).getCity().get(b1).getArea().get(c1).getName());
                }
                // Keyed by province and city name, since several provinces have a city named 市辖区.
                mAreaDatasMap.put(listcitydata.get(a1).getName() + listcitydata.get(a1).getCity().get(b1).getName(), areaList);
            }
            mCitisDatasMap.put(listcitydata.get(a1).getName(), cityList);
        }


        //初始化每个wheelview数据
        mProvince.setVisibleItems(5);
        // Wheel and adapter lists follow the tree's order, so a wheel position is also a tree
        // index.
        mProviceAdapter = new AddressTextAdapter(this, proviceList);
        mProvince.setViewAdapter(mProviceAdapter);
        mProvince.setCurrentItem(a);
        mCity.setVisibleItems(5);
        mCityAdapter = new AddressTextAdapter(this, mCitisDatasMap.get(proviceList.get(a)));
        mCity.setViewAdapter(mCityAdapter);
        mCity.setCurrentItem(b);
        mArea.setVisibleItems(5);
        mAreaAdapter = new AddressTextAdapter(this, mAreaDatasMap.get(proviceList.get(a) + mCitisDatasMap.get(proviceList.get(a)).get(b)));
        mArea.setViewAdapter(mAreaAdapter);
        mArea.setCurrentItem(c);
    }


    /**
     * A single handler for the four click-bound views. Tapping the region label only reopens the
     * dialog, which keeps the last wheel positions.
     */
    @OnClick({R.id.img_back, R.id.title_right, R.id.layoutSaveaddress, R.id.tv_regionDetailed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.title_right:
                showdeldialog();
                break;
            case R.id.tv_regionDetailed:
                if (dialog != null) {
                    dialog.show();
                }
                break;
            case R.id.layoutSaveaddress:
                // The checks run in order and stop at the first failure. Example: "23456789012"
                // fails the leading-1 check, and "1234" passes it but fails the length check.
                if (editName.getText().toString().length() == 0) {
                    ToastUtil.showToast(mContext, "请填写姓名");
                    return;
                }
                if (editPhone.getText().toString().length() == 0) {
                    ToastUtil.showToast(mContext, "请填写手机号码");
                    return;
                }
                if (!editPhone.getText().toString().startsWith("1")) {
                    ToastUtil.showToast(mContext, "请填写正确手机号码");
                    return;
                }
                if (editPhone.getText().toString().length() != 11) {
                    ToastUtil.showToast(mContext, "请填写11位手机号码");
                    return;
                }
                if (editAddressdetailed.getText().length() == 0) {
                    ToastUtil.showToast(mContext, "请填写详细地址");
                    return;
                }
                // type picks between creating a new address and updating the one with Id.
                if (type == 0) {
                    savesubimt();
                } else {
                    updatesubmit();
                }
                break;
        }
    }

    /**
     * Asks for confirmation; only the positive button triggers the delete request, and the
     * negative button just closes the dialog.
     */
    private void showdeldialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage("确定删除该地址吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deladdress();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Sends region codes, not names; isdefault goes as the int 0 or 1 kept by the switch listener.
     */
    private void savesubimt() {
        Map<String, Object> params = new HashMap<>();
        params.put("province", provincecode);
        params.put("city", citycode);
        params.put("district", districtcode);
        params.put("detail", editAddressdetailed.getText().toString());
        params.put("receiverName", editName.getText().toString());
        params.put("phone", editPhone.getText().toString());
        params.put("isdefault", isdefault);
        presenter.addaddress(params);
    }

    private void updatesubmit() {
        // Same payload as an add, plus the id of the edited address.
        Map<String, Object> params = new HashMap<>();
        params.put("province", provincecode);
        params.put("city", citycode);
        params.put("district", districtcode);
        params.put("detail", editAddressdetailed.getText().toString());
        params.put("receiverName", editName.getText().toString());
        params.put("phone", editPhone.getText().toString());
        params.put("isdefault", isdefault);
        params.put("id", Id);
        presenter.updateaddress(params);
    }

    private void deladdress() {
        presenter.deladdress(Id);
    }

    @Override
    public void OnSuccess(String msg) {
        ToastUtil.showToast(mContext, msg);
        finish();

    }

    @Override
    public void OnSuccesslist(List<AddressQueryBean.AddressListBean> list) {

    }

    @Override
    public void onFailure(String msg) {
        // The screen stays open so the user can correct the input and retry.
        ToastUtil.showToast(mContext, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed so no dialog window outlives the destroyed activity.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Add-mode setup. It builds the same maps as initAddressUpdate but selects the first province,
     * its first city and that city's first district. The tree needs at least one province whose
     * first city exists, because index 0 is read directly.
     */
    private void initAddress() {
        List<String> proviceList = new ArrayList<>();

        for (int a = 0; a < listcitydata.size(); a++) {
            proviceList.add(listcitydata.get(a).getName());
            List<String> cityList = new ArrayList<>();
            for (int b = 0; b < listcitydata.get(a).getCity().size(); b++) {
                cityList.add(listcitydata.get(a).getCity().get(b).getName());
                List<String> areaList = new ArrayList<>();
                for (int c = 0; c < listcitydata.get(a).getCity().get(b).getArea().size(); c++) {
                    areaList.add(listcitydata.get(a).getCity().get(b).getArea().get(c).getName());
                }
                mAreaDatasMap.put(listcitydata.get(a).getName() + listcitydata.get(a).getCity().get(b).getName(), areaList);
            }
            mCitisDatasMap.put(listcitydata.get(a).getName(), cityList);
        }


        //初始化每个wheelview数据
        mProvince.setVisibleItems(5);
        mProviceAdapter = new AddressTextAdapter(this, proviceList);
        mProvince.setViewAdapter(mProviceAdapter);
        mProvince.setCurrentItem(0);
        mCity.setVisibleItems(5);
        mCityAdapter = new AddressTextAdapter(this, mCitisDatasMap.get(proviceList.get(0)));
        mCity.setViewAdapter(mCityAdapter);
        mCity.setCurrentItem(0);
        mArea.setVisibleItems(5);
        mAreaAdapter = new AddressTextAdapter(this, mAreaDatasMap.get(proviceList.get(0) + mCitisDatasMap.get(proviceList.get(0)).get(0)));
        mArea.setViewAdapter(mAreaAdapter);
        mArea.setCurrentItem(0);
    }

    /**
     * 监听事件
     */
    private void initListener() {
        // Scroll listeners set the scrolling flags that the change listeners check.
        initScrllListener();
        initProviceChangeListener();
        initCityChangeListener();
    }


    /**
     * Inflates the three-wheel picker into a dialog pinned to the bottom of the screen; it is
     * shown only when the region label is tapped.
     */
    private void showselectaddressdialog() {
        View view = getLayoutInflater().inflate(R.layout.dialogselectaddress, null);
        tvcomplet = view.findViewById(R.id.tvcomplet);
        tvcancel = view.findViewById(R.id.tvcancel);
        mProvince = view.findViewById(R.id.province);
        mCity = view.findViewById(R.id.city);
        mArea = view.findViewById(R.id.area);

        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        Window win = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = win.getAttributes();
        // Dialog height is 40% of the display. Example: a 1920-pixel-high display gives (int)(1920
        // × 0.4) = 768.
        lp.height = (int) (d.getHeight() * 0.4);
        lp.width = d.getWidth(); // 宽度设置为屏幕的1
        win.setAttributes(lp);
        tvcomplet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                //点击完成 选择好的地址名字回显到界面 并上传数据接口需要的区域编号
                String provice = mProviceAdapter.getName(mProvince.getCurrentItem());
                String city = mCityAdapter.getName(mCity.getCurrentItem());
                String area = mAreaAdapter.getName(mArea.getCurrentItem());
                tvRegionDetailed.setText(provice + " " + city + " " + area);

                provincecode = listcitydata.get(mProvince.getCurrentItem()).getCode();
                citycode = listcitydata.get(mProvince.getCurrentItem()).getCity().get(mCity.getCurrentItem()).getCode();
                districtcode = listcitydata.get(mProvince.getCurrentItem()).getCity().get(mCity.getCurrentItem()).getArea().get(mArea.getCurrentItem()).getCode();
            }
        });
        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * When a drag or fling ends, rebuilds the lower wheels from the final position and resets them
     * to their first item.
     */
    private void initScrllListener() {
        mProvince.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                proviceScrolling = true;
                Log.e("tagg", "111111111111");
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                Log.e("tagg", "2222222222222");
                proviceScrolling = false;
                // City adapter is replaced first so that the district lookup below reads the new
                // first city.
                updateCities(mCity, mCitisDatasMap.get(mProviceAdapter.getName(mProvince.getCurrentItem())));
                updateArea(mArea, mAreaDatasMap.get(mProviceAdapter.getName(mProvince.getCurrentItem()) + mCityAdapter.getName(mCity.getCurrentItem())));
            }
        });

        mCity.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                cityScrolling = true;

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                cityScrolling = false;
                // A city scroll only rebuilds districts; the province wheel is left as is.
                updateArea(mArea, mAreaDatasMap.get(mProviceAdapter.getName(mProvince.getCurrentItem()) + mCityAdapter.getName(mCity.getCurrentItem())));
            }
        });
    }

    /**
     * 省级点击事件
     */
    private void initProviceChangeListener() {
        mProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Ignores changes made by code, such as setCurrentItem, and acts only while the
                // user drags.
                if (proviceScrolling) {
                    updateCities(mCity, mCitisDatasMap.get(mProviceAdapter.getName(newValue)));
                    // The city adapter was just replaced and set to item 0, so this loads the
                    // first city's districts.
                    updateArea(mArea, mAreaDatasMap.get(mProviceAdapter.getName(newValue) + mCityAdapter.getName(mCity.getCurrentItem())));
                }
            }
        });
    }

    /**
     * 更新市级对象
     */
    private void updateCities(WheelView cityWheel, List<String> cityData) {
        // Replaces the adapter rather than changing its data, and always resets the selection to
        // the first city.
        mCityAdapter = new AddressTextAdapter(this, cityData);
        cityWheel.setViewAdapter(mCityAdapter);
        cityWheel.setCurrentItem(0);
    }


    /**
     * 市级点击事件
     */
    private void initCityChangeListener() {
        mCity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (cityScrolling) {

                    // The district list is keyed by the current province name plus the city name
                    // at the new position.
                    updateArea(mArea, mAreaDatasMap.get(mProviceAdapter.getName(mProvince.getCurrentItem()) + mCityAdapter.getName(newValue)));
                }

            }
        });
    }

    /**
     * 更新区对象
     */
    private void updateArea(WheelView areaWheel, List<String> areaData) {
        // Always resets to the first district, so a previous district position never carries over
        // to another city.
        mAreaAdapter = new AddressTextAdapter(this, areaData);
        areaWheel.setViewAdapter(mAreaAdapter);
        areaWheel.setCurrentItem(0);
    }
}
