/*
 * Binds each live-session entry to a list row: Glide loads the cover, and the row shows the title,
 * the start time without its last three characters, and a colored count inside the "remaining ...
 * days" text. That count comes from DateUtilsLv.dateDiff2, fed the start time and the reference
 * time set through setnowTime. The delete and share icons are registered as child-click targets so
 * the owning screen handles those taps.
 */
package com.quavovo.adapter;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.entity.LivePlaybackBean;
import com.quavovo.utils.DateUtilsLv;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class MyLiveAdapter extends BaseQuickAdapter<LivePlaybackBean.PageBean.DataBean, BaseViewHolder>  {
    /**
     * Reference time passed to dateDiff2. It stays 0 until setnowTime is called, and rows already
     * bound keep the old value until they are bound again.
     */
    private long nowtime;

    public MyLiveAdapter(int layoutResId, List<LivePlaybackBean.PageBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setnowTime(long nowtime){
        this.nowtime=nowtime;
    }

    @Override
    protected void convert(BaseViewHolder helper, LivePlaybackBean.PageBean.DataBean item) {

        NiceImageViewLV imageView=(NiceImageViewLV)helper.getView(R.id.itemliveCover);
        Glide.with(mContext)
                .load(AppTools.getImgUrl(item.getCoverImage(),125,125))
                .apply(RequestOptions.placeholderOf(null).fallback(null).error(null))
                .into(imageView);

        helper.setText(R.id.tvlivetitle,item.getTitle());
        TextView tvSurplus=(TextView)helper.getView(R.id.tvSurplus);

        String starttime=item.getStartTime();
        if(!TextUtils.isEmpty(starttime)){
            if(!TextUtils.isEmpty(starttime)) {
                // Drops the last three characters, so a start time ending "12:30:45" shows as
                // "12:30". A string shorter than three characters would throw
                // StringIndexOutOfBoundsException.
                helper.setText(R.id.tvlivetime,"直播时间:" + starttime.substring(0,starttime.length()-3));
            }

            // Only the number sits inside the font tag, so just the count is colored. When the
            // start time is empty this step is skipped and a reused row keeps its earlier text.
            Spanned surplus = Html.fromHtml("剩余<font color='#F7B500'>" +
                    DateUtilsLv.dateDiff2(starttime,nowtime) + "</font>天");
            tvSurplus.setText(surplus);
        }


        helper.addOnClickListener(R.id.imglivedel);
        helper.addOnClickListener(R.id.imgliveshare);
    }
}
