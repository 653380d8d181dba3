/*
 * Binds after-sale service requests. Each row shows the service number, a type label, the goods
 * image and details, the refund total, and a status label with a second line, followed by the
 * buyer's avatar, nickname and creation time. For pending states, the second line is a
 * remaining-time sentence. DateUtilsLv.timeDifference builds it from one of the item's deadline
 * fields and the nowtime that setnowTime stores for every row.
 */
package com.quavovo.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.ShopAfterOrderBean;
import com.quavovo.utils.DateUtilsLv;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class ShopAfterOrderAdapter extends BaseQuickAdapter<ShopAfterOrderBean.PageBean.DataBean, BaseViewHolder> {
    /**
     * Reference time passed to every countdown; it is 0 until setnowTime is called, and that 0 is
     * what timeDifference then receives.
     */
    private long nowtime;
    public ShopAfterOrderAdapter(int layoutResId, @Nullable List<ShopAfterOrderBean.PageBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the value; rows already bound keep their text until the adapter binds them
     * again, for example after notifyDataSetChanged.
     */
    public void setnowTime(long time){
        nowtime=time;
    }
    @Override
    protected void convert(BaseViewHolder helper, ShopAfterOrderBean.PageBean.DataBean item) {
        helper.setText(R.id.tvOrderNum, "订单号:  " + item.getServiceNo());
        TextView tvtype = helper.getView(R.id.tvtype);
        int type = item.getType();
        // Type 1 is return and refund, 2 is exchange and 3 is refund only; any other value reaches
        // the default, placed first, and clears the label.
        switch (type) {
            default:
                tvtype.setText("");
                break;
            case 1:
                tvtype.setText("退货退款");
                break;
            case 2:
                tvtype.setText("换货");
                break;
            case 3:
                tvtype.setText("退款");
                break;
        }

        NiceImageViewLV imggoodspic = helper.getView(R.id.imggoodspic);
        Glide.with(mContext)
                .load(AppTools.getImgUrl(item.getCoverImage(), 90, 90))
                .apply(RequestOptions.placeholderOf(null)
                        .fallback(null)
                        .error(null))
                .into(imggoodspic);

        helper.setText(R.id.tvgoodsName, item.getGoodsName());
        helper.setText(R.id.itemGoodsSpecifications, item.getSpecification());
        helper.setText(R.id.tvprice, "¥ " + item.getPrice());
        helper.setText(R.id.tvnumber, "x " + item.getNumber());
        helper.setText(R.id.tvtotal, item.getRefundMoney());


        // For example, a number of 2 gives "共2件商品  合计 : ¥" (2 items in total: ¥), shown beside
        // tvtotal's refund money.
        helper.setText(R.id.tvgoodsnumber, "共" + item.getNumber() + "件商品  合计 : ¥");

        TextView tvServiceStatus = helper.getView(R.id.tvServiceStatus);
        TextView tvRefundPrice = helper.getView(R.id.tvRefundPrice);
        // Each listed status sets both the label and the second line, so a recycled row does not
        // keep stale text; statuses outside 0 to 7 leave both as they were.
        switch (item.getServiceStatus()) {
            case 0:
                tvServiceStatus.setText("等待商家处理");
                // Status 0 counts down from the merchant's handling deadline. If the field is
                // empty, or timeDifference returns only digits, the line is blanked; otherwise it
                // reads "商家将在<a>内处理" (merchant will handle within <a>).
                String inspectTime = item.getSupplierDisposeTime();
                if (!TextUtils.isEmpty(inspectTime)) {
                    String a = DateUtilsLv.timeDifference(inspectTime,nowtime);
                    if (!android.text.TextUtils.isDigitsOnly(a)) {
                        tvRefundPrice.setText("商家将在" + a + "内处理");
                    } else {
                        tvRefundPrice.setText("");
                    }
                } else {
                    tvRefundPrice.setText("");
                }
                break;
            case 1:
                tvServiceStatus.setText("商家已同意");
                // Status 1 does the same with the buyer's shipping time, in a "买家将在…内处理" (buyer
                // will handle within …) sentence.
                String sendTime = item.getUserExpressTime();
                if (!TextUtils.isEmpty(sendTime)) {
                    String a = DateUtilsLv.timeDifference(sendTime,nowtime);
                    if (!android.text.TextUtils.isDigitsOnly(a)) {
                        tvRefundPrice.setText("买家将在" + a + "内处理");
                    } else {
                        tvRefundPrice.setText("");
                    }
                } else {
                    tvRefundPrice.setText("");
                }

                break;
            case 2:
                tvServiceStatus.setText("退款失败");
                tvRefundPrice.setText( "商家退款审核未通过");

                break;
            case 3:
                tvServiceStatus.setText("等待商家处理 ");
                // Status 3 shows the waiting label again, with a trailing space, and counts down
                // from lastTime instead.
                String lastTime = item.getLastTime();
                if (!TextUtils.isEmpty(lastTime)) {
                    String a = DateUtilsLv.timeDifference(lastTime,nowtime);
                    if (!android.text.TextUtils.isDigitsOnly(a)) {
                        tvRefundPrice.setText("商家将在" + a + "内处理");
                    } else {
                        tvRefundPrice.setText("");
                    }
                } else {
                    tvRefundPrice.setText("");
                }

                break;
            case 4:
                tvServiceStatus.setText("退款失败");
                tvRefundPrice.setText( "商家已拒收");
                break;
            case 5:
                tvServiceStatus.setText("");
                tvRefundPrice.setText("");
                break;
            case 6:
                tvServiceStatus.setText("退款成功");
                // A successful refund shows the refund amount after "¥ ", the same value tvtotal
                // already holds.
                tvRefundPrice.setText("退款金额:¥ "+item.getRefundMoney());
                break;
            case 7:
                tvServiceStatus.setText("订单已关闭");
                tvRefundPrice.setText("");
                break;
        }

        NiceImageViewLV imgbuyerhead = helper.getView(R.id.imgbuyerhead);
        Glide.with(mContext)
                .load(AppTools.getImgUrl(item.getAvatarUrl(), 25, 25))
                .apply(RequestOptions.placeholderOf(null)
                        .fallback(null)
                        .error(null))
                .into(imgbuyerhead);
        helper.setText(R.id.tvbuyerId, "购买人:"+item.getNickName());
        helper.setText(R.id.tvtime, item.getCreateTime());
    }
}
