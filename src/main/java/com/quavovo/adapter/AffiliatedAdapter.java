/*
 * Binds supplier entries to rows that show the supplier's logo and name above a nested four-column
 * grid of that supplier's goods, built with AffiliatedlistAdapter. Tapping a goods cell opens
 * CommodityLibraryDetailsActivity and passes that goods' id as the goodsId extra.
 */
package com.quavovo.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.activity.CommodityLibraryDetailsActivity;
import com.quavovo.common.AppTools;
import com.quavovo.entity.RelatedbusinessesBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class AffiliatedAdapter extends BaseQuickAdapter<RelatedbusinessesBean.PageBean.DataBean, BaseViewHolder> {

    public AffiliatedAdapter(int layoutResId, @Nullable List<RelatedbusinessesBean.PageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RelatedbusinessesBean.PageBean.DataBean item) {
        NiceImageViewLV roundedImageView = helper.getView(R.id.imgshoppic);
        RequestOptions options = RequestOptions.placeholderOf(null)
                .fallback(null)
                .error(null);
        // Logo URLs are passed through AppTools.getImgUrl with a size of 25 by 25.
        Glide.with(mContext).load(AppTools.getImgUrl(item.getLogo(),25,25)).apply(options).into(roundedImageView);
        helper.setText(R.id.tvEnterpriseName, item.getSupplierName());
        RecyclerView recycaffiliatedlist = helper.getView(R.id.recycaffiliatedlist);
        // A vertical staggered grid with four spans puts four goods on each line. For example, ten
        // goods fill three lines of 4, 4 and 2.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recycaffiliatedlist.setLayoutManager(manager);
        List<RelatedbusinessesBean.PageBean.DataBean.ListBean> list = item.getList();
        ((SimpleItemAnimator) recycaffiliatedlist.getItemAnimator()).setSupportsChangeAnimations(false);
        // Each bind creates a new layout manager and a new nested adapter, so a recycled row shows
        // only the goods of the entry just bound.
        AffiliatedlistAdapter adapteraffiliatedlistAdapter = new AffiliatedlistAdapter(R.layout.itemaddiliatedlist, list);
        recycaffiliatedlist.setAdapter(adapteraffiliatedlistAdapter);
        adapteraffiliatedlistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes item.getList(), the same list the nested adapter
                // displays, so the position maps to the tapped goods. item is the supplier entry
                // captured when the row was bound.
                String id = item.getList().get(position).getId();
                Intent intent = new Intent(mContext, CommodityLibraryDetailsActivity.class);
                intent.putExtra("goodsId", id);
                mContext.startActivity(intent);
            }
        });

    }
}
