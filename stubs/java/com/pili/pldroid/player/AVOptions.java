/*
 * Stand-in for the PLDroid player (com.pili.pldroid.player.AVOptions), which no registry serves: a
 * plain map of the named options the app sets; the stand-in view reads none of them. Only the
 * members that the app calls.
 */
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    private final Map<String, Object> values = new HashMap<>();

    public void setInteger(String name, int value) {
        values.put(name, value);
    }

    public void setString(String name, String value) {
        values.put(name, value);
    }
}
