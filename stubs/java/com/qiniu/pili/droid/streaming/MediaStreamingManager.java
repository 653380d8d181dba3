/*
 * Stand-in for the Qiniu camera streaming SDK
 * (com.qiniu.pili.droid.streaming.MediaStreamingManager), which no registry serves: no camera, no encoder, no network. It only reports states to the
 * registered StreamingStateChangedListener, on the calling thread:
 * - resume() after prepare() reports READY;
 * - startStreaming() while ready, with a non-empty publish URL in the profile, reports PREPARING,
 *   CONNECTING, then STREAMING; otherwise it reports nothing and answers false;
 * - switchCamera() reports CAMERA_SWITCHED with the new facing's ordinal (an Integer) as extra;
 * - pause(), stopStreaming() and destroy() report nothing.
 * Zoom is unsupported and picture streaming is never on. Only the members that the app calls.
 */
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.qiniu.pili.droid.streaming.microphone.AudioMixer;

public class MediaStreamingManager {
    private final AudioMixer audioMixer = new AudioMixer();
    private CameraStreamingSetting cameraSetting;
    private StreamingProfile profile;
    private volatile StreamingStateChangedListener stateListener;
    private StreamingSessionListener sessionListener;
    private StreamStatusCallback streamStatusCallback;
    private AudioSourceCallback audioSourceCallback;
    private boolean autoRefreshOverlay;
    private int zoomValue;
    private boolean prepared;
    private boolean ready;
    private boolean streaming;
    private boolean destroyed;

    public MediaStreamingManager(Context context, GLSurfaceView preview, AVCodecType codecType) {
    }

    /**
     * Always answers true and only keeps the settings. The real manager sets up the camera and
     * encoders here.
     */
    public synchronized boolean prepare(CameraStreamingSetting cameraSetting, MicrophoneStreamingSetting microphoneSetting,
                                        WatermarkSetting watermarkSetting, StreamingProfile profile) {
        this.cameraSetting = cameraSetting;
        this.profile = profile;
        this.prepared = true;
        return true;
    }

    public synchronized void setStreamingProfile(StreamingProfile profile) {
        this.profile = profile;
    }

    public void setAutoRefreshOverlay(boolean autoRefresh) {
        this.autoRefreshOverlay = autoRefresh;
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
        this.sessionListener = listener;
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
        this.streamStatusCallback = callback;
    }

    public void setAudioSourceCallback(AudioSourceCallback callback) {
        this.audioSourceCallback = callback;
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        this.stateListener = listener;
    }

    public AudioMixer getAudioMixer() {
        return audioMixer;
    }

    /** Reports READY once prepared; false before prepare() or after destroy(). */
    public boolean resume() {
        synchronized (this) {
            if (!prepared || destroyed) {
                return false;
            }
            ready = true;
        }
        report(StreamingState.READY, null);
        return true;
    }

    public synchronized void pause() {
        ready = false;
        streaming = false;
    }

    public boolean startStreaming() {
        synchronized (this) {
            String url = profile == null ? null : profile.getPublishUrl();
            if (!ready || streaming || destroyed || url == null || url.isEmpty()) {
                return false;
            }
            streaming = true;
        }
        report(StreamingState.PREPARING, null);
        report(StreamingState.CONNECTING, null);
        report(StreamingState.STREAMING, null);
        return true;
    }

    public synchronized boolean stopStreaming() {
        boolean wasStreaming = streaming;
        streaming = false;
        return wasStreaming;
    }

    public synchronized void destroy() {
        destroyed = true;
        ready = false;
        streaming = false;
    }

    public boolean switchCamera(CameraStreamingSetting.CAMERA_FACING_ID facingId) {
        synchronized (this) {
            if (cameraSetting != null) {
                cameraSetting.setCameraId(facingId.ordinal());
            }
        }
        report(StreamingState.CAMERA_SWITCHED, Integer.valueOf(facingId.ordinal()));
        return true;
    }

    public boolean isPictureStreaming() {
        return false;
    }

    /**
     * Fixed false in this stub, so the app never offers zoom. The real manager asks the opened
     * camera.
     */
    public boolean isZoomSupported() {
        return false;
    }

    /**
     * Always 0 here. The real manager gives the opened camera's zoom range.
     */
    public int getMaxZoom() {
        return 0;
    }

    public synchronized void setZoomValue(int zoom) {
        this.zoomValue = zoom;
    }

    private void report(StreamingState state, Object extra) {
        StreamingStateChangedListener listener = stateListener;
        if (listener != null) {
            listener.onStateChanged(state, extra);
        }
    }
}
