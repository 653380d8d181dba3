/*
 * Binds one line item of an order's detail view. It loads a 90 by 90 cover through
 * AppTools.getImgUrl and Glide, then sets the name, an optional specification, the price, the
 * quantity and the express fee. It ends with a status label whose visibility and text depend on
 * both the adapter-wide orderstatus and the item's serviceStatus or deliverStatus. setorderstatus
 * only stores the value and does not refresh, so it must be called before rows bind, or the list
 * rebound, for labels to follow it. Taps on the label area are forwarded as child clicks.
 */
package com.quavovo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.MyOrderDetailedBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class OrderdetailsAdapter extends BaseQuickAdapter<MyOrderDetailedBean.OrderBean.OrderDetailsListBean, BaseViewHolder> {
    /**
     * Starts at 0, which matches no case in the switch in convert. Until setorderstatus supplies a
     * value from 1 to 6, layoutStatus keeps its inflated or previously bound state.
     */
    int orderstatus = 0;
    public OrderdetailsAdapter(int layoutResId, @Nullable List<MyOrderDetailedBean.OrderBean.OrderDetailsListBean> data) {
        super(layoutResId, data);
    }

    public void setorderstatus(int status) {
        this.orderstatus = status;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderDetailedBean.OrderBean.OrderDetailsListBean orderbean) {
        //数据加载
        NiceImageViewLV imgGoodsCoverImage = holder.getView(R.id.itemShopAllDetailedIcon);
        Glide.with(mContext).load(AppTools.getImgUrl(orderbean.getCoverImage(), 90, 90))
                .apply(new RequestOptions()
                        .placeholder(null)
                        .fallback(null)
                        .error(null)).into(imgGoodsCoverImage);
        holder.setText(R.id.itemShopAllDetailedName,orderbean.getGoodsName());
        //规格
        String classify = orderbean.getSpecification();
        TextView itemShopAllDetailedSpecifications = holder.getView(R.id.itemShopAllDetailedSpecifications);
        // An empty or null specification hides the view and also clears its text, so a recycled
        // holder carries no specification from a previous item.
        if (!TextUtils.isEmpty(classify)){
            itemShopAllDetailedSpecifications.setText(classify);
            itemShopAllDetailedSpecifications.setVisibility(View.VISIBLE);
        }else{
            itemShopAllDetailedSpecifications.setVisibility(View.GONE);
            itemShopAllDetailedSpecifications.setText("");
        }
        //价格
        holder.setText(R.id.tvDetailedprice, "¥ " + orderbean.getPrice());
        //数量
        holder.setText(R.id.tvDetailednumber, "x " + orderbean.getNumber());
        //快递
        String expressPrice = orderbean.getExpressPrice();
        // A null or empty express price falls back to a zero fee rather than concatenating "null".
        if (!TextUtils.isEmpty(expressPrice))
            holder.setText(R.id.tvExpressPrice, "快递¥" + expressPrice);
        else{
            holder.setText(R.id.tvExpressPrice, "快递¥0.00");
        }
        //@status TextView 售后状态
        LinearLayout layoutStatus = holder.getView(R.id.layoutStatus);
        TextView tvStatus = holder.getView(R.id.tvStatus);
        int serviceStatus = orderbean.getServiceStatus();
        // Cases 2 and 4 differ only in the label for serviceStatus 0. For example, orderstatus 2
        // with serviceStatus 0 shows "申请退款", with 4 it shows "申请售后", and a serviceStatus of 3
        // hides the label in both. Case 5 shows its text whatever serviceStatus is, and case 6
        // depends only on deliverStatus.
        switch (orderstatus) {
            case 1:
                layoutStatus.setVisibility(View.GONE);
                break;
            case 2:
                layoutStatus.setVisibility(View.VISIBLE);
                if (serviceStatus==1) {
                    tvStatus.setText("售后中");
                }else if (serviceStatus==2){
                    tvStatus.setText("售后完成");
                }else if (serviceStatus==0) {
                    tvStatus.setText("申请退款");
                }else{
                    layoutStatus.setVisibility(View.GONE);
                }
                break;
            case 3:
                layoutStatus.setVisibility(View.GONE);
                break;
            case 4:
                layoutStatus.setVisibility(View.VISIBLE);
                if (serviceStatus==1) {
                    tvStatus.setText("售后中");
                }else if (serviceStatus==2){
                    tvStatus.setText("售后完成");
                }else if (serviceStatus==0) {
                    tvStatus.setText("申请售后");
                }else{
                    layoutStatus.setVisibility(View.GONE);
                }
                break;
            case 5:
                layoutStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("售后关闭");
                break;
            case 6:
                //收货状态 (0未收货)
                if (orderbean.getDeliverStatus()==0){
                    layoutStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText("申请退款");
                }else{
                    layoutStatus.setVisibility(View.GONE);
                }
                break;
        }
        // Registered on every bind, even when the label is hidden. A view that is GONE receives no
        // taps, so registration alone does not make the label clickable.
        holder.addOnClickListener(R.id.layoutStatus);
    }
}
