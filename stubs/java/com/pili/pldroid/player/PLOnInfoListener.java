/*
 * Stand-in for the PLDroid player (com.pili.pldroid.player.PLOnInfoListener), which no registry
 * serves: the shape the app implements; the stand-in view never calls it, since nothing plays.
 */
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    void onInfo(int what, int extra);
}
