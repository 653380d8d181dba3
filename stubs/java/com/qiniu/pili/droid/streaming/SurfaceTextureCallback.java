/*
 * Stand-in for the Qiniu camera streaming SDK (com.qiniu.pili.droid.streaming.SurfaceTextureCallback), which no
 * registry serves: the shape the app implements. The stand-in draws nothing, so it never calls
 * it.
 */
package com.qiniu.pili.droid.streaming;

public interface SurfaceTextureCallback {
    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onSurfaceDestroyed();

    int onDrawFrame(int texId, int width, int height, float[] transformMatrix);
}
