/*
 * Binds one goods line inside an order: divider, optional evaluation button, cover, name,
 * specification, shipping fee, price and quantity. The order status comes from the parent
 * OrderAllAdapter through the constructor. The evaluation button is registered as a child-click
 * target, and the parent's listener handles it.
 */
package com.quavovo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.MyOrderBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class OrderAllCommodityAdapter extends BaseQuickAdapter<MyOrderBean.PageBean.DataBean.OrderDetailsListBean,BaseViewHolder> {
    int status=0;
    public OrderAllCommodityAdapter(int layoutResId, List<MyOrderBean.PageBean.DataBean.OrderDetailsListBean> data, int status) {
        super(layoutResId, data);
        this.status=status;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.PageBean.DataBean.OrderDetailsListBean item) {

        View viewlineorder=(View)helper.getView(R.id.viewlineorder);
        // The divider is hidden only on the first line of this inner list, so no rule appears
        // above the top item. getLayoutPosition counts within this inner adapter.
        int position=helper.getLayoutPosition();
        if(position==0){
            viewlineorder.setVisibility(View.GONE);
        }else {
            viewlineorder.setVisibility(View.VISIBLE);
        }

        LinearLayout laoutGoToEvaluation=(LinearLayout)helper.getView(R.id.laoutGoToEvaluation);
        TextView tvGoToEvaluation=(TextView)helper.getView(R.id.tvGoToEvaluation);
        // Only status 4 shows the evaluation button: comId 0 reads "go evaluate" and any other
        // value reads "evaluated". Other statuses hide it, so no evaluation click reaches the
        // parent for those orders.
        if(status==4){
            int comid = item.getComId();
            laoutGoToEvaluation.setVisibility(View.VISIBLE);
            if(comid==0){
                tvGoToEvaluation.setText("去评价");
            }else {
                tvGoToEvaluation.setText("已评价");
            }
        }else {
            laoutGoToEvaluation.setVisibility(View.GONE);
        }

        final NiceImageViewLV mIcon= (NiceImageViewLV)helper.getView(R.id.itemShopAllIcon);

        Glide.with(mContext)
                .load(AppTools.getImgUrl(item.getCoverImage(), 90, 90))
                .apply(RequestOptions.placeholderOf(null).fallback(null).error(null))
                .into(mIcon);

        /*设置商品名称*/
        helper.setText(R.id.itemShopAllDetailedName,item.getGoodsName());

        TextView itemShopAllSpecifications=(TextView)helper.getView(R.id.itemShopAllSpecifications);
        String specification=item.getSpecification();
        // A null or empty specification hides the view, so no blank line is left.
        if (!TextUtils.isEmpty(specification)) {
            itemShopAllSpecifications.setVisibility(View.VISIBLE);
            itemShopAllSpecifications.setText(specification);
        }else {
            itemShopAllSpecifications.setVisibility(View.GONE);
        }

        // Values are shown as returned with a label prefix; for example, a number of 2 shows "x
        // 2".
        helper.setText(R.id.tvExpressPrice,"快递¥: "+item.getExpressPrice());
        helper.setText(R.id.tvallorderprice,"¥ "+item.getPrice());
        helper.setText(R.id.tvallnumber,"x "+ item.getNumber());

        helper.addOnClickListener(R.id.laoutGoToEvaluation);

    }
}
