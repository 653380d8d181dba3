/*
 * Stand-in for the Qiniu camera streaming SDK (com.qiniu.pili.droid.streaming.StreamingPreviewCallback), which no
 * registry serves: the shape the app implements. The stand-in has no camera, so it never calls
 * it.
 */
package com.qiniu.pili.droid.streaming;

public interface StreamingPreviewCallback {
    boolean onPreviewFrame(byte[] data, int width, int height, int rotation, int fmt, long tsInNanoTime);
}
