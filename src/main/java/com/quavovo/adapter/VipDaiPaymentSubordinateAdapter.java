/*
 * Binds one subordinate payment record per row: avatar, nickname, join time, upper-level name,
 * amount, a VIP level badge styled by level id, and one of three status panels chosen by pay
 * status. Clicks on the refuse and agree buttons go to the adapter's item-child click listener, so
 * the hosting screen handles them. Rows are recycled, so each status branch sets the visibility of
 * all three panels and none keeps a value from an earlier item.
 */
package com.quavovo.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.VipSubordinateBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class VipDaiPaymentSubordinateAdapter extends BaseQuickAdapter<VipSubordinateBean.DataBean, BaseViewHolder> {

    public VipDaiPaymentSubordinateAdapter(int layoutResId, List<VipSubordinateBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipSubordinateBean.DataBean item) {

        // Layout position of this holder in the RecyclerView, which counts any header views added
        // to the adapter rather than being a pure data index.
        int position = helper.getLayoutPosition();

        View lineMargin = helper.getView(R.id.view);

        // Only the topmost row hides the view with id view; every other row shows it again, so a
        // recycled top row regains it when rebound further down.
        if (position == 0) {
            lineMargin.setVisibility(View.GONE);
        } else {
            lineMargin.setVisibility(View.VISIBLE);
        }

        NiceImageViewLV imgHead = helper.getView(R.id.imgAvatar);
        // Memory and disk caching are both turned off, so each bind fetches the avatar again; the
        // null placeholder, fallback and error images leave the view empty until loading succeeds.
        Glide.with(mContext)
                .load(AppTools.getImgUrl(item.getAvatarUrl(), 50, 50))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions.placeholderOf(null).fallback(null).error(null))
                .into(imgHead);

        helper.setText(R.id.tvNickName, item.getNickName());

        // For a createTime of X the text reads 加入时间:X, with no space after the colon.
        helper.setText(R.id.tvTime, "加入时间" + ":" + item.getCreateTime());
        helper.setText(R.id.tvUpLevelName, item.getUpLevelName());
        // The amount is concatenated as it is, so 12.5 shows as 12.5元; no rounding or number
        // formatting is applied.
        helper.setText(R.id.tvAmount, item.getAmount() + "元");

        ImageView imgviplevel = helper.getView(R.id.imgviplevel);
        TextView tvViplevel = helper.getView(R.id.tvViplevel);
        LinearLayout layoutViplevel = helper.getView(R.id.layoutViplevel);

        tvViplevel.setText(item.getLevelName());

        // Level ids 1 to 6 each pick a text colour, icon and badge background, and ids 1 and 2
        // share the same brown text colour. Any other id changes none of the three views, so on a
        // recycled row they keep what they last showed.
        switch (item.getLevelId()) {
            case 1:
                tvViplevel.setTextColor(Color.parseColor("#794A29"));
                imgviplevel.setImageResource(R.mipmap.imgvipputong);
                layoutViplevel.setBackgroundResource(R.drawable.bgcolorvipputong);
                break;
            case 2:
                tvViplevel.setTextColor(Color.parseColor("#794A29"));
                imgviplevel.setImageResource(R.mipmap.imgviphuangjin);
                layoutViplevel.setBackgroundResource(R.drawable.bgcolorviphuangjin);

                break;
            case 3:
                tvViplevel.setTextColor(Color.parseColor("#457581"));
                imgviplevel.setImageResource(R.mipmap.imgvipbojin);
                layoutViplevel.setBackgroundResource(R.drawable.bgcolorvipbojin);

                break;
            case 4:
                tvViplevel.setTextColor(Color.parseColor("#674980"));
                imgviplevel.setImageResource(R.mipmap.imgvipzuanshi);
                layoutViplevel.setBackgroundResource(R.drawable.bgcolorvipzuanshi);

                break;
            case 5:
                tvViplevel.setTextColor(Color.parseColor("#FFDE6D"));
                imgviplevel.setImageResource(R.mipmap.imgviptuanzhang);
                layoutViplevel.setBackgroundResource(R.drawable.bgcolorviptuanduizhang);

                break;
            case 6:
                tvViplevel.setTextColor(Color.parseColor("#02F4FE"));
                imgviplevel.setImageResource(R.mipmap.imgvipjingli);
                layoutViplevel.setBackgroundResource(R.drawable.bgcolorvipjingli);

                break;
        }


        LinearLayout layoutOption = helper.getView(R.id.layoutOption);
        LinearLayout layoutAlreadyRefusePayment = helper.getView(R.id.layoutAlreadyRefusePayment);
        LinearLayout layoutPaymentSuccess = helper.getView(R.id.layoutPaymentSuccess);

        // Status 1 shows the success panel and 2 the refused panel; 0 and any unknown value show
        // the option buttons, which leaves the record actionable.
        switch (item.getPayStatus()) {
            case 0:
                layoutOption.setVisibility(View.VISIBLE);
                layoutAlreadyRefusePayment.setVisibility(View.GONE);
                layoutPaymentSuccess.setVisibility(View.GONE);
                break;
            case 1:
                layoutOption.setVisibility(View.GONE);
                layoutAlreadyRefusePayment.setVisibility(View.GONE);
                layoutPaymentSuccess.setVisibility(View.VISIBLE);
                break;
            case 2:
                layoutOption.setVisibility(View.GONE);
                layoutAlreadyRefusePayment.setVisibility(View.VISIBLE);
                layoutPaymentSuccess.setVisibility(View.GONE);
                break;
            default:
                layoutOption.setVisibility(View.VISIBLE);
                layoutAlreadyRefusePayment.setVisibility(View.GONE);
                layoutPaymentSuccess.setVisibility(View.GONE);
                break;
        }


        // Registered on each bind; the host gets the child view id and position and decides
        // between refusing and agreeing.
        helper.addOnClickListener(R.id.layoutRefusePayment);
        helper.addOnClickListener(R.id.layoutAgreePayment);

    }

}
