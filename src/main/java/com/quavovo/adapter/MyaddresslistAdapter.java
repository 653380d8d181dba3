/*
 * Lists the user's saved addresses. It turns each address's province, city and district codes into
 * names by walking the nested region tree given to the constructor. It then shows the receiver,
 * the phone, the joined address and a default-address marker. The edit area is registered as a
 * child-click target.
 */
package com.quavovo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.AddressQueryBean;
import com.quavovo.view.addressAdministration.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class MyaddresslistAdapter extends BaseQuickAdapter<AddressQueryBean.AddressListBean, BaseViewHolder> {

    /**
     * Region tree of provinces, each holding cities, each holding areas. The constructor replaces
     * this empty list with the caller's list.
     */
    List<AddressBean> listcitys=new ArrayList<>();
    String province="";
    String city ="";
    String district="";


    public MyaddresslistAdapter(int layoutResId, List<AddressQueryBean.AddressListBean> data, List<AddressBean> listcitys) {
        super(layoutResId, data);
        this.listcitys=listcitys;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressQueryBean.AddressListBean item) {

        helper.setText(R.id.tvName,item.getReceiverName());
        helper.setText(R.id.tvPhone,item.getPhone());

        TextView tvAddress=(TextView) helper.getView(R.id.tvAddress);
        String provincecode=item.getProvince();
        String citycode=item.getCity();
        String districtcode=item.getDistrict();

        String detail=item.getDetail();
        // These name fields are shared by every row, so they are cleared before each lookup.
        // Without this, a row with no match would show the previous row's names.
        province="";
        city="";
        district="";
        // search continues until a full province/city/district match is found
        outer:
        for(int i=0;i<listcitys.size();i++){
            if(listcitys.get(i).getCode().equals(provincecode)){
                // province and city are instance fields set on partial matches. A name is only
                // replaced when its own code matches, so a row without a match shows an empty
                // name.
                province=listcitys.get(i).getName();
                for(int j=0;j<listcitys.get(i).getCity().size();j++){
                    if(listcitys.get(i).getCity().get(j).getCode().equals(citycode)){
                        city=listcitys.get(i).getCity().get(j).getName();
                        for(int k=0;k<listcitys.get(i).getCity().get(j).getArea().size();k++){
                            if(listcitys.get(i).getCity().get(j).getArea().get(k).getCode().equals(districtcode)){
                                district=listcitys.get(i).getCity().get(j).getArea().get(k).getName();
                                // The labeled break leaves all three loops at the first full
                                // match. A plain break would only end the area loop and the scan
                                // would go on.
                                break outer;
                            }
                        }
                    }
                }
            }
        }

        // Unmatched parts stay empty. For example, a matched province with no matching city gives
        // the province name, three spaces, then the detail.
        tvAddress.setText(province+" "+city+" "+district+" "+detail);

        LinearLayout layout_default=(LinearLayout)helper.getView(R.id.layout_default);
        // Only 1 shows the default marker; every other value hides it.
        if(item.getIsdefault()==1){
            layout_default.setVisibility(View.VISIBLE);
        }else {
            layout_default.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.layoutedit);
    }
}
