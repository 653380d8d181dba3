/*
 * Stand-in for the PLDroid player (com.pili.pldroid.player.PLOnBufferingUpdateListener), which no
 * registry serves: the shape the app implements; the stand-in view never calls it, since nothing
 * plays.
 */
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
