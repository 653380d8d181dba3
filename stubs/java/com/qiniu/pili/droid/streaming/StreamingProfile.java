/*
 * Stand-in for the Qiniu camera streaming SDK (com.qiniu.pili.droid.streaming.StreamingProfile), which no registry
 * serves: a plain holder of the encoding and publishing choices; the stand-in encodes and sends
 * nothing. setPublishUrl checks only that the URL parses. Only the members that the app calls.
 */
package com.qiniu.pili.droid.streaming;

import com.qiniu.android.dns.DnsManager;

import java.net.URI;
import java.net.URISyntaxException;

public class StreamingProfile {
    private String publishUrl;
    private int videoQuality;
    private int encodingSizeLevel;
    private int preferredWidth;
    private int preferredHeight;
    private ENCODING_ORIENTATION encodingOrientation;
    private EncoderRCModes encoderRCMode;
    private BitrateAdjustMode bitrateAdjustMode;
    private boolean fpsControllerEnable;
    private YuvFilterMode yuvFilterMode;
    private int adaptiveBitrateMin;
    private int adaptiveBitrateMax;
    private int audioQuality;
    private AVProfile avProfile;
    private DnsManager dnsManager;
    private StreamStatusConfig streamStatusConfig;
    private SendingBufferProfile sendingBufferProfile;
    private boolean quicEnable;
    private int pictureStreamingResourceId;
    private String pictureStreamingFilePath;

    /** Keeps the URL after checking that it parses as a URI; null is kept as null. */
    public void setPublishUrl(String url) throws URISyntaxException {
        if (url != null) {
            new URI(url);
        }
        this.publishUrl = url;
    }

    String getPublishUrl() {
        return publishUrl;
    }

    public void setVideoQuality(int quality) {
        this.videoQuality = quality;
    }

    public void setEncodingSizeLevel(int level) {
        this.encodingSizeLevel = level;
    }

    public void setPreferredVideoEncodingSize(int width, int height) {
        this.preferredWidth = width;
        this.preferredHeight = height;
    }

    /** The preferred size if one was set, otherwise 0 x 0. */
    public VideoEncodingSize getVideoEncodingSize(CameraStreamingSetting.PREVIEW_SIZE_RATIO ratio) {
        // The ratio argument and the encoding size level are ignored here, so with no preferred
        // size set this gives 0 x 0. The SDK instead derives the size from the chosen level and
        // the given ratio.
        return new VideoEncodingSize(preferredWidth, preferredHeight);
    }

    public void setEncodingOrientation(ENCODING_ORIENTATION orientation) {
        this.encodingOrientation = orientation;
    }

    public void setEncoderRCMode(EncoderRCModes mode) {
        this.encoderRCMode = mode;
    }

    public void setBitrateAdjustMode(BitrateAdjustMode mode) {
        this.bitrateAdjustMode = mode;
    }

    public void setFpsControllerEnable(boolean enable) {
        this.fpsControllerEnable = enable;
    }

    public void setYuvFilterMode(YuvFilterMode mode) {
        this.yuvFilterMode = mode;
    }

    public void setVideoAdaptiveBitrateRange(int min, int max) {
        this.adaptiveBitrateMin = min;
        this.adaptiveBitrateMax = max;
    }

    public void setAudioQuality(int quality) {
        this.audioQuality = quality;
    }

    public void setAVProfile(AVProfile profile) {
        this.avProfile = profile;
    }

    public StreamingProfile setDnsManager(DnsManager dnsManager) {
        this.dnsManager = dnsManager;
        return this;
    }

    public StreamingProfile setStreamStatusConfig(StreamStatusConfig config) {
        this.streamStatusConfig = config;
        return this;
    }

    public StreamingProfile setSendingBufferProfile(SendingBufferProfile profile) {
        this.sendingBufferProfile = profile;
        return this;
    }

    public void setQuicEnable(boolean enable) {
        this.quicEnable = enable;
    }

    public void setPictureStreamingResourceId(int resourceId) {
        this.pictureStreamingResourceId = resourceId;
    }

    public void setPictureStreamingFilePath(String path) {
        this.pictureStreamingFilePath = path;
    }

    public enum ENCODING_ORIENTATION {
        PORT,
        LAND
    }

    public enum EncoderRCModes {
        QUALITY_PRIORITY,
        BITRATE_PRIORITY
    }

    public enum BitrateAdjustMode {
        Auto
    }

    /** The app picks a mode by position (values()[1]), so there are two. */
    public enum YuvFilterMode {
        None,
        Linear
    }

    public static class VideoEncodingSize {
        public final int width;
        public final int height;

        public VideoEncodingSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static class VideoProfile {
        private final int fps;
        private final int bitrate;
        private final int maxKeyFrameInterval;
        private final int profile;

        public VideoProfile(int fps, int bitrate, int maxKeyFrameInterval, int profile) {
            this.fps = fps;
            this.bitrate = bitrate;
            this.maxKeyFrameInterval = maxKeyFrameInterval;
            this.profile = profile;
        }
    }

    public static class AudioProfile {
        private final int sampleRate;
        private final int bitrate;

        public AudioProfile(int sampleRate, int bitrate) {
            this.sampleRate = sampleRate;
            this.bitrate = bitrate;
        }
    }

    public static class AVProfile {
        private final VideoProfile videoProfile;
        private final AudioProfile audioProfile;

        public AVProfile(VideoProfile videoProfile, AudioProfile audioProfile) {
            this.videoProfile = videoProfile;
            this.audioProfile = audioProfile;
        }
    }

    public static class StreamStatusConfig {
        private final int value;

        public StreamStatusConfig(int value) {
            this.value = value;
        }
    }

    public static class SendingBufferProfile {
        private final float first;
        private final float second;
        private final float third;
        private final long fourth;

        /** Four values, kept as given; the stand-in buffers nothing. */
        public SendingBufferProfile(float first, float second, float third, long fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }
    }

    /** The stand-in reports no stream status, so this has no members. */
    public static class StreamStatus {
    }
}
