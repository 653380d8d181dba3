/*
 * Stand-in for the PLDroid player (com.pili.pldroid.player.PLOnVideoFrameListener), which no
 * registry serves: the shape the app implements; the stand-in view never calls it, since nothing
 * plays.
 */
package com.pili.pldroid.player;

public interface PLOnVideoFrameListener {
    void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts);
}
