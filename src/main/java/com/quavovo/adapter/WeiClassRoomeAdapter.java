/*
 * Binds class-room cards: the item string is loaded as the cover image, while the row position
 * alone picks one of four fixed states for the live or playback badge, the watch text and the
 * reserve button. Status labels and watch texts are literals, not read from the item.
 */
package com.quavovo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class WeiClassRoomeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public WeiClassRoomeAdapter(int layoutResId, List<String> data, int type) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // Every state below depends on this position, so reordering the data changes the covers
        // but not the badges shown with them.
        int position = helper.getLayoutPosition();

        NiceImageViewLV itemimgbg = helper.getView(R.id.itemimgbg);
        Glide.with(mContext)
                .load(item.toString())
                .apply(RequestOptions.placeholderOf(null).fallback(null).error(null))
                .into(itemimgbg);

        TextView tvwatchnum = helper.getView(R.id.tvwatchnum);

        LinearLayout layoutstatus = helper.getView(R.id.layoutstatus);
        LinearLayout layoutliveing = helper.getView(R.id.layoutliveing);
        LinearLayout layoutplayback = helper.getView(R.id.layoutplayback);

        LinearLayout layouisyuyue = helper.getView(R.id.layouisyuyue);
        TextView tvisyuyue = helper.getView(R.id.tvisyuyue);
        // mutate gives this view its own copy of the background drawable, so the alpha of 76 out
        // of 255, about 30 percent opacity, does not spread to other views sharing the resource;
        // the layout must supply a background or getBackground returns null.
        layoutstatus.getBackground().mutate().setAlpha(76);
        // Hidden first so that on recycled cards only positions 0 and 1, which turn it back on,
        // show the reserve button.
        layouisyuyue.setVisibility(View.GONE);

        // Position 0 is live with a reserve button, 1 is playback already reserved, 2 is greyed
        // playback with no recording, and 3 onward shows neither badge.
        if (position == 0) {
            layoutliveing.setVisibility(View.VISIBLE);
            layoutplayback.setVisibility(View.GONE);
            layoutliveing.setBackgroundResource(R.drawable.livebg);
            tvwatchnum.setText("1000人观看");

            layouisyuyue.setVisibility(View.VISIBLE);
            layouisyuyue.setBackgroundResource(R.drawable.bgbtngradualchange);
            tvisyuyue.setText("预约");

        } else if (position == 1) {
            layoutliveing.setVisibility(View.GONE);
            layoutplayback.setVisibility(View.VISIBLE);
            layoutplayback.setBackgroundResource(R.drawable.livebgplayback);
            tvwatchnum.setText("2000人观看");

            layouisyuyue.setVisibility(View.VISIBLE);
            layouisyuyue.setBackgroundResource(R.drawable.livebgplay2575);
            tvisyuyue.setText("已预约");

        } else if (position == 2) {
            layoutliveing.setVisibility(View.GONE);
            layoutplayback.setVisibility(View.VISIBLE);
            layoutplayback.setBackgroundResource(R.drawable.livebgplaybackhui);
            tvwatchnum.setText("暂无回放");
        } else {
            layoutliveing.setVisibility(View.GONE);
            layoutplayback.setVisibility(View.GONE);
            tvwatchnum.setText("5月30日 20:00");
        }


    }

}
