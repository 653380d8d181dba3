/*
 * Binds a supplier's goods to grid cells. Each cell shows a cover picture, the name, and an
 * optional tag label chosen from the goods' numeric tag.
 */
package com.quavovo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.RelatedbusinessesBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class AffiliatedlistAdapter extends BaseQuickAdapter<RelatedbusinessesBean.PageBean.DataBean.ListBean, BaseViewHolder> {

    public AffiliatedlistAdapter(int layoutResId, @Nullable List<RelatedbusinessesBean.PageBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RelatedbusinessesBean.PageBean.DataBean.ListBean item) {
        NiceImageViewLV roundedImageView = helper.getView(R.id.imgshoppiclist);
        RequestOptions options = RequestOptions.placeholderOf(null)
                .fallback(null)
                .error(null);
        // Covers are loaded through AppTools.getImgUrl with a size of 75 by 75, with no
        // placeholder, fallback or error drawable.
        Glide.with(mContext).load(AppTools.getImgUrl(item.getCoverImage(), 75, 75)).apply(options).into(roundedImageView);
        helper.setText(R.id.tvgoodsName, item.getGoodsName());
        TextView tvtag = helper.getView(R.id.tvtag);
        // Made visible first because a recycled cell may have been hidden by the default branch
        // while showing an earlier goods.
        tvtag.setVisibility(View.VISIBLE);
        // Tags 3, 2 and 1 each set their own label text. Any other value, such as 0, hides the
        // label.
        switch (item.getTag()) {
            case 3:
                tvtag.setText("爆款");
                break;
            case 2:
                tvtag.setText("推荐");
                break;
            case 1:
                tvtag.setText("新品");
                break;
            default:
                tvtag.setVisibility(View.GONE);
                break;
        }

    }
}
