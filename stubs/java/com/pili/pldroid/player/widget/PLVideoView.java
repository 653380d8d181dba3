/*
 * Stand-in for the PLDroid player (com.pili.pldroid.player.widget.PLVideoView), which no registry
 * serves: a plain FrameLayout that keeps the path, options, listeners and settings it is given and
 * plays nothing. It has no network and no decoder, so once it is started with a non-empty path
 * (start() then setVideoPath(), or the other way round) it fails to open that path: on the main
 * thread it calls the error listener once with -3, the code the app's listeners treat as an I/O
 * error. pause() or stopPlayback() before that report cancels it. The info, completion, buffering,
 * size and frame listeners are kept but never called. Only the members that the app calls.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.util.HashMap;

/**
 * The aspect-ratio mode, looping flag and play speed are only stored and read back here; nothing
 * is drawn or scaled.
 */
public class PLVideoView extends FrameLayout {
    public static final int ASPECT_RATIO_ORIGIN = 0;
    public static final int ASPECT_RATIO_FIT_PARENT = 1;
    public static final int ASPECT_RATIO_PAVED_PARENT = 2;
    public static final int ASPECT_RATIO_16_9 = 3;
    public static final int ASPECT_RATIO_4_3 = 4;

    /** The code the app's error listeners log as an I/O error, keeping the screen open. */
    private static final int ERROR_IO = -3;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable reportOpenFailure = new Runnable() {
        @Override
        public void run() {
            failurePending = false;
            if (onErrorListener != null) {
                onErrorListener.onError(ERROR_IO);
            }
        }
    };

    private AVOptions options;
    private PLOnInfoListener onInfoListener;
    private PLOnErrorListener onErrorListener;
    private PLOnCompletionListener onCompletionListener;
    private PLOnBufferingUpdateListener onBufferingUpdateListener;
    private PLOnVideoSizeChangedListener onVideoSizeChangedListener;
    private PLOnVideoFrameListener onVideoFrameListener;
    private PLOnAudioFrameListener onAudioFrameListener;
    private Object mediaController;
    private String videoPath;
    private boolean looping;
    private int playSpeed;
    private int displayAspectRatio = ASPECT_RATIO_FIT_PARENT;
    private boolean startRequested;
    private boolean opened;
    private boolean failurePending;

    public PLVideoView(Context context) {
        super(context);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        this.onInfoListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        this.onBufferingUpdateListener = listener;
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        this.onVideoSizeChangedListener = listener;
    }

    public void setOnVideoFrameListener(PLOnVideoFrameListener listener) {
        this.onVideoFrameListener = listener;
    }

    public void setOnAudioFrameListener(PLOnAudioFrameListener listener) {
        this.onAudioFrameListener = listener;
    }

    /** Any controller object; the stand-in keeps it and drives nothing. */
    public void setMediaController(Object controller) {
        this.mediaController = controller;
    }

    /** Keeps the path; if start() was called, the open failure follows. */
    public void setVideoPath(String path) {
        cancelPendingFailure();
        this.videoPath = path;
        this.opened = false;
        if (startRequested) {
            open();
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void start() {
        startRequested = true;
        open();
    }

    public void pause() {
        startRequested = false;
        cancelPendingFailure();
    }

    public void stopPlayback() {
        startRequested = false;
        cancelPendingFailure();
    }

    public void setDisplayAspectRatio(int ratio) {
        this.displayAspectRatio = ratio;
    }

    public int getDisplayAspectRatio() {
        return displayAspectRatio;
    }

    public void setPlaySpeed(int speed) {
        this.playSpeed = speed;
    }

    /** Null: no server was contacted. */
    public String getResponseInfo() {
        return null;
    }

    /** Empty: nothing was opened. */
    public HashMap<String, String> getMetadata() {
        return new HashMap<>();
    }

    /**
     * Always 0 in this stub. The real view reports the bitrate of the stream it is playing.
     */
    public long getVideoBitrate() {
        return 0L;
    }

    /**
     * Always 0 in this stub. The real view reports the frame rate of the video it is playing.
     */
    public int getVideoFps() {
        return 0;
    }

    private void open() {
        if (opened || videoPath == null || videoPath.isEmpty()) {
            return;
        }
        opened = true;
        failurePending = true;
        mainHandler.post(reportOpenFailure);
    }

    /** A failure not yet reported is dropped, and the path may be opened again. */
    private void cancelPendingFailure() {
        if (failurePending) {
            mainHandler.removeCallbacks(reportOpenFailure);
            failurePending = false;
            opened = false;
        }
    }
}
