/*
 * Stand-in for the PLDroid player (com.pili.pldroid.player.PLOnAudioFrameListener), which no
 * registry serves: the shape the app implements; the stand-in view never calls it, since nothing
 * plays.
 */
package com.pili.pldroid.player;

public interface PLOnAudioFrameListener {
    void onAudioFrameAvailable(byte[] data, int size, int sampleRate, int channels, int dataWidth, long ts);
}
