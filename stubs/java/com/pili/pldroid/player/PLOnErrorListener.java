/*
 * Stand-in for the PLDroid player (com.pili.pldroid.player.PLOnErrorListener), which no registry
 * serves: the shape the app implements; the stand-in view calls it when it fails to open a path.
 */
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
