/*
 * Stand-in for the Qiniu camera streaming SDK (com.qiniu.pili.droid.streaming.StreamStatusCallback), which no
 * registry serves: the shape the app implements. The stand-in sends no stream, so it never
 * calls it.
 */
package com.qiniu.pili.droid.streaming;

public interface StreamStatusCallback {
    void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus);
}
