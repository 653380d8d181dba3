/*
 * Stand-in for the Qiniu camera streaming SDK (com.qiniu.pili.droid.streaming.microphone.OnAudioMixListener),
 * which no registry serves: the shape the app implements. The stand-in mixes nothing, so it never
 * calls it, and the status type has no values.
 */
package com.qiniu.pili.droid.streaming.microphone;

public interface OnAudioMixListener {
    void onStatusChanged(MixStatus status);

    void onProgress(long current, long total);

    enum MixStatus {
    }
}
