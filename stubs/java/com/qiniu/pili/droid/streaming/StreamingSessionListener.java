/*
 * Stand-in for the Qiniu camera streaming SDK (com.qiniu.pili.droid.streaming.StreamingSessionListener), which no
 * registry serves: the shape the app implements. The stand-in has no camera or microphone to ask
 * about, so it never calls it.
 */
package com.qiniu.pili.droid.streaming;

import android.hardware.Camera;

import java.util.List;

public interface StreamingSessionListener {
    boolean onRecordAudioFailedHandled(int code);

    boolean onRestartStreamingHandled(int code);

    Camera.Size onPreviewSizeSelected(List<Camera.Size> list);

    int onPreviewFpsSelected(List<int[]> list);
}
