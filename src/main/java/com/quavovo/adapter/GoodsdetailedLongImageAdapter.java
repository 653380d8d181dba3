/*
 * Shows each image address as a full-width picture whose height keeps the image's own aspect
 * ratio. Each bind first cancels any Glide load still attached to the recycled view. It then loads
 * a bitmap at original size, and when the bitmap arrives it resizes the view and shows it. The new
 * target is stored in the view's tag so that the next bind can cancel it.
 */
package com.quavovo.adapter;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavovo.R;
import com.quavovo.utils.Utils;

import java.util.List;

public class GoodsdetailedLongImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    int w = 750;
    int h = 1200;
    public GoodsdetailedLongImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        final ImageView imglong = helper.getView(R.id.imglong);
        String pathimg=item.toString();
        // The tag holds the previous bind's target. Clearing it stops an older image from landing
        // on the new row, and the null drawable hides the stale picture meanwhile.
        Object oldTarget = imglong.getTag(R.id.imglong);
        if (oldTarget instanceof Target) {
            Glide.with(mContext).clear((Target<?>) oldTarget);
            imglong.setImageDrawable(null);
        }
        // RGB_565 uses two bytes per pixel instead of four, so a 750x3000 image takes about 4.5 MB
        // rather than 9 MB.
        Target<Bitmap> target = Glide.with(mContext).asBitmap().
                override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565)
                .load(pathimg).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                int yuan1 = resource.getHeight();//获取原始图片高度
                int kuan1 = resource.getWidth();//获取原始图片宽度
                FrameLayout.LayoutParams para = (FrameLayout.LayoutParams) imglong.getLayoutParams();  //获取imageview属性
                para.width = Utils.getwidth(mContext);//给属性的宽度赋值
                // Height scales by the same factor as width: a width of 1080 and a 750x3000 bitmap
                // give 1080*3000/750 = 4320.
                para.height = (para.width*yuan1)/kuan1;//给属性的高度赋值
                imglong.setLayoutParams(para);//修改后设置给空间
                imglong.setImageBitmap(resource);
            }
        });
        imglong.setTag(R.id.imglong, target);
    }
}
