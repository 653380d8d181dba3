/*
 * Stand-in for the Qiniu camera streaming SDK (com.qiniu.pili.droid.streaming.microphone.AudioMixer), which no
 * registry serves: it keeps the file and listener it is given and mixes nothing. Only the members
 * that the app calls.
 */
package com.qiniu.pili.droid.streaming.microphone;

import java.io.IOException;

public class AudioMixer {
    private OnAudioMixListener listener;
    private String file;
    private boolean loop;

    public void setOnAudioMixListener(OnAudioMixListener listener) {
        this.listener = listener;
    }

    /** Keeps the path; nothing is opened, so nothing is thrown. */
    public void setFile(String path, boolean loop) throws IOException {
        this.file = path;
        this.loop = loop;
    }
}
