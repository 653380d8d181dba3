/*
 * Renders tool entries from plain label strings: each label is shown as the entry's text and, by
 * exact match, picks the entry's icon.
 */
package com.quavovo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;

import java.util.List;

public class MyToolsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyToolsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView imgToolslogo=(ImageView) helper.getView(R.id.imgToolslogo);

        String name=item.toString();
        helper.setText(R.id.tvToolsName,name);
        // A String switch compares with equals, so a label must match a case character for
        // character. An unmatched label leaves the icon from whatever row this holder showed
        // before. The team-orders and regional-orders entries share one icon.
        switch (name){
            case "成为主播":
                imgToolslogo.setImageResource(R.mipmap.imgbecomeanchor);
                break;
            case "我的团队":
                imgToolslogo.setImageResource(R.mipmap.wodetuandui);
                break;
            case "团队订单":
                imgToolslogo.setImageResource(R.mipmap.wodehangye);
                break;
            case "会员代付":
                imgToolslogo.setImageResource(R.mipmap.wodeyugao);
                break;
            case "积分中心":
                imgToolslogo.setImageResource(R.mipmap.jifenzhongxin);
                break;
            case "区域订单":
                imgToolslogo.setImageResource(R.mipmap.wodehangye);
                break;
            case "精选推荐":
                imgToolslogo.setImageResource(R.mipmap.iconjxtj);
                break;
            case "我的关注":
                imgToolslogo.setImageResource(R.mipmap.imgmynewwodeguanzhu);
                break;
        }
    }
}
