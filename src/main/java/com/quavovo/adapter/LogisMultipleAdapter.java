/*
 * Binds each parcel of a multi-parcel order to a row. A row shows its delivery status, the carrier
 * and tracking number, a goods count, and a horizontal strip of product thumbnails. Each strip
 * gets a fresh LogisMultipleGoodsAdapter. Tapping any thumbnail opens LogisticsInformationActivity
 * for that parcel, passing its record id and, when there are images, the image count and the first
 * image.
 */
package com.quavovo.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.activity.LogisticsInformationActivity;
import com.quavovo.entity.LogisticsMultipleBean;
import com.quavovo.view.NoTouchRecyclerView;

import java.util.List;

public class LogisMultipleAdapter  extends BaseQuickAdapter<LogisticsMultipleBean.ExpressListBean, BaseViewHolder> {

    /**
     * Reassigned on every convert call, so it refers only to the inner adapter of the row that was
     * bound most recently.
     */
    LogisMultipleGoodsAdapter logisMultipleGoodsAdapter;
    public LogisMultipleAdapter(int layoutResId, @Nullable List<LogisticsMultipleBean.ExpressListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsMultipleBean.ExpressListBean item) {

        TextView tvstatus = (TextView) helper.getView(R.id.tvstatus);
        int expressStatus = item.getExpressStatus();
        // 1 shows "in transit" and 2 shows "signed for". Any other value leaves the text that a
        // recycled view already had.
        if (expressStatus==1){
            tvstatus.setText("运输中");
        }else if (expressStatus==2){
            tvstatus.setText("已签收");
        }

        TextView viewById = helper.getView(R.id.tvcompany);
        viewById.setText(item.getExpressCompany() + "快递:  " + item.getExpressNumber());
        // The count comes from the size of the image list, so three images give "共3件商品".
        helper.setText(R.id.tvtotalnumber, "共" + item.getGoodsImageList().size() + "件商品");

        // A new horizontal layout manager and a new inner adapter are created on each bind,
        // because a recycled RecyclerView must now show this parcel's images.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        NoTouchRecyclerView recyclerView = (NoTouchRecyclerView) helper.getView(R.id.recyclerview);
        recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        logisMultipleGoodsAdapter = new LogisMultipleGoodsAdapter(R.layout.itemlogismultgoods, item.getGoodsImageList());
        recyclerView.setAdapter(logisMultipleGoodsAdapter);

        // The listener captures this row's item, so a tap sends this parcel's id even though the
        // field above is later overwritten. The clicked position is ignored.
        logisMultipleGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = item.getId();//购物记录id
                Intent intent = new Intent(mContext, LogisticsInformationActivity.class);
                intent.putExtra("id",id );
                intent.putExtra("activityType",2 );
                // The count is passed as a String. For example, three images give "3", and
                // coverImage is the first entry in the list.
                if (item.getGoodsImageList()!=null&&item.getGoodsImageList().size()>0){

                    int size = item.getGoodsImageList().size();
                    String coverImage = item.getGoodsImageList().get(0);
                    intent.putExtra("number",size+"" );
                    intent.putExtra("coverImage",coverImage );

                }

                mContext.startActivity(intent);
            }
        });



    }
}
