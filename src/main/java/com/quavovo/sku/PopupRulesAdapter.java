/*
 * Shows one row per spec group, with the group's name and a nested, wrapping list of its options
 * built by SkuInfo1Adapter. Tapping an option that isn't enabled only shows a toast, while tapping
 * an enabled one reports the group's row position and the option's index to the registered
 * OnPopItemLisenter. Nothing is reported until a listener has been set through
 * setOnPopItemLisenter.
 */
package com.quavovo.sku;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.quavovo.MyApplication;
import com.quavovo.R;
import com.quavovo.adapter.SkuInfo1Adapter;
import com.quavovo.common.ToastUtil;

import java.util.List;

public class PopupRulesAdapter extends BaseQuickAdapter<SkuInfoDataBean, BaseViewHolder> {
    /**
     * Optional; while null, taps on enabled options have no effect from this adapter.
     */
    private OnPopItemLisenter onPopItemLisenter;
    public PopupRulesAdapter(int layoutResId, List<SkuInfoDataBean> data) {
        super(layoutResId, data);
    }

    public void setOnPopItemLisenter(OnPopItemLisenter onPopItemLisenter) {
        this.onPopItemLisenter = onPopItemLisenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuInfoDataBean item) {
        TextView tvskuName1 = helper.getView(R.id.tvskuName1);
        tvskuName1.setText(item.ruleName);
        RecyclerView recyclerviewcolor=helper.getView(R.id.recyclerviewtobepaid11);
        // Row direction with wrapping lets option chips flow onto further lines instead of
        // scrolling sideways.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        recyclerviewcolor.setLayoutManager(manager);
        SkuInfo1Adapter colorAdapter1 = new SkuInfo1Adapter(R.layout.itemcolor, item.infoBeans);
        recyclerviewcolor.setAdapter(colorAdapter1);
        colorAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes item.infoBeans, the same list handed to the nested adapter, so
                // the enabled check reads the tapped option.
                if (!(item.infoBeans.get(position).isenabled())){
                    ToastUtil.showToast(MyApplication.getApp(),"缺货中");
                    return;
                }
                if (onPopItemLisenter!=null){
                    // The row position is read at click time rather than captured at bind time, so
                    // it reflects where the row is now if the list has shifted.
                    onPopItemLisenter.onItemClick(helper.getLayoutPosition(),position);
                }
            }
        });
    }

    /**
     * pos is the group row's layout position and pos1 the option's index within that group.
     */
    public interface OnPopItemLisenter {
        void onItemClick(int pos, int pos1);
    }
}
