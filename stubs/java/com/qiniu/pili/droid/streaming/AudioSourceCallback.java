/*
 * Stand-in for the Qiniu camera streaming SDK (com.qiniu.pili.droid.streaming.AudioSourceCallback), which no
 * registry serves: the shape the app implements. The stand-in records no audio, so it never
 * calls it.
 */
package com.qiniu.pili.droid.streaming;

import java.nio.ByteBuffer;

public interface AudioSourceCallback {
    void onAudioSourceAvailable(ByteBuffer src, int size, long tsInNanoTime, boolean isEof);
}
