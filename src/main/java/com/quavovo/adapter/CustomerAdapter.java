/*
 * Binds each after-sales request row. It loads the cover image, fills in shop, goods, price,
 * quantity and specification, and labels the request type. It then turns the service status into a
 * status title, a detail line and the set of action buttons shown. Countdown text compares
 * deadline strings from the item with the time held in nowtime, so setnowTime should be called
 * before rows are bound. Delete, detail and reapply taps are registered as child clicks and
 * handled by whatever listens on the adapter.
 */
package com.quavovo.adapter;

import android.graphics.drawable.Drawable;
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
import com.quavovo.entity.AfterSalesBean;
import com.quavovo.utils.DateUtilsLv;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class CustomerAdapter extends BaseQuickAdapter<AfterSalesBean.PageBean.DataBean, BaseViewHolder> {

    /**
     * Reference time passed to DateUtilsLv.timeDifference; it stays 0 until setnowTime is called.
     */
    private long nowtime;

    public CustomerAdapter(int layoutResId, @Nullable List<AfterSalesBean.PageBean.DataBean> data) {
        super(layoutResId, data);
    }


    /**
     * Stores the time used by later binds. Rows already on screen keep their text until they are
     * bound again, for example after notifyDataSetChanged.
     */
    public void setnowTime(long nowtime) {
        this.nowtime = nowtime;
    }


    @Override
    protected void convert(BaseViewHolder helper, AfterSalesBean.PageBean.DataBean item) {

        TextView tvaftersalesType = helper.getView(R.id.tvaftersalesType);

        NiceImageViewLV imgcoverImage = helper.getView(R.id.imgcoverImage);

        //规格
        LinearLayout layoutsku = helper.getView(R.id.layoutsku);

        //规格内容
        TextView tvsku = helper.getView(R.id.tvsku);
        TextView tvaftersalesStatus = helper.getView(R.id.tvaftersalesStatus);
        TextView tvstatusinfo = helper.getView(R.id.tvstatusinfo);

        //规格
        String specification = item.getSpecification();
        tvsku.setText(specification);

        LinearLayout layotdel = helper.getView(R.id.layotdel);
        // Hidden on every bind and shown only for status 7, so a reused holder never keeps the
        // delete button from an earlier row.
        layotdel.setVisibility(View.GONE);

        // These child ids are routed to the adapter's item child click listener, and the reported
        // position tells the listener which request was tapped.
        helper.addOnClickListener(R.id.layotdel);
        helper.addOnClickListener(R.id.layoutlookinfo);
        helper.addOnClickListener(R.id.layoutReapply);

        // 动画选项配置
        Drawable loadingDrawable = null;//加载动画
        Drawable errorDrawable = null;//错误动画
        Glide.with(mContext)
                .load(AppTools.getImgUrl(item.getCoverImage(), 90, 90))//图片资源
                .apply(RequestOptions
                        .placeholderOf(loadingDrawable)//设置占位图
                        .fallback(errorDrawable).error(errorDrawable))//设置错误图片
                .into(imgcoverImage);

        String shopName = item.getShopName();
        helper.setText(R.id.tvshopName, shopName);
        helper.setText(R.id.goodsName, item.getGoodsName());
        // Price and number get their prefixes by plain concatenation: 19.9 and 2 become ¥ 19.9 and
        // x 2.
        helper.setText(R.id.tvprice, "¥ " + item.getPrice());
        helper.setText(R.id.tvnumber, "x " + item.getNumber());


        int type = item.getType();
        // Only types 1, 2 and 3 set a label; another value leaves the text from the previous row
        // bound to this holder.
        switch (type) {
            case 1:
                //退货
                tvaftersalesType.setText("退货");

                break;
            case 2:
                tvaftersalesType.setText("换货");

                break;
            case 3:
                tvaftersalesType.setText("退款");

                break;
        }

        LinearLayout layoutReapply = helper.getView(R.id.layoutReapply);

        int serviceStatus = item.getServiceStatus();
        // Reset before the switch so that only status 2 shows the reapply button.
        layoutReapply.setVisibility(View.GONE);

        switch (serviceStatus) {
            case 0:
                /**
                 *     0.待商家处理
                 *     1.商家已取货/同意
                 *     2.商家已发/拒绝(可以重新申请)
                 *     3.平台处理
                 *     4.退货失败
                 *     5.交易完成
                 *     6.退款成功
                 *     7.交易关闭/超时(可以重新申请)
                 */
                tvaftersalesStatus.setText("等待商家处理");

                // The countdown appears only when both the deadline and the computed difference
                // are non-empty. If either is empty, the detail line is cleared so no stale text
                // remains.
                String supplierDisposeTime = item.getSupplierDisposeTime();
                if (!TextUtils.isEmpty(supplierDisposeTime)) {

                    String s = DateUtilsLv.timeDifference(supplierDisposeTime, nowtime);
                    if (!TextUtils.isEmpty(s)) {
                        tvstatusinfo.setText("商家将在" + s + "内处理");
                    } else {
                        tvstatusinfo.setText("");
                    }

                } else {
                    tvstatusinfo.setText("");
                }

                break;

            case 1:
                //商家已同意
                tvaftersalesStatus.setText("商家已同意");

                // Uses the same countdown steps as status 0, but runs from the user's express
                // deadline and addresses the user.
                String userExpressTime = item.getUserExpressTime();
                if (!TextUtils.isEmpty(userExpressTime)) {

                    String s = DateUtilsLv.timeDifference(userExpressTime, nowtime);
                    if (!TextUtils.isEmpty(s)) {
                        tvstatusinfo.setText("您将在" + s + "内处理");
                    } else {
                        tvstatusinfo.setText("");
                    }
                } else {
                    tvstatusinfo.setText("");
                }

                break;

            case 2:
                //商家拒绝
                tvaftersalesStatus.setText("退款失败");
                tvstatusinfo.setText("商家退款审核未通过");
                layoutReapply.setVisibility(View.VISIBLE);


                break;

            case 3:
                //平台处理
                tvaftersalesStatus.setText("等待商家处理 ");
                // Platform handling reuses the pending title and counts down to lastTime.
                String lastTime = item.getLastTime();
                if (!TextUtils.isEmpty(lastTime)) {

                    String s = DateUtilsLv.timeDifference(lastTime, nowtime);
                    if (!TextUtils.isEmpty(s)) {
                        tvstatusinfo.setText("商家将在" + s + "内处理");
                    } else {
                        tvstatusinfo.setText("");
                    }

                } else {
                    tvstatusinfo.setText("");
                }
                break;

            case 4:
                //退货失败
                tvaftersalesStatus.setText("退款失败");
                tvstatusinfo.setText("商家已拒收");
                break;

            case 5:

                //交易完成
                tvaftersalesStatus.setText("");
                tvstatusinfo.setText("");
                break;

            case 6:
                //退款成功
                tvstatusinfo.setText("");
                tvaftersalesStatus.setText("退款成功");
                tvstatusinfo.setText("退款金额:¥ " + item.getRefundMoney());
                break;

            case 7:
                //交易关闭
                tvaftersalesStatus.setText("订单已关闭");
                tvstatusinfo.setText("");
                layotdel.setVisibility(View.VISIBLE);
                break;

        }


    }
}
