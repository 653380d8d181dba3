/*
 * Stand-in for the Qiniu camera streaming SDK (com.qiniu.pili.droid.streaming.StreamingState), which no registry
 * serves: the states the app handles. The stand-in manager reports READY, PREPARING, CONNECTING,
 * STREAMING and CAMERA_SWITCHED; the others are never reported.
 */
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    UNKNOWN,
    PREPARING,
    READY,
    CONNECTING,
    STREAMING,
    SHUTDOWN,
    IOERROR,
    DISCONNECTED,
    CAMERA_SWITCHED,
    TORCH_INFO
}
