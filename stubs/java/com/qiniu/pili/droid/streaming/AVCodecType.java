/*
 * Stand-in for the Qiniu camera streaming SDK (com.qiniu.pili.droid.streaming.AVCodecType), which no registry
 * serves: the codec choices the app names; the stand-in encodes nothing.
 */
package com.qiniu.pili.droid.streaming;

public enum AVCodecType {
    SW_VIDEO_WITH_SW_AUDIO_CODEC,
    HW_VIDEO_YUV_AS_INPUT_WITH_HW_AUDIO_CODEC,
    HW_VIDEO_SURFACE_AS_INPUT_WITH_HW_AUDIO_CODEC
}
