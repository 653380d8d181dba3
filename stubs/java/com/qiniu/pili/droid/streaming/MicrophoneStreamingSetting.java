/*
 * Stand-in for the Qiniu camera streaming SDK (com.qiniu.pili.droid.streaming.MicrophoneStreamingSetting), which
 * no registry serves: a plain holder; the stand-in records nothing. Only the members that the app
 * calls.
 */
package com.qiniu.pili.droid.streaming;

public class MicrophoneStreamingSetting {
    private int channelConfig;

    public void setChannelConfig(int channelConfig) {
        this.channelConfig = channelConfig;
    }
}
