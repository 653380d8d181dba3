/*
 * Plain mutable holder of camera settings for streaming, with no logic and no defaults: unset
 * booleans read false, and the enum and string fields read null.
 */
package com.quavovo.qiniupush;

import com.qiniu.pili.droid.streaming.CameraStreamingSetting;

/**
 * 推流摄像头配置
 */
public class CameraConfig {
    public boolean mFrontFacing;
    public CameraStreamingSetting.PREVIEW_SIZE_LEVEL mSizeLevel;
    public CameraStreamingSetting.PREVIEW_SIZE_RATIO mSizeRatio;
    public String mFocusMode;
    public boolean mContinuousAutoFocus;
    public boolean mPreviewMirror;
    public boolean mEncodingMirror;
    public boolean mIsCustomFaceBeauty;
    public boolean mIsFaceBeautyEnabled;
}
