/*
 * Renders followed anchors with an avatar loaded through AppTools.getImgUrl at 50×50, a nickname,
 * and an "ID：" line built from the anchor number. It exposes a cancel control whose taps reach the
 * item-child-click listener.
 */
package com.quavovo.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.MyfollowBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class MyFollowWaiAdapter  extends BaseQuickAdapter<MyfollowBean.PageBean.DataBean, BaseViewHolder> {


    public MyFollowWaiAdapter(int layoutResId, @Nullable List<MyfollowBean.PageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyfollowBean.PageBean.DataBean item) {

        //设置头像
        NiceImageViewLV imghead = (NiceImageViewLV) helper.getView(R.id.imghead);

        // All three drawables are null, so no substitute image is shown while loading, for a null
        // address, or on failure.
        RequestOptions options = RequestOptions
                .placeholderOf(null)//设置占位图
                .fallback(null)//第一次加载为空
                .error(null);//图片加载失败

        Glide.with(mContext).load(AppTools.getImgUrl(item.getAvatarUrl(),50,50)).apply(options).into(imghead);

        //名称
        helper.setText(R.id.tvName , item.getNickName());
        //ID
        helper.setText(R.id.tvIDnumber , "ID：" + item.getAnchorNo());

        // This registers layoutCancel so that its taps go to the adapter's item-child-click
        // listener along with the row position.
        helper.addOnClickListener(R.id.layoutCancel);



    }



}
