/*
 * Binds shop order cards. Each card shows the order number, a coloured status label, the total
 * price and item count, and the buyer's avatar, name and time. It also holds a nested vertical
 * RecyclerView that lists the order's goods through ShopOrderAllCommodityAdapter. That nested list
 * gets a fresh layout manager and adapter on every bind, built from item.getOrderDetailsList().
 */
package com.quavovo.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.entity.ShopOrderBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class ShopOrderAllAdapter extends BaseQuickAdapter<ShopOrderBean.PageBean.DataBean, BaseViewHolder> {

    public ShopOrderAllAdapter(int layoutResId, @Nullable List<ShopOrderBean.PageBean.DataBean> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopOrderBean.PageBean.DataBean item) {
        helper.setText(R.id.tvordernumber, "订单号: " + item.getOrderNo());
        TextView tvorderstatus = helper.getView(R.id.tvorderstatus);

        // Status 1 is red, 2 and 3 are orange, and 0 and 4 to 6 are dark grey; 4 and 5 both read
        // "已完成" (completed). Values outside 0 to 6 leave a recycled row's previous text and
        // colour.
        switch (item.getOrderStatus()) {
            case 0:
                tvorderstatus.setText("交易关闭");
                tvorderstatus.setTextColor(Color.parseColor("#333333"));
                break;
            case 1:
                tvorderstatus.setText("待付款");
                tvorderstatus.setTextColor(Color.parseColor("#F03232"));
                break;
            case 2:
                tvorderstatus.setText("待发货");
                tvorderstatus.setTextColor(Color.parseColor("#FE881E"));
                break;
            case 3:
                tvorderstatus.setText("待收货");
                tvorderstatus.setTextColor(Color.parseColor("#FE881E"));
                break;
            case 4:
                tvorderstatus.setText("已完成");
                tvorderstatus.setTextColor(Color.parseColor("#333333"));
                break;
            case 5:
                tvorderstatus.setText("已完成");
                tvorderstatus.setTextColor(Color.parseColor("#333333"));
                break;
            case 6:
                tvorderstatus.setText("部分发货");
                tvorderstatus.setTextColor(Color.parseColor("#333333"));
                break;
        }
        helper.setText(R.id.tvtotal, item.getTotalPrice());
        // For example, a total number of 3 gives "共3件商品  合计 : ¥" (3 items in total: ¥), shown
        // beside tvtotal.
        helper.setText(R.id.tvGoodsNUm, "共" + item.getTotalNumber() + "件商品  合计 : ¥");

        NiceImageViewLV imgbuyerhead = helper.getView(R.id.imgbuyerhead);
        // The avatar URL is loaded as given; the null drawables leave the view empty while
        // loading, for a null URL or on error.
        Glide.with(mContext)
                .load(item.getAvatarUrl())
                .apply(RequestOptions.placeholderOf(null)
                        .fallback(null)
                        .error(null))
                .into(imgbuyerhead);
        helper.setText(R.id.tvimgbuyerName, item.getNickName());
        helper.setText(R.id.time, item.getCreateTime());

        RecyclerView recyShopAllCommodityList = helper.getView(R.id.recyShopAllCommodityList);
        // A new LinearLayoutManager replaces any earlier one each time the row binds, so a
        // recycled row does not keep the previous order's layout state.
        recyShopAllCommodityList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        SimpleItemAnimator animator = (SimpleItemAnimator) recyShopAllCommodityList.getItemAnimator();
        // The cast relies on the nested list's animator being a SimpleItemAnimator, which
        // RecyclerView's default DefaultItemAnimator is; turning off change animations stops the
        // crossfade flash when a child row updates.
        animator.setSupportsChangeAnimations(false);//屏蔽更新闪烁
        // Each bind creates a new child adapter over this order's detail list, so the nested rows
        // show the current order's goods.
        ShopOrderAllCommodityAdapter shopOrderAllCommodityAdapter = new ShopOrderAllCommodityAdapter(R.layout.itemallshopcommodity, item.getOrderDetailsList());
        recyShopAllCommodityList.setAdapter(shopOrderAllCommodityAdapter);
    }
}
