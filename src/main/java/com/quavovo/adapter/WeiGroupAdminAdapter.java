/*
 * Shows group admin entries as an avatar and a name, with the avatar image chosen by the entry's
 * type.
 */
package com.quavovo.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.WeiGroupAdminBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class WeiGroupAdminAdapter extends BaseQuickAdapter<WeiGroupAdminBean, BaseViewHolder> {


    public WeiGroupAdminAdapter(int layoutResId, List<WeiGroupAdminBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, WeiGroupAdminBean item) {

        NiceImageViewLV imghead = helper.getView(R.id.imghead);

        TextView tvname = helper.getView(R.id.tvname);


        int position = helper.getLayoutPosition();

        // Types 0 and 1 both get the launcher icon and type 2 the invitation image, and each sets
        // the name. Any other type sets neither view, so a recycled row keeps the previous entry's
        // icon and name.
        switch (item.getType()) {
            case 0:
                imghead.setImageResource(R.mipmap.ic_launcher);
                tvname.setText(item.getName());

                break;

            case 1:
                imghead.setImageResource(R.mipmap.ic_launcher);
                tvname.setText(item.getName());

                break;

            case 2:
                imghead.setImageResource(R.mipmap.weiimggroupinvitation);
                tvname.setText(item.getName());
                break;

        }


    }

}
