/*
 * Groups the submit-order goods by shop. Each row shows the shop name, freight and a rounded
 * total, and hosts a nested list bound through SubmitOrderInfoAdapter to that shop's goods.
 */
package com.quavovo.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.CartSettlementBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单--根据店铺进行分组
 */

public class SubmitOrderdAdapter extends BaseQuickAdapter<CartSettlementBean.DataBean, BaseViewHolder> {

    List<CartSettlementBean.DataBean.GoodsSkuListBean> listcommodity = new ArrayList<CartSettlementBean.DataBean.GoodsSkuListBean>();
    SubmitOrderInfoAdapter submitOrderInfoAdapter;

    public SubmitOrderdAdapter(int layoutResId, List<CartSettlementBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CartSettlementBean.DataBean item) {
        helper.setText(R.id.itemTvshopname, item.getShopName());
        helper.setText(R.id.tvfreight, "快递  ¥" + item.freightAccount);

        // The sum of allAccount and freightAccount is wrapped in BigDecimal and rounded to two
        // decimals half-up, so a sum of 15.5 prints as ¥ 15.50 and 15.126 as ¥ 15.13.
        helper.setText(R.id.tvtotal, "¥ " + new BigDecimal(item.allAccount + item.freightAccount).setScale(2, RoundingMode.HALF_UP));
        RecyclerView recyclercreateorder = helper.getView(R.id.recyclercreateorder);
        // A one-span vertical staggered grid lays the goods out as a single column.
        recyclercreateorder.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclercreateorder.getItemAnimator();
        // Turning off change animations stops item updates from cross-fading in the nested list.
        animator.setSupportsChangeAnimations(false);

        // A new inner adapter is built on every bind because the row may be reused for another
        // shop; the field keeps only the latest one.
        submitOrderInfoAdapter = new SubmitOrderInfoAdapter(R.layout.itemsubmitorderinfo, item.getGoodsSkuList());
        recyclercreateorder.setAdapter(submitOrderInfoAdapter);
    }
}
