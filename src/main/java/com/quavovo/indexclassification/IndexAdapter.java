/*
 * Adapter listing IndexBean names with a head image, picking each row's badges from its position
 * alone rather than from the bean. Positions 0 to 2 get a role label, positions 3 to 5 a
 * membership level icon plus the student marker, and every row shows a toast with its position
 * when tapped. setDatas swaps the list without notifying the RecyclerView, so callers must refresh
 * it.
 */
package com.quavovo.indexclassification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class IndexAdapter extends RecyclerView.Adapter<IndexAdapter.ViewHolder> {

    protected LayoutInflater mInflater;
    protected Context mContext;

    protected List<IndexBean> mDatas;

    public List<IndexBean> getDatas(){
        return mDatas;
    }

    public IndexAdapter(Context context, List<IndexBean> mData) {
        this.mContext = context;
        this.mDatas = mData;
        mInflater = LayoutInflater.from(mContext);
    }

    public IndexAdapter setDatas(List<IndexBean> mDatas) {
        this.mDatas = mDatas;
        return this;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(
                mInflater.inflate(R.layout.itemindex, viewGroup, false)
        );
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        IndexBean indexBean = mDatas.get(position);
        holder.tvName.setText(indexBean.getName());

        // Every branch sets the label's visibility because holders are recycled; without the GONE
        // branch a row reused from position 0 would keep its label. Position 0 gets 讲师 (lecturer)
        // with bg4_f7b500, positions 1 and 2 get 管理员 (administrator) with bggreen4.
        if (position==0){
            holder.layoutIdentity.setVisibility(View.VISIBLE);
            holder.layoutIdentity.setBackgroundResource(R.drawable.bg4_f7b500);
            holder.tvIdentity.setText("讲师");
        }else if (position==1 || position==2){
            holder.layoutIdentity.setVisibility(View.VISIBLE);
            holder.layoutIdentity.setBackgroundResource(R.drawable.bggreen4);
            holder.tvIdentity.setText("管理员");
        }else {
            holder.layoutIdentity.setVisibility(View.GONE);
        }

        // Positions 3, 4 and 5 map to vip icons 1, 2 and 3; other rows hide the level icon
        // entirely but make the student marker INVISIBLE, so it still keeps its space in the row.
        if (position==3){
            holder.imgvipstatus.setVisibility(View.VISIBLE);
            holder.imgvipstatus.setImageResource(R.mipmap.weiiconallproplevip1);
            holder.imgstudent.setVisibility(View.VISIBLE);
        }else if (position==4){
            holder.imgvipstatus.setVisibility(View.VISIBLE);
            holder.imgvipstatus.setImageResource(R.mipmap.weiiconallproplevip2);
            holder.imgstudent.setVisibility(View.VISIBLE);
        }else if (position==5){
            holder.imgvipstatus.setVisibility(View.VISIBLE);
            holder.imgvipstatus.setImageResource(R.mipmap.weiiconallproplevip3);
            holder.imgstudent.setVisibility(View.VISIBLE);
        }else {
            holder.imgvipstatus.setVisibility(View.GONE);
            holder.imgstudent.setVisibility(View.INVISIBLE);
        }

        // Every row loads the same fixed image URL, with no placeholder, fallback or error
        // drawable.
        Glide.with(mContext).load("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1758683838,870080854&fm=26&gp=0.jpg").apply(RequestOptions.placeholderOf(null).fallback(null).error(null)).into(holder.imgpeopleHead);

        // The toast shows the position captured when the row was bound, e.g. a row bound at 7
        // shows pos:7.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext,"pos:"+position,Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return mDatas != null ? mDatas.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        View content;
        NiceImageViewLV imgpeopleHead;
        ImageView imgstudent,imgvipstatus;//学生视图标识、会员等级状态
        LinearLayout layoutIdentity;
        TextView tvIdentity;
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvNickName);
            content = itemView.findViewById(R.id.content);
            imgpeopleHead = itemView.findViewById(R.id.imgpeopleHead);
            imgstudent=itemView.findViewById(R.id.imgstudent);
            imgvipstatus=itemView.findViewById(R.id.imgvipstatus);
            layoutIdentity=itemView.findViewById(R.id.layoutIdentity);
            tvIdentity=itemView.findViewById(R.id.tvIdentity);
        }
    }

}
