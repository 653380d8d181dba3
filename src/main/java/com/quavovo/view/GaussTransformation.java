/*
 * Downscales and blurs images for Glide, and defines equality and cache keys from radius and
 * sampling. Glide's memory cache compares transformations with equals and hashCode, and its disk
 * cache uses updateDiskCacheKey. All three must therefore change together if a parameter is added.
 */
package com.quavovo.view;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide 高斯模糊：图片先缩小到 1/sampling，再用 BlurBitmapUtil 按 radius 模糊。
 * radius 取 (0, 25]；sampling 越大越糊、越省。
 */
public class GaussTransformation extends BitmapTransformation {
    private static final String ID = "com.quavovo.view.GaussTransformation";

    private final Context context;
    private final int radius;
    private final int sampling;

    public GaussTransformation(Context context, int radius, int sampling) {
        // Keeps the application context, so this object does not hold an Activity alive.
        this.context = context.getApplicationContext();
        this.radius = radius;
        this.sampling = sampling;
    }

    /**
     * sampling must be at least 1, or the division throws; e.g. 1080x720 with sampling 4 becomes
     * 270x180.
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // 结果是小图，由 ImageView 拉伸显示，拉伸本身又添一层模糊
        return BlurBitmapUtil.instance().blurBitmap(context, toTransform, radius,
                toTransform.getWidth() / sampling, toTransform.getHeight() / sampling);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GaussTransformation
                && ((GaussTransformation) o).radius == radius
                && ((GaussTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        // E.g. radius 25 and sampling 4 add 25,040 to the ID hash; equal objects always get equal
        // hashes.
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    /**
     * 半径和采样不同的结果分开缓存
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(8).putInt(radius).putInt(sampling).array());
    }
}
