/*
 * Stand-in for the Qiniu effects plugin (com.qiniu.bytedanceplugin.model.ProcessType), which no
 * registry serves: the frame transforms the app names; the stand-in applies none.
 */
package com.qiniu.bytedanceplugin.model;

public enum ProcessType {
    ROTATE_0,
    ROTATE_90,
    ROTATE_180,
    ROTATE_270,
    FLIPPED_HORIZONTAL
}
