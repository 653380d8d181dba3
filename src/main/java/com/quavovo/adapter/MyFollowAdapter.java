/*
 * Fills a followed-users list in which every row loads the same fixed image address into the
 * avatar, with the launcher icon as placeholder, fallback and error image. The anchor badge
 * alternates by layout position: even rows show it and odd rows hide it. The string item is not
 * read.
 */
package com.quavovo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class MyFollowAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyFollowAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    int w=0;
    int h=0;

    @Override
    protected void convert(BaseViewHolder helper, String item) {


        //设置头像
        NiceImageViewLV itemImgShop =  helper.getView(R.id.itemImgShop);

        // The launcher icon appears while loading, when the address is null, and when loading
        // fails.
        RequestOptions options = RequestOptions
                .placeholderOf(R.mipmap.ic_launcher)//设置占位图
                .fallback(R.mipmap.ic_launcher)//第一次加载为空
                .error(R.mipmap.ic_launcher);//图片加载失败

        Glide.with(mContext).
                load("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2570786736,2229196155&fm=26&gp=0.jpg").
                apply(options).into(itemImgShop);

        int layoutPosition = helper.getLayoutPosition();

        LinearLayout layoutfollowStatus = (LinearLayout) helper.getView(R.id.layoutfollowStatus);
        TextView tvfansStatus = (TextView) helper.getView(R.id.tvfansStatus);
        TextView tvfollowIsAnchor = (TextView) helper.getView(R.id.tvfollowIsAnchor);
        // Positions 0, 2 and 4 show the badge, and 1, 3 and 5 hide it. Because both branches run,
        // recycled rows always get the right state.
        if (layoutPosition%2==0){//可以整除0  定义单号和双号
            tvfollowIsAnchor.setVisibility(View.VISIBLE);
        }else {
            tvfollowIsAnchor.setVisibility(View.GONE);
        }


    }



}
