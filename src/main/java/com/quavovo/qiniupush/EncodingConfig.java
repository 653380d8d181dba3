/*
 * Plain mutable holder of every encoding choice for a push stream: codec, video quality and size,
 * orientation, bitrate control, audio quality, watermark and picture streaming. It has no logic.
 * Whoever reads it decides whether the preset or the custom fields of each pair apply, and unset
 * fields are zero, false or null.
 */
package com.quavovo.qiniupush;

import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.WatermarkSetting;

/**
 * 推流编码配置；码率以 kbps 计
 */
public class EncodingConfig {
    public AVCodecType mCodecType;
    public boolean mIsAudioOnly;

    /**
     * Boolean flags like this one sit beside both a preset value and custom values; nothing here
     * keeps the two consistent.
     */
    public boolean mIsVideoQualityPreset;
    public int mVideoQualityPreset;
    public int mVideoQualityCustomFPS;
    public int mVideoQualityCustomBitrate;
    public int mVideoQualityCustomMaxKeyFrameInterval;
    public int mVideoQualityCustomProfile;

    public boolean mIsVideoSizePreset;
    public int mVideoSizePreset;
    public int mVideoSizeCustomWidth;
    public int mVideoSizeCustomHeight;

    public boolean mVideoOrientationPortrait;
    public boolean mVideoRateControlQuality;
    public StreamingProfile.BitrateAdjustMode mBitrateAdjustMode;
    /**
     * No order between min and max is enforced here.
     */
    public int mAdaptiveBitrateMin;
    public int mAdaptiveBitrateMax;
    public boolean mVideoFPSControl;
    public StreamingProfile.YuvFilterMode mYuvFilterMode;

    public boolean mIsAudioQualityPreset;
    public int mAudioQualityPreset;
    public int mAudioQualityCustomSampleRate;
    public int mAudioQualityCustomBitrate;

    public boolean mIsWatermarkEnabled;
    public int mWatermarkAlpha;
    public WatermarkSetting.WATERMARK_SIZE mWatermarkSize;
    public int mWatermarkCustomWidth;
    public int mWatermarkCustomHeight;
    public boolean mIsWatermarkLocationPreset;
    public WatermarkSetting.WATERMARK_LOCATION mWatermarkLocationPreset;
    public float mWatermarkLocationCustomX;
    public float mWatermarkLocationCustomY;

    public boolean mIsPictureStreamingEnabled;
    public String mPictureStreamingFilePath;
}
