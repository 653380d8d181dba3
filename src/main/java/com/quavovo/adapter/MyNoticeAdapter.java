/*
 * Binds each upcoming live notice to a row: Glide loads the cover, and the row shows the title and
 * the start time without its last three characters. The delete and share icons are registered as
 * child-click targets for the owning screen to handle.
 */
package com.quavovo.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.LivePlaybackBean;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class MyNoticeAdapter extends BaseQuickAdapter<LivePlaybackBean.PageBean.DataBean, BaseViewHolder> {
    private long nowtime;

    public MyNoticeAdapter(int layoutResId, List<LivePlaybackBean.PageBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setnowTime(long nowtime){
        this.nowtime=nowtime;
    }

    @Override
    protected void convert(BaseViewHolder helper, LivePlaybackBean.PageBean.DataBean item) {

        NiceImageViewLV imageView=(NiceImageViewLV)helper.getView(R.id.itemnoticeCover);
        Glide.with(mContext)
                .load(AppTools.getImgUrl(item.getCoverImage(),125,125))
                .apply(RequestOptions.placeholderOf(null).fallback(null).error(null))
                .into(imageView);

        helper.setText(R.id.tvName,item.getTitle());
        String starttime=item.getStartTime();
        if(!TextUtils.isEmpty(starttime)){
            // Cuts the last three characters, e.g. "12:30:45" becomes "12:30", and throws if the
            // string is shorter than three. When the start time is empty, tvlivetime is not set,
            // so a reused row keeps its earlier text.
            starttime = starttime.substring(0,starttime.length()-3);
            helper.setText(R.id.tvlivetime,"直播时间:" + starttime);
        }

        helper.addOnClickListener(R.id.imgnoticedel);
        helper.addOnClickListener(R.id.imgnoticeshare);
    }

}
