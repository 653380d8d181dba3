/*
 * Stand-in for the Qiniu camera streaming SDK (com.qiniu.pili.droid.streaming.CameraStreamingSetting), which no
 * registry serves: a plain holder of the camera choices; the stand-in opens no camera. Only the
 * members that the app calls.
 */
package com.qiniu.pili.droid.streaming;

public class CameraStreamingSetting {
    private int reqCameraId;
    private PREVIEW_SIZE_LEVEL prvSizeLevel;
    private PREVIEW_SIZE_RATIO prvSizeRatio;
    private String focusMode;
    private boolean continuousFocusModeEnabled;
    private boolean frontCameraPreviewMirror;
    private boolean frontCameraMirror;
    private boolean recordingHint;
    private int resetTouchFocusDelayInMs;
    private boolean builtInFaceBeautyEnabled;
    private FaceBeautySetting faceBeautySetting;
    private VIDEO_FILTER_TYPE videoFilter;

    /** Two: a back and a front camera, in CAMERA_FACING_ID order. */
    public static int getNumberOfCameras() {
        // Fixed in this stub. The real class reports the number of cameras the device has.
        return 2;
    }

    public CameraStreamingSetting setCameraId(int cameraId) {
        this.reqCameraId = cameraId;
        return this;
    }

    /** The camera id last set, or the one the stand-in manager last switched to. */
    public int getReqCameraId() {
        return reqCameraId;
    }

    public CameraStreamingSetting setCameraPrvSizeLevel(PREVIEW_SIZE_LEVEL level) {
        this.prvSizeLevel = level;
        return this;
    }

    public CameraStreamingSetting setCameraPrvSizeRatio(PREVIEW_SIZE_RATIO ratio) {
        this.prvSizeRatio = ratio;
        return this;
    }

    public CameraStreamingSetting setFocusMode(String focusMode) {
        this.focusMode = focusMode;
        return this;
    }

    public CameraStreamingSetting setContinuousFocusModeEnabled(boolean enabled) {
        this.continuousFocusModeEnabled = enabled;
        return this;
    }

    public CameraStreamingSetting setFrontCameraPreviewMirror(boolean mirror) {
        this.frontCameraPreviewMirror = mirror;
        return this;
    }

    public CameraStreamingSetting setFrontCameraMirror(boolean mirror) {
        this.frontCameraMirror = mirror;
        return this;
    }

    public CameraStreamingSetting setRecordingHint(boolean hint) {
        this.recordingHint = hint;
        return this;
    }

    public CameraStreamingSetting setResetTouchFocusDelayInMs(int delayInMs) {
        this.resetTouchFocusDelayInMs = delayInMs;
        return this;
    }

    public CameraStreamingSetting setBuiltInFaceBeautyEnabled(boolean enabled) {
        this.builtInFaceBeautyEnabled = enabled;
        return this;
    }

    public CameraStreamingSetting setFaceBeautySetting(FaceBeautySetting setting) {
        this.faceBeautySetting = setting;
        return this;
    }

    public void setVideoFilter(VIDEO_FILTER_TYPE filter) {
        this.videoFilter = filter;
    }

    public enum CAMERA_FACING_ID {
        CAMERA_FACING_BACK,
        CAMERA_FACING_FRONT,
        CAMERA_FACING_3RD
    }

    public enum PREVIEW_SIZE_LEVEL {
        MEDIUM
    }

    public enum PREVIEW_SIZE_RATIO {
        RATIO_16_9
    }

    public enum VIDEO_FILTER_TYPE {
        VIDEO_FILTER_NONE,
        VIDEO_FILTER_BEAUTY
    }

    public static class FaceBeautySetting {
        private final float first;
        private final float second;
        private final float third;

        /** Three levels, kept as given; the stand-in applies none. */
        public FaceBeautySetting(float first, float second, float third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }
}
