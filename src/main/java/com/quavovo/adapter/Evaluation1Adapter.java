/*
 * Binds each review row: avatar, nickname and text, plus a nested horizontal list of review photos
 * built from a comma-separated string. Tapping a photo starts ShowImageViewActivity with the full
 * photo list and the tapped index. The type given at construction decides whether the text is
 * clipped.
 */
package com.quavovo.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.activity.ShowImageViewActivity;
import com.quavovo.common.AppTools;
import com.quavovo.entity.Evaluationbean;
import com.quavovo.view.NiceImageViewLV;

import java.util.ArrayList;
import java.util.List;

public class Evaluation1Adapter extends BaseQuickAdapter<Evaluationbean.DataBean, BaseViewHolder> {
    /**
     * Display mode, fixed at construction. A value of 1 limits review text to two lines; other
     * values leave the line count as the layout sets it.
     */
    int type = 0;

    public Evaluation1Adapter(int layoutResId, @Nullable List<Evaluationbean.DataBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Evaluationbean.DataBean item) {

        NiceImageViewLV imageViewAvatar1 = helper.getView(R.id.imgAvatarPJ);

        // 动画选项配置
        Drawable loadingDrawable = null;//加载动画
        Drawable errorDrawable = null;//错误动画

        Glide.with(mContext)
                .load(AppTools.getImgUrl(item.getAvatarUrl(), 30, 30))//图片资源
                .apply(RequestOptions
                        .placeholderOf(loadingDrawable)//设置占位图
                        .fallback(errorDrawable).error(errorDrawable))//设置错误图片
                .into(imageViewAvatar1);


        helper.setText(R.id.tvNickNamePJ, item.getNickName());

        TextView tvcontentPj = helper.getView(R.id.tvcontentPj);
        tvcontentPj.setText(item.getContent());

        // Since type never changes after construction, every row of one adapter gets the same
        // limit, so recycling cannot mix clipped and unclipped rows.
        if (type == 1) {
            tvcontentPj.setMaxLines(2);
        }

        //评价图片
        RecyclerView recyclerEvaluation = helper.getView(R.id.recyclerEvaluation2);

        String images = item.getImages();

        // Empty or null images clear the nested list's adapter.
        if (!TextUtils.isEmpty(images)) {

            // Splitting on commas turns a.jpg,b.jpg into two entries. String.split drops trailing
            // empty pieces but keeps empty ones between commas, and Evaluation2Adapter then skips
            // loading those.
            String[] split1 = images.split(",");

            List<String> listPic = new ArrayList<>();

            for (int i = 0; i < split1.length; i++) {
                listPic.add(split1[i]);
            }

            //图片
            recyclerEvaluation.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.HORIZONTAL, false));

            // Turns off change animations for the nested list. The cast expects a
            // SimpleItemAnimator, which RecyclerView's default animator extends.
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerEvaluation.getItemAnimator();
            itemAnimator.setSupportsChangeAnimations(false);

            // A new nested adapter and click listener are created on every bind, so the photos
            // always match the item now bound.
            Evaluation2Adapter adapter = new Evaluation2Adapter(R.layout.itemevaluation2, listPic);

            recyclerEvaluation.setAdapter(adapter);


            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                               @Override
                                               public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                                   //点击事件 预览图片
                                                   Intent intent = new Intent(mContext, ShowImageViewActivity.class);
                                                   // The cast holds because listPic was created as an
                                                   // ArrayList, and position is the index of the tapped
                                                   // photo within it.
                                                   intent.putStringArrayListExtra("urls", (ArrayList<String>) listPic);
                                                   intent.putExtra("index", position);
                                                   mContext.startActivity(intent);
                                               }
                                           }
            );


        } else {
            // Clearing the adapter removes photos left from a previous row when this review has
            // none.
            recyclerEvaluation.setAdapter(null);
        }


    }


}
