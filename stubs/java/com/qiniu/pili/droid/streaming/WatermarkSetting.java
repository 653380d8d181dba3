/*
 * Stand-in for the Qiniu camera streaming SDK (com.qiniu.pili.droid.streaming.WatermarkSetting), which no registry
 * serves: a plain holder; the stand-in draws no watermark. Only the members that the app calls.
 */
package com.qiniu.pili.droid.streaming;

import android.content.Context;

public class WatermarkSetting {
    private int resourceId;
    private int alpha;
    private WATERMARK_SIZE size;
    private int customWidth;
    private int customHeight;
    private WATERMARK_LOCATION location;
    private float customX;
    private float customY;

    public WatermarkSetting(Context context) {
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setSize(WATERMARK_SIZE size) {
        this.size = size;
    }

    public void setCustomSize(int width, int height) {
        this.customWidth = width;
        this.customHeight = height;
    }

    public void setLocation(WATERMARK_LOCATION location) {
        this.location = location;
    }

    public void setCustomPosition(float x, float y) {
        this.customX = x;
        this.customY = y;
    }

    public enum WATERMARK_SIZE {
        MEDIUM
    }

    public enum WATERMARK_LOCATION {
        SOUTH_EAST
    }
}
