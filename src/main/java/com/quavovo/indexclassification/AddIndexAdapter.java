/*
 * Adapter listing IndexBean entries with a name, a round head image and a checkbox. Checked rows
 * are tracked twice: by position in mCheckStates and in each bean's ischecked flag, so callers can
 * read the selection back through getData or getDatas, which return the same list.
 */
package com.quavovo.indexclassification;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

import java.util.List;

public class AddIndexAdapter extends RecyclerView.Adapter<AddIndexAdapter.ViewHolder> {

    protected LayoutInflater mInflater;
    protected Context mContext;

    protected List<IndexBean> mDatas;

    /**
     * Holds only checked positions; unchecked ones are deleted, so a missing key reads as false.
     */
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();

    public List<IndexBean> getDatas(){
        return mDatas;
    }

    public AddIndexAdapter(Context context, List<IndexBean> mData) {
        this.mContext = context;
        this.mDatas = mData;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Swaps the list without notifying the RecyclerView, so callers must refresh it; mCheckStates
     * keeps old positions.
     */
    public AddIndexAdapter setDatas(List<IndexBean> mDatas) {
        this.mDatas = mDatas;
        return this;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(
                mInflater.inflate(R.layout.itemaddindex, viewGroup, false)
        );
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        IndexBean indexBean = mDatas.get(position);
        holder.tvName.setText(indexBean.getName());
        // Every row loads the same fixed image URL, with no placeholder, fallback or error
        // drawable.
        Glide.with(mContext).load("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1758683838,870080854&fm=26&gp=0.jpg").apply(RequestOptions.placeholderOf(null).fallback(null).error(null)).into(holder.imghead);

        // The tag is set first so the listener, which reads its position from the tag, writes to
        // this row's position, not the one a recycled holder held before.
        holder.checkbox.setTag(position);
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int mPosition = (Integer) buttonView.getTag();
                //使用一个sparseBooleanArray保存所有position的checked状态
                if (isChecked) {
                    mCheckStates.put(mPosition, true);

                    IndexBean indexBean1 = (IndexBean) mDatas.get(mPosition);
                    indexBean1.setIschecked(true);
                    mDatas.set(mPosition,indexBean1);

                } else {
                    mCheckStates.delete(mPosition);

                    IndexBean indexBean1 = (IndexBean) mDatas.get(mPosition);
                    indexBean1.setIschecked(false);
                    mDatas.set(mPosition,indexBean1);
                }
            }
        });
        // Restores the stored state for this position; if it differs from the recycled box, the
        // listener above fires and copies it into the bean, e.g. position 2 stored true sets bean
        // 2's ischecked to true.
        holder.checkbox.setChecked(mCheckStates.get(position, false));

    }

    //获取数据中的List<IndexBean>
    public List<IndexBean> getData(){
        return mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        View content;
        NiceImageViewLV imghead;
        CheckBox checkbox;
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvNickName);
            content = itemView.findViewById(R.id.content);
            imghead = itemView.findViewById(R.id.imghead);
            checkbox = itemView.findViewById(R.id.checkbox);
        }
    }

}
