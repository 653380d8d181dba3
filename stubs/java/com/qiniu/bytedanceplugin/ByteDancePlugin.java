/*
 * Stand-in for the Qiniu effects plugin (com.qiniu.bytedanceplugin.ByteDancePlugin), which no
 * registry serves: it loads no resources and applies no effect, so isUsingEffect() is false and
 * drawFrame hands back the texture it was given. Only the members that the app calls.
 */
package com.qiniu.bytedanceplugin;

import android.content.Context;

import com.qiniu.bytedanceplugin.model.ProcessType;

import java.util.List;

public class ByteDancePlugin {
    private boolean yuvProcessEnabled;
    private String resourcePath;

    public ByteDancePlugin(Context context, PluginType type) {
    }

    public void setYUVProcessEnabled(boolean enabled) {
        this.yuvProcessEnabled = enabled;
    }

    /** Keeps the path; nothing is loaded from it. */
    public void init(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void recoverEffects() {
    }

    public void destroy() {
    }

    public boolean isUsingEffect() {
        return false;
    }

    /** Returns texId unchanged. */
    public int drawFrame(int texId, int width, int height, long timestampNs, List<ProcessType> processTypes,
                         boolean flag) {
        return texId;
    }

    public void processData(byte[] data) {
    }

    public enum PluginType {
        record
    }
}
